/*
 * Checks MainActivity's home screen: eight cards with titles from R.array.main and fixed icons, a
 * toolbar button that opens the navigation drawer, and back presses that first close the drawer
 * and then finish. Each card and each of the first ten drawer items must start its screen. The
 * last three items open a browser intent, an about fragment and a language dialog, and every item
 * closes the drawer. Language tests check that a choice is saved in Prefs and applied through
 * recreation, and that row 0 clears it to an empty string.
 */
package app.teldaro.calculus1.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.Analysis.Analysis;
import app.teldaro.calculus1.Book.Book;
import app.teldaro.calculus1.Calculus.Calculus;
import app.teldaro.calculus1.Circle.Circle;
import app.teldaro.calculus1.Exercises.Exercises;
import app.teldaro.calculus1.Prefs;
import app.teldaro.calculus1.Pro.Pro;
import app.teldaro.calculus1.R;
import app.teldaro.calculus1.Solver.Solver;
import app.teldaro.calculus1.Term.Term;
import app.teldaro.calculus1.Video.Video;
import app.teldaro.calculus1.Websites.Privacy;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {

    /**
     * Index i is the screen that card i and drawer item i must start, in the same order as the
     * cards.
     */
    private static final Class<?>[] SCREENS = {Book.class, Term.class, Solver.class, Analysis.class,
            Calculus.class, Circle.class, Exercises.class, Video.class};

    /**
     * One controller per test instance; once a language change recreates the activity,
     * controller.get() returns the new instance.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private MainActivity start() {
        MainActivity activity = controller.setup().get();
        // Drains work posted during setup before the test inspects views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames to drive it. */
    private static void settle(DrawerLayout drawer) {
        // Sixty 16ms steps advance the clock about 960ms, and each computeScroll call moves the
        // drawer the way a drawn frame would.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static Class<?> nextStarted(MainActivity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The class is loaded by name so it can be compared with the expected Class object.
        return Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void startShowsEightCardsToolbarDrawerAndMenu() {
        MainActivity activity = start();
        RecyclerView recycler = activity.findViewById(R.id.MainRecycler);
        String[] titles = activity.getResources().getStringArray(R.array.main);
        int[] icons = {R.drawable.book, R.drawable.glossry, R.drawable.solver, R.drawable.analysis,
                R.drawable.calculus, R.drawable.circle, R.drawable.exercises, R.drawable.videos};
        // getChildCount counts only laid-out card views, so 8 holds only if every card fits on
        // screen.
        assertEquals(8, recycler.getChildCount());
        for (int i = 0; i < 8; i++) {
            View card = recycler.getLayoutManager().findViewByPosition(i);
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.main_title)).getText().toString());
            ImageView pic = card.findViewById(R.id.main_pic);
            assertEquals(icons[i], shadowOf(pic.getDrawable()).getCreatedFromResId());
        }
        assertNotNull(activity.getSupportActionBar());
        // A standalone MenuBuilder lets the test inflate and select the options menu without the
        // action bar's own menu.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which includes the navigation button that opens
        // the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back press only closes the open drawer; the second, with the drawer closed,
        // finishes the activity.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachHomeCardOpensItsScreen() throws Exception {
        MainActivity activity = start();
        RecyclerView recycler = activity.findViewById(R.id.MainRecycler);
        for (int i = 0; i < 8; i++) {
            // Each click records one start, read at once, so card i is paired with SCREENS[i].
            recycler.getLayoutManager().findViewByPosition(i).performClick();
            assertEquals(SCREENS[i], nextStarted(activity));
        }
    }

    @Test
    public void eachDrawerItemDoesItsJobAndClosesTheDrawer() throws Exception {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Thirteen items; the first ten must start the class at the same index in started.
        int[] items = {R.id.book, R.id.term, R.id.solver, R.id.analysis, R.id.calculus, R.id.circle,
                R.id.exercises, R.id.video, R.id.pro, R.id.privacy, R.id.more, R.id.about, R.id.lang};
        Class<?>[] started = {Book.class, Term.class, Solver.class, Analysis.class, Calculus.class,
                Circle.class, Exercises.class, Video.class, Pro.class, Privacy.class};
        for (int i = 0; i < items.length; i++) {
            // Opened without animation each round, so the drawer is open before the item runs and
            // any close can be seen.
            drawer.openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction(items[i], 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // From index 10 on, more leaves its browser intent queued and about and lang start
            // nothing, so the more intent is still next after the loop.
            if (i < started.length) {
                assertEquals(started[i], nextStarted(activity));
            }
        }
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.more)), more.getData());
        // about must add a fragment tagged about, and lang must leave its dialog showing.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("about"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void premiumUserPickingProGetsToastInstead() {
        Prefs.setPremium();
        MainActivity activity = start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.pro, 0);
        // With premium already stored, the Pro item starts nothing and shows the toast_already
        // text instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.toast_already), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageChoiceIsSavedAppliedAndClearedByFirstRow() {
        MainActivity activity = start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.lang, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog lists 18 rows; row 3 saves de.
        assertEquals(18, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(3);
        // Idling lets the recreation caused by the choice run, after which controller.get() is a
        // new instance whose locale language is de.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("de", Prefs.language());
        MainActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertEquals("de", language(recreated));

        nav = recreated.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.lang, 0);
        // Row 0 stores an empty string rather than leaving the key unset, so Prefs.language()
        // reads back as empty.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", Prefs.language());
    }

    @Test
    public void traditionalChineseRowAppliesChineseOfTaiwan() {
        MainActivity activity = start();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.lang, 0);
        // Row 17, the last, is Traditional Chinese; the applied locale's tag must include the TW
        // region, not just zh.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(17);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("zh-TW", controller.get().getResources().getConfiguration().getLocales().get(0).toLanguageTag());
    }

    @Test
    public void savedLanguageAppliesOnNextStart() {
        // Saved before the first start, so the language comes from preferences at creation, with
        // no dialog involved.
        Prefs.saveLanguage("fr");
        assertEquals("fr", language(start()));
    }

    private static String language(Activity activity) {
        // Reads only the language part of the first configured locale, so de-DE and de both read
        // as de.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
