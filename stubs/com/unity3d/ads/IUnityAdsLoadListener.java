// Stand-in for the Unity Ads SDK, which no registry here serves. Ad services are not rebuilt:
// there is no ad network here, so loads find no fill unless a test calls setTestFill(true).
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
