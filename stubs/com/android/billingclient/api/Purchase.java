// Stand-in for Google Play Billing (com.android.billingclient), which no registry here serves.
// Billing is a service that is not rebuilt: only the members that Pro calls are here.
package com.android.billingclient.api;

public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {}
    }

    private final int purchaseState;

    Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
