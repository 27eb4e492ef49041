/*
 * Holds the backspace button, character list and card of item_quiz_close_fill, plus two variables:
 * item1, an ItemJoined, and item2, a String. Their setters are left to a subclass. The getters
 * only return what mItem1 and mItem2 hold, which is null until set. The static inflate and bind
 * methods build an instance through ViewDataBinding with the layout id, using the default
 * component when none is given.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;

/**
 * The fill-in quiz page: the asked item (item1) with the answer built so far (item2), the
 * characters to choose from and a backspace button.
 */
public abstract class ItemQuizCloseFillBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backspace;

  @NonNull
  public final RecyclerView charFillList;

  @NonNull
  public final CardView value1;

  @Bindable
  protected ItemJoined mItem1;

  /**
   * Unlike item1 this is a plain String, so no item fields are read from it.
   */
  @Bindable
  protected String mItem2;

  /**
   * Views are assigned once and stay final. Only the card, the list and the button are exposed,
   * not the views that show the texts.
   */
  protected ItemQuizCloseFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backspace, RecyclerView charFillList, CardView value1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backspace = backspace;
    this.charFillList = charFillList;
    this.value1 = value1;
  }

  public abstract void setItem1(@Nullable ItemJoined item1);

  @Nullable
  public ItemJoined getItem1() {
    return mItem1;
  }

  public abstract void setItem2(@Nullable String item2);

  @Nullable
  public String getItem2() {
    return mItem2;
  }

  @NonNull
  public static ItemQuizCloseFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizCloseFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_quiz_close_fill and creates its binding; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<ItemQuizCloseFillBinding>inflateInternal(inflater, R.layout.item_quiz_close_fill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizCloseFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizCloseFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view comes back unattached.
    return ViewDataBinding.<ItemQuizCloseFillBinding>inflateInternal(inflater, R.layout.item_quiz_close_fill, null, false, component);
  }

  @NonNull
  public static ItemQuizCloseFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizCloseFillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_quiz_close_fill.
    return (ItemQuizCloseFillBinding)bind(component, view, R.layout.item_quiz_close_fill);
  }
}
