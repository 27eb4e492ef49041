/*
 * Keeps two text views in step with an ItemExtraDataJoined through a dirty-flag word. setExtradata
 * stores the object, marks it dirty and asks for a rebind; executeBindings later copies and clears
 * the flags under the lock and writes the extra-data name and value. The constructor calls
 * invalidateAll, so the first pass always writes both views.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;

/**
 * Binds one extra-data line: the column name in the first text view and the item's value in the
 * second.
 */
public class ExtradataItemLineBindingImpl extends ExtradataItemLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id, so mapBindings fills all three slots from
        // the layout's tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ExtradataItemLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the name text view and 2 the value text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExtradataItemLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once it is held; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 extradata, 0x2 full rebind.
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
        // Only BR.extradata is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.extradata == variableId) {
            setExtradata((com.daltalio.learnalphabet.model.ItemExtraDataJoined) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExtradata(@Nullable com.daltalio.learnalphabet.model.ItemExtraDataJoined Extradata) {
        this.mExtradata = Extradata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extradata);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock the setter uses, so a change made during
        // the writes below sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemExtraDataJoined extradata = mExtradata;
        java.lang.String extradataExtraDataName = null;
        java.lang.String extradataValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null extradata leaves both strings null, so both text views are set to null.
                // Example: after setExtradata(x) the flags are 0x1, 0x1 & 0x3 is nonzero, and x's
                // name and value are shown.
                if (extradata != null) {
                    // read extradata.extraDataName
                    extradataExtraDataName = extradata.getExtraDataName();
                    // read extradata.value
                    extradataValue = extradata.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, extradataExtraDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, extradataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extradata
        flag 1 (0x2L): null
    flag mapping end*/
}
