/*
 * Binds the guild message item layout, whose root is a LinearLayout, to a CircleImageView, a
 * divider view and three text views. inflate creates the tree and passes it to bind. bind resolves
 * the five ids under the root in declaration order and throws NullPointerException naming the
 * first one missing, so no instance is built with a null view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeGuildMessageItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  /**
   * Typed as plain View, so any widget class under R.id.divideLine passes bind without a cast
   * failure.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvUserNickName;

  private IncludeGuildMessageItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull View divideLine,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMessageContent,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.divideLine = divideLine;
    this.tvCreateTime = tvCreateTime;
    this.tvMessageContent = tvMessageContent;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuildMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuildMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than parent. Attaching is
    // then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_guild_message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuildMessageItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.civUserHeadPhoto;
      CircleImageView civUserHeadPhoto = rootView.findViewById(id);
      if (civUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      TextView tvUserNickName = rootView.findViewById(id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a LinearLayout then
      // fails with ClassCastException rather than the missing-view message.
      return new IncludeGuildMessageItemViewBinding((LinearLayout) rootView, civUserHeadPhoto,
          divideLine, tvCreateTime, tvMessageContent, tvUserNickName);
    }
    // With tvCreateTime absent, the third lookup breaks out after two successes and the message
    // ends in "id/tvCreateTime"; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
