package com.ixletor.app.room;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.download.RoomBean;
import com.ixletor.app.app.utils.PreferenceUtil;

/**
 * The signed-in user's local store: the downloaded chapters of each course, kept per user.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager get() {
        return INSTANCE;
    }

    private Context context() {
        return MApplication.getsContext();
    }

    /** The signed-in user's phone ("" when nobody is signed in). */
    public String getUser() {
        return PreferenceUtil.getInstance(context()).getString("user_phone", "");
    }

    /** Keeps the course's downloaded chapters for this user; success false drops the record. */
    public void saveCourse(RoomBean roomBean, boolean success) {
        SharedPreferences store = context().getSharedPreferences("room_" + getUser(), Context.MODE_PRIVATE);
        if (success) {
            store.edit().putString(roomBean.getPid(), new Gson().toJson(roomBean)).apply();
        } else {
            store.edit().remove(roomBean.getPid()).apply();
        }
    }
}
