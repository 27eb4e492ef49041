/*
 * Declares the views and bindable state for the item_fragment_double layout, along with static
 * entry points that inflate or bind it. The six view fields are fixed at construction. mItem and
 * mCallback change only through the abstract setters, which ItemFragmentDoubleBindingImpl and
 * ItemFragmentDoubleBindingLandImpl implement. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;

public abstract class ItemFragmentDoubleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView extradataList;

  @NonNull
  public final TextView filtervalue;

  @NonNull
  public final CardView itemcard;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView transcription;

  @NonNull
  public final DrawItemCompound value;

  /**
   * The bindable fields are read back through getItem, getCallback and getIsLoading, and are
   * written by the subclass setters.
   */
  @Bindable
  protected ItemJoined mItem;

  @Bindable
  protected ItemClickCallback mCallback;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, so their order here
   * must match the order of the subclass's super call.
   */
  protected ItemFragmentDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView extradataList, TextView filtervalue, CardView itemcard,
      ConstraintLayout linearLayout, TextView transcription, DrawItemCompound value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extradataList = extradataList;
    this.filtervalue = filtervalue;
    this.itemcard = itemcard;
    this.linearLayout = linearLayout;
    this.transcription = transcription;
    this.value = value;
  }

  public abstract void setItem(@Nullable ItemJoined item);

  @Nullable
  public ItemJoined getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemClickCallback callback);

  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ItemFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the result is returned typed as this binding.
    return ViewDataBinding.<ItemFragmentDoubleBinding>inflateInternal(inflater, R.layout.item_fragment_double, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemFragmentDoubleBinding>inflateInternal(inflater, R.layout.item_fragment_double, null, false, component);
  }

  @NonNull
  public static ItemFragmentDoubleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with R.layout.item_fragment_double and casts the result to this
    // type.
    return (ItemFragmentDoubleBinding)bind(component, view, R.layout.item_fragment_double);
  }
}
