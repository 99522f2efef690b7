/*
 * Wraps release_speak_item and exposes its root LinearLayout twice, through getRoot() and as
 * llReleaseHotSpeak, which are the same object. bind needs only one lookup, tvReleaseSpeakInfo,
 * and throws a NullPointerException naming it if it is absent. inflate adds the view to the parent
 * only when asked.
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

public final class ReleaseSpeakItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReleaseHotSpeak;

  @NonNull
  public final TextView tvReleaseSpeakInfo;

  private ReleaseSpeakItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReleaseHotSpeak, @NonNull TextView tvReleaseSpeakInfo) {
    this.rootView = rootView;
    this.llReleaseHotSpeak = llReleaseHotSpeak;
    this.tvReleaseSpeakInfo = tvReleaseSpeakInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseSpeakItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseSpeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.release_speak_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseSpeakItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // No lookup is needed because this field is the root itself. A root that is not a
      // LinearLayout fails here with ClassCastException before any id is checked.
      LinearLayout llReleaseHotSpeak = (LinearLayout) rootView;

      id = R.id.tvReleaseSpeakInfo;
      TextView tvReleaseSpeakInfo = rootView.findViewById(id);
      if (tvReleaseSpeakInfo == null) {
        break missingId;
      }

      return new ReleaseSpeakItemBinding((LinearLayout) rootView, llReleaseHotSpeak,
          tvReleaseSpeakInfo);
    }
    // Reached only when tvReleaseSpeakInfo is missing, since it is the one id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
