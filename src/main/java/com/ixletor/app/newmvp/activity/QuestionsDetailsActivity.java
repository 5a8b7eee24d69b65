/*
 * Shows one question with its replies and lets the user post a reply, either to the question
 * itself or to a single reply. The question header comes from intent extras, and replies load page
 * by page through QuestionPresenter, with nowPage and isRefresh deciding whether a response
 * replaces or extends the list. One bottom dialog is built on first use and reused. Before it is
 * shown, the callers set comment_id and the qid to send. A successful post comes back through
 * showData and reloads the first page.
 */
package com.ixletor.app.newmvp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.adapter.QuestionAllAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.AddCommentBean;
import com.ixletor.app.newmvp.httpbean.QuestionnAllBean;
import com.ixletor.app.newmvp.presenter.QuestionPresenter;
import com.ixletor.app.widget.RoundImageView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class QuestionsDetailsActivity extends BaseActivity implements QuestionAllAdapter.OnClickListener {
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.comment_details_img)
    RoundImageView commentDetailsImg;
    @BindView(R.id.comment_details_name)
    TextView commentDetailsName;
    @BindView(R.id.comment_details_time)
    TextView commentDetailsTime;
    @BindView(R.id.comment_details_content)
    TextView commentDetailsContent;
    @BindView(R.id.comment_author_details_relativelayout)
    RelativeLayout commentAuthorDetailsRelativelayout;
    @BindView(R.id.video_details_recycler)
    RecyclerView videoDetailsRecycler;
    @BindView(com.jess.arms.R.id.springview)
    SpringView springview;
    @BindView(R.id.comment_details_share)
    TextView commentDetailsShare;
    @BindView(R.id.comment_details_pl)
    TextView commentDetailsPl;
    @BindView(R.id.comment_details_relativelayout)
    RelativeLayout commentDetailsRelativelayout;
    private QuestionAllAdapter questionAllAdapter;
    /**
     * One-based page number of the next reply request.
     */
    private int nowPage = 1;
    /**
     * Page size. A response with fewer rows than this is treated as the last page.
     */
    private int count = 10;
    /**
     * True when the next reply response should replace the list, false when it should be appended.
     */
    private boolean isRefresh = true;
    private QuestionPresenter questionPresenter;
    /**
     * Id from the intent that goes out with every new reply. It is separate from qid, which
     * selects the reply list to load.
     */
    private String id;
    private String qid = "";
    private List<QuestionnAllBean.DataBean> dataBeans = new ArrayList<>();
    private String uname;
    @Override
    public int getLayoutID() {
        return R.layout.activity_comment_details;
    }

    @Override
    public void init() {
        setTitle("提问详情");
        Intent intent = getIntent();
        // Header fields are only displayed, while id, qid and uname are kept for later requests
        // and dialog titles.
        id = intent.getStringExtra("id");
        qid = intent.getStringExtra("qid");
        String ctime = intent.getStringExtra("ctime");
        String description = intent.getStringExtra("description");
        uname = intent.getStringExtra("uname");
        String avatar_big = intent.getStringExtra("avatar_big");
        commentDetailsName.setText(uname);
        commentDetailsTime.setText(ctime);
        commentDetailsContent.setText(description);
        GlideLoaderUtil.LoadPortraitImage(mContext, avatar_big, commentDetailsImg);

        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down reloads from page 1 and replaces the list.
                isRefresh = true;
                nowPage = 1;
                fetchData();
            }

            @Override
            public void onLoadmore() {
                // nowPage is advanced before the request, so it names the page now being asked
                // for. For example, after page 1 the first load-more requests page 2.
                isRefresh = false;
                nowPage++;
                fetchData();
            }
        });

        springview.setHeader(new DefaultHeader(mContext));
        springview.setFooter(new DefaultFooter(mContext));

        questionAllAdapter = new QuestionAllAdapter(mContext, dataBeans);
        questionAllAdapter.setOnClickListener(this);
        videoDetailsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        videoDetailsRecycler.setAdapter(questionAllAdapter);
        fetchData();
    }

    /**
     * Creates the presenter lazily because addQuestions may already have created it. It then
     * requests page nowPage of count rows for this question.
     */
    private void fetchData() {
        if (questionPresenter == null) {
            questionPresenter = new QuestionPresenter(this);
        }
        questionPresenter.getCourseReplyListPresenter(nowPage, count, qid);
    }


    @OnClick(R.id.comment_details_pl)
    public void onViewClicked() {
        // An empty comment_id makes the next post a reply to the question itself rather than to an
        // earlier reply.
        comment_id = "";
        showCustomView("回复：" + uname, qid);
    }

    private MaterialDialog dialog;
    private RatingBar ratiing;//评分
    private TextView commentCommit;
    private EditText contentInput;
    private TextView dialog_title;
    // qid of the reply the dialog is currently open for
    private String replyQid = "";

    /**
     * The dialog and its views are created only once. Later calls only store the qid and change
     * the title, so the submit listener reads replyQid when tapped and always uses the latest qid.
     */
    public void showCustomView(String title, String qid) {
        replyQid = qid;
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(mContext).customView(R.layout.dialog_comment, true)
                    .positiveText("").negativeText("").build();


            Window window = dialog.getWindow();
            // Docks the dialog at the bottom and stretches it to full screen width.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = (ScreenUtils.getScreenWidth());
            window.setAttributes(attributes);

            contentInput = (EditText) dialog.getCustomView().findViewById(R.id.content);
            commentCommit = (TextView) dialog.getCustomView().findViewById(R.id.commentClick);
            dialog_title = (TextView) dialog.getCustomView().findViewById(R.id.dialog_title);
            ratiing = (RatingBar) dialog.getCustomView().findViewById(R.id.grade);
            ratiing.setVisibility(View.GONE);

            commentCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput(contentInput);
                    ratiing.getRating();
                    String content = contentInput.getText().toString();
                    // With empty input the dialog stays open and nothing is sent.
                    if (TextUtils.isEmpty(content)) {
                        showToast("请输入提问内容...");
                        return;
                    }
                    upComment(content, replyQid);
                    dialog.dismiss();
                }
            });


        }
        dialog_title.setText(title);
        dialog.show();
    }

    private void upComment(String content, String qid) {
        // id and comment_id are read from the fields at the moment of submission, so they reflect
        // whichever entry point opened the dialog last.
        addQuestions(id, content, qid, comment_id);
    }

    private void addQuestions(String id, String content, String qid, String comment_id) {
        if (questionPresenter == null) {
            questionPresenter = new QuestionPresenter(this);
        }
        questionPresenter.addNewQuestionPresenter(id, content, qid, comment_id);
    }

    private void showToast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void showData(BaseHttpBean bean) {
        if (bean instanceof QuestionnAllBean) {
            QuestionnAllBean allBean = (QuestionnAllBean) bean;
            // On a refresh the list is replaced, and the footer is enabled only for a full page.
            // For example, 10 rows keep load-more available, 6 rows turn it off, and 0 rows leave
            // the footer as it was.
            List<QuestionnAllBean.DataBean> datas = allBean.getData();
            if (isRefresh) {
                dataBeans.clear();
                dataBeans.addAll(datas);
                if (datas.size() > 0) {
                    if (datas.size() < count) {
                        springview.setEnableFooter(false);
                    } else {
                        springview.setEnableFooter(true);
                    }
                }
            } else {
                // Load-more appends. A short page, such as 4 rows on page 2 giving 14 in total,
                // shows the end-of-list toast and turns the footer off.
                dataBeans.addAll(datas);
                if (datas.size() < count) {
                    Toast.makeText(mContext, "已经到底啦！", Toast.LENGTH_SHORT).show();
                    springview.setEnableFooter(false);
                } else {
                    springview.setEnableFooter(true);
                }
            }
            // Ends the refresh or load animation for both branches before the adapter redraws.
            springview.onFinishFreshAndLoad();
            questionAllAdapter.notifyDataSetChanged();
        } else if (bean instanceof AddCommentBean) {
            // After a successful post the input is cleared for the next use of the reused dialog,
            // and the list reloads from page 1 so the new reply appears.
            contentInput.setText("");
            isRefresh = true;
            nowPage = 1;
            fetchData();
        }
    }

    /**
     * Id of the reply being answered, or empty when answering the question. It is set just before
     * the dialog opens and read when the reply is submitted.
     */
    private String comment_id = "";

    @Override
    public void onClick(int position) {
        // Replying to a row sends that row's id as comment_id with an empty qid, which is the
        // opposite pairing from onViewClicked.
        QuestionnAllBean.DataBean bean = dataBeans.get(position);
        String uname = bean.getUname();
        comment_id = bean.getId();
        showCustomView("回复：" + uname, "");
    }
}
