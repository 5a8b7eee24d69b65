/*
 * Shows one recruitment posting, identified by the intent extra "id", and lets the user sign up
 * for it. init reads the id and asks RecruitPresenter for details. The presenter's replies come
 * back through showData, which fills the labels from a RecruitDetailsBean or updates the sign-up
 * button from a RecruitSingupBean. The is_apply field links these steps: the details reply sets
 * it, a successful sign-up forces it to 1, and the button click sends a sign-up request only while
 * it is 0.
 */
package com.ixletor.app.home.mvp.ui.recruit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.HtmlUtils;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.RecruitDetailsBean;
import com.ixletor.app.newmvp.httpbean.RecruitSingupBean;
import com.ixletor.app.newmvp.presenter.RecruitPresenter;
import com.jess.arms.utils.StatusBarUtil;

public class RecruitDetailsActivity extends BaseActivity {
    @BindView(R.id.recruitdetails_back)
    ImageView recruitdetailsBack;
    @BindView(R.id.recruitdetails_name)
    TextView recruitdetailsName;
    @BindView(R.id.recruitdetails_price)
    TextView recruitdetailsPrice;
    @BindView(R.id.recruitdetails_didian)
    TextView recruitdetailsDidian;
    @BindView(R.id.recruitdetails_look)
    TextView recruitdetailsLook;
    @BindView(R.id.recruitdetails_time)
    TextView recruitdetailsTime;
    @BindView(R.id.recruitdetails_type)
    TextView recruitdetailsType;
    @BindView(R.id.recruitdetails_number)
    TextView recruitdetailsNumber;
    @BindView(R.id.recruitdetails_gender)
    TextView recruitdetailsGender;
    @BindView(R.id.recruitdetails_date)
    TextView recruitdetailsDate;
    @BindView(R.id.recruitdetails_settlement)
    TextView recruitdetailsSettlement;
    @BindView(R.id.recruitdetails_place)
    TextView recruitdetailsPlace;
    @BindView(R.id.recruitdetails_detailed_place)
    TextView recruitdetailsDetailedPlace;
    @BindView(R.id.recruit_requirement_one)
    TextView recruitRequirementOne;
    @BindView(R.id.recruit_singup_btn)
    TextView recruitSingupBtn;
    /**
     * Created lazily by whichever of fetchData or the sign-up click runs first, then reused.
     */
    private RecruitPresenter recruitPresenter;
    /**
     * Passed unchanged to both the details and sign-up requests; null if the intent has no "id"
     * extra.
     */
    private String id;
    /**
     * Starts at 0 until a details reply arrives, so a tap before then still sends a sign-up
     * request.
     */
    private int is_apply;

    @Override
    public void init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        id = getIntent().getStringExtra("id");

        // Must follow reading the extra, because the request uses id.
        fetchData();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_recruitdetails;
    }

    /**
     * 请求招聘详情
     */
    public void fetchData() {
        if (recruitPresenter == null) {
            recruitPresenter = new RecruitPresenter(this);
        }
        recruitPresenter.getRecruitDetailsPresenter(id);
    }

    @OnClick({R.id.recruitdetails_back, R.id.recruit_singup_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruitdetails_back:
                finish();
                break;
            case R.id.recruit_singup_btn:

                // Any value other than 0, including 1 after signing up, makes the tap do nothing.
                if (is_apply==0){
                    if (recruitPresenter == null) {
                        recruitPresenter = new RecruitPresenter(this);
                    }
                    recruitPresenter.getRecruitSingupPresenter(id);
                }

                break;
        }
    }

    @Override
    public void showData(BaseHttpBean bean) {
        // Both presenter calls report here; the runtime type of the bean decides which branch
        // handles it.
        if (bean instanceof RecruitDetailsBean) {
            /**
             * 详情展示
             */
            RecruitDetailsBean recruitDetailsBean = (RecruitDetailsBean) bean;
            RecruitDetailsBean.DataBean data = recruitDetailsBean.getData();

            String title = data.getTitle();
            String price = data.getPrice();
            String area = data.getArea();
            String ctime = data.getCtime();
            int readcount = data.getReadcount();

            recruitdetailsName.setText(title);
            recruitdetailsPrice.setText(price);
            recruitdetailsDidian.setText(area);
            recruitdetailsTime.setText(ctime);
            // A read count of 25 is shown as "25次".
            recruitdetailsLook.setText(readcount + "次");

            String type = data.getType();
            String total = data.getTotal();
            String sex = data.getSex();
            String education = data.getEducation();
            String marriage = data.getMarriage();
            String address = data.getAddress();

            // Each label is prefixed with its caption and the value is shown as received, so a
            // null field appears as "null" after the caption.
            recruitdetailsType.setText("工作性质：" + type);
            recruitdetailsNumber.setText("招聘人数：" + total + "人");
            recruitdetailsGender.setText("性别要求：" + sex);
            recruitdetailsDate.setText("学历要求：" + education);
            recruitdetailsSettlement.setText("婚姻要求：" + marriage);
            // Reuses area, so this line and recruitdetailsDidian show the same value.
            recruitdetailsPlace.setText("工作地点：" + area);
            recruitdetailsDetailedPlace.setText("详细地点：" + address);

            String content = data.getContent();
            // The content goes through HtmlUtils.delHTMLTag, then each full-width semicolon
            // becomes a line break, so "A；B；C" shows as three lines.
            recruitRequirementOne.setText(HtmlUtils.delHTMLTag(content).replaceAll("；", "\n"));

            /**
             *立即报名
             */
            is_apply = data.getIs_apply();
            // Only exactly 1 gets the applied style; every other value shows the active button.
            if (is_apply == 1) {
                recruitSingupBtn.setBackground(ContextCompat.getDrawable(
                        mContext, R.drawable.shape_recruit_noselect_bg));
                recruitSingupBtn.setText("已报名");
            } else {
                recruitSingupBtn.setBackground(ContextCompat.getDrawable(
                        mContext, R.drawable.shape_recruit_select_bg));
                recruitSingupBtn.setText("立即报名");
            }


        } else if (bean instanceof RecruitSingupBean) {
            RecruitSingupBean recruitSingupBean = (RecruitSingupBean) bean;
            // Code 1 counts as success. The server message is toasted either way, but only success
            // restyles the button and sets is_apply, so later taps send nothing.
            if (recruitSingupBean.getCode() == 1) {
                Toast.makeText(mContext, recruitSingupBean.getMsg(), Toast.LENGTH_SHORT).show();
                recruitSingupBtn.setBackground(ContextCompat.getDrawable(
                        mContext, R.drawable.shape_recruit_noselect_bg));
                recruitSingupBtn.setText("已报名");

                is_apply =1;


            } else {
                Toast.makeText(mContext, recruitSingupBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
