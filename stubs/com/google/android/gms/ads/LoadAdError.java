// Stand-in for the AdMob SDK's LoadAdError: the error every ad load reports here ("no fill",
// see AdsStandIn.noFill()).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
