// Stand-in backend: the user's study records.
package com.ixletor.server;

import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Seed kind study_records: uid, course_id, section_id (a lesson), time (seconds reached), ctime (day). */
final class StudyApi {
    static void register(Server s) {
        // range: "three" (the last three days), "more" (before them), else all; newest day first.
        s.on("user.getStudyRecord", c -> {
            JsonObject user = c.user();
            String since = LocalDate.now().minusDays(3).toString(), range = c.p("range", "");
            List<JsonObject> rows = c.db.where("study_records", r -> str(r, "uid").equals(str(user, "uid"))
                    && (range.equals("three") ? str(r, "ctime").compareTo(since) >= 0 : !range.equals("more") || str(r, "ctime").compareTo(since) < 0));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "ctime")).reversed());
            return HomeApi.map(rows, r -> record(c.db, r));
        });
        // ids: the records to delete, comma-separated.
        s.on("user.deleteStudyRecord", c -> {
            JsonObject user = c.user();
            List<String> ids = Arrays.asList(c.need("ids", "学习记录").split(","));
            c.db.all("study_records").removeIf(r -> str(r, "uid").equals(str(user, "uid")) && ids.contains(str(r, "id")));
            c.msg = "删除成功";
            return null;
        });
    }

    private static JsonObject record(Store db, JsonObject r) {
        JsonObject co = db.byId("courses", str(r, "course_id"));
        JsonObject lesson = db.byId("course_sections", str(r, "section_id"));
        JsonObject chapter = lesson == null ? null : db.byId("course_sections", str(lesson, "pid"));
        return obj("id", str(r, "id"), "course_id", str(r, "course_id"), "time", str(r, "time"), "ctime", str(r, "ctime"),
                "video_info", obj("video_title", co == null ? "" : str(co, "video_title"), "cover", co == null ? "" : str(co, "cover")),
                "video_section", obj("top_cate", chapter == null ? "" : str(chapter, "title"), "next_cate", lesson == null ? "" : str(lesson, "title")));
    }
}
