/*
 * Holds typed references to six views of the fragment_member layout: a buy row with its text, a
 * total text, a head image, a pull-to-refresh container and a list. Static factories either
 * inflate that layout or bind a tree that is already inflated. Every factory ends in a
 * ViewDataBinding helper that builds the concrete subclass, so callers get this abstract type with
 * its fields already filled. Overloads without a component pass DataBindingUtil's default
 * component for the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentMemberBuyLayout;

  @NonNull
  public final TextView fragmentMemberBuyText;

  @NonNull
  public final TextView fragmentMemberTotalText;

  @NonNull
  public final ImageView fragmentMemberUserHead;

  @NonNull
  public final SmartRefreshLayout memberRecommendRefreshLayout;

  @NonNull
  public final RecyclerView memberRecyclerView;

  /**
   * Only a subclass calls this, after it has found each view in the inflated tree. The base
   * constructor receives the root view and the number of observed fields, and the six references
   * are then stored as received.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentMemberBuyLayout, TextView fragmentMemberBuyText,
      TextView fragmentMemberTotalText, ImageView fragmentMemberUserHead,
      SmartRefreshLayout memberRecommendRefreshLayout, RecyclerView memberRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMemberBuyLayout = fragmentMemberBuyLayout;
    this.fragmentMemberBuyText = fragmentMemberBuyText;
    this.fragmentMemberTotalText = fragmentMemberTotalText;
    this.fragmentMemberUserHead = fragmentMemberUserHead;
    this.memberRecommendRefreshLayout = memberRecommendRefreshLayout;
    this.memberRecyclerView = memberRecyclerView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so most callers never pass one. When root
    // is given, it supplies layout parameters for the inflated tree even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // parameters; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind builds whatever binding the layout id selects, so the cast holds because
    // fragment_member is passed; view is expected to be the root of a tree inflated from that
    // layout.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
