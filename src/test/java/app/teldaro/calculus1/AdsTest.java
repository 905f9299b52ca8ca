/*
 * Checks the two banner views, adView and adView2, on five screens. For a free user both are
 * expected visible right after start and gone once the main looper runs and the ad requests fail
 * in the test environment. For a premium user both must already be gone before the looper runs.
 */
package app.teldaro.calculus1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.teldaro.calculus1.Analysis.Analysis;
import app.teldaro.calculus1.Calculus.Calculus;
import app.teldaro.calculus1.Exercises.Exercises;
import app.teldaro.calculus1.MainActivity.MainActivity;
import app.teldaro.calculus1.Term.Term;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banners of every screen that has them, for a free and for a premium user. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Each screen listed must have both adView and adView2 in its layout, or findViewById returns
     * null and the visibility check throws.
     */
    private static final Class<?>[] SCREENS = {MainActivity.class, Term.class, Analysis.class,
            Calculus.class, Exercises.class};

    /** Starts the screen without running the main looper, where the ad networks answer. */
    @SuppressWarnings("unchecked")
    private static Activity start(Class<?> screen) {
        // The cast is unchecked because SCREENS is typed Class<?>; every entry is an Activity
        // subclass.
        return Robolectric.buildActivity((Class<? extends Activity>) screen).create().start().get();
    }

    private static void assertBanners(Activity activity, int visibility) {
        assertEquals(activity.getClass().getSimpleName(), visibility, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(activity.getClass().getSimpleName(), visibility, activity.findViewById(R.id.adView2).getVisibility());
    }

    @Test
    public void freeUserRequestsBannersAndHidesEachThatFails() {
        for (Class<?> screen : SCREENS) {
            Activity activity = start(screen);
            assertBanners(activity, View.VISIBLE);
            // Running queued main-looper work delivers the failed ad results, after which both
            // banners must be hidden.
            shadowOf(Looper.getMainLooper()).idle();
            assertBanners(activity, View.GONE);
        }
    }

    @Test
    public void premiumUserHasBannersHiddenAtOnce() {
        // The flag is committed before any screen in the loop is built.
        Prefs.setPremium();
        for (Class<?> screen : SCREENS) {
            assertBanners(start(screen), View.GONE);
        }
    }
}
