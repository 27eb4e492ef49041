package com.daltalio.learnalphabet.ui;

import com.daltalio.learnalphabet.model.Item;

/**
 * Told when a bound row or card is clicked; item may be null.
 */
public interface ItemClickCallback {
    void onClick(Item item);
}
