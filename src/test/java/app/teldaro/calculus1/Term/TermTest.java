/*
 * Checks that the Term screen's list shows sixteen cards, where card i pairs entry i of string
 * array term1 with entry i of term2. The card check lives in a public static helper so another
 * list test can reuse it.
 */
package app.teldaro.calculus1.Term;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 4000dp-tall screen lets every card be laid out. findViewHolderForAdapterPosition gives null
 * for any position that was not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class TermTest {

    @Test
    public void showsSixteenTermsEachWithItsDefinition() {
        Term term = Robolectric.buildActivity(Term.class).setup().get();
        RecyclerView recycler = term.findViewById(R.id.TermRecycler);
        String[] terms = term.getResources().getStringArray(R.array.term1);
        String[] defs = term.getResources().getStringArray(R.array.term2);
        assertCards(recycler, 16, terms, defs);
    }

    /**
     * Checks a list of term cards, Term's or Book's features: count cards, card i pairing terms[i]
     * with defs[i].
     */
    public static void assertCards(RecyclerView recycler, int count, String[] terms, String[] defs) {
        // The arrays must hold at least count entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        assertEquals(count, recycler.getAdapter().getItemCount());
        for (int i = 0; i < count; i++) {
            // A card that was never laid out comes back null, and the next line then throws
            // NullPointerException.
            RecyclerView.ViewHolder card = recycler.findViewHolderForAdapterPosition(i);
            assertEquals(terms[i], ((TextView) card.itemView.findViewById(R.id.termtext)).getText().toString());
            assertEquals(defs[i], ((TextView) card.itemView.findViewById(R.id.deftext)).getText().toString());
        }
    }
}
