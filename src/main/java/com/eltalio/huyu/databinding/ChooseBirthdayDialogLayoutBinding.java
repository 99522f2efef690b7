/*
 * Binds the choose_birthday_dialog_layout layout, exposing a LinearLayout and a TextView child
 * under a LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind looks
 * up both IDs and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first ID not found.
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

public final class ChooseBirthdayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID search, which checks the root as well as its descendants, so it is a separate
   * field from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llChooseBirthday;

  @NonNull
  public final TextView tvChooseBirthday;

  private ChooseBirthdayDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChooseBirthday, @NonNull TextView tvChooseBirthday) {
    this.rootView = rootView;
    this.llChooseBirthday = llChooseBirthday;
    this.tvChooseBirthday = tvChooseBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBirthdayDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseBirthdayDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.choose_birthday_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBirthdayDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and reaches the throw with id set to the lookup that failed.
    missingId: {
      // llChooseBirthday is checked first, so if both views are absent, only its ID is reported.
      id = R.id.llChooseBirthday;
      LinearLayout llChooseBirthday = rootView.findViewById(id);
      if (llChooseBirthday == null) {
        break missingId;
      }

      id = R.id.tvChooseBirthday;
      TextView tvChooseBirthday = rootView.findViewById(id);
      if (tvChooseBirthday == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ChooseBirthdayDialogLayoutBinding((LinearLayout) rootView, llChooseBirthday,
          tvChooseBirthday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
