/*
 * Declares the binding for the quiz_regular_single layout: a single TextItem view and an
 * itemincluded variable of type ItemJoined, whose setter an implementing class supplies. Each card
 * of ItemQuizRegularBindingImpl holds one of these and feeds it through setItemincluded. The
 * static inflate and bind overloads resolve to inflateInternal or bind with this layout id, using
 * the default component when none is given.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.custom.TextItem;

public abstract class QuizRegularSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextItem valueincregular;

  /**
   * Backing value of the itemincluded variable; it may be null, and getItemincluded returns it as
   * stored.
   */
  @Bindable
  protected ItemJoined mItemincluded;

  /**
   * valueincregular is assigned once here and never replaced.
   */
  protected QuizRegularSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextItem valueincregular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueincregular = valueincregular;
  }

  /**
   * Implementations store the item and schedule a rebind; the parent card binding calls this only
   * for cards whose item bit is set.
   */
  public abstract void setItemincluded(@Nullable ItemJoined itemincluded);

  @Nullable
  public ItemJoined getItemincluded() {
    return mItemincluded;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * attached.
   */
  @NonNull
  public static QuizRegularSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizRegularSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizRegularSingleBinding>inflateInternal(inflater, R.layout.quiz_regular_single, root, attachToRoot, component);
  }

  @NonNull
  public static QuizRegularSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the root view itself.
   */
  @NonNull
  @Deprecated
  public static QuizRegularSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizRegularSingleBinding>inflateInternal(inflater, R.layout.quiz_regular_single, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static QuizRegularSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizRegularSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizRegularSingleBinding)bind(component, view, R.layout.quiz_regular_single);
  }
}
