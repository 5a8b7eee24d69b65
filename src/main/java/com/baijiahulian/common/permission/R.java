package com.baijiahulian.common.permission;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int permission_tips_background = 2131231991;
        public static final int port_permission_tips_background = 2131231993;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iconImageView = 2131297880;
        public static final int messageTextView = 2131298539;
        public static final int titleTextView = 2131299529;

        private id() {
        }
    }

    public static final class layout {
        public static final int permissions_tips_dialog = 2131493769;
        public static final int port_permissions_tips_dialog = 2131493776;

        private layout() {
        }
    }
}
