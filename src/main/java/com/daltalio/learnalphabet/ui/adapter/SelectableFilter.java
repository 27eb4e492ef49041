package com.daltalio.learnalphabet.ui.adapter;

import com.daltalio.learnalphabet.db.entity.FilterEntity;

/**
 * A filter of the filter panel with its checked state.
 */
public class SelectableFilter extends FilterEntity {
    private boolean mSelected;

    public SelectableFilter(FilterEntity filter, boolean selected) {
        super(filter);
        mSelected = selected;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
