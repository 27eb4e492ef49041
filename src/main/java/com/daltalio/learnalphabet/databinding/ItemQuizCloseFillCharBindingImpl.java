/*
 * Binds one clickable character cell, a TextItem inside a CardView under a ConstraintLayout root,
 * to three variables: a text color, a click callback and a string. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the changed values into the TextItem. The click listener is attached only
 * on a full-invalidation pass. On click it hands the current string to the callback, if one is
 * set. The constructor ends with invalidateAll, so the first pass applies everything.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemQuizCloseFillCharBindingImpl extends ItemQuizCloseFillCharBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card has a slot by id. Slot 0 is the root layout and slot 1 the TextItem, as
        // the constructor's casts show, so the array must hold 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewFill, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuizCloseFillCharBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the views in slots 0 to 2, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuizCloseFillCharBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[1]
            );
        // Clears the tag that was used to find this view while the bindings were mapped.
        this.char1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        // Setting the full-invalidation bit here makes the first executeBindings attach the
        // listener and apply text and color, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and both masks in executeBindings include it.
                // For example, 0x8 & 0x9 and 0x8 & 0xc are both nonzero, so text, color and
                // listener are all applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unknown id leaves the state untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.color1 == variableId) {
            // The cast unboxes an Integer, so passing null for color1 throws NullPointerException.
            setColor1((int) variable);
        }
        else if (BR.callback1 == variableId) {
            setCallback1((com.daltalio.learnalphabet.ui.CharFillClickCallback) variable);
        }
        else if (BR.char1 == variableId) {
            setChar1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor1(int Color1) {
        this.mColor1 = Color1;
        synchronized(this) {
            // Bit 0x1 marks the color, 0x2 the callback and 0x4 the string.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color1);
        super.requestRebind();
    }
    public void setCallback1(@Nullable com.daltalio.learnalphabet.ui.CharFillClickCallback Callback1) {
        this.mCallback1 = Callback1;
        synchronized(this) {
            // No view update depends on bit 0x2: the click handler reads mCallback1 itself at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback1);
        super.requestRebind();
    }
    public void setChar1(@Nullable java.lang.String Char1) {
        this.mChar1 = Char1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.char1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter running during this
            // pass sets fresh bits and causes another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color1 = mColor1;
        com.daltalio.learnalphabet.ui.CharFillClickCallback callback1 = mCallback1;
        java.lang.String char1 = mChar1;
        // Mask 0x9 covers the color and full bits, and mask 0xc covers the string and full bits.
        // After only setChar1 the flags are 0x4, so 0x4 & 0xc gives 0x4 and the text changes,
        // while 0x4 & 0x9 gives 0 and the color is left alone.
        long andResult = dirtyFlags & 0x9L;
        long andResult1 = 0xcL & dirtyFlags;

        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback2 is final, so attaching it once on a full pass is enough.
            this.char1.setOnClickListener(mCallback2);
        }
        if (andResult1 != 0) {
            this.char1.setText(char1);
        }
        if (andResult != 0) {
            this.char1.setTextColor(color1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback1
        com.daltalio.learnalphabet.ui.CharFillClickCallback callback1 = mCallback1;
        // callback1 != null
        boolean callback1JavaLangObjectNull = false;
        // char1
        java.lang.String char1 = mChar1;



        // The callback and string are copied into locals first, so a setter on another thread
        // cannot swap them between the null check and the call. With no callback, a click does
        // nothing.
        callback1JavaLangObjectNull = (callback1) != (null);
        if (callback1JavaLangObjectNull) {


            callback1.onClick(char1);
        }
    }
}
