/*
 * Hosts the drawing screen for a single item, with a banner placed at random top or bottom and an
 * interstitial ad. It loads the item by the ITEMID extra, and once the item arrives it sets a
 * "Draw ..." subtitle and adds an ItemDrawFragment whose layout depends on the item set's type.
 * Unlike the pager screen, the decision to show the interstitial runs whenever an ad finishes
 * loading, not on a user action.
 */
package com.daltalio.learnalphabet.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.ItemDraw.ItemDrawFragment;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.Random;

public class ItemDrawActivity extends AppCompatActivityMenu {
    public static final String KEY_ITEMID = "ITEMID";
    public static final String KEY_LAYOUTID = "LAYOUTID";
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_draw);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        if (new Random().nextInt(2) > 0) {
            mAdView = findViewById(R.id.adViewDrawTop);
            (findViewById(R.id.adViewDrawBottom)).setVisibility(View.GONE);
        }
        else {
            mAdView = findViewById(R.id.adViewDrawBottom);
            (findViewById(R.id.adViewDrawTop)).setVisibility(View.GONE);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd( this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_ad_draw_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // This runs on the first load and again after each reload following a close. Each
                // loaded ad therefore counts one session in InterstitialSessionDraw and may be
                // shown right away. The interstitial_timer key is shared with ItemDetailActivity.
                SharedPreferences sharedPreferences = LearnAlphabet.getSharedPreferences();
                int sessions_count = sharedPreferences.getInt("InterstitialSessionDraw", 0) + 1;
                long interstitial_timer = sharedPreferences.getLong("interstitial_timer", 0) + LearnAlphabet.DISPLAY_INTERSTITIAL_MILLISECONDS;
                long current_time_millis = System.currentTimeMillis();
                // If the stored timer is T, no ad shows until T plus
                // DISPLAY_INTERSTITIAL_MILLISECONDS has passed, unless the new count is a multiple
                // of DRAW_SESSIONS_PER_INTERSTITIAL.
                if (mInterstitialAd.isLoaded() && (interstitial_timer < current_time_millis || sessions_count % LearnAlphabet.DRAW_SESSIONS_PER_INTERSTITIAL == 0)) {
                    mInterstitialAd.show();
                    sharedPreferences.edit().putLong("interstitial_timer", current_time_millis).apply();
                }
                sharedPreferences.edit().putInt("InterstitialSessionDraw", sessions_count).apply();
            }

            @Override
            public void onAdClosed() {
                // This reload fires onAdLoaded again, and that callback is what counts the next
                // draw session.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.drawable.ic_launcher);

        SharedViewModel sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel.class);
        sharedViewModel.getItemById(getIntent().getExtras().getInt(KEY_ITEMID)).observe(this, new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity item) {
                ab.setSubtitle("Draw " + item.getValue());
                if (savedInstanceState == null) {
                    // The fragment is built inside the observer because its layout comes from the
                    // item set type, which is known only once the item loads. The long type is
                    // narrowed to int for getLayoutByType. On recreation the restored fragment is
                    // kept instead.
                    Fragment fragment = ItemDrawFragment.forItem(getIntent().getExtras().getInt(KEY_ITEMID), LearnAlphabet.getLayoutByType((int)item.getItemSetType(), 4));
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.item_draw_fragment_container, fragment, null)
                            .commit();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
