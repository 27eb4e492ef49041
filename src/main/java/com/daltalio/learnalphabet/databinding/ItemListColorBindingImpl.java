/*
 * Binds one ItemJoined list entry to a card layout. The English name and transcription go into two
 * text views, and the value goes into a TextItem whose background takes the item's color. The
 * setters store the item or click callback, set a bit in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * they cover. A click on the root card goes through mCallback1 to _internalCallbackOnClick, which
 * hands the current item to the current callback.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemListColorBindingImpl extends ItemListColorBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take the array slots after the bound
        // ones: slots 0 to 3 hold the root card and the three views filled from the item, and
        // slots 4 to 6 hold these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 4);
        sViewsWithIds.put(R.id.guideline7, 5);
        sViewsWithIds.put(R.id.guideline8, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemListColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, and the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags on the bound views are cleared once mapping has read them.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.transcription.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x4, so the first executeBindings attaches the
        // click listener and fills the views from mItem. mItem is still null here, so the texts
        // are cleared and the color is 0. mCallback1 must already exist at this point, because
        // that first pass attaches it.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, which drops any pending 0x1 or 0x2 bits. Nothing is lost,
     * because 0x4 alone makes executeBindings reread the item and reattach the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Since the field starts as all ones, this is true
     * even before the constructor's invalidateAll runs.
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
     * Routes a BR variable id to its typed setter and returns false for any other id, so callers
     * can tell that this layout has no such variable. A value of the wrong type fails the cast
     * with ClassCastException.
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
     * Bit 0x1 marks the item. Observers of the item property are notified before the rebind
     * request, and the views change only when executeBindings runs.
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
     * Bit 0x2 marks the callback, but no view depends on it: the click handler reads mCallback at
     * click time, so a new callback applies from the next click.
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
     * The super constructor got a local field count of 0, so there are no observed fields and
     * nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a setter running meanwhile leaves its bit
     * for the next pass instead of having it wiped. Example: after setItem the flags are 0x1; 0x1
     * & 0x5 is nonzero, so the texts and color refresh, while 0x1 & 0x4 is zero, so the listener
     * is left alone.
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
        java.lang.String itemTranscription = null;
        int itemColor = 0;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep their defaults: null texts and color 0.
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
        // Only a full invalidate (0x4) sets the click listener, and mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemEnglishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transcription, itemTranscription);
            this.value.setText(itemValue);
            // The color is wrapped in a ColorDrawable, so color 0 from a null item gives a
            // transparent background.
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



        // mItem and mCallback are copied into locals once, so the null check and the call see the
        // same callback. With no callback the click does nothing, but a null item is still passed
        // on.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
