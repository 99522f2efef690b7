/*
 * Holds six view fields for the activity_edit_verified layout: two EditTexts, three
 * RoundedImageViews and one TextView. It also declares the static inflate and bind entry points
 * that create them. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated component-taking ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * ActivityEditVerifiedBindingImpl extends this class and supplies the views.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityEditVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCardName;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final RoundedImageView editVerifiedHold;

  @NonNull
  public final RoundedImageView ivNegativeImage;

  @NonNull
  public final RoundedImageView ivPositiveImage;

  @NonNull
  public final TextView tvSubmitVerified;

  /**
   * Three arguments share the RoundedImageView type, so position alone decides which view becomes
   * editVerifiedHold, ivNegativeImage or ivPositiveImage.
   */
  protected ActivityEditVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCardName, EditText editCardNumber,
      RoundedImageView editVerifiedHold, RoundedImageView ivNegativeImage,
      RoundedImageView ivPositiveImage, TextView tvSubmitVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCardName = editCardName;
    this.editCardNumber = editCardNumber;
    this.editVerifiedHold = editVerifiedHold;
    this.ivNegativeImage = ivNegativeImage;
    this.ivPositiveImage = ivPositiveImage;
    this.tvSubmitVerified = tvSubmitVerified;
  }

  @NonNull
  public static ActivityEditVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditVerifiedBinding>inflateInternal(inflater, R.layout.activity_edit_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and without attaching; the caller places the root itself.
    return ViewDataBinding.<ActivityEditVerifiedBinding>inflateInternal(inflater, R.layout.activity_edit_verified, null, false, component);
  }

  public static ActivityEditVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the result is cast; the view must come from
    // activity_edit_verified.
    return (ActivityEditVerifiedBinding)bind(component, view, R.layout.activity_edit_verified);
  }
}
