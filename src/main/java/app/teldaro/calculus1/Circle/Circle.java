package app.teldaro.calculus1.Circle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.teldaro.calculus1.R;

/**
 * Shows the circle page: its title and text come from the layout's strings.
 */
public class Circle extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
    }
}
