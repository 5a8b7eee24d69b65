// Replaces MVPArms (com.jess.arms) IModel: the model side of an MVP contract.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
