package app.teldaro.calculus1.Calculus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.teldaro.calculus1.Calculus.Topics.Differentiation;
import app.teldaro.calculus1.R;

/**
 * Hosts the calculus topics. Differentiation fills frame_container when the screen opens.
 */
public class Calculus extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculus);

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_container, new Differentiation())
                    .commit();
        }
    }
}
