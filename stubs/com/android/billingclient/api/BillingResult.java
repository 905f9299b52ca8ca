// Stand-in for Google Play Billing (com.android.billingclient), which no registry here serves.
// Billing is a service that is not rebuilt: only the members that Pro calls are here.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
