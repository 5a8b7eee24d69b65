/*
 * Shows a paged list of questions for the id passed to newInstance and lets a logged-in user post
 * a question or reply through a bottom dialog. Pull-to-refresh and load-more set isRefresh and
 * nowPage, then fetchData asks QuestionPresenter for a page. The presenter answers through
 * showData, which replaces or extends dataBeans and toggles the load-more footer. The click
 * callbacks set qId and comment_id before opening the dialog, and these decide what addQuestions
 * posts. A successful post reloads page one.
 */
package com.ixletor.app.home.mvp.ui.public_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.QuestionPartCommentAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.QuestionsListAdapter;
import com.ixletor.app.newmvp.activity.QuestionsDetailsActivity;
import com.ixletor.app.newmvp.base.BaseFragment;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.AddCommentBean;
import com.ixletor.app.newmvp.httpbean.QuestionListBean;
import com.ixletor.app.newmvp.presenter.QuestionPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class QuestionsFragment extends BaseFragment implements QuestionsListAdapter.OnClickListener, QuestionPartCommentAdapter.QuestionPartOnClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.commit_this_course)
    TextView commitThisCourse;

    private int nowPage = 1;
    /**
     * Page size, and also the end test in showData: a page with fewer items than this is treated
     * as the last one.
     */
    private int count = 10;
    private int totalRows;
    private boolean isRefresh = true;//判断是刷新还是加载更多
    private QuestionsListAdapter questionsListAdapter;
    private List<QuestionListBean.DataBean> dataBeans = new ArrayList<>();
    private String id;
    private QuestionPresenter questionPresenter;
    private MaterialDialog dialog;
    private EditText contentInput;
    private TextView commentCommit;
    private RatingBar ratiing;
    /**
     * qId and comment_id are never both set by the callbacks. A reply to a question sets qId, a
     * reply to a comment sets comment_id, and a new question clears both. They are read when the
     * dialog is submitted.
     */
    private String qId = "";//回复的id
    private String comment_id = "";//评论的id
    private TextView dialog_title;


    /**
     * The id goes into the arguments Bundle, and init reads it back with an empty-string default.
     */
    public static QuestionsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        QuestionsFragment courseFragment = new QuestionsFragment();
        courseFragment.setArguments(bundle);
        return courseFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qa;
    }

    @Override
    public void init() {
        id = getArguments().getString("id", "");
        // dataBeans is handed to the adapter and afterwards only changed in place, never
        // reassigned. showData follows each change with notifyDataSetChanged.
        questionsListAdapter = new QuestionsListAdapter(mContext, dataBeans, this);
        questionsListAdapter.setmOnClickListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(questionsListAdapter);
        recycleView.setNestedScrollingEnabled(false);

        commitThisCourse.setText("提问题...");
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and makes the response replace the list. Load-more
                // increments nowPage before fetching, so its response is appended.
                isRefresh = true;
                nowPage = 1;
                fetchData();
            }

            @Override
            public void onLoadmore() {
                isRefresh = false;
                nowPage++;
                fetchData();
            }
        });
        springview.setHeader(new DefaultHeader(mContext));
        springview.setFooter(new DefaultFooter(mContext));
    }

    @Override
    public void fetchData() {
        // The presenter is created lazily, here or in addQuestions, and then reused for later
        // requests.
        if (questionPresenter == null) {
            questionPresenter = new QuestionPresenter(this);
        }
        questionPresenter.getQuestionListPresenter(nowPage, count, id);
    }

    private void comment() {//未登录则跳转登录，否则弹出提问框
        // A missing or empty oauth_token counts as logged out and opens LoginActivity instead of
        // the dialog.
        if (TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null))) {
            launchActivity(new Intent(_mActivity, LoginActivity.class));
        } else {
            qId = "";
            comment_id = "";
            showCustomView("发问题...");
        }
    }

    public void showCustomView(String title) {
        // The dialog and its child views are built once and cached. Later calls only change the
        // title and show the dialog again, so the single submit listener serves every mode and
        // reads qId and comment_id at click time.
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(_mActivity)
                    .customView(R.layout.dialog_comment, true)
                    .positiveText("")
                    .negativeText("")
                    .build();

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            //宽度铺满屏幕
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = ScreenUtils.getScreenWidth();
            window.setAttributes(wlp);
            contentInput = dialog.getCustomView().findViewById(R.id.content);
            commentCommit = dialog.getCustomView().findViewById(R.id.commentClick);
            dialog_title = dialog.getCustomView().findViewById(R.id.dialog_title);
            ratiing = dialog.getCustomView().findViewById(R.id.grade);
            // The shared dialog layout's rating bar is hidden, and addQuestions sends no rating.
            ratiing.setVisibility(View.GONE);
            commentCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput(contentInput);
                    ratiing.getRating();
                    String content = contentInput.getText().toString();
                    // Empty input keeps the dialog open and shows a toast. Otherwise the text is
                    // posted and the dialog closes. The input is cleared later, when showData
                    // receives AddCommentBean.
                    if (TextUtils.isEmpty(content)) {
                        showToast("请输入提问内容...");
                        return;
                    }
                    upComment(content);
                    dialog.dismiss();
                }
            });
        }
        dialog_title.setText(title);
        dialog.show();
    }

    private void upComment(String content) {
        addQuestions(id, content, qId, comment_id);
    }

    private void showToast(String content) {
        ToastUtils.show(_mActivity, content);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @OnClick(R.id.commit_this_course)
    public void onViewClicked() {
        comment();
    }


    @Override
    public void showData(BaseHttpBean result) {
        // Results of both presenter calls arrive here and are told apart by type. Any other result
        // type is ignored.
        if (result instanceof QuestionListBean) {
            List<QuestionListBean.DataBean> data = ((QuestionListBean) result).getData();
            // With count 10 on a refresh, a 7-item page disables load-more and a 10-item page
            // enables it. An empty page leaves the footer as it was.
            if (isRefresh) {
                dataBeans.clear();
                dataBeans.addAll(data);
                if (data.size() > 0) {
                    if (data.size() < count) {
                        springview.setEnableFooter(false);
                    } else {
                        springview.setEnableFooter(true);
                    }
                }
            } else {
                // When loading more, a short page such as 4 of 10, or an empty one, shows the
                // end-of-list toast and disables the footer.
                dataBeans.addAll(data);
                if (data.size() < count) {
                    Toast.makeText(mContext, "已经到底啦！", Toast.LENGTH_SHORT).show();
                    springview.setEnableFooter(false);
                } else {
                    springview.setEnableFooter(true);
                }
            }
            springview.onFinishFreshAndLoad();
            questionsListAdapter.notifyDataSetChanged();
        } else if (result instanceof AddCommentBean) {
            //刷新评论列表
            contentInput.setText("");
            // isRefresh and page 1 make the reload replace the list, so the new post shows up.
            isRefresh = true;
            nowPage = 1;
            fetchData();

        }
    }

    @Override
    public void replyOnclik(int position) {
        // position indexes dataBeans directly, so it must refer to this same list.
        QuestionListBean.DataBean dataBean = dataBeans.get(position);
        String uname = dataBean.getUname();
        qId = dataBean.getId();
        comment_id = "";
        showCustomView("回复：" + uname);
    }

    @Override
    public void allCommentOnClick(int position) {
        QuestionListBean.DataBean dataBean = dataBeans.get(position);
        // This local id is the question's own id, sent as qid. this.id is the fragment's argument,
        // sent as id.
        String id = dataBean.getId();
        String ctime = dataBean.getCtime();
        String description = dataBean.getQst_description();
        String uname = dataBean.getUname();
        String avatarBig = dataBean.getUser_headimg().getAvatar_big();
        Intent intent = new Intent(mContext, QuestionsDetailsActivity.class);
        intent.putExtra("id", this.id);
        intent.putExtra("qid", id);
        intent.putExtra("ctime", ctime);
        intent.putExtra("description", description);
        intent.putExtra("uname", uname);
        intent.putExtra("avatar_big", avatarBig);
        startActivity(intent);

    }

    @Override
    public void onClick(String name, String commentId) {
        // The reverse of replyOnclik: it sets comment_id and clears qId.
        comment_id = commentId;
        qId = "";
        showCustomView("回复：" + name);
    }

    private void addQuestions(String question_course_id, String description, String qst_id, String rpy_comment_id) {
        if (questionPresenter == null) {
            questionPresenter = new QuestionPresenter(this);
        }
        questionPresenter.addNewQuestionPresenter(question_course_id, description, qst_id, rpy_comment_id);
    }

}
