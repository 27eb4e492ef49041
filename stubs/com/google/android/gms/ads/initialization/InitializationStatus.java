// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of Google Mobile Ads
// (play-services-ads), which no registry here serves. The app reads nothing from it.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports when it is done. */
public interface InitializationStatus {
}
