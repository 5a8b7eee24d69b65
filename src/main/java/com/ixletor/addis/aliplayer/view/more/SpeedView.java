/*
 * Builds the speed picker as a RadioGroup of six buttons and checks the one for the speed held in
 * the given AliyunShowSpeedValue. Later check changes are relayed as the id of the checked button.
 */
package com.ixletor.addis.aliplayer.view.more;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixletor.app.R;

/**
 * The speed picker: one button per speed (ids rb_speed_*), the current one checked.
 */
public class SpeedView extends LinearLayout {
    private final RadioGroup group;

    public SpeedView(Context context, AliyunShowSpeedValue value) {
        super(context);
        group = new RadioGroup(context);
        // ids and speeds are parallel arrays, ordered from 0.5x to 2x. Button i gets id ids[i] and
        // the label speeds[i].value plus X, so One shows as 1.0X and FIVE as 0.5X.
        int[] ids = {R.id.rb_speed_five, R.id.rb_speed_night, R.id.rb_speed_normal, R.id.rb_speed_onequartern, R.id.rb_speed_onehalf, R.id.rb_speed_twice};
        SpeedValue[] speeds = {SpeedValue.FIVE, SpeedValue.NIGHT, SpeedValue.One, SpeedValue.OneQuartern, SpeedValue.OneHalf, SpeedValue.Twice};
        for (int i = 0; i < ids.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(ids[i]);
            button.setText(speeds[i].value + "X");
            group.addView(button);
            if (speeds[i] == value.getSpeed()) {
                button.setChecked(true);
            }
        }
        addView(group);
    }

    /**
     * The listener can only be set after construction, so the initial check made in the
     * constructor never reaches it.
     */
    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
        group.setOnCheckedChangeListener(listener::onSpeedChanged);
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }
}
