/*
 * Concrete binding for include_today_fragment. The static block gives each view id a fixed array
 * slot, mapBindings fills that array from the inflated hierarchy, and the private constructor
 * hands the slots to the superclass fields. The layout has no binding variables or observed
 * fields, so the rebind cycle only toggles mDirtyFlags: invalidateAll marks it dirty,
 * requestRebind schedules work, and executeBindings clears it without touching any view.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class IncludeTodayFragmentBindingImpl extends IncludeTodayFragmentBinding  {

    /**
     * Null because no nested include layouts have bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 27; slot 0 is kept for the root LinearLayout, which mapBindings places by
        // its tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgListButton, 1);
        sViewsWithIds.put(R.id.rbCharmList, 2);
        sViewsWithIds.put(R.id.rbContributionList, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.clTopNumberLayout, 5);
        sViewsWithIds.put(R.id.llNumberTwoLayout, 6);
        sViewsWithIds.put(R.id.civNumberTwoHead, 7);
        sViewsWithIds.put(R.id.tvNumberTwoName, 8);
        sViewsWithIds.put(R.id.tvNumberTwoLevel, 9);
        sViewsWithIds.put(R.id.tvNumberTwoKnighthood, 10);
        sViewsWithIds.put(R.id.tvNumberTwoCharmValue, 11);
        sViewsWithIds.put(R.id.llNumberThreeLayout, 12);
        sViewsWithIds.put(R.id.civNumberThreeHead, 13);
        sViewsWithIds.put(R.id.tvNumberThreeName, 14);
        sViewsWithIds.put(R.id.tvNumberThreeLevel, 15);
        sViewsWithIds.put(R.id.tvNumberThreeKnighthood, 16);
        sViewsWithIds.put(R.id.tvNumberThreeCharmValue, 17);
        sViewsWithIds.put(R.id.llNumberOneLayout, 18);
        sViewsWithIds.put(R.id.civNumberOneHead, 19);
        sViewsWithIds.put(R.id.imageView, 20);
        sViewsWithIds.put(R.id.tvNumberOneName, 21);
        sViewsWithIds.put(R.id.tvNumberOneLevel, 22);
        sViewsWithIds.put(R.id.tvNumberOneKnighthood, 23);
        sViewsWithIds.put(R.id.tvNumberOneCharmValue, 24);
        sViewsWithIds.put(R.id.ivLeftDivideLine, 25);
        sViewsWithIds.put(R.id.ivRightDivideLine, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeTodayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length: the 27 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private IncludeTodayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields. Each argument reads the slot registered for its
        // view: civNumberOneHead comes first in the superclass signature and R.id.civNumberOneHead
        // was put at 19, so bindings[19] is passed first.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.eltalio.base_library.view.RefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can later return it for that view.
        setRootTag(root);
        // Forces an initial dirty state so a first bind pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; this replaces the all-ones starting value of
                // the field.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the pending state,
            // after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
