/*
 * Binds the default gift layout, a LinearLayout root with a single RecyclerViewAtViewPager2. The
 * paths through inflate all end in bind. bind looks up the child by id and throws if the child is
 * absent, so a constructed binding always has both views.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;

public final class FragmentDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 roomDefaultGift;

  private FragmentDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager2 roomDefaultGift) {
    this.rootView = rootView;
    this.roomDefaultGift = roomDefaultGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the root is added manually afterwards so bind
    // receives the layout root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned before the search, a failed lookup breaks out with id still naming
    // the view that was missing.
    missingId: {
      id = R.id.room_default_gift;
      RecyclerViewAtViewPager2 roomDefaultGift = rootView.findViewById(id);
      if (roomDefaultGift == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentDefaultBinding((LinearLayout) rootView, roomDefaultGift);
    }
    // Looks up the resource name of the failing id to build a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
