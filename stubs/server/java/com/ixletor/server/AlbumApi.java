// Stand-in backend: packages (albums) of courses and the category trees the lists filter by.
package com.ixletor.server;

import static com.ixletor.server.Store.array;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Seed kinds: categories (a tree by pid), albums (course_ids: its courses), purchases (album_id:
 * a bought package), collects (sctype 1: a package), events (course_type 3: a package's event).
 * Category "0" (or none) means all.
 */
final class AlbumApi {
    static void register(Server s) {
        // The category tree, "全部" first.
        s.on("home.getCateList", c -> categories(c.db));
        s.on("album.getCategory", c -> categories(c.db));
        s.on("course.getCategory", c -> categories(c.db));
        // orderBy / orderId (default, new, best), cateId / cate_id, page, count.
        s.on("album.getList", c -> {
            String cate = c.p("cateId", c.p("cate_id", ""));
            List<JsonObject> rows = c.db.where("albums", al -> inCategory(c.db, str(al, "cate_id"), cate));
            String order = c.p("orderBy", c.p("orderId", "default"));
            if (order.equals("new")) rows.sort(Comparator.comparing((JsonObject al) -> str(al, "ctime")).reversed());
            if (order.equals("best") || order.equals("hot")) rows.sort(Comparator.comparingLong((JsonObject al) -> num(al, "order_count")).reversed());
            return HomeApi.map(c.page(rows, "id"), al -> album(c.db, al));
        });
        // id: the package with the user's state, its teachers and its courses.
        s.on("album.getInfo", c -> {
            JsonObject al = album(c, c.need("id", "套餐"));
            JsonObject user = c.userOrNull();
            JsonObject o = album(c.db, al);
            o.addProperty("isBuy", bought(c.db, user, al) ? 1 : 0);
            o.addProperty("isCollect", user != null && !collects(c.db, user, str(al, "id")).isEmpty() ? 1 : 0);
            JsonArray teachers = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject co : courses(c.db, al)) {
                JsonObject t = c.db.byId("teachers", str(co, "teacher_id"));
                if (t != null && !seen.contains(str(t, "id"))) {
                    seen.add(str(t, "id"));
                    teachers.add(pick(t, "id", "name", "headimg", "teacher_title", "info"));
                }
            }
            o.add("teachers", teachers);
            o.add("video", HomeApi.map(courses(c.db, al), co -> HomeApi.course(c.db, co)));
            return o;
        });
        // id: the teachers of the package's courses.
        s.on("album.getAlbumTeacherList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement t : ((JsonObject) s.handler("album.getInfo").handle(c)).getAsJsonArray("teachers")) {
                JsonObject o = t.getAsJsonObject();
                out.add(obj("id", str(o, "id"), "name", str(o, "name"), "info", str(o, "info"),
                        "one_word", str(o, "teacher_title"), "head_img", str(o, "headimg")));
            }
            return array(out);
        });
        s.on("album.getCollectList", c -> {
            JsonObject user = c.user();
            return HomeApi.map(c.page(c.db.where("albums", al -> !collects(c.db, user, str(al, "id")).isEmpty()), "id"), al -> album(c.db, al));
        });
        s.on("album.getMyList", c -> {
            JsonObject user = c.user();
            return HomeApi.map(c.page(c.db.where("albums", al -> bought(c.db, user, al)), "id"), al -> album(c.db, al));
        });
        // course_type 3: a package's order (the course orders stay with CourseApi).
        Server.Handler courseOrder = s.handler("order.buyCourse");
        s.on("order.buyCourse", c -> {
            if (!"3".equals(c.p("course_type"))) return courseOrder.handle(c);
            JsonObject user = c.user();
            JsonObject al = album(c, c.need("course_id", "套餐"));
            if (bought(c.db, user, al)) throw Server.ApiError.fail("已购买，无需重复购买");
            JsonObject order = c.db.add("orders", "id", obj("uid", str(user, "uid"), "album_id", str(al, "id"),
                    "asb", c.p("asb", ""), "price", num(al, "price"), "status", "unpaid"));
            c.msg = "下单成功，请支付";
            return "out_trade_no=" + str(order, "id") + "&subject=" + str(al, "album_title") + "&total_amount=" + String.format("%.2f", (double) num(al, "price"));
        });
    }

    static JsonArray categories(Store db) {
        JsonArray out = new JsonArray();
        out.add(obj("id", "0", "title", "全部", "icon", "", "child", new JsonArray()));
        for (JsonElement e : children(db, "0")) out.add(e);
        return out;
    }

    private static JsonArray children(Store db, String pid) {
        JsonArray out = new JsonArray();
        for (JsonObject ca : db.where("categories", ca -> str(ca, "pid").equals(pid))) {
            out.add(obj("id", str(ca, "id"), "title", str(ca, "title"), "icon", str(ca, "icon"), "child", children(db, str(ca, "id"))));
        }
        return out;
    }

    /** Whether a row's category is the wanted one or below it ("" and "0": any). */
    static boolean inCategory(Store db, String cate, String wanted) {
        if (wanted.isEmpty() || wanted.equals("0")) return true;
        for (int depth = 0; depth < 10 && !cate.isEmpty() && !cate.equals("0"); depth++) {
            if (cate.equals(wanted)) return true;
            JsonObject ca = db.byId("categories", cate);
            cate = ca == null ? "" : str(ca, "pid");
        }
        return false;
    }

    static JsonObject album(Store db, JsonObject al) {
        JsonObject o = HomeApi.album(db, al);
        o.addProperty("type", "3");
        boolean event = false;
        for (JsonObject e : db.all("events")) event |= str(e, "course_id").equals(str(al, "id")) && str(e, "course_type").equals("3");
        o.addProperty("has_event", event ? 1 : 0);
        return o;
    }

    private static JsonObject album(Server.Call c, String id) {
        JsonObject al = c.db.byId("albums", id);
        if (al == null) throw Server.ApiError.fail("套餐不存在");
        return al;
    }

    static List<JsonObject> courses(Store db, JsonObject al) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = al.has("course_ids") ? al.getAsJsonArray("course_ids") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject co = db.byId("courses", id.getAsString());
            if (co != null) out.add(co);
        }
        return out;
    }

    private static boolean bought(Store db, JsonObject user, JsonObject al) {
        return user != null && !db.where("purchases", p -> str(p, "uid").equals(str(user, "uid")) && str(p, "album_id").equals(str(al, "id"))).isEmpty();
    }

    private static List<JsonObject> collects(Store db, JsonObject user, String id) {
        return db.where("collects", r -> str(r, "uid").equals(str(user, "uid")) && str(r, "sctype").equals("1") && str(r, "source_id").equals(id));
    }
}
