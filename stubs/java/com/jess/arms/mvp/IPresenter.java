// Replaces MVPArms (com.jess.arms) IPresenter: the presenter side of an MVP contract.
package com.jess.arms.mvp;

public interface IPresenter {

    /** Called by the base activity/fragment when it is destroyed. */
    void onDestroy();
}
