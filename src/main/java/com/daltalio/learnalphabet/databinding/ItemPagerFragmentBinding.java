/*
 * Holds final references to the nine views of item_pager_fragment, all passed in once by a
 * subclass constructor. It declares no variables, so there are no setters and nothing for a
 * binding pass to write. The static inflate and bind methods create an instance through
 * ViewDataBinding with that layout id. The overloads without a component use the default component
 * from DataBindingUtil.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;

/**
 * Exposes the views of item_pager_fragment: the item pager, its dots, the automatic-swiping
 * switch, the buttons and the quiz button. It has no variables.
 */
public abstract class ItemPagerFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final, so callers may use them directly after inflate or
   * bind.
   */
  @NonNull
  public final Button buttonback;

  @NonNull
  public final Button buttonlisten;

  @NonNull
  public final Button buttonnext;

  @NonNull
  public final Button buttonspeak;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Button draw;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final AutoScrollViewPager itemPager;

  @NonNull
  public final Switch switch1;

  /**
   * The view arguments come in alphabetical order of their names, and a subclass must pass them in
   * exactly this order.
   */
  protected ItemPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonback, Button buttonlisten, Button buttonnext, Button buttonspeak,
      DotsIndicator dotsIndicator, Button draw, FloatingActionButton floatingActionButton,
      AutoScrollViewPager itemPager, Switch switch1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonback = buttonback;
    this.buttonlisten = buttonlisten;
    this.buttonnext = buttonnext;
    this.buttonspeak = buttonspeak;
    this.dotsIndicator = dotsIndicator;
    this.draw = draw;
    this.floatingActionButton = floatingActionButton;
    this.itemPager = itemPager;
    this.switch1 = switch1;
  }

  @NonNull
  public static ItemPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pager_fragment and creates its binding in one step; with attachToRoot true the
    // view is also added to root.
    return ViewDataBinding.<ItemPagerFragmentBinding>inflateInternal(inflater, R.layout.item_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached and its root layout attributes are
    // ignored.
    return ViewDataBinding.<ItemPagerFragmentBinding>inflateInternal(inflater, R.layout.item_pager_fragment, null, false, component);
  }

  @NonNull
  public static ItemPagerFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the other overload casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_pager_fragment.
    return (ItemPagerFragmentBinding)bind(component, view, R.layout.item_pager_fragment);
  }
}
