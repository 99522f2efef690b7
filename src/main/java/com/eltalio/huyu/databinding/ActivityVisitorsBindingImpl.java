/*
 * Turns an inflated activity_visitors tree into a binding. mapBindings walks the tree once and
 * fills a 17-slot array: slot 0 for the root and slots 1 to 16 for the views whose ids
 * sViewsWithIds lists. The private constructor then casts each slot into the parent's field, and
 * mboundView0 holds the root LinearLayout. Rebinding is tracked by mDirtyFlags under this object's
 * lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings zeroes it.
 */
package com.eltalio.huyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class ActivityVisitorsBindingImpl extends ActivityVisitorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the 16 id-bearing views take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgVisitorsSex1, 1);
        sViewsWithIds.put(R.id.ImgVisitorsSex2, 2);
        sViewsWithIds.put(R.id.ImgVisitorsSex3, 3);
        sViewsWithIds.put(R.id.llvisitors1, 4);
        sViewsWithIds.put(R.id.llvisitors2, 5);
        sViewsWithIds.put(R.id.llvisitors3, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.tvFansNumber, 9);
        sViewsWithIds.put(R.id.visitorsIcon1, 10);
        sViewsWithIds.put(R.id.visitorsIcon2, 11);
        sViewsWithIds.put(R.id.visitorsIcon3, 12);
        sViewsWithIds.put(R.id.visitorsIconLayout, 13);
        sViewsWithIds.put(R.id.visitorsLayout, 14);
        sViewsWithIds.put(R.id.visitorsLayoutNumber, 15);
        sViewsWithIds.put(R.id.visitorsRefreshLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVisitorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus sixteen for the mapped ids, and every slot number in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slots run in the same order as the parent's parameters, so bindings[1] through
        // bindings[16] are passed in sequence; for example, R.id.visitorsRefreshLayout maps to
        // slot 16, the last argument. Each cast must match the element type in the layout, so slot
        // 7 must hold a RecyclerView or construction throws ClassCastException, while the
        // View-typed slots 4 to 6, 13 and 14 accept any view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.eltalio.base_library.view.TitleView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            );
        // The layout root must be a LinearLayout, or the cast throws a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value the field initializer gave mDirtyFlags with 0x1, so the
        // new binding reports pending work until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts any variableId and object, stores nothing and returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so executing only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
