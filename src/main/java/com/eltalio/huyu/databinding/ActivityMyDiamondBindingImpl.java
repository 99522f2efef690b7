/*
 * Concrete binding for activity_my_diamond. It resolves the root LinearLayout and sixteen child
 * views by id, and passes the children to the parent in field order. It then tags the root and
 * schedules a first pass. No variables or observable fields exist, so every pass only clears the
 * dirty flag.
 */
package com.eltalio.huyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class ActivityMyDiamondBindingImpl extends ActivityMyDiamondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow listing order, starting at 1 because slot 0 is the root. For example,
        // editExchangePwd is twelfth here and is read back as bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ivDiamondImage, 2);
        sViewsWithIds.put(R.id.tvDiamondText, 3);
        sViewsWithIds.put(R.id.tvDiamondNumber, 4);
        sViewsWithIds.put(R.id.exchange_selector_char, 5);
        sViewsWithIds.put(R.id.exchange_selector_currency, 6);
        sViewsWithIds.put(R.id.tvRechargeLeft, 7);
        sViewsWithIds.put(R.id.tvRechargeLeHitMessage, 8);
        sViewsWithIds.put(R.id.rechargeRecyclerView, 9);
        sViewsWithIds.put(R.id.editRechargeMoney, 10);
        sViewsWithIds.put(R.id.exchange_rule_introduce, 11);
        sViewsWithIds.put(R.id.editExchangePwd, 12);
        sViewsWithIds.put(R.id.tvForgetExchange, 13);
        sViewsWithIds.put(R.id.llRechargeLayout, 14);
        sViewsWithIds.put(R.id.tvConfirmPayment, 15);
        sViewsWithIds.put(R.id.tvRechargeConsultation, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyDiamondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyDiamondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order. The first
        // argument is bindings[12] for editExchangePwd, and the last is bindings[7] for
        // tvRechargeLeft.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.eltalio.base_library.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then lets the binding be found again from the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules rather than runs the first pass, so hasPendingBindings stays true until it
        // executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else that can become dirty.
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
        // Reports success for any variable id while storing nothing, since there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable objects registered, no change here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are set. Clearing the flag under the same lock as invalidateAll keeps the
        // two from interleaving.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
