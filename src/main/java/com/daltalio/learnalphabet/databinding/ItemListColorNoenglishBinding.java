/*
 * Holds typed references to the views of the item_list_color_noenglish layout, plus two bindable
 * values: the list item and the click callback. A subclass implements the abstract setters to push
 * those values into the views. The static inflate and bind factories create or attach a binding
 * through ViewDataBinding, and each overload without a component argument supplies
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

public abstract class ItemListColorNoenglishBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView transcription;

  @NonNull
  public final TextItem value;

  /**
   * These two fields are meant to change only through the abstract setters, which record the
   * change and request a rebind. Assigning them directly leaves the views as they were.
   */
  @Bindable
  protected ItemJoined mItem;

  @Bindable
  protected ItemClickCallback mCallback;

  /**
   * The view arguments come from the subclass after it maps the inflated layout. _localFieldCount
   * is the number of observable fields that the subclass watches.
   */
  protected ItemListColorNoenglishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline7, ConstraintLayout linearLayout5, TextView transcription, TextItem value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline7 = guideline7;
    this.linearLayout5 = linearLayout5;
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
   * attachToRoot decides whether the inflated card is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemListColorNoenglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListColorNoenglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListColorNoenglishBinding>inflateInternal(inflater, R.layout.item_list_color_noenglish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListColorNoenglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListColorNoenglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the card is not attached to anything.
    return ViewDataBinding.<ItemListColorNoenglishBinding>inflateInternal(inflater, R.layout.item_list_color_noenglish, null, false, component);
  }

  @NonNull
  public static ItemListColorNoenglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListColorNoenglishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_list_color_noenglish, and the result is cast to
    // this binding type.
    return (ItemListColorNoenglishBinding)bind(component, view, R.layout.item_list_color_noenglish);
  }
}
