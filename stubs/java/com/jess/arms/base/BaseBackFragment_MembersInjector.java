// Replaces the Dagger-generated MVPArms BaseBackFragment_MembersInjector (written by hand in the generated form).
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseBackFragment_MembersInjector {

  private BaseBackFragment_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseBackFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
