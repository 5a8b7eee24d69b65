package com.ixletor.app.app.utils;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixletor.app.R;

import java.util.Locale;

/**
 * Prices as the lists and detail pages show them: 0 is free (green), any other price ¥ in red.
 */
public class ViewContentSettingUtils {

    public static void priceSetting(Context context, TextView view, double price) {
        if (price <= 0) {
            view.setText("免费");
            view.setTextColor(ContextCompat.getColor(context, R.color.price_green_color));
        } else {
            view.setText("¥" + getMallPrice(price));
            view.setTextColor(ContextCompat.getColor(context, R.color.color_df0500));
        }
    }

    /** The former price, struck through. */
    public static void priceCheck(TextView view, double price) {
        view.setText("¥" + getMallPrice(price));
        view.getPaint().setFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** The amount with two decimals. */
    public static String getMallPrice(double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    /** A goods price: in credits, free (when freeText and 0) or ¥ with two decimals. */
    public static String getMallPrice(double price, Context context, boolean freeText, boolean credit) {
        if (credit) {
            return (long) Math.ceil(price) + "积分";
        }
        if (freeText && price <= 0) {
            return "免费";
        }
        return "¥" + getMallPrice(price);
    }
}
