// Stand-in backend: the topic pages a home button opens, the international page, schools' pages and their news.
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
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
 * Seed kinds: home_buttons (a topic; cate_id: its category), topic_buttons (topic_id; cate_id: a
 * tab of courses, or article_id: a page), ads with topic_id (a topic's banners), intl_schools
 * (topic_id: listed on that international page; majors, teachers), school_news (school_id).
 */
final class TopicPageApi {
    static void register(Server s) {
        // id: a topic's banners, buttons and tabs (recorded courses, live courses, packages of its category).
        s.on("home.sindex", c -> {
            String id = c.p("id", "");
            JsonObject topic = c.db.byId("home_buttons", id);
            String cate = topic == null ? "" : str(topic, "cate_id");
            JsonArray tabs = new JsonArray();
            tab(tabs, "录播课", rows(c.db, cate, "1", false));
            tab(tabs, "直播课", rows(c.db, cate, "2", false));
            tab(tabs, "套餐", rows(c.db, cate, null, true));
            return obj("ad_data", map(ads(c.db, id), a -> pick(a, "banner", "banner_title")),
                    "button_data", map(buttons(c, id), b -> pick(b, "id", "middle_ids", "middle_ids3", "open_url", "title")),
                    "nav_data", tabs);
        });
        // id: a topic button; the course buttons of its topic as tabs, each with its category's courses and packages.
        s.on("home.tindex", c -> {
            JsonObject button = c.db.byId("topic_buttons", c.p("id", ""));
            List<JsonObject> out = new ArrayList<>();
            if (button != null) {
                for (JsonObject b : c.db.where("topic_buttons", b -> str(b, "topic_id").equals(str(button, "topic_id")) && !str(b, "cate_id").isEmpty())) {
                    List<JsonObject> list = rows(c.db, str(b, "cate_id"), null, false);
                    list.addAll(rows(c.db, str(b, "cate_id"), null, true));
                    out.add(obj("id", str(b, "id"), "title", str(b, "title"), "content_list", Store.array(list)));
                }
            }
            return Store.array(out);
        });
        // id, page, count: an international page's banners, buttons and a page of its schools.
        s.on("home.nationalMasterIndex", c -> {
            String id = c.p("id", "");
            return obj("ad_data", map(ads(c.db, id), a -> pick(a, "banner", "bannerurl")),
                    "button_data", map(buttons(c, id), b -> pick(b, "id", "middle_ids", "middle_ids3", "open_html_id", "open_url", "title")),
                    "school_data", map(c.page(c.db.where("intl_schools", sc -> str(sc, "topic_id").equals(id)), "id"),
                            sc -> pick(sc, "id", "title", "app_logo", "tuition", "learn_way", "edu_system", "mhm_id")));
        });
        // id, page, count: a school's page with a page of its news, newest first.
        s.on("news.schoolInfo", c -> {
            JsonObject sc = c.db.byId("intl_schools", c.need("id", "学校"));
            if (sc == null) throw Server.ApiError.fail("学校不存在");
            List<JsonObject> news = c.db.where("school_news", n -> str(n, "school_id").equals(str(sc, "id")));
            news.sort(Comparator.comparing((JsonObject n) -> str(n, "ctime")).reversed());
            JsonArray majors = new JsonArray();
            for (JsonElement m : sc.getAsJsonArray("majors")) majors.add(obj("title", m.getAsString()));
            JsonObject o = pick(sc, "id", "title", "app_logo", "area_name", "school_level");
            o.addProperty("major_count", majors.size());
            o.add("major_list", majors);
            o.add("teacher_list", sc.get("teachers"));
            o.add("news_list", map(c.page(news, "id"), n -> pick(n, "id", "title", "cover", "source")));
            return o;
        });
        // id: a school's article; each read counts.
        s.on("news.schoolNewsInfo", c -> {
            JsonObject n = c.db.byId("school_news", c.need("id", "文章"));
            if (n == null) throw Server.ApiError.fail("文章不存在");
            n.addProperty("readcount", num(n, "readcount") + 1);
            JsonObject sc = c.db.byId("intl_schools", str(n, "school_id"));
            JsonObject o = pick(n, "id", "title", "ctime", "desc", "text", "cover", "readcount");
            o.addProperty("mhm_id", sc == null ? "" : str(sc, "mhm_id"));
            return o;
        });
    }

    private static List<JsonObject> ads(Store db, String topic) {
        List<JsonObject> ads = db.where("ads", a -> str(a, "topic_id").equals(topic));
        ads.sort(Comparator.comparingLong(a -> num(a, "sort")));
        return ads;
    }

    /** A topic's buttons; one with article_id opens that article's page. */
    private static List<JsonObject> buttons(Server.Call c, String topic) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : c.db.where("topic_buttons", b -> str(b, "topic_id").equals(topic))) {
            JsonObject o = b.deepCopy();
            o.addProperty("open_url", str(b, "article_id").isEmpty() ? "" : c.server.url() + "/page/topic/" + str(b, "article_id"));
            out.add(o);
        }
        return out;
    }

    /** The rows (HomeApi.content) of a category: courses of a type (null: any), or packages. */
    private static List<JsonObject> rows(Store db, String cate, String type, boolean albums) {
        List<JsonObject> out = new ArrayList<>();
        if (cate.isEmpty()) return out;
        for (JsonObject row : db.where(albums ? "albums" : "courses", r -> str(r, "cate_id").equals(cate) && (type == null || str(r, "type").equals(type)))) {
            out.add(HomeApi.content(db, row, albums));
        }
        return out;
    }

    private static void tab(JsonArray tabs, String title, List<JsonObject> rows) {
        if (!rows.isEmpty()) tabs.add(obj("title", title, "content_list", Store.array(rows)));
    }
}
