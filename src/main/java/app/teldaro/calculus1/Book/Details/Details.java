/*
 * Shows the book's details section by inflating fragment_details into the given container; no view
 * in it is filled in from code.
 */
package app.teldaro.calculus1.Book.Details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import app.teldaro.calculus1.R;

public class Details extends Fragment {
    String DefaultLanguage;
    Spinner spinner1;
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Stores the section number in the argument bundle under section_number, which survives
     * recreation of the fragment.
     */
    public static Details newInstance(int sectionNumber) {
        Details fragment = new Details();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_details, container, false);

        return root;
    }
}
