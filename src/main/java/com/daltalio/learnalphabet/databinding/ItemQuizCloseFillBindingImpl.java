/*
 * Binds two variables to the fill-in quiz page. Each setter stores its value, sets its bit under
 * the lock and requests a rebind. executeBindings then takes and clears the flags and rewrites
 * only the views whose inputs changed. item1 drives the clue text and the answer's text colour,
 * while item2 alone drives the answer text, so the answer can change without touching the clue.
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
 * Binds the fill-in quiz page: item1's transcription is the clue, and the answer built so far
 * (item2) is shown in item1's colour, as the character buttons are. Dirty bits: 0x1 item1,
 * 0x2 item2, 0x4 full rebind.
 */
public class ItemQuizCloseFillBindingImpl extends ItemQuizCloseFillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card, the character list and the backspace button are found by id in slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value1, 3);
        sViewsWithIds.put(R.id.char_fill_list, 4);
        sViewsWithIds.put(R.id.backspace, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The answer view takes its text from item2 and its colour from item1.
     */
    @NonNull
    private final com.daltalio.learnalphabet.ui.custom.TextItem mboundView2;

    public ItemQuizCloseFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the tagged text views, and 3 to 5 are the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuizCloseFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so both views are written on the first pass, even before any
        // setter runs.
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
        // A value of the wrong type throws ClassCastException; an unknown id returns false.
        boolean variableSet = true;
        if (BR.item1 == variableId) {
            setItem1((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.item2 == variableId) {
            setItem2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem1(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }
    public void setItem2(@Nullable java.lang.String Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a change made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
        java.lang.String item2 = mItem2;
        java.lang.String item1Transcription = null;
        // Stays 0 when item1 is null, which is a fully transparent text colour, and the clue text
        // is then cleared.
        int item1Color = 0;

        // 0x5 is the item1 bit combined with the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item1 != null) {
                    // read item1.transcription
                    item1Transcription = item1.getTranscription();
                    // read item1.color
                    item1Color = (int) item1.getColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item1Transcription);
            this.mboundView2.setTextColor(item1Color);
        }
        // 0x6 is the item2 bit combined with the full-rebind bit. For example, after only setItem2
        // the flags are 0x2. Then 0x2 & 0x5 is 0, so the clue and colour stay, while 0x2 & 0x6 is
        // 2, so only the answer text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): null
    flag mapping end*/
}
