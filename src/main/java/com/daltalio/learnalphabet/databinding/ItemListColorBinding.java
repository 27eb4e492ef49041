/*
 * Holds the view references and the item and callback variables of the item_list_color layout,
 * leaving the setters to a subclass. The static inflate and bind methods build an instance through
 * ViewDataBinding with that layout id. The overloads without a component fall back to the default
 * component from DataBindingUtil. The getters only return what mItem and mCallback hold.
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

/**
 * Exposes the views and variables of item_list_color: value, name and transcription of an item
 * on a card.
 */
public abstract class ItemListColorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView transcription;

  @NonNull
  public final TextItem value;

  @Bindable
  protected ItemJoined mItem;

  @Bindable
  protected ItemClickCallback mCallback;

  /**
   * Only a subclass can call this. The views are assigned once and stay final, and
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemListColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline7, Guideline guideline8, ConstraintLayout linearLayout5, TextView name,
      TextView transcription, TextItem value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.linearLayout5 = linearLayout5;
    this.name = name;
    this.transcription = transcription;
    this.value = value;
  }

  public abstract void setItem(@Nullable ItemJoined item);

  /**
   * Returns null until an implementation of setItem stores a value in mItem.
   */
  @Nullable
  public ItemJoined getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemClickCallback callback);

  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  /**
   * With attachToRoot true the new view is added to root; with a null root it is returned
   * unattached.
   */
  @NonNull
  public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListColorBinding>inflateInternal(inflater, R.layout.item_list_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout attributes on the layout's root are ignored, since there is no
    // parent to build LayoutParams from.
    return ViewDataBinding.<ItemListColorBinding>inflateInternal(inflater, R.layout.item_list_color, null, false, component);
  }

  @NonNull
  public static ItemListColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_color.
    return (ItemListColorBinding)bind(component, view, R.layout.item_list_color);
  }
}
