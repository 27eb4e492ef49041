/*
 * Renders one ItemJoined into the card's views. setItem and setCallback store a field, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits in one
 * step and redraws only what the bits select. All access to mDirtyFlags is under
 * synchronized(this), because the setters and the rebind can run at different times. A click on
 * the card goes through the generated OnClickListener to _internalCallbackOnClick, which reads
 * mItem and mCallback as they are at the moment of the click.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

/**
 * Binds an ItemJoined and a click callback into the portrait card. Only the card root takes
 * clicks, and both inner LinearLayouts get the same item color as background.
 */
public class ItemFragmentColorNoenglishBindingImpl extends ItemFragmentColorNoenglishBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView in slot 5 is found by id; slots 0 to 4 are the other views the
        // constructor casts, so six slots in all.
        sViewsWithIds.put(R.id.extradata_list, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFragmentColorNoenglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 must be one more than the highest slot, 5, or bindings[5] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentColorNoenglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes its views in its own order (slots 5, 3, 4 here);
        // swapping these casts gives a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // mapBindings found these views through their binding tags; once they are mapped the tags
        // are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after mCallback1 is created, so the first executeBindings sets a
        // real listener on the card and not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It alone sets the click listener, and through mask
                // 0x5 it also redraws the item views, so a first bind with no item gives color 0
                // and null text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by setItem whose rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id is neither item nor callback, so the caller learns whether this
        // layout knows the variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.daltalio.learnalphabet.ui.ItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit; setCallback sets 0x2, which no mask in executeBindings
            // tests, so changing the callback redraws nothing and takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            // Reading and clearing in one lock means a setter that runs during the bind sets a
            // fresh bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
        // These defaults are used when item is null: color 0 (transparent) and no text.
        long itemColor = 0;
        java.lang.String itemValue = null;
        java.lang.String itemTranscription = null;

        // Mask 0x5 is the item bit or the full-rebind bit. After setItem alone, dirtyFlags is 0x1:
        // 0x1 & 0x5 is nonzero, so the item is read, while 0x1 & 0x4 is 0, so the click listener
        // is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The long color is cut to its low 32 bits, which hold the ARGB value passed to the
            // ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable((int) (itemColor)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable((int) (itemColor)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            this.value.setString(itemValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;



        // With no callback the click is dropped; item is passed on even when null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
