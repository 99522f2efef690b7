/*
 * Gives typed access to the card content layout, whose root is a LinearLayout, through six final
 * view fields that bind fills once. The inflate methods load the layout and then call bind, which
 * looks up each child by id and throws on the first one that is absent.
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

public final class CardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final LinearLayout llPartyTopCard;

  @NonNull
  public final ImageView receiveImg;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView sendType;

  private CardContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImg,
      @NonNull TextView giftNum, @NonNull LinearLayout llPartyTopCard,
      @NonNull ImageView receiveImg, @NonNull ImageView sendImg, @NonNull TextView sendType) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftNum = giftNum;
    this.llPartyTopCard = llPartyTopCard;
    this.receiveImg = receiveImg;
    this.sendImg = sendImg;
    this.sendType = sendType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters come from parent, but attaching is a separate step. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing, only the earliest of
      // them, starting with giftImg, appears in the error.
      id = R.id.giftImg;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.giftNum;
      TextView giftNum = rootView.findViewById(id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.llPartyTopCard;
      LinearLayout llPartyTopCard = rootView.findViewById(id);
      if (llPartyTopCard == null) {
        break missingId;
      }

      id = R.id.receiveImg;
      ImageView receiveImg = rootView.findViewById(id);
      if (receiveImg == null) {
        break missingId;
      }

      id = R.id.sendImg;
      ImageView sendImg = rootView.findViewById(id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.sendType;
      TextView sendType = rootView.findViewById(id);
      if (sendType == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six children are found. A root of another
      // type that has every id present therefore fails here with a ClassCastException, not with a
      // missing-view error.
      return new CardContentBinding((LinearLayout) rootView, giftImg, giftNum, llPartyTopCard,
          receiveImg, sendImg, sendType);
    }
    // For example, if sendImg is absent, the loop stopped after receiveImg was found, id equals
    // R.id.sendImg, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
