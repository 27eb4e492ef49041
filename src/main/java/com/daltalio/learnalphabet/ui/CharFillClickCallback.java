package com.daltalio.learnalphabet.ui;

/**
 * Told when a character button of the fill-in quiz is clicked.
 */
public interface CharFillClickCallback {
    void onClick(String character);
}
