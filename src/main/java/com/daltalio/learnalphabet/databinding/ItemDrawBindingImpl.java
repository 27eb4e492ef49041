/*
 * Keeps the drawing page in step with its two variables through a three-bit dirty mask. setItem
 * and setColor store their value, set their bit and request a rebind, while invalidateAll replaces
 * the mask with the full-rebind bit. executeBindings copies the mask and clears it under the
 * object's lock. It writes the item's value to the title when 0x1 or 0x4 is set, and the colour to
 * the panel background when 0x2 or 0x4 is set.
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
 * Binds the drawing page: the item's value in the title and the filter colour as the draw panel's
 * background. Dirty bits: 0x1 item, 0x2 color, 0x4 full rebind.
 */
public class ItemDrawBindingImpl extends ItemDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The buttons are found by id in slots 3 to 5, after the root (0), the title (1) and the
        // draw panel (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonspeakdraw, 3);
        sViewsWithIds.put(R.id.clear, 4);
        sViewsWithIds.put(R.id.exitmaximize, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one more than the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.daltalio.learnalphabet.ui.custom.DrawPanel) bindings[2]
            );
        // Tags read during mapping are cleared on the panel, root and title. The three buttons are
        // left as they are.
        this.itemdrawpanel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both the title and the background
        // even if neither setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.item and BR.color are accepted. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.color == variableId) {
            // A null color throws NullPointerException on unboxing.
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setColor(int Color) {
        // The ARGB int reaches the panel as a ColorDrawable in executeBindings.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        int color = mColor;
        java.lang.String itemValue = null;

        // 0x5 is item (0x1) plus full rebind (0x4). After setColor alone the mask is 0x2, and 0x2
        // & 0x5 = 0, so the title is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemValue null, so the title text is cleared.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemValue);
        }
        // 0x6 is color (0x2) plus full rebind (0x4). After setItem alone the mask is 0x1, and 0x1
        // & 0x6 = 0, so the background is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            // With the default colour 0 the panel gets a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemdrawpanel, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
