/*
 * Connects the activity_conversation layout to typed fields. bind looks up nine views by ID inside
 * a given root, and the inflate overloads first inflate the layout and then pass its root to bind.
 * The resulting object keeps the RelativeLayout root and the found views in final fields, so
 * callers reach them without further lookups. If any view is absent from the tree, binding stops
 * with a NullPointerException that names the ID's resource name, and no partial binding is
 * returned.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class ActivityConversationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView conversationBack;

  @NonNull
  public final ImageView conversationFollow;

  @NonNull
  public final TextView conversationHeadContent;

  @NonNull
  public final ImageView conversationHeadImage;

  @NonNull
  public final RecyclerView conversationQualificationsRecycler;

  @NonNull
  public final TextView conversationReport;

  @NonNull
  public final LinearLayout conversationRightLayout;

  @NonNull
  public final RelativeLayout conversationTitleLayout;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView conversationBack,
      @NonNull ImageView conversationFollow, @NonNull TextView conversationHeadContent,
      @NonNull ImageView conversationHeadImage,
      @NonNull RecyclerView conversationQualificationsRecycler,
      @NonNull TextView conversationReport, @NonNull LinearLayout conversationRightLayout,
      @NonNull RelativeLayout conversationTitleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.conversationBack = conversationBack;
    this.conversationFollow = conversationFollow;
    this.conversationHeadContent = conversationHeadContent;
    this.conversationHeadImage = conversationHeadImage;
    this.conversationQualificationsRecycler = conversationQualificationsRecycler;
    this.conversationReport = conversationReport;
    this.conversationRightLayout = conversationRightLayout;
    this.conversationTitleLayout = conversationTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent. The parent, if any, is still used to build layout params, and
    // the root is then added by hand. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still holds the view
    // that was not found. For example, if conversation_follow is absent, the first two lookups
    // succeed and id is R.id.conversation_follow when control falls through to the throw.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.conversation_back;
      ImageView conversationBack = rootView.findViewById(id);
      if (conversationBack == null) {
        break missingId;
      }

      id = R.id.conversation_follow;
      ImageView conversationFollow = rootView.findViewById(id);
      if (conversationFollow == null) {
        break missingId;
      }

      id = R.id.conversation_head_content;
      TextView conversationHeadContent = rootView.findViewById(id);
      if (conversationHeadContent == null) {
        break missingId;
      }

      id = R.id.conversation_head_image;
      ImageView conversationHeadImage = rootView.findViewById(id);
      if (conversationHeadImage == null) {
        break missingId;
      }

      id = R.id.conversation_qualifications_recycler;
      RecyclerView conversationQualificationsRecycler = rootView.findViewById(id);
      if (conversationQualificationsRecycler == null) {
        break missingId;
      }

      id = R.id.conversation_report;
      TextView conversationReport = rootView.findViewById(id);
      if (conversationReport == null) {
        break missingId;
      }

      id = R.id.conversation_right_layout;
      LinearLayout conversationRightLayout = rootView.findViewById(id);
      if (conversationRightLayout == null) {
        break missingId;
      }

      id = R.id.conversation_title_layout;
      RelativeLayout conversationTitleLayout = rootView.findViewById(id);
      if (conversationTitleLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityConversationBinding((RelativeLayout) rootView, container,
          conversationBack, conversationFollow, conversationHeadContent, conversationHeadImage,
          conversationQualificationsRecycler, conversationReport, conversationRightLayout,
          conversationTitleLayout);
    }
    // Turns the numeric ID into its package:type/name form so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
