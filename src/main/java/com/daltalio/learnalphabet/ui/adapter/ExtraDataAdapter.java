/*
 * Shows ItemExtraDataJoined rows, each inflated from extradata_item_line with the whole object
 * bound as its extradata variable. The first setExtraDataList call reports every row as inserted.
 * Each later call runs DiffUtil between the held list and the new one, matches rows by getItemId,
 * and dispatches only the rows that changed, moved, were inserted or were removed.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ExtradataItemLineBinding;
import com.daltalio.learnalphabet.model.ItemExtraDataJoined;

import java.util.List;

public class ExtraDataAdapter extends RecyclerView.Adapter<ExtraDataAdapter.ExtraDataViewHolder> {
    private List<? extends  ItemExtraDataJoined> mExtraDataList;

    static class ExtraDataViewHolder extends RecyclerView.ViewHolder {
        final ExtradataItemLineBinding binding;
        ExtraDataViewHolder(ExtradataItemLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setExtraDataList(final List<? extends ItemExtraDataJoined> extradatas) {
        // The first list has nothing to compare against, so all of its positions are reported as
        // inserted; a null first list fails at size().
        if (mExtraDataList == null) {
            mExtraDataList = extradatas;
            notifyItemRangeInserted(0, extradatas.size());
        } else {
            // calculateDiff runs synchronously on the calling thread and reads mExtraDataList as
            // the old list through this callback. For example, old ids [1,2,3] and new ids [1,3]
            // produce one removal at position 1.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return  mExtraDataList.size();
                }

                @Override
                public int getNewListSize() {
                    return extradatas.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    ItemExtraDataJoined oldItem = mExtraDataList.get(oldItemPosition);
                    ItemExtraDataJoined newItem = extradatas.get(newItemPosition);
                    return oldItem.getItemId() == newItem.getItemId();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    ItemExtraDataJoined oldItem = mExtraDataList.get(oldItemPosition);
                    ItemExtraDataJoined newItem = extradatas.get(newItemPosition);
                    return oldItem.getItemId() == newItem.getItemId()
                            && oldItem.getExtraDataName() == newItem.getExtraDataName()
                            && oldItem.getValue() == newItem.getValue();
                }
            });
            // The field is replaced only after the diff has finished reading the old list, and
            // before dispatch, so the rebinds that dispatchUpdatesTo triggers read the new list.
            mExtraDataList = extradatas;
            result.dispatchUpdatesTo(this);
        }
    }

    @NonNull
    @Override
    public ExtraDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExtradataItemLineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.extradata_item_line, parent, false);
        return new ExtraDataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExtraDataViewHolder holder, int position) {
        holder.binding.setExtradata(mExtraDataList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Until the first list arrives the adapter reports zero rows.
        return mExtraDataList == null ? 0 : mExtraDataList.size();
    }
}
