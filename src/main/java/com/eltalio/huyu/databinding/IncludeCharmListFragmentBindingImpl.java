/*
 * Concrete binding for the charm-list fragment layout, whose root LinearLayout has no id and is
 * kept privately as mboundView0. The constructor maps the tree into a three-slot array, passes
 * slot 2 and slot 1 to the base class as pager and tab layout, clears the root's tag, records this
 * binding on the root and schedules a first pass. With no variables or observed fields,
 * mDirtyFlags is the only state, set by invalidateAll and cleared by executeBindings under the
 * object's lock.
 */
package com.eltalio.huyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.flyco.tablayout.SegmentTabLayout;

public class IncludeCharmListFragmentBindingImpl extends IncludeCharmListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids put here take slots 1 and 2: tab layout 1,
        // pager 2.
        sViewsWithIds.put(R.id.segmentTabLayout, 1);
        sViewsWithIds.put(R.id.noScrollViewPager, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeCharmListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeCharmListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NoScrollViewPager) bindings[2]
            , (SegmentTabLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns false in every case because the local field count is 0, so no observed field can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
