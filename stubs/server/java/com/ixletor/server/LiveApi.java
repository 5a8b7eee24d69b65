// Stand-in backend: the live course list.
package com.ixletor.server;

import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.util.List;

/** Live courses are the courses of type "2". */
final class LiveApi {
    static void register(Server s) {
        // cate_id ("0" or none: all), page, count.
        s.on("live.getList", c -> {
            String cate = c.p("cate_id", "");
            List<JsonObject> rows = c.db.where("courses", co -> str(co, "type").equals("2") && AlbumApi.inCategory(c.db, str(co, "cate_id"), cate));
            return HomeApi.map(c.page(rows, "id"), co -> HomeApi.course(c.db, co));
        });
    }
}
