/*
 * Shows Item rows through a layout given at construction. The click callback goes into each
 * binding when its row is created, and the item itself is bound per position. The first
 * setItemList call reports the whole list as inserted. Each later call diffs the held list against
 * the new one, matching rows by getId, which also serves as the stable id. The view holder also
 * colours the row's value text from the item's colour, so every item must be an ItemJoined at
 * runtime.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.TextItem;

import java.util.List;

/**
 * A RecyclerView Adapter that displays a list of items.
 */
public class ItemListAdapter
        extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    @LayoutRes
    int mLayoutId;

    @Nullable
    private final ItemClickCallback mItemClickCallback;
    List<? extends Item> mItemList;

    /**
     * Stable ids are on and getItemId returns each item's getId, so ids must be unique within a
     * list for RecyclerView to keep rows apart.
     */
    public ItemListAdapter(@Nullable ItemClickCallback itemClickCallback, int itemLayoutId) {
        mItemClickCallback = itemClickCallback;
        mLayoutId = itemLayoutId;
        setHasStableIds(true);
    }

    public void setItemList(final List<? extends Item> itemList) {
        // With no earlier list there is nothing to diff, so all positions are announced as
        // inserted; a null first list fails at size().
        if (mItemList == null) {
            mItemList = itemList;
            notifyItemRangeInserted(0, itemList.size());
        } else {
            // Example: old ids [5,6,7] and new ids [5,7,8] give a removal at position 1 and an
            // insertion at the end. Rows 5 and 7 are kept and are rebound only if their contents
            // compare unequal.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return mItemList.size();
                }

                @Override
                public int getNewListSize() {
                    return itemList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    Item oldItem = mItemList.get(oldItemPosition);
                    Item newItem = itemList.get(newItemPosition);
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    Item newItem = itemList.get(newItemPosition);
                    Item oldItem = mItemList.get(oldItemPosition);
                    return newItem.getId() == oldItem.getId()
                            && newItem.getValue() == oldItem.getValue()
                            && newItem.getEnglishName() == oldItem.getEnglishName();
                }
            });
            // The list is swapped after the diff has read the old one and before dispatch, so the
            // rebinds that dispatch triggers see the new items.
            mItemList = itemList;
            result.dispatchUpdatesTo(this);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        // The callback is set once per created view; bind never touches it, so recycled rows keep
        // it.
        binding.setVariable(BR.callback, mItemClickCallback);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(mItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public long getItemId(int position) {
        return mItemList.get(position).getId();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;
        /**
         * These are the value view's colours as inflated, captured before any bind changes them,
         * so bind can restore them on a recycled row that was set to white. The layout must
         * contain a TextItem with id value.
         */
        final ColorStateList textColors;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            textColors = ((TextItem) binding.getRoot().findViewById(R.id.value)).getTextColors();
        }
        /**
         * The cast to ItemJoined below throws if the list holds a plain Item.
         */
        public void bind(Object item) {
            binding.setVariable( BR.item, item );
            // When the item's color is opaque black (0xFF000000), the value text is set to white;
            // any other item gets the layout's own text colours back, as the row may be recycled.
            if (((ItemJoined) item).getColor() == Color.BLACK) {
                ((TextItem) binding.getRoot().findViewById(R.id.value)).setTextColor(Color.WHITE);
            } else {
                ((TextItem) binding.getRoot().findViewById(R.id.value)).setTextColor(textColors);
            }
            // Forces the bindings to run now instead of on the next frame, so the row shows the
            // new item and colour before it is drawn.
            binding.executePendingBindings();
        }
    }
}
