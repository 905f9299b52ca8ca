package app.teldaro.calculus1.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsEightCards() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = activity.findViewById(R.id.MainRecycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        assertEquals(8, recycler.getChildCount());
        String[] titles = activity.getResources().getStringArray(R.array.main);
        for (int i = 0; i < 8; i++) {
            View card = recycler.getLayoutManager().findViewByPosition(i);
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.main_title)).getText().toString());
            assertNotNull(((ImageView) card.findViewById(R.id.main_pic)).getDrawable());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }
}
