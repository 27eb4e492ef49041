/*
 * Binds a quiz card that holds four clickable cards, each with an included quiz_regular_single
 * binding, to four items and one click callback. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings reads and clears the bits under the lock, pushes only the
 * changed items into the included bindings, attaches the click listeners only on a full
 * invalidation, and then runs the included bindings. A click on card n reaches
 * _internalCallbackOnClick with source id n, which passes the matching item to the callback if one
 * is set. Dirty bits: 0x1–0x8 included-binding changes, 0x10–0x80 items 1–4, 0x100 callback, 0x200
 * full invalidation.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.generated.callback.OnClickListener;

public class ItemQuizRegularBindingImpl extends ItemQuizRegularBinding implements OnClickListener.Listener {

    /**
     * Eleven binding slots; slots 1–4 (the cards) each contain one quiz_regular_single include,
     * whose bindings land in slots 5–8 respectively.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout used by the private constructor: 0 root card, 1–4 cards, 5–8 included
        // bindings, 9–10 guidelines.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"quiz_regular_single"},
            new int[] {5},
            new int[] {com.daltalio.learnalphabet.R.layout.quiz_regular_single});
        sIncludes.setIncludes(2, 
            new String[] {"quiz_regular_single"},
            new int[] {6},
            new int[] {com.daltalio.learnalphabet.R.layout.quiz_regular_single});
        sIncludes.setIncludes(3, 
            new String[] {"quiz_regular_single"},
            new int[] {7},
            new int[] {com.daltalio.learnalphabet.R.layout.quiz_regular_single});
        sIncludes.setIncludes(4, 
            new String[] {"quiz_regular_single"},
            new int[] {8},
            new int[] {com.daltalio.learnalphabet.R.layout.quiz_regular_single});
        // Views that are found only by id, with no binding expression on them; this map puts them
        // in slots 9 and 10 so mapBindings can collect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.guideline2, 9);
        sViewsWithIds.put(com.daltalio.learnalphabet.R.id.guideline, 10);
    }
    // click listeners of the four cards
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on, and the field
     * numbers differ from those ids: mCallback18 has id 1 and serves cardView1, mCallback21 has id
     * 4 and serves cardView4.
     */
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the root's view tree and fills an 11-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view or binding type.
     */
    public ItemQuizRegularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemQuizRegularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observed fields; onFieldChange numbers them 0–3 in the order
        // value3, value4, value1, value2.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) bindings[5]
            , (com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) bindings[6]
            , (com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) bindings[7]
            , (com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) bindings[8]
            );
        // The tags let mapBindings locate these views; they are cleared once the slots are filled.
        this.cardView1.setTag(null);
        this.cardView2.setTag(null);
        this.cardView3.setTag(null);
        this.cardView4.setTag(null);
        this.quizcard.setTag(null);
        // Registers each included binding with this one, so its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.value1);
        setContainedBinding(this.value2);
        setContainedBinding(this.value3);
        setContainedBinding(this.value4);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 4);
        // Ids 1–3 go to cards 1–3; the card 4 listener with id 4 is created just above.
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        // Sets the 0x200 bit, so the first executeBindings attaches all four listeners and pushes
        // all four items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every item mask tested in executeBindings (0x210,
                // 0x220, 0x240, 0x280) contains 0x200, so this single bit is enough to refresh
                // everything.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so their own text views are redrawn in the
        // same pass.
        value1.invalidateAll();
        value2.invalidateAll();
        value3.invalidateAll();
        value4.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any included binding has pending work; the checks
     * stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (value1.hasPendingBindings()) {
            return true;
        }
        if (value2.hasPendingBindings()) {
            return true;
        }
        if (value3.hasPendingBindings()) {
            return true;
        }
        if (value4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item1 == variableId) {
            setItem1((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.item2 == variableId) {
            setItem2((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.item3 == variableId) {
            setItem3((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.item4 == variableId) {
            setItem4((com.daltalio.learnalphabet.model.ItemJoined) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.daltalio.learnalphabet.ui.ItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which only the value2 mask 0x220 tests.
     */
    @Override
    public void setItem2(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which only the value3 mask 0x240 tests.
     */
    @Override
    public void setItem3(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which only the value4 mask 0x280 tests.
     */
    @Override
    public void setItem4(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item4) {
        this.mItem4 = Item4;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item4);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        value1.setLifecycleOwner(lifecycleOwner);
        value2.setLifecycleOwner(lifecycleOwner);
        value3.setLifecycleOwner(lifecycleOwner);
        value4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue3((com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) object, fieldId);
            case 1 :
                return onChangeValue4((com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) object, fieldId);
            case 2 :
                return onChangeValue1((com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) object, fieldId);
            case 3 :
                return onChangeValue2((com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1 and returns true; any specific field id
     * returns false. No mask in executeBindings contains 0x1–0x8, so the bit only keeps this
     * binding dirty until the next executeBindings clears it.
     */
    private boolean onChangeValue3(com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding ValueVM3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for value4, using bit 0x2.
     */
    private boolean onChangeValue4(com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding ValueVM4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for value1, using bit 0x4.
     */
    private boolean onChangeValue1(com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding ValueVM1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for value2, using bit 0x8.
     */
    private boolean onChangeValue2(com.daltalio.learnalphabet.databinding.QuizRegularSingleBinding ValueVM2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a setter that races in after the clear
        // marks itself dirty again and requests another rebind.
        com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
        com.daltalio.learnalphabet.model.ItemJoined item2 = mItem2;
        com.daltalio.learnalphabet.model.ItemJoined item3 = mItem3;
        com.daltalio.learnalphabet.model.ItemJoined item4 = mItem4;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        // Listeners are set only on a full invalidation; they never change afterwards because they
        // hold ids, not items.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cardView1.setOnClickListener(mCallback18);
            this.cardView2.setOnClickListener(mCallback19);
            this.cardView3.setOnClickListener(mCallback20);
            this.cardView4.setOnClickListener(mCallback21);
        }
        // Example: with dirtyFlags 0x10 only value1 is updated; with 0x200 all four masks match
        // and every card gets its item, null included.
        if ((dirtyFlags & 0x210L) != 0) {
            this.value1.setItemincluded(item1);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.value2.setItemincluded(item2);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.value3.setItemincluded(item3);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.value4.setItemincluded(item4);
        }
        // Runs the included bindings now so their views reflect the items just pushed, in the same
        // frame as this binding.
        executeBindingsOn(value1);
        executeBindingsOn(value2);
        executeBindingsOn(value3);
        executeBindingsOn(value4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback18 on cardView1 and delivers item1.
            case 1: {
                // localize variables for thread safety
                // item1
                com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(item1);
                }
                break;
            }
            // Id 2 comes from mCallback19 on cardView2 and delivers item2.
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // item2
                com.daltalio.learnalphabet.model.ItemJoined item2 = mItem2;


                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(item2);
                }
                break;
            }
            // Id 3 comes from mCallback20 on cardView3 and delivers item3.
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // item3
                com.daltalio.learnalphabet.model.ItemJoined item3 = mItem3;


                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(item3);
                }
                break;
            }
            // Id 4 comes from mCallback21 on cardView4 and delivers item4.
            case 4: {
                // localize variables for thread safety
                // item4
                com.daltalio.learnalphabet.model.ItemJoined item4 = mItem4;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(item4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
