/*
 * Shows the first exercise by inflating activity_exercise1; the exercise list opens it for any
 * user, with no premium or ad check.
 */
package app.teldaro.calculus1.Exercises.Topics;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.teldaro.calculus1.R;

/**
 * The first exercise, open to every user.
 */
public class Exercise1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise1);
    }
}
