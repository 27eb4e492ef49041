/*
 * Declares the contract for the item_quiz_regular layout. It holds an outer quiz card, four
 * clickable cards, two guidelines and four nested QuizRegularSingleBinding objects, plus four
 * bindable ItemJoined answers and one shared ItemClickCallback. The setters are abstract, so a
 * subclass must store each value and schedule the view update, while the getters just return the
 * fields. Static inflate and bind create or attach an instance for this layout through
 * ViewDataBinding.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.ItemClickCallback;

/**
 * Code that shows the regular quiz depends only on this type, and ViewDataBinding supplies the
 * concrete subclass.
 */
public abstract class ItemQuizRegularBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView1;

  @NonNull
  public final androidx.cardview.widget.CardView cardView2;

  @NonNull
  public final androidx.cardview.widget.CardView cardView3;

  @NonNull
  public final androidx.cardview.widget.CardView cardView4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final androidx.cardview.widget.CardView quizcard;

  /**
   * Each value field is the binding of an included layout, with its own views and variables.
   */
  @NonNull
  public final QuizRegularSingleBinding value1;

  @NonNull
  public final QuizRegularSingleBinding value2;

  @NonNull
  public final QuizRegularSingleBinding value3;

  @NonNull
  public final QuizRegularSingleBinding value4;

  @Bindable
  protected ItemJoined mItem1;

  @Bindable
  protected ItemJoined mItem2;

  @Bindable
  protected ItemJoined mItem3;

  @Bindable
  protected ItemJoined mItem4;

  /**
   * One callback serves all four cards, and the ItemJoined it receives tells which answer was
   * picked.
   */
  @Bindable
  protected ItemClickCallback mCallback;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks through onFieldChange.
   */
  protected ItemQuizRegularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4,
      Guideline guideline, Guideline guideline2, CardView quizcard,
      QuizRegularSingleBinding value1, QuizRegularSingleBinding value2,
      QuizRegularSingleBinding value3, QuizRegularSingleBinding value4) {
    // The base is set up first with the root and component, before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.quizcard = quizcard;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  /**
   * An implementation must write mItem1 for getItem1 to return the new value, and must request a
   * rebind for the card to change.
   */
  public abstract void setItem1(@Nullable ItemJoined item1);

  @Nullable
  public ItemJoined getItem1() {
    return mItem1;
  }

  public abstract void setItem2(@Nullable ItemJoined item2);

  @Nullable
  public ItemJoined getItem2() {
    return mItem2;
  }

  public abstract void setItem3(@Nullable ItemJoined item3);

  @Nullable
  public ItemJoined getItem3() {
    return mItem3;
  }

  public abstract void setItem4(@Nullable ItemJoined item4);

  @Nullable
  public ItemJoined getItem4() {
    return mItem4;
  }

  public abstract void setCallback(@Nullable ItemClickCallback callback);

  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemQuizRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks item_quiz_regular. When attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ItemQuizRegularBinding>inflateInternal(inflater, R.layout.item_quiz_regular, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and is not attached, so its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemQuizRegularBinding>inflateInternal(inflater, R.layout.item_quiz_regular, null, false, component);
  }

  public static ItemQuizRegularBinding bind(@NonNull View view) {
    // Use this for a view that was inflated without binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizRegularBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_quiz_regular layout, since this layout id decides which
    // binding is created.
    return (ItemQuizRegularBinding)bind(component, view, R.layout.item_quiz_regular);
  }
}
