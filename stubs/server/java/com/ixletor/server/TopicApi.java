// Stand-in backend: the more tab's news list, topic directories and topic articles.
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;

final class TopicApi {
    static void register(Server s) {
        // The newest articles of the news category config.experience_cate_id.
        s.on("find.getExperienceContent", c -> {
            String cate = str(c.db.config, "experience_cate_id");
            List<JsonObject> rows = c.db.where("news", n -> cate.equals(str(n, "cate_id")));
            rows.sort(Comparator.comparing((JsonObject n) -> str(n, "dateline")).reversed());
            return obj("cate_id", Integer.parseInt(cate),
                    "list", map(rows.subList(0, Math.min(10, rows.size())), n -> pick(n, "id", "title", "readcount")));
        });
        // cate_id: the directories under it.
        s.on("find.getCate", c -> {
            String cate = c.p("cate_id", "");
            return map(c.db.where("topic_dirs", d -> str(d, "pid").equals(cate)), d -> pick(d, "id", "title"));
        });
        // cate_id, page, count: the articles of a directory, newest first.
        s.on("find.getTopicList", c -> {
            String cate = c.p("cate_id", "");
            List<JsonObject> rows = c.db.where("topic_articles", a -> str(a, "cate_id").equals(cate));
            rows.sort(Comparator.comparing((JsonObject a) -> str(a, "ctime")).reversed());
            return map(c.page(rows, "id"), a -> obj("id", str(a, "id"), "title", str(a, "title"), "cover", str(a, "cover"),
                    "info_url", c.server.url() + "/page/topic/" + str(a, "id")));
        });
    }

    /** GET /page/topic/<id>: a topic article (kind topic_articles; likewise another kind's title and text) as a web page. */
    static void page(Store db, HttpExchange ex, String kind) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        JsonObject a = parts.length == 4 ? db.byId(kind, parts[3]) : null;
        String title = a == null ? "" : str(a, "title");
        byte[] body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + (a == null ? "<p>页面不存在</p>" : str(a, "text")) + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(a == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
