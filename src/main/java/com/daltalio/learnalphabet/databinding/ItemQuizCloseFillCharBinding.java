/*
 * Abstract data-binding class for the item_quiz_close_fill_char layout. It holds the CardView and
 * TextItem found in that layout and three bindable variables: an int colour, a click callback and
 * a String. Callers get an instance from inflate or bind. The setters are abstract, so the
 * concrete subclass decides how a new value reaches the views, while the getters here only read
 * the stored fields. The shorter inflate and bind overloads pass the default binding component on
 * to the deprecated ones, and every overload uses the same layout resource.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.CharFillClickCallback;
import com.daltalio.learnalphabet.ui.custom.TextItem;

/**
 * One character button of the fill-in quiz: the character, its colour and the click callback.
 */
public abstract class ItemQuizCloseFillCharBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewFill;

  @NonNull
  public final TextItem char1;

  @Bindable
  protected int mColor1;

  @Bindable
  protected CharFillClickCallback mCallback1;

  @Bindable
  protected String mChar1;

  /**
   * Receives the views the subclass has already located, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ItemQuizCloseFillCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFill, TextItem char1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFill = cardViewFill;
    this.char1 = char1;
  }

  /**
   * getColor1 returns mColor1, so an implementation must store the value there for it to be read
   * back.
   */
  public abstract void setColor1(int color1);

  public int getColor1() {
    return mColor1;
  }

  public abstract void setCallback1(@Nullable CharFillClickCallback callback1);

  @Nullable
  public CharFillClickCallback getCallback1() {
    return mCallback1;
  }

  public abstract void setChar1(@Nullable String char1);

  @Nullable
  public String getChar1() {
    return mChar1;
  }

  /**
   * root may be null; then there is no parent to attach to.
   */
  @NonNull
  public static ItemQuizCloseFillCharBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizCloseFillCharBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizCloseFillCharBinding>inflateInternal(inflater, R.layout.item_quiz_close_fill_char, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload.
   */
  @NonNull
  public static ItemQuizCloseFillCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizCloseFillCharBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizCloseFillCharBinding>inflateInternal(inflater, R.layout.item_quiz_close_fill_char, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  @NonNull
  public static ItemQuizCloseFillCharBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizCloseFillCharBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_quiz_close_fill_char.
    return (ItemQuizCloseFillCharBinding)bind(component, view, R.layout.item_quiz_close_fill_char);
  }
}
