// Stand-in backend: the school library (schools and majors by category, brochures, news, groups, coaching) and the school guide (filters, search, school pages).
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
import static com.ixletor.server.Store.array;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * school_colleges and school_majors hang under school_kinds / school_major_kinds (kind_id);
 * brochures, topics and groups belong to a college (college_id) or a major (major_id).
 */
final class SchoolApi {
    static void register(Server s) {
        s.on("schoolMajor.getCollege", c -> tree(c.db, "school_kinds", "school_colleges"));
        s.on("schoolMajor.getMajorTree", c -> tree(c.db, "school_major_kinds", "school_majors"));
        s.on("schoolMajor.getRegulationArea", c -> map(c.db.all("school_regions"), r -> pick(r, "id", "title")));
        // page, count, college_id or major_id.
        s.on("schoolMajor.getCollegeQqGroup", c -> map(c.page(of(c, "school_groups", "college_id"), "id"), g -> pick(g, "title", "url")));
        s.on("schoolMajor.getMajorQqGroup", c -> map(c.page(of(c, "school_groups", "major_id"), "id"), g -> pick(g, "title", "url")));
        s.on("schoolMajor.getCollegeTopic", c -> map(c.page(of(c, "school_topics", "college_id"), "id"), SchoolApi::topic));
        s.on("schoolMajor.getMajorTopic", c -> map(c.page(of(c, "school_topics", "major_id"), "id"), SchoolApi::topic));
        // id: the topic in full; each read counts.
        s.on("schoolMajor.getCollegeTopicInfo", c -> {
            JsonObject t = row(c, "school_topics");
            t.addProperty("readcount", num(t, "readcount") + 1);
            JsonObject out = topic(t);
            out.add("text", t.get("text"));
            return out;
        });
        // page, count, college_id, major_id, area_id: each one given narrows the list.
        s.on("schoolMajor.getSchoolRegulation", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : c.db.all("school_brochures")) {
                if (matches(c, b, "college_id") && matches(c, b, "major_id") && matches(c, b, "area_id")) found.add(b);
            }
            return map(c.page(found, "id"), b -> brochure(c, b));
        });
        s.on("schoolMajor.getSchoolRegulationInfo", c -> {
            JsonObject b = row(c, "school_brochures");
            JsonObject out = brochure(c, b);
            out.add("text", b.get("text"));
            return out;
        });
        // The coaching tab: packages, most ordered first.
        s.on("album.getBestAlbum", c -> {
            List<JsonObject> albums = new ArrayList<>(c.db.all("albums"));
            albums.sort((a, b) -> Long.compare(num(b, "order_count"), num(a, "order_count")));
            return map(albums, a -> HomeApi.album(c.db, a));
        });
        s.on("news.getSchoolInfoCondition", c -> array(c.db.all("guide_filters")));
        // title (part of the name), creen ({"<filter name>": [ids]}: a school matches one id of every group), page, count.
        s.on("news.getSchoolInfoList", c -> {
            String title = c.p("title", "");
            Map<String, Set<String>> filter = new HashMap<>();
            try {
                for (Map.Entry<String, JsonElement> group : JsonParser.parseString(c.p("creen", "{}")).getAsJsonObject().entrySet()) {
                    Set<String> ids = new HashSet<>();
                    for (JsonElement id : group.getValue().getAsJsonArray()) ids.add(id.getAsString());
                    filter.put(group.getKey(), ids);
                }
            } catch (RuntimeException e) {
                throw Server.ApiError.fail("筛选条件有误");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject school : c.db.all("guide_schools")) {
                boolean ok = str(school, "title").contains(title);
                for (Map.Entry<String, Set<String>> group : filter.entrySet()) ok &= group.getValue().contains(str(school, group.getKey()));
                if (ok) found.add(school);
            }
            return obj("totalRows", found.size(), "data", map(c.page(found, "id"), school -> {
                JsonObject out = pick(school, "id", "title", "cover", "score_type", "recruit_num", "is_adjust", "is_interview");
                out.addProperty("info_url", c.server.url() + "/page/school/" + str(school, "id"));
                return out;
            }));
        });
    }

    private static JsonElement tree(Store db, String kinds, String items) {
        return map(db.all(kinds), k -> {
            JsonObject out = pick(k, "id", "title");
            out.add("child", map(db.where(items, i -> str(i, "kind_id").equals(str(k, "id"))), i -> pick(i, "id", "title")));
            return out;
        });
    }

    /** The rows of kind whose field equals the parameter of the same name. */
    private static List<JsonObject> of(Server.Call c, String kind, String field) {
        String id = c.need(field, field.equals("college_id") ? "学校" : "专业");
        return c.db.where(kind, r -> str(r, field).equals(id));
    }

    private static boolean matches(Server.Call c, JsonObject row, String field) {
        String want = c.p(field, "");
        return want.isEmpty() || want.equals(str(row, field));
    }

    private static JsonObject row(Server.Call c, String kind) {
        JsonObject r = c.db.byId(kind, c.need("id", "id"));
        if (r == null) throw Server.ApiError.fail("内容不存在或已删除");
        return r;
    }

    private static JsonObject topic(JsonObject t) {
        return pick(t, "id", "title", "ctime", "readcount", "cover");
    }

    private static JsonObject brochure(Server.Call c, JsonObject b) {
        JsonObject out = pick(b, "id", "major", "direction", "tuition", "school_time", "way", "cover");
        JsonObject region = c.db.byId("school_regions", str(b, "area_id"));
        out.addProperty("area", region == null ? "" : str(region, "title"));
        out.addProperty("info_url", c.server.url() + "/page/brochure/" + str(b, "id"));
        return out;
    }

    /** GET /page/school/<id> and /page/brochure/<id>: the guide's school or a brochure as a web page. */
    static void page(Store db, HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        JsonObject row = parts.length == 4 ? db.byId(parts[2].equals("school") ? "guide_schools" : "school_brochures", parts[3]) : null;
        String title = row == null ? "" : str(row, parts[2].equals("school") ? "title" : "direction");
        byte[] body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + (row == null ? "<p>页面不存在</p>" : str(row, "text")) + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(row == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
