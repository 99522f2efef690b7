/*
 * Holds direct references to the child views of an inflated row layout whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. Both inflate methods end in
 * bind, which can also be called on a view inflated elsewhere. bind resolves each child by id in a
 * fixed order and throws on the first one that is absent, so any instance it returns has all six
 * view fields set.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class MemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memberItemBigMember;

  @NonNull
  public final ImageView memberItemHead;

  @NonNull
  public final ImageView memberItemMember;

  @NonNull
  public final SVGAImageView memberItemMemberSvga;

  @NonNull
  public final TextView memberItemName;

  @NonNull
  public final ImageView memberItemSex;

  private MemberItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView memberItemBigMember, @NonNull ImageView memberItemHead,
      @NonNull ImageView memberItemMember, @NonNull SVGAImageView memberItemMemberSvga,
      @NonNull TextView memberItemName, @NonNull ImageView memberItemSex) {
    this.rootView = rootView;
    this.memberItemBigMember = memberItemBigMember;
    this.memberItemHead = memberItemHead;
    this.memberItemMember = memberItemMember;
    this.memberItemMemberSvga = memberItemMemberSvga;
    this.memberItemName = memberItemName;
    this.memberItemSex = memberItemSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // call below so the root is added once. Passing attachToParent as true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, leaving id set to the
    // view that was missing.
    missingId: {
      id = R.id.member_item_big_member;
      ImageView memberItemBigMember = rootView.findViewById(id);
      if (memberItemBigMember == null) {
        break missingId;
      }

      id = R.id.member_item_head;
      ImageView memberItemHead = rootView.findViewById(id);
      if (memberItemHead == null) {
        break missingId;
      }

      id = R.id.member_item_member;
      ImageView memberItemMember = rootView.findViewById(id);
      if (memberItemMember == null) {
        break missingId;
      }

      id = R.id.member_item_member_svga;
      SVGAImageView memberItemMemberSvga = rootView.findViewById(id);
      if (memberItemMemberSvga == null) {
        break missingId;
      }

      id = R.id.member_item_name;
      TextView memberItemName = rootView.findViewById(id);
      if (memberItemName == null) {
        break missingId;
      }

      id = R.id.member_item_sex;
      ImageView memberItemSex = rootView.findViewById(id);
      if (memberItemSex == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MemberItemLayoutBinding((RelativeLayout) rootView, memberItemBigMember,
          memberItemHead, memberItemMember, memberItemMemberSvga, memberItemName, memberItemSex);
    }
    // Turns the numeric id into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
