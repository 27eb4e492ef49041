/*
 * Keeps the panel's title text view in step with an ItemSetEntity: setItemSet stores it and flags
 * it dirty, and executeBindings reads the filter title and writes it. The root and the
 * RecyclerView are handed to the parent's public fields, while the title view stays private here.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

/**
 * Binds the filter panel's title to the item set's filter title. The panel itself is the root
 * (filterFragment) and the filter list is found by id.
 */
public class FilterFragmentBindingImpl extends FilterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // filters_list takes slot 2, after the root (0) and the title (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filters_list, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes filterFragment and slot 2 becomes filtersList, while slot 1, the title,
        // is kept here; the 3 given to mapBindings counts these slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // filtersList is located by id, and its tag is left untouched.
        this.filterFragment.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 itemSet, 0x2 full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemSet is accepted; other ids return false and leave the binding unchanged.
        if (BR.itemSet == variableId) {
            setItemSet((com.daltalio.learnalphabet.db.entity.ItemSetEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSet(@Nullable com.daltalio.learnalphabet.db.entity.ItemSetEntity ItemSet) {
        this.mItemSet = ItemSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemSet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a setItemSet that runs during the write
        // below marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.db.entity.ItemSetEntity itemSet = mItemSet;
        java.lang.String itemSetFilterTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item set writes null to the title. Example: a full rebind gives flags
                // 0x2, 0x2 & 0x3 is nonzero, and the current filter title is written even if
                // setItemSet was never called.
                if (itemSet != null) {
                    // read itemSet.filterTitle
                    itemSetFilterTitle = itemSet.getFilterTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSetFilterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSet
        flag 1 (0x2L): null
    flag mapping end*/
}
