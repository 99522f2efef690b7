/*
 * Binds a dialog layout with a LinearLayout root holding three text views, an image and a nested
 * LinearLayout. Inflating teenagers_mode_dialog_layout goes through bind, which checks each of the
 * five ids in turn. It either builds the binding or throws, naming the first missing view.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class TeenagersModeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeenagersOk;

  @NonNull
  public final ImageView youngImg;

  @NonNull
  public final TextView youngInfo;

  /**
   * Found under the root like the other views; the binding only keeps the reference and sets
   * nothing on it.
   */
  @NonNull
  public final LinearLayout youngSet;

  @NonNull
  public final TextView youngTitle;

  private TeenagersModeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTeenagersOk, @NonNull ImageView youngImg, @NonNull TextView youngInfo,
      @NonNull LinearLayout youngSet, @NonNull TextView youngTitle) {
    this.rootView = rootView;
    this.tvTeenagersOk = tvTeenagersOk;
    this.youngImg = youngImg;
    this.youngInfo = youngInfo;
    this.youngSet = youngSet;
    this.youngTitle = youngTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenagersModeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagersModeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root. addView then attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.teenagers_mode_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenagersModeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips the constructor, and id holds the last id tried. So if
    // youngInfo is missing, youngInfo is named, not any view checked later.
    missingId: {
      id = R.id.tvTeenagersOk;
      TextView tvTeenagersOk = rootView.findViewById(id);
      if (tvTeenagersOk == null) {
        break missingId;
      }

      id = R.id.youngImg;
      ImageView youngImg = rootView.findViewById(id);
      if (youngImg == null) {
        break missingId;
      }

      id = R.id.youngInfo;
      TextView youngInfo = rootView.findViewById(id);
      if (youngInfo == null) {
        break missingId;
      }

      id = R.id.youngSet;
      LinearLayout youngSet = rootView.findViewById(id);
      if (youngSet == null) {
        break missingId;
      }

      id = R.id.youngTitle;
      TextView youngTitle = rootView.findViewById(id);
      if (youngTitle == null) {
        break missingId;
      }

      // All five references are non-null at this point.
      return new TeenagersModeDialogLayoutBinding((LinearLayout) rootView, tvTeenagersOk, youngImg,
          youngInfo, youngSet, youngTitle);
    }
    // Yields, for example, "com.eltalio.huyu:id/youngTitle" when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
