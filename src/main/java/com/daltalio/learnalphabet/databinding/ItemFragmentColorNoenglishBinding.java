/*
 * Declares the shared surface of the item_fragment_color_noenglish binding: three views, an
 * ItemJoined and an ItemClickCallback. Subclasses implement setItem and setCallback, and the
 * getters read the protected fields those setters write. The static inflate and bind methods
 * create or wrap a view tree for this layout and return it as this base type, so callers need not
 * know which subclass they hold.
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
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;

/**
 * Base binding for item_fragment_color_noenglish. The portrait and landscape subclasses differ
 * only in how the views are arranged; both colour the panels with the item's colour.
 */
public abstract class ItemFragmentColorNoenglishBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView extradataList;

  @NonNull
  public final TextView transcription;

  /**
   * A custom view. The subclass writes the item's value to it with setString, not through a text
   * adapter.
   */
  @NonNull
  public final DrawItemCompound value;

  @Bindable
  protected ItemJoined mItem;

  /**
   * The subclass reads this field when the card is clicked, so a callback set after the last pass
   * still takes effect.
   */
  @Bindable
  protected ItemClickCallback mCallback;

  /**
   * The local field count tells the base class how many observable fields it tracks.
   */
  protected ItemFragmentColorNoenglishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView extradataList, TextView transcription,
      DrawItemCompound value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extradataList = extradataList;
    this.transcription = transcription;
    this.value = value;
  }

  public abstract void setItem(@Nullable ItemJoined item);

  @Nullable
  public ItemJoined getItem() {
    // May be null before setItem runs or after a null item is set.
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemClickCallback callback);

  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemFragmentColorNoenglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentColorNoenglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the tree to inflate. The type argument only types the result.
    return ViewDataBinding.<ItemFragmentColorNoenglishBinding>inflateInternal(inflater, R.layout.item_fragment_color_noenglish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentColorNoenglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentColorNoenglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached, with no layout parameters from a parent.
    return ViewDataBinding.<ItemFragmentColorNoenglishBinding>inflateInternal(inflater, R.layout.item_fragment_color_noenglish, null, false, component);
  }

  @NonNull
  public static ItemFragmentColorNoenglishBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentColorNoenglishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_fragment_color_noenglish.
    return (ItemFragmentColorNoenglishBinding)bind(component, view, R.layout.item_fragment_color_noenglish);
  }
}
