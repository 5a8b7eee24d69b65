/*
 * Loads organisations: either one page of the list or a single organisation by id. Both requests
 * ask the repository manager for OrganizationService on each call and build their pairs with
 * M.getMapString. Each returns the Observable unsubscribed, for the caller to run.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.app.bean.organization.Organizations;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.OrganizationService;
import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The organisation requests (parameters sealed with M.getEncryptData, sent with the auth token).
 */
@ActivityScope
public class OrganizationModel extends BaseModel implements OrganizationContract.Model {
    private Application mApplication;

    @Inject
    public OrganizationModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<Organizations> getOrganizationList(int page, int count) {
        // Only page and count are sent, so no filter is applied here. Each page is a separate
        // request; for example, page 3 with count 10 sends just those two values.
        return mRepositoryManager.obtainRetrofitService(OrganizationService.class).getOrganizationList(
                M.getEncryptData(MApplication.getCodedLock(), M.getMapString("page", page, "count", count)), Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean<Organization>> getOrganization(String id) {
        // id stays a String all the way to the service and is not parsed or checked here.
        return mRepositoryManager.obtainRetrofitService(OrganizationService.class).getOrganization(
                M.getEncryptData(MApplication.getCodedLock(), M.getMapString("id", id)), Utils.getAouthToken(mApplication));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Later requests would pass a null Application to Utils.getAouthToken.
        this.mApplication = null;
    }
}
