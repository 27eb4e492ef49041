package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** SKELETON: the item's text with a finger-drawing overlay. */
public class DrawItemCompound extends FrameLayout {
    public DrawItemCompound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setString(CharSequence text) {
    }

    public void setColor(int color) {
    }

    public void setPenColor(int color) {
    }

    public void setMaximizeListener(OnClickListener listener) {
    }

    public boolean getDrawPanelVisible() {
        return false;
    }

    public void showDrawPanel(boolean show) {
    }
}
