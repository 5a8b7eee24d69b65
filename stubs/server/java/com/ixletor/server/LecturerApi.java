// Stand-in backend: lecturers, their courses and their followers.
package com.ixletor.server;

import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.util.List;

/** Seed kinds: teachers; follows (uid, teacher_id) are added by following. */
final class LecturerApi {
    static void register(Server s) {
        // page, count.
        s.on("teacher.getList", c -> HomeApi.map(c.page(c.db.all("teachers"), "id"), t -> teacher(c, t)));
        // id: the lecturer with their courses.
        s.on("teacher.getInfo", c -> {
            JsonObject t = c.db.byId("teachers", c.need("id", "讲师"));
            if (t == null) throw Server.ApiError.fail("讲师不存在");
            JsonObject o = teacher(c, t);
            o.add("courses", HomeApi.map(courses(c.db, t), co -> HomeApi.course(c.db, co)));
            return o;
        });
        // id, type (1 follow, 0 stop following).
        s.on("teacher.follow", c -> {
            JsonObject user = c.user();
            JsonObject t = c.db.byId("teachers", c.need("id", "讲师"));
            if (t == null) throw Server.ApiError.fail("讲师不存在");
            List<JsonObject> mine = follows(c.db, t, user);
            if ("1".equals(c.p("type"))) {
                if (mine.isEmpty()) c.db.add("follows", "id", obj("uid", str(user, "uid"), "teacher_id", str(t, "id")));
                c.msg = "关注成功";
            } else {
                c.db.all("follows").removeAll(mine);
                c.msg = "已取消关注";
            }
            return null;
        });
    }

    /** A lecturer as the lists show one, with the user's follow and the counts. */
    private static JsonObject teacher(Server.Call c, JsonObject t) {
        JsonObject o = pick(t, "id", "name", "headimg", "teacher_title", "info");
        JsonObject user = c.userOrNull();
        o.addProperty("is_follow", user != null && !follows(c.db, t, user).isEmpty() ? 1 : 0);
        o.addProperty("fans_count", follows(c.db, t, null).size());
        o.addProperty("course_count", courses(c.db, t).size());
        return o;
    }

    private static List<JsonObject> courses(Store db, JsonObject t) {
        return db.where("courses", co -> str(co, "teacher_id").equals(str(t, "id")));
    }

    /** The follows of the lecturer (by the user only, when one is given). */
    private static List<JsonObject> follows(Store db, JsonObject t, JsonObject user) {
        return db.where("follows", f -> str(f, "teacher_id").equals(str(t, "id")) && (user == null || str(f, "uid").equals(str(user, "uid"))));
    }
}
