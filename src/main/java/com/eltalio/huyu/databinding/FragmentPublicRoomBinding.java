/*
 * Holds typed references to the views of the public room layout, so callers look each one up only
 * once. inflate creates R.layout.fragment_public_room, optionally adds it to a parent and passes
 * its root to bind. bind finds thirteen views by id and builds the binding only when every one
 * exists; otherwise it throws with the name of the first missing id. No state is held beyond these
 * final references, and getRoot returns the layout's root.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPublicRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView publicRoomHead;

  @NonNull
  public final ImageView publicRoomHeadlinesLevel;

  @NonNull
  public final TextView publicRoomHeadlinesName;

  @NonNull
  public final CircleImageView publicRoomHeadlinesPhoto;

  @NonNull
  public final ImageView publicRoomHeadlinesRank;

  @NonNull
  public final TextView publicRoomHeadlinesSign;

  @NonNull
  public final CountDownTextView publicRoomHeadlinesTime;

  @NonNull
  public final RecyclerView publicRoomRecyclerView;

  @NonNull
  public final TextView publicRoomSendBut;

  @NonNull
  public final EditText publicRoomSendInput;

  @NonNull
  public final RelativeLayout publicRoomSendLayout;

  @NonNull
  public final TextView publicRoomSnatchBut;

  @NonNull
  public final RelativeLayout publicRoomTopLayout;

  /**
   * Private, so instances come only from bind, which never passes a null view.
   */
  private FragmentPublicRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView publicRoomHead, @NonNull ImageView publicRoomHeadlinesLevel,
      @NonNull TextView publicRoomHeadlinesName, @NonNull CircleImageView publicRoomHeadlinesPhoto,
      @NonNull ImageView publicRoomHeadlinesRank, @NonNull TextView publicRoomHeadlinesSign,
      @NonNull CountDownTextView publicRoomHeadlinesTime,
      @NonNull RecyclerView publicRoomRecyclerView, @NonNull TextView publicRoomSendBut,
      @NonNull EditText publicRoomSendInput, @NonNull RelativeLayout publicRoomSendLayout,
      @NonNull TextView publicRoomSnatchBut, @NonNull RelativeLayout publicRoomTopLayout) {
    this.rootView = rootView;
    this.publicRoomHead = publicRoomHead;
    this.publicRoomHeadlinesLevel = publicRoomHeadlinesLevel;
    this.publicRoomHeadlinesName = publicRoomHeadlinesName;
    this.publicRoomHeadlinesPhoto = publicRoomHeadlinesPhoto;
    this.publicRoomHeadlinesRank = publicRoomHeadlinesRank;
    this.publicRoomHeadlinesSign = publicRoomHeadlinesSign;
    this.publicRoomHeadlinesTime = publicRoomHeadlinesTime;
    this.publicRoomRecyclerView = publicRoomRecyclerView;
    this.publicRoomSendBut = publicRoomSendBut;
    this.publicRoomSendInput = publicRoomSendInput;
    this.publicRoomSendLayout = publicRoomSendLayout;
    this.publicRoomSnatchBut = publicRoomSnatchBut;
    this.publicRoomTopLayout = publicRoomTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes get no
    // LayoutParams until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater, because inflate with attach
    // set to true returns the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_public_room, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, because this
      // call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicRoomBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor call and landing
    // on the error path after it. The lookups run in a fixed order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.public_room_head;
      // findViewById searches rootView and its descendants. A view with the right id but an
      // unexpected class fails here with ClassCastException, not with the missing-view message.
      ImageView publicRoomHead = rootView.findViewById(id);
      if (publicRoomHead == null) {
        break missingId;
      }

      id = R.id.public_room_headlines_level;
      ImageView publicRoomHeadlinesLevel = rootView.findViewById(id);
      if (publicRoomHeadlinesLevel == null) {
        break missingId;
      }

      id = R.id.public_room_headlines_name;
      TextView publicRoomHeadlinesName = rootView.findViewById(id);
      if (publicRoomHeadlinesName == null) {
        break missingId;
      }

      id = R.id.public_room_headlines_photo;
      CircleImageView publicRoomHeadlinesPhoto = rootView.findViewById(id);
      if (publicRoomHeadlinesPhoto == null) {
        break missingId;
      }

      id = R.id.public_room_headlines_rank;
      ImageView publicRoomHeadlinesRank = rootView.findViewById(id);
      if (publicRoomHeadlinesRank == null) {
        break missingId;
      }

      id = R.id.public_room_headlines_sign;
      TextView publicRoomHeadlinesSign = rootView.findViewById(id);
      if (publicRoomHeadlinesSign == null) {
        break missingId;
      }

      id = R.id.public_room_headlines_time;
      CountDownTextView publicRoomHeadlinesTime = rootView.findViewById(id);
      if (publicRoomHeadlinesTime == null) {
        break missingId;
      }

      id = R.id.public_room_recycler_view;
      RecyclerView publicRoomRecyclerView = rootView.findViewById(id);
      if (publicRoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.public_room_send_but;
      TextView publicRoomSendBut = rootView.findViewById(id);
      if (publicRoomSendBut == null) {
        break missingId;
      }

      id = R.id.public_room_send_input;
      EditText publicRoomSendInput = rootView.findViewById(id);
      if (publicRoomSendInput == null) {
        break missingId;
      }

      id = R.id.public_room_send_layout;
      RelativeLayout publicRoomSendLayout = rootView.findViewById(id);
      if (publicRoomSendLayout == null) {
        break missingId;
      }

      id = R.id.public_room_snatch_but;
      TextView publicRoomSnatchBut = rootView.findViewById(id);
      if (publicRoomSnatchBut == null) {
        break missingId;
      }

      id = R.id.public_room_top_layout;
      RelativeLayout publicRoomTopLayout = rootView.findViewById(id);
      if (publicRoomTopLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The cast means the layout's root must be
      // a RelativeLayout.
      return new FragmentPublicRoomBinding((RelativeLayout) rootView, publicRoomHead,
          publicRoomHeadlinesLevel, publicRoomHeadlinesName, publicRoomHeadlinesPhoto,
          publicRoomHeadlinesRank, publicRoomHeadlinesSign, publicRoomHeadlinesTime,
          publicRoomRecyclerView, publicRoomSendBut, publicRoomSendInput, publicRoomSendLayout,
          publicRoomSnatchBut, publicRoomTopLayout);
    }
    // Converts the stored id into its resource name so the message says which view the layout
    // lacks; for example, when public_room_send_input is absent, the name of that id appears.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so code that catches it must expect that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
