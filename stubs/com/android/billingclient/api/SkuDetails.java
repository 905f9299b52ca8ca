// Stand-in for Google Play Billing (com.android.billingclient), which no registry here serves.
// Billing is a service that is not rebuilt: only the members that Pro calls are here.
package com.android.billingclient.api;

/** One product that the store sells. */
public class SkuDetails {
    SkuDetails() {}
}
