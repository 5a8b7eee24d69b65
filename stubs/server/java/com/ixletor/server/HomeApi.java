// Stand-in backend: the home screen's data and the organisation search.
package com.ixletor.server;

import static com.ixletor.server.Store.array;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

final class HomeApi {
    /** Rows per home section. */
    static final int SECTION = 4;

    static void register(Server s) {
        s.onSealed("home.getHomeData", c -> home(c.db, c.userOrNull()));
        // keyword, page, count: organisations whose name holds the keyword.
        s.on("school.getList", c -> {
            String keyword = c.p("keyword", "");
            List<JsonObject> found = c.db.where("organizations", o -> str(o, "title").contains(keyword));
            return map(c.page(found, "id"), o -> pick(o, "id", "title", "cover", "info"));
        });
    }

    static JsonObject home(Store db, JsonObject user) {
        JsonObject d = new JsonObject();
        List<JsonObject> ads = db.where("ads", a -> num(a, "topic_id") == 0);
        ads.sort(Comparator.comparingLong(a -> num(a, "sort")));
        d.add("home_ad", map(ads, a -> pick(a, "banner", "banner_title", "bannerurl")));
        d.add("home_button", map(db.all("home_buttons"), b -> with(pick(b, "id", "title", "middle_ids", "middle_ids3", "open_html_id"), "zhankai", 0)));
        JsonArray sections = new JsonArray();
        for (JsonObject sec : db.all("home_sections")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject co : db.where("courses", co -> str(co, "cate_id").equals(str(sec, "cate_id")))) rows.add(content(db, co, false));
            for (JsonObject al : db.where("albums", al -> str(al, "cate_id").equals(str(sec, "cate_id")))) rows.add(content(db, al, true));
            JsonObject out = pick(sec, "id", "title", "middle_ids", "middle_ids3", "open_html_id");
            out.add("content_list", array(rows.subList(0, Math.min(SECTION, rows.size()))));
            sections.add(out);
        }
        d.add("home_content", sections);
        d.add("re_cate", map(db.where("categories", ca -> num(ca, "recommend") == 1),
                ca -> obj("zy_currency_category_id", num(ca, "id"), "title", str(ca, "title"), "middle_ids", str(ca, "icon"))));

        List<JsonObject> recorded = db.where("courses", co -> str(co, "type").equals("1") && num(co, "is_paper") == 0);
        d.add("best_video", top(recorded, "video_order_count", co -> course(db, co)));
        d.add("new_video", top(recorded, "ctime", co -> course(db, co)));
        d.add("free_video", map(db.where("courses", co -> num(co, "price") == 0 && num(co, "is_paper") == 0), co -> course(db, co)));
        d.add("live", map(db.where("courses", co -> str(co, "type").equals("2")), co -> {
            JsonObject l = course(db, co);
            l.add("start_date", co.get("start_date"));
            l.add("invalid_date", co.get("invalid_date"));
            return l;
        }));
        d.add("paper_course", map(db.where("courses", co -> num(co, "is_paper") == 1), co ->
                pick(course(db, co), "id", "video_title", "cover", "teacher_id", "teacher_name", "video_order_count", "video_order_count_mark")));
        d.add("lineclass", array(db.all("offline_courses")));
        d.add("teacher", map(first(db.all("teachers")), t -> pick(t, "id", "name", "headimg", "teacher_title", "info")));
        d.add("school", map(first(db.all("organizations")), o -> pick(o, "id", "title", "cover", "info")));
        d.add("album_data", map(first(db.all("albums")), al -> album(db, al)));
        d.add("goods_data", map(first(db.all("goods")), g -> pick(g, "goods_id", "title", "cover", "price", "fare", "stock", "info", "sale_count")));
        d.add("topic_data", top(db.all("news"), "dateline", n -> pick(n, "id", "title", "image", "dateline")));

        long seconds = 0;
        if (user != null) for (JsonObject r : db.where("study_records", r -> str(r, "uid").equals(str(user, "uid")))) seconds += num(r, "time");
        d.add("learn_time", seconds < 3600 ? obj("time", seconds / 60, "unit", "分钟") : obj("time", seconds / 3600, "unit", "小时"));
        LocalDate exam = LocalDate.parse(str(db.config, "exam_date"));
        d.addProperty("count_down", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), exam)));
        d.addProperty("kaoyanyear", str(db.config, "kaoyanyear"));
        return d;
    }

    /** A course as the course lists read it (teacher and prices filled in). */
    static JsonObject course(Store db, JsonObject co) {
        JsonObject o = pick(co, "id", "video_title", "cover", "video_intro", "price", "t_price", "type", "cate_id",
                "teacher_id", "video_order_count", "video_order_count_mark", "ctime", "mhm_id");
        o.add("imageurl", co.get("cover"));
        JsonObject t = db.byId("teachers", str(co, "teacher_id"));
        o.addProperty("teacher_name", t == null ? "" : str(t, "name"));
        o.addProperty("teacher_headimg", t == null ? "" : str(t, "headimg"));
        JsonObject e = CourseApi.event(db, str(co, "id"), str(co, "type"));
        o.add("mz_price", obj("price", co.get("price"), "selPrice", co.get("price"), "oriPrice", co.get("t_price"),
                "ePrice", e == null ? co.get("price") : e.get("price"), "eoPrice", co.get("price")));
        o.addProperty("has_event", e == null ? 0 : 1);
        if (str(co, "type").equals("2")) o.add("live_id", co.get("id"));
        return o;
    }

    static JsonObject album(Store db, JsonObject al) {
        JsonObject o = pick(al, "id", "album_title", "album_intro", "cover", "price", "order_count", "order_count_mark", "ctime");
        o.addProperty("video_count", AlbumApi.courses(db, al).size());
        o.add("imageurl", al.get("cover"));
        o.add("album_category", al.get("cate_id"));
        JsonObject cate = db.byId("categories", str(al, "cate_id"));
        o.addProperty("category_name", cate == null ? "" : str(cate, "title"));
        o.addProperty("album_category_name", cate == null ? "" : str(cate, "title"));
        JsonObject t = db.byId("teachers", str(al, "teacher_id"));
        o.addProperty("teacher_name", t == null ? "" : str(t, "name"));
        o.addProperty("teacher_headimg", t == null ? "" : str(t, "headimg"));
        o.addProperty("has_event", 0);
        return o;
    }

    /** A row of a home section: video_type 1 course, 3 live course, 2 album. */
    static JsonObject content(Store db, JsonObject row, boolean isAlbum) {
        JsonObject cate = db.byId("categories", str(row, "cate_id"));
        JsonObject t = db.byId("teachers", str(row, "teacher_id"));
        JsonArray teachers = new JsonArray();
        if (t != null) teachers.add(obj("id", str(t, "id"), "name", str(t, "name"), "head_img", str(t, "headimg"), "head_id", str(t, "id")));
        return obj("id", str(row, "id"),
                "title", str(row, isAlbum ? "album_title" : "video_title"),
                "cate_name", cate == null ? "" : str(cate, "title"),
                "price", str(row, "price"),
                "order_count", str(row, isAlbum ? "order_count" : "video_order_count"),
                "video_type", isAlbum ? "2" : str(row, "type").equals("2") ? "3" : "1",
                "album_category", str(row, "cate_id"),
                "teacher_list", teachers);
    }

    /** The first rows by field, highest first, projected. */
    static JsonArray top(List<JsonObject> rows, String field, Function<JsonObject, JsonObject> f) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Comparator<JsonObject> order = Comparator.comparingLong(r -> asLong(str(r, field)));
        sorted.sort(order.thenComparing(r -> str(r, field)).reversed());
        return map(first(sorted), f);
    }

    private static long asLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<JsonObject> first(List<JsonObject> rows) {
        return rows.subList(0, Math.min(SECTION, rows.size()));
    }

    static JsonArray map(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(f.apply(r));
        return a;
    }

    static JsonObject with(JsonObject o, String key, int value) {
        o.addProperty(key, value);
        return o;
    }
}
