/*
 * Declares the binding for the quiz_double_single layout: a single TextItem view and an
 * itemincluded variable of type ItemJoined, whose setter an implementing class supplies. The
 * static inflate and bind overloads resolve to inflateInternal or bind with this layout id,
 * passing the default component when none is given.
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

public abstract class QuizDoubleSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextItem valueincdouble;

  /**
   * Backing value of the itemincluded variable; it may be null, and getItemincluded returns it as
   * stored.
   */
  @Bindable
  protected ItemJoined mItemincluded;

  /**
   * valueincdouble is assigned once here and never changes afterwards.
   */
  protected QuizDoubleSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextItem valueincdouble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueincdouble = valueincdouble;
  }

  public abstract void setItemincluded(@Nullable ItemJoined itemincluded);

  @Nullable
  public ItemJoined getItemincluded() {
    return mItemincluded;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static QuizDoubleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizDoubleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizDoubleSingleBinding>inflateInternal(inflater, R.layout.quiz_double_single, root, attachToRoot, component);
  }

  @NonNull
  public static QuizDoubleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static QuizDoubleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizDoubleSingleBinding>inflateInternal(inflater, R.layout.quiz_double_single, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static QuizDoubleSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizDoubleSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizDoubleSingleBinding)bind(component, view, R.layout.quiz_double_single);
  }
}
