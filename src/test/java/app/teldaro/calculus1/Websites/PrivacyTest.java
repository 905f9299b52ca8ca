/*
 * Checks that the Privacy screen's WebView was told to load privacy.html from the app's assets,
 * and separately that the asset is packaged.
 */
package app.teldaro.calculus1.Websites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.teldaro.calculus1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void showsTheBundledPrivacyPage() throws Exception {
        Privacy privacy = Robolectric.buildActivity(Privacy.class).setup().get();
        WebView page = privacy.findViewById(R.id.privacy);
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        // AssetManager.open throws IOException if the asset is missing, which is why the test
        // declares throws Exception.
        assertNotNull(privacy.getAssets().open("privacy.html"));
    }
}
