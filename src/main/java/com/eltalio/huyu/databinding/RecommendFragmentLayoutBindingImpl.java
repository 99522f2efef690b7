/*
 * Concrete binding for recommend_fragment_layout. The public constructor collects the layout's
 * views into an array with mapBindings, and the private constructor hands them by index to the
 * abstract parent, then tags the root and schedules a first rebind. No variables or observed
 * fields are handled here, so onFieldChange and executeBindings touch no views. mDirtyFlags only
 * records whether a rebind is pending and is read and written under synchronized(this).
 */
package com.eltalio.huyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.huyu.R;

public class RecommendFragmentLayoutBindingImpl extends RecommendFragmentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 16 come from these ids
        // and slot 0 holds the root, for 17 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRecommendMain, 1);
        sViewsWithIds.put(R.id.tvHomeSearch, 2);
        sViewsWithIds.put(R.id.recommendCreateRoom, 3);
        sViewsWithIds.put(R.id.recommendRefreshLayout, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.recommendGoodRoomRv, 6);
        sViewsWithIds.put(R.id.recommendWebRv, 7);
        sViewsWithIds.put(R.id.home_recommend_barrage_layout, 8);
        sViewsWithIds.put(R.id.recommend_animation_view, 9);
        sViewsWithIds.put(R.id.home_recommend_barrage_top, 10);
        sViewsWithIds.put(R.id.home_recommend_head_line_photo, 11);
        sViewsWithIds.put(R.id.imgLeft, 12);
        sViewsWithIds.put(R.id.home_recommend_head_line_name, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.newSlidingTabLayout, 15);
        sViewsWithIds.put(R.id.noScrollViewPager, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecommendFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 through 16 used by the private constructor; with sIncludes null, no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecommendFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes here must stay in step with sViewsWithIds. For example, R.id.appBarLayout
        // maps to 5, so bindings[5] is passed as appBarLayout, and R.id.tvHomeSearch maps to 2, so
        // bindings[2] is passed last as tvHomeSearch.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.eltalio.huyu.custom.NewCustomRVPIndicator) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag set here; any non-zero value makes hasPendingBindings
                // return true until executeBindings resets it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view receives a value in this pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is built; the
     * constructor's invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
