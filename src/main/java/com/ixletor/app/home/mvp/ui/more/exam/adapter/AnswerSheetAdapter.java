/*
 * Renders an exam answer sheet as a list that mixes section headers (type 113, AnswerSheet) with
 * numbered question cells (type 114, Pager), and colors each cell as current, correct, wrong,
 * answered or unanswered. Numbers and section counts come from two counters that convert
 * increments each time it binds an item, so the numbers follow the order in which items are bound
 * rather than adapter positions, and setIndex must reset them before a full rebind. When kaos is
 * set, any answered radio, judge, btype or multiselect question is shown as correct. getMeAnswer
 * and getAnswer join option keys into strings so that a selection can be compared with the answer
 * key as text.
 */
package com.ixletor.app.home.mvp.ui.more.exam.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.examination.AnswerOptionsItem;
import com.ixletor.app.app.bean.examination.AnswerSheet;
import com.ixletor.app.app.bean.examination.Pager;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.newmvp.bean.MyEvent;

import java.util.ArrayList;

public class AnswerSheetAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When true, the answer-key check is skipped and every answered choice question gets the green
     * style.
     */
    private boolean kaos;
    /**
     * Next question number to display; topindex below is the next section number. Both start at 1
     * and only setIndex resets them.
     */
    private int index = 1;
    private int topindex = 1;

    /**
     * convert handles only these two types; an item of any other type gets no content set.
     */
    public AnswerSheetAdapter() {
        super(new ArrayList<>());
        addItemType(113, R.layout.item_examination_answer_sheet_type);
        addItemType(114, R.layout.item_examination_answer_sheet_question);
    }

    public void setKaos(boolean kaos) {
        this.kaos = kaos;
    }
    /**
     * Call before the whole list is rebound so that the first header reads part 1 and the first
     * question reads 1 again.
     */
    public void setIndex() {
        index = 1;
        //重置第几部分
        topindex = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 113:
                AnswerSheet examInfoNote = (AnswerSheet) item;
                // The header number is taken before the increment: the third header bound after a
                // reset shows "第3部分: " followed by its title.
                helper.setText(R.id.title, "第"+topindex+"部分: " + examInfoNote.getTitle());

                topindex++;

                break;
            case 114:
                TextView tvItemIndex = helper.getView(R.id.item_index);

                Pager bean = (Pager) item;

                ArrayList<String> answer_true_option = bean.getAnswer_true_option();
                // The number is set before the increment, so the first question bound after
                // setIndex shows 1.
                tvItemIndex.setText(index+"");
                index++;
                // The current question always gets the unfinished shape with white text, and no
                // answer check is made.
                if (bean.isNow()){
                    tvItemIndex.setBackgroundResource(R.drawable.shape_answer_sheet_unfinished);
                    tvItemIndex.setTextColor(Color.WHITE);
                } else {
                    // Each case either sets the style and returns, or breaks to the next option;
                    // when the loop ends without a return, the question falls through to the
                    // unanswered style below. An empty option list goes straight there.
                    for (AnswerOptionsItem answerOptionsItem : bean.getAnswer_options()) {
                        // A type key that matches no case changes nothing for that option, so such
                        // questions end in the unanswered style.
                        switch (bean.getType_info().getQuestion_type_key()){
                            case "radio":
                            case "judge":
                                // The first selected option decides the result: it is correct if
                                // its key appears in answer_true_option, for example key "B"
                                // against ["B"].
                                if (answerOptionsItem.isSelector()){
                                    tvItemIndex.setTextColor(Color.WHITE);
                                    //判断正确
                                    boolean flag = false;
                                    if (kaos){
                                        flag = true;
                                    }else {
                                        for (String s : answer_true_option) {
                                            if (s.equals(answerOptionsItem.getAnswer_key())) {
                                                flag = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (flag){
                                        tvItemIndex.setBackgroundResource(R.drawable.shape_answer_sheet_gone);
                                    }else {
                                        tvItemIndex.setBackgroundResource(R.drawable.shape_answer_sheet_red);
                                    }
                                    return;
                                }

                                break;
                            // Joins the keys of the events that have a non-empty value, for
                            // example keys A and C with values give "AC". This is compared with
                            // the answer keys joined in list order, and the case returns on the
                            // first option whatever the result.
                            case "btype":
                                ArrayList<MyEvent> myEvents = bean.getMyEvents();
                                String tv = "";
                                if (Utils.isListNotEmpty(myEvents)){
                                    for (MyEvent myEvent : myEvents) {
                                        if(!TextUtils.isEmpty(myEvent.getValue())){
                                            tv += myEvent.getKey();
                                        }
                                    }
                                }

                                if (!TextUtils.isEmpty(tv)) {
                                    //判断相等否
                                    if (tv.equals(getAnswer(answer_true_option, true)) || kaos){
                                        // Logs both the user's string and the answer-key string
                                        // each time a matching or kaos answer is colored green.
                                        Log.e("答案解析","我的答案:"+tv+"正确答案:"+getAnswer(answer_true_option, true));
                                        tvItemIndex.setBackgroundResource(R.drawable.shape_answer_sheet_gone);
                                    }else {
                                        tvItemIndex.setBackgroundResource(R.drawable.shape_answer_sheet_red);
                                    }
                                }

                                return;
                            case "multiselect":
                                // On the first selected option, all selected keys joined in option
                                // order must equal the joined key list exactly: selecting A and B
                                // against ["A","B"] gives "AB" equals "AB" and the cell turns
                                // green, while ["B","A"] gives "BA" and the cell turns red.
                                if (answerOptionsItem.isSelector()) {
                                    tvItemIndex.setTextColor(Color.WHITE);
                                    //判断正确
                                    if (getMeAnswer(bean.getAnswer_options()).equals((getAnswer(answer_true_option, true)))||kaos){
                                        tvItemIndex.setBackgroundResource(R.drawable.shape_answer_sheet_gone);
                                    }else {
                                        tvItemIndex.setBackgroundResource(R.drawable.shape_answer_sheet_red);
                                    }
                                    return;
                                }
                                break;
                            case "completion":
                            case "essays":
                                // Text turns white as soon as the case is reached; if no option
                                // has a non-blank value, the fallback below sets the text color
                                // again.
                                tvItemIndex.setTextColor(Color.WHITE);
                                // Only the presence of non-blank text is checked here; written
                                // answers are never compared with the key, so they get no red
                                // state.
                                if (!TextUtils.isEmpty(answerOptionsItem.getAnswer_value()) && !answerOptionsItem.getAnswer_value().trim().isEmpty()) {
                                    tvItemIndex.setBackgroundResource(R.drawable.shape_answer_sheet_gone);
                                    return;
                                }
                                break;
                        }

                    }
                    //未作答状态
                    tvItemIndex.setTextColor(Color.parseColor("#e8e8e8"));
                    // Unanswered style: light gray text on a white background.
                    tvItemIndex.setBackgroundResource(R.drawable.shape_answer_sheet_white);
                }

                break;
        }
    }

    /**
     * Joins the keys of the selected options in list order, and returns "未作答" when nothing is
     * selected or the joined keys are only whitespace.
     */
    public String getMeAnswer(ArrayList<AnswerOptionsItem> answerOptions){
        StringBuilder st = new StringBuilder();
        for (int i = 0; i < answerOptions.size(); i++) {
            if (answerOptions.get(i).isSelector()){
                st.append(answerOptions.get(i).getAnswer_key());
            }
        }
        if (st.toString().trim().isEmpty()){
            return "未作答";
        }
        return st.toString();
    }

    /**
     * With st true the keys are concatenated plainly, so ["A","C"] gives "AC" for comparisons;
     * with st false each key gets a numbered prefix for display, giving "  1、 A  2、 C".
     */
    public String getAnswer(ArrayList<String> answerOptions,boolean st){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < answerOptions.size(); i++) {
            if (st){
                sb.append(answerOptions.get(i ));
            }else {
                sb.append("  " +(i+1)+"、" +" ");
                sb.append(answerOptions.get(i));
            }
        }




        return sb.toString();
    }
    }
