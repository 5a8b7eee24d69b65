/*
 * Builds and shows a bottom-anchored, full-width action sheet with an optional title, a cancel
 * button and a list of text options. Callers must call builder() first, since it inflates the
 * layout and creates the Dialog that setTitle, setCancelable and setCanceledOnTouchOutside then
 * use. Options are collected by addSheetItem into sheetItemList, and their views are only created
 * when show() runs setSheetItems. Each option click reports its 1-based position and text to the
 * registered listener and then dismisses the dialog, as the cancel button also does.
 */
package com.ixletor.app.home.mvp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixletor.app.R;

import java.util.ArrayList;
import java.util.List;

public class SheetDialog {
    private Context context;
    private Handler mHandler;
    private Dialog dialog;

    private TextView txt_title;
    private TextView txt_cancel;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    private ImageView imgTitleLine;


    private OnSheetItemClickListener onSheetItemClickListener;
    /**
     * Options in the order they were added; stays null until the first addSheetItem call, and
     * setSheetItems treats null the same as an empty list.
     */
    private List<SheetItem> sheetItemList;
    /**
     * Set by setTitle and read by setSheetItems to pick background shapes, so setTitle must come
     * before show for the titled styles to apply.
     */
    private boolean showTitle = false;

    public SheetDialog(Context context) {
        this.context = context;
    }

    public SheetDialog(Context context, Handler mHandler) {
        this.context = context;
        this.mHandler = mHandler;
    }

    /**
     * Inflates the sheet layout, looks up its views and creates the Dialog; must run before any
     * other setter, since they all dereference the fields assigned here.
     */
    public SheetDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sheet, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(ScreenUtils.getScreenWidth());

        // 获取自定义Dialog布局中的控件
        sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
        imgTitleLine = (ImageView) view.findViewById(R.id.title_line);

        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);

        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can only happen once the dialog is showing, by which time builder has
                // assigned dialog.
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.SheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero offsets pins the window to the screen's bottom edge; with
        // the minimum width set above, the sheet spans the full screen width.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public SheetDialog setTitle(String title) {
        // The title and its divider line stay hidden unless this is called.
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        imgTitleLine.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public SheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public SheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 添加选项
     *
     * @param strItem 选项名
     */
    public SheetDialog addSheetItem(String strItem) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, null));
        return this;
    }

    /**
     * 添加选项
     *
     * @param strItem  选项名
     * @param color    选项字体颜色
     */
    public SheetDialog addSheetItem(String strItem, String color) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color));
        return this;
    }

    /**
     * 设置添加的选项条目
     */
    private void setSheetItems() {
        // With no options nothing is added, so only the title and cancel button show.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }

        int size = sheetItemList.size();

        // With seven or more options the scroll view's height is fixed to half the screen width,
        // so the list scrolls instead of growing; fewer options keep the layout's own height.
        if (size >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content
                    .getLayoutParams();
            params.height = ScreenUtils.getScreenWidth() / 2;

            sLayout_content.setLayoutParams(params);
        }

        // 循环添加条目
        for (int i = 1; i <= size; i++) {
            final int index = i;
            SheetItem sheetItem = sheetItemList.get(i - 1);
            final String strItem = sheetItem.name;
            String color = sheetItem.color;


            // 文本选项
            TextView txt_menu = new TextView(context);
            txt_menu.setMaxLines(1);
            txt_menu.setEllipsize(TextUtils.TruncateAt.END);
            txt_menu.setText(strItem);
            txt_menu.setTextSize(14);
            txt_menu.setGravity(Gravity.CENTER);


            //如果只有一项，就是上下都是圆角形式
            if (size == 1) {
                //判断有没有加标题
                if (showTitle) {
                    // A lone item under a title gets only a rounded bottom, since the title sits
                    // above it; without a title it gets the fully rounded single shape.
                    txt_menu.setBackgroundResource(R.drawable.bg_btn_sheet_bottom_selector);
                } else {
                    txt_menu.setBackgroundResource(R.drawable.bg_btn_sheet_single_selector);
                }
            } else {

                // A 0.5dp divider goes before every item except the first, so n items get n-1
                // dividers.
                if (i > 1) {
                    // 按钮之间添加横线
                    ImageView v_line = new ImageView(context);
                    v_line.setBackgroundColor(ColorUtils.getColor(R.color.color_9e));
                    v_line.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(0.5f)));
                    lLayout_content.addView(v_line);
                }

                //判断有没有加标题
                if (showTitle) {
                    //不是最后一条就是中间几条的样式
                    if (i < size && i >= 1) {
                        // With a title, every item except the last uses the middle shape and the
                        // last uses the bottom one; for example, three items give middle, middle,
                        // bottom.
                        txt_menu.setBackgroundResource(R.drawable.bg_btn_sheet_middle_selector);
                    } else {
                        txt_menu.setBackgroundResource(R.drawable.bg_btn_sheet_bottom_selector);
                    }
                } else {
                    //判断是不是第1项
                    if (i == 1) {
                        // Without a title the first item takes the top shape; for example, three
                        // items give top, middle, bottom.
                        txt_menu.setBackgroundResource(R.drawable.bg_btn_sheet_top_selector);
                    } else if (i < size) {
                        txt_menu.setBackgroundResource(R.drawable.bg_btn_sheet_middle_selector);
                    } else {
                        txt_menu.setBackgroundResource(R.drawable.bg_btn_sheet_bottom_selector);
                    }
                }
            }

            //判断字体颜色
            if (color == null) {
                // Items added without a color use this default gray.
                txt_menu.setTextColor(Color.parseColor("#4E4E4E"));
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it does not
                // recognise.
                txt_menu.setTextColor(Color.parseColor(color));
            }

            // 高度
            float scale = context.getResources().getDisplayMetrics().density;
            // Converts 45dp to pixels, rounded to the nearest pixel: density 2.0 gives 90 + 0.5,
            // truncated to 90px, and density 1.5 gives 67.5 + 0.5 = 68px.
            int height = (int) (scale * 45 + 0.5f);
            txt_menu.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));
            // 点击事件
            txt_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; the dialog is dismissed whether or not one is set.
                    if (onSheetItemClickListener != null) {
                        onSheetItemClickListener.onClick(index, strItem);
                    }
                    dialog.dismiss();
                }
            });

            // 添加到Dialog中
            lLayout_content.addView(txt_menu);

        }

    }

    /**
     * 条目数据
     */
    public class SheetItem {
        /**
         * Read directly by setSheetItems; a null color means the default gray.
         */
        String name;
        String color;

        /**
         * @param name  条目名
         * @param color 条目名字颜色
         */
        public SheetItem(String name, String color) {
            this.name = name;
            this.color = color;
        }
    }

    /**
     * 条目点击监听器
     */
    public interface OnSheetItemClickListener {
        /**
         * which is the 1-based position in the order items were added, and sheetItem is that
         * item's text.
         */
        void onClick(int which, String sheetItem);
    }

    public SheetDialog setOnSheetItemClickListener(OnSheetItemClickListener listener) {
        this.onSheetItemClickListener = listener;
        return this;
    }

    public void show() {
        // Builds the option views right before showing, so items and a title added before this
        // call are included.
        setSheetItems();
        // The context is cast to Activity here, so a SheetDialog built from a non-Activity context
        // throws at this point; nothing is shown if the Activity is already finishing.
        if (!((Activity)context).isFinishing()) {
            dialog.show();
        }
    }

}
