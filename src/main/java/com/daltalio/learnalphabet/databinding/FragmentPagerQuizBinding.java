/*
 * Holds the six views of the fragment_pager_quiz layout as final fields and offers the ways to
 * obtain such a binding. The constructor only stores the views it is handed, which a subclass maps
 * out of the inflated tree in the order of its parameters. The inflate overloads build and bind a
 * new view tree, and bind wraps a tree that is already inflated. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.daltalio.learnalphabet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.custom.AutoScrollViewPager;

/**
 * Exposes the views of fragment_pager_quiz: the timer bar, the quiz pager, its dots and the
 * back, speak and next buttons. It has no variables.
 */
public abstract class FragmentPagerQuizBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonback;

  @NonNull
  public final Button buttonnext;

  @NonNull
  public final Button buttonspeak;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * The declared type has to match the view class in the layout, or the subclass's cast fails when
   * the binding is created.
   */
  @NonNull
  public final AutoScrollViewPager quizPager;

  @NonNull
  public final ProgressBar quizprogressbar;

  /**
   * The parameter order is fixed. A subclass that passes two views of the same type in swapped
   * order, such as two buttons, compiles but binds the wrong fields.
   */
  protected FragmentPagerQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonback, Button buttonnext, Button buttonspeak, DotsIndicator dotsIndicator,
      AutoScrollViewPager quizPager, ProgressBar quizprogressbar) {
    // The local field count tells the base class how many observable fields it tracks. The shown
    // subclass passes 0 because the layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonback = buttonback;
    this.buttonnext = buttonnext;
    this.buttonspeak = buttonspeak;
    this.dotsIndicator = dotsIndicator;
    this.quizPager = quizPager;
    this.quizprogressbar = quizprogressbar;
  }

  @NonNull
  public static FragmentPagerQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends its layout parameters without adding the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which tree is inflated. The generic argument only types the result.
    return ViewDataBinding.<FragmentPagerQuizBinding>inflateInternal(inflater, R.layout.fragment_pager_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new view detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentPagerQuizBinding>inflateInternal(inflater, R.layout.fragment_pager_quiz, null, false, component);
  }

  @NonNull
  public static FragmentPagerQuizBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pager_quiz.
    return (FragmentPagerQuizBinding)bind(component, view, R.layout.fragment_pager_quiz);
  }
}
