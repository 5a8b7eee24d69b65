package com.ixletor.app.home.mvp.presenter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.home.mvp.view.MultiView;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Puts one page of a list into the adapter its screen shows: a first page replaces the list (an
 * empty one shows the empty view), a later one is appended; a page shorter than count is the last
 * (the "no more" footer). Returns whether a further page may follow.
 */
final class ListPages {
    private ListPages() {
    }

    static <T> boolean show(BaseQuickAdapter<T, ?> adapter, List<T> page, boolean first, int count, Context context) {
        if (page == null) page = new ArrayList<>();
        if (first) {
            adapter.removeAllFooterView();
            adapter.setNewData(page);
            if (page.isEmpty()) adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(context));
        } else {
            adapter.addData(page);
        }
        boolean more = page.size() >= count;
        if (!more && !adapter.getData().isEmpty() && adapter.getFooterViewsCount() == 0) {
            adapter.addFooterView(AdapterViewUtils.getNoDataViwe(context));
        }
        return more;
    }

    /** Requests a page and shows it as show does; the view's load-more footer follows whether a further page may come. */
    static <T, B extends DataBean<? extends List<T>>> void load(Observable<B> request, MultiView view, RxErrorHandler handler,
            BaseQuickAdapter<T, ?> adapter, boolean first, int count, Context context) {
        request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<B>(handler) {
                    @Override
                    public void onNext(B bean) {
                        view.showSpingViewFooterEnable(show(adapter, bean.getData(), first, count, context));
                    }
                });
    }
}
