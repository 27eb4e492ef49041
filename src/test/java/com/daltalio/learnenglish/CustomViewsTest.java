/*
 * Drives the custom views with synthetic touches and draws them into bitmaps to check what they
 * show. stroke sends one finger gesture and idles the main looper before and after it, so layout
 * and posted work have run; pixel renders a view into a new bitmap and reads one pixel. The
 * DrawPanel and DrawItemCompound tests check strokes, clearing, the overlay buttons and the
 * parent's intercept flag. The AutoScrollViewPager tests check the wrap-around order, listener
 * timing and the swipe lock.
 */
package com.daltalio.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;
import com.daltalio.learnalphabet.ui.custom.DrawPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * NATIVE graphics mode makes Canvas drawing produce real pixels, which the pixel checks read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {
    /** Sends a finger along the points: down at the first, moves, up at the last. */
    static void stroke(View view, float y, float... xs) {
        // Idling first runs pending work such as layout, so the view has its final size before the
        // first event arrives.
        shadowOf(Looper.getMainLooper()).idle();
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            // With xs = {10, 50, 90} this sends a down at 10, a move at 50 and an up at 90. With
            // two points no move is sent, and with one point only a down is sent, because the
            // first branch wins.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share one down time and are 10 ms apart; the final 0 is the meta state.
            MotionEvent event = MotionEvent.obtain(down, down + 10 * i, action, xs[i], y, 0);
            view.dispatchTouchEvent(event);
            // Each event is recycled after dispatch, since it came from the obtain pool.
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int pixel(View view, int x, int y) {
        // A new ARGB_8888 bitmap starts fully transparent, so a pixel the view does not paint
        // reads as Color.TRANSPARENT.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void drawPanelDrawsTheStrokeOfAFingerAndClears() {
        DrawPanel panel = new DrawPanel(RuntimeEnvironment.getApplication(), null);
        // Laying the panel out by hand gives it a 100 by 100 size without a parent, which pixel
        // needs for its bitmap.
        panel.layout(0, 0, 100, 100);
        panel.setColor(Color.RED);
        // A horizontal stroke at y 50 through x 10, 50 and 90. With the 12 dp pen, points on the
        // line at x 30 and 70 are painted, while (50, 10), 40 pixels above the line, is not.
        stroke(panel, 50, 10, 50, 90);
        assertEquals(Color.RED, pixel(panel, 30, 50));
        assertEquals(Color.RED, pixel(panel, 70, 50));
        assertEquals(Color.TRANSPARENT, pixel(panel, 50, 10));
        panel.clear();
        assertEquals(Color.TRANSPARENT, pixel(panel, 70, 50));
    }

    @Test
    public void drawItemCompoundOpensAndClosesItsOverlayByItsButtons() {
        // setup() runs the activity through create, start and resume, so its window lays out the
        // content set below.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final boolean[] disallowIntercept = {false};
        // The parent records the last value given to requestDisallowInterceptTouchEvent; both
        // showDrawPanel and DrawPanel's finger-down send one.
        FrameLayout parent = new FrameLayout(activity) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowIntercept[0] = disallow;
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        DrawItemCompound item = new DrawItemCompound(activity, null);
        parent.addView(item, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        final int[] taps = {0};
        final int[] maximized = {0};
        item.setOnClickListener(v -> taps[0]++);
        item.setMaximizeListener(v -> maximized[0]++);
        item.setString("A");
        item.setPenColor(Color.RED);
        View panel = item.findViewById(R.id.valuedrawpanel);

        // closed: a tap reaches the compound's listener
        stroke(parent, 200, 200, 200);
        // A down and an up at the same point with no move; with the overlay closed, the touch
        // reaches the compound and its listener counts one tap.
        assertEquals(1, taps[0]);
        assertFalse(item.getDrawPanelVisible());
        assertVisible(item, true, false);

        // performClick calls the button's listener directly, without sending any touches.
        item.findViewById(R.id.valueshowdraw).performClick();
        assertTrue(item.getDrawPanelVisible());
        assertVisible(item, false, true);
        // Opening the overlay asks the parent not to intercept, so a pager around the item would
        // not swipe while drawing.
        assertTrue(disallowIntercept[0]);
        // open: the finger draws instead of tapping the item
        stroke(parent, 200, 200, 200);
        // Still one tap: the visible DrawPanel consumes the touch, and its own performClick does
        // not call the compound's listener.
        assertEquals(1, taps[0]);
        // The tap with no move drew a dot in the pen colour at the touch point.
        assertEquals(Color.RED, pixel(panel, 200, 200));
        item.findViewById(R.id.valueclear).performClick();
        assertEquals(Color.TRANSPARENT, pixel(panel, 200, 200));
        item.findViewById(R.id.valuemaximize).performClick();
        assertEquals(1, maximized[0]);

        item.findViewById(R.id.valueexit).performClick();
        assertFalse(item.getDrawPanelVisible());
        assertVisible(item, true, false);
        // Closing sends false to the parent, replacing both the true sent on opening and the true
        // DrawPanel sent on the finger's down.
        assertFalse(disallowIntercept[0]);
    }

    static void assertVisible(View item, boolean showDraw, boolean overlayButtons) {
        // showDraw is the expected visibility of valueshowdraw; overlayButtons is the expected
        // visibility of clear, maximize and exit together.
        assertEquals(showDraw, item.findViewById(R.id.valueshowdraw).getVisibility() == View.VISIBLE);
        for (int id : new int[]{R.id.valueclear, R.id.valuemaximize, R.id.valueexit}) {
            assertEquals(overlayButtons, item.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    static PagerAdapter pages(final int count) {
        // Each page is an empty View added to the pager, and the page object is that view, which
        // isViewFromObject relies on.
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }

    @Test
    public void autoScrollViewPagerScrollsOnceAndWrapsAtTheEnds() {
        final AutoScrollViewPager pager = new AutoScrollViewPager(RuntimeEnvironment.getApplication(), null);
        // There is no adapter yet, so scrollOnce returns at once and the position stays 0.
        pager.scrollOnce();
        assertEquals(0, pager.getCurrentItem());
        final List<String> calls = new ArrayList<>();
        pager.setOnAutoScrollViewPagerListener(new AutoScrollViewPager.AutoScrollViewPagerListener() {
            @Override
            public void onScrollBeyondEnd() {
                // Each entry records the page the pager is on when the listener runs, which shows
                // that the listener is called before the jump.
                calls.add("end at " + pager.getCurrentItem());
            }

            @Override
            public void onScrollBeforeStart() {
                calls.add("start at " + pager.getCurrentItem());
            }
        });
        pager.setAdapter(pages(3));
        // Trace with 3 pages: 0 to 1, then 1 to 2. Forward from 2 wraps to 0 after
        // onScrollBeyondEnd is heard at 2. Back from 0 wraps to 2 after onScrollBeforeStart is
        // heard at 0. Then back to 1 without the listener.
        pager.scrollOnce(1);
        assertEquals(1, pager.getCurrentItem());
        pager.scrollOnce();
        assertEquals(2, pager.getCurrentItem());
        pager.scrollOnce(1);
        assertEquals(0, pager.getCurrentItem());
        pager.scrollOnce(0);
        assertEquals(2, pager.getCurrentItem());
        pager.scrollOnce(0);
        assertEquals(1, pager.getCurrentItem());
        // Only the two wrapping steps reach the listener; the in-range steps do not.
        assertEquals(Arrays.asList("end at 2", "start at 0"), calls);
    }

    @Test
    public void swipeLockedAutoScrollViewPagerIgnoresSwipes() {
        // the pager makes its pages only when it is in a window
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AutoScrollViewPager pager = new AutoScrollViewPager(activity, null);
        pager.setAdapter(pages(3));
        // A width of 200 lets the stroke from x 190 to 10 cover most of the page.
        activity.setContentView(pager, new ViewGroup.LayoutParams(200, 100));

        pager.setSwipeLocked(true);
        // A leftward swipe from x 190 to 10 at y 50 over 40 ms. While locked, both touch handlers
        // return false, so the page stays at 0.
        stroke(pager, 50, 190, 150, 100, 50, 10);
        assertEquals(0, pager.getCurrentItem());

        pager.setSwipeLocked(false);
        stroke(pager, 50, 190, 150, 100, 50, 10);
        // The same swipe unlocked moves exactly one page.
        assertEquals(1, pager.getCurrentItem());
    }
}
