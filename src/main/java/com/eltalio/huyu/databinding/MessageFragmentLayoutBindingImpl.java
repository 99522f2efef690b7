/*
 * Concrete binding for the layout inflated by MessageFragmentLayoutBinding. A static table gives
 * each id'd view a slot, mapBindings fills a 28-slot array in one pass over the view tree with
 * slot 0 as the root, and the constructor hands slots to the parent in the parent's field order.
 * executeBindings sets no view values, so binding reduces to a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.huyu.R;

public class MessageFragmentLayoutBindingImpl extends MessageFragmentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Keys are view ids and values are slot indices into the bindings array; slot 0 is taken
        // by the root view, which is why the indices start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMessageTop, 1);
        sViewsWithIds.put(R.id.llRecommendMain, 2);
        sViewsWithIds.put(R.id.imgSearchFriend, 3);
        sViewsWithIds.put(R.id.deleteMessageAll, 4);
        sViewsWithIds.put(R.id.message_push_open_layout, 5);
        sViewsWithIds.put(R.id.message_push_open_but, 6);
        sViewsWithIds.put(R.id.message_push_close_icon, 7);
        sViewsWithIds.put(R.id.message_high_user_recycler, 8);
        sViewsWithIds.put(R.id.tvSearchFriend, 9);
        sViewsWithIds.put(R.id.llAnnouncementLayout, 10);
        sViewsWithIds.put(R.id.message_system_icon, 11);
        sViewsWithIds.put(R.id.message_system_unread, 12);
        sViewsWithIds.put(R.id.message_system_title, 13);
        sViewsWithIds.put(R.id.message_system_content, 14);
        sViewsWithIds.put(R.id.message_system_time, 15);
        sViewsWithIds.put(R.id.llGuildMessageLayout, 16);
        sViewsWithIds.put(R.id.message_dynamic_icon, 17);
        sViewsWithIds.put(R.id.message_dynamic_unread, 18);
        sViewsWithIds.put(R.id.message_dynamic_title, 19);
        sViewsWithIds.put(R.id.message_dynamic_content, 20);
        sViewsWithIds.put(R.id.message_dynamic_time, 21);
        sViewsWithIds.put(R.id.messageFragmentOrderMessage, 22);
        sViewsWithIds.put(R.id.imgOrder, 23);
        sViewsWithIds.put(R.id.tvOrderNum, 24);
        sViewsWithIds.put(R.id.tvOrderName, 25);
        sViewsWithIds.put(R.id.tvOrderInfo, 26);
        sViewsWithIds.put(R.id.tvOrderTime, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public MessageFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MessageFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's parameter order, for example
        // slot 4 (deleteMessageAll) comes first and slot 23 (imgOrder) second; a new view needs
        // both a table entry and an argument here. Zero local fields means no observables are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding uses to locate the root, now that mapping is done.
        this.boundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier flags with the single bit this binding uses,
                // rather than adding to them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // Returning false reports that no field change affected the bindings, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view values are written, so a rebind changes nothing on
        // screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
