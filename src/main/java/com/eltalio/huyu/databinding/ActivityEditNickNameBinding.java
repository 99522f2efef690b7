/*
 * Declares typed view fields for the activity_edit_nick_name layout, together with the static
 * entry points that create bindings through the data binding library. Every inflate overload ends
 * in ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each
 * with this layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract; ActivityEditNickNameBindingImpl
 * extends it and passes each view it finds into the constructor here.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView editBirthday;

  @NonNull
  public final ImageView editHeader;

  @NonNull
  public final TitleView editNickBack;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final CircleImageView editUserAvatar;

  @NonNull
  public final EditText etInvitation;

  @NonNull
  public final ImageView imgRefreshName;

  @NonNull
  public final ImageView imgSelectBirthday;

  @NonNull
  public final LinearLayout llEditSex;

  @NonNull
  public final LinearLayout llNickNameLayout;

  @NonNull
  public final LinearLayout llSelectBirthday;

  @NonNull
  public final RadioButton rbManOfGender;

  @NonNull
  public final RadioButton rbWomanOfGender;

  @NonNull
  public final RadioGroup rgUserGenderLayout;

  @NonNull
  public final RelativeLayout rlBirthdayLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView selectItemRecyclerView;

  @NonNull
  public final TextView tv230;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSelectBirthday;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the field order, not the order of views in the layout; six are TextViews,
   * three LinearLayouts and three ImageViews, so a caller that swaps two of the same type still
   * compiles but fills the wrong fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editBirthday, ImageView editHeader, TitleView editNickBack, EditText editNickName,
      CircleImageView editUserAvatar, EditText etInvitation, ImageView imgRefreshName,
      ImageView imgSelectBirthday, LinearLayout llEditSex, LinearLayout llNickNameLayout,
      LinearLayout llSelectBirthday, RadioButton rbManOfGender, RadioButton rbWomanOfGender,
      RadioGroup rgUserGenderLayout, RelativeLayout rlBirthdayLayout, RelativeLayout rlHeader,
      RecyclerView selectItemRecyclerView, TextView tv230, TextView tvContent, TextView tvNextStep,
      TextView tvSelectBirthday, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBirthday = editBirthday;
    this.editHeader = editHeader;
    this.editNickBack = editNickBack;
    this.editNickName = editNickName;
    this.editUserAvatar = editUserAvatar;
    this.etInvitation = etInvitation;
    this.imgRefreshName = imgRefreshName;
    this.imgSelectBirthday = imgSelectBirthday;
    this.llEditSex = llEditSex;
    this.llNickNameLayout = llNickNameLayout;
    this.llSelectBirthday = llSelectBirthday;
    this.rbManOfGender = rbManOfGender;
    this.rbWomanOfGender = rbWomanOfGender;
    this.rgUserGenderLayout = rgUserGenderLayout;
    this.rlBirthdayLayout = rlBirthdayLayout;
    this.rlHeader = rlHeader;
    this.selectItemRecyclerView = selectItemRecyclerView;
    this.tv230 = tv230;
    this.tvContent = tvContent;
    this.tvNextStep = tvNextStep;
    this.tvSelectBirthday = tvSelectBirthday;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the four-argument overload with the component set through
   * DataBindingUtil.setDefaultComponent, which is null if none was set.
   */
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_nick_name under root and binds the result;
    // the explicit type argument lets the return skip a cast.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached; the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, instead of inflating a new
   * one.
   */
  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is typed to ViewDataBinding, so its result is cast; the view must come
    // from activity_edit_nick_name for the layout id to match.
    return (ActivityEditNickNameBinding)bind(component, view, R.layout.activity_edit_nick_name);
  }
}
