/*
 * Checks that Calculus opens on the differentiation section with its title, definition,
 * application heading, three application rows and image. It also checks that destroying the
 * activity before the ad timer elapses leaves nothing that throws when the clock passes the timer.
 */
package app.teldaro.calculus1.Calculus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.teldaro.calculus1.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CalculusTest {

    @Test
    public void showsDifferentiationTitleDefinitionImageAndFourApplications() {
        Calculus calculus = Robolectric.buildActivity(Calculus.class).setup().get();
        // views and texts are paired by index, six each; the resource names are used as they
        // stand.
        int[] views = {R.id.title, R.id.def, R.id.application, R.id.application1, R.id.application2, R.id.application3};
        int[] texts = {R.string.differentiation, R.string.dervative_def, R.string.application,
                R.string.optimization, R.string.mean, R.string.Implicit};
        for (int i = 0; i < views.length; i++) {
            TextView view = calculus.findViewById(views[i]);
            assertEquals(calculus.getString(texts[i]), view.getText().toString());
        }
        ImageView image = calculus.findViewById(R.id.imageView);
        // The image is matched by the drawable resource it was created from, not by its pixels.
        assertEquals(R.drawable.differtial, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void leavingBeforeTheAdTimerFiresCancelsIt() {
        ActivityController<Calculus> controller = Robolectric.buildActivity(Calculus.class).setup();
        int timer = Integer.parseInt(controller.get().getString(R.string.ads_timer));
        // Destroying first means any still-pending ad task would run after the activity is gone;
        // the test has no assertion and passes only if idling past ads_timer throws nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timer));
    }
}
