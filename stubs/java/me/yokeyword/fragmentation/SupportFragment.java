// Replaces Fragmentation's SupportFragment: start/pop/results, back handling and visibility callbacks.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Visible means resumed, not hidden, its user-visible hint set (ViewPager pages) and its parent
 * fragment visible. onLazyInitView runs the first time the fragment becomes visible, then
 * onSupportVisible; onSupportInvisible when it stops being visible.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;
    private Bundle mSavedInstanceState;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    /**
     * The request is kept only in this field, so a recreated fragment no longer reports its
     * result; the library keeps it in the fragment's arguments.
     */
    private boolean mForResult;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    /** Starts the fragment in this fragment's container, over this one. */
    public void start(ISupportFragment toFragment) {
        SupportActivity.start(getParentFragmentManager(), getId(), this, toFragment, animator());
    }

    /** As start; when the started fragment is popped, onFragmentResult gets what it set. */
    @SuppressWarnings("deprecation")
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        ((Fragment) toFragment).setTargetFragment(this, requestCode);
        if (toFragment instanceof SupportFragment) {
            ((SupportFragment) toFragment).mForResult = true;
        }
        start(toFragment);
    }

    /** Removes the last fragment started in this fragment's container. */
    public void pop() {
        SupportActivity.pop(getParentFragmentManager());
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && shouldBeVisible());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && shouldBeVisible());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onDestroy() {
        super.onDestroy();
        if (mForResult && isRemoving() && getTargetFragment() instanceof SupportFragment) {
            ((SupportFragment) getTargetFragment())
                    .onFragmentResult(getTargetRequestCode(), mResultCode, mResultData);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean shouldBeVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed()) {
                    SupportFragment c = (SupportFragment) child;
                    c.dispatchSupportVisible(visible && c.shouldBeVisible());
                }
            }
        }
    }

    private FragmentAnimator animator() {
        return _mActivity instanceof SupportActivity
                ? ((SupportActivity) _mActivity).getFragmentAnimator() : null;
    }
}
