/*
 * Gives typed access to seventeen views of the activity_mixing layout. These run from the root
 * RelativeLayout through a title, a search box, a tab strip and a pager, to a playback row and a
 * vertical volume bar. A caller gets an instance by inflating the layout through a static inflate
 * overload, or by wrapping an inflated root with bind. Either way the data binding library creates
 * the concrete subclass, which fills every final field through the protected constructor. The
 * class keeps no state beyond these view references.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.base_library.view.VerticalSeekBar;
import com.eltalio.huyu.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMixingBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout mixingDialogTabLayout;

  @NonNull
  public final NoScrollViewPager mixingDialogViewPager;

  /**
   * The concrete subclass fills this from the root slot of its bindings array, so this field is
   * the layout's root view.
   */
  @NonNull
  public final RelativeLayout mixingLayout;

  @NonNull
  public final TextView mixingPlayEndTime;

  @NonNull
  public final LinearLayout mixingPlayLayout;

  @NonNull
  public final ImageView mixingPlayLoopType;

  @NonNull
  public final TextView mixingPlayName;

  @NonNull
  public final ImageView mixingPlayPause;

  /**
   * A horizontal SeekBar, distinct from the VerticalSeekBar held in mixingVolumeSeek.
   */
  @NonNull
  public final SeekBar mixingPlayProgress;

  @NonNull
  public final TextView mixingPlaySinger;

  @NonNull
  public final TextView mixingPlayStartTime;

  @NonNull
  public final ImageView mixingPlayVolume;

  @NonNull
  public final EditText mixingSearch;

  @NonNull
  public final TextView mixingTitle;

  @NonNull
  public final TextView mixingTitleEditor;

  @NonNull
  public final VerticalSeekBar mixingVolumeSeek;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Parameters run in alphabetical field order and must match what the subclass passes. Six
   * TextView parameters share a type, so swapping two of them would still compile but would put
   * views in the wrong fields.
   */
  protected ActivityMixingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout mixingDialogTabLayout, NoScrollViewPager mixingDialogViewPager,
      RelativeLayout mixingLayout, TextView mixingPlayEndTime, LinearLayout mixingPlayLayout,
      ImageView mixingPlayLoopType, TextView mixingPlayName, ImageView mixingPlayPause,
      SeekBar mixingPlayProgress, TextView mixingPlaySinger, TextView mixingPlayStartTime,
      ImageView mixingPlayVolume, EditText mixingSearch, TextView mixingTitle,
      TextView mixingTitleEditor, VerticalSeekBar mixingVolumeSeek, LinearLayout searchLayout) {
    // A local field count of zero means the base class registers no observable objects for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mixingDialogTabLayout = mixingDialogTabLayout;
    this.mixingDialogViewPager = mixingDialogViewPager;
    this.mixingLayout = mixingLayout;
    this.mixingPlayEndTime = mixingPlayEndTime;
    this.mixingPlayLayout = mixingPlayLayout;
    this.mixingPlayLoopType = mixingPlayLoopType;
    this.mixingPlayName = mixingPlayName;
    this.mixingPlayPause = mixingPlayPause;
    this.mixingPlayProgress = mixingPlayProgress;
    this.mixingPlaySinger = mixingPlaySinger;
    this.mixingPlayStartTime = mixingPlayStartTime;
    this.mixingPlayVolume = mixingPlayVolume;
    this.mixingSearch = mixingSearch;
    this.mixingTitle = mixingTitle;
    this.mixingTitleEditor = mixingTitleEditor;
    this.mixingVolumeSeek = mixingVolumeSeek;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static ActivityMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point when inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new
    // views are also added to it.
    return ViewDataBinding.<ActivityMixingBinding>inflateInternal(inflater, R.layout.activity_mixing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root to a window or
    // container.
    return ViewDataBinding.<ActivityMixingBinding>inflateInternal(inflater, R.layout.activity_mixing, null, false, component);
  }

  public static ActivityMixingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMixingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_mixing layout and narrows the library's result to
    // this type.
    return (ActivityMixingBinding)bind(component, view, R.layout.activity_mixing);
  }
}
