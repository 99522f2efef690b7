/*
 * Binds the home layout: a RelativeLayout root holding an image mask, a create-room image, a
 * SoulPlanetsView, three play icons, three Lottie animations, a LinearLayout for the play mode, a
 * RecyclerView and a search TextView. The inflate methods inflate the layout and pass its root to
 * bind. bind finds every child by id in a fixed order and stops at the first one missing. It calls
 * the private constructor only when all twelve lookups succeed, so no field is ever null.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.huyu.R;

import me.ixrotia.soulplanet.view.SoulPlanetsView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeFragmentBackMask;

  @NonNull
  public final ImageView homeFragmentCreateRoomView;

  /**
   * Always the same object as rootView, because bind fills it from the root itself and not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout homeFragmentLayout;

  /**
   * Typed as SoulPlanetsView, so the view with that id in the layout must be of that type or a
   * subclass.
   */
  @NonNull
  public final SoulPlanetsView homeFragmentPlanetView;

  @NonNull
  public final ImageView homeFragmentPlayIcon1;

  @NonNull
  public final ImageView homeFragmentPlayIcon2;

  @NonNull
  public final ImageView homeFragmentPlayIcon3;

  /**
   * The three Lottie fields are filled separately, each from its own id.
   */
  @NonNull
  public final LottieAnimationView homeFragmentPlayLottie;

  @NonNull
  public final LottieAnimationView homeFragmentPlayLottie2;

  @NonNull
  public final LottieAnimationView homeFragmentPlayLottie3;

  @NonNull
  public final LinearLayout homeFragmentPlayMode;

  @NonNull
  public final RecyclerView homeFragmentPlayRecycler;

  @NonNull
  public final TextView homeFragmentSearchView;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeFragmentBackMask, @NonNull ImageView homeFragmentCreateRoomView,
      @NonNull RelativeLayout homeFragmentLayout, @NonNull SoulPlanetsView homeFragmentPlanetView,
      @NonNull ImageView homeFragmentPlayIcon1, @NonNull ImageView homeFragmentPlayIcon2,
      @NonNull ImageView homeFragmentPlayIcon3, @NonNull LottieAnimationView homeFragmentPlayLottie,
      @NonNull LottieAnimationView homeFragmentPlayLottie2,
      @NonNull LottieAnimationView homeFragmentPlayLottie3,
      @NonNull LinearLayout homeFragmentPlayMode, @NonNull RecyclerView homeFragmentPlayRecycler,
      @NonNull TextView homeFragmentSearchView) {
    this.rootView = rootView;
    this.homeFragmentBackMask = homeFragmentBackMask;
    this.homeFragmentCreateRoomView = homeFragmentCreateRoomView;
    this.homeFragmentLayout = homeFragmentLayout;
    this.homeFragmentPlanetView = homeFragmentPlanetView;
    this.homeFragmentPlayIcon1 = homeFragmentPlayIcon1;
    this.homeFragmentPlayIcon2 = homeFragmentPlayIcon2;
    this.homeFragmentPlayIcon3 = homeFragmentPlayIcon3;
    this.homeFragmentPlayLottie = homeFragmentPlayLottie;
    this.homeFragmentPlayLottie2 = homeFragmentPlayLottie2;
    this.homeFragmentPlayLottie3 = homeFragmentPlayLottie3;
    this.homeFragmentPlayMode = homeFragmentPlayMode;
    this.homeFragmentPlayRecycler = homeFragmentPlayRecycler;
    this.homeFragmentSearchView = homeFragmentSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root. The root is added to
    // parent afterwards only when asked; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id is updated before each one. The first missing view wins:
    // if home_fragment_play_icon_2 is absent, the block breaks with id set to it, and the later
    // lookups for icon 3, the Lottie views, the play mode, the recycler and the search view never
    // run.
    missingId: {
      id = R.id.home_fragment_back_mask;
      ImageView homeFragmentBackMask = rootView.findViewById(id);
      if (homeFragmentBackMask == null) {
        break missingId;
      }

      id = R.id.home_fragment_create_room_view;
      ImageView homeFragmentCreateRoomView = rootView.findViewById(id);
      if (homeFragmentCreateRoomView == null) {
        break missingId;
      }

      // Uses the root directly and does not change id, since no lookup can fail here. If the root
      // is not a RelativeLayout, this cast throws before the later lookups run.
      RelativeLayout homeFragmentLayout = (RelativeLayout) rootView;

      id = R.id.home_fragment_planet_view;
      SoulPlanetsView homeFragmentPlanetView = rootView.findViewById(id);
      if (homeFragmentPlanetView == null) {
        break missingId;
      }

      id = R.id.home_fragment_play_icon_1;
      ImageView homeFragmentPlayIcon1 = rootView.findViewById(id);
      if (homeFragmentPlayIcon1 == null) {
        break missingId;
      }

      id = R.id.home_fragment_play_icon_2;
      ImageView homeFragmentPlayIcon2 = rootView.findViewById(id);
      if (homeFragmentPlayIcon2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_play_icon_3;
      ImageView homeFragmentPlayIcon3 = rootView.findViewById(id);
      if (homeFragmentPlayIcon3 == null) {
        break missingId;
      }

      id = R.id.home_fragment_play_lottie;
      LottieAnimationView homeFragmentPlayLottie = rootView.findViewById(id);
      if (homeFragmentPlayLottie == null) {
        break missingId;
      }

      id = R.id.home_fragment_play_lottie_2;
      LottieAnimationView homeFragmentPlayLottie2 = rootView.findViewById(id);
      if (homeFragmentPlayLottie2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_play_lottie_3;
      LottieAnimationView homeFragmentPlayLottie3 = rootView.findViewById(id);
      if (homeFragmentPlayLottie3 == null) {
        break missingId;
      }

      id = R.id.home_fragment_play_mode;
      LinearLayout homeFragmentPlayMode = rootView.findViewById(id);
      if (homeFragmentPlayMode == null) {
        break missingId;
      }

      id = R.id.home_fragment_play_recycler;
      RecyclerView homeFragmentPlayRecycler = rootView.findViewById(id);
      if (homeFragmentPlayRecycler == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_view;
      TextView homeFragmentSearchView = rootView.findViewById(id);
      if (homeFragmentSearchView == null) {
        break missingId;
      }

      // Built only after every lookup has returned a view. The root is passed both as rootView and
      // as homeFragmentLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, homeFragmentBackMask,
          homeFragmentCreateRoomView, homeFragmentLayout, homeFragmentPlanetView,
          homeFragmentPlayIcon1, homeFragmentPlayIcon2, homeFragmentPlayIcon3,
          homeFragmentPlayLottie, homeFragmentPlayLottie2, homeFragmentPlayLottie3,
          homeFragmentPlayMode, homeFragmentPlayRecycler, homeFragmentSearchView);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
