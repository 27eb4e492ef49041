/*
 * Binds one ItemJoined to a card in which the value TextItem is colored by the item. The TextItem
 * gets the item's color as its text color, and the item's value and English name go to
 * BindingUtils.setDoubleColorTextItem along with two string resources. The setters store the item
 * or callback, set a bit in mDirtyFlags under the lock and request a rebind, and executeBindings
 * consumes those bits. A card click passes through mCallback1 to _internalCallbackOnClick, which
 * forwards the current item to the current callback.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemListDoubleBindingImpl extends ItemListDoubleBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root card, slot 1 the value view and slot 2 the transcription. These
        // id-only views take slots 3 and 4.
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemListDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns those five slots for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.transcription.setTag(null);
        // Tags on the bound views are cleared once mapping has read them.
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, so the first pass attaches mCallback1 and renders the still-null
        // item: null strings and color 0.
        invalidateAll();
    }

    /**
     * Writes 0x4 over any pending bits, which is enough because 0x4 triggers both the item refresh
     * and the listener step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings, since the flags start as all
     * ones.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than item or callback returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x1 marks the item. The views update only when executeBindings runs.
     */
    public void setItem(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 alone refreshes nothing, because the click handler reads mCallback when the click
     * happens.
     */
    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so concurrent setters are not lost. Example:
     * flags 0x5 after setItem plus invalidateAll refresh the texts and reattach the listener;
     * flags 0x2 do neither.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        java.lang.String itemEnglishName = null;
        java.lang.String itemValue = null;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
        java.lang.String itemTranscription = null;
        int itemColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // The English name is read here even though no view shows it directly, because it
                // is passed to the helper below. A null item leaves every value at null or 0.
                if (item != null) {
                    // read item.englishName
                    itemEnglishName = item.getEnglishName();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.color
                    itemColor = (int) item.getColor();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidate, and mCallback1 is fixed after construction.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            // Color 0, as for a null item, makes the text fully transparent.
            this.value.setTextColor((itemColor));
            // The two resource strings are looked up on every item refresh, so they follow the
            // view's current resources. A null item passes null for both the value and the name.
            com.daltalio.learnalphabet.BindingUtils.setDoubleColorTextItem(this.value, itemValue, itemEnglishName, this.value.getResources().getString(R.string.colorDoubleText1), this.value.getResources().getString(R.string.colorDoubleText2));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Only a non-null callback is called, and it receives mItem as read at click time,
            // which may be null.
            callback.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
