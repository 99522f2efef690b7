/*
 * Concrete binding for activity_mixing. It finds the root and sixteen child views by id, then
 * hands all seventeen to the parent class in that class's field order. It then tags the root and
 * schedules a first pass. The layout binds no variables or observed fields, so each pass only
 * clears the single dirty flag.
 */
package com.eltalio.huyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class ActivityMixingBindingImpl extends ActivityMixingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this list, starting at 1 because slot 0 is the root. For
        // example, mixing_dialog_tab_layout gets 5 and is read back as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mixing_title, 1);
        sViewsWithIds.put(R.id.mixing_title_editor, 2);
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.mixing_search, 4);
        sViewsWithIds.put(R.id.mixing_dialog_tab_layout, 5);
        sViewsWithIds.put(R.id.mixing_dialog_view_pager, 6);
        sViewsWithIds.put(R.id.mixing_play_layout, 7);
        sViewsWithIds.put(R.id.mixing_play_name, 8);
        sViewsWithIds.put(R.id.mixing_play_singer, 9);
        sViewsWithIds.put(R.id.mixing_play_volume, 10);
        sViewsWithIds.put(R.id.mixing_play_progress, 11);
        sViewsWithIds.put(R.id.mixing_play_start_time, 12);
        sViewsWithIds.put(R.id.mixing_play_end_time, 13);
        sViewsWithIds.put(R.id.mixing_play_loop_type, 14);
        sViewsWithIds.put(R.id.mixing_play_pause, 15);
        sViewsWithIds.put(R.id.mixing_volume_seek, 16);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMixingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMixingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout in bindings[0] becomes the mixingLayout field, so no separate
        // private root reference is kept here. The other arguments follow alphabetical field
        // order, for example bindings[13] for mixingPlayEndTime.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (com.eltalio.base_library.view.NoScrollViewPager) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.eltalio.base_library.view.VerticalSeekBar) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the root's layout tag through that field. setRootTag then ties this binding to
        // the root so it can be found from the view.
        this.mixingLayout.setTag(null);
        setRootTag(root);
        // The first pass is only scheduled here, not run, so pending bindings remain until the
        // next frame or an explicit execute.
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
            // Any nonzero value means a pass is still due, whether it is the initial all-ones
            // value or the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because there are no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view values to apply. Clearing the flag under the lock makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
