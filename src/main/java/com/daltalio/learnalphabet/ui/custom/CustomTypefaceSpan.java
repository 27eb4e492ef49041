package com.daltalio.learnalphabet.ui.custom;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/** SKELETON: a span that applies the given Typeface. */
public class CustomTypefaceSpan extends TypefaceSpan {
    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
    }
}
