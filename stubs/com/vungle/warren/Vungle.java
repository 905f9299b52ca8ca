// Stand-in for the Vungle SDK, which no registry here serves. Ad services are not rebuilt: there
// is no ad network here, so initialisation succeeds and every load finds no ad.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

/** Every callback arrives on the main thread, after the call that asked for it has returned. */
public final class Vungle {

    private static boolean initialized;

    private Vungle() {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        post(() -> {
            initialized = true;
            callback.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        post(() -> callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
    }

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        post(() -> callback.onError(placementId, new VungleException(VungleException.AD_UNABLE_TO_PLAY)));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
