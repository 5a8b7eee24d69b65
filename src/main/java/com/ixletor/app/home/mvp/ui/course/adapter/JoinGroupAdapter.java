/*
 * Lists open group-buy offers, each with its remaining member count, price, avatar and a live
 * countdown to its end time. Each bind cancels the holder's previous timer and starts a new one
 * for positive timespans, registering it in countDownMap under the time view's hash code.
 * cancelAllTimers walks that map to stop every registered timer.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.UserAsbBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.TimeUtils;

public class JoinGroupAdapter extends BaseQuickAdapter<UserAsbBean, JoinGroupAdapter.ViewHolder> {

    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public JoinGroupAdapter() {
        super(R.layout.item_to_spell_group);
    }

    @Override
    protected void convert(ViewHolder helper, UserAsbBean item) {
        // Remaining members is total minus joined; for example, total 5 and joined 3 gives
        // "还差2人成团".
        helper.tvCount.setText("还差" + (item.getTotal_count() - item.getJoin_count()) + "人成团");
        helper.tvPrice.setText(item.getOprice());
        helper.tvTime.setText("结束时间 " + TimeUtils.MyFormatTime12(item.getTimespan(), false));
        GlideLoaderUtil.LoadPortraitImage(mContext,item.getAvatar(), helper.ivCover);
        helper.addOnClickListener(R.id.tv_join_group);
        // A recycled holder may still run the timer of its previous item
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        if(item.getTimespan() > 0){
            // The timespan is treated as seconds: 90 gives a 90000 ms timer that ticks each
            // second, and each tick divides the remaining milliseconds back to seconds for
            // formatting. A zero or negative timespan starts no timer and leaves the static
            // end-time text.
            helper.countDownTimer = new CountDownTimer(item.getTimespan() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    helper.tvTime.setText("结束时间 " + TimeUtils.MyFormatTime12(millisUntilFinished / 1000, false));
                }

                @Override
                public void onFinish() {
                    helper.tvTime.setText("拼团已结束");
                }
            }.start();
            // Keying by the time view's hash ties one entry to each holder, so rebinding the same
            // holder replaces its earlier, already cancelled timer.
            countDownMap.put(helper.tvTime.hashCode(), helper.countDownTimer);
        }
    }

    /**
     * 取消所有正在倒计时的定时器
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Timers are cancelled but not removed, so the map keeps holding them until the same key
        // is overwritten.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            SparseArray<CountDownTimer> map = countDownMap;
            CountDownTimer timer = map.get(map.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Looks up the row's views once per holder and keeps the countdown currently updating tvTime.
     */
    public class ViewHolder extends BaseViewHolder {
        public TextView tvCount;
        public TextView tvPrice;
        public TextView tvTime;
        public ImageView ivCover;
        public TextView tvJoinGroup;

        /**
         * Survives rebinding, which lets convert cancel the previous item's timer before starting
         * a new one.
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(View view) {
            super(view);
            tvCount = (TextView) view.findViewById(R.id.tv_count);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            ivCover = (ImageView) view.findViewById(R.id.riv_cover);
            tvJoinGroup = (TextView) view.findViewById(R.id.tv_join_group);
        }
    }
}
