/*
 * Binds the mine screen layout through data binding. A static table gives each identified view a
 * slot, and the constructor gathers the views into a 35-slot array and hands them to the
 * superclass in a fixed order. One dirty-flag word records whether a binding pass is still due.
 * There are no variables or observed fields, so a binding pass only clears that word.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.huyu.R;

public class MineFragmentLayoutBindingImpl extends MineFragmentLayoutBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the values
        // run from 1 to 34; with the root that makes the 35 slots requested in the constructor.
        // For example, R.id.llMine maps to slot 1, so bindings[1] is the view later cast to
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMine, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.ivUserAvatar, 4);
        sViewsWithIds.put(R.id.tvUserSex, 5);
        sViewsWithIds.put(R.id.tvMineInvitation, 6);
        sViewsWithIds.put(R.id.tvUserNickName, 7);
        sViewsWithIds.put(R.id.mine_fragment_user_id_layout, 8);
        sViewsWithIds.put(R.id.mine_fragment_pretty_user_name, 9);
        sViewsWithIds.put(R.id.mine_fragment_user_name_layout, 10);
        sViewsWithIds.put(R.id.tvMUNumber, 11);
        sViewsWithIds.put(R.id.mine_fragment_copy_user_name, 12);
        sViewsWithIds.put(R.id.mineNex, 13);
        sViewsWithIds.put(R.id.room_message_newcomer_icon, 14);
        sViewsWithIds.put(R.id.room_message_label_icon_1, 15);
        sViewsWithIds.put(R.id.room_message_label_icon_2, 16);
        sViewsWithIds.put(R.id.mine_super_manage_icon, 17);
        sViewsWithIds.put(R.id.imgMemberLevel, 18);
        sViewsWithIds.put(R.id.ivUserLevel, 19);
        sViewsWithIds.put(R.id.ivUserKnight, 20);
        sViewsWithIds.put(R.id.llAttentionLayout, 21);
        sViewsWithIds.put(R.id.tvAttentionNumber, 22);
        sViewsWithIds.put(R.id.llFansLayout, 23);
        sViewsWithIds.put(R.id.tvFansNumber, 24);
        sViewsWithIds.put(R.id.llVisitorsLayout, 25);
        sViewsWithIds.put(R.id.tvVisitorNumber, 26);
        sViewsWithIds.put(R.id.mine_fragment_member_view, 27);
        sViewsWithIds.put(R.id.llWalletLayout, 28);
        sViewsWithIds.put(R.id.llVipLayout, 29);
        sViewsWithIds.put(R.id.llKnighthoodLayout, 30);
        sViewsWithIds.put(R.id.llShop, 31);
        sViewsWithIds.put(R.id.mineRecyclerView, 32);
        sViewsWithIds.put(R.id.mineRvMore, 33);
        sViewsWithIds.put(R.id.mine_fragment_guild_icon, 34);
    }
    /**
     * Root RelativeLayout from slot 0, held here because it is not among the views passed to the
     * superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public MineFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills all 35 slots using sViewsWithIds; the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MineFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to react to. Each argument casts one slot to a view type. The order must match
        // the superclass constructor's parameters, and a slot holding a view of another type fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until executeBindings clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of mDirtyFlags consistent when invalidateAll and
        // executeBindings run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is due, whether from the initial -1 or from invalidateAll's 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Clearing the flags is the whole pass, and
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
