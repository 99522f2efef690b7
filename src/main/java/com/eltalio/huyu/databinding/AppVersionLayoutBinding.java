/*
 * Gives typed access to the views of the app version layout: a LinearLayout root and seven
 * required children. Both inflate methods inflate without attaching, optionally add the root to
 * the parent, then pass it to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class AppVersionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final TextView versionLayoutBut;

  @NonNull
  public final ImageView versionLayoutClose;

  @NonNull
  public final TextView versionLayoutContent;

  @NonNull
  public final ProgressBar versionLayoutProgress;

  @NonNull
  public final TextView versionLayoutTips;

  @NonNull
  public final TextView versionLayoutTitle;

  /**
   * Private so that only bind creates instances, which is why every field can be declared
   * non-null.
   */
  private AppVersionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout versionLayout, @NonNull TextView versionLayoutBut,
      @NonNull ImageView versionLayoutClose, @NonNull TextView versionLayoutContent,
      @NonNull ProgressBar versionLayoutProgress, @NonNull TextView versionLayoutTips,
      @NonNull TextView versionLayoutTitle) {
    this.rootView = rootView;
    this.versionLayout = versionLayout;
    this.versionLayoutBut = versionLayoutBut;
    this.versionLayoutClose = versionLayoutClose;
    this.versionLayoutContent = versionLayoutContent;
    this.versionLayoutProgress = versionLayoutProgress;
    this.versionLayoutTips = versionLayoutTips;
    this.versionLayoutTitle = versionLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not generated from any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than the parent, which is what bind expects. Attaching happens through addView.
    View root = inflater.inflate(R.layout.app_version_layout, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.version_layout;
      RelativeLayout versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_layout_but;
      TextView versionLayoutBut = rootView.findViewById(id);
      if (versionLayoutBut == null) {
        break missingId;
      }

      id = R.id.version_layout_close;
      ImageView versionLayoutClose = rootView.findViewById(id);
      if (versionLayoutClose == null) {
        break missingId;
      }

      id = R.id.version_layout_content;
      TextView versionLayoutContent = rootView.findViewById(id);
      if (versionLayoutContent == null) {
        break missingId;
      }

      id = R.id.version_layout_progress;
      ProgressBar versionLayoutProgress = rootView.findViewById(id);
      if (versionLayoutProgress == null) {
        break missingId;
      }

      id = R.id.version_layout_tips;
      TextView versionLayoutTips = rootView.findViewById(id);
      if (versionLayoutTips == null) {
        break missingId;
      }

      id = R.id.version_layout_title;
      TextView versionLayoutTitle = rootView.findViewById(id);
      if (versionLayoutTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AppVersionLayoutBinding((LinearLayout) rootView, versionLayout, versionLayoutBut,
          versionLayoutClose, versionLayoutContent, versionLayoutProgress, versionLayoutTips,
          versionLayoutTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
