// Replaces MVPArms (com.jess.arms) BasePresenter: holds the model and the view until onDestroy.
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, "model cannot be null");
        Preconditions.checkNotNull(rootView, "rootView cannot be null");
        this.mModel = model;
        this.mRootView = rootView;
    }

    /** Destroys the model and lets go of both, so callbacks that arrive later find null. */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
