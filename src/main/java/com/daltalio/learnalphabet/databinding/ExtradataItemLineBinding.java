/*
 * Abstract binding for the extradata_item_line layout: it stores the bound ItemExtraDataJoined and
 * offers static inflate and bind entry points. Each of them passes this layout's id to the data
 * binding runtime, and DataBinderMapperImpl then picks the concrete class from the view's tag.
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
import com.daltalio.learnalphabet.model.ItemExtraDataJoined;

/**
 * One line of an item's extra data: the name of the extra-data column and the item's value.
 */
public abstract class ExtradataItemLineBinding extends ViewDataBinding {
  /**
   * Set through setExtradata in the subclass, which also notifies BR.extradata.
   */
  @Bindable
  protected ItemExtraDataJoined mExtradata;

  protected ExtradataItemLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExtradata(@Nullable ItemExtraDataJoined extradata);

  @Nullable
  public ItemExtraDataJoined getExtradata() {
    return mExtradata;
  }

  @NonNull
  public static ExtradataItemLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtradataItemLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the binding of the
    // inflated layout is returned.
    return ViewDataBinding.<ExtradataItemLineBinding>inflateInternal(inflater, R.layout.extradata_item_line, root, attachToRoot, component);
  }

  @NonNull
  public static ExtradataItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtradataItemLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the inflated root is not attached, and no layout parameters from a parent
    // are applied to it.
    return ViewDataBinding.<ExtradataItemLineBinding>inflateInternal(inflater, R.layout.extradata_item_line, null, false, component);
  }

  @NonNull
  public static ExtradataItemLineBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; the view must carry this layout's
    // tag, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtradataItemLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from extradata_item_line.
    return (ExtradataItemLineBinding)bind(component, view, R.layout.extradata_item_line);
  }
}
