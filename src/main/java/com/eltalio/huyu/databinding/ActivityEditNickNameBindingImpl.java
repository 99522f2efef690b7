/*
 * Concrete binding for activity_edit_nick_name. A static table pairs each view id with a slot, and
 * mapBindings walks the root to fill a 23-slot array. The private constructor passes slots 1 to 22
 * to the parent's fields and keeps slot 0 as the root LinearLayout. Beyond that, it tracks a
 * single dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class ActivityEditNickNameBindingImpl extends ActivityEditNickNameBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; e.g. R.id.editBirthday
        // maps to 14, and the constructor passes bindings[14] into the editBirthday parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_nick_back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.rlBirthdayLayout, 4);
        sViewsWithIds.put(R.id.llSelectBirthday, 5);
        sViewsWithIds.put(R.id.tvSelectBirthday, 6);
        sViewsWithIds.put(R.id.llEditSex, 7);
        sViewsWithIds.put(R.id.llNickNameLayout, 8);
        sViewsWithIds.put(R.id.rlHeader, 9);
        sViewsWithIds.put(R.id.editUserAvatar, 10);
        sViewsWithIds.put(R.id.editHeader, 11);
        sViewsWithIds.put(R.id.editNickName, 12);
        sViewsWithIds.put(R.id.imgRefreshName, 13);
        sViewsWithIds.put(R.id.editBirthday, 14);
        sViewsWithIds.put(R.id.imgSelectBirthday, 15);
        sViewsWithIds.put(R.id.rgUserGenderLayout, 16);
        sViewsWithIds.put(R.id.rbManOfGender, 17);
        sViewsWithIds.put(R.id.rbWomanOfGender, 18);
        sViewsWithIds.put(R.id.etInvitation, 19);
        sViewsWithIds.put(R.id.selectItemRecyclerView, 20);
        sViewsWithIds.put(R.id.tv230, 21);
        sViewsWithIds.put(R.id.tvNextStep, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one slot for the root at index 0 plus the 22 ids in the table, so the highest
        // slot, 22, fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEditNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.eltalio.base_library.view.TitleView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all 64 bits set and its initializer runs before this
                // constructor body, so this narrows it to the single bit 1; the lock keeps this
                // write ordered with the read in hasPendingBindings and the clear in
                // executeBindings.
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
        // Stores nothing and reports true for any variable id.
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
            // Only clears the flag under the same lock; no view is changed during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
