// Replaces the MVPArms fork's BaseBackFragment: a BaseFragment page with a title and a back button.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.R;
import com.jess.arms.mvp.IPresenter;

/**
 * The page's layout may hold a TextView toolbar_title (setTitle writes it) and a view toolbar_back
 * or ll_back (a click is a back press, unless the page set its own listener).
 */
public abstract class BaseBackFragment<P extends IPresenter> extends BaseFragment<P> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        View back = view.findViewById(R.id.toolbar_back);
        if (back == null) back = view.findViewById(R.id.ll_back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> _mActivity.onBackPressed());
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    public void setTitle(String title) {
        View view = getView() == null ? null : getView().findViewById(R.id.toolbar_title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }
}
