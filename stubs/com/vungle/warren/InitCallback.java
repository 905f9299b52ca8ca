// Stand-in for the Vungle SDK, which no registry here serves. Ad services are not rebuilt: there
// is no ad network here, so initialisation succeeds and every load finds no ad.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
