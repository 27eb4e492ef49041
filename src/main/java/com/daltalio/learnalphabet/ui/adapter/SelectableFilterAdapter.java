/*
 * Shows filters as selectable rows, in a single- or multi-selection mode fixed at construction.
 * setFilters wraps the given entities in SelectableFilter objects held by the adapter, and binding
 * reads their selected flag. A row click reaches the adapter through SelectableViewHolder after
 * the holder has already set the flag. In single mode the adapter then clears the other selections
 * before passing the clicked filter to the outer listener. getSelectedItems reads the selected
 * wrappers back.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.FilterItemBinding;
import com.daltalio.learnalphabet.db.entity.FilterEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectableFilterAdapter extends RecyclerView.Adapter<SelectableViewHolder>
                                implements SelectableViewHolder.OnItemSelectedListener {

    SelectableViewHolder.OnItemSelectedListener listener;
    private boolean isMultiSelectionEnabled = false;
    private List<SelectableFilter> mValues;

    public SelectableFilterAdapter(SelectableViewHolder.OnItemSelectedListener selectedListener, boolean isMultiSelectionEnabled) {
        listener = selectedListener;
        this.isMultiSelectionEnabled = isMultiSelectionEnabled;
        mValues = new ArrayList<>();
    }

    /**
     * Filters with id -1 are dropped. A filter that is already a SelectableFilter keeps its
     * selected state, and any other filter starts selected, so a list of plain entities shows
     * every filter checked.
     */
    public void setFilters(List<? extends FilterEntity> filters) {
        mValues.clear();
        for (FilterEntity filterEntity : filters) {
            if (filterEntity.getId() == -1)
                continue;
            mValues.add(new SelectableFilter(filterEntity, (filterEntity instanceof SelectableFilter)
                    ? ((SelectableFilter)filterEntity).isSelected() : true));
        }

        notifyDataSetChanged();
    }

    @androidx.annotation.NonNull
    @Override
    public SelectableViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent,
                                                   int viewType) {

        FilterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.filter_item, parent, false);
        // The adapter passes itself as the holder's listener, so row clicks reach onItemSelected
        // here before the outer listener.
        return new SelectableViewHolder(binding, this);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull SelectableViewHolder holder, int position) {
        holder.binding.setFilter(mValues.get(position));
        // The holder keeps this same wrapper, so its click handler changes the object that
        // getSelectedItems later reads.
        holder.mFilter = mValues.get(position);
        holder.setChecked(holder.mFilter.isSelected());
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public List<FilterEntity> getSelectedItems() {
        List<FilterEntity> selectedFilters = new ArrayList<>();
        for (SelectableFilter filter : mValues) {
            if (filter.isSelected()) {
                selectedFilters.add(filter);
            }
        }
        return selectedFilters;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type carries the selection mode to the holder, whose click handler reads it
        // through getItemViewType.
        if (isMultiSelectionEnabled)
            return SelectableViewHolder.MULTI_SELECTION;
        else
            return  SelectableViewHolder.SINGLE_SELECTION;
    }

    @Override
    public void onItemSelected(SelectableFilter item) {

        // Example: with A selected, a click on B leaves B selected (the holder set it) and this
        // loop clears A, so only B remains; notifyDataSetChanged then redraws every checkbox.
        if (!isMultiSelectionEnabled) {
            for (SelectableFilter i : mValues) {
                if (!i.equals(item) && i.isSelected()) {
                    i.setSelected(false);
                } else if (i.equals(item) && item.isSelected()) {
                    i.setSelected(true);
                }
            }
            notifyDataSetChanged();
        }
        // The outer listener is called in both modes, after the adapter's own selection state is
        // updated.
        listener.onItemSelected(item);
    }
}
