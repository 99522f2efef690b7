// Stand-in for Fragmentation: a Fragment told when it becomes visible to the user and when it stops being visible
// (resumed, not hidden, user-visible hint set, parent visible), through onSupportVisible / onSupportInvisible.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    private boolean mSupportVisible;

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisibility(shouldBeVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility(shouldBeVisible());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisibility(shouldBeVisible());
        }
    }

    @SuppressWarnings("deprecation")
    private boolean shouldBeVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
    }

    private void dispatchVisibility(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        // Fragmentation's own visibility dispatch calls onLazyInitView once, before the first
        // onSupportVisible; this stub has no such step and calls onSupportVisible directly.
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // Children follow their parent: they show only while it shows.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    SupportFragment fragment = (SupportFragment) child;
                    fragment.dispatchVisibility(visible && fragment.shouldBeVisible());
                }
            }
        }
    }
}
