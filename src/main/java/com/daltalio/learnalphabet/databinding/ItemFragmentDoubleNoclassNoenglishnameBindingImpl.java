/*
 * Binds one ItemJoined to a clickable card. Setters store a value, set its bit in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and writes only the views whose inputs changed. The click listener is attached only on a full
 * rebind, and _internalCallbackOnClick reads mItem and mCallback at click time rather than at bind
 * time.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;

/**
 * Binding of item_fragment_double_noclass_noenglishname. Like ItemFragmentDoubleBindingImpl, but
 * with no filter text and no English name: the value and its transcription stand on the item's
 * colour.
 */
public class ItemFragmentDoubleNoclassNoenglishnameBindingImpl extends ItemFragmentDoubleNoclassNoenglishnameBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout has no included layouts and no view is found by id alone, so all
     * four slots come from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemFragmentDoubleNoclassNoenglishnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, and the indices cast in the private constructor must match
        // them: 0 card, 1 value, 2 transcription, 3 background layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFragmentDoubleNoclassNoenglishnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.DrawItemCompound) bindings[1]
            );
        this.itemcard.setTag(null);
        this.linearLayout.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind; 0x1 is item, 0x2 callback and 0x4 isLoading.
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

    /**
     * Returns false for an unknown id. A value of the wrong type throws ClassCastException, and a
     * null for isLoading throws NullPointerException when unboxed.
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
            // The flags are shared with executeBindings, so they change only under the lock.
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
    public void setIsLoading(boolean IsLoading) {
        // No view reads isLoading, so it is only stored.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
        // These defaults stay when item is null, so the texts are cleared and the background
        // becomes a ColorDrawable of 0, which is transparent.
        long itemColor = 0;
        java.lang.String itemTranscription = null;
        java.lang.String itemValue = null;

        // 0x9 is the item bit combined with the full-rebind bit. After only setCallback the flags
        // are 0x2, and 0x2 & 0x9 is 0, so no view is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            // The long colour is cast to int, which keeps its low 32 bits as the ARGB value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout, androidx.databinding.adapters.Converters.convertColorToDrawable((int) (itemColor)));
            this.value.setString(itemValue);
        }
        // The listener object never changes and reads its inputs on each click, so attaching it
        // once per full rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemcard.setOnClickListener(mCallback14);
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



        // With no callback set the click is ignored; a null item is passed on as it is.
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
