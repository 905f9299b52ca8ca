/*
 * Dialog fragment whose view is the about layout, inflated without attaching to the container
 * because the fragment adds it itself.
 */
package app.teldaro.calculus1.Websites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.teldaro.calculus1.R;

public class About extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }
}
