/*
 * Concrete binding for activity_my_wallet. A single mapBindings call gathers the root and sixteen
 * views with ids into a seventeen-slot array, and the private constructor casts each slot into the
 * matching parent field. The layout declares no variables, so the binding cycle only tracks one
 * dirty bit. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.huyu.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root layout, and the sixteen ids take slots 1 through 16 in layout
     * order. The private constructor reads slots by these numbers, so entries here and casts there
     * must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    // maps view ids to their slot in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.wallet_balance_diamonds, 2);
        sViewsWithIds.put(R.id.wallet_balance_diamonds_number, 3);
        sViewsWithIds.put(R.id.wallet_balance_diamonds_detailed, 4);
        sViewsWithIds.put(R.id.wallet_balance_diamonds_recharge, 5);
        sViewsWithIds.put(R.id.wallet_balance_currency_icon, 6);
        sViewsWithIds.put(R.id.wallet_balance_currency_number, 7);
        sViewsWithIds.put(R.id.wallet_balance_currency_detailed, 8);
        sViewsWithIds.put(R.id.wallet_balance_currency_recharge, 9);
        sViewsWithIds.put(R.id.wallet_profit_char_icon, 10);
        sViewsWithIds.put(R.id.wallet_profit_char_number, 11);
        sViewsWithIds.put(R.id.wallet_char_exchange, 12);
        sViewsWithIds.put(R.id.wallet_profit_currency_icon, 13);
        sViewsWithIds.put(R.id.tvCharmValue, 14);
        sViewsWithIds.put(R.id.wallet_profit_currency_number, 15);
        sViewsWithIds.put(R.id.wallet_currency_exchange, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the root slot plus sixteen id slots. It must cover the highest slot
        // number used above, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // Casts run in parent-constructor order, not slot order. For example, tvCharmValue is slot
        // 14 but the second argument, walletBalanceDiamonds is slot 2 but the seventh, and
        // walletCurrencyExchange is slot 16 but the twelfth.
        super(bindingComponent, root, 0
                , (com.eltalio.base_library.view.TitleView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root layout. setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, which leaves hasPendingBindings true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag, bit 0, stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the writers in invalidateAll and executeBindings, so the read sees
            // their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll reduces it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
