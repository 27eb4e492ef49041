/*
 * Holds one filter row and turns its clicks into selection changes. The adapter sets mFilter on
 * each bind. A click then updates that filter's flag and the row's checkbox through setChecked,
 * and it reports the filter to the listener given at construction.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.databinding.FilterItemBinding;

public class SelectableViewHolder extends RecyclerView.ViewHolder {
    public static final int SINGLE_SELECTION = 1;
    public static final int MULTI_SELECTION = 2;

    SelectableViewHolder.OnItemSelectedListener itemSelectedListener;
    SelectableFilter mFilter;
    final FilterItemBinding binding;

    public interface OnItemSelectedListener {
        void onItemSelected(SelectableFilter item);
    }

    public SelectableViewHolder(FilterItemBinding binding, OnItemSelectedListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemSelectedListener = listener;

        //Handling click events
        binding.filterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Prevent removing checkboxes (like radio buttons) in single selection
                if (mFilter.isSelected() && getItemViewType() == MULTI_SELECTION) {
                    setChecked(false);
                } else {
                    setChecked(true);
                }
                itemSelectedListener.onItemSelected(mFilter);
            }
        });
    }

    /**
     * Sets the model flag and the checkbox together so they stay in step; mFilter must have been
     * set by a bind first.
     */
    public void setChecked(boolean checked) {
        mFilter.setSelected(checked);
        binding.filterItem.setChecked(checked);
    }
}
