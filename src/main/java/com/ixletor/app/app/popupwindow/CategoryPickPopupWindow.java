/*
 * Shows a list of categories in a full-width popup, each rendered as its title by an ArrayAdapter
 * over the given list. A tap dismisses the popup and passes that category to the listener set
 * through setOnDialogItemClickListener. The listener is read only when a tap happens, so it may be
 * set after construction.
 */
package com.ixletor.app.app.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixletor.app.app.bean.CommonCategory;

import java.util.ArrayList;

/**
 * A drop-down list of categories (their titles). Picking one closes the window and hands the
 * CommonCategory to the listener.
 */
public class CategoryPickPopupWindow extends PopupWindow {

    private OnDialogItemClickListener mOnDialogItemClickListener;

    public CategoryPickPopupWindow(Activity activity, final ArrayList<CommonCategory> categories) {
        super(activity);
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<CommonCategory>(activity, android.R.layout.simple_list_item_1, categories) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Replaces the default text, which would be the category's toString, with its
                // title.
                view.setText(getItem(position).getTitle());
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismisses before calling back, so the listener sees the window already closed; with
            // no listener set, a tap only closes it.
            dismiss();
            if (mOnDialogItemClickListener != null) {
                mOnDialogItemClickListener.onWindowItemClick(categories.get(position));
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        // Being focusable and touchable outside lets an outside touch or the back key close the
        // window.
        setFocusable(true);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        mOnDialogItemClickListener = listener;
    }

    /** Shows the list below anchor, moved by x and y, aligned as gravity says. */
    public void showPopAsDropDown(View anchor, int x, int y, int gravity) {
        showAsDropDown(anchor, x, y, gravity);
    }

    public interface OnDialogItemClickListener {
        /**
         * The category arrives typed as Object; the receiver casts it back to CommonCategory.
         */
        void onWindowItemClick(Object object);
    }
}
