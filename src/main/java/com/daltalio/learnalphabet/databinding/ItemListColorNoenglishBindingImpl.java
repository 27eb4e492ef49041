/*
 * Binds one ItemJoined to a card without an English-name view. The transcription goes into a text
 * view, and the value goes into a TextItem whose background takes the item's color. Setting the
 * item or callback marks a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the affected views. A card click
 * passes through mCallback1 to _internalCallbackOnClick, which forwards the current item to the
 * current callback.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemListColorNoenglishBindingImpl extends ItemListColorNoenglishBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root card, slot 1 the value view and slot 2 the transcription. The id-only
        // views listed here take slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 3);
        sViewsWithIds.put(R.id.guideline7, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemListColorNoenglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings matches those five slots, which the private constructor
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListColorNoenglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.transcription.setTag(null);
        // The bound views' tags are cleared after mapping has used them.
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 so the first pass attaches mCallback1 and shows mItem, which is
        // still null here: empty texts and color 0.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of ORing, which is harmless because 0x4 covers both
     * the item refresh and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The initial all-ones value keeps this true until the first executeBindings clears it.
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
     * Returns false for any id other than item or callback. A value of the wrong type throws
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
     * Bit 0x1 marks the item, and observers hear of the change before the rebind request.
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
     * Bit 0x2 marks the callback, yet no view reads it, because the click handler looks up
     * mCallback at click time.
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
     * No observable fields are registered, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are taken and reset atomically, so a bit set by a setter during this pass survives for
     * the next one. Example: flags 0x2 from setCallback match neither 0x5 nor 0x4, so no view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemColor = 0;
        java.lang.String itemValue = null;
        com.daltalio.learnalphabet.model.ItemJoined item = mItem;
        java.lang.String itemTranscription = null;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves null texts and color 0.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.color
                    itemColor = (int) item.getColor();
                    // read item.transcription
                    itemTranscription = item.getTranscription();
                }
        }
        // The listener is set only on a full invalidate and stays the same afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            this.value.setText(itemValue);
            // Color 0 becomes a transparent ColorDrawable background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.value, androidx.databinding.adapters.Converters.convertColorToDrawable(itemColor));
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



        // Reading each field once keeps the null check and the call on the same callback. A
        // missing callback makes the click a no-op, but a null item is still forwarded.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
