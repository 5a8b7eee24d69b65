/*
 * Declares the contract for the organisation list and detail screens. The Model returns RxJava
 * Observables: a page of Organizations for the list, and one DataBean-wrapped Organization by id
 * for the detail page.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.app.bean.organization.Organizations;
import com.ixletor.app.home.mvp.view.MultiView;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Organisations: the list (ListView) and one organisation's page (DetailsView).
 */
public interface OrganizationContract {
    /**
     * Beyond its MultiView behaviour, the list screen can also show a category window built from
     * CommonCategory entries.
     */
    interface ListView extends MultiView {
        void showCategoryWindows(ArrayList<CommonCategory> commonCategoryArrayList);
    }

    interface DetailsView extends IView {
        void showOrganization(Organization organization);
    }

    interface Model extends IModel {
        Observable<Organizations> getOrganizationList(int page, int count);

        Observable<DataBean<Organization>> getOrganization(String id);
    }
}
