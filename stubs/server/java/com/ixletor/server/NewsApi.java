// Stand-in backend: the news (categories, articles of a category, one article).
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class NewsApi {
    static final String[] ITEM = {"id", "title", "image", "dateline", "readcount", "text"};

    static void register(Server s) {
        s.on("news.getCategory", c -> map(c.db.all("news_categories"),
                n -> obj("zy_topic_category_id", num(n, "id"), "title", str(n, "title"))));
        // cate_id, page, count: newest first.
        s.on("news.getList", c -> {
            String cate = c.p("cate_id", "");
            List<JsonObject> rows = c.db.where("news", n -> cate.isEmpty() || cate.equals(str(n, "cate_id")));
            rows.sort(Comparator.comparing((JsonObject n) -> str(n, "dateline")).reversed());
            return map(c.page(rows, "id"), n -> pick(n, ITEM));
        });
        // id: the article; each read counts.
        Server.Handler info = c -> {
            JsonObject n = c.db.byId("news", c.need("id", "文章"));
            if (n == null) throw Server.ApiError.fail("文章不存在");
            n.addProperty("readcount", num(n, "readcount") + 1);
            return pick(n, ITEM);
        };
        s.on("news.getInfo", info);
        s.on("news.getMoreInfo", info);
    }
}
