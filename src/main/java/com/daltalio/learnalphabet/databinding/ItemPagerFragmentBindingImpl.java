/*
 * Binds the item pager screen's views. mapBindings fills ten slots, the root in slot 0 and nine
 * views found by id, and the constructor hands them to the superclass fields. With no variables,
 * the dirty flag only shows whether a rebind is pending, and executeBindings just clears it.
 */
package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;

/**
 * Concrete binding for the item pager layout. It has no variables, expressions or includes.
 */
public class ItemPagerFragmentBindingImpl extends ItemPagerFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root layout. The other slots are found by id and must match the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in bindings. The constructor picks views by slot number, not by
    // position here, so buttonback (slot 3) is its first argument and buttonnext (slot 7) its
    // third.
    sViewsWithIds.put(R.id.item_pager, 1);
    sViewsWithIds.put(R.id.dots_indicator, 2);
    sViewsWithIds.put(R.id.buttonback, 3);
    sViewsWithIds.put(R.id.buttonspeak, 4);
    sViewsWithIds.put(R.id.buttonlisten, 5);
    sViewsWithIds.put(R.id.draw, 6);
    sViewsWithIds.put(R.id.buttonnext, 7);
    sViewsWithIds.put(R.id.switch1, 8);
    sViewsWithIds.put(R.id.floatingActionButton, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is one more than the highest slot, 9; a smaller count would leave floatingActionButton
    // out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass constructor's parameter order; each must match the type of
    // the view in its slot, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[4]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
        , (android.widget.Button) bindings[6]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
        , (com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager) bindings[1]
        , (android.widget.Switch) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit makes hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    // The layout declares no variables, so none is ever set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no values to push into views; clearing the flag only ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
