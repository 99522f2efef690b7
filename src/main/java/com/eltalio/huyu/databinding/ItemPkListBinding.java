/*
 * Binds the item_pk_list layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind looks up six required child views by id and stores them in a holder whose fields
 * are final. If a child is absent, bind stops at the first missing id in its lookup order and
 * throws a NullPointerException that names that resource. The root itself must be a LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pkListChoose;

  @NonNull
  public final RoundedImageView pkListHeader;

  @NonNull
  public final TextView pkListId;

  @NonNull
  public final TextView pkListName;

  @NonNull
  public final TextView pkListPopularity;

  @NonNull
  public final TextView pkListType;

  /**
   * Private, so instances come only from bind, which has already null-checked every reference it
   * passes in.
   */
  private ItemPkListBinding(@NonNull LinearLayout rootView, @NonNull TextView pkListChoose,
      @NonNull RoundedImageView pkListHeader, @NonNull TextView pkListId,
      @NonNull TextView pkListName, @NonNull TextView pkListPopularity,
      @NonNull TextView pkListType) {
    this.rootView = rootView;
    this.pkListChoose = pkListChoose;
    this.pkListHeader = pkListHeader;
    this.pkListId = pkListId;
    this.pkListName = pkListName;
    this.pkListPopularity = pkListPopularity;
    this.pkListType = pkListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * parameters; the root is then added to the parent here when asked. Passing true with a null
   * parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ItemPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkListBinding bind(@NonNull View rootView) {
    // id is set before each lookup. After a break out of the labeled block it still holds the id
    // that was not found, and every id checked before it was present.
    int id;
    missingId: {
      id = R.id.pkListChoose;
      TextView pkListChoose = (TextView) rootView.findViewById(id);
      if (pkListChoose == null) {
        break missingId;
      }

      id = R.id.pkListHeader;
      RoundedImageView pkListHeader = (RoundedImageView) rootView.findViewById(id);
      if (pkListHeader == null) {
        break missingId;
      }

      id = R.id.pkListId;
      TextView pkListId = (TextView) rootView.findViewById(id);
      if (pkListId == null) {
        break missingId;
      }

      id = R.id.pkListName;
      TextView pkListName = (TextView) rootView.findViewById(id);
      if (pkListName == null) {
        break missingId;
      }

      id = R.id.pkListPopularity;
      TextView pkListPopularity = (TextView) rootView.findViewById(id);
      if (pkListPopularity == null) {
        break missingId;
      }

      id = R.id.pkListType;
      TextView pkListType = (TextView) rootView.findViewById(id);
      if (pkListType == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type raises
      // ClassCastException here, not the missing-view exception.
      return new ItemPkListBinding((LinearLayout) rootView, pkListChoose, pkListHeader, pkListId,
          pkListName, pkListPopularity, pkListType);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // For example, a layout that has pkListChoose but lacks pkListHeader reports pkListHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
