/*
 * Declares the four views and the bindable state for the
 * item_fragment_double_noclass_noenglishname layout: a card, a ConstraintLayout, a transcription
 * TextView and a DrawItemCompound. It also provides static methods that inflate that layout or
 * bind a view from it. Unlike ItemFragmentDoubleBinding, it has no filter TextView and no
 * RecyclerView field. The item, callback and loading flag are written through abstract setters and
 * read back by the getters. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;

public abstract class ItemFragmentDoubleNoclassNoenglishnameBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemcard;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView transcription;

  @NonNull
  public final DrawItemCompound value;

  /**
   * The bindable fields are returned by the getters and left for subclass setters to assign.
   */
  @Bindable
  protected ItemJoined mItem;

  @Bindable
  protected ItemClickCallback mCallback;

  @Bindable
  protected boolean mIsLoading;

  /**
   * A subclass passes the four views cast from its bindings array; the argument order must match
   * the field order assigned below.
   */
  protected ItemFragmentDoubleNoclassNoenglishnameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView itemcard, ConstraintLayout linearLayout,
      TextView transcription, DrawItemCompound value) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemFragmentDoubleNoclassNoenglishnameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentDoubleNoclassNoenglishnameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // R.layout.item_fragment_double_noclass_noenglishname selects the layout; the result comes
    // back typed as this binding.
    return ViewDataBinding.<ItemFragmentDoubleNoclassNoenglishnameBinding>inflateInternal(inflater, R.layout.item_fragment_double_noclass_noenglishname, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentDoubleNoclassNoenglishnameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentDoubleNoclassNoenglishnameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<ItemFragmentDoubleNoclassNoenglishnameBinding>inflateInternal(inflater, R.layout.item_fragment_double_noclass_noenglishname, null, false, component);
  }

  @NonNull
  public static ItemFragmentDoubleNoclassNoenglishnameBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentDoubleNoclassNoenglishnameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind for this layout id and casts the result to this type.
    return (ItemFragmentDoubleNoclassNoenglishnameBinding)bind(component, view, R.layout.item_fragment_double_noclass_noenglishname);
  }
}
