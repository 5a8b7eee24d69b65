// Stand-in backend: the article library.
package com.ixletor.server;

import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** Seed kinds: library_categories, library_articles (cate_id, text: its page /page/library/<id>, the info_url). */
final class LibraryApi {
    static void register(Server s) {
        s.on("library.getCategory", c -> HomeApi.map(c.db.all("library_categories"), ca -> pick(ca, "id", "title")));
        // cate_id (none: all), page, count; newest first.
        s.on("library.getList", c -> {
            String cate = c.p("cate_id", "");
            List<JsonObject> rows = c.db.where("library_articles", a -> cate.isEmpty() || str(a, "cate_id").equals(cate));
            rows.sort(Comparator.comparing((JsonObject a) -> str(a, "ctime")).reversed());
            return HomeApi.map(c.page(rows, "id"), a -> {
                JsonObject out = pick(a, "id", "title", "source", "ctime");
                out.addProperty("info_url", c.server.url() + "/page/library/" + str(a, "id"));
                return out;
            });
        });
    }
}
