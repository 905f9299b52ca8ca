/*
 * Tests the gate in front of the exercise list: row 0 opens Exercise1 for anyone, rows 1 to 3 open
 * at once for a premium user, and a free user must watch a rewarded ad first. With no ad filled, a
 * tap only shows the premium_rewarded toast; with one, confirming the dialog opens the chosen
 * exercise. The Unity fill switch is reset after each test so it cannot carry into the next.
 */
package app.teldaro.calculus1.Exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.Exercises.Topics.Exercise1;
import app.teldaro.calculus1.Exercises.Topics.Exercise2;
import app.teldaro.calculus1.Exercises.Topics.Exercise3;
import app.teldaro.calculus1.Exercises.Topics.Exercise4;
import app.teldaro.calculus1.Prefs;
import app.teldaro.calculus1.R;

import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    @After
    public void emptyUnity() {
        UnityAds.setTestFill(false);
    }

    private static Exercises start() {
        Exercises exercises = Robolectric.buildActivity(Exercises.class).setup().get();
        // Drains main-looper work queued during setup before any row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return exercises;
    }

    private static void tapRow(Exercises exercises, int row) {
        RecyclerView recycler = exercises.findViewById(R.id.ExersicesRecycler);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so every
        // tapped row must be on screen.
        recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(Exercises exercises) {
        // getNextStartedActivity removes the intent it returns, so each call reads the start
        // caused by the tap just made.
        return shadowOf(exercises).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRowOpensExercise1AndFreeUserWithNoAdReadyGetsToast() {
        Exercises exercises = start();
        // Four rows: position 0 is Exercise1 and positions 1 to 3 are the gated exercises.
        assertEquals(4, ((RecyclerView) exercises.findViewById(R.id.ExersicesRecycler)).getAdapter().getItemCount());
        tapRow(exercises, 0);
        assertEquals(Exercise1.class.getName(), started(exercises));
        // Row 2 is gated, so with no ad filled nothing starts and the toast explains why.
        tapRow(exercises, 2);
        assertNull(shadowOf(exercises).getNextStartedActivity());
        assertEquals(exercises.getString(R.string.premium_rewarded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAFilledNetworkWatchingTheAdOpensTheChosenExercise() {
        UnityAds.setTestFill(true);
        Exercises exercises = start();
        tapRow(exercises, 1);
        // With a fill, the tap shows an AlertDialog; its positive button plays the ad, and after
        // idling the reward must have started Exercise2.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Exercise2.class.getName(), started(exercises));
    }

    @Test
    public void premiumUserOpensExercises2To4AtOnce() {
        Prefs.setPremium();
        Exercises exercises = start();
        Class<?>[] screens = {Exercise2.class, Exercise3.class, Exercise4.class};
        // Row maps to screens[row - 1], so row 1 opens Exercise2 and row 3 opens Exercise4.
        for (int row = 1; row <= 3; row++) {
            tapRow(exercises, row);
            assertEquals(screens[row - 1].getName(), started(exercises));
        }
    }
}
