package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.daltalio.learnalphabet.R;

/**
 * The item's text (a TextItem, so in the chosen font) with a finger-drawing overlay on top
 * (layout draw_item_compound). With the overlay closed only the valueshowdraw button shows and a
 * tap on the text reaches this view's own click listener. valueshowdraw opens the overlay: the
 * DrawPanel shows and takes the touches, the parent is asked not to intercept them (so a pager
 * does not swipe while drawing), and the valueclear, valuemaximize and valueexit buttons replace
 * valueshowdraw. valueclear clears the drawing, valuemaximize calls the listener given to
 * setMaximizeListener, and valueexit closes the overlay again (the drawing stays until cleared).
 */
public class DrawItemCompound extends FrameLayout {
    private final TextItem mText;
    private final DrawPanel mDrawPanel;
    private final View mShowDraw;
    private final View mClear;
    private final View mMaximize;
    private final View mExit;
    private OnClickListener mMaximizeListener;

    public DrawItemCompound(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.draw_item_compound, this, true);
        mText = findViewById(R.id.valuetext);
        mDrawPanel = findViewById(R.id.valuedrawpanel);
        mShowDraw = findViewById(R.id.valueshowdraw);
        mClear = findViewById(R.id.valueclear);
        mMaximize = findViewById(R.id.valuemaximize);
        mExit = findViewById(R.id.valueexit);

        mShowDraw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDrawPanel(true);
            }
        });
        mClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawPanel.clear();
            }
        });
        mMaximize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMaximizeListener != null) mMaximizeListener.onClick(DrawItemCompound.this);
            }
        });
        mExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDrawPanel(false);
            }
        });
        showDrawPanel(false);
    }

    public void setString(CharSequence text) {
        mText.setText(text);
    }

    /** The text colour. */
    public void setColor(int color) {
        mText.setTextColor(color);
    }

    public void setPenColor(int color) {
        mDrawPanel.setColor(color);
    }

    public void setMaximizeListener(OnClickListener listener) {
        mMaximizeListener = listener;
    }

    public boolean getDrawPanelVisible() {
        return mDrawPanel.getVisibility() == VISIBLE;
    }

    public void showDrawPanel(boolean show) {
        mDrawPanel.setVisibility(show ? VISIBLE : GONE);
        mShowDraw.setVisibility(show ? GONE : VISIBLE);
        mClear.setVisibility(show ? VISIBLE : GONE);
        mMaximize.setVisibility(show ? VISIBLE : GONE);
        mExit.setVisibility(show ? VISIBLE : GONE);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(show);
    }
}
