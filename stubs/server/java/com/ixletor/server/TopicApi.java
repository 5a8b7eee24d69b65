// Stand-in backend: the more tab's news list, topic directories and topic articles.
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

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
                    "info_url", "/pages/topic/" + str(a, "id") + ".html"));
        });
    }
}
