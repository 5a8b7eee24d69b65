/*
 * Shows a word category's daily plan and lets the user pick how many days to finish it, turning
 * that choice into a words-per-day count. init builds a day picker and calls loadData. The
 * WordDayTaskBean reply is handled in showData, which fills the labels and the residue_word and
 * day_word_num fields. Scrolling the picker recomputes day_word_num from residue_word, and the
 * study button sends it back. The WordUpDayTaskBean reply then sets result 2001 and closes the
 * screen, while choosing another category returns a new cate_id and reloads.
 */
package com.ixletor.app.home.mvp.ui.word.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.word.adapter.ScrollPickerAdapter;
import com.ixletor.app.home.mvp.ui.word.view.ScrollPickerView;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.WordDayTaskBean;
import com.ixletor.app.newmvp.httpbean.WordUpDayTaskBean;
import com.ixletor.app.newmvp.presenter.WordPresenter;
import com.ixletor.app.widget.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DailyWordActivity extends BaseActivity {

    @BindView(R.id.daily_word_image)
    RoundImageView dailyWordImage;
    @BindView(R.id.daily_word_title)
    TextView dailyWordTitle;
    @BindView(R.id.daily_word_zhangwo)
    TextView dailyWordZhangwo;
    @BindView(R.id.daily_word_shengyu)
    TextView dailyWordShengyu;
    @BindView(R.id.daily_word_ciku_btn)
    TextView dailyWordCikuBtn;
    @BindView(R.id.daily_word_timedata)
    TextView dailyWordTimedata;
    @BindView(R.id.daily_word_learn)
    TextView dailyWordLearn;
    @BindView(R.id.daily_word_time)
    ScrollPickerView dailyWordTime;
    @BindView(R.id.daily_word_day)
    TextView dailyWordDay;
    @BindView(R.id.daily_word_study_btn)
    Button dailyWordStudyBtn;

    /**
     * Created lazily by loadData, which init always calls, so it exists before any button click
     * reaches onViewClicked.
     */
    private WordPresenter wordPresenter;
    private String cate_id;
    /**
     * Remaining word count from the last day-task response; it stays 0 until the first response
     * arrives, so a scroll before then yields 0 words per day.
     */
    private int residue_word;
    /**
     * Words per day: first the server's value, then recomputed on each picker scroll, and finally
     * sent as a string by the study button.
     */
    private int day_word_num;

    @Override
    public void init() {
        setTitle("每日计划");
        // May be null if the caller put no such extra; it is passed to the presenter as is.
        cate_id = getIntent().getStringExtra("cate_id");
        List<String> dataList = new ArrayList<>();
        // The list holds 60 labels, entry i standing for i + 1 days, from 1天 to 60天.
        for (int i = 0; i < 60; i++) {
            dataList.add((i + 1) + "天");
        }
        //RecyclerView的布局方式
        dailyWordTime.setLayoutManager(new LinearLayoutManager(mContext));
        //生成Adapter
        ScrollPickerAdapter pickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<>(this)
                .setDataList(dataList)
                .selectedItemOffset(1)
                .visibleItemNumber(3)
                .setDivideLineColor("#4d9dff")
                .setItemViewProvider(null)
                .setOnScrolledListener(new ScrollPickerAdapter.OnScrollListener() {
                    @Override
                    public void onScrolled(View dataTextView, int position) {
                        // Only the callback reported with position 0 updates the plan; the day
                        // count is read from that view's tag, which must hold an Integer or the
                        // cast fails.
                        if (position == 0) {
                            int tag = (int) (dataTextView.getTag());
                            // Rounds up so the plan covers every remaining word: 100 words over 30
                            // days gives ceil(3.33) = 4 per day, while the double cast keeps
                            // integer division from truncating to 3.
                            day_word_num = (int) Math.ceil(residue_word / (double) tag);
                            Log.e("day_word_num", "" + day_word_num);
                            dailyWordDay.setText(day_word_num + "词");
                            // The finish date shown is today plus the picked number of days.
                            dailyWordTimedata.setText(getDateStr(System.currentTimeMillis(), tag));
                        }
                    }
                })
                .build();
        //设置Adapter
        dailyWordTime.setAdapter(pickerAdapter);

        loadData();
    }

    private void loadData() {
        if (wordPresenter == null) {
            wordPresenter = new WordPresenter(this);
        }
        // The reply is handled later in showData.
        wordPresenter.getWordDayTaskPresenter(cate_id);
    }

    @OnClick({R.id.daily_word_ciku_btn, R.id.daily_word_study_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daily_word_ciku_btn://更换
                Intent intent = new Intent(mContext, WordLibraryActivity.class);
                // Request code 2002 is matched in onActivityResult together with result 2001.
                startActivityForResult(intent, 2002);
                break;
            case R.id.daily_word_study_btn://确定
                // Sends whatever day_word_num the last scroll or response left, converted to a
                // string.
                wordPresenter.getWordUpDayTaskPresenter(cate_id, day_word_num + "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the library screen returned 2001 with data; its cate_id replaces the
        // current one before the new request.
        if (requestCode == 2002 && resultCode == 2001 && data != null) {
            cate_id = data.getStringExtra("cate_id");
            loadData();
        }
    }

    //时间戳转日期
    public String getDateStr(long timeStamp, int day) {
        // The long cast comes first so the whole product is computed in long: 60 days is
        // 5,184,000,000 ms, above the int maximum of 2,147,483,647. A day is taken as exactly
        // 86,400,000 ms.
        Date date = new Date(timeStamp + (long) day * 24 * 60 * 60 * 1000);
        // Formats in the device's default time zone, so two days after a timestamp on the 1st of a
        // month gives the 3rd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    @Override
    public void showData(BaseHttpBean response) {
        if (response instanceof WordDayTaskBean) {
            WordDayTaskBean.DataBean data = ((WordDayTaskBean) response).getData();
            String cate_name = data.getCate_name();
            int learn_word = data.getLearn_word();
            residue_word = data.getResidue_word();
            day_word_num = data.getDay_word_num();
            int need_day = data.getNeed_day();

            // Any category name other than the two matched strings falls back to the third image.
            if ("真题高频词".equals(cate_name)) {
                dailyWordImage.setImageResource(R.mipmap.wordlib_zhenti_img);
            } else if ("基础入门词".equals(cate_name)) {
                dailyWordImage.setImageResource(R.mipmap.wordlib_jichu_img);
            } else {
                dailyWordImage.setImageResource(R.mipmap.wordlib_changkao_img);
            }
            dailyWordTitle.setText(cate_name);
            dailyWordZhangwo.setText("我已掌握：" + learn_word);
            dailyWordShengyu.setText("剩余新词：" + residue_word);
            dailyWordLearn.setText(residue_word + "词");
            dailyWordDay.setText(day_word_num + "词");
            // Moves the picker by the server's need_day; the onScrolled callback may then
            // recompute day_word_num from residue_word and replace the server value.
            dailyWordTime.scrollToPosition(need_day + 1);
            // The finish date here comes straight from need_day, not from the picker.
            dailyWordTimedata.setText(getDateStr(System.currentTimeMillis(), need_day));
        } else if (response instanceof WordUpDayTaskBean) {
            // 2001 is the result code HomeWordActivity checks before reloading its summary.
            setResult(2001);
            this.finish();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_dailyword;
    }
}
