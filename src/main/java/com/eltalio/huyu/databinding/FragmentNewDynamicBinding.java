/*
 * Gives typed access to six views of the fragment_new_dynamic layout, whose root is a
 * ConstraintLayout, with no binding expressions. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up each required view by id in a fixed order and builds the
 * instance only when all six are found. A missing view aborts with a NullPointerException naming
 * that resource, so the layout and this lookup list must stay in step.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvSpeak;

  @NonNull
  public final ImageView dynamicTopBtn;

  @NonNull
  public final NestedScrollView nestScrollViewDynamic;

  @NonNull
  public final RecyclerView recyclerViewNewDynamic;

  @NonNull
  public final SmartRefreshLayout refreshLayoutNewDynamic;

  @NonNull
  public final TextView tvHotSpeakMore;

  private FragmentNewDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvSpeak, @NonNull ImageView dynamicTopBtn,
      @NonNull NestedScrollView nestScrollViewDynamic,
      @NonNull RecyclerView recyclerViewNewDynamic,
      @NonNull SmartRefreshLayout refreshLayoutNewDynamic, @NonNull TextView tvHotSpeakMore) {
    this.rootView = rootView;
    this.RvSpeak = RvSpeak;
    this.dynamicTopBtn = dynamicTopBtn;
    this.nestScrollViewDynamic = nestScrollViewDynamic;
    this.recyclerViewNewDynamic = recyclerViewNewDynamic;
    this.refreshLayoutNewDynamic = refreshLayoutNewDynamic;
    this.tvHotSpeakMore = tvHotSpeakMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. The tree is
    // attached afterwards through addView, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block leaves id
    // holding the first view that was not found. For example, if tvHotSpeakMore is absent, the
    // five earlier lookups succeed and id is R.id.tvHotSpeakMore when the block ends.
    missingId: {
      id = R.id.RvSpeak;
      RecyclerView RvSpeak = rootView.findViewById(id);
      if (RvSpeak == null) {
        break missingId;
      }

      id = R.id.dynamic_top_btn;
      ImageView dynamicTopBtn = rootView.findViewById(id);
      if (dynamicTopBtn == null) {
        break missingId;
      }

      id = R.id.nestScrollViewDynamic;
      NestedScrollView nestScrollViewDynamic = rootView.findViewById(id);
      if (nestScrollViewDynamic == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewDynamic;
      RecyclerView recyclerViewNewDynamic = rootView.findViewById(id);
      if (recyclerViewNewDynamic == null) {
        break missingId;
      }

      id = R.id.refresh_layout_new_Dynamic;
      SmartRefreshLayout refreshLayoutNewDynamic = rootView.findViewById(id);
      if (refreshLayoutNewDynamic == null) {
        break missingId;
      }

      id = R.id.tvHotSpeakMore;
      TextView tvHotSpeakMore = rootView.findViewById(id);
      if (tvHotSpeakMore == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast assumes rootView is a
      // ConstraintLayout.
      return new FragmentNewDynamicBinding((ConstraintLayout) rootView, RvSpeak, dynamicTopBtn,
          nestScrollViewDynamic, recyclerViewNewDynamic, refreshLayoutNewDynamic, tvHotSpeakMore);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
