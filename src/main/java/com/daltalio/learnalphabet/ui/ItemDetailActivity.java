/*
 * Hosts the item pager screen, showing one banner at random in the top or bottom slot and
 * preloading an interstitial. The intent's item id, item set id and filter ids go into a
 * SharedViewModel and a new ItemPagerFragment. The view model's item drives the action bar
 * subtitle, and each page change it reports may show the interstitial, gated by a persisted
 * counter and a persisted last-shown time.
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
import com.daltalio.learnalphabet.ui.ItemPager.ItemPagerFragment;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ItemDetailActivity extends AppCompatActivityMenu {
    private static final String KEY_ITEM_ID = "ItemId";
    private static final String KEY_ITEMSET_ID = "ItemSetId";
    private static final String KEY_FILTERS = "Filters";
    public SharedViewModel mSharedViewModel;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_detail);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // nextInt(2) yields 0 or 1, so each launch uses the top banner (1) or the bottom one (0)
        // with equal odds and hides the other.
        if (new Random().nextInt(2) > 0) {
            mAdView = findViewById(R.id.adViewPagerTop);
            (findViewById(R.id.adViewPagerBottom)).setVisibility(View.GONE);
        }
        else {
            mAdView = findViewById(R.id.adViewPagerBottom);
            (findViewById(R.id.adViewPagerTop)).setVisibility(View.GONE);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd( this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_ad_pager_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // mSharedViewModel is assigned later in onCreate, which works because this
                // callback only fires after show() in the page-change observer. A new ad is then
                // requested so the next page change has one ready.
                mSharedViewModel.setInterstitialAdShown(false);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.drawable.ic_launcher);

        mSharedViewModel = ViewModelProviders.of(this).get(SharedViewModel.class);
        // getExtras() must not be null here. If the ItemId key is missing, Bundle.getInt returns
        // 0.
        mSharedViewModel.setItemId(getIntent().getExtras().getInt(KEY_ITEM_ID));

        mSharedViewModel.getItem().observe(this, new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(final ItemJoinedEntity item) {
                setTitle(item.getItemSetName());
            }
        });

        mSharedViewModel.getPagerPageChanged().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                if (changed) {
                    SharedPreferences sharedPreferences = LearnAlphabet.getSharedPreferences();
                    // Counts pager page changes across launches. The count is saved after every
                    // change, whether or not the ad shows.
                    int sessions_count = sharedPreferences.getInt("InterstitialSessionPager", 0) + 1;
                    long interstitial_timer = sharedPreferences.getLong("interstitial_timer", 0) + LearnAlphabet.DISPLAY_INTERSTITIAL_MILLISECONDS;
                    long current_time_millis = System.currentTimeMillis();
                    // The ad shows only if it is loaded and either the interval since the last
                    // interstitial has passed or the new count is a multiple of
                    // PAGER_SESSIONS_PER_INTERSTITIAL. For example, a stored count of 9 becomes
                    // 10, and if that constant were 5 the ad would show. ItemDrawActivity writes
                    // the same timer key, so showing an ad in either screen restarts the interval
                    // for both.
                    if (mInterstitialAd.isLoaded() && (interstitial_timer < current_time_millis || sessions_count % LearnAlphabet.PAGER_SESSIONS_PER_INTERSTITIAL == 0)) {
                        mInterstitialAd.show();
                        mSharedViewModel.setInterstitialAdShown(true);
                        sharedPreferences.edit().putLong("interstitial_timer", current_time_millis).apply();
                    }
                    sharedPreferences.edit().putInt("InterstitialSessionPager", sessions_count).apply();
                }
            }
        });

        // This runs only on first creation. After recreation the fragment manager restores the
        // pager fragment and the ViewModel keeps the filters, so adding it again would stack a
        // second fragment.
        if (savedInstanceState == null) {
            Fragment fragment = ItemPagerFragment.forItem(getIntent().getExtras().getInt(KEY_ITEMSET_ID), getIntent().getExtras().getInt(KEY_ITEM_ID));

            // The Filters extra must be present, because a null array fails at filters.length.
            // Each int is widened to long for the view model.
            int[] filters = getIntent().getExtras().getIntArray(KEY_FILTERS);
            List<Long> filterList = new ArrayList<Long>();
            for (int i = 0; i < filters.length; i++)
                filterList.add((long)filters[i]);
            mSharedViewModel.setFilters(filterList);

            getSupportFragmentManager().beginTransaction()
                .add(R.id.item_fragment_container, fragment, null)
                .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Sets the action bar subtitle rather than the title, so the item set name appears below the
     * activity title.
     */
    public void setTitle(String title) {
        ActionBar ab = getSupportActionBar();
        ab.setSubtitle(title);
    }
}
