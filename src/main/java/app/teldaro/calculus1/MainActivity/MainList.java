/*
 * Holds one home tile's title and an int that MainActivity sets to the tile's position.
 */
package app.teldaro.calculus1.MainActivity;

public class MainList {
    public String Title;
    public int pic;

    MainList(String title, int pic) {
        this.Title = title;
        this.pic = pic;
    }

    public String getTitle() {
        return Title;
    }

    public int getPic() {
        return pic;
    }
}
