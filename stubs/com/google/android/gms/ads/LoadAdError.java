// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves. Ad services are
// not rebuilt: there is no ad network here, so every load reports no fill.
package com.google.android.gms.ads;

public class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error that every load here reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
