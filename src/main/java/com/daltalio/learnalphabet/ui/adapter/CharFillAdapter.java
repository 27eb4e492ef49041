/*
 * Shows a list of character strings in a RecyclerView in random order, each row inflated from the
 * layout id given at construction. setItemList stores the list and a color, shuffles the list and
 * announces the rows. onCreateViewHolder puts the color and the click callback into each new
 * binding, and onBindViewHolder sets only the row's character.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.ui.CharFillClickCallback;

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView Adapter that displays a shuffled list of characters to fill in.
 */
public class CharFillAdapter
        extends RecyclerView.Adapter<CharFillAdapter.ItemViewHolder> {

    @LayoutRes
    int mLayoutId;
    int mColor;
    List<String> mCharFillList;

    @Nullable
    private final CharFillClickCallback mCharFillClickCallback;

    public CharFillAdapter(@Nullable CharFillClickCallback charFillClickCallback, int itemLayoutId) {
        mCharFillClickCallback = charFillClickCallback;
        mLayoutId = itemLayoutId;
        setHasStableIds(true);
    }

    public void setItemList(final List<String> charFillList, final int color) {
        mColor = color;
        mCharFillList = charFillList;
        // Collections.shuffle reorders the caller's own list in place, so the caller sees the same
        // order that the adapter shows.
        Collections.shuffle(mCharFillList);
        notifyItemRangeInserted(0, mCharFillList.size());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Color and callback are written into the binding only here, when the row's view is
        // created, so each holder keeps whatever mColor held at that moment.
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        binding.setVariable(BR.color1, mColor);
        binding.setVariable(BR.callback1, mCharFillClickCallback);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(mCharFillList.get(position));
    }

    @Override
    public int getItemCount() {
        // Before the first setItemList the list is null, and the adapter reports no rows.
        return mCharFillList == null ? 0 : mCharFillList.size();
    }

    @Override
    public long getItemId(int position) {
        // The characters are distinct, so each one is its own stable id.
        return mCharFillList.get(position).hashCode();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * executePendingBindings applies the new character now rather than on the next frame, so a
         * recycled row never briefly shows its old character.
         */
        public void bind(String charFill) {
            binding.setVariable(BR.char1, charFill);
            binding.executePendingBindings();
        }
    }
}
