/*
 * Concrete binding for a layout whose root is a single TextItem, showing an ItemJoined's value as
 * text and its colour as text colour. Setting the item through setItemincluded or setVariable
 * marks dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock and copies value and colour onto the view. invalidateAll sets bit 0x2, so the
 * view is rewritten even when no item was ever set.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.model.ItemJoined;

/**
 * Renders an ItemJoined's value alone in one TextItem, in the item's colour.
 */
public class QuizRegularSingleBindingImpl extends QuizRegularSingleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the root TextItem at slot 0 is mapped.
    sViewsWithIds = null;
  }

  public QuizRegularSingleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects one view, the root, into slot 0 of the array that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private QuizRegularSingleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[0]
        );
    this.valueincregular.setTag(null);
    setRootTag(root);
    // Sets the dirty bits so the first executeBindings writes the view, even before any item
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough, since executeBindings tests against the mask 0x3.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only itemincluded is recognised; any other id returns false and leaves the binding
    // unchanged.
    if (BR.itemincluded == variableId) {
      setItemincluded((com.daltalio.learnalphabet.model.ItemJoined) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemincluded(@Nullable ItemJoined Itemincluded) {
    this.mItemincluded = Itemincluded;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the bits,
      // so it is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemincluded);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields, a change inside an ItemJoined never triggers a rebind; the
    // item must be set again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a change made while binding runs sets the
      // bits afresh and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltalio.learnalphabet.model.ItemJoined itemincluded = mItemincluded;
    java.lang.String itemIncludedValue = null;
    int itemincludedColor = 0;
    long itemincludedColorLong = 0;

    // Either bit, 0x1 for a new item or 0x2 for everything, makes both value and colour be reread.
    // The long colour is narrowed to int by keeping its low 32 bits, so 0xFFFF0000L becomes the
    // ARGB int for opaque red.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the value null and the color 0.
                if (itemincluded != null) {
                    // read itemincluded.value
                    itemIncludedValue = itemincluded.getValue();
                    // read itemincluded.color
                    itemincludedColorLong = itemincluded.getColor();
                }


                // read (int) itemincluded.color
                itemincludedColor = (int)itemincludedColorLong;
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueincregular, itemIncludedValue);
            // A colour of 0 is fully transparent, so a null item leaves the text invisible.
            this.valueincregular.setTextColor(itemincludedColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemincluded
      flag 1 (0x2L): null
    flag mapping end*/
}
