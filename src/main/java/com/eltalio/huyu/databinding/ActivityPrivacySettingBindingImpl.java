/*
 * Implements the privacy-setting binding. mapBindings fills a ten-slot array, slots 1 to 9 go to
 * the parent's nine view fields, and slot 0 is kept as the LinearLayout root. No variables or
 * observed fields exist, so rebind state is one dirty bit. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the lock on this.
 */
package com.eltalio.huyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the 9 id-bearing views take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.joinRoomLevel, 1);
        sViewsWithIds.put(R.id.memberOnlineNotifyLevel, 2);
        // This id is snake_case while the others are camelCase, and the slot number alone ties it
        // to memberOnlineNotifySwitch.
        sViewsWithIds.put(R.id.member_online_notify_switch, 3);
        sViewsWithIds.put(R.id.performanceMode, 4);
        sViewsWithIds.put(R.id.privacyJoinHome, 5);
        sViewsWithIds.put(R.id.privacyLocation, 6);
        sViewsWithIds.put(R.id.privacyRechargeDismiss, 7);
        sViewsWithIds.put(R.id.privatePush, 8);
        sViewsWithIds.put(R.id.rechargeStartLevel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the root plus nine mapped slots, since the highest index is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order 1 to 9. A view under any of the ids for slots 3 to 8 that is
        // not a CompoundButton makes construction throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CompoundButton) bindings[3]
            , (android.widget.CompoundButton) bindings[4]
            , (android.widget.CompoundButton) bindings[5]
            , (android.widget.CompoundButton) bindings[6]
            , (android.widget.CompoundButton) bindings[7]
            , (android.widget.CompoundButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The layout root must be a LinearLayout, or the cast throws a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view once mapping is done.
        setRootTag(root);
        // Called last so that the scheduled rebind sees all fields assigned.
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
        // Trace: after construction the flag is 1 and this returns true. Once executeBindings sets
        // it to 0, this returns false until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, as no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    /**
     * Runs through the library's rebind or executePendingBindings.
     */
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
