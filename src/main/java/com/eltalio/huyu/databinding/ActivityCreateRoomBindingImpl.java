/*
 * Implements the create-room binding. The constructor walks the inflated tree once and maps each
 * ID listed in sViewsWithIds to a slot of a 20-entry array, where slot 0 is the root LinearLayout.
 * It then passes slots 1 to 19 to the superclass fields. The layout binds no variables, so the
 * update cycle only tracks a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.eltalio.huyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class ActivityCreateRoomBindingImpl extends ActivityCreateRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indices cast in the private constructor. For
        // example, create_room_title goes to slot 1, and bindings[1] becomes createRoomTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_room_title, 1);
        sViewsWithIds.put(R.id.rvRoomBackground, 2);
        sViewsWithIds.put(R.id.tvRoomHeadHit, 3);
        sViewsWithIds.put(R.id.editRoomName, 4);
        sViewsWithIds.put(R.id.tvRoomCategory, 5);
        sViewsWithIds.put(R.id.editRoomDesc, 6);
        sViewsWithIds.put(R.id.tvTextDescNumber, 7);
        sViewsWithIds.put(R.id.roomBgRecyclerView, 8);
        sViewsWithIds.put(R.id.clWheatUpOrDownLayout, 9);
        sViewsWithIds.put(R.id.ivWheatUpOrDown, 10);
        sViewsWithIds.put(R.id.tvRoomIdLeft, 11);
        sViewsWithIds.put(R.id.tvRoomIdCode, 12);
        sViewsWithIds.put(R.id.ivRefreshRoomID, 13);
        sViewsWithIds.put(R.id.create_room_mode_layout, 14);
        sViewsWithIds.put(R.id.create_room_make_friends_back_group, 15);
        sViewsWithIds.put(R.id.create_room_game_back_group, 16);
        sViewsWithIds.put(R.id.create_room_make_friends_back, 17);
        sViewsWithIds.put(R.id.create_room_game_back, 18);
        sViewsWithIds.put(R.id.tvCreateRoom, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: nineteen mapped IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched observable fields, consistent with onFieldChange returning false for
        // every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.eltalio.base_library.view.TitleView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Switch) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping. setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call resets it
        // to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock, which executeBindings and hasPendingBindings also take,
        // so a concurrent clear cannot interleave with the set.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to apply to views. After it runs,
        // hasPendingBindings returns false until invalidateAll sets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
