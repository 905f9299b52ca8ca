/*
 * Opens Pro from MainActivity's drawer and taps the buy button with the test store closed and then
 * open. A closed store must leave the user free, keep Pro open and show pro_unavailable. An open
 * one must store premium, finish Pro, show pro_thanks and make a freshly started MainActivity hide
 * both banners. The store switch is closed again after each test.
 */
package app.teldaro.calculus1.Pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.teldaro.calculus1.MainActivity.MainActivity;
import app.teldaro.calculus1.Prefs;
import app.teldaro.calculus1.R;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProTest {

    @After
    public void closeStore() {
        BillingClient.setTestStoreAvailable(false);
    }

    /** Opens Pro from MainActivity's drawer, as a free user does. */
    private static Pro openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.pro, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Pro.class.getName(), intent.getComponent().getClassName());
        // Pro is started with the drawer's own intent, so it runs just as when the app launches
        // it.
        return Robolectric.buildActivity(Pro.class, intent).setup().get();
    }

    @Test
    public void purchaseWithBillingUnavailableLeavesUserFree() {
        Pro pro = openFromDrawer();
        // The click runs buyPremium through the layout's button with the store closed, so setup
        // fails at the first callback.
        pro.findViewById(R.id.pro_buy).performClick();
        assertFalse(Prefs.premium());
        assertFalse(pro.isFinishing());
        assertEquals(pro.getString(R.string.pro_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completedPurchaseMakesUserPremiumAcrossTheApp() {
        Pro pro = openFromDrawer();
        // Opened after Pro is created but before the tap; buyPremium connects only on the click,
        // so the open store applies to it.
        BillingClient.setTestStoreAvailable(true);
        pro.findViewById(R.id.pro_buy).performClick();
        // The flag is checked straight after the click with no looper idle, so connection, query
        // and purchase all completed within the click here.
        assertTrue(Prefs.premium());
        assertTrue(pro.isFinishing());
        assertEquals(pro.getString(R.string.pro_thanks), ShadowToast.getTextOfLatestToast());

        // A new MainActivity reads the stored flag while it is created, so both banners are gone
        // with no idling.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adView2).getVisibility());
    }
}
