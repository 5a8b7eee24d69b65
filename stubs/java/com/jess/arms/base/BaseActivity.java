// Replaces the MVPArms fork's BaseActivity: layout, ButterKnife, Dagger set-up and event bus for a screen.
package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

import org.simple.eventbus.EventBus;

/**
 * onCreate: setContentView(initView()), ButterKnife.bind, setupActivityComponent(the
 * application's AppComponent), initData. The activity is on the event bus from onCreate to
 * onDestroy; onDestroy also destroys the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends SupportActivity {
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        EventBus.getDefault().register(this);
        setupActivityComponent(appComponent(getApplication()));
        initData(savedInstanceState);
    }

    /** Also shows the title in the layout's toolbar_title, when it has one. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        View view = findViewById(R.id.toolbar_title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        EventBus.getDefault().unregister(this);
    }

    static AppComponent appComponent(Application application) {
        if (!(application instanceof App)) {
            throw new IllegalStateException("the Application must extend com.jess.arms.base.BaseApplication");
        }
        return ((App) application).getAppComponent();
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** The layout id for the content view, or 0 for none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
