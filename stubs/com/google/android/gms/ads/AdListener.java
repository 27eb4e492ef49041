// Stand-in for com.google.android.gms.ads.AdListener of Google Mobile Ads (play-services-ads),
// which no registry here serves. Only the events the app listens to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
