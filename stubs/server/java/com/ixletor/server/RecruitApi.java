// Stand-in backend: job postings (search, detail with its read count, sign-ups kept per user).
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
import static com.ixletor.server.HomeApi.with;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.util.List;

final class RecruitApi {
    static void register(Server s) {
        // page, count, title (part of the title; blank lists all).
        s.on("job.getList", c -> {
            JsonObject u = c.userOrNull();
            String title = c.p("title", "");
            List<JsonObject> found = c.db.where("jobs", j -> str(j, "title").contains(title));
            return obj("totalRows", found.size(), "data", map(c.page(found, "id"),
                    j -> with(pick(j, "id", "title", "area", "ctime", "price"), "is_apply", applied(c.db, u, j) ? 1 : 0)));
        });
        s.on("job.getInfo", c -> {
            JsonObject j = job(c, "id");
            j.addProperty("readcount", num(j, "readcount") + 1);
            return with(pick(j, "id", "title", "price", "area", "address", "ctime", "readcount", "type", "total", "sex",
                    "education", "marriage", "content"), "is_apply", applied(c.db, c.userOrNull(), j) ? 1 : 0);
        });
        // job_id: signs the user up once; a second sign-up is refused.
        s.on("job.applyJob", c -> {
            JsonObject u = c.user(), j = job(c, "job_id");
            if (applied(c.db, u, j)) throw Server.ApiError.fail("你已报名该职位");
            c.db.all("job_applies").add(obj("uid", str(u, "uid"), "job_id", str(j, "id")));
            c.msg = "报名成功";
            return null;
        });
    }

    private static JsonObject job(Server.Call c, String param) {
        JsonObject j = c.db.byId("jobs", c.need(param, "职位"));
        if (j == null) throw Server.ApiError.fail("该职位不存在");
        return j;
    }

    private static boolean applied(Store db, JsonObject u, JsonObject j) {
        return u != null && !db.where("job_applies", a -> str(a, "uid").equals(str(u, "uid")) && str(a, "job_id").equals(str(j, "id"))).isEmpty();
    }
}
