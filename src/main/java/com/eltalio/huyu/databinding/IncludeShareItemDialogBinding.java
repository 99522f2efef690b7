/*
 * Holds typed references to the include_share_item_dialog layout, made of a LinearLayout root,
 * five LinearLayout share entries and a cancel TextView. Both inflate overloads inflate the layout
 * and then call bind, which builds the binding only when every child id is found. The same bind
 * also accepts a root that was inflated elsewhere.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeShareItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareQQ;

  @NonNull
  public final LinearLayout llShareQQZeon;

  @NonNull
  public final LinearLayout llShareWeChatCircle;

  @NonNull
  public final LinearLayout llShareWeChatFriend;

  @NonNull
  public final LinearLayout llShareWeiBo;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so bind is the only way to get an instance, and every field has been found non-null
   * before construction.
   */
  private IncludeShareItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareQQ, @NonNull LinearLayout llShareQQZeon,
      @NonNull LinearLayout llShareWeChatCircle, @NonNull LinearLayout llShareWeChatFriend,
      @NonNull LinearLayout llShareWeiBo, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llShareQQ = llShareQQ;
    this.llShareQQZeon = llShareQQZeon;
    this.llShareWeChatCircle = llShareWeChatCircle;
    this.llShareWeChatFriend = llShareWeChatFriend;
    this.llShareWeiBo = llShareWeiBo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attach set returns the
    // parent rather than the new root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.include_share_item_dialog, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; the checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.llShareQQ;
      LinearLayout llShareQQ = rootView.findViewById(id);
      if (llShareQQ == null) {
        break missingId;
      }

      id = R.id.llShareQQZeon;
      LinearLayout llShareQQZeon = rootView.findViewById(id);
      if (llShareQQZeon == null) {
        break missingId;
      }

      id = R.id.llShareWeChatCircle;
      LinearLayout llShareWeChatCircle = rootView.findViewById(id);
      if (llShareWeChatCircle == null) {
        break missingId;
      }

      id = R.id.llShareWeChatFriend;
      LinearLayout llShareWeChatFriend = rootView.findViewById(id);
      if (llShareWeChatFriend == null) {
        break missingId;
      }

      id = R.id.llShareWeiBo;
      LinearLayout llShareWeiBo = rootView.findViewById(id);
      if (llShareWeiBo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a root of another type throws
      // ClassCastException.
      return new IncludeShareItemDialogBinding((LinearLayout) rootView, llShareQQ, llShareQQZeon,
          llShareWeChatCircle, llShareWeChatFriend, llShareWeiBo, tvCancel);
    }
    // getResourceName gives the package:type/entry form, so a missing tvCancel yields a message
    // ending in id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
