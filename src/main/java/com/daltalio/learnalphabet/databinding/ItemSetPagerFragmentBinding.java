/*
 * Declares the binding for the item_set_pager_fragment layout: the five views found in it and an
 * isLoading variable, whose setter an implementing class supplies. The static inflate and bind
 * overloads all resolve to inflateInternal or bind with this layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.daltalio.learnalphabet.R;

public abstract class ItemSetPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageButton quizfb;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The views are assigned once here and never replaced, so the public fields stay valid for the
   * binding's lifetime.
   */
  protected ItemSetPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout, DotsIndicator dotsIndicator, ImageButton quizfb,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.dotsIndicator = dotsIndicator;
    this.quizfb = quizfb;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot false, root is used only to create layout parameters, and the returned
   * binding's root is not added to it.
   */
  @NonNull
  public static ItemSetPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is handed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemSetPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetPagerFragmentBinding>inflateInternal(inflater, R.layout.item_set_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSetPagerFragmentBinding>inflateInternal(inflater, R.layout.item_set_pager_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component; the result is cast
   * to this type.
   */
  public static ItemSetPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSetPagerFragmentBinding)bind(component, view, R.layout.item_set_pager_fragment);
  }
}
