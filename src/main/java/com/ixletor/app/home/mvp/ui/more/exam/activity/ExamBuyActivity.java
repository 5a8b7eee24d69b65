/*
 * Shows the title and price of one paid paper and, on the pay button, posts its id to
 * exams.buyExam. A reply with code 1 carries the order in data, which is handed to AliPayUtils.
 * The pay listener then either closes the screen on success or marks the paper as not bought on
 * cancel. Title, price and id come from the MExamBean extra when it is present, else from the
 * paper_id, title and price string extras.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import android.widget.TextView;

import com.example.pay.ali.AliPayUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.examination.MExamBean;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.http.HttpResponse;
import com.ixletor.app.newmvp.http.HttpUtils;
import com.jess.arms.base.bean.DataBean;
import com.lzy.okgo.model.HttpParams;

/**
 * 购买试卷: a paid paper (extra examBean, or paper_id with title and price); 支付宝支付 asks the
 * server for the order and hands it to Alipay. The paper stays locked until the payment is made.
 */
public class ExamBuyActivity extends BaseActivity {
    /**
     * Set in init, from the bean's id or the paper_id extra, and sent by order as the paper_id
     * parameter.
     */
    private String paperId;

    @Override
    public int getLayoutID() {
        return R.layout.activity_exam_buy;
    }

    @Override
    public void init() {
        MExamBean paper = (MExamBean) getIntent().getSerializableExtra("examBean");
        // The bean wins over the extras; String.valueOf makes its id a string like the extra's.
        paperId = paper != null ? String.valueOf(paper.getExams_paper_id()) : getIntent().getStringExtra("paper_id");
        ((TextView) findViewById(R.id.buy_title)).setText(paper != null ? paper.getExams_paper_title() : getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.buy_price)).setText("￥" + (paper != null ? paper.getPrice() : getIntent().getStringExtra("price")));
        findViewById(R.id.newtab_fanhui).setOnClickListener(v -> finish());
        // Each tap on the pay button starts a new order request.
        findViewById(R.id.buy_pay).setOnClickListener(v -> order());
    }

    private void order() {
        HttpParams params = new HttpParams();
        params.put("paper_id", paperId);
        HttpUtils.INSTANCE.postHttpDate("exams.buyExam", params, DataBean.class, new HttpResponse<DataBean>() {
            @Override
            public void success(DataBean bean) {
                // Any code other than 1 is a refusal: the server's message is shown and no payment
                // starts.
                if (bean.getCode() != 1) {
                    showInfo(bean.getMsg());
                    return;
                }
                AliPayUtils aliPayUtils = new AliPayUtils(mContext);
                // The order is passed on as String.valueOf of data, whatever type DataBean holds
                // it as.
                aliPayUtils.requestPayFromServiceSide(String.valueOf(bean.getData()));
                aliPayUtils.setPayListener(new AliPayUtils.OnAlipayListener() {
                    @Override
                    public void onSuccess() {
                        // Success closes this screen after the toast.
                        showInfo("支付成功");
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        ((TextView) findViewById(R.id.buy_state)).setText("支付未完成，试卷尚未购买");
                        // On cancel the screen stays open with the state line saying the paper is
                        // unbought, so the user can pay again.
                        showInfo("支付未完成");
                    }
                });
            }

            @Override
            public void error(String msg) {
                // Network failures show a fixed message; the msg passed in is not shown.
                showInfo("网络异常，请稍后再试");
            }
        });
    }

    /**
     * Both showData overrides are empty; this screen draws itself in init and the request
     * callbacks.
     */
    @Override
    public void showData(Object o) {
    }

    @Override
    public void showData(Object o, Object o1) {
    }
}
