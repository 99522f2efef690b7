/*
 * Binds the luck_message_item_layout view tree to a RelativeLayout root and a content TextView.
 * The root also appears under a second field, luckMessageItemLayout. The inflate overloads inflate
 * the layout and pass its root to bind. bind only looks up the content view. If the content view
 * is missing, bind throws NullPointerException naming it.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class LuckMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView luckMessageItemContent;

  /**
   * Refers to the same object as rootView; bind assigns it from the root by cast, not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout luckMessageItemLayout;

  private LuckMessageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView luckMessageItemContent, @NonNull RelativeLayout luckMessageItemLayout) {
    this.rootView = rootView;
    this.luckMessageItemContent = luckMessageItemContent;
    this.luckMessageItemLayout = luckMessageItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the root itself; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.luck_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckMessageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only the content lookup can break out; the root-based field below cannot be null once bind
    // is called.
    missingId: {
      id = R.id.luck_message_item_content;
      TextView luckMessageItemContent = rootView.findViewById(id);
      if (luckMessageItemContent == null) {
        break missingId;
      }

      // Taken directly from rootView, so this field and rootView are one object; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout luckMessageItemLayout = (RelativeLayout) rootView;

      return new LuckMessageItemLayoutBinding((RelativeLayout) rootView, luckMessageItemContent,
          luckMessageItemLayout);
    }
    // Reached only when luck_message_item_content is missing, so the message always ends in
    // id/luck_message_item_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
