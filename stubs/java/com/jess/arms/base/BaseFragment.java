// Replaces the MVPArms fork's BaseFragment: view, ButterKnife, Dagger set-up and event bus for a fragment.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.widget.statue.SimpleMultiStateView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.simple.eventbus.EventBus;

/**
 * onCreate: setupFragmentComponent(the application's AppComponent); onCreateView returns
 * initView() with ButterKnife bound to it; onViewCreated: initData. The fragment is on the event
 * bus from onCreate to onDestroy; onDestroy also destroys the presenter.
 */
public abstract class BaseFragment<P extends IPresenter> extends SupportFragment {
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setupFragmentComponent(BaseActivity.appComponent(requireActivity().getApplication()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        EventBus.getDefault().unregister(this);
    }

    /** Data handed in from outside; ignored unless a subclass overrides it. */
    public void setData(@Nullable Object data) {
    }

    /** Starts the fragment beside this one: in the parent fragment's container when nested. */
    public void startBrotherFragment(ISupportFragment fragment) {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            ((SupportFragment) parent).start(fragment);
        } else {
            start(fragment);
        }
    }

    /** Puts the first SimpleMultiStateView of this fragment's view into the given state. */
    protected void showMultiViewState(int state) {
        SimpleMultiStateView stateView = find(getView());
        if (stateView != null) {
            stateView.setViewState(state);
        }
    }

    private static SimpleMultiStateView find(View view) {
        if (view instanceof SimpleMultiStateView) {
            return (SimpleMultiStateView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SimpleMultiStateView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
