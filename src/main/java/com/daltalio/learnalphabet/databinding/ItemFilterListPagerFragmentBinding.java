/*
 * Gives typed access to the two FrameLayout containers of the item_filter_list_pager_fragment
 * layout, the filter container above the list-pager container. The constructor stores the two
 * views that a subclass has already mapped out of the inflated tree. The layout declares no
 * variables, so there are no setters or getters. A caller gets an instance either by inflating a
 * new tree or by binding an existing one, and both routes hand the layout id to ViewDataBinding.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;

/**
 * The two containers of an item set's page: the filter panel above the item list. It has no
 * variables.
 */
public abstract class ItemFilterListPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filterFragmentContainer;

  @NonNull
  public final FrameLayout listPagerContainer;

  /**
   * The two containers share a type, so swapping the arguments compiles but binds each field to
   * the other view.
   */
  protected ItemFilterListPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout filterFragmentContainer, FrameLayout listPagerContainer) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFragmentContainer = filterFragmentContainer;
    this.listPagerContainer = listPagerContainer;
  }

  @NonNull
  public static ItemFilterListPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends its layout parameters without adding the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterListPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which tree is inflated. The type argument only types the result.
    return ViewDataBinding.<ItemFilterListPagerFragmentBinding>inflateInternal(inflater, R.layout.item_filter_list_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterListPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterListPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached and without a parent's layout parameters.
    return ViewDataBinding.<ItemFilterListPagerFragmentBinding>inflateInternal(inflater, R.layout.item_filter_list_pager_fragment, null, false, component);
  }

  @NonNull
  public static ItemFilterListPagerFragmentBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterListPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_filter_list_pager_fragment.
    return (ItemFilterListPagerFragmentBinding)bind(component, view, R.layout.item_filter_list_pager_fragment);
  }
}
