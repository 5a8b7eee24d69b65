// Stand-in backend: free classes, study progress and the videos of lessons, live sessions and activities (HLS playlists and segments).
package com.ixletor.server;

import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

final class PlayApi {
    /** Longest segment of a lesson's playlist, in seconds. */
    static final int SEGMENT = 300;
    static final int RECOMMENDED = 4;

    static void register(Server s) {
        // id: a course as the free class page shows it: its lessons with the user's place in each, and courses like it.
        s.on("course.getFreeVideoInfo", c -> {
            JsonObject co = c.db.byId("courses", c.need("id", "课程"));
            if (co == null) throw Server.ApiError.fail("课程不存在");
            JsonObject user = c.userOrNull();
            List<JsonObject> lessons = c.db.where("course_sections", l -> str(l, "course_id").equals(str(co, "id")) && num(l, "pid") != 0);
            List<JsonObject> others = c.db.where("courses", o -> str(o, "type").equals("1") && !str(o, "id").equals(str(co, "id")));
            others.sort(Comparator.comparing((JsonObject o) -> !str(o, "cate_id").equals(str(co, "cate_id"))));
            return obj("video", obj("video_intro", str(co, "video_intro")),
                    "section", HomeApi.map(lessons, l -> {
                        JsonObject r = user == null ? null : record(c.db, user, str(l, "id"));
                        return obj("id", str(l, "id"), "title", str(l, "title"), "duration", str(l, "duration"),
                                "learn_record", r == null ? null : obj("time", num(r, "time")));
                    }),
                    "recommend_list", HomeApi.map(others.subList(0, Math.min(RECOMMENDED, others.size())),
                            o -> obj("id", str(o, "id"), "video_title", str(o, "video_title"), "cover", str(o, "cover"))));
        });
        // course_id, section_id, duration (s watched to), end_time (the video's length, s), progress (%): the user's place in a lesson.
        s.on("user.addRecord", c -> {
            JsonObject user = c.user();
            JsonObject lesson = c.db.byId("course_sections", c.need("section_id", "课时"));
            if (lesson == null || !str(lesson, "course_id").equals(c.p("course_id", ""))) throw Server.ApiError.fail("课时不存在");
            JsonObject r = record(c.db, user, str(lesson, "id"));
            if (r == null) r = c.db.add("study_records", "id", obj("uid", str(user, "uid"), "course_id", str(lesson, "course_id"), "section_id", str(lesson, "id")));
            r.addProperty("time", Long.parseLong(c.p("duration", "0")));
            r.addProperty("ctime", LocalDate.now().toString());
            c.msg = "记录成功";
            return null;
        });
        media(s, "video", "course_sections");
        media(s, "live", "live_sections");
        media(s, "mv", "mv_videos");
    }

    /** /files/<file>/<id>.m3u8: the playlist of a row of kind that has a duration, segments of at most SEGMENT seconds; <id>-<n>.ts: a segment. */
    private static void media(Server s, String file, String kind) {
        s.onFile(file, name -> {
            JsonObject lesson = s.store.byId(kind, name.replaceAll("[.-].*", ""));
            if (lesson == null || str(lesson, "duration").isEmpty()) return null;
            String[] mmss = str(lesson, "duration").split(":");
            int seconds = Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
            if (name.endsWith(".ts")) return segment(name, Integer.parseInt(name.replaceAll(".*-|\\.ts", "")), (seconds + SEGMENT - 1) / SEGMENT);
            StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT + "\n");
            for (int i = 0; i * SEGMENT < seconds; i++) {
                m3u8.append("#EXTINF:").append(Math.min(SEGMENT, seconds - i * SEGMENT)).append(".0,\n").append(str(lesson, "id")).append('-').append(i).append(".ts\n");
            }
            return m3u8.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
        });
    }

    static JsonObject record(Store db, JsonObject user, String lessonId) {
        for (JsonObject r : db.all("study_records")) {
            if (str(r, "uid").equals(str(user, "uid")) && str(r, "section_id").equals(lessonId)) return r;
        }
        return null;
    }

    /** A segment: MPEG-TS packets (188 bytes each, sync byte 0x47) carrying its name. */
    private static byte[] segment(String name, int index, int count) {
        if (index < 0 || index >= count) return null;
        byte[] ts = new byte[188 * 8];
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        for (int p = 0; p < ts.length; p += 188) {
            ts[p] = 0x47;
            ts[p + 1] = 0x1f;
            ts[p + 2] = (byte) 0xff;
            ts[p + 3] = 0x10;
            System.arraycopy(text, 0, ts, p + 4, text.length);
        }
        return ts;
    }
}
