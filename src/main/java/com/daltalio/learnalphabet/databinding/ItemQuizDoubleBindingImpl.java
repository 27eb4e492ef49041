/*
 * Implements the four-answer quiz card for item_quiz_double. It tracks five variables: four
 * ItemJoined answers and one shared click callback. It forwards each answer into its own nested
 * QuizDoubleSingleBinding and routes clicks on four cards to the callback. Each setter sets one
 * dirty bit and requests a rebind. executeBindings later takes the bits, pushes only the changed
 * items into the matching child, attaches listeners on a full pass and runs every child's pending
 * work in the same pass. Children are registered as contained bindings, so their own changes set
 * low bits here. invalidateAll, setLifecycleOwner and hasPendingBindings also reach all four
 * children.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;

public class ItemQuizDoubleBindingImpl extends ItemQuizDoubleBinding implements com.daltalio.learnalphabet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The parent has 11 binding slots. Each card in slots 1 to 4 contains one include of
        // quiz_double_single, bound to slots 5 to 8 in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"quiz_double_single"},
            new int[] {5},
            new int[] {R.layout.quiz_double_single});
        sIncludes.setIncludes(2, 
            new String[] {"quiz_double_single"},
            new int[] {6},
            new int[] {R.layout.quiz_double_single});
        sIncludes.setIncludes(3, 
            new String[] {"quiz_double_single"},
            new int[] {7},
            new int[] {R.layout.quiz_double_single});
        sIncludes.setIncludes(4, 
            new String[] {"quiz_double_single"},
            new int[] {8},
            new int[] {R.layout.quiz_double_single});
        sViewsWithIds = new SparseIntArray();
        // The guidelines have ids but no tags, so they are found by id in slots 9 and 10. The
        // constructor passes slot 10 as guideline and slot 9 as guideline2 to match.
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuizDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are laid out as 0 for the outer quiz card, 1 to 4 for the cards, 5 to 8 for
        // the included bindings and 9 and 10 for the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemQuizDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the four nested bindings, watched through onFieldChange ids 0 to
        // 3.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) bindings[5]
            , (com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) bindings[6]
            , (com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) bindings[7]
            , (com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) bindings[8]
            );
        this.cardView1.setTag(null);
        this.cardView2.setTag(null);
        this.cardView3.setTag(null);
        this.cardView4.setTag(null);
        // Registering each child lets its changes reach onFieldChange here and lets a rebind of
        // this binding drive the child.
        setContainedBinding(this.value1);
        setContainedBinding(this.value2);
        setContainedBinding(this.value3);
        setContainedBinding(this.value4);
        this.quizcard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.daltalio.learnalphabet.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full bit. Every mask in executeBindings includes it, so one pass
                // sets listeners and all four items.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so a full refresh also redraws every included layout,
        // not just the parent's own views.
        this.value1.invalidateAll();
        this.value2.invalidateAll();
        this.value3.invalidateAll();
        this.value4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or any child has dirty bits. The children are checked
        // outside the lock, since they keep their own flags.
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
        // Each BR id maps to one setter; any other id returns false without changing state.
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

    public void setItem1(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            // The item bits are 0x10, 0x20, 0x40 and 0x80 for items 1 to 4, and the callback bit
            // is 0x100. Bits 0x1 to 0x8 are left for child changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }
    public void setItem2(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item2);
        super.requestRebind();
    }
    public void setItem3(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item3);
        super.requestRebind();
    }
    public void setItem4(@Nullable com.daltalio.learnalphabet.model.ItemJoined Item4) {
        this.mItem4 = Item4;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item4);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.daltalio.learnalphabet.ui.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x100, because the click handler reads mCallback
            // when the card is clicked.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding, so the children follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.value1.setLifecycleOwner(lifecycleOwner);
        this.value2.setLifecycleOwner(lifecycleOwner);
        this.value3.setLifecycleOwner(lifecycleOwner);
        this.value4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the children were registered, not their names: 0 is
        // value3, 1 is value4, 2 is value1 and 3 is value2.
        switch (localFieldId) {
            case 0 :
                return onChangeValue3((com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) object, fieldId);
            case 1 :
                return onChangeValue4((com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) object, fieldId);
            case 2 :
                return onChangeValue1((com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) object, fieldId);
            case 3 :
                return onChangeValue2((com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue3(com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value3, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 only make hasPendingBindings true and schedule a pass. The
                    // children are rebound below by executeBindingsOn whether or not these bits
                    // are set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue4(com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue1(com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue2(com.daltalio.learnalphabet.databinding.QuizDoubleSingleBinding value2, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
        com.daltalio.learnalphabet.model.ItemJoined item2 = mItem2;
        com.daltalio.learnalphabet.model.ItemJoined item3 = mItem3;
        com.daltalio.learnalphabet.model.ItemJoined item4 = mItem4;
        com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;

        // The listeners are final, so attaching them only on a full pass is enough.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cardView1.setOnClickListener(mCallback5);
            this.cardView2.setOnClickListener(mCallback6);
            this.cardView3.setOnClickListener(mCallback7);
            this.cardView4.setOnClickListener(mCallback8);
        }
        // Each mask joins the full bit with one item bit. After only setItem3 the flags are 0x40:
        // 0x40 & 0x240 is nonzero, so only value3 receives its item, and the other three masks
        // give 0.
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
        // This runs each child's pending bindings now, so the included views show the new items in
        // the same frame as the parent.
        executeBindingsOn(value1);
        executeBindingsOn(value2);
        executeBindingsOn(value3);
        executeBindingsOn(value4);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the item and callback at click time. A click that comes after a setter
        // but before the rebind reports the new item, even though the views still show the old
        // one.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item1
                com.daltalio.learnalphabet.model.ItemJoined item1 = mItem1;
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // With no callback set, a click on any card does nothing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(item1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // item4
                com.daltalio.learnalphabet.model.ItemJoined item4 = mItem4;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(item4);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item2
                com.daltalio.learnalphabet.model.ItemJoined item2 = mItem2;
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(item2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback
                com.daltalio.learnalphabet.ui.ItemClickCallback callback = mCallback;
                // item3
                com.daltalio.learnalphabet.model.ItemJoined item3 = mItem3;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClick(item3);
                }
                break;
            }
        }
    }
}
