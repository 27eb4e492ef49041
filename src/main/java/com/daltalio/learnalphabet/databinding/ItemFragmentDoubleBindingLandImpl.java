/*
 * Binds an ItemJoined to the item_fragment_double card with the same logic as
 * ItemFragmentDoubleBindingImpl, but takes its views from a different arrangement of binding
 * slots. The filter line shows the item's set filter title, ": " and its filter value. The
 * transcription goes into a TextView, and the color, value and English name go into a
 * DrawItemCompound. Taps on the card reach the ItemClickCallback with the current item. Setting
 * the item or callback raises a bit in mDirtyFlags and requests a rebind; executeBindings
 * refreshes the views when bit 0x1 or the initial bit 0x8 is set.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

/**
 * As a listener target, this class receives taps from mCallback27 in _internalCallbackOnClick.
 */
public class ItemFragmentDoubleBindingLandImpl extends ItemFragmentDoubleBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Here the RecyclerView is found by id into slot 4 and the ConstraintLayout into slot 5,
        // the reverse of ItemFragmentDoubleBindingImpl.
        sViewsWithIds.put(R.id.extradata_list, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemFragmentDoubleBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots, indices 0 to 5, which the private constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentDoubleBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is: card 0, transcription 1, filter text 2, value 3, list 4,
        // ConstraintLayout 5; the casts must follow the layout's tags and sViewsWithIds exactly.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[3]
            );
        // Clears the tags that located the four tagged views.
        this.filtervalue.setTag(null);
        this.itemcard.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        // The all-ones start value becomes 0x8, so the first pass fills every view and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 and discards any other pending bits; that one bit still satisfies
                // both masks, 0x9 and 0x8.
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
        // Returns false for ids this layout does not declare; passing a null for BR.isLoading
        // fails when the cast unboxes it.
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
            // Bit 0x1 makes the next pass reread every item property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 triggers no view update, because the callback is only read at tap time; it
            // only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        // Only stores the flag that getIsLoading returns; no dirty bit is set and no rebind is
        // requested.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields were declared, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock keeps a concurrent setter's
            // bit for a later pass.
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

        // Runs on an item change or on the initial pass. For a title "Letters" and a value "B" the
        // filter line becomes "Letters: B"; a null item makes both parts null, which Java
        // concatenation turns into "null: null".
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the transcription, value and English name stay null and the
                // color stays 0.
                if (item != null) {
                    // read item.englishName
                    itemEnglishName = item.getEnglishName();
                    // read item.filterValue
                    javaLangStringItemFilterValue = item.getFilterValue();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.itemSetFilterTitle
                    javaLangStringItemItemSetFilterTitle = item.getItemSetFilterTitle();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                    // read item.color
                    itemColor = item.getColor();
                }

                // read (item.itemSetFilterTitle) + (": ")
                javaLangStringItemItemSetFilterTitle = (javaLangStringItemItemSetFilterTitle) + (": ");
                // read ((item.itemSetFilterTitle) + (": ")) + (item.filterValue)
                javaLangStringItemItemSetFilterTitle = javaLangStringItemItemSetFilterTitle + javaLangStringItemFilterValue;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filtervalue, javaLangStringItemItemSetFilterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            // The long color is cast to int, keeping its low 32 bits as ARGB, and is set on the
            // compound before the texts are passed in.
            this.value.setColor((int) (itemColor));
            // Passes the value and English name together; how the compound draws them, including
            // null, is decided inside BindingUtils.
            com.daltalio.learnalphabet.BindingUtils.setDoubleColorDrawItemCompound(this.value, itemValue, itemEnglishName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on passes that carry 0x8; because the listener reads fields at tap
            // time, later item or callback changes need no reattachment.
            this.itemcard.setOnClickListener(mCallback27);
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



        // A tap with no callback is ignored; otherwise the item is passed as read, possibly null,
        // and sourceId is not checked because only id 1 is used.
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
