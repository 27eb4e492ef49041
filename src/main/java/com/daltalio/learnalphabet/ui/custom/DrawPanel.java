package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** SKELETON: a finger-drawing view. */
public class DrawPanel extends View {
    public DrawPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
    }

    public void clear() {
    }
}
