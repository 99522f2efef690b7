/*
 * Binds the views of the item_apply_pk_list item layout to typed fields. inflate turns
 * R.layout.item_apply_pk_list into a view tree, and bind looks up its seven child views. bind
 * passes them, with the LinearLayout root, to the private constructor. It either returns a binding
 * whose every field is non-null or throws, naming the first absent ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemApplyPkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pkApplyAccept;

  @NonNull
  public final TextView pkApplyCancel;

  @NonNull
  public final RoundedImageView pkApplyListHeader;

  @NonNull
  public final TextView pkApplyListId;

  @NonNull
  public final TextView pkApplyListName;

  @NonNull
  public final ImageView pkApplyNext;

  @NonNull
  public final TextView pkApplyTime;

  /**
   * Private; bind supplies all seven children in the same order, and five of them share the type
   * TextView, so a swapped argument would still compile.
   */
  private ItemApplyPkListBinding(@NonNull LinearLayout rootView, @NonNull TextView pkApplyAccept,
      @NonNull TextView pkApplyCancel, @NonNull RoundedImageView pkApplyListHeader,
      @NonNull TextView pkApplyListId, @NonNull TextView pkApplyListName,
      @NonNull ImageView pkApplyNext, @NonNull TextView pkApplyTime) {
    this.rootView = rootView;
    this.pkApplyAccept = pkApplyAccept;
    this.pkApplyCancel = pkApplyCancel;
    this.pkApplyListHeader = pkApplyListHeader;
    this.pkApplyListId = pkApplyListId;
    this.pkApplyListName = pkApplyListName;
    this.pkApplyNext = pkApplyNext;
    this.pkApplyTime = pkApplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams for that parent's type
   * without adding it, for containers that add children themselves.
   */
  @NonNull
  public static ItemApplyPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_pk_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPkListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // If pkApplyNext is missing, id holds R.id.pkApplyNext at the break and the message names it;
    // pkApplyTime is then never looked up.
    missingId: {
      id = R.id.pkApplyAccept;
      TextView pkApplyAccept = rootView.findViewById(id);
      if (pkApplyAccept == null) {
        break missingId;
      }

      id = R.id.pkApplyCancel;
      TextView pkApplyCancel = rootView.findViewById(id);
      if (pkApplyCancel == null) {
        break missingId;
      }

      id = R.id.pkApplyListHeader;
      // findViewById infers its return type from this variable, so an element with this ID that is
      // not a RoundedImageView makes the assignment throw ClassCastException instead of yielding
      // null.
      RoundedImageView pkApplyListHeader = rootView.findViewById(id);
      if (pkApplyListHeader == null) {
        break missingId;
      }

      id = R.id.pkApplyListId;
      TextView pkApplyListId = rootView.findViewById(id);
      if (pkApplyListId == null) {
        break missingId;
      }

      id = R.id.pkApplyListName;
      TextView pkApplyListName = rootView.findViewById(id);
      if (pkApplyListName == null) {
        break missingId;
      }

      id = R.id.pkApplyNext;
      ImageView pkApplyNext = rootView.findViewById(id);
      if (pkApplyNext == null) {
        break missingId;
      }

      id = R.id.pkApplyTime;
      TextView pkApplyTime = rootView.findViewById(id);
      if (pkApplyTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemApplyPkListBinding((LinearLayout) rootView, pkApplyAccept, pkApplyCancel,
          pkApplyListHeader, pkApplyListId, pkApplyListName, pkApplyNext, pkApplyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
