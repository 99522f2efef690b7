/*
 * Connects the home page layout's views to the typed fields declared by ActivityHomepageBinding.
 * The static block gives each view ID a slot in the array that mapBindings fills while walking the
 * root view. The private constructor casts every slot to its widget type and passes them to the
 * superclass in that superclass's parameter order. No variables or observed fields are declared,
 * so the dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.huyu.R;

public class ActivityHomepageBindingImpl extends ActivityHomepageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are left out of this map; they hold the root layout and the view pager,
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_recharge, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.clTopView, 4);
        sViewsWithIds.put(R.id.userHomeBanner, 5);
        sViewsWithIds.put(R.id.ivBackReturn, 6);
        sViewsWithIds.put(R.id.home_page_member_image, 7);
        sViewsWithIds.put(R.id.ivEditPersonal, 8);
        sViewsWithIds.put(R.id.home_page_intimacy_apple_layout, 9);
        sViewsWithIds.put(R.id.home_page_intimacy_apple_number, 10);
        sViewsWithIds.put(R.id.home_page_intimacy_apple_head, 11);
        sViewsWithIds.put(R.id.home_page_intimacy_apple_look, 12);
        sViewsWithIds.put(R.id.tvIsLiving, 13);
        sViewsWithIds.put(R.id.homePageLiveTitle, 14);
        sViewsWithIds.put(R.id.homePageImgLive, 15);
        sViewsWithIds.put(R.id.civUserHeadPhotoLayout, 16);
        sViewsWithIds.put(R.id.civUserHeadPhoto, 17);
        sViewsWithIds.put(R.id.tvHomePageSex, 18);
        sViewsWithIds.put(R.id.tvUserNickName, 19);
        sViewsWithIds.put(R.id.tvUserOnlineStatus, 20);
        sViewsWithIds.put(R.id.home_page_pretty_user_name, 21);
        sViewsWithIds.put(R.id.home_page_user_id_layout, 22);
        sViewsWithIds.put(R.id.home_page_user_name, 23);
        sViewsWithIds.put(R.id.home_page_copy_user_name, 24);
        sViewsWithIds.put(R.id.home_page_sign, 25);
        sViewsWithIds.put(R.id.tvUserSex, 26);
        sViewsWithIds.put(R.id.room_message_newcomer_icon, 27);
        sViewsWithIds.put(R.id.home_page_super_manage_icon, 28);
        sViewsWithIds.put(R.id.imgMemberLevel, 29);
        sViewsWithIds.put(R.id.ivUserKnight, 30);
        sViewsWithIds.put(R.id.ivUserLevel, 31);
        sViewsWithIds.put(R.id.room_message_label_icon_1, 32);
        sViewsWithIds.put(R.id.room_message_label_icon_2, 33);
        sViewsWithIds.put(R.id.imgMemberBig, 34);
        sViewsWithIds.put(R.id.homePageTabLayout, 35);
        sViewsWithIds.put(R.id.llBottomAttentionLayout, 36);
        sViewsWithIds.put(R.id.home_page_follow_status_view, 37);
        sViewsWithIds.put(R.id.tvChatWith, 38);
        sViewsWithIds.put(R.id.HomePageRelease, 39);
    }

    public ActivityHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array size, one slot for each index from 0 to 39, so a new slot above 39 needs
        // this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the superclass parameter order, not slot order: slot 39
        // (HomePageRelease) comes first and slot 3 (appBarLayout) second. Slot 2 becomes an
        // IncludeRechargeBinding, or null if that view was not found.
        super(bindingComponent, root, 0
            , (com.eltalio.base_library.view.RemoveAbleLinearLayout) bindings[39]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.eltalio.base_library.view.MarqueeView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , bindings[2] != null ? IncludeRechargeBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (com.youth.banner.Banner) bindings[5]
            );
        this.homePageLayout.setTag(null);
        this.homePageViewPager.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the object's lock, then calls requestRebind outside the lock;
     * before this first runs in the constructor, the flag holds all ones from its initializer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under; nonzero means a rebind was requested and has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true comes back for any ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views; resetting the flag to 0 is the whole rebind and
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
