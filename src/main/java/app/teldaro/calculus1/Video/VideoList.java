package app.teldaro.calculus1.Video;

/**
 * Holds the title for one row of the video list.
 */
public class VideoList {
    public String Title;

    VideoList(String title) {
        this.Title = title;
    }

    public String getTitle() {
        return Title;
    }
}
