// Stand-in for the Vungle SDK, which no registry here serves. Ad services are not rebuilt: there
// is no ad network here, so initialisation succeeds and every load finds no ad.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
