/*
 * Shows an answer sheet as a five-column grid at the bottom of the screen. setData stores the
 * current position and hands the labels to the adapter. Each cell shows its number, adds its label
 * when it has one, and is highlighted when it is the current cell. A tap closes the window and
 * passes the tapped position to the listener. setData must come before show, or the grid is empty.
 */
package com.ixletor.app.app.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.listener.OnDatikaClicklistener;

import java.util.ArrayList;

/**
 * 答题卡 without question beans: one numbered cell per label (the label after the number when it
 * has one), the current one marked; a tap reports that position and closes it.
 */
public class DatikaNoBeanPopWindow extends PopupWindow {
    private final BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Zero-based position of the highlighted cell; convert reads it each time a cell is bound.
     */
    private int index;

    public DatikaNoBeanPopWindow(Activity activity, final OnDatikaClicklistener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_datika, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_examination_answer_sheet_question) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                int position = helper.getAdapterPosition();
                TextView cell = helper.getView(R.id.item_index);
                // Numbers start at 1: label "A" at position 2 shows "3 A", and an empty or null
                // label shows just "3".
                cell.setText((position + 1) + (TextUtils.isEmpty(item) ? "" : " " + item));
                // Only the cell at index gets the unfinished shape and white text; every other
                // cell gets the white shape and grey #666666 text.
                cell.setBackgroundResource(position == index ? R.drawable.shape_answer_sheet_unfinished : R.drawable.shape_answer_sheet_white);
                cell.setTextColor(position == index ? Color.WHITE : Color.parseColor("#666666"));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            // The tapped position is passed as both arguments.
            listener.onClick(position, position);
        });
        RecyclerView rv = getContentView().findViewById(R.id.pop_rv);
        rv.setLayoutManager(new GridLayoutManager(activity, 5));
        rv.setAdapter(adapter);
    }

    public void setData(ArrayList<String> labels, int index) {
        // index is set before the new data so that the rebinding setNewData causes marks the right
        // cell.
        this.index = index;
        adapter.setNewData(labels);
    }

    public void show(Context context) {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
