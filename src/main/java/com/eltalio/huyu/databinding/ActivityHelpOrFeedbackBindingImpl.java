/*
 * Concrete binding for activity_help_or_feedback that finds its seven views with ids once and
 * holds no bound data. The static id table fixes each view's slot, mapBindings fills an eight-slot
 * array from the root's tree, and the private constructor casts each slot into the parent's
 * fields. Because no variables or observable fields exist, invalidateAll only sets flag 0 and
 * requests a rebind, and executeBindings just clears it.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.huyu.R;

public class ActivityHelpOrFeedbackBindingImpl extends ActivityHelpOrFeedbackBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots run 1 to 7 in this order, and slot 0 is the root LinearLayout, hence the array size of
    // 8.
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.clCZGMLayout, 2);
    sViewsWithIds.put(R.id.clTXXZLayout, 3);
    sViewsWithIds.put(R.id.clGHJSLayout, 4);
    sViewsWithIds.put(R.id.clSQGZLayout, 5);
    sViewsWithIds.put(R.id.clXXFBLayout, 6);
    sViewsWithIds.put(R.id.clXWGFLayout, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityHelpOrFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityHelpOrFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters follow the parent's alphabetical order while slots follow the table, so
    // clGHJSLayout, the second parameter, takes bindings[4], not bindings[2].
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (com.eltalio.base_library.view.TitleView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks flag 0 so the first executeBindings runs once the scheduled rebind happens.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply; clearing the flags makes hasPendingBindings return false
        // until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
