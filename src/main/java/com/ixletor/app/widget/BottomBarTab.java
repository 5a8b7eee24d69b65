/*
 * Builds one tab of a bottom navigation bar in code: a vertical LinearLayout holding an icon above
 * a title. The constructors all funnel into init, which sizes the icon from a dp value and lays
 * out both children. After construction, setSelected swaps the icon between two resource tables,
 * normal and pressed, indexed by the tab's position, and switches the title's text style.
 * setTabPosition records an index and selects the tab when that index is 0.
 */
package com.ixletor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.Utils;

public class BottomBarTab extends LinearLayout {
    private ImageView mIcon;
    private TextView mTextView;
    private Context mContext;
    /**
     * Index into barImage and barImageSelect; it must lie in 0..4, or setSelected throws
     * ArrayIndexOutOfBoundsException.
     */
    private int mPostion;
    /**
     * Stays -1 until setTabPosition is called.
     */
    private int mTabPosition = -1;
    private static boolean ifshow = false;

    private int icon;
    /**
     * Entry i is the unselected icon for the tab at position i and pairs with entry i of
     * barImageSelect.
     */
    private int[] barImage = new int[]{R.mipmap.ic_home_bottom_home,
            R.mipmap.ic_home_bottom_course,
            R.mipmap.ic_home_bottom_more,
            R.mipmap.ic_home_bottom_chat,
            R.mipmap.ic_home_bottom_owner};
    private int[] barImageSelect = new int[]{R.mipmap.ic_home_bottom_home_press,
            R.mipmap.ic_home_bottom_course_press,
            R.mipmap.ic_home_bottom_more_press,
            R.mipmap.ic_home_bottom_chat_press,
            R.mipmap.ic_home_bottom_owner_press};

    public BottomBarTab(Context context, int icon, String title, int position, int IconSize) {
        this(context, null, icon, title, position, IconSize);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int icon, String title, int position, int IconSize) {
        this(context, attrs, 0, icon, title, position, IconSize);
    }
    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, String title, int position, int IconSize) {
        super(context, attrs, defStyleAttr);

        init(context, icon, title, position, IconSize);
    }

    private void init(final Context context, final int icon, String title, int position, int IconSize) {
        mContext = context;
        // The icon passed in shows only until the first setSelected call, which replaces it with
        // the table image for mPostion.
        this.icon = icon;
        mPostion = position;
        // Clipping is off so the icon can extend outside the tab when the negative top margin
        // below lifts it.
        setClipChildren(false);
        setClipToPadding(false);
        LayoutParams mLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(mLayoutParams);
        setOrientation(VERTICAL);

        mIcon = new ImageView(context);
        // Converts the dp icon size to pixels for this display, e.g. 22 dp at density 3 gives 66
        // px.
        int pxsize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, IconSize, getResources().getDisplayMetrics());
        LayoutParams mIconParams = new LayoutParams(pxsize, pxsize);
        mIconParams.gravity = Gravity.CENTER_HORIZONTAL;
        // An IconSize of 22 is the normal tab with a 9 dp gap above the icon; any other size lifts
        // the icon 18 dp above the tab's top edge.
        mIconParams.topMargin = Utils.dip2px(context, IconSize == 22 ? 9 : -18);
        mIcon.setImageResource(icon);
        // Only the raised, non-22 icon gets the rounded white background with 3 dp padding on
        // every side.
        if (IconSize != 22 ) {
            mIcon.setBackgroundResource(R.drawable.white_radius2);
            mIcon.setPadding(Utils.dip2px(context,3), Utils.dip2px(context,3), Utils.dip2px(context,3),Utils.dip2px(context,3));
        }

        mIcon.setLayoutParams(mIconParams);


        LayoutParams mTextViewParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTextViewParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Only the normal 22-size tab adds 1.5 dp between icon and title; the raised tab keeps its
        // title directly under the icon.
        if (IconSize == 22 ){
            mTextViewParams.topMargin = Utils.dip2px(context,1.5f);
        }
        mTextViewParams.bottomMargin = Utils.dip2px(context,4.5f);
        mTextView = new TextView(context);
        mTextView.setText(title);
        // The px value of 4 dp is passed to setTextSize, which reads it as sp.
        mTextView.setTextSize(Utils.dip2px(context,4));
        mTextView.setLayoutParams(mTextViewParams);
        mTextView.setTextColor( ContextCompat.getColor(mContext,R.color.home_unselected_color));

        addView(mIcon);

        addView(mTextView);
    }

    /**
     * 设置选中状态时的texttview颜色大小
     *
     * @param selected
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // Icons come from the position tables, not from the icon field; the title color is the
            // same in both branches, so only the text appearance style shows the state.
            mIcon.setImageResource(barImageSelect[mPostion]);
            mTextView.setTextColor(ContextCompat.getColor(mContext,R.color.home_unselected_color));
            mTextView.setTextAppearance(R.style.TabLayoutTextStyle);
        } else {
            mIcon.setImageResource(barImage[mPostion]);
            mTextView.setTextColor( ContextCompat.getColor(mContext,R.color.home_unselected_color));
            mTextView.setTextAppearance(R.style.TabLayoutTextNormal);
        }
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 selects itself here; other positions leave the selected state unchanged
        // and never clear it.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
