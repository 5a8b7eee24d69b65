package com.ixletor.app.app.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.app.MApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * The login token for the oauth-token header, sizes and small sums.
 */
public class Utils {

    /** The stored login token, "" when logged out. */
    public static String getAouthToken(Context context) {
        return PreferenceUtil.getInstance(context).getString("oauth_token", "");
    }

    public static String getNewAouthToken() {
        return getAouthToken(MApplication.getsContext());
    }

    /** True when the list has items. */
    public static boolean isListNotEmpty(List<?> list) {
        return list != null && list.size() > 0;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** Width and height of the screen in pixels. */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }

    /** Puts margin dp left and right of each tab, so the tabs are as wide as their text. */
    public static void setTabWidth(TabLayout tabLayout, int margin) {
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        int px = dip2px(tabLayout.getContext(), margin);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 0;
            params.leftMargin = px;
            params.rightMargin = px;
            tab.setLayoutParams(params);
        }
    }

    /** v1 / v2 rounded half up to scale decimals. */
    public static double div(Number v1, Number v2, int scale) {
        return new BigDecimal(v1.toString()).divide(new BigDecimal(v2.toString()), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double mul(Number v1, Number v2) {
        return new BigDecimal(v1.toString()).multiply(new BigDecimal(v2.toString())).doubleValue();
    }
}
