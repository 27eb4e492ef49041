/*
 * Quiz screen that shows one item set's quiz pager along with a banner ad and an interstitial ad.
 * The launching intent must carry the item set id under KEY_ITEMSET_ID and an int array of filter
 * ids under KEY_FILTERS; both are passed into SharedViewModel. The view model also provides the
 * item set used for the subtitle and a page-change flag. Each page change increments a counter
 * kept in SharedPreferences and may show the interstitial. While the interstitial is open the view
 * model's interstitial flag is true; onAdClosed clears the flag and loads the next ad.
 */
package com.daltalio.learnalphabet.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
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
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.ui.Quiz.QuizPagerFragment;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuizActivity extends AppCompatActivityMenu {

    /**
     * Required extra: onCreate reads it with getExtras().getInt, so an intent without extras would
     * throw.
     */
    public static final String KEY_ITEMSET_ID = "ItemSetId";

    /**
     * Int array of filter ids; onCreate converts each value to a Long before passing the list to
     * the view model.
     */
    public static final String KEY_FILTERS = "Filters";

    private AdView mAdView;

    /**
     * One interstitial object is reused: it is loaded in onCreate and loaded again each time it is
     * closed.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Set in onCreate before any ad can show, so the onAdClosed callback always finds it assigned.
     */
    public SharedViewModel mSharedViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quiz);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //show the banner either at the top or at the bottom, chosen at random
        Random random = new Random();
        // Picks one banner slot at random, as the launcher screen does, and hides the other slot.
        if (random.nextInt(2) > 0) {
            mAdView = findViewById(R.id.adViewQuizTop);
            findViewById(R.id.adViewQuizBottom).setVisibility(View.GONE);
        } else {
            mAdView = findViewById(R.id.adViewQuizBottom);
            findViewById(R.id.adViewQuizTop).setVisibility(View.GONE);
        }
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(bannerAdRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_ad_quiz_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener is attached after the first load starts; onAdLoaded does nothing, so only
        // the close handling matters.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
                // Clears the flag that was set when the ad was shown, so the view model reports
                // the interstitial as closed.
                mSharedViewModel.setInterstitialAdShown(false);
                //request another ad so it is ready for when the next page will come
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowHomeEnabled(true);
        bar.setIcon(R.drawable.ic_launcher);

        mSharedViewModel = ViewModelProviders.of(this).get(SharedViewModel.class);

        // Load itemset
        mSharedViewModel.setItemSetId(getIntent().getExtras().getInt(KEY_ITEMSET_ID));

        // Runs each time the item set changes and sets the subtitle through the String overload
        // below; it expects a non-null entity.
        mSharedViewModel.getItemSet().observe(this, new Observer<ItemSetEntity>() {
            @Override
            public void onChanged(ItemSetEntity itemSetEntity) {
                setTitle(itemSetEntity.getName() + " " + getString(R.string.quiz));
            }
        });

        mSharedViewModel.getPagerPageChanged().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean pagerPageChanged) {
                // Only true values count; a false delivery neither changes the counter nor shows
                // an ad.
                if (pagerPageChanged) {
                    SharedPreferences prefs = LearnAlphabet.getSharedPreferences();
                    // Counter of quiz page changes; it defaults to 0 and survives app restarts
                    // because it lives in SharedPreferences.
                    int nSessionsQuiz = prefs.getInt("InterstitialSessionQuiz",0);
                    nSessionsQuiz = nSessionsQuiz + 1;
                    //Calculating ShowTime for Interstitial Admob
                    final long millisec = prefs.getLong("interstitial_timer",0) + LearnAlphabet.DISPLAY_INTERSTITIAL_MILLISECONDS;
                    // The deadline is the last show time plus DISPLAY_INTERSTITIAL_MILLISECONDS;
                    // with no stored timestamp the default 0 makes the deadline equal to the
                    // interval alone.
                    long currentDatetime = System.currentTimeMillis();
                    // An ad shows only if one is loaded, and either the deadline has passed or the
                    // counter is an exact multiple of QUIZ_SESSIONS_PER_INTERSTITIAL. The timer is
                    // reset only when an ad actually shows.
                    if (mInterstitialAd.isLoaded() && (millisec<currentDatetime || nSessionsQuiz % LearnAlphabet.QUIZ_SESSIONS_PER_INTERSTITIAL==0)) {
                        mInterstitialAd.show();
                        mSharedViewModel.setInterstitialAdShown(true);
                        //save again to sharedPrefs the timestamp for showing admob interstitial ads
                        prefs.edit().putLong("interstitial_timer",currentDatetime).apply();
                    }
                    // Saved on every true page change, whether or not an ad appeared.
                    prefs.edit().putInt("InterstitialSessionQuiz",nSessionsQuiz).apply();
                }
            }
        });

        // Load fragment
        if (savedInstanceState == null) {
            // Runs only on first creation. After recreation the fragment manager restores the
            // fragment, and the view model, which outlives configuration changes, still holds the
            // filters.
            QuizPagerFragment fragment = QuizPagerFragment.forItem(getIntent().getExtras().getInt(KEY_ITEMSET_ID));

            // getIntArray returns null when the extra is missing, and the loop would then throw,
            // so callers must supply KEY_FILTERS.
            int filterArray[] = getIntent().getExtras().getIntArray(KEY_FILTERS);

            // Each int is widened to a Long; for example {3, 7} becomes [3L, 7L].
            List<Long> filters = new ArrayList<Long>();
            for (int i = 0; i < filterArray.length; i++) {
                filters.add(Long.valueOf(filterArray[i]));
            }
            mSharedViewModel.setFilters(filters);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.quiz_fragment_container, fragment, null)
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * This String overload writes the subtitle and leaves the activity title as it was; a set
     * named X gives the subtitle "X " followed by the quiz string.
     */
    public void setTitle(String title) {
        getSupportActionBar().setSubtitle(title);
    }
}
