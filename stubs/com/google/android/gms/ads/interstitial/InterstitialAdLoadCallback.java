// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves. Ad services are
// not rebuilt: there is no ad network here, so every load reports no fill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
