/*
 * Hosts the quiz pages in a swipe-locked auto-scroll pager above a countdown progress bar. The
 * timer length is the "quiz_timer" preference, falling back to a resource default. The timer ticks
 * every 500 ms into the bar, and when it runs out it publishes the current page's item id through
 * the activity-scoped SharedViewModel, which the pages observe. The same view model carries data
 * the other way. New filtered item lists fill the adapter and restart the timer. A page's answered
 * flag scrolls to the next page, and a stop request cancels the timer. Each page change resets the
 * timer, speaks the new item and restarts it, waiting first if an interstitial ad is showing.
 * onResume and onPause start and cancel the timer and toggle keep-screen-on.
 */
package com.daltalio.learnalphabet.ui.Quiz;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.FragmentPagerQuizBinding;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.adapter.QuizPagerAdapter;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.List;

public class QuizPagerFragment extends Fragment {
    private static final String KEY_ITEMSET_ID = "ItemSetId";
    private  QuizPagerAdapter mQuizPagerAdapter;
    private FragmentPagerQuizBinding mBinding;
    private SharedViewModel mSharedViewModel;
    /**
     * Built when the fragment is constructed, so its duration is the preference value at that
     * moment and lasts for the fragment's lifetime. Example: a 10000 ms setting makes the bar step
     * down from about 10000 in 500 ms steps.
     */
    private CountDownTimer progressTimer=new CountDownTimer(LearnAlphabet.getSharedPreferences().getInt("quiz_timer",
        LearnAlphabet.getResourses().getInteger(R.integer.default_quiz_timer)),500) {
        @Override
        public void onTick(long millisUntilFinished) {
            // make a progress in a progress bar
            mBinding.quizprogressbar.setProgress((int) millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // The bar is set to 0 explicitly, since the last tick can arrive before the full time
            // has elapsed.
            mBinding.quizprogressbar.setProgress(0);
            //answer to the current quiz item wasn't given, time is out
            if (mQuizPagerAdapter.getCount()>0)
                mSharedViewModel.setmQuizTimerFinished((int) mQuizPagerAdapter.getItemId(mBinding.quizPager.getCurrentItem()));
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pager_quiz, container, false);

        // The child fragment manager makes the quiz pages nested fragments of this pager.
        mQuizPagerAdapter = new QuizPagerAdapter(getContext(), getChildFragmentManager());
        // Set up progress bar
        mBinding.quizprogressbar.setMax(LearnAlphabet.getSharedPreferences()
                .getInt("quiz_timer",
                        LearnAlphabet.getResourses().getInteger(R.integer.default_quiz_timer)));

        mBinding.quizPager.setOffscreenPageLimit(0);
        mBinding.quizPager.setAdapter(mQuizPagerAdapter);
        // Swiping is locked, so pages change only through scrollOnce calls from the buttons or
        // from an answered event.
        mBinding.quizPager.setSwipeLocked(true);
        mBinding.dotsIndicator.setViewPager(mBinding.quizPager);

        // let pages draw into the pager's padding
        mBinding.quizPager.setClipToPadding(false);

        return mBinding.getRoot();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // SharedViewModel is used for communication between this pager and its quiz fragments
        mSharedViewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        mSharedViewModel.getCurrentItemsFiltered().observe(this.getViewLifecycleOwner(),
            new Observer<List<ItemJoinedEntity>>() {
            @Override public void onChanged(List<ItemJoinedEntity> itemsfiltered) {
                /* Whenever we have a new dataset then set it to the QuizPagerAdapter. */
                if (itemsfiltered!=null && itemsfiltered.size()>0) {
                    // After the adapter gets the new list, the current page's value is spoken and
                    // the timer is restarted from full time.
                    mQuizPagerAdapter.setItems(itemsfiltered);
                    // speak for the first time
                    speak(mQuizPagerAdapter.getItemValue(mBinding.quizPager.getCurrentItem()));
                    mBinding.executePendingBindings();
                    //reset and start the timer
                    if (progressTimer != null) {
                        progressTimer.cancel();
                        // The shared timer state is reset between cancel and start, so pages see a
                        // fresh countdown.
                        mSharedViewModel.resetProgressTimer();
                        progressTimer.start();
                    }
                }
            }
        });

        // observe answer event from child fragment
        // and move to the next quiz item
        mSharedViewModel.getQuizAnswered().observe(getViewLifecycleOwner(),new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean answered) {
                if (answered) {
                    // The flag is cleared before scrolling, so a LiveData replay of the last value
                    // to a new observer does not advance the pager a second time.
                    mSharedViewModel.setQuizAnswered(false);
                    mSharedViewModel.resetProgressTimer();
                    // The next button also uses 1 and the back button uses 0.
                    mBinding.quizPager.scrollOnce(1 );
                }
            }
        });

        // stop the timer on request
        mSharedViewModel.getStopProgressTimer().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean stoptimer) {
                // Pages ask for this stop through SharedViewModel.stopProgressTimer when an answer
                // is being shown.
                if (stoptimer)
                    progressTimer.cancel();
            }
        });

        //Handlers for clicking on next and back buttons
        mBinding.buttonnext.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {mBinding.quizPager.scrollOnce(1);}});

        mBinding.buttonback.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {mBinding.quizPager.scrollOnce(0);}});

        mBinding.buttonspeak.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (mQuizPagerAdapter.getCount()>0)
                    speak(mQuizPagerAdapter.getItemValue(mBinding.quizPager.getCurrentItem()));
            }
        });

        // pager listener for speaker, timer and ad logic
        mBinding.quizPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(final int position) {
                // Every page change resets the timer, and it restarts either here or once the ad
                // closes.
                mSharedViewModel.setPagerPageChanged(true);
                //reset the timer
                if (progressTimer != null) {
                    progressTimer.cancel();
                    mSharedViewModel.resetProgressTimer();
                }
                // Without an ad on screen, the new page is spoken and timed immediately.
                if (!mSharedViewModel.isInterstitialAdShown()) {
                    speak(mQuizPagerAdapter.getItemValue(position));
                    progressTimer.start();
                }
                else {
                    // wait until the interstitial ad is closed; only the last selected page waits
                    mSharedViewModel.getInterstitialAdShown().removeObservers(getViewLifecycleOwner());
                    // LiveData delivers the current value on subscription, so if the ad has
                    // already closed this observer fires at once. It then removes itself, so later
                    // ad closes do not restart the timer.
                    mSharedViewModel.getInterstitialAdShown().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isshown) {
                            if (!isshown && mQuizPagerAdapter!=null && mBinding.quizPager!=null) {
                                mSharedViewModel.getInterstitialAdShown().removeObserver(this);
                                speak(mQuizPagerAdapter.getItemValue(position));
                                progressTimer.start();
                            }
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // reshuffle items when scrolling past either end
        mBinding.quizPager.setOnAutoScrollViewPagerListener(new AutoScrollViewPager.AutoScrollViewPagerListener() {
            // Both ends reshuffle the adapter's items.
            @Override public void onScrollBeyondEnd() {mQuizPagerAdapter.shuffle();}
            @Override public void onScrollBeforeStart() {mQuizPagerAdapter.shuffle();}
        });

    }

    /** Factory method */
    public static QuizPagerFragment forItem(int itemSetId) {
        // The item set id is stored in the arguments under KEY_ITEMSET_ID.
        QuizPagerFragment fragment = new QuizPagerFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ITEMSET_ID,itemSetId);
        fragment.setArguments(args);
        return fragment;
    }

    //Speak text
    public void speak(String value)
    {
        ((LearnAlphabet) getActivity().getApplication()).mTTSspeak(value,null);
    }


    public void keepScreenOn(boolean lockOn) {
        // Both the activity and its window are checked, so the call does nothing when the fragment
        // is detached.
        if (getActivity()!=null && getActivity().getWindow()!=null) {
            if(lockOn)
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            else
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onPause() {
        // The timer is cancelled before leaving so its callbacks do not update the bar or publish
        // a timeout while paused.
        progressTimer.cancel();
        keepScreenOn(false);
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        keepScreenOn(true);
        // CountDownTimer.start begins from the full duration, so a page resumed mid-question gets
        // its whole time again.
        progressTimer.start();
    }

}
