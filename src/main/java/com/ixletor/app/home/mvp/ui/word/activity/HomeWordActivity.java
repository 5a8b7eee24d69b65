/*
 * Shows the user's word-study summary and launches the library, daily plan and word pages. init
 * fills the header from stored preferences and calls loadData. The WordHomeBean reply is handled
 * in showData, which stores cate_id, cate_name, new_word and learn_word for the buttons and fills
 * the progress labels. Every screen launched from here uses request 2000. A 2001 result from any
 * of them triggers a reload, so the summary refreshes after a plan is saved or a category is
 * changed.
 */
package com.ixletor.app.home.mvp.ui.word.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.WordHomeBean;
import com.ixletor.app.newmvp.presenter.WordPresenter;
import com.ixletor.app.widget.RoundImageView;
import com.jess.arms.utils.StatusBarUtil;
import com.yanzhenjie.sofia.StatusView;

public class HomeWordActivity extends BaseActivity {

    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.home_word_top)
    RelativeLayout homeWordTop;
    @BindView(R.id.word_head_image)
    RoundImageView wordHeadImage;
    @BindView(R.id.word_name)
    TextView wordName;
    @BindView(R.id.word_days)
    TextView wordDays;
    @BindView(R.id.word_days_number)
    TextView wordDaysNumber;
    @BindView(R.id.word_zong_number)
    TextView wordZongNumber;
    @BindView(R.id.word_new_word_back_btn)
    TextView wordNewWordBackBtn;
    @BindView(R.id.word_old_word_back_btn)
    TextView wordOldWordBackBtn;
    @BindView(R.id.word_bottom_layout_line)
    LinearLayout wordBottomLayoutLine;
    @BindView(R.id.word_new_word_btn)
    TextView wordNewWordBtn;
    @BindView(R.id.word_thesaurus_btn)
    TextView wordThesaurusBtn;
    @BindView(R.id.word_bottom_layout)
    LinearLayout wordBottomLayout;
    private WordPresenter wordPresenter;
    /**
     * Null until the first summary response; a daily-plan or word-page launch before then passes a
     * null extra.
     */
    private String cate_id;
    private String cate_name;
    /**
     * Gate counts from the last response; while either is 0, its button only shows a toast.
     */
    private int learn_word;
    private int new_word;

    @Override
    public void init() {
        statusView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null);
        setTitle("研词通");
        // Both preferences default to an empty string, so a missing avatar simply skips loading.
        String headImgUrl = PreferenceUtil.getInstance(mContext).getString("user_avatar", "");
        String name = PreferenceUtil.getInstance(mContext).getString("uname", "");
        // Only values starting with http are loaded, as a circle image; otherwise the layout's own
        // image stays.
        if (headImgUrl.startsWith("http")) {
            GlideLoaderUtil.LoadCircleImage(mContext, headImgUrl, wordHeadImage);
        }
        wordName.setText(name);

        loadData();
    }

    private void loadData() {
        if (wordPresenter == null) {
            wordPresenter = new WordPresenter(this);
        }
        // Results come back through showData.
        wordPresenter.getWordHomePresenter();
    }

    @OnClick({R.id.toolbar_back, R.id.word_day_task_btn, R.id.word_new_word_btn, R.id.word_old_word_back_btn,
            R.id.word_new_word_back_btn, R.id.word_thesaurus_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                this.finish();
                break;
            case R.id.word_thesaurus_btn://词库
                Intent wordLibraryintent = new Intent(mContext, WordLibraryActivity.class);
                // Shares request code 2000 with the other launches, so a 2001 result from the
                // library also reloads this screen.
                startActivityForResult(wordLibraryintent, 2000);
                break;
            case R.id.word_day_task_btn://每日计划
                Intent intent = new Intent(mContext, DailyWordActivity.class);
                // Passes the category from the last summary; DailyWordActivity returns 2001 after
                // its plan is uploaded, which refreshes the counts here.
                intent.putExtra("cate_id", cate_id);
                startActivityForResult(intent, 2000);
                break;
            case R.id.word_new_word_btn://新词
                // Opens the word page only when the last summary reported new words; this launch
                // sends wordType 2 and the review launch sends wordType 1, both with type 1.
                if (new_word > 0) {
                    Intent newintent = new Intent(mContext, WordPageActivity.class);
                    newintent.putExtra("cate_id", cate_id);
                    newintent.putExtra("wordType", 2);
                    newintent.putExtra("type", 1);
                    newintent.putExtra("cate_name", cate_name);
                    startActivityForResult(newintent, 2000);
                } else {
                    Toast.makeText(mContext, "没有新单词", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.word_old_word_back_btn://复习
                if (learn_word > 0) {
                    Intent oldintent = new Intent(mContext, WordPageActivity.class);
                    oldintent.putExtra("cate_id", cate_id);
                    oldintent.putExtra("wordType", 1);
                    oldintent.putExtra("type", 1);
                    oldintent.putExtra("cate_name", cate_name);
                    startActivityForResult(oldintent, 2000);
                } else {
                    Toast.makeText(mContext, "没有需要复习的单词", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.word_new_word_back_btn://没做的单词
                // Unlike the other two word-page launches, this one has no count gate and sends no
                // wordType or type extras.
                Intent intent1 = new Intent(mContext, WordPageActivity.class);
                intent1.putExtra("cate_id", cate_id);
                intent1.putExtra("cate_name", cate_name);
                startActivityForResult(intent1, 2000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the summary unchanged; data is never read, so a null intent is
        // fine.
        if (requestCode == 2000 && resultCode == 2001) {
            loadData();
        }
    }

    @Override
    public void showData(BaseHttpBean response) {
        if (response instanceof WordHomeBean) {
            WordHomeBean.DataBean data = ((WordHomeBean) response).getData();
            // Concatenating an empty string turns the server value into the String extra that the
            // launched screens read.
            cate_id = data.getCate_id() + "";
            cate_name = data.getCate_name();
            int need_day = data.getNeed_day();
            int day_word_num = data.getDay_word_num();
            int today_learn = data.getToday_learn();
            int count = data.getCount();
            int residue_word = data.getResidue_word();
            new_word = data.getNew_word();
            learn_word = data.getLearn_word();

            // need_day feeds only this label, while today_learn and day_word_num form today's
            // count, e.g. 12/20个.
            wordDays.setText(cate_name + "完成还剩 " + need_day + " 天");
            wordDaysNumber.setText(today_learn + "/" + day_word_num + "个");
            // Shows residue_word over count, e.g. 120/500词.
            wordZongNumber.setText(residue_word + "/" + count + "词");
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_home_word;
    }
}
