/*
 * Gives typed access to a filter_item layout: its check box view and the SelectableFilter variable
 * that a subclass binds into it. Each inflate and bind overload leads to ViewDataBinding with the
 * filter_item layout id. The overloads without a component pass DataBindingUtil's default
 * component. The subclass's setFilter stores the filter that getFilter returns.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.adapter.SelectableFilter;

/**
 * One selectable filter, a check box showing the filter's value. Its checked state is set by
 * SelectableViewHolder, not by the binding.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox filterItem;

  /**
   * Holds whatever the subclass's setFilter last stored, and stays null until a filter is set.
   */
  @Bindable
  protected SelectableFilter mFilter;

  /**
   * The local field count tells the base class how many observable fields it tracks. The shown
   * subclass passes 0.
   */
  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox filterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItem = filterItem;
  }

  public abstract void setFilter(@Nullable SelectableFilter filter);

  @Nullable
  public SelectableFilter getFilter() {
    // Returns the field as stored. It may be null before the first setFilter call or after a null
    // one.
    return mFilter;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new view detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from filter_item.
    return (FilterItemBinding)bind(component, view, R.layout.filter_item);
  }
}
