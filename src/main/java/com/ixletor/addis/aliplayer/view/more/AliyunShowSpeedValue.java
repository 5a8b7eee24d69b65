package com.ixletor.addis.aliplayer.view.more;

/**
 * The speed the speed picker shows as chosen.
 */
public class AliyunShowSpeedValue {
    private SpeedValue speed = SpeedValue.One;

    public SpeedValue getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedValue speed) {
        this.speed = speed;
    }
}
