package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.daltalio.learnalphabet.LearnAlphabet;

/**
 * A TextView that shows its text in the font chosen in the settings (LearnAlphabet.getFont()),
 * keeping the style (bold, italic) given in XML. The font is read when the view is created. In
 * layout previews, or before the application has started, the default typeface stays.
 */
public class TextItem extends AppCompatTextView {
    public TextItem(Context context) {
        super(context);
        applyFont();
    }

    public TextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public TextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        // getFont() reads the preferences, which exist only once LearnAlphabet.onCreate has run.
        if (isInEditMode() || LearnAlphabet.getSharedPreferences() == null) return;
        Typeface font = LearnAlphabet.getFont();
        if (font == null) return;
        Typeface current = getTypeface();
        setTypeface(font, current != null ? current.getStyle() : Typeface.NORMAL);
    }
}
