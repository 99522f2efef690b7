/*
 * Maps the inflated login layout onto ActivityLoginBinding. The static table gives each of
 * thirteen view ids a slot, and mapBindings fills a 14-slot array from the view tree. The private
 * constructor passes slots 1 to 13 to the base class and keeps slot 0, the root LinearLayout. No
 * variables are bound and nothing is observed, so invalidateAll only sets a dirty bit and requests
 * a rebind. executeBindings only clears that bit, and hasPendingBindings reports it.
 */
package com.eltalio.huyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the 13 id-bearing views take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots, not positions in the layout. Each one must match the index
        // cast in the private constructor; for example, R.id.login_agreement_but goes to slot 9
        // and is read there as a plain View.
        sViewsWithIds.put(R.id.editMobileNumber, 1);
        sViewsWithIds.put(R.id.editPassword, 2);
        sViewsWithIds.put(R.id.editPhoneNumber, 3);
        sViewsWithIds.put(R.id.editVerificationCode, 4);
        sViewsWithIds.put(R.id.ivPasswordClose, 5);
        sViewsWithIds.put(R.id.ivSMSBottomView, 6);
        sViewsWithIds.put(R.id.llPasswordLayout, 7);
        sViewsWithIds.put(R.id.llPhoneLayout, 8);
        sViewsWithIds.put(R.id.login_agreement_but, 9);
        sViewsWithIds.put(R.id.tvForgetPassword, 10);
        sViewsWithIds.put(R.id.tvGetVerificationCode, 11);
        sViewsWithIds.put(R.id.tvPasswordLogin, 12);
        sViewsWithIds.put(R.id.tvSMSLogin, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 mapped ids, so the highest index used, 13, fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. A view whose type differs from
        // its cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The layout root must be a LinearLayout, or the cast throws a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view.
        setRootTag(root);
        // Must follow every assignment, since it schedules the first rebind.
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
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any variableId yields true.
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
            // Nothing is bound from expressions, so executing only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
