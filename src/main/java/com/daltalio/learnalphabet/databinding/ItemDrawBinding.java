/*
 * Exposes the views and variables of the item_draw layout: three buttons, the draw panel, an
 * ItemJoined and an int colour. The abstract setItem and setColor are where a subclass stores into
 * mItem and mColor, and the getters return those fields directly. Each inflate and bind overload
 * resolves to ViewDataBinding with the item_draw layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.custom.DrawPanel;

/**
 * The full-screen drawing page: the item's value above a draw panel in the item's filter
 * colour.
 */
public abstract class ItemDrawBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonspeakdraw;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button exitmaximize;

  @NonNull
  public final DrawPanel itemdrawpanel;

  @Bindable
  protected ItemJoined mItem;

  /**
   * Stays 0 until setColor runs. As an ARGB int, 0 is fully transparent.
   */
  @Bindable
  protected int mColor;

  /**
   * The local field count tells the base class how many observable fields it tracks.
   */
  protected ItemDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonspeakdraw, Button clear, Button exitmaximize, DrawPanel itemdrawpanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonspeakdraw = buttonspeakdraw;
    this.clear = clear;
    this.exitmaximize = exitmaximize;
    this.itemdrawpanel = itemdrawpanel;
  }

  public abstract void setItem(@Nullable ItemJoined item);

  @Nullable
  public ItemJoined getItem() {
    return mItem;
  }

  /**
   * Takes a primitive, so null cannot reach this method, unlike the generic setVariable path.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static ItemDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawBinding>inflateInternal(inflater, R.layout.item_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached, with no layout parameters from a parent.
    return ViewDataBinding.<ItemDrawBinding>inflateInternal(inflater, R.layout.item_draw, null, false, component);
  }

  @NonNull
  public static ItemDrawBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_draw.
    return (ItemDrawBinding)bind(component, view, R.layout.item_draw);
  }
}
