/*
 * Draws one ItemJoined into a single TextItem. setItemincluded stores the item, sets bit 0x1 and
 * requests a rebind; executeBindings then reads the item's value, color and englishName, sets the
 * text color, and hands the strings and two string resources to
 * BindingUtils.setDoubleColorTextItem. Bit 0x2 is the full invalidation that the constructor sets,
 * so the first pass draws even when no item has been set.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;

public class QuizDoubleSingleBindingImpl extends QuizDoubleSingleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes and no id-only views: the one slot is the root TextItem itself.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public QuizDoubleSingleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private QuizDoubleSingleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local observed fields; the item is a plain variable, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (com.daltalio.learnalphabet.ui.custom.TextItem) bindings[0]
        );
    this.valueincdouble.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 (flag 1 in the mapping below) forces a full redraw on the next pass.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemincluded);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltalio.learnalphabet.model.ItemJoined itemincluded = mItemincluded;
    java.lang.String itemIncludedValue = null;
    int itemincludedColor = 0;
    java.lang.String itemIncludedEnglishName = null;
    long itemincludedColorLong = 0;

    // itemincludedColorLong is a long, and the cast to int keeps only its low 32 bits; for example
    // 0x1FF000000 becomes 0xFF000000.
    if ((dirtyFlags & 0x3L) != 0) {



                if (itemincluded != null) {
                    // read itemincluded.value
                    itemIncludedValue = itemincluded.getValue();
                    // read itemincluded.color
                    itemincludedColorLong = itemincluded.getColor();
                    // read itemincluded.englishName
                    itemIncludedEnglishName = itemincluded.getEnglishName();
                }


                // read (int) itemincluded.color
                itemincludedColor = (int)itemincludedColorLong;
    }
    // The color is set first; BindingUtils.setDoubleColorTextItem then receives the value,
    // englishName and two colour strings read from the view's resources on every pass.
    if ((dirtyFlags & 0x3L) != 0) {
            this.valueincdouble.setTextColor(itemincludedColor);
            com.daltalio.learnalphabet.BindingUtils.setDoubleColorTextItem(this.valueincdouble, itemIncludedValue, itemIncludedEnglishName, this.valueincdouble.getResources().getString(R.string.colorDoubleText1), this.valueincdouble.getResources().getString(R.string.colorDoubleText2));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemincluded
      flag 1 (0x2L): null
    flag mapping end*/
}
