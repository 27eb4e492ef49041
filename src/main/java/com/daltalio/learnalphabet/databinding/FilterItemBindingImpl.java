/*
 * Writes the bound filter's value into the check box's text, driven by a mask of pending changes.
 * setFilter stores the filter, sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2 to
 * force a full pass. executeBindings takes the mask and clears it under the object's lock, then
 * sets the text when either bit is set, so a null filter clears the text.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;

/**
 * Binds the filter's value as the check box's text. The check box is the root, slot 0.
 */
public class FilterItemBindingImpl extends FilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the slot count, since the root check box is the only mapped view. Both lookup
        // tables are null because no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // The check box's tag is cleared now that mapping has read it.
        this.filterItem.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the text is written even if setFilter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 filter, 0x2 full rebind.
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
        // Returns false for any id other than BR.filter, which tells the caller the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.filter == variableId) {
            // The cast throws ClassCastException for an object that is not a SelectableFilter.
            setFilter((com.daltalio.learnalphabet.ui.adapter.SelectableFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.daltalio.learnalphabet.ui.adapter.SelectableFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change now. requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.ui.adapter.SelectableFilter filter = mFilter;
        java.lang.String filterValue = null;

        // 0x3 covers the filter bit and the full-rebind bit. After invalidateAll the mask is 0x2,
        // and 0x2 & 0x3 = 2, so the value is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (filter != null) {
                    // read filter.value
                    filterValue = filter.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when filter is null too, and then sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItem, filterValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
