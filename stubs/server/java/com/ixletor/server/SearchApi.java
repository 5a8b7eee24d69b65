// Stand-in backend: course search by keyword and category.
package com.ixletor.server;

import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

/** keyword (in the title), cate_id ("0" or none: all), page, count. */
final class SearchApi {
    static void register(Server s) {
        // Groups of courses: live ones first, then recorded.
        s.on("course.search", c -> {
            JsonArray groups = new JsonArray();
            for (String type : new String[]{"2", "1"}) {
                List<JsonObject> rows = found(c, co -> str(co, "type").equals(type) && num(co, "is_paper") == 0);
                groups.add(obj("type", type, "list", HomeApi.map(c.page(rows, "id"), co -> HomeApi.course(c.db, co))));
            }
            return groups;
        });
        s.on("course.getFreeCourseSearch", c -> free(c, c.page(found(c, co -> str(co, "type").equals("1") && num(co, "is_paper") == 0), "id")));
        s.on("course.getPaperCourseList", c -> free(c, c.page(found(c, co -> num(co, "is_paper") == 1), "id")));
    }

    private static List<JsonObject> found(Server.Call c, Predicate<JsonObject> kind) {
        String keyword = c.p("keyword", ""), cate = c.p("cate_id", "");
        return c.db.where("courses", co -> kind.test(co) && str(co, "video_title").contains(keyword)
                && AlbumApi.inCategory(c.db, str(co, "cate_id"), cate));
    }

    /** The rows as the free and paper course lists read them (is_charge 1: free). */
    private static JsonArray free(Server.Call c, List<JsonObject> rows) {
        return HomeApi.map(rows, co -> obj("id", str(co, "id"), "cover", str(co, "cover"), "video_title", str(co, "video_title"),
                "price", num(co, "price"), "t_price", str(co, "t_price"), "is_charge", num(co, "price") == 0 ? "1" : "0",
                "video_order_count", str(co, "video_order_count"), "video_order_count_mark", str(co, "video_order_count_mark")));
    }
}
