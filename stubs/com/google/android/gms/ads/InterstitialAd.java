// Stand-in for com.google.android.gms.ads.InterstitialAd of Google Mobile Ads (play-services-ads),
// which no registry here serves. No ad service is contacted.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A full-screen ad. loadAd loads it at once (the listener hears onAdLoaded on the main thread);
 * it stays loaded until show(), which opens a full-screen dialog marked "Ad" with a Close button.
 * Closing the dialog (button or back) tells the listener onAdClosed.
 */
public class InterstitialAd {
    private final Context mContext;
    private AdListener mListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        mLoaded = true;
        // posted, so a listener set right after loadAd hears it too
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) mListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) return;
        mLoaded = false;
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(mContext);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48);
        box.addView(label);
        Button close = new Button(mContext);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        box.addView(close);
        dialog.setContentView(box);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (mListener != null) mListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
