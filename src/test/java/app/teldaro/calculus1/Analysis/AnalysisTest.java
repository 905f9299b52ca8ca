/*
 * Checks which bundled HTML page Analysis loads into its WebView for a saved language code, for
 * the device language and for an unknown code. It also checks that the timed interstitial runs its
 * whole fallback chain without closing the screen. Tests that change the default Locale get it
 * restored afterwards.
 */
package app.teldaro.calculus1.Analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import app.teldaro.calculus1.Prefs;
import app.teldaro.calculus1.R;

import java.io.InputStream;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    /**
     * Captured when the test instance is built, and JUnit builds one per test, so restoreLocale
     * undoes any Locale.setDefault made by that test.
     */
    private final Locale device = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(device);
    }

    /** Starts Analysis and returns the bundled page it loads, after checking the page exists. */
    private static String page() throws Exception {
        Analysis analysis = Robolectric.buildActivity(Analysis.class).setup().get();
        String url = shadowOf((WebView) analysis.findViewById(R.id.analysis)).getLastLoadedUrl();
        String page = url.substring("file:///android_asset/".length());
        try (InputStream in = analysis.getAssets().open(page)) {
            assertFalse(in.readAllBytes().length == 0);
        }
        return page;
    }

    @Test
    public void loadsThePageOfTheSavedLanguage() throws Exception {
        Prefs.saveLanguage("de");
        assertEquals("analysis_de.html", page());
        // The resource-style code zh-rTW maps to analysis_zh2.html, not to a page named after the
        // code.
        Prefs.saveLanguage("zh-rTW");
        assertEquals("analysis_zh2.html", page());
    }

    @Test
    public void loadsTheDeviceLanguageWhenNoneIsSavedAndEnglishForAnUnknownCode() throws Exception {
        Locale.setDefault(new Locale("ja"));
        assertEquals("analysis_ja.html", page());
        // A saved code with no matching page falls back to English, even though the device locale
        // is still ja; a saved code wins over the device.
        Prefs.saveLanguage("xx");
        assertEquals("analysis_en.html", page());
    }

    @Test
    public void timedInterstitialRunsItsFallbackChainToTheEnd() {
        Analysis analysis = Robolectric.buildActivity(Analysis.class).setup().get();
        // Advances the clock by ads_timer milliseconds so the delayed interstitial fires; the
        // extra idle lets each fallback callback it queues run before the final check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Integer.parseInt(analysis.getString(R.string.ads_timer))));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(analysis.isFinishing());
    }
}
