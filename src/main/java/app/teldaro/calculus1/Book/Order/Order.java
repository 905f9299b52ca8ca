/*
 * Shows the order section of the book by inflating fragment_order; Book.showOrder swaps it into
 * the frame container.
 */
package app.teldaro.calculus1.Book.Order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.teldaro.calculus1.R;

public class Order extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Stores the section number under section_number in the arguments, which survive recreation of
     * the fragment.
     */
    public static Order newInstance(int sectionNumber) {
        Order fragment = new Order();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View root = inflater.inflate(R.layout.fragment_order, container, false);


        return root;
    }
}
