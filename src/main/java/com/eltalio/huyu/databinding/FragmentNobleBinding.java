/*
 * Wraps the fragment_noble layout, a FrameLayout holding a single RecyclerViewAtViewPager2, so
 * callers can reach that list through a field. Inflation delegates to bind, which returns the
 * binding only when the list is found by id and otherwise throws.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;

public final class FragmentNobleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 roomNobleBagGift;

  private FragmentNobleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewAtViewPager2 roomNobleBagGift) {
    this.rootView = rootView;
    this.roomNobleBagGift = roomNobleBagGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNobleBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block either returns or breaks with id set to
    // R.id.room_noble_bag_gift.
    missingId: {
      id = R.id.room_noble_bag_gift;
      RecyclerViewAtViewPager2 roomNobleBagGift = rootView.findViewById(id);
      if (roomNobleBagGift == null) {
        break missingId;
      }

      return new FragmentNobleBinding((FrameLayout) rootView, roomNobleBagGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, pointing at the layout that
    // lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
