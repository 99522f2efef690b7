/*
 * Binds the play_more_classify_item_layout resource, a RelativeLayout root with a text view and an
 * image view inside. Both inflate overloads pass the inflated tree to bind. bind keeps the root
 * twice, as rootView and as playMoreClassifyItemLayout, then looks up the name and picture and
 * throws NullPointerException naming the first that is absent.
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

public final class PlayMoreClassifyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object getRoot returns, not a separate child; bind fills it from the root rather than
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout playMoreClassifyItemLayout;

  @NonNull
  public final TextView playMoreClassifyItemName;

  @NonNull
  public final ImageView playMoreClassifyItemPic;

  private PlayMoreClassifyItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout playMoreClassifyItemLayout, @NonNull TextView playMoreClassifyItemName,
      @NonNull ImageView playMoreClassifyItemPic) {
    this.rootView = rootView;
    this.playMoreClassifyItemLayout = playMoreClassifyItemLayout;
    this.playMoreClassifyItemName = playMoreClassifyItemName;
    this.playMoreClassifyItemPic = playMoreClassifyItemPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMoreClassifyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMoreClassifyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the item root that bind needs;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.play_more_classify_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a RelativeLayout throws
   * ClassCastException ahead of the missing-view checks. The name is checked before the picture,
   * so if both are absent the message names the name view.
   */
  @NonNull
  public static PlayMoreClassifyItemLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the item layout
    RelativeLayout playMoreClassifyItemLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.play_more_classify_item_name;
      TextView playMoreClassifyItemName = rootView.findViewById(id);
      if (playMoreClassifyItemName == null) {
        break missingId;
      }

      id = R.id.play_more_classify_item_pic;
      ImageView playMoreClassifyItemPic = rootView.findViewById(id);
      if (playMoreClassifyItemPic == null) {
        break missingId;
      }

      return new PlayMoreClassifyItemLayoutBinding((RelativeLayout) rootView,
          playMoreClassifyItemLayout, playMoreClassifyItemName, playMoreClassifyItemPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
