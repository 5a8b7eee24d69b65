package com.ixletor.app.app.config;

/**
 * Switches of this build of the app.
 */
public class MyConfig {
    /** After the start, a user who is not logged in goes to the main screen (true) or to login (false). */
    public static final boolean isDefaultOpenHome = true;
    /** The organisation (school) parts of the home page are shown. */
    public static final boolean isOpenAboutSchool = true;
    /** Goods of the credits mall can be paid with credits. */
    public static final boolean isOpenCredPay = true;
    /** Credits per yuan, shown in the mall's note. */
    public static final String credRatio = "100积分=1元";
}
