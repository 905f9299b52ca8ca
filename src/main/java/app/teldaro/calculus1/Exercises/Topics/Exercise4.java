package app.teldaro.calculus1.Exercises.Topics;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.teldaro.calculus1.R;

/**
 * Exercise 4. Exercises opens it at once for a premium user, otherwise after a rewarded ad.
 */
public class Exercise4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise4);
    }
}
