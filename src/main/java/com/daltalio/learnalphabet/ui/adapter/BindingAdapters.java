package com.daltalio.learnalphabet.ui.adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Data Binding adapters specific to the app.
 */
public class BindingAdapters {
    /**
     * Binds the "visibility" attribute to a boolean. False uses GONE, so the view takes no space.
     */
    @BindingAdapter({"visibility"})
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
