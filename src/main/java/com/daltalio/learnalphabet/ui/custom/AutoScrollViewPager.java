package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves one page on request and wraps around at the ends. scrollOnce(1) (or
 * scrollOnce()) goes to the next page, scrollOnce(0) to the previous one. Past the last page the
 * listener hears onScrollBeyondEnd() and the pager jumps to the first page; before the first page
 * it hears onScrollBeforeStart() and jumps to the last one. The listener is told before the jump,
 * so a list it reorders there is already in place for the page that is then selected. Without
 * pages nothing happens. While swipe-locked, the pager ignores swipes and pages change only by
 * scrollOnce or setCurrentItem.
 */
public class AutoScrollViewPager extends ViewPager {
    public interface AutoScrollViewPagerListener {
        void onScrollBeyondEnd();

        void onScrollBeforeStart();
    }

    private boolean mSwipeLocked;
    private AutoScrollViewPagerListener mListener;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollOnce() {
        scrollOnce(1);
    }

    /** direction 1 = next page, 0 = previous page. */
    public void scrollOnce(int direction) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0) return;
        int current = getCurrentItem();
        if (direction == 0) {
            if (current > 0) {
                setCurrentItem(current - 1, true);
                return;
            }
            if (mListener != null) mListener.onScrollBeforeStart();
            // read again: the listener may have changed the pages
            setCurrentItem(adapter.getCount() - 1, false);
        } else {
            if (current < adapter.getCount() - 1) {
                setCurrentItem(current + 1, true);
                return;
            }
            if (mListener != null) mListener.onScrollBeyondEnd();
            setCurrentItem(0, false);
        }
    }

    public void setSwipeLocked(boolean locked) {
        mSwipeLocked = locked;
    }

    public void setOnAutoScrollViewPagerListener(AutoScrollViewPagerListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mSwipeLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mSwipeLocked && super.onTouchEvent(ev);
    }
}
