/*
 * Exposes the views of the activity_help_or_feedback layout as typed, non-null final fields: six
 * ConstraintLayout sections and a TitleView. It provides static ways to obtain the binding, either
 * by inflating the layout with an optional parent and attach flag or by binding a view tree that
 * is already inflated. The overloads lacking a component supply DataBindingUtil's default one and
 * delegate to the deprecated overloads, which do the work. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

public abstract class ActivityHelpOrFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCZGMLayout;

  @NonNull
  public final ConstraintLayout clGHJSLayout;

  @NonNull
  public final ConstraintLayout clSQGZLayout;

  @NonNull
  public final ConstraintLayout clTXXZLayout;

  @NonNull
  public final ConstraintLayout clXWGFLayout;

  @NonNull
  public final ConstraintLayout clXXFBLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * All six ConstraintLayout parameters share one type, so a subclass that passes them in the
   * wrong order still compiles but wires the wrong section. The order here is alphabetical by
   * field name.
   */
  protected ActivityHelpOrFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCZGMLayout, ConstraintLayout clGHJSLayout,
      ConstraintLayout clSQGZLayout, ConstraintLayout clTXXZLayout, ConstraintLayout clXWGFLayout,
      ConstraintLayout clXXFBLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCZGMLayout = clCZGMLayout;
    this.clGHJSLayout = clGHJSLayout;
    this.clSQGZLayout = clSQGZLayout;
    this.clTXXZLayout = clTXXZLayout;
    this.clXWGFLayout = clXWGFLayout;
    this.clXXFBLayout = clXXFBLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityHelpOrFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpOrFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ActivityHelpOrFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_or_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpOrFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpOrFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityHelpOrFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_or_feedback, null, false, component);
  }

  public static ActivityHelpOrFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpOrFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_help_or_feedback.
    return (ActivityHelpOrFeedbackBinding)bind(component, view, R.layout.activity_help_or_feedback);
  }
}
