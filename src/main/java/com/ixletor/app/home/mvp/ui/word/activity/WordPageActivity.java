/*
 * Shows one word at a time with its soundmark, meaning, example sentence, translation and skill
 * note, and plays the word or example audio through a single MediaPlayer. The intent's wordType
 * picks the source of words. 1 loads mastered words by page, 2 loads new words by page, and any
 * other value loads by the last word's id. Every WordPresenter reply arrives in showData. A
 * WordBean reply fills the screen and updates id, word and the audio URLs that later clicks read.
 * A MasterWordBean reply, sent after the master or new-word button, shows its message and then
 * loads the next word.
 */
package com.ixletor.app.home.mvp.ui.word.activity;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.live.ui.R;
import com.ixletor.app.home.mvp.ui.word.interback.OnScrollToNextPageListener;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.MasterWordBean;
import com.ixletor.app.newmvp.httpbean.WordBean;
import com.ixletor.app.newmvp.presenter.WordPresenter;
import com.jess.arms.utils.StatusBarUtil;
import com.yanzhenjie.sofia.StatusView;

import java.io.IOException;

public class WordPageActivity extends BaseActivity implements  OnScrollToNextPageListener, MediaPlayer.OnPreparedListener {
    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(com.ixletor.app.R.id.word_top)
    RelativeLayout wordTop;
    @BindView(com.ixletor.app.R.id.word_word)
    TextView wordWord;
    @BindView(com.ixletor.app.R.id.word_soundmark)
    TextView wordSoundmark;
    @BindView(com.ixletor.app.R.id.word_interpretation)
    TextView wordInterpretation;
    @BindView(com.ixletor.app.R.id.word_example)
    TextView wordExample;
    @BindView(com.ixletor.app.R.id.word_translate)
    TextView wordTranslate;
    @BindView(com.ixletor.app.R.id.word_new_word_btn)
    TextView word_new_word_btn;
    @BindView(com.ixletor.app.R.id.word_master_btn)
    TextView wordMasterBtn;
    @BindView(com.ixletor.app.R.id.word_next_btn)
    TextView wordNextBtn;
    @BindView(com.ixletor.app.R.id.word_exampleAndtranslate_linearlayout)
    LinearLayout wordExampleAndtranslateLinearlayout;
    @BindView(com.ixletor.app.R.id.word_skill_linearlayout)
    LinearLayout wordSkillLinearlayout;
    @BindView(com.ixletor.app.R.id.word_skill)
    TextView wordSkill;
    @BindView(com.ixletor.app.R.id.word_title)
    TextView wordTitle;
    private WordPresenter wordPresenter;

    String currentLang = "英文（美国）";
    boolean isSynthesizing = false;
    /**
     * Starts empty, so the first load for the default wordType sends ""; after that it holds the
     * id of the word last shown.
     */
    private String id = "";
    String currentVoice = "6";

    private float speeds = 1.0f;
    private float volume = 1.5f;

    private String speakUrl = "";

    /**
     * Created in init, reused for every clip through reset in initMediaplayer, and released and
     * set to null in onDestroy.
     */
    private MediaPlayer player;
    private Handler handler = new Handler();

    private String cate_id;
    private int type;
    private String word;
    private String example;
    private String example_voice;
    private String ph_am_mp3;
    /**
     * Starts at 1 and is increased on every WordBean reply, including one with no data; only the
     * mastered and new-word loads send it.
     */
    private int page = 1;

    //确定是哪个页面跳过来的  0 单词页面    1 点击了掌握    2新单词   0、1、2
    private int wordType = 0;

    /**
     * Set to true once a WordBean arrives with null data and not set back in this class; after
     * that, MasterWordBean replies no longer load another word.
     */
    private boolean isWord = false;       //是否有新单词   true 没有  false 有
    @Override
    public int getLayoutID() {
        return com.ixletor.app.R.layout.activity_wordpage;
    }

    @Override
    public void init() {
        statusView.setBackgroundColor(ContextCompat.getColor(mContext, com.ixletor.app.R.color.colorPrimary));
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null);
        String cate_name = getIntent().getStringExtra("cate_name");
        cate_id = getIntent().getStringExtra("cate_id");
        // type is only forwarded, with the master and new-word requests.
        type = getIntent().getIntExtra("type", 0);
        wordType = getIntent().getIntExtra("wordType", 0);
        wordTitle.setText(cate_name);
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        //判断点的页面
        if (wordType == 1) {
            loadMasterData();
            wordMasterBtn.setVisibility(View.GONE);
        } else if (wordType == 2) {
            loadNewWordData();
            word_new_word_btn.setVisibility(View.GONE);
        } else {
            loadWordData(id);
        }


    }

    /**
     * 加载单词
     */
    private void loadWordData(String id) {
        // Each request method creates the presenter on first use, so any of them can be the first
        // call.
        if (wordPresenter == null) {
            wordPresenter = new WordPresenter(this);
        }
        wordPresenter.getWordPresneter(id, cate_id);
    }

    /**
     * 掌握
     */
    public void masterData(String id) {
        if (wordPresenter == null) {
            wordPresenter = new WordPresenter(this);
        }
        // Sends the current word's id; the reply is a MasterWordBean that showData turns into a
        // message and a load of the next word.
        wordPresenter.getWordMasterPresenter(id, type, cate_id);
    }

    /**
     * 生词
     */
    public void newWordData(String id) {
        if (wordPresenter == null) {
            wordPresenter = new WordPresenter(this);
        }
        wordPresenter.getWordNewPresnter(id, type, cate_id);
    }

    /**
     * 加载掌握的单词
     */
    public void loadMasterData() {
        if (wordPresenter == null) {
            wordPresenter = new WordPresenter(this);
        }
        wordPresenter.getMasterWordPrenter(page, cate_id);
    }

    /**
     * 加载生词
     */
    public void loadNewWordData() {
        if (wordPresenter == null) {
            wordPresenter = new WordPresenter(this);
        }
        wordPresenter.getNewWordPrenter(page, cate_id);
    }

    @OnClick({com.ixletor.app.R.id.word_back, com.ixletor.app.R.id.word_soundmark, com.ixletor.app.R.id.word_example, com.ixletor.app.R.id.word_master_btn, com.ixletor.app.R.id.word_new_word_btn, com.ixletor.app.R.id.word_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.ixletor.app.R.id.word_back:
                // Result code 2001 is set with no data intent, as the back key does in onKeyDown.
                setResult(2001);
                finish();
                break;
            case com.ixletor.app.R.id.word_soundmark:
                //单词发音
                if (!TextUtils.isEmpty(ph_am_mp3)) {
                    initMediaplayer(ph_am_mp3);
                } else {
                    Toast.makeText(mContext, "无发音地址", Toast.LENGTH_SHORT).show();
                }
                break;
            case com.ixletor.app.R.id.word_example:
                //例句发音
                if (!TextUtils.isEmpty(example_voice)) {
                    initMediaplayer(example_voice);
                } else {
                    Toast.makeText(mContext, "无发音地址", Toast.LENGTH_SHORT).show();
                }
                break;
            case com.ixletor.app.R.id.word_master_btn:
                //掌握
                masterData(id);
                break;
            case com.ixletor.app.R.id.word_new_word_btn:
                //生词
                newWordData(id);
                break;
            case com.ixletor.app.R.id.word_next_btn:
                //下一个
                if (wordType == 1) {
                    loadMasterData();
                } else if (wordType == 2) {
                    loadNewWordData();
                } else {
                    loadWordData(id);
                }
                break;
        }
    }

    /**
     * 例句内容处理
     */
    private void setWordExampleText(String example) {
        //例句
        if (!TextUtils.isEmpty(example)) {
            int i = example.indexOf(word);
            // The trailing space gives the speaker image a character to cover without hiding any
            // of the sentence.
            SpannableString spannableString = new SpannableString(example + " ");
            if (i != -1) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, com.ixletor.app.R.color.color_df0500)), i, i + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int i1 = spannableString.length();

            Drawable drawable = ContextCompat.getDrawable(mContext, com.ixletor.app.R.mipmap.word_example_laba);
            // ImageSpan draws the drawable inside its bounds, so they are set to the intrinsic
            // size before the span is made.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, i1 - 1, i1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            wordExample.setText(spannableString);
            wordExampleAndtranslateLinearlayout.setVisibility(View.VISIBLE);
            wordExample.setVisibility(View.VISIBLE);
            wordTranslate.setVisibility(View.VISIBLE);
        } else {
            // An empty or null example hides the whole example-and-translation block.
            wordExampleAndtranslateLinearlayout.setVisibility(View.GONE);
            wordExample.setVisibility(View.GONE);
            wordTranslate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollToNextPage(int position) {

    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {
        if (baseHttpBean instanceof WordBean) {
            // page is increased before the null-data check, so an empty reply still moves it
            // forward.
            page++;
            WordBean wordBean = (WordBean) baseHttpBean;
            WordBean.DataBean data = wordBean.getData();
            // With no data, the previous word's views and fields stay as they were, and isWord
            // stops later master/new replies from loading more.
            if(data == null){
                isWord = true;
                Toast.makeText(mContext, "没有新单词", Toast.LENGTH_SHORT).show();
                return;
            }
            // Trimmed before it is stored because setWordExampleText searches the example for this
            // exact text.
            word = data.getWord().trim();
            id = data.getId();
            String soundmark = data.getSoundmark();
            String mean = data.getMean();
            example = data.getExample();
            example_voice = data.getExample_voice();
            String example_trans = data.getExample_trans();
            String skill = data.getSkill();

            WordBean.DataBean.VoiceBean voice = data.getVoice();
            if (voice != null) {
                ph_am_mp3 = voice.getPh_am_mp3();
                if (!TextUtils.isEmpty(ph_am_mp3)) {
                    // When a URL is present, the pronunciation plays as soon as the word arrives.
                    initMediaplayer(ph_am_mp3);
                } else {
                    ph_am_mp3 = "";
                }
            } else {
                ph_am_mp3 = "";
            }


            if (!TextUtils.isEmpty(skill)) {
                wordSkillLinearlayout.setVisibility(View.VISIBLE);
                wordSkill.setVisibility(View.VISIBLE);
                wordSkill.setText(skill);
            } else {
                wordSkillLinearlayout.setVisibility(View.GONE);
                wordSkill.setVisibility(View.GONE);
            }

            wordWord.setText(word);
            // An empty soundmark leaves the previous word's soundmark on screen.
            if (!TextUtils.isEmpty(soundmark)) {
                wordSoundmark.setText(soundmark);
            }
            // Each full-width semicolon becomes a line break, so "a；b" shows a and b on separate
            // lines.
            wordInterpretation.setText(mean.replaceAll("；","\n"));
            // Must run after word is assigned above, because the highlight looks for word in the
            // example.
            setWordExampleText(example);
            wordTranslate.setText(example_trans);

        }else if(baseHttpBean instanceof MasterWordBean){
            MasterWordBean masterWordBean = (MasterWordBean) baseHttpBean;
            Toast.makeText(mContext, masterWordBean.getMsg(), Toast.LENGTH_SHORT).show();
            // Once isWord is set, the reply only shows its message.
            if(isWord) return;
            //判断点的页面
            if (wordType == 1) {
                loadMasterData();
            } else if (wordType == 2) {
                loadNewWordData();
            } else {
                loadWordData(id);
            }
        }
    }


    private void initMediaplayer(String ph_am_mp3) {
        try {
            // reset returns the player to the idle state, which setDataSource needs even if a clip
            // is playing or was played before.
            player.reset();
            player.setDataSource(ph_am_mp3);
            // prepareAsync() returns at once and onPrepared starts playback once the source is
            // ready. On IOException nothing plays and only a stack trace is logged.
            player.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        // Starts whichever source was prepared last, so a quick second tap replaces the first
        // clip.
        mediaPlayer.start();
    }


    @Override
    protected void onDestroy() {
        if (player != null) {
            // Stop is called only while playing; release then frees the player, and nulling it
            // keeps a released player from being reused.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }

        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result first, then lets the default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(2001);
        }
        return super.onKeyDown(keyCode, event);
    }
}
