/*
 * Binds a list row with a LinearLayout root containing two text views, a RelativeLayout and a
 * RoundedImageView. inflate builds it from speak_list_item, and bind resolves the four children by
 * id. bind throws with the first missing id's resource name instead of returning a partial
 * binding.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SpeakListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SpeakNum;

  @NonNull
  public final TextView SpeakTitle;

  @NonNull
  public final RelativeLayout rlSpeakList;

  /**
   * Typed as RoundedImageView, so the layout must declare that class for this id; otherwise the
   * assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView speakImg;

  private SpeakListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView SpeakNum,
      @NonNull TextView SpeakTitle, @NonNull RelativeLayout rlSpeakList,
      @NonNull RoundedImageView speakImg) {
    this.rootView = rootView;
    this.SpeakNum = SpeakNum;
    this.SpeakTitle = SpeakTitle;
    this.rlSpeakList = rlSpeakList;
    this.speakImg = speakImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the row layout params from the parent.
    // Attaching is left to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.speak_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported. With SpeakTitle and speakImg both absent,
    // SpeakTitle is checked first and is the one named.
    missingId: {
      id = R.id.SpeakNum;
      TextView SpeakNum = rootView.findViewById(id);
      if (SpeakNum == null) {
        break missingId;
      }

      id = R.id.SpeakTitle;
      TextView SpeakTitle = rootView.findViewById(id);
      if (SpeakTitle == null) {
        break missingId;
      }

      id = R.id.rlSpeakList;
      RelativeLayout rlSpeakList = rootView.findViewById(id);
      if (rlSpeakList == null) {
        break missingId;
      }

      id = R.id.speakImg;
      RoundedImageView speakImg = rootView.findViewById(id);
      if (speakImg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new SpeakListItemBinding((LinearLayout) rootView, SpeakNum, SpeakTitle, rlSpeakList,
          speakImg);
    }
    // For example "com.eltalio.huyu:id/speakImg" when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
