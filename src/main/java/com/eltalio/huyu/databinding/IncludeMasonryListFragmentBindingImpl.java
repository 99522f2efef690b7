/*
 * Concrete binding for the masonry list layout, which declares no variables or expressions, so a
 * rebind does no view work. The constructor maps the inflated tree once into an array whose slots
 * are given by sViewsWithIds, passes the tab layout and pager up to the parent, then marks itself
 * dirty and requests a rebind. executeBindings later only clears mDirtyFlags.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class IncludeMasonryListFragmentBindingImpl extends IncludeMasonryListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills slot 1 with the tab layout and slot 2 with the pager; slot 0 is the
        // root, so the array passed to it has length 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.segmentTabLayout, 1);
        sViewsWithIds.put(R.id.noScrollViewPager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IncludeMasonryListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeMasonryListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eltalio.base_library.view.NoScrollViewPager) bindings[2]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
            );
        // The LinearLayout root sits in slot 0; its tag is cleared after mapping, and setRootTag
        // then attaches this binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first pass through executeBindings happens
        // without any variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; hasPendingBindings reports true until
                // executeBindings resets the flags to zero.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are read and written under this instance's lock, because invalidateAll and
            // hasPendingBindings may run on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
