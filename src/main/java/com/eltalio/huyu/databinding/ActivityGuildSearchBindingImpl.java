/*
 * Concrete binding for activity_guild_search. A static table gives each view that has an id a
 * slot, the public constructor collects the view tree into a slot array via mapBindings, and the
 * private constructor passes those slots to the parent's fields. The layout declares no variables,
 * so the dirty-flag cycle only sets bit 0 on invalidate and clears it in executeBindings without
 * touching any view.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.huyu.R;

public class ActivityGuildSearchBindingImpl extends ActivityGuildSearchBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root LinearLayout, so the ids take slots 1 through 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBackReturn, 1);
    sViewsWithIds.put(R.id.editSearch, 2);
    sViewsWithIds.put(R.id.tvSearchText, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityGuildSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 covers the root plus the five mapped ids, and it must grow if an entry is added
    // to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityGuildSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing observable is tracked, which is also why
    // onFieldChange returns false. Each cast picks its slot from the table, e.g. editSearch comes
    // from bindings[2].
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.eltalio.base_library.view.RefreshLayout) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared first so that setRootTag leaves it holding only this binding,
    // which later bind lookups on that view find.
    setRootTag(root);
    // Sets flag 0 and schedules a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so marking everything dirty means just 0x1.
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
    // Nothing is bound to the views; clearing the flags only makes hasPendingBindings report false
    // until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
