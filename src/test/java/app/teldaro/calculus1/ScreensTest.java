/*
 * Checks with Robolectric that the circle screen, the solver screen and four exercise screens each
 * display their own title string and body string. assertShows builds and fully sets up one
 * activity, searches its whole window for the text of each string resource, and requires that the
 * first matching view be visible. The single test calls it once per screen.
 */
package app.teldaro.calculus1;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.teldaro.calculus1.Circle.Circle;
import app.teldaro.calculus1.Exercises.Topics.Exercise1;
import app.teldaro.calculus1.Exercises.Topics.Exercise2;
import app.teldaro.calculus1.Exercises.Topics.Exercise3;
import app.teldaro.calculus1.Exercises.Topics.Exercise4;
import app.teldaro.calculus1.Solver.Solver;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void assertShows(Class<? extends Activity> screen, int title, int text) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        for (int shown : new int[] {title, text}) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
            // a longer text that includes it also counts.
            activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(shown), View.FIND_VIEWS_WITH_TEXT);
            // Only the first match must be shown, which means the view and all its ancestors are
            // visible. The screen's class name is the failure message, so a failure names the
            // screen.
            assertTrue(screen.getSimpleName(), !found.isEmpty() && found.get(0).isShown());
        }
    }

    @Test
    public void circleSolverAndEachExerciseShowTheirOwnText() {
        assertShows(Circle.class, R.string.circle_title, R.string.circle_text);
        assertShows(Solver.class, R.string.solver_title, R.string.solver_text);
        assertShows(Exercise1.class, R.string.exercise1_title, R.string.exercise1_text);
        assertShows(Exercise2.class, R.string.exercise2_title, R.string.exercise2_text);
        assertShows(Exercise3.class, R.string.exercise3_title, R.string.exercise3_text);
        assertShows(Exercise4.class, R.string.exercise4_title, R.string.exercise4_text);
    }
}
