/*
 * Color constants for a seek bar, in 0xAARRGGBB form: progress, hotspot, buffer, background,
 * knowledge-point and thumb colors. The first two are meant for customising; the file's own
 * comments advise leaving the rest unchanged.
 */
package com.ixletor.app.app.bokecc;

/*
 * Function: SeekBar配色管理工具
 */
public class SeekBarColorConfig {

    /*需要自定义的颜色*/
    public static final int PLAY_PROGRESS_COLOR = 0xFFFF920A; //动态进度颜色
    public static final int HOTSPOT_COLOR = 0xFFFF3030; //互动热点的颜色

    /*不建议自定义的颜色*/
    public static final int SECOND_PROGRESS_COLOR = 0xCCFFFFFF; //缓冲进度颜色
    public static final int BACKGROUND_COLOR = 0xFF999999; //背景颜色
    public static final int KNOWLEDGE_COLOR = 0xFFFF920A; //知识点前两个象限的颜色，颜色递减的第一个颜色
    public static final int KNOWLEDGE_RANGE_COLOR = 0xFFFFFFFF; //知识点区间条颜色
    public static final int THUMB_COLOR = 0xFFFFFFFF; //滑块颜色

}
