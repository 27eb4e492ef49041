/*
 * Builds two-part styled text, where a base string and the sub string after it get separate colors
 * and typefaces, and puts it into a TextView or one of the app's custom views. Every setter
 * delegates to getTwoColorsText. The three-argument setters pass fixed default colors. The
 * typefaces come from LearnAlphabet's app-wide fonts, so the application must already be created.
 */
package com.daltalio.learnalphabet;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.daltalio.learnalphabet.ui.custom.CustomTypefaceSpan;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;
import com.daltalio.learnalphabet.ui.custom.TextItem;

public class BindingUtils {
    public static void setDoubleColorText(TextView view, String base, String sub) {
        view.setText(getTwoColorsText(base, "#00FF00", sub, "#FF0000"));
    }

    public static void setDoubleColorDrawItemCompound(DrawItemCompound view, String base, String sub) {
        view.setString(getTwoColorsText(base, "#00FF00", sub, "#FF0000"));
    }

    public static void setDoubleColorTextItem(TextItem view, String base, String sub) {
        view.setText(getTwoColorsText(base, "#00FF00", sub, "#FF0000"));
    }

    public static void setDoubleColorTextItem(TextItem view, String base, String sub,
                                              String color1, String color2) {
        view.setText(getTwoColorsText(base, color1, sub, color2));
    }

    /**
     * Colors and typefaces are applied as spans over the joined text: base covers [0,
     * base.length()) and sub covers the rest. For example, base "B" and sub "b" give "Bb" with
     * spans [0,1) and [1,2). indexOf(base) is 0 here because the text starts with base. If either
     * part is null, no spans are set. Color.parseColor throws on a malformed color string.
     */
    public static Spannable getTwoColorsText(String base, String color1, String sub, String color2) {

        String str = base + sub;
        Spannable spannable = new SpannableString(base + sub);

        if (base != null && sub != null) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color1)),
                    str.indexOf(base), str.indexOf(base) + base.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", LearnAlphabet.getFont()),
                    str.indexOf(base), str.indexOf(base) + base.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color2)),
                    base.length(), base.length() + sub.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", LearnAlphabet.getFontSubscript()),
                    base.length(), base.length() + sub.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

}
