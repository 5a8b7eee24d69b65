package com.baijiayun.bjyutils;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099866;
        public static final int purple_200 = 2131100290;
        public static final int purple_500 = 2131100291;
        public static final int purple_700 = 2131100292;
        public static final int teal_200 = 2131100367;
        public static final int teal_700 = 2131100368;
        public static final int white = 2131100377;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820720;
        public static final int bjy_util_screen_type = 2131821300;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Bjyutils = 2131886723;

        private style() {
        }
    }
}
