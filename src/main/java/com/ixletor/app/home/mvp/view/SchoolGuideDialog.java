/*
 * A dialog pinned to the right edge that lists groups of selectable options in a RecyclerView.
 * setDataBean fills the groups, the reset button clears the selected flag of every option, and the
 * confirm button turns the selected option ids into a JSON string for the registered listener and
 * then closes the dialog. The selection lives in the content beans themselves, so after a change
 * the adapter only needs a notify call.
 */
package com.ixletor.app.home.mvp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.adapter.schooldialog.SchoolDialogAdapter;
import com.ixletor.app.newmvp.httpbean.SchoolScreenBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolGuideDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView dialog_reset_btn;
    private TextView dialog_determine_btn;
    private int mWidthPixels;
    private RelativeLayout dialog_relativelayout;
    private RecyclerView dialog_type_recyclerview;
    private SchoolDialogAdapter schoolTypeListAdapter;

    private List<SchoolScreenBean.DataBean> dataBeans = new ArrayList<>();


    public SchoolGuideDialog(Context context) {
        super(context, R.style.school_guide_dialog_style);

        this.mContext = context;

        // The gravity is set on the window attributes so the dialog sits against the right side.
        getWindow().getAttributes().gravity = Gravity.RIGHT;

        // The context is cast to Activity to read the screen width, so this dialog must be built
        // with an Activity.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidthPixels = dm.widthPixels;

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_school_guide, null);

        dialog_relativelayout = view.findViewById(R.id.dialog_relativelayout);

        dialog_type_recyclerview = view.findViewById(R.id.dialog_type_recyclerview);
        dialog_type_recyclerview.setNestedScrollingEnabled(false);
        dialog_type_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        schoolTypeListAdapter = new SchoolDialogAdapter(mContext,dataBeans);
        dialog_type_recyclerview.setAdapter(schoolTypeListAdapter);

        dialog_reset_btn = view.findViewById(R.id.dialog_reset_btn);
        dialog_reset_btn.setOnClickListener(this);

        dialog_determine_btn = view.findViewById(R.id.dialog_determine_btn);
        dialog_determine_btn.setOnClickListener(this);

        setContentView(view);
        // The panel is 85 percent of the screen width, truncated to int, and full height, for
        // example 1224 px on a 1440 px wide screen.
        dialog_relativelayout.setLayoutParams(new FrameLayout.LayoutParams((int) (mWidthPixels * 0.85), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //设置数据
    public void setDataBean(SchoolScreenBean schoolScreenBean) {
        // Appends to the existing groups rather than replacing them, so calling it twice lists
        // each group twice.
        dataBeans.addAll(schoolScreenBean.getData());
        schoolTypeListAdapter.notifyDataSetChanged();
    }

    public void setSchoolDialogOnClickListener(SchoolDialogOnClickListener schoolDialogOnClickListener) {
        this.schoolDialogOnClickListener = schoolDialogOnClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_reset_btn:
                setReset();
                break;
            case R.id.dialog_determine_btn:
                // The listener may be unset, and the dialog closes on confirm either way.
                if (schoolDialogOnClickListener != null) {
                    schoolDialogOnClickListener.onJsonClick(setJsonGuide());
                }
                dismiss();
                break;

        }
    }

    //重置操作
    private void setReset() {
        // Each option's flag is cleared in place and the list is redrawn, while the groups
        // themselves stay.
        for (int i = 0; i < dataBeans.size(); i++) {
            List<SchoolScreenBean.DataBean.ContentBean> contentBeans = dataBeans.get(i).getContent();

            for (int j = 0; j < contentBeans.size(); j++) {

                contentBeans.get(j).setSelector(false);
            }
        }
        schoolTypeListAdapter.notifyDataSetChanged();
    }

    //获取要传递接口的json
    private String setJsonGuide() {
        // Keys are group names and values are arrays of the selected option ids. Groups with
        // nothing selected are left out, so an empty selection yields "{}". For example, a group
        // "Type" with option 3 selected and option 5 not gives {"Type":[3]}. A later group with
        // selections that has the same name replaces the earlier key.
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < dataBeans.size(); i++) {
            SchoolScreenBean.DataBean dataBean = dataBeans.get(i);
            String name = dataBean.getName();
            List<SchoolScreenBean.DataBean.ContentBean> contentBeans = dataBean.getContent();
            JSONArray jsonArray = new JSONArray();
            for (int j = 0; j < contentBeans.size(); j++) {
                SchoolScreenBean.DataBean.ContentBean contentBean = contentBeans.get(j);
                if (contentBean.isSelector()) {
                    jsonArray.put(contentBean.getId());
                }
            }
            if (jsonArray.length() == 0) {
                continue;
            }
            try {
                jsonObject.put(name, jsonArray);
            } catch (JSONException e) {
                // A failed put only logs the stack trace, and that group is missing from the
                // result.
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * Public and nullable, and set through setSchoolDialogOnClickListener.
     */
    public SchoolDialogOnClickListener schoolDialogOnClickListener;

    public interface SchoolDialogOnClickListener {
        public void onJsonClick(String jsonGuide);
    }
}
