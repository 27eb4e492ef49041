package com.daltalio.learnalphabet.model;

import com.daltalio.learnalphabet.R;

public interface ItemSet {
    /**
     * One row per item-set type: {type, list row, item page, four-choice quiz page, draw screen,
     * fill-in quiz page}. LearnAlphabet.getLayoutByType reads it.
     */
    int[][] LAYOUT_ITEMSET_BY_TYPE = {
            {0, R.layout.item_list_color_noenglish, R.layout.item_fragment_color_noenglish,
                    R.layout.item_quiz_regular, R.layout.item_draw, R.layout.item_quiz_close_fill},
            {1, R.layout.item_list_color, R.layout.item_fragment_double_noclass_noenglishname,
                    R.layout.item_quiz_regular, R.layout.item_draw, R.layout.item_quiz_close_fill},
            {2, R.layout.item_list_double, R.layout.item_fragment_double,
                    R.layout.item_quiz_double, R.layout.item_draw, R.layout.item_quiz_close_fill},
    };

    long getId();

    String getName();

    long getType();

    boolean getIsFilterable();

    String getFilterTitle();
}
