/*
 * Shows a question-bank list with two row kinds: expandable subject headers and exam-paper rows
 * beneath them. A header tap collapses or expands that header's group through the base adapter. A
 * paper row's start view passes that paper's MExamBean to the listener set through
 * setOnMaxBeanListener. Rows of any other type are left unbound.
 */
package com.ixletor.app.home.mvp.ui.main.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.examination.MExamBean;
import com.ixletor.app.app.bean.tiku2.ClassTiku2SubjectItem;
import com.ixletor.app.app.bean.tiku2.ClassTikuSubjectItem;

import java.util.List;

@SuppressWarnings("ALL")
public class TikuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Null until set; paper clicks are ignored while it is null.
     */
    private OnMaxBeanListener onMaxBeanListener;

    public void setOnMaxBeanListener(OnMaxBeanListener onMaxBeanListener) {
        this.onMaxBeanListener = onMaxBeanListener;
    }

    /**
     * Receives the MExamBean of the paper whose start view was tapped.
     */
    public interface OnMaxBeanListener {
        void onDate(MExamBean mMaxBean);
    }


    public TikuAdapter(List<MultiItemEntity> data) {
        super(data);
        // 376: expandable subject row, 377: exam paper row
        addItemType(376, R.layout.item_tiku1);
        addItemType(377, R.layout.item_tiku2);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 376:
                final ClassTikuSubjectItem ClassTikuSubjectItem = (ClassTikuSubjectItem) item;
                // The arrow icon shows the current expanded state and is refreshed on each rebind.
                helper.setImageResource(R.id.tiku_iv, ClassTikuSubjectItem.isExpanded() ? R.mipmap.tiku_xia : R.mipmap.tiku_shang);
                // setGone shows the arrow only when the subject has at least one child item and
                // hides it for a null or empty list.
                helper.setGone(R.id.tiku_iv, ClassTikuSubjectItem.mSubject.getData() != null && ClassTikuSubjectItem.mSubject.getData().size() > 0);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, because rows shift when groups above
                        // expand or collapse.
                        int pos = helper.getAdapterPosition();
                        if (ClassTikuSubjectItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                helper.setText(R.id.tiku_title, ClassTikuSubjectItem.mSubject.getTitle());
                break;
            case 377:
                final ClassTiku2SubjectItem mMaxBean = (ClassTiku2SubjectItem) item;
                helper.setText(R.id.tiku2_title_tv, "" + mMaxBean.mSubject.getExams_paper_title());
                // The price string is parsed as a Double, so it must be numeric; the tag is hidden
                // when the price is exactly zero.
                helper.setGone(R.id.tiku2_type, Double.valueOf(mMaxBean.mSubject.getPrice()) == 0);
                helper.setText(R.id.tiku2_renshu, "参考人数: " + mMaxBean.mSubject.getExams_count());
                helper.setText(R.id.tiku2_tishu, "题数: " + mMaxBean.mSubject.getQuestions_count());
                // The listener captures this row's item, so a recycled view gets a new listener on
                // each bind.
                helper.getView(R.id.tiku2_kaoshi).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onMaxBeanListener != null) {
                            onMaxBeanListener.onDate(mMaxBean.mSubject);
                        }

                    }
                });
                break;
            default:
                break;
        }
    }
}
