/*
 * Connects the activity_dynamic_detail layout to typed fields. bind finds nine views, including a
 * SmartRefreshLayout, a RecyclerView and a TitleView, inside a ConstraintLayout root. The inflate
 * overloads inflate that layout and hand its root to bind, which either returns a fully populated
 * binding or throws a NullPointerException naming the first ID it could not find. The fields are
 * final and set once by the private constructor.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDynamicDetailSendMessage;

  @NonNull
  public final LinearLayout llEtDynamicDetailSendMessage;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RecyclerView rvDynamicDetailMessage;

  @NonNull
  public final SmartRefreshLayout smtDynamicDetail;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDynamicDetailMore;

  @NonNull
  public final TextView tvDynamicDetailSendMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances only come from bind after every lookup has returned non-null.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDynamicDetailSendMessage,
      @NonNull LinearLayout llEtDynamicDetailSendMessage, @NonNull LinearLayout llMessage,
      @NonNull RecyclerView rvDynamicDetailMessage, @NonNull SmartRefreshLayout smtDynamicDetail,
      @NonNull TitleView titleView, @NonNull TextView tvDynamicDetailMore,
      @NonNull TextView tvDynamicDetailSendMessage, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.etDynamicDetailSendMessage = etDynamicDetailSendMessage;
    this.llEtDynamicDetailSendMessage = llEtDynamicDetailSendMessage;
    this.llMessage = llMessage;
    this.rvDynamicDetailMessage = rvDynamicDetailMessage;
    this.smtDynamicDetail = smtDynamicDetail;
    this.titleView = titleView;
    this.tvDynamicDetailMore = tvDynamicDetailMore;
    this.tvDynamicDetailSendMessage = tvDynamicDetailSendMessage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root. The parent, if any, is
    // used for layout params before the root is added manually. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the absent view. For example,
    // if smt_dynamic_detail is missing, the first four lookups succeed and id is
    // R.id.smt_dynamic_detail at the throw.
    missingId: {
      id = R.id.et_dynamic_detail_send_message;
      EditText etDynamicDetailSendMessage = rootView.findViewById(id);
      if (etDynamicDetailSendMessage == null) {
        break missingId;
      }

      id = R.id.ll_et_dynamic_detail_send_message;
      LinearLayout llEtDynamicDetailSendMessage = rootView.findViewById(id);
      if (llEtDynamicDetailSendMessage == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_detail_message;
      RecyclerView rvDynamicDetailMessage = rootView.findViewById(id);
      if (rvDynamicDetailMessage == null) {
        break missingId;
      }

      id = R.id.smt_dynamic_detail;
      SmartRefreshLayout smtDynamicDetail = rootView.findViewById(id);
      if (smtDynamicDetail == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_more;
      TextView tvDynamicDetailMore = rootView.findViewById(id);
      if (tvDynamicDetailMore == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_send_message;
      TextView tvDynamicDetailSendMessage = rootView.findViewById(id);
      if (tvDynamicDetailSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a ConstraintLayout causes
      // a ClassCastException here.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView,
          etDynamicDetailSendMessage, llEtDynamicDetailSendMessage, llMessage,
          rvDynamicDetailMessage, smtDynamicDetail, titleView, tvDynamicDetailMore,
          tvDynamicDetailSendMessage, tvMessage);
    }
    // Converts the ID to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
