/*
 * Drives Book's section buttons and checks which fragment fills frame_container: Preview at start,
 * then Details, Order and Features as each button is clicked. It also checks that recreating the
 * activity keeps the shown section without stacking a second fragment. A last test checks that
 * Features lists five cards matching the feature_title and feature_details arrays.
 */
package app.teldaro.calculus1.Book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.Book.Details.Details;
import app.teldaro.calculus1.Book.Features.Features;
import app.teldaro.calculus1.Book.Order.Order;
import app.teldaro.calculus1.R;
import app.teldaro.calculus1.Term.TermTest;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BookTest {

    private static Fragment shown(Book book) {
        // Fragment transactions commit asynchronously, so the main looper is drained before the
        // container is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return book.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Clicks the button that shows this text, so that its layout's onClick handler runs. */
    private static void press(Book book, int text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case, so the
        // label must not appear earlier inside another view's text.
        book.getWindow().getDecorView().findViewsWithText(found, book.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // If no view shows the text, found is empty and get(0) throws.
        found.get(0).performClick();
    }

    @Test
    public void opensOnPreviewAndEachButtonSwapsItsSection() {
        Book book = Robolectric.buildActivity(Book.class).setup().get();
        assertTrue(shown(book) instanceof Preview);
        press(book, R.string.book_details);
        assertTrue(shown(book) instanceof Details);
        press(book, R.string.book_order);
        assertTrue(shown(book) instanceof Order);
        press(book, R.string.book_features);
        assertTrue(shown(book) instanceof Features);
    }

    @Test
    public void recreatingKeepsTheShownSectionAlone() {
        ActivityController<Book> controller = Robolectric.buildActivity(Book.class).setup();
        press(controller.get(), R.string.book_details);
        // Drains the looper so the Details swap is committed before recreate saves the fragment
        // state.
        shown(controller.get());
        Book book = controller.recreate().get();
        assertTrue(shown(book) instanceof Details);
        // A single fragment after recreation shows that Book did not add a fresh Preview beside
        // the restored Details.
        assertEquals(1, book.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void featuresListsFivePairedCards() {
        Book book = Robolectric.buildActivity(Book.class).setup().get();
        press(book, R.string.book_features);
        // The recycler is looked up in the Features fragment's own view, which exists only after
        // shown has committed the swap.
        RecyclerView recycler = shown(book).getView().findViewById(R.id.FeaturesRecyclers);
        String[] titles = book.getResources().getStringArray(R.array.feature_title);
        String[] details = book.getResources().getStringArray(R.array.feature_details);
        // Compares the recycler with the two string arrays, expecting exactly 5 cards.
        TermTest.assertCards(recycler, 5, titles, details);
    }
}
