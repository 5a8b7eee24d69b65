// Stand-in backend: the audio encyclopedia (categories, audios of a category, recommendations, courses).
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

final class AudioApi {
    static void register(Server s) {
        // cateid, page, count: that category's audios; the categories, recommended audios and top courses.
        s.on("audio.index", c -> {
            String cate = c.p("cateid", "");
            return obj("cate_data", map(c.db.all("audio_cates"), a -> obj("id", str(a, "id"), "title", str(a, "title"))),
                    "audio_data", map(c.page(c.db.where("audios", a -> str(a, "cate_id").equals(cate)), "id"), AudioApi::audio),
                    "recommend_data", map(c.db.where("audios", a -> num(a, "recommend") == 1), AudioApi::audio),
                    "course_data", HomeApi.top(c.db.where("courses", co -> num(co, "is_paper") == 0), "video_order_count",
                            co -> obj("id", str(co, "id"), "cover", str(co, "cover"))));
        });
    }

    static JsonObject audio(JsonObject a) {
        return obj("id", str(a, "id"), "title", str(a, "title"), "cover", str(a, "cover"), "readcount", str(a, "readcount"));
    }
}
