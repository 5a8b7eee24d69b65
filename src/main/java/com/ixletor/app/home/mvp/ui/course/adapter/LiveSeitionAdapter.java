/*
 * Binds live-course outline sections to rows that show a one-based index, the title and the note.
 * When the course is neither bought nor free, each row also shows either a bought mark or the
 * section's hour price. Callers set these course flags with setBuyOrFree; rows bound before a
 * change keep their old marks until they are bound again.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.common.Section;

/**
 * <pre>
 *     desc   : 直播课程大纲的时候使用
 * </pre>
 */

public class LiveSeitionAdapter extends BaseQuickAdapter<Section, BaseViewHolder> {
    //设置如果是免费 或者是购买的话  就不设置标记了
    private boolean isBuy = false, isFree = false;//是否购买 是否免费


    public LiveSeitionAdapter() {
        super(R.layout.item_live_seition);
    }

    public void setBuyOrFree(boolean isBuy, boolean isFree) {
        this.isBuy = isBuy;
        this.isFree = isFree;
    }

    @Override
    protected void convert(BaseViewHolder helper, Section item) {
        // The price and the bought mark are hidden on every bind because rows are reused, and the
        // branch below shows at most one of them again.
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.num,
                        "" + (helper.getAdapterPosition() + 1)).setText(R.id.zhibo_state, item.getNote())
                .setGone(R.id.price, false).setGone(R.id.is_buy, false);
        helper.getView(R.id.title).setSelected(true);
       //如果是免费或者购买的话  就不显示价格以及标记
        if (!(isFree||isBuy)){
            if (item.getIs_buy() == 1) {
                helper.setGone(R.id.is_buy, true);
            } else {
                // The price appears only when it is above zero, so a section priced at 0 shows
                // neither a price nor a mark.
                if (item.getCourse_hour_price() > 0) {//显示价格
                    helper.setGone(R.id.price, true).setText(R.id.price, item.getCourse_hour_price() + "");
                }
            }
        }
    }
}
