/*
 * Shows one school's regulation details, fetched by id, and lets the user share them. init reads
 * the "id" and "title" extras, sets the title and asks a SchoolGuidePresenter for the record. The
 * response comes back later through showData, which stores the DataBean and fills the header
 * fields and the HTML body. share is bound to the toolbar's right text and does anything only
 * after showData has stored the bean, since both its link and its cover come from that bean.
 */
package com.ixletor.app.newmvp.activity.schoollibrary;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.addis.umeng.UmengUtil;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.URLImageParser;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolInformationDetailsBean;
import com.ixletor.app.newmvp.presenter.SchoolGuidePresenter;

public class SchoolRegulationInfoDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_abstract)
    TextView tvAbstract;
    @BindView(R.id.tv_educational)
    TextView tvEducational;
    @BindView(R.id.tv_tuition)
    TextView tvTuition;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_area)
    TextView tvArea;

    /**
     * Set by showData from the loaded response and null until then, which share checks before
     * reading it.
     */
    private SchoolInformationDetailsBean.DataBean dataBean;

    private SchoolGuidePresenter schoolGuidePresenter;

    @OnClick(R.id.toolbar_right_text)
    void share(View view) {
        if (dataBean != null) {
            String cover = dataBean.getCover();

            // When the record has no cover, the bundled R.mipmap.iccon image is used instead, as
            // an android.resource URI; the direction text becomes the share title.
            if (TextUtils.isEmpty(cover))
                cover = imageTranslateUri(R.mipmap.iccon);
            UmengUtil.shareUrl(this, getShare_url(), dataBean.getDirection(), "简章", cover);
        }
    }

    /**
     * 本地图片转化为Uri
     */
    private String imageTranslateUri(int resId) {
        Resources r = getResources();
        Uri uri =
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + r.getResourcePackageName(resId)
                        + "/" + r.getResourceTypeName(resId) + "/"
                        + r.getResourceEntryName(resId));
        return uri.toString();
    }

    public String getShare_url() {
        // The link is made from the loaded record's id inside a fixed page path; it is only called
        // from share, which has already checked that dataBean is not null.
        return "https://www.school-portal.example/news/" + dataBean.getId() + ".html";
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_schooldetails;
    }

    /**
     * Created on each HTML render in showData and passed to Html.fromHtml, which uses it to fetch
     * img sources and draw them into tvContent.
     */
    URLImageParser urlImageParser;

    @Override
    public void init() {
        toolbarRightText.setBackgroundResource(R.drawable.ic_more_operate);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        setTitle(intent.getStringExtra("title"));

        schoolGuidePresenter = new SchoolGuidePresenter(this);
        // The result arrives later through showData, not as a return value here.
        schoolGuidePresenter.getRegulationInfoPresenter(id);
    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {
        // Responses of any other type are ignored, and the screen stays as it was.
        if (baseHttpBean instanceof SchoolInformationDetailsBean) {
            SchoolInformationDetailsBean schoolInformationDetailsBean = (SchoolInformationDetailsBean) baseHttpBean;
            dataBean = schoolInformationDetailsBean.getData();
            String school_time = dataBean.getSchool_time();
            String tuition = dataBean.getTuition();
            String way = dataBean.getWay();
            String area = dataBean.getArea();

            String direction = dataBean.getDirection();
            tvContentTitle.setText(direction);

            // Each value gets a fixed label prefix, and a null field appears as the text "null"
            // after its label because of string concatenation.
            tvEducational.setText("学制：" + school_time);
            tvTuition.setText("学费：" + tuition);
            tvWay.setText("方式：" + way);
            tvArea.setText("地点：" + area);


            // The body is parsed only when it is non-empty; otherwise tvContent keeps the text the
            // layout gives it.
            if (!TextUtils.isEmpty(dataBean.getText())) {
                urlImageParser = new URLImageParser(this, tvContent);
                Spanned htmlSpan = Html.fromHtml(dataBean.getText(), urlImageParser, null);
                tvContent.setText(htmlSpan);
            }
        }
    }

}
