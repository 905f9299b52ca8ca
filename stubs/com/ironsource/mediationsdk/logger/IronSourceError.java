// Stand-in for the ironSource mediation SDK, which no registry here serves. Ad services are not
// rebuilt: there is no ad network here, so nothing loads and nothing shows.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error that every load and show here reports. */
    public static IronSourceError noFill() {
        return new IronSourceError(ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
