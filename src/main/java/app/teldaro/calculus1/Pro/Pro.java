/*
 * Sells premium through Play Billing. onCreate builds the one billing client, which the rest of
 * the class shares and which reports purchases back to this activity. buyPremium, a button
 * handler, connects, looks up the product named by R.string.premium_sku and launches the purchase
 * screen, so it relies on onCreate having run first. onPurchasesUpdated receives the outcome. A
 * purchased item writes the premium boolean into the app's preferences file, where other screens
 * read it.
 */
package app.teldaro.calculus1.Pro;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.teldaro.calculus1.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * Sells premium through Google Play Billing. A completed purchase stores the premium flag that
 * every screen reads to hide its ads and open all exercises.
 */
public class Pro extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Built once in onCreate and reused by every tap, so a tap before onCreate would find it null.
     */
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);

        // setListener(this) sends every purchase update from flows this client launches to
        // onPurchasesUpdated rather than to the connection callbacks below.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Connects to billing, looks up the premium product and starts its purchase flow. The result
     * arrives in onPurchasesUpdated.
     */
    public void buyPremium(View view) {
        // Each tap starts a connection and runs every later step inside its callback, so the
        // product is never queried before setup finishes.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any setup code other than OK ends here with the unavailable toast; ProTest
                // expects exactly this toast, and no premium flag, when the store is closed.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    showMessage(R.string.pro_unavailable);
                    return;
                }
                // Requests a single one-time in-app product whose id is the premium_sku string.
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(getString(R.string.premium_sku)))
                        .setType(BillingClient.SkuType.INAPP)
                        .build();
                billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult result, @Nullable List<SkuDetails> skuDetailsList) {
                        // A failed query, a null list and an empty list (the id unknown to the
                        // store) all end at the same unavailable toast.
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK
                                || skuDetailsList == null || skuDetailsList.isEmpty()) {
                            showMessage(R.string.pro_unavailable);
                            return;
                        }
                        // Only one id was requested, so element 0 is the premium product.
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        // Pro.this is needed because a plain this here is the anonymous listener;
                        // the result of this flow arrives in onPurchasesUpdated, not here.
                        billingClient.launchBillingFlow(Pro.this, flowParams);
                    }
                });
            }

            // A dropped connection is ignored; the next tap calls startConnection again.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Premium needs both an OK code and a non-null list; a cancel, an error or an OK with no
        // list falls through to the not-completed toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases are skipped, and the first purchase in the PURCHASED state
                // grants premium and ends the method.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // The file name and key come from string resources, the same ones the tests'
                    // Prefs reads; apply writes to disk in the background but the new value is
                    // visible at once to later reads in this process.
                    SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.preference), MODE_PRIVATE).edit();
                    editor.putBoolean(getString(R.string.boolean_premium), true);
                    editor.apply();
                    showMessage(R.string.pro_thanks);
                    // The return stops the not-completed toast below from also showing after the
                    // thanks.
                    finish();
                    return;
                }
            }
        }
        showMessage(R.string.pro_not_completed);
    }

    private void showMessage(int message) {
        Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show();
    }
}
