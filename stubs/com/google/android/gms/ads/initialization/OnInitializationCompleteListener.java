// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener of
// Google Mobile Ads (play-services-ads), which no registry here serves.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
