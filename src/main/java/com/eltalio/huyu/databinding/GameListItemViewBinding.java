/*
 * Binds the views of the game_list_item_view layout into one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload builds the
 * layout and hands the root to bind. Bind resolves all thirteen child ids in a fixed order and
 * only then calls the private constructor, so every field is set once and stays non-null. A
 * missing child stops bind at the first gap and raises a NullPointerException naming that id, and
 * a root that is not a RelativeLayout fails at the cast.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class GameListItemViewBinding implements ViewBinding {
  /**
   * The inflated root, kept private and read through getRoot, which returns it as a RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewGame;

  @NonNull
  public final ImageView imgGameHost;

  @NonNull
  public final ImageView imgGamePeopleFour;

  @NonNull
  public final ImageView imgGamePeopleOne;

  @NonNull
  public final ImageView imgGamePeopleThree;

  @NonNull
  public final ImageView imgGamePeopleTwo;

  @NonNull
  public final ImageView imgGameStart;

  @NonNull
  public final RoundedImageView ivRoomBackGroundGame;

  @NonNull
  public final RelativeLayout recommendMaskGame;

  /**
   * Typed as a plain View, so only View-level calls such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvRoomDescriptionGame;

  @NonNull
  public final TextView tvRoomTagTextGame;

  @NonNull
  public final TextView tvRoomTypeGame;

  /**
   * Private, so instances come only from bind, and every argument has been found under the same
   * root view.
   */
  private GameListItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewGame, @NonNull ImageView imgGameHost,
      @NonNull ImageView imgGamePeopleFour, @NonNull ImageView imgGamePeopleOne,
      @NonNull ImageView imgGamePeopleThree, @NonNull ImageView imgGamePeopleTwo,
      @NonNull ImageView imgGameStart, @NonNull RoundedImageView ivRoomBackGroundGame,
      @NonNull RelativeLayout recommendMaskGame, @NonNull View tvLine,
      @NonNull TextView tvRoomDescriptionGame, @NonNull TextView tvRoomTagTextGame,
      @NonNull TextView tvRoomTypeGame) {
    this.rootView = rootView;
    this.animationViewGame = animationViewGame;
    this.imgGameHost = imgGameHost;
    this.imgGamePeopleFour = imgGamePeopleFour;
    this.imgGamePeopleOne = imgGamePeopleOne;
    this.imgGamePeopleThree = imgGamePeopleThree;
    this.imgGamePeopleTwo = imgGamePeopleTwo;
    this.imgGameStart = imgGameStart;
    this.ivRoomBackGroundGame = ivRoomBackGroundGame;
    this.recommendMaskGame = recommendMaskGame;
    this.tvLine = tvLine;
    this.tvRoomDescriptionGame = tvRoomDescriptionGame;
    this.tvRoomTagTextGame = tvRoomTagTextGame;
    this.tvRoomTypeGame = tvRoomTypeGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflated root is returned rather than the parent; parent is used
    // only to give the root matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.game_list_item_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static GameListItemViewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the id of the view that was
    // not found and the error message can name it.
    int id;
    // Labeled block: when all lookups pass, the return inside it ends the method, and any break
    // jumps past that return to the throw below. The label and the later String share a name
    // without clashing, since Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.animation_view_game;
      // findViewById checks rootView itself and then its descendants, returning a matching view or
      // null.
      LottieAnimationView animationViewGame = rootView.findViewById(id);
      if (animationViewGame == null) {
        break missingId;
      }

      id = R.id.imgGameHost;
      ImageView imgGameHost = rootView.findViewById(id);
      if (imgGameHost == null) {
        break missingId;
      }

      id = R.id.imgGamePeopleFour;
      ImageView imgGamePeopleFour = rootView.findViewById(id);
      if (imgGamePeopleFour == null) {
        break missingId;
      }

      id = R.id.imgGamePeopleOne;
      ImageView imgGamePeopleOne = rootView.findViewById(id);
      // Example: if imgGamePeopleOne is absent, the three earlier lookups succeed and id is left
      // at R.id.imgGamePeopleOne, so the message names that entry; later ids are never checked.
      if (imgGamePeopleOne == null) {
        break missingId;
      }

      id = R.id.imgGamePeopleThree;
      ImageView imgGamePeopleThree = rootView.findViewById(id);
      if (imgGamePeopleThree == null) {
        break missingId;
      }

      id = R.id.imgGamePeopleTwo;
      ImageView imgGamePeopleTwo = rootView.findViewById(id);
      if (imgGamePeopleTwo == null) {
        break missingId;
      }

      id = R.id.imgGameStart;
      ImageView imgGameStart = rootView.findViewById(id);
      if (imgGameStart == null) {
        break missingId;
      }

      id = R.id.ivRoomBackGroundGame;
      RoundedImageView ivRoomBackGroundGame = rootView.findViewById(id);
      if (ivRoomBackGroundGame == null) {
        break missingId;
      }

      id = R.id.recommend_mask_game;
      RelativeLayout recommendMaskGame = rootView.findViewById(id);
      if (recommendMaskGame == null) {
        break missingId;
      }

      id = R.id.tvLine;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvRoomDescriptionGame;
      TextView tvRoomDescriptionGame = rootView.findViewById(id);
      if (tvRoomDescriptionGame == null) {
        break missingId;
      }

      id = R.id.tvRoomTagTextGame;
      TextView tvRoomTagTextGame = rootView.findViewById(id);
      if (tvRoomTagTextGame == null) {
        break missingId;
      }

      id = R.id.tvRoomTypeGame;
      TextView tvRoomTypeGame = rootView.findViewById(id);
      if (tvRoomTypeGame == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new GameListItemViewBinding((RelativeLayout) rootView, animationViewGame, imgGameHost,
          imgGamePeopleFour, imgGamePeopleOne, imgGamePeopleThree, imgGamePeopleTwo, imgGameStart,
          ivRoomBackGroundGame, recommendMaskGame, tvLine, tvRoomDescriptionGame, tvRoomTagTextGame,
          tvRoomTypeGame);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
