/*
 * Wraps the activity_dynamic_reply layout in an object whose final fields hold its thirteen child
 * views, with getRoot returning the ConstraintLayout at the top. Both inflate overloads end in
 * bind, which looks up each view once by id under the given root. A binding is built only if every
 * lookup succeeds. The first lookup that fails ends bind with a NullPointerException that names
 * the missing id. Callers then read the fields instead of calling findViewById themselves.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDynamicReplyBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; it is reachable only through getRoot, and bind fills it
   * by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dynamicReplyMessage;

  @NonNull
  public final ImageView dynamicReplyMessageAge;

  @NonNull
  public final TextView dynamicReplyMessageContent;

  @NonNull
  public final TextView dynamicReplyMessageDelete;

  @NonNull
  public final CircleImageView dynamicReplyMessageHeader;

  @NonNull
  public final TextView dynamicReplyMessageName;

  @NonNull
  public final TextView dynamicReplyMessageTime;

  @NonNull
  public final RecyclerView dynamicReplyRecyclerMessage;

  @NonNull
  public final SmartRefreshLayout dynamicReplySmartLayout;

  @NonNull
  public final TitleView dynamicReplyTitleLayout;

  @NonNull
  public final EditText etDynamicReplySendMessage;

  @NonNull
  public final LinearLayout llDynamicReplyMessageAge;

  @NonNull
  public final TextView tvDynamicReplySendMessage;

  /**
   * Private, so instances come only from bind after every view has been found; the references are
   * stored without being checked again.
   */
  private ActivityDynamicReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dynamicReplyMessage, @NonNull ImageView dynamicReplyMessageAge,
      @NonNull TextView dynamicReplyMessageContent, @NonNull TextView dynamicReplyMessageDelete,
      @NonNull CircleImageView dynamicReplyMessageHeader,
      @NonNull TextView dynamicReplyMessageName, @NonNull TextView dynamicReplyMessageTime,
      @NonNull RecyclerView dynamicReplyRecyclerMessage,
      @NonNull SmartRefreshLayout dynamicReplySmartLayout,
      @NonNull TitleView dynamicReplyTitleLayout, @NonNull EditText etDynamicReplySendMessage,
      @NonNull LinearLayout llDynamicReplyMessageAge, @NonNull TextView tvDynamicReplySendMessage) {
    this.rootView = rootView;
    this.dynamicReplyMessage = dynamicReplyMessage;
    this.dynamicReplyMessageAge = dynamicReplyMessageAge;
    this.dynamicReplyMessageContent = dynamicReplyMessageContent;
    this.dynamicReplyMessageDelete = dynamicReplyMessageDelete;
    this.dynamicReplyMessageHeader = dynamicReplyMessageHeader;
    this.dynamicReplyMessageName = dynamicReplyMessageName;
    this.dynamicReplyMessageTime = dynamicReplyMessageTime;
    this.dynamicReplyRecyclerMessage = dynamicReplyRecyclerMessage;
    this.dynamicReplySmartLayout = dynamicReplySmartLayout;
    this.dynamicReplyTitleLayout = dynamicReplyTitleLayout;
    this.etDynamicReplySendMessage = etDynamicReplySendMessage;
    this.llDynamicReplyMessageAge = llDynamicReplyMessageAge;
    this.tvDynamicReplySendMessage = tvDynamicReplySendMessage;
  }

  /**
   * Returns the view that bind received, so after inflate it is the layout's own top view and
   * never the parent that was passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent the inflater
   * builds no layout parameters for the root from a parent.
   */
  @NonNull
  public static ActivityDynamicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, because passing true
    // makes LayoutInflater return the parent rather than the layout's root, and bind needs that
    // root for its cast and lookups; the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_dynamic_reply, parent, false);
    // Attaching is done by hand here, so with attachToParent true the caller must pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so when attaching is asked for the lookups happen with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the code after the block with id still holding
    // the failed id, so only the first missing view in this order is reported, e.g.
    // dynamic_reply_message is named even if later views are absent too.
    missingId: {
      id = R.id.dynamic_reply_message;
      LinearLayout dynamicReplyMessage = rootView.findViewById(id);
      if (dynamicReplyMessage == null) {
        break missingId;
      }

      id = R.id.dynamic_reply_message_age;
      ImageView dynamicReplyMessageAge = rootView.findViewById(id);
      if (dynamicReplyMessageAge == null) {
        break missingId;
      }

      id = R.id.dynamic_reply_message_content;
      TextView dynamicReplyMessageContent = rootView.findViewById(id);
      if (dynamicReplyMessageContent == null) {
        break missingId;
      }

      id = R.id.dynamic_reply_message_delete;
      TextView dynamicReplyMessageDelete = rootView.findViewById(id);
      if (dynamicReplyMessageDelete == null) {
        break missingId;
      }

      id = R.id.dynamic_reply_message_header;
      CircleImageView dynamicReplyMessageHeader = rootView.findViewById(id);
      if (dynamicReplyMessageHeader == null) {
        break missingId;
      }

      id = R.id.dynamic_reply_message_name;
      TextView dynamicReplyMessageName = rootView.findViewById(id);
      if (dynamicReplyMessageName == null) {
        break missingId;
      }

      id = R.id.dynamic_reply_message_time;
      TextView dynamicReplyMessageTime = rootView.findViewById(id);
      if (dynamicReplyMessageTime == null) {
        break missingId;
      }

      id = R.id.dynamic_reply_recycler_message;
      RecyclerView dynamicReplyRecyclerMessage = rootView.findViewById(id);
      if (dynamicReplyRecyclerMessage == null) {
        break missingId;
      }

      id = R.id.dynamic_reply_smart_layout;
      SmartRefreshLayout dynamicReplySmartLayout = rootView.findViewById(id);
      if (dynamicReplySmartLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_reply_title_layout;
      TitleView dynamicReplyTitleLayout = rootView.findViewById(id);
      if (dynamicReplyTitleLayout == null) {
        break missingId;
      }

      id = R.id.et_dynamic_reply_send_message;
      EditText etDynamicReplySendMessage = rootView.findViewById(id);
      if (etDynamicReplySendMessage == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_reply_message_age;
      LinearLayout llDynamicReplyMessageAge = rootView.findViewById(id);
      if (llDynamicReplyMessageAge == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirteen views were found.
      id = R.id.tv_dynamic_reply_send_message;
      TextView tvDynamicReplySendMessage = rootView.findViewById(id);
      if (tvDynamicReplySendMessage == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityDynamicReplyBinding((ConstraintLayout) rootView, dynamicReplyMessage,
          dynamicReplyMessageAge, dynamicReplyMessageContent, dynamicReplyMessageDelete,
          dynamicReplyMessageHeader, dynamicReplyMessageName, dynamicReplyMessageTime,
          dynamicReplyRecyclerMessage, dynamicReplySmartLayout, dynamicReplyTitleLayout,
          etDynamicReplySendMessage, llDynamicReplyMessageAge, tvDynamicReplySendMessage);
    }
    // Turns the numeric id into its "package:id/name" form, such as
    // "com.eltalio.huyu:id/dynamic_reply_message", so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
