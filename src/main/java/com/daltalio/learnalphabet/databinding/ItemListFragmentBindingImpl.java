/*
 * Toggles between a list and a loading text from one boolean. setIsLoading stores the value, sets
 * bit 0x1 under the lock and requests a rebind. executeBindings takes and clears the flags, then
 * passes isLoading to the loading text and its negation to the list, so the two get opposite
 * values.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;

/**
 * Shows the loading text while isLoading is true and the item list otherwise, through
 * BindingAdapters.showHide.
 */
public class ItemListFragmentBindingImpl extends ItemListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are bound by tag (items_list at 1, loading_tv at 2), so none is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the casts below: 0 is the root FrameLayout, 1 the list and 2 the
        // loading text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemsList.setTag(null);
        this.loadingTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies both views even if setIsLoading is
        // never called. mIsLoading then defaults to false, so the list gets true and the loading
        // text false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 isLoading, 0x2 full rebind.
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
        if (BR.isLoading == variableId) {
            // A null value throws NullPointerException when unboxed.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the bit and requests a rebind even when the value is unchanged.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a change made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingBooleanFalse = false;

        // 0x3 is the isLoading bit combined with the full-rebind bit, so any pending bit applies.
        // For example, isLoading true gives isLoadingBooleanFalse false, so itemsList gets false
        // and loadingTv gets true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !isLoading
                isLoadingBooleanFalse = !isLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.daltalio.learnalphabet.ui.adapter.BindingAdapters.showHide(this.itemsList, isLoadingBooleanFalse);
            com.daltalio.learnalphabet.ui.adapter.BindingAdapters.showHide(this.loadingTv, isLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
