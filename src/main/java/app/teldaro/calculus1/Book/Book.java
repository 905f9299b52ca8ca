/*
 * Runs the book screen as one activity whose frame_container shows one section fragment at a time.
 * onCreate adds Preview on first creation, and showFeatures, showDetails and showOrder each swap
 * in their section. Every switch is a fragment transaction kept off the back stack, so sections
 * never pile up and Back leaves the activity instead of stepping through earlier sections.
 */
package app.teldaro.calculus1.Book;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.teldaro.calculus1.Book.Details.Details;
import app.teldaro.calculus1.Book.Features.Features;
import app.teldaro.calculus1.Book.Order.Order;
import app.teldaro.calculus1.R;

public class Book extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);


        // After a configuration change the fragment manager restores the section already shown.
        if (savedInstanceState == null) {
            Fragment fragment= new Preview();
            addFragment(R.id.frame_container,fragment);
        }

    }
/**
 * Each show method builds a fresh fragment, so a section is recreated from its layout every time
 * it is chosen, even when it is already on screen.
 */
public void showFeatures(View view) {
    Fragment fragment= new Features();
replaceFragment(R.id.frame_container,fragment);
}
public void showDetails(View view) {
    Fragment fragment= new Details();
    replaceFragment(R.id.frame_container,fragment);
}
public void showOrder(View view) {
    Fragment fragment= new Order();
    replaceFragment(R.id.frame_container,fragment);
}

    /**
     * add assumes the container is still empty, which holds because onCreate calls this only when
     * there is no saved state.
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frame_container, fragment)
                .disallowAddToBackStack()
                .commit();
    }

    /**
     * replace removes the fragment currently in the container before adding the new one, so at
     * most one section is attached.
     */
    protected void replaceFragment(int containerViewId, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, fragment)
                .disallowAddToBackStack()
                .commit();
    }
}
