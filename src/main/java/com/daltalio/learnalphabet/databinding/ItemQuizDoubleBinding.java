/*
 * Declares the contract for the item_quiz_double layout. It holds the outer quiz card, four
 * clickable cards, two guidelines and four nested QuizDoubleSingleBinding objects, plus the
 * bindable state: four ItemJoined values and one ItemClickCallback. Setters are abstract, so a
 * subclass decides how a new value reaches the views, while the getters return the stored fields.
 * The static inflate and bind methods create or attach an instance for this layout through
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
 * Callers work with this type, while ViewDataBinding's inflate and bind return a concrete subclass
 * for the layout.
 */
public abstract class ItemQuizDoubleBinding extends ViewDataBinding {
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
   * These are bindings for layouts included in the parent; each one owns its own views and
   * variables.
   */
  @NonNull
  public final QuizDoubleSingleBinding value1;

  @NonNull
  public final QuizDoubleSingleBinding value2;

  @NonNull
  public final QuizDoubleSingleBinding value3;

  @NonNull
  public final QuizDoubleSingleBinding value4;

  @Bindable
  protected ItemJoined mItem1;

  @Bindable
  protected ItemJoined mItem2;

  @Bindable
  protected ItemJoined mItem3;

  @Bindable
  protected ItemJoined mItem4;

  /**
   * Shared by all four cards: which card was clicked is told apart by the ItemJoined passed to it,
   * not by separate callbacks.
   */
  @Bindable
  protected ItemClickCallback mCallback;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks through
   * onFieldChange.
   */
  protected ItemQuizDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4,
      Guideline guideline, Guideline guideline2, CardView quizcard, QuizDoubleSingleBinding value1,
      QuizDoubleSingleBinding value2, QuizDoubleSingleBinding value3,
      QuizDoubleSingleBinding value4) {
    // The base must be set up before the view fields are stored, because it keeps the root and the
    // component the rest of the binding relies on.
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
   * An implementation must store the value in mItem1 for getItem1 to see it, and must request a
   * rebind for the views to change.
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
  public static ItemQuizDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so binding adapters that need a component instance get
    // the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemQuizDoubleBinding>inflateInternal(inflater, R.layout.item_quiz_double, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters from XML have no parent to be resolved
    // against, and the view is returned unattached.
    return ViewDataBinding.<ItemQuizDoubleBinding>inflateInternal(inflater, R.layout.item_quiz_double, null, false, component);
  }

  public static ItemQuizDoubleBinding bind(@NonNull View view) {
    // Use this for a view that was inflated without binding, such as one from a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_quiz_double layout, since the layout id here
    // decides which binding is built.
    return (ItemQuizDoubleBinding)bind(component, view, R.layout.item_quiz_double);
  }
}
