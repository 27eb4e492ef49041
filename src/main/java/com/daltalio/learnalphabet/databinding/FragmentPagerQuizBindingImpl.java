package com.daltalio.learnalphabet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;

/**
 * Concrete binding for the quiz pager layout. It has no variables, expressions or includes.
 */
public class FragmentPagerQuizBindingImpl extends FragmentPagerQuizBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root layout. The other slots are found by id and must match the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quizprogressbar, 1);
    sViewsWithIds.put(R.id.quiz_pager, 2);
    sViewsWithIds.put(R.id.dots_indicator, 3);
    sViewsWithIds.put(R.id.buttonback, 4);
    sViewsWithIds.put(R.id.buttonspeak, 5);
    sViewsWithIds.put(R.id.buttonnext, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPagerQuizBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPagerQuizBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
        , (com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings false. There is nothing else to write.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
