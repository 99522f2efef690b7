/*
 * Binds the hot_speak_item layout to an immutable holder of its root LinearLayout and one
 * TextView. The inflate overloads build the views and pass the root to bind. Callers can also call
 * bind on an existing root; it throws if the text view is absent.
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

public final class HotSpeakItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind assigns the root itself instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llHotSpeak;

  @NonNull
  public final TextView tvSpeakInfo;

  private HotSpeakItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHotSpeak,
      @NonNull TextView tvSpeakInfo) {
    this.rootView = rootView;
    this.llHotSpeak = llHotSpeak;
    this.tvSpeakInfo = tvSpeakInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSpeakItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSpeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_speak_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSpeakItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This field needs no id lookup, so it can never trigger the missing-view path. A root that
      // is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout llHotSpeak = (LinearLayout) rootView;

      id = R.id.tvSpeakInfo;
      TextView tvSpeakInfo = rootView.findViewById(id);
      if (tvSpeakInfo == null) {
        break missingId;
      }

      return new HotSpeakItemBinding((LinearLayout) rootView, llHotSpeak, tvSpeakInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
