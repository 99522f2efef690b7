/*
 * Declares the typed handle for the report-room layout: seven final view fields plus static
 * factories that either inflate R.layout.activity_report_room or wrap a view already inflated from
 * it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and those twins reach ViewDataBinding.inflateInternal or
 * bind with this layout id. The views arrive through the protected constructor, which a subclass
 * calls once with views it has located in the inflated tree.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding base for R.layout.activity_report_room, exposing its id-bearing views.
 */
public abstract class ActivityReportRoomBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once by the constructor, so callers read the widgets
   * directly from the binding.
   */
  @NonNull
  public final CircleImageView civReportHead;

  @NonNull
  public final EditText editReportContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvSubmitReport;

  /**
   * Parameters run in alphabetical field order, not layout order; the three TextView arguments
   * share a type, so passing them out of position still compiles but wires the wrong widgets to
   * tvReportInfo, tvReportName and tvSubmitReport.
   */
  protected ActivityReportRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civReportHead,
      EditText editReportContent,
      RecyclerView recyclerView,
      TitleView titleView,
      TextView tvReportInfo,
      TextView tvReportName,
      TextView tvSubmitReport) {
    // The local field count is handed to the base class, which keeps one observer slot per
    // observable field; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.civReportHead = civReportHead;
    this.editReportContent = editReportContent;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvReportInfo = tvReportInfo;
    this.tvReportName = tvReportName;
    this.tvSubmitReport = tvSubmitReport;
  }

  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportRoomBinding>inflateInternal(inflater, R.layout.activity_report_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root comes back detached, with no parent layout
    // params applied.
    return ViewDataBinding.<ActivityReportRoomBinding>inflateInternal(inflater, R.layout.activity_report_room, null, false, component);
  }

  public static ActivityReportRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReportRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from activity_report_room, passing the
    // layout id so the matching binding type is produced before the cast.
    return (ActivityReportRoomBinding)bind(component, view, R.layout.activity_report_room);
  }
}
