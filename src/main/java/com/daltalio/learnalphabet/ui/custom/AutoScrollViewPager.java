package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** SKELETON: a ViewPager that scrolls one page on request. */
public class AutoScrollViewPager extends ViewPager {
    public interface AutoScrollViewPagerListener {
        void onScrollBeyondEnd();

        void onScrollBeforeStart();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollOnce() {
    }

    public void scrollOnce(int direction) {
    }

    public void setSwipeLocked(boolean locked) {
    }

    public void setOnAutoScrollViewPagerListener(AutoScrollViewPagerListener listener) {
    }
}
