/*
 * Plays one video at the top of the screen and lists its comments below with paging. Users can
 * post a comment or a reply through a bottom dialog, share the video, and open a comment's own
 * detail screen. init reads the URL, title, id and start offset from the launching intent, starts
 * playback, wires the refresh listener and adapter, then asks for comment page one. Every server
 * answer arrives in showData and is handled by its runtime type: a share link, an add-comment
 * result, or a comment page. The cid field carries the comment being replied to from
 * showCustomView to the submit click, and isRefresh with nowPage decide whether a page replaces or
 * extends the list.
 */
package com.ixletor.app.home.mvp.ui.other.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixletor.addis.umeng.UmengUtil;
import com.ixletor.app.home.mvp.ui.other.adapter.VideoCommentAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.ActivityVideoShare;
import com.ixletor.app.newmvp.httpbean.AddCommentBean;
import com.ixletor.app.newmvp.httpbean.CommentListBean;
import com.ixletor.app.newmvp.presenter.ActivityVideoPresenter;
import com.jess.arms.R;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class ActivityVideoDetails extends BaseActivity implements View.OnClickListener, VideoCommentAdapter.OnClickListener {

    @BindView(com.ixletor.app.R.id.video_details_player)
    StandardGSYVideoPlayer videoDetailsPlayer;
    @BindView(com.ixletor.app.R.id.video_details_recycler)
    RecyclerView videoDetailsRecycler;
    @BindView(com.ixletor.app.R.id.video_details_share)
    TextView videoDetailsShare;
    @BindView(com.ixletor.app.R.id.video_details_pl)
    TextView videoDetailsPl;
    @BindView(com.ixletor.app.R.id.video_details_relativelayout)
    RelativeLayout videoDetailsRelativelayout;

    @BindView(R.id.springview)
    SpringView springview;

    private String videourl;
    private String videoTitle;
    private ActivityVideoPresenter activityVideoListPresenter;
    private String mv_id;
    MaterialDialog dialog;
    EditText dialog_video_content;
    TextView dialog_video_cancel;
    TextView dialog_video_submit;
    /**
     * Parent comment id sent with a new comment. It is empty for a top-level comment and holds a
     * comment's id for a reply, and it is overwritten on every showCustomView call.
     */
    private String cid = "";
    private VideoCommentAdapter videoCommentAdapter;

    private int nowPage = 1;
    private int count = 10;
    private boolean isRefresh = true;
    private int totalRows;
    /**
     * Comments shown by the adapter; showData edits this list in place and then notifies the
     * adapter.
     */
    private List<CommentListBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();

    @Override
    public void init() {
        setTitle(com.ixletor.app.R.string.home);

        Intent intent = getIntent();
        videourl = intent.getStringExtra("videourl");
        videoTitle = intent.getStringExtra("videoTitle");
        mv_id = intent.getStringExtra("mv_id");
        // Playback offset passed by the list screen; it is 0 when absent, so playback starts from
        // the beginning.
        int currentPosition = intent.getIntExtra("currentPosition", 0);
        // Loads the intent's URL and title into the player; playback only begins at startPlayLogic
        // further down.
        videoDetailsPlayer.setUp(videourl, true, videoTitle);

        //增加标题
        videoDetailsPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //显示返回按键
        videoDetailsPlayer.getBackButton().setVisibility(View.VISIBLE);
        //全屏按钮点击进入全屏
        videoDetailsPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the player in a fullscreen window; onBackPressedSupport handles leaving
                // it.
                videoDetailsPlayer.startWindowFullscreen(mContext, false, true);
            }
        });
        //是否可以滑动调整
        videoDetailsPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        videoDetailsPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the player's own back button through the activity's back press.
                onBackPressed();
            }
        });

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
                // Same load-more rule as the list screen: with totalRows 12 and 10 comments held,
                // page 2 is fetched; with 12 held, the footer stops and the end-of-list toast
                // shows.
                if (totalRows > dataBeans.size()) {
                    nowPage++;
                    fetchData();
                } else {
                    springview.onFinishFreshAndLoad();
                    Toast.makeText(mContext, "已经到底啦！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        springview.setHeader(new DefaultHeader(mContext));
        springview.setFooter(new DefaultFooter(mContext));

        // The seek is set before startPlayLogic, so playback begins at the list's offset rather
        // than at zero.
        videoDetailsPlayer.setSeekOnStart(currentPosition);
        videoDetailsPlayer.startPlayLogic();

        videoCommentAdapter = new VideoCommentAdapter(mContext, dataBeans);
        videoCommentAdapter.setmOnClickListener(this);
        videoDetailsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        videoDetailsRecycler.setAdapter(videoCommentAdapter);
        // The presenter is created inside this call, so share clicks and dialog submits, which
        // call it directly, rely on init having run.
        fetchData();
    }

    private void fetchData() {
        if (activityVideoListPresenter == null) {
            activityVideoListPresenter = new ActivityVideoPresenter(this);
        }
        activityVideoListPresenter.getCommentList(mv_id,nowPage,count);
    }

    /**
     * Builds the bottom comment dialog on the first call and reuses it afterwards. Each call
     * stores cid for the next submit, clears the input and uses otable as the hint.
     */
    public void showCustomView(String otable, String cid) {
        this.cid = cid;
        if (dialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                    .customView(com.ixletor.app.R.layout.dialog_video_comment, false)
                    .positiveText("")
                    .negativeText("");

            dialog = builder.build();
            Window window = dialog.getWindow();
            // Pins the dialog to the bottom of the screen and stretches it to the full screen
            // width.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            window.setAttributes(params);
            //拿到dialog自定义的view，进行设置
            View view = dialog.getCustomView();
            if (null != view) {
                dialog_video_content = view.findViewById(com.ixletor.app.R.id.dialog_video_content);
                dialog_video_cancel = view.findViewById(com.ixletor.app.R.id.dialog_video_cancel);
                // The dialog's buttons use this activity as their listener, so their taps land in
                // onClick.
                dialog_video_cancel.setOnClickListener(this);
                dialog_video_submit = view.findViewById(com.ixletor.app.R.id.dialog_video_submit);
                dialog_video_submit.setOnClickListener(this);
            }
        }
        // Clears text left over from a previous comment, so each opening starts empty.
        dialog_video_content.setText("");
        dialog_video_content.setHint(otable);
        dialog.show();
    }


    @Override
    public int getLayoutID() {
        return com.ixletor.app.R.layout.activity_video_details;
    }

    @OnClick({com.ixletor.app.R.id.video_details_share, com.ixletor.app.R.id.video_details_pl})
    public void onViewClicked(View view) {
        // Share asks the server for a share link, which arrives in showData; the comment button
        // opens the dialog with an empty parent id, making a top-level comment.
        switch (view.getId()) {
            case com.ixletor.app.R.id.video_details_share:
                activityVideoListPresenter.shareVideoPresenter(mv_id);
                break;
            case com.ixletor.app.R.id.video_details_pl:
                showCustomView("在此发表评论...", "");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.ixletor.app.R.id.dialog_video_cancel:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case com.ixletor.app.R.id.dialog_video_submit:
                String s = dialog_video_content.getText().toString();
                // Empty input shows a prompt and leaves the dialog open.
                if (TextUtils.isEmpty(s)){
                    Toast.makeText(mContext,"请输入评论的内容",Toast.LENGTH_SHORT).show();
                }else {
                    // Every space character is removed from the text, not only leading or trailing
                    // ones. A cid set by replyOnclik turns the post into a reply.
                    activityVideoListPresenter.getAddCommentPresenter(mv_id,s.replace(" ",""), cid);
                }
                break;
        }
    }


    @Override
    public void showData(BaseHttpBean result) {
        if (result instanceof ActivityVideoShare) {
            ActivityVideoShare activityVideoShare = (ActivityVideoShare) result;
            String data = activityVideoShare.getData();
            // Shares the fetched link under this screen's video title.
            UmengUtil.shareUrl(mContext, data, "学习有你", videoTitle, "");
        } else if (result instanceof AddCommentBean) {
            AddCommentBean addCommentBean = (AddCommentBean) result;
            String msg = addCommentBean.getMsg();
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            // After a post, the dialog closes and comments reload from page one so the new entry
            // shows.
            dialog.dismiss();
            isRefresh = true;
            nowPage = 1;
            fetchData();
        } else if (result instanceof CommentListBean) {
            CommentListBean commentListBean = (CommentListBean) result;
            CommentListBean.DataBeanX data1 = commentListBean.getData();
            totalRows = data1.getTotalRows();
            List<CommentListBean.DataBeanX.DataBean> data = data1.getData();
            // A refresh or post replaces the rows; load-more appends them.
            if (isRefresh) {
                dataBeans.clear();
                dataBeans.addAll(data);
            } else {
                dataBeans.addAll(data);
            }
            videoCommentAdapter.notifyDataSetChanged();
            springview.onFinishFreshAndLoad();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes this screen's own player together with the activity.
        videoDetailsPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoDetailsPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player the manager holds when the screen goes away.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressedSupport() {
        // If the player is fullscreen, back only leaves fullscreen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void replyOnclik(int position) {
        CommentListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
        String uname = dataBean.getUname();
        String id = dataBean.getId();
        showCustomView("回复 " + uname + "：" , id);
    }

    @Override
    public void allCommentOnClick(int position) {
        CommentListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
        CommentListBean.DataBeanX.DataBean.UserHeadimgBean user_headimg = dataBean.getUser_headimg();
        String id = dataBean.getId();
        String ctime = dataBean.getCtime();
        String description = dataBean.getDescription();
        String uname = dataBean.getUname();
        String avatar_big = user_headimg.getAvatar_big();
        Intent intent = new Intent(mContext, CommentDetailsActivity.class);
        intent.putExtra("cid", id);
        intent.putExtra("ctime", ctime);
        intent.putExtra("description", description);
        intent.putExtra("uname", uname);
        intent.putExtra("avatar_big", avatar_big);
        intent.putExtra("mv_id", mv_id);
        ArmsUtils.startActivity(intent);
    }
}
