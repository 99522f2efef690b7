/*
 * Binds a layout whose root is a LinearLayout holding one TextView, tvNewSpeakInfo. The inflate
 * overloads inflate new_speak_item detached and pass its root to bind. bind returns a binding if
 * that TextView is found and otherwise throws a NullPointerException naming its id.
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

public final class NewSpeakItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewSpeakInfo;

  private NewSpeakItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewSpeakInfo) {
    this.rootView = rootView;
    this.tvNewSpeakInfo = tvNewSpeakInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSpeakItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSpeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_speak_item, parent, false);
    // attachToParent true needs a non-null parent; the view is added after inflation so bind still
    // gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSpeakItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvNewSpeakInfo;
      TextView tvNewSpeakInfo = rootView.findViewById(id);
      if (tvNewSpeakInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NewSpeakItemBinding((LinearLayout) rootView, tvNewSpeakInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
