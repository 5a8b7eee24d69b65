/*
 * Bottom-sheet dialog with up to three wheel pickers for choosing either a school or a nested
 * teacher-training category. initView reads a "school" or "teacherCate" list from the fragment
 * arguments; school takes precedence if both are present. For categories, selecting in the first
 * wheel fills the second and selecting in the second fills the third, each hidden when the chosen
 * item has no children. Confirming reads the current wheel positions, posts a
 * SelectOrganizationEvent or SelectTeacherCateEvent on the default EventBus, and dismisses.
 */
package com.ixletor.app.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.lecturer.LectureAuthInfo;
import com.ixletor.app.app.event.SelectOrganizationEvent;
import com.ixletor.app.app.event.SelectTeacherCateEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectCateDailog extends DialogFragment {
    WheelPicker wp;
    WheelPicker wp2;
    WheelPicker wp3;

    TextView tvCancel;
    TextView tvSure;
    private List<LectureAuthInfo.SchoolBean> school;
    private List<CommonCategory> teacherCateBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉对话框头部
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // window size is set later in onActivityCreated.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wheel_choose, null);
        initView(root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window win = getDialog().getWindow();
        // 0x000000 has a zero alpha byte, so the window background is fully transparent and only
        // the inflated layout shows.
        win.setBackgroundDrawable(new ColorDrawable(0x000000));

        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = win.getAttributes();
        // Docks the dialog at the bottom at full screen width, with height following its content.
        win.setGravity(Gravity.BOTTOM);//设置底部对齐
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setWindowAnimations(R.style.popupWin_anim_bottom_style);//设置动画
        win.setAttributes(params);
    }

    protected void initView(View v) {
        // getArguments must be non-null; the casts are unchecked, so a wrongly typed list fails
        // only when its elements are read.
        school = (List<LectureAuthInfo.SchoolBean>) getArguments().getSerializable("school");
        teacherCateBeans = (List<CommonCategory>) getArguments().getSerializable("teacherCate");

        wp = (WheelPicker) v.findViewById(R.id.dialog_wheel_choose_wp);
        wp2 = (WheelPicker) v.findViewById(R.id.dialog_wheel_choose_wp2);
        wp3 = (WheelPicker) v.findViewById(R.id.dialog_wheel_choose_wp3);
        wp.setCyclic(false);
        wp2.setCyclic(false);
        wp3.setCyclic(false);

        tvCancel = (TextView) v.findViewById(R.id.dialog_wheel_choose_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tvSure = (TextView) v.findViewById(R.id.dialog_wheel_choose_ok);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A school list always wins over a category list, matching the choice made in
                // show.
                if (school != null) {
                    //选择了学校
                    LectureAuthInfo.SchoolBean schoolBean = school.get(wp.getCurrentItemPosition());
                    EventBus.getDefault().post(new SelectOrganizationEvent(schoolBean.getId(), schoolBean.getTitle()));
                }else if (teacherCateBeans != null){
                    //选择了师训类别
                    String id = teacherCateBeans.get(wp.getCurrentItemPosition()).getId();//第一级
                    String title = teacherCateBeans.get(wp.getCurrentItemPosition()).getTitle();

                    // Visibility stands for whether the level has children, since the selection
                    // listeners hide a wheel whose parent item has none.
                    if (wp2.getVisibility() == View.VISIBLE){
                        //第二级
                        List<CommonCategory> child = teacherCateBeans.get(wp.getCurrentItemPosition()).getChild();
                        String id2 = child.get(wp2.getCurrentItemPosition()).getId();
                        if (!id2.equals("0")){
                            // Example: level ids "5", "12", "30" post id "5,12,30" with the
                            // level-3 title; a level-2 id of "0" would leave "5" and the level-1
                            // title.
                            id = id + "," + id2;
                            title = child.get(wp2.getCurrentItemPosition()).getTitle();
                        }
                    }

                    if (wp3.getVisibility() == View.VISIBLE){
                        //第3级
                        List<CommonCategory> child= teacherCateBeans.get(wp.getCurrentItemPosition()).getChild();
                        List<CommonCategory> child2 = child.get(wp2.getCurrentItemPosition()).getChild();
                        // This path needs wp2's position to be valid in the level-1 item's child
                        // list, which holds as long as wp2 was last filled from that same item.
                        String id3 = child2.get(wp3.getCurrentItemPosition()).getId();
                        if (!id3.equals("0")){
                            id = id + "," + id3;
                            title = child2.get(wp3.getCurrentItemPosition()).getTitle();
                        }
                    }
                    EventBus.getDefault().post(new SelectTeacherCateEvent(id, title));
                }
                dismiss();
            }
        });

        // With neither list present the dialog closes at once; show then does nothing.
        if (school == null && teacherCateBeans == null){
            dismiss();
        }

        show();
    }

    private void show() {
        if (school != null) {
            showOrganization();
        }else if (teacherCateBeans != null){
            showTeacherCate();
        }
    }

    /**
     * 显示师训类别
     */
    private void showTeacherCate() {
        // Fills only the first wheel here; wp2 and wp3 get data only from the selection listeners,
        // so until the user moves wp they show whatever the layout gives them.
        List<String> datas = new ArrayList<>();
        if (teacherCateBeans != null){
            for (int i = 0; i < teacherCateBeans.size(); i++) {
                datas.add(teacherCateBeans.get(i).getTitle());
            }

            wp.setData(datas);
            // Changing level 1 rebuilds wp2 and hides wp3 until a level-2 item is picked again.
            wp.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    wp3.setVisibility(View.GONE);
                    // Reads the wheel's current position rather than the callback's position
                    // argument; both refer to the same wheel.
                    List<CommonCategory> child = teacherCateBeans.get(wp.getCurrentItemPosition()).getChild();
                    if (child != null && child.size() > 0) {
                        List<String> second = new ArrayList<>();
                        for (int i = 0; i < child.size(); i++) {
                            second.add(child.get(i).getTitle());
                        }
                        wp2.setData(second);
                        wp2.setVisibility(View.VISIBLE);
                    } else {
                        wp2.setVisibility(View.GONE);
                    }
                }
            });

            wp2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    // Assumes the level-1 item has a non-null child list, which holds when wp2 is
                    // visible because the wp listener shows it only for non-empty children.
                    List<CommonCategory> child = teacherCateBeans.get(wp.getCurrentItemPosition()).getChild().get(wp2.getCurrentItemPosition()).getChild();
                    if (child != null && child.size() > 0) {
                        List<String> second = new ArrayList<>();
                        for (int i = 0; i < child.size(); i++) {
                            second.add(child.get(i).getTitle());
                        }
                        wp3.setData(second);
                        wp3.setVisibility(View.VISIBLE);
                    } else {
                        wp3.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 显示学校
     */
    private void showOrganization() {
        // Schools are one level deep, so only the first wheel is filled; wp2 and wp3 get neither
        // data nor listeners.
        List<String> datas = new ArrayList<>();
        if (school != null) {
            for (int i = 0; i < school.size(); i++) {
                datas.add(school.get(i).getTitle());
            }
            wp.setData(datas);
        }
    }

}
