// Stand-in backend: offline (classroom) courses.
package com.ixletor.server;

import com.google.gson.JsonObject;

final class OfflineApi {
    static void register(Server s) {
        // course_id: the course.
        s.on("offline.getInfo", c -> {
            JsonObject co = c.db.find("offline_courses", "course_id", c.need("course_id", "课程"));
            if (co == null) throw Server.ApiError.fail("课程不存在");
            return co;
        });
    }
}
