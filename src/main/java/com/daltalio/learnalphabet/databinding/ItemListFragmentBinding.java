/*
 * Holds the views of the item_list_fragment layout, a RecyclerView for the items and a loading
 * text view, together with a bindable isLoading flag that a subclass applies to those views. The
 * static inflate and bind factories build or attach the binding through ViewDataBinding. Each
 * overload without a component argument uses DataBindingUtil's default component.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;

public abstract class ItemListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView loadingTv;

  /**
   * Starts as false, the Java default, until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  protected ItemListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList, TextView loadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.loadingTv = loadingTv;
  }

  /**
   * Left abstract so the subclass can record the change and request a rebind, rather than only
   * storing the flag.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * attachToRoot controls whether the inflated view is added to root.
   */
  @NonNull
  public static ItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListFragmentBinding>inflateInternal(inflater, R.layout.item_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach the result.
    return ViewDataBinding.<ItemListFragmentBinding>inflateInternal(inflater, R.layout.item_list_fragment, null, false, component);
  }

  @NonNull
  public static ItemListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_list_fragment, because the result is cast to
    // this type.
    return (ItemListFragmentBinding)bind(component, view, R.layout.item_list_fragment);
  }
}
