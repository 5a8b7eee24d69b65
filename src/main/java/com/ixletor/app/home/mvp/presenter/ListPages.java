package com.ixletor.app.home.mvp.presenter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.utils.AdapterViewUtils;

import java.util.ArrayList;
import java.util.List;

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
}
