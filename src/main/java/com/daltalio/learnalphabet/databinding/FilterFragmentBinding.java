/*
 * Abstract binding for filter_fragment: it exposes the root LinearLayout and the filters
 * RecyclerView as final fields and keeps the bound ItemSetEntity. Each inflate and bind helper
 * passes this layout's id to the data binding runtime, leaving the subclass to store the variable
 * and write the views.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

/**
 * The filter panel: the item set's filter title over the list of selectable filters.
 */
public abstract class FilterFragmentBinding extends ViewDataBinding {
  /**
   * The same object as the binding's root, since the subclass passes view slot 0 for it.
   */
  @NonNull
  public final LinearLayout filterFragment;

  /**
   * The subclass binds no data to this list.
   */
  @NonNull
  public final RecyclerView filtersList;

  @Bindable
  protected ItemSetEntity mItemSet;

  protected FilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterFragment, RecyclerView filtersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFragment = filterFragment;
    this.filtersList = filtersList;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the title changes on the
   * next binding pass, not at once.
   */
  public abstract void setItemSet(@Nullable ItemSetEntity itemSet);

  @Nullable
  public ItemSetEntity getItemSet() {
    return mItemSet;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root view itself.
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, null, false, component);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated filter_fragment with its tag, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from filter_fragment.
    return (FilterFragmentBinding)bind(component, view, R.layout.filter_fragment);
  }
}
