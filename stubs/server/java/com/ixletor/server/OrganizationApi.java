// Stand-in backend: organisations (schools) with their courses and lecturers.
package com.ixletor.server;

import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.util.List;

/** Courses and teachers belong to the organisation their mhm_id names. */
final class OrganizationApi {
    static void register(Server s) {
        // page, count.
        s.on("school.getOrganizationList", c -> HomeApi.map(c.page(c.db.all("organizations"), "id"), o -> organization(c.db, o)));
        // id: the organisation with its courses.
        s.on("school.getInfo", c -> {
            JsonObject o = c.db.byId("organizations", c.need("id", "机构"));
            if (o == null) throw Server.ApiError.fail("机构不存在");
            JsonObject out = organization(c.db, o);
            out.add("courses", HomeApi.map(of(c.db, "courses", o), co -> HomeApi.course(c.db, co)));
            return out;
        });
    }

    private static JsonObject organization(Store db, JsonObject o) {
        JsonObject out = pick(o, "id", "title", "cover", "info");
        out.add("school_id", o.get("id"));
        out.add("count", obj("video_count", of(db, "courses", o).size(), "teacher_count", of(db, "teachers", o).size()));
        return out;
    }

    private static List<JsonObject> of(Store db, String kind, JsonObject o) {
        return db.where(kind, r -> str(r, "mhm_id").equals(str(o, "id")));
    }
}
