/*
 * Binds an ItemJoined to a card that shows a filter line, a transcription and a DrawItemCompound,
 * and sends taps on the card to an ItemClickCallback. The filter line joins the item's set filter
 * title and filter value with ": ". The compound first gets the item's color, then its value and
 * English name through BindingUtils.setDoubleColorDrawItemCompound. The item and callback setters
 * raise bits in mDirtyFlags and request a rebind; executeBindings clears the bits and refreshes
 * the views when the item bit 0x1 or the initial bit 0x8 is set.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

/**
 * Implementing the listener interface lets mCallback13 call back into _internalCallbackOnClick.
 */
public class ItemFragmentDoubleBindingImpl extends ItemFragmentDoubleBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ConstraintLayout and the RecyclerView are found by id into slots 4 and 5; slots 0 to
        // 3 come from tagged views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.extradata_list, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemFragmentDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indices 0 to 5, which the private constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is: card 0, value 1, transcription 2, filter text 3, ConstraintLayout 4,
        // list 5. ItemFragmentDoubleBindingLandImpl uses a different order, so slot numbers cannot
        // be carried between the two.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[1]
            );
        this.filtervalue.setTag(null);
        this.itemcard.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones start value to 0x8, which makes the first pass fill every view and
        // attach the card listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8; that bit alone passes both masks, 0x9 and
                // 0x8, in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; BR.isLoading needs a non-null Boolean, because the cast to
        // boolean unboxes it.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.daltalio.learnalphabet.ui.ItemClickCallback) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of the mask 0x9 that guards every text and color update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, because the callback is only read
            // when the card is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        // Only stores the flag that getIsLoading returns; it sets no dirty bit and requests no
        // rebind.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observed local fields, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        java.lang.String javaLangStringItemItemSetFilterTitle = null;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
        java.lang.String javaLangStringItemFilterValue = null;
        long itemColor = 0;
        java.lang.String itemTranscription = null;
        java.lang.String itemEnglishName = null;
        java.lang.String itemValue = null;

        // Runs on an item change or on the initial pass. The filter line is joined after the null
        // check, so a title "Letters" and value "A" give "Letters: A", while a null item gives
        // "null: null" through Java string concatenation.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves every read value at its default: null strings and color 0.
                if (item != null) {
                    // read item.englishName
                    itemEnglishName = item.getEnglishName();
                    // read item.filterValue
                    javaLangStringItemFilterValue = item.getFilterValue();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.itemSetFilterTitle
                    javaLangStringItemItemSetFilterTitle = item.getItemSetFilterTitle();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }

                // read (item.itemSetFilterTitle) + (": ")
                javaLangStringItemItemSetFilterTitle = (javaLangStringItemItemSetFilterTitle) + (": ");
                // read ((item.itemSetFilterTitle) + (": ")) + (item.filterValue)
                javaLangStringItemItemSetFilterTitle = javaLangStringItemItemSetFilterTitle + javaLangStringItemFilterValue;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filtervalue, javaLangStringItemItemSetFilterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            // The int cast keeps the low 32 bits of the long color as ARGB; the color reaches the
            // compound before its two texts do.
            this.value.setColor((int) (itemColor));
            // value and englishName are both null when the item is null; how they are drawn is
            // decided inside BindingUtils.
            com.daltalio.learnalphabet.BindingUtils.setDoubleColorDrawItemCompound(this.value, itemValue, itemEnglishName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on passes that carry bit 0x8, that is the first pass and any pass after
            // invalidateAll; the listener is final and reads fields at tap time, so it never needs
            // replacing.
            this.itemcard.setOnClickListener(mCallback13);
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



        // Without a callback the tap is dropped; with one, the item is passed as read, possibly
        // null, and sourceId is not checked because only id 1 exists.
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
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
