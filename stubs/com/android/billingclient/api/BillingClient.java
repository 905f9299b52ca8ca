// Stand-in for Google Play Billing (com.android.billingclient), which no registry here serves.
// Billing is a service that is not rebuilt: only the members that Pro calls are here.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers as a device without Play billing: every connection reports BILLING_UNAVAILABLE. Only a
 * test's own call to setTestStoreAvailable(true) makes it connect, find each product asked for
 * and complete each purchase flow.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {}
    }

    private static boolean testStoreAvailable;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static void setTestStoreAvailable(boolean available) {
        testStoreAvailable = available;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        int code = testStoreAvailable ? BillingResponseCode.OK : BillingResponseCode.BILLING_UNAVAILABLE;
        stateListener.onBillingSetupFinished(new BillingResult(code));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!testStoreAvailable) {
            responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails());
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(testStoreAvailable ? BillingResponseCode.OK : BillingResponseCode.BILLING_UNAVAILABLE);
        List<Purchase> purchases = testStoreAvailable
                ? Collections.singletonList(new Purchase(Purchase.PurchaseState.PURCHASED))
                : null;
        listener.onPurchasesUpdated(result, purchases);
        return result;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
