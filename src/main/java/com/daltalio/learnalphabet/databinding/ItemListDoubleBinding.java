/*
 * Holds typed references to the views of the item_list_double layout: two layout helpers, a
 * transcription text view and the value TextItem. It also keeps the bindable list item and click
 * callback that a subclass writes into those views. The static inflate and bind factories build or
 * attach the binding through ViewDataBinding. Each overload without a component argument uses
 * DataBindingUtil's default component.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.TextItem;

public abstract class ItemListDoubleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView transcription;

  @NonNull
  public final TextItem value;

  /**
   * Changed only through the abstract setters, which flag the change for the next rebind. A direct
   * write does not update the views.
   */
  @Bindable
  protected ItemJoined mItem;

  @Bindable
  protected ItemClickCallback mCallback;

  /**
   * The subclass passes the views it mapped from the inflated layout and its count of observed
   * fields.
   */
  protected ItemListDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, ConstraintLayout linearLayout2, TextView transcription, TextItem value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.linearLayout2 = linearLayout2;
    this.transcription = transcription;
    this.value = value;
  }

  public abstract void setItem(@Nullable ItemJoined Item);

  @Nullable
  public ItemJoined getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemClickCallback Callback);

  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemListDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListDoubleBinding>inflateInternal(inflater, R.layout.item_list_double, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemListDoubleBinding>inflateInternal(inflater, R.layout.item_list_double, null, false, component);
  }

  @NonNull
  public static ItemListDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_list_double, because the result is cast to this type.
    return (ItemListDoubleBinding)bind(component, view, R.layout.item_list_double);
  }
}
