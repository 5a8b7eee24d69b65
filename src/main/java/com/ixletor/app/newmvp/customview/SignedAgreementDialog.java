/*
 * Shows a modal agreement for a course package, with fixed chapter text and per-user fields filled
 * in when it is displayed. A constructor inflates the layout, writes all the fixed text and sizes
 * the card. The caller then chains the setters to store the name, phone, course package name, time
 * and button callbacks, and finally calls show(). show() reads the stored values at that moment,
 * so they must be set before it; later changes appear only on the next show(). Whether a non-empty
 * time was supplied decides if the confirm button is offered.
 */
package com.ixletor.app.newmvp.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixletor.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A Dialog whose setters each return this, so configuration can be chained before show(). Button
 * handling goes through the listeners attached in show(), not through the class's own onClick.
 */
public class SignedAgreementDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so the first constructor can cast it to Activity and so the layout inflater is built
     * from it.
     */
    private Context mContext;

    /**
     * The view fields below are looked up once in initView() and reused by show(); each one is
     * null until setContentView has run.
     */
    private CardView dialog_ag_cardview;

    private TextView dialog_ag_title;

    private TextView dialog_ag_cancel_btn;

    private TextView dialog_ag_confirm_btn;

    private TextView dialog_ag_a;

    private TextView dialog_ag_b;

    private TextView dialog_ag_phone;

    private TextView dialog_ag_className;

    private TextView dialog_ag_one;

    private TextView dialog_ag_one_message;

    private TextView dialog_ag_two;

    private TextView dialog_ag_two_message;

    private TextView dialog_ag_three;

    private TextView dialog_ag_three_message;

    private TextView dialog_ag_four;

    private TextView dialog_ag_four_message;

    private TextView dialog_ag_b_signature;

    private TextView dialog_ag_b_time;

    /**
     * Caller callbacks stored by the setters and only invoked from the click handlers that show()
     * attaches.
     */
    private View.OnClickListener onCancelClickListener;
    private View.OnClickListener onConfirmClickListener;

    //用来接收传递过来的时间
    private String time;
    //用来接收用户姓名
    private String userName;
    //用来接收用户手机号
    private String phone;
    //用来接收课程包名字
    private String className;
    /**
     * Screen width in pixels, read once at construction and used to size the card.
     */
    private int mWidthPixels;

    /**
     * Uses the dialog_style theme. The context must be an Activity, because the cast below throws
     * ClassCastException for any other Context.
     */
    public SignedAgreementDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidthPixels = dm.widthPixels;
        // Every constructor ends with initView, so the views exist before any setter or show()
        // runs.
        initView(mContext);
    }

    /**
     * Unlike the first constructor, this reads the width from the context's resources, so any
     * Context works here.
     */
    public SignedAgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        mWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        initView(mContext);
    }

    /**
     * Same setup as the themed constructor, but passes cancelability and a cancel listener to
     * Dialog.
     */
    protected SignedAgreementDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        mWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        initView(mContext);
    }

    private void initView(Context context) {
        // Inflating with a null parent means the root view gets no layout params from a parent.
        // The card's width is set explicitly at the end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        // setContentView must come before the findViewById calls below, which search the dialog's
        // content.
        setContentView(view);
        dialog_ag_cardview = findViewById(R.id.dialog_ag_cardview);
        dialog_ag_title = findViewById(R.id.dialog_ag_title);
        // Only the fixed wording is set here. The party-B line, phone, course package name,
        // signature and date depend on per-user values and are filled in by show().
        dialog_ag_title.setText("2022示例机构同等学力申硕网络课堂辅导协议");
        dialog_ag_a = findViewById(R.id.dialog_ag_a);
        dialog_ag_a.setText("甲    方：示例机构（以下简称甲方）");
        dialog_ag_b = findViewById(R.id.dialog_ag_b);
        dialog_ag_phone = findViewById(R.id.dialog_ag_phone);
        dialog_ag_className = findViewById(R.id.dialog_ag_className);
        dialog_ag_one = findViewById(R.id.dialog_ag_one);
        dialog_ag_one.setText("第一章 协议班课程服务描述");
        dialog_ag_one_message = findViewById(R.id.dialog_ag_one_message);
        dialog_ag_one_message
                .setText("一、协议班包括以下课程：\n" +
                        "英语协议班：词汇、语法、口语交际、短文完成、完型填空、阅读理解、翻译、写等专项课程、系统提高、模考点睛、VIP提分课及相关教学服务。\n" +
                        "临床医学协议班：生理学、分子生物学、病理学、内科学、外科学五门课程的精讲、串讲及相关教学服务。\n" +
                        "医学专硕内科协议班：专硕内科考点精讲课程及相关教学服务。\n" +
                        "医学专硕外科协议班：专硕外科考点精讲课程及相关教学服务。\n" +
                        "工商协议班：市场营销、企业战略、财务管理、管理学原理四门课程的精讲、串讲、及模考点睛及相关教学服务。\n" +
                        "经济学协议班：社会主义理论、西方经济学、国际经济学、财政学、货币银行学五门课程的精讲、串讲、模考点睛及相关教学服务。\n" +
                        "法学协议班：宪法、民法、刑法、法理学、中国法制史五门课程的精讲、串讲、模考点睛及相关教学服务。\n" +
                        "管科协议班：经济学、应用统计学、高级管理学、企业战略管理四门课程的精讲、串讲及相关教学服务。\n" +
                        "心理学协议班：社会、教育、发展、普通心理学、心理学研究方法、心理统计学、心理测量学七门课程的精讲、串讲及相关教学服务。\n" +
                        "教育学协议班：教育学原理、教育心理学、教育科学研究方法、中外教育史四门课程的精讲、串讲及相关教学服务。\n" +
                        "计算机协议班：计算机网络、人工智能、软件工程（三选二）、离散数学与组合数学三门课程的精讲、串讲及相关教学服务。\n" +
                        "二、服务期限：即日起至2023年国家考试成绩公布后30天。如乙方通过所报读科目的2022年度同等学力申硕国家统一考试，则服务截止，甲方不再提供任何服务。\n" +
                        "三、承诺标准：通过辅导，乙方所报读的科目2022年同等学力申请硕士学位全国统考成绩达到60分，如果没有达到60分，且符合条款（四）中的重读条件，可以办理重读。\n" +
                        "四、基本要求：\n" +
                        "1.\t乙方网络辅导课程听课率必须达到90%。\n" +
                        "2.\t乙方需按时并独立完成甲方布置作业、阶段测试以及模拟测试题。\n" +
                        "3.\t乙方务必准时参加所报读科目的2022年同等学力申硕考试，如因违规违纪导致成绩不合格者，甲方不承担任何责任，不予办理免费重读。\n" +
                        "4.\t乙方由于某些不可抗特殊原因，不能参加考试的，则必须于考试前提出邮件申请，第二年可免费重读，如未提前申请则需支付相应的开课费用和资料费用。\n" +
                        "5.\t本商品为虚拟商品，一经售出，无法退换。\n");
        dialog_ag_two = findViewById(R.id.dialog_ag_two);
        dialog_ag_two.setText("第二章 甲方的权利和义务");
        dialog_ag_two_message = findViewById(R.id.dialog_ag_two_message);
        dialog_ag_two_message
                .setText("一、甲方应根据考试大纲制定科学合理的同等学力申硕考试辅导方案，合理安排教学计划，保证教学任务顺利按时完成。\n" +
                        "二、甲方有权要求已方在签署协议、申请免费重学时提供真实的、一致的学员信息，并根据重学条款审核甲方是否符合重学条件。\n" +
                        "三、甲方有权要求已方尊重甲方的版权，不得交由他人使用，不得利用盗版课件从事非法牟利活动.\n" +
                        "四、甲方承诺提供以下服务内容：\n" +
                        "1.名师网络课堂\n" +
                        "根据同等学力申硕考试大纲要求，为乙方提供网络课堂学习账号及密码，开通乙方报读班型的网络课堂听课权限。     \n" +
                        "甲方将在本学习年度考试结束的第二天关闭听课权限，如乙方未通过所报读科目的2022年度同等学力申硕国家统一考试，在2022年国家公布成绩之后的30天内可申请重新开通课程及服务。\n" +
                        "2.班主任及班级学习交流群\n" +
                        "乙方报名后，甲方将分配一名班主任负责乙方学习服务。班主任将制定学习计划并进行学习监督。为保证乙方学习效果，班主任老师需邀请乙方进入班级学习交流群，方便乙方及时获得课程通知及相关课程服务。同时乙方如遇到问题可以私信班主任老师。\n" +
                        "3.课程资料\n" +
                        "为方便乙方学习，甲方为乙方提供网络课程配套资料。\n" +
                        "4.阶段测试及模拟考场\n" +
                        "为检测乙方学习效果及增加乙方考场经验，及时发现学习中的问题，甲方定期组织阶段测试及模拟考试，具体考试时间及考试细则由甲方另行通知。\n" +
                        "5.助教答疑及学习指导\n" +
                        "甲方提供在线答疑及学习指导服务，乙方在学习过程中遇到的问题均可进行提问，解决学习盲点。\n");
        dialog_ag_three = findViewById(R.id.dialog_ag_three);
        dialog_ag_three.setText("第三章 乙方的权利和义务");
        dialog_ag_three_message = findViewById(R.id.dialog_ag_three_message);
        dialog_ag_three_message
                .setText("一、乙方须按照甲方的教学要求上课，为保证学习效果，按计划完成网络课程听课、课后作业、阶段测试及模拟考试等学习任务。\n" +
                        "二、乙方应妥善保管自己的网络听课账号和密码，如因乙方个人原因造成的课件被盗听、盗用，甲方不承担任何责任。乙方对甲方提供的辅导资料有保密义务，不得对外销售、发布或传播。乙方的学习资格没有经过甲方的同意，不得私自转给其他任何人。\n" +
                        "三、如乙方确已达到协议班的基本要求，但在所报读科目2022年同等学力申请硕士学位全国统考中成绩未达到60分，可以免费重读甲方举办的2023年同等学力申硕考试辅导相同学科的网络课程。\n" +
                        "四、乙方办理重读时须在成绩公布30天内办理并提供以下手续：\n" +
                        "1.\t通过微信将准考证、成绩单图片发给课程顾问或教务班主任。\n" +
                        "2.\t教务班主任按照重读规定审核，审核通过后新学期直接开始网课学习，如需纸质教材可另行购买；\n" +
                        "3.\t如果乙方未在规定时间内办理，后续再重新申请的，需支付相应的开课费用。\n");
        dialog_ag_four = findViewById(R.id.dialog_ag_four);
        dialog_ag_four.setText("第四章 附则");
        dialog_ag_four_message = findViewById(R.id.dialog_ag_four_message);
        dialog_ag_four_message
                .setText("一、本协议自双方签字之日起生效，至国家成绩公布30天内有效，于满足承诺标准或期满后自动失效。协议中如有未尽事宜，须经双方共同协商，作为补充规定。\n" +
                        "二、本协议对甲乙双方都具有同等约束力和法律效力，甲方代理人和乙方本人同时阅读，签订协议后视为双方同意以上各项条款。\n" +
                        "三、若甲乙双方就本协议发生争议，应当进行友好协商，若协商不成，任何一方可向本协议签订地人民法院提起诉讼。\n    " +
                        "四、本协议的最终解释权归甲方所有。\n\n 请确认您已经了解以上基本要求，并在此签上您的姓名：\n");
        dialog_ag_b_signature = findViewById(R.id.dialog_ag_b_signature);
        dialog_ag_b_time = findViewById(R.id.dialog_ag_b_time);
        dialog_ag_cancel_btn = findViewById(R.id.dialog_ag_cancel_btn);
        dialog_ag_confirm_btn = findViewById(R.id.dialog_ag_confirm_btn);
        // The card is 90% of the screen width, with the cast truncating the result: 1080 px gives
        // 972 px, and 1081 px gives 972.9, which becomes 972. Height wraps the agreement text.
        dialog_ag_cardview.setLayoutParams(new FrameLayout.LayoutParams((int) (mWidthPixels * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    //用来取消按钮的点击事件
    public SignedAgreementDialog setCancelClickListener(View.OnClickListener listener) {
        // Only stores the callback. It is attached to the button when show() runs, so setting it
        // after show() has no effect until the next show().
        onCancelClickListener = listener;
        return this;
    }

    //用来确定按钮的点击事件
    public SignedAgreementDialog setConfirmClickListener(View.OnClickListener listener) {
        // Stores the callback run by the confirm button. The confirm handler does not dismiss the
        // dialog itself, so this callback decides what happens next.
        onConfirmClickListener = listener;
        return this;
    }

    //用来显示 用户姓名
    public SignedAgreementDialog setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    //用来接收传递过来的时间
    public SignedAgreementDialog setTime(String time) {
        this.time = time;
        return this;
    }

    //接收用户手机号
    public SignedAgreementDialog setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    //接收课程包名字
    public SignedAgreementDialog setClassName(String className) {
        this.className = className;
        return this;
    }

    @Override
    public void show() {
        // The views already exist from initView, so filling them right after super.show() updates
        // what is displayed.
        super.show();
        //判断是否有传递过来的时间   有则显示传递过来的时间   并隐藏确认按钮   没有则显示当前日期   并显示确认按钮
        if (!TextUtils.isEmpty(time)) {
            dialog_ag_b_time.setText(time);
            dialog_ag_confirm_btn.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because the same dialog can be shown again with a
            // different time, and the button must not keep the state from the previous showing.
            dialog_ag_confirm_btn.setVisibility(View.VISIBLE);
            dialog_ag_b_time.setText(getCurrentDate());
        }
        //其他各种控件的赋值
        dialog_ag_className.setText("课程包名称：" + className);
        dialog_ag_b.setText("乙    方：" + userName + "（以下简称乙方）");
        dialog_ag_phone.setText("手机：" + phone);
        // The signature line repeats the name already used in the party-B line.
        dialog_ag_b_signature.setText(" 乙方（签字）：" + userName);
        // Listeners are set again on every show(), replacing the previous ones. Cancel dismisses
        // and then calls the listener from setCancelClickListener, if one was set.
        dialog_ag_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callback, so the dialog is already closing when the
                // caller's code runs.
                dismiss();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(view);
                }
            }
        });
        dialog_ag_confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the caller's callback directly, with no dismiss and no null check, unlike
                // the cancel handler.
                onConfirmClickListener.onClick(view);
            }
        });
    }

    /**
     * Formats the current moment using the device's default locale and time zone. The pattern
     * gives a four-digit year and a zero-padded two-digit month and day, each followed by its
     * Chinese unit character.
     */
    private String getCurrentDate() {
        Date d = new Date();
        // A new formatter is created on each call, so no formatter instance is shared between
        // calls.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }


    /**
     * This satisfies View.OnClickListener but does nothing. The buttons use the anonymous
     * listeners attached in show() instead.
     */
    @Override
    public void onClick(View view) {

    }
}
