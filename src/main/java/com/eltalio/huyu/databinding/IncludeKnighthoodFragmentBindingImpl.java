/*
 * Implements the knighthood fragment binding. Its constructor maps the layout's views into an
 * array, hands them to the abstract parent's fields, and then marks itself dirty. The layout
 * declares no variables or expressions, so the dirty flag only moves from set, after
 * invalidateAll, to cleared, in executeBindings, and hasPendingBindings reports which state holds.
 * Every read and write of mDirtyFlags is synchronized on this binding object.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class IncludeKnighthoodFragmentBindingImpl extends IncludeKnighthoodFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 stays reserved for the root,
        // so the seven ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csBottomLayout, 1);
        sViewsWithIds.put(R.id.llPrivilegeLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.csBottomRenewNowLayout, 4);
        sViewsWithIds.put(R.id.tvExpireDate, 5);
        sViewsWithIds.put(R.id.tvRenewalAmount, 6);
        sViewsWithIds.put(R.id.tvRenewNow, 7);
    }

    /**
     * Starts with all bits set and is reset to 1 by invalidateAll during construction. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public IncludeKnighthoodFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root plus the seven ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeKnighthoodFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in constructor parameter order, not index order. For example, tvRenewNow
        // comes from slot 7 and tvRenewalAmount from slot 6, matching their put calls. Slot 0 is
        // the root, which must be the RefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.eltalio.base_library.view.RefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.refreshLayout.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which here only clears
        // the flag.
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
            // With no bound expressions, clearing the flag is all that happens here.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
