/*
 * Tests the Video screen against the stub player fragment, which displays the cued video id as
 * text. One test checks that the first id in video_id is cued on start, that the list has sixteen
 * titled rows, and that tapping row i cues ids[i]. The other test checks that a language saved
 * through Prefs sets the locale of the next Video activity.
 */
package app.teldaro.calculus1.Video;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.Prefs;
import app.teldaro.calculus1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets all sixteen rows be laid out, so none of their view holders is null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class VideoTest {

    private static String cued(Video video) {
        // The cast holds only because the stub fragment's view is a bare TextView that shows the
        // cued id.
        return ((TextView) video.getFragmentManager().findFragmentById(R.id.youtube).getView()).getText().toString();
    }

    @Test
    public void listsSixteenTitlesCuesTheFirstVideoAndEachTapCuesItsRow() {
        Video video = Robolectric.buildActivity(Video.class).setup().get();
        String[] titles = video.getResources().getStringArray(R.array.video_title);
        String[] ids = video.getResources().getStringArray(R.array.video_id);
        // This runs before any tap, so it checks only the cue made during setup.
        assertEquals(ids[0], cued(video));

        RecyclerView recycler = video.findViewById(R.id.VideoRecycler);
        assertEquals(16, recycler.getAdapter().getItemCount());
        for (int i = 0; i < 16; i++) {
            RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
            // The click is handled synchronously, so the next line already sees the id cued for
            // row i.
            row.itemView.performClick();
            assertEquals(ids[i], cued(video));
        }
    }

    @Test
    public void appliesTheSavedLanguageOnStart() {
        Prefs.saveLanguage("fr");
        Video video = Robolectric.buildActivity(Video.class).setup().get();
        assertEquals("fr", video.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The saved value uses the resource-qualifier form "zh-rTW", while the expected locale tag
        // is "zh-TW", with the region split off.
        Prefs.saveLanguage("zh-rTW");
        video = Robolectric.buildActivity(Video.class).setup().get();
        assertEquals("zh-TW", video.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
    }
}
