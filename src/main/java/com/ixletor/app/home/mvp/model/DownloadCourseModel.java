package com.ixletor.app.home.mvp.model;

import com.ixletor.app.home.mvp.contract.DownloadCourseContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The downloaded courses come from the device's own record (DBUtils), so nothing is asked of the API.
 */
@ActivityScope
public class DownloadCourseModel extends BaseModel implements DownloadCourseContract.Model {

    @Inject
    public DownloadCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
