/*
 * Binds the single text view of the pk_time_item layout, whose root must be a LinearLayout. Both
 * inflate overloads funnel into bind, which throws a NullPointerException naming pkTimeTv if that
 * view is absent, so an instance always holds a non-null pkTimeTv.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class PkTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pkTimeTv;

  private PkTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView pkTimeTv) {
    this.rootView = rootView;
    this.pkTimeTv = pkTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; a
    // given parent still supplies LayoutParams, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.pk_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pkTimeTv;
      TextView pkTimeTv = rootView.findViewById(id);
      if (pkTimeTv == null) {
        break missingId;
      }

      // Unchecked cast after the lookup: a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PkTimeItemBinding((LinearLayout) rootView, pkTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
