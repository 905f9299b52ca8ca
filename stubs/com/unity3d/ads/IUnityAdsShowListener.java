// Stand-in for the Unity Ads SDK, which no registry here serves. Ad services are not rebuilt:
// there is no ad network here, so loads find no fill unless a test calls setTestFill(true).
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
