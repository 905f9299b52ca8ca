// Stand-in for the Vungle SDK, which no registry here serves. Ad services are not rebuilt: there
// is no ad network here, so initialisation succeeds and every load finds no ad.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;
    public static final int AD_UNABLE_TO_PLAY = 10;

    public VungleException(int exceptionCode) {
        super("Vungle error " + exceptionCode);
    }
}
