/*
 * Shows one comment and a paged list of its replies. init reads the parent comment's fields from
 * the launching Intent, fills the header views, wires pull-to-refresh and load-more on the
 * SpringView, then asks for page 1. fetchData sends cid, nowPage and count to the presenter, and
 * the results arrive in showData, which replaces or appends to dataBeans depending on isRefresh.
 * The refresh, load-more and post-reply paths each set isRefresh and nowPage before calling
 * fetchData. Replies are typed into a bottom dialog that is built once and reused, and a
 * successful post dismisses it and reloads from page 1.
 */
package com.ixletor.app.home.mvp.ui.other.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.home.mvp.ui.other.adapter.CommentDetailsAfapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.AddCommentBean;
import com.ixletor.app.newmvp.httpbean.CommentListBean;
import com.ixletor.app.newmvp.presenter.ActivityVideoPresenter;
import com.ixletor.app.widget.RoundImageView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：评论详情
 */
public class CommentDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.comment_details_name)
    TextView commentDetailsName;
    @BindView(R.id.comment_details_time)
    TextView commentDetailsTime;
    @BindView(R.id.comment_details_content)
    TextView commentDetailsContent;
    @BindView(R.id.video_details_recycler)
    RecyclerView videoDetailsRecycler;
    @BindView(com.jess.arms.R.id.springview)
    SpringView springview;
    @BindView(R.id.comment_details_share)
    TextView commentDetailsShare;
    @BindView(R.id.comment_details_pl)
    TextView commentDetailsPl;
    @BindView(R.id.comment_details_img)
    RoundImageView commentDetailsImg;
    /**
     * Created lazily by fetchData, and init calls fetchData, so it is non-null before any click
     * handler can run.
     */
    private ActivityVideoPresenter activityVideoListPresenter;
    private CommentDetailsAfapter commentDetailsAfapter;
    private String cid;
    private String mv_id;
    /**
     * 1-based page number sent with the next request; count is the page size sent alongside it.
     */
    private int nowPage = 1;
    private int count = 10;
    /**
     * Total number of replies reported by the server, compared with dataBeans.size() to decide
     * whether another page exists.
     */
    private int totalRows;
    /**
     * Tells showData whether the next result replaces the list (true) or is appended to it
     * (false).
     */
    private boolean isRefresh = true;
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<CommentListBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    private MaterialDialog dialog;
    EditText dialog_video_content;
    TextView dialog_video_cancel, dialog_video_submit;
    private String uname;

    @Override
    public void init() {
        setTitle("评论详情");
        Intent intent = getIntent();
        cid = intent.getStringExtra("cid");
        String ctime = intent.getStringExtra("ctime");
        String description = intent.getStringExtra("description");
        uname = intent.getStringExtra("uname");
        String avatar_big = intent.getStringExtra("avatar_big");
        mv_id = intent.getStringExtra("mv_id");

        commentDetailsName.setText(uname);
        commentDetailsTime.setText(ctime);
        commentDetailsContent.setText(description);
        GlideLoaderUtil.LoadPortraitImage(mContext, avatar_big, commentDetailsImg);


        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                nowPage = 1;
                fetchData();
            }

            @Override
            public void onLoadmore() {
                isRefresh = false;
                // Example: with totalRows 25 and count 10, the list holds 20 after pages 1 and 2,
                // so page 3 is requested; once it holds 25, the "end" toast shows instead.
                if (totalRows > dataBeans.size()) {
                    //有下一页
                    nowPage = nowPage + 1;
                    fetchData();
                } else {
                    //已经到底啦
                    springview.onFinishFreshAndLoad();
                    Toast.makeText(mContext, "已经到底啦！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        springview.setHeader(new DefaultHeader(mContext));
        springview.setFooter(new DefaultFooter(mContext));

        // The adapter gets dataBeans itself, not a copy, which is why showData only mutates the
        // list and then notifies.
        commentDetailsAfapter = new CommentDetailsAfapter(mContext, dataBeans);
        videoDetailsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        videoDetailsRecycler.setAdapter(commentDetailsAfapter);
        //请求数据
        fetchData();
    }


    private void fetchData() {
        if (activityVideoListPresenter == null) {
            activityVideoListPresenter = new ActivityVideoPresenter(this);
        }
        // The reply page arrives later in showData, which also ends the SpringView's refresh or
        // load animation.
        activityVideoListPresenter.getMvReplyList(cid, nowPage, count);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_comment_details;
    }


    /**
     * All three views reach this method through the binding's debounced click listeners.
     */
    @OnClick({R.id.comment_details_pl, R.id.comment_details_share, R.id.toolbar_back_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_details_pl:
                // Opens the reply dialog with a hint naming the parent comment's author, and
                // passes the current cid back unchanged.
                showCustomView("回复 " + uname + "：", cid);
                break;
            case R.id.comment_details_share:
                activityVideoListPresenter.shareVideoPresenter(mv_id);
                break;
            case R.id.toolbar_back_image:
                finish();
                break;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_video_cancel:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.dialog_video_submit:
                String s = dialog_video_content.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    // replace removes every space, not only leading and trailing ones, so "a b" is
                    // posted as "ab" against mv_id and cid.
                    activityVideoListPresenter.getAddCommentPresenter(mv_id, s.replace(" ", ""), cid);
                } else {
                    Toast.makeText(mContext, "请输入评论的内容", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //自定义样式的
    public void showCustomView(String hint, String item_cid) {
        cid = item_cid;
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(mContext)
                    .customView(R.layout.dialog_video_comment, false)
                    .positiveText("")
                    .negativeText("")
                    .build();
            Window window = dialog.getWindow();
            // Anchors the dialog to the bottom of the screen, and the next lines stretch it to the
            // full screen width.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth();
            window.setAttributes(lp);

            View customView = dialog.getCustomView();
            // The reply field and both buttons are looked up only here, and each button sends its
            // clicks to onClick in this activity.
            if (customView != null) {
                dialog_video_content = customView.findViewById(R.id.dialog_video_content);
                dialog_video_cancel = customView.findViewById(R.id.dialog_video_cancel);
                dialog_video_cancel.setOnClickListener(this);
                dialog_video_submit = customView.findViewById(R.id.dialog_video_submit);
                dialog_video_submit.setOnClickListener(this);
            }
        }
        dialog_video_content.setText("");
        dialog_video_content.setHint(hint);
        dialog.show();
    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {
        if (baseHttpBean instanceof CommentListBean) {
            CommentListBean commentBean = (CommentListBean) baseHttpBean;
            CommentListBean.DataBeanX commentBeanData = commentBean.getData();

            // Refreshed on every page, so the load-more check always uses the latest total.
            totalRows = commentBeanData.getTotalRows();
            List<CommentListBean.DataBeanX.DataBean> list = commentBeanData.getData();
            // Both branches append, but a refresh clears first so that page 1 replaces the old
            // contents.
            if (isRefresh) {
                dataBeans.clear();
                dataBeans.addAll(list);
            } else {
                dataBeans.addAll(list);
            }
            commentDetailsAfapter.notifyDataSetChanged();

            springview.onFinishFreshAndLoad();
        } else if (baseHttpBean instanceof AddCommentBean) {
            AddCommentBean addCommentBean = (AddCommentBean) baseHttpBean;
            String msg = addCommentBean.getMsg();
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            // After a successful post the dialog closes, and the next lines reload from page 1 so
            // the new reply appears in the list.
            dialog.dismiss();

            isRefresh = true;
            nowPage = 1;
            fetchData();
        }
    }
}
