/*
 * Shows one school news item whose id and title arrive as Intent extras. init sets the title and
 * asks SchoolGuidePresenter for the details. The presenter passes the result to showData, which
 * stores it in dataBean and fills the title, time, read count and HTML body. The body's images are
 * resolved through URLImageParser. The share action depends on dataBean, so it does nothing until
 * the details have arrived. It shares a link built from the item id, with the cover image or, when
 * there is no cover, a bundled icon.
 */
package com.ixletor.app.newmvp.activity.schoollibrary;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.addis.umeng.UmengUtil;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.URLImageParser;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolInformationDetailsBean;
import com.ixletor.app.newmvp.presenter.SchoolGuidePresenter;

/**
 * 资讯详情
 */
public class SchoolInformationDetailsActivity extends BaseActivity {
    /**
     * Null until showData receives details; share and getShare_url read it.
     */
    SchoolInformationDetailsBean.DataBean dataBean;
    @BindView(R.id.toolbar_right_text)
    TextView toolbar_right_text;
    @BindView(R.id.tv_content_title)
    TextView tv_content_title;
    @BindView(R.id.tv_time)
    TextView tv_time;  //创建时间
    @BindView(R.id.tv_read)
    TextView tv_read; //阅读数量
    @BindView(R.id.tv_abstract)
    TextView tv_abstract;  //摘要
    @BindView(R.id.tv_content)
    TextView tv_content;  //内容
    URLImageParser urlImageParser;
    @OnClick(R.id.toolbar_right_text)
    void share(View view){
        // A tap before the response arrives is ignored.
        if(dataBean == null){
            return;
        }
        String imageUrl = dataBean.getCover();
        // A missing or empty cover is replaced with a URI pointing to a packaged mipmap.
        if (TextUtils.isEmpty(imageUrl)){
            imageUrl = imageTranslateUri(R.mipmap.iccon);
        }
        // An empty string is passed as the fourth argument.
        UmengUtil.shareUrl(this, getShare_url(),dataBean.getTitle(),"",imageUrl);
    }
    /**
     * 把图片id转为uri
     *
     * @param resID
     */
    private String imageTranslateUri(int resID) {
        //图片所在的Resources
        Resources r = getResources();
        //图片资源ID转为Uri
        Uri uri = Uri
                .parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        r.getResourcePackageName(resID) + "/" +
                        r.getResourceTypeName(resID) + "/" +
                        r.getResourceEntryName(resID));
        return uri.toString();
    }
    public String getShare_url() {
        // Assumes dataBean is set; its only caller, share, checks that first.
        return "https://www.news-portal.example/news/" + dataBean.getId() + ".html";
    }
    private SchoolGuidePresenter schoolGuidePresenter;
    @Override
    public void init() {
        toolbar_right_text.setBackgroundResource(R.drawable.ic_more_operate);
        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        // The title from the extras is shown at once, before the details load.
        setTitle(title);
        if (schoolGuidePresenter == null) {
            schoolGuidePresenter = new SchoolGuidePresenter(this);
        }
        // The result comes back asynchronously through showData.
        schoolGuidePresenter.getSchoolInformationDetailsPresenter(id);
    }
    @Override
    public int getLayoutID() {
        return R.layout.activity_news_details;
    }
    @Override
    public void showData(BaseHttpBean httpBean) {
        if (httpBean instanceof SchoolInformationDetailsBean) {
            SchoolInformationDetailsBean.DataBean data = ((SchoolInformationDetailsBean) httpBean).getData();
            this.dataBean = data;
            // Each field is written only when the value is non-empty, so any text the layout
            // already holds stays otherwise.
            if (!TextUtils.isEmpty(data.getTitle())) {
                tv_content_title.setText(data.getTitle());
            }
            if (!TextUtils.isEmpty(data.getCtime())) {
                tv_time.setText("发布时间：" + data.getCtime());
            }
            if (!TextUtils.isEmpty(data.getReadcount())) {
                tv_read.setText(getResources().getString(R.string.info_read_it) + data.getReadcount());
            }
            if (!TextUtils.isEmpty(data.getText())) {
                urlImageParser = new URLImageParser(this,tv_content);
                // URLImageParser acts as the image getter, so img tags in the body are handed to
                // it together with tv_content.
                Spanned span = Html.fromHtml(data.getText(), urlImageParser, null);
                tv_content.setText(span);
            }
        }
    }
}
