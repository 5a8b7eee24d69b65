// Stand-in backend: daily words (libraries, each user's library, daily plan, day's task, mastered and new words, the recordings).
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Per user: word_users {uid, cate_id} the chosen library (else the first), word_plans {uid, cate_id,
 * day_word_num} (else the library's default), word_marks {uid, cate_id, word_id, mark: learn|new},
 * word_days {uid, cate_id, word_id, day} the words shown on a day. The day's task is the first
 * day_word_num words not yet mastered that the user is shown that day.
 */
final class WordApi {
    static void register(Server s) {
        s.on("course.wordIndex", c -> {
            JsonObject u = c.user(), lib = lib(c, u);
            JsonObject d = counts(c.db, u, lib);
            d.addProperty("new_word", marked(c.db, u, lib, "new").size());
            d.addProperty("today_learn", today(c.db, u, lib).size());
            return d;
        });
        s.on("course.wordDataBaseList", c -> {
            JsonObject u = c.user();
            return map(c.db.all("word_libs"), lib -> counts(c.db, u, lib));
        });
        // cate_id: the library the user learns from now on.
        s.on("course.setUserWordCate", c -> {
            c.need("cate_id", "词库");
            JsonObject u = c.user(), lib = lib(c, u);
            JsonObject row = c.db.find("word_users", "uid", str(u, "uid"));
            if (row == null) c.db.all("word_users").add(row = obj("uid", str(u, "uid")));
            row.addProperty("cate_id", str(lib, "cate_id"));
            c.msg = "已选择" + str(lib, "cate_name");
            return obj("cate_id", num(lib, "cate_id"));
        });
        s.on("course.getDayWordPlan", c -> {
            JsonObject u = c.user();
            return counts(c.db, u, lib(c, u));
        });
        // cate_id, day_word_num (1 or more).
        s.on("course.setUserDayWordNum", c -> {
            JsonObject u = c.user(), lib = lib(c, u);
            int n = c.num("day_word_num", 0);
            if (n < 1) throw Server.ApiError.fail("请选择每天学习的单词数");
            JsonObject plan = plan(c.db, u, lib);
            if (plan == null) c.db.all("word_plans").add(plan = obj("uid", str(u, "uid"), "cate_id", str(lib, "cate_id")));
            plan.addProperty("day_word_num", n);
            c.msg = "计划已保存";
            return null;
        });
        // word_id (the word on screen, "" at the start), cate_id: the next word of the day's task.
        s.on("course.getWord", c -> {
            JsonObject u = c.user(), lib = lib(c, u);
            List<JsonObject> words = c.db.where("words", w -> str(w, "cate_id").equals(str(lib, "cate_id")));
            Set<String> learned = ids(marked(c.db, u, lib, "learn")), seen = ids(today(c.db, u, lib));
            int from = 0;
            for (int i = 0; i < words.size(); i++) if (str(words.get(i), "id").equals(c.p("word_id", ""))) from = i + 1;
            for (JsonObject w : words.subList(from, words.size())) {
                if (learned.contains(str(w, "id"))) continue;
                if (!seen.contains(str(w, "id"))) {
                    if (seen.size() >= dayWordNum(c.db, u, lib)) {
                        c.msg = "今天的单词已学完";
                        return null;
                    }
                    c.db.all("word_days").add(obj("uid", str(u, "uid"), "cate_id", str(lib, "cate_id"), "word_id", str(w, "id"), "day", LocalDate.now().toString()));
                }
                return card(c, w);
            }
            c.msg = "没有新单词";
            return null;
        });
        // page (from 1), cate_id: one word of the list per page.
        s.on("course.getMyLearnWord", c -> nth(c, "learn"));
        s.on("course.getMyNewWord", c -> nth(c, "new"));
        // word_id, type, cate_id.
        s.on("course.setUserWords", c -> mark(c, "learn", "已掌握"));
        s.on("course.addNewWord", c -> mark(c, "new", "已加入生词本"));
    }

    /** The library cate_id names, else the user's chosen one, else the first. */
    private static JsonObject lib(Server.Call c, JsonObject u) {
        String id = c.p("cate_id", null);
        if (id == null) {
            JsonObject chosen = c.db.find("word_users", "uid", str(u, "uid"));
            id = chosen != null ? str(chosen, "cate_id") : str(c.db.all("word_libs").get(0), "cate_id");
        }
        JsonObject lib = c.db.find("word_libs", "cate_id", id);
        if (lib == null) throw Server.ApiError.fail("没有这个词库");
        return lib;
    }

    private static JsonObject plan(Store db, JsonObject u, JsonObject lib) {
        for (JsonObject p : db.where("word_plans", p -> str(p, "uid").equals(str(u, "uid")))) {
            if (str(p, "cate_id").equals(str(lib, "cate_id"))) return p;
        }
        return null;
    }

    private static int dayWordNum(Store db, JsonObject u, JsonObject lib) {
        JsonObject plan = plan(db, u, lib);
        return (int) num(plan != null ? plan : lib, "day_word_num");
    }

    private static JsonObject counts(Store db, JsonObject u, JsonObject lib) {
        int count = db.where("words", w -> str(w, "cate_id").equals(str(lib, "cate_id"))).size();
        int learned = marked(db, u, lib, "learn").size(), residue = count - learned, perDay = dayWordNum(db, u, lib);
        return obj("cate_id", num(lib, "cate_id"), "cate_name", str(lib, "cate_name"), "count", count, "learn_word", learned,
                "residue_word", residue, "day_word_num", perDay, "need_day", (residue + perDay - 1) / perDay);
    }

    private static List<JsonObject> marked(Store db, JsonObject u, JsonObject lib, String mark) {
        return db.where("word_marks", m -> str(m, "uid").equals(str(u, "uid")) && str(m, "cate_id").equals(str(lib, "cate_id")) && str(m, "mark").equals(mark));
    }

    private static List<JsonObject> today(Store db, JsonObject u, JsonObject lib) {
        String day = LocalDate.now().toString();
        return db.where("word_days", d -> str(d, "uid").equals(str(u, "uid")) && str(d, "cate_id").equals(str(lib, "cate_id")) && str(d, "day").equals(day));
    }

    private static Set<String> ids(List<JsonObject> rows) {
        Set<String> out = new HashSet<>();
        for (JsonObject r : rows) out.add(str(r, "word_id"));
        return out;
    }

    private static Object nth(Server.Call c, String mark) {
        JsonObject u = c.user();
        List<JsonObject> list = new ArrayList<>(marked(c.db, u, lib(c, u), mark));
        int page = c.num("page", 1);
        if (page < 1 || page > list.size()) {
            c.msg = "没有更多单词了";
            return null;
        }
        return card(c, c.db.byId("words", str(list.get(page - 1), "word_id")));
    }

    private static Object mark(Server.Call c, String mark, String msg) {
        JsonObject u = c.user();
        JsonObject w = c.db.byId("words", c.need("word_id", "单词"));
        if (w == null) throw Server.ApiError.fail("没有这个单词");
        JsonObject row = null;
        for (JsonObject m : c.db.where("word_marks", m -> str(m, "uid").equals(str(u, "uid")))) {
            if (str(m, "word_id").equals(str(w, "id"))) row = m;
        }
        if (row == null) c.db.all("word_marks").add(row = obj("uid", str(u, "uid"), "cate_id", str(w, "cate_id"), "word_id", str(w, "id")));
        row.addProperty("mark", mark);
        c.msg = msg;
        return null;
    }

    /** A word as the card shows it; its recordings are served by {@link #audio}. */
    private static JsonObject card(Server.Call c, JsonObject w) {
        String media = c.server.url() + "/media/word/" + str(w, "id");
        return obj("id", str(w, "id"), "word", str(w, "word"), "soundmark", str(w, "soundmark"), "mean", str(w, "mean"),
                "example", str(w, "example"), "example_trans", str(w, "example_trans"), "skill", str(w, "skill"),
                "example_voice", str(w, "example").isEmpty() ? "" : media + "-example.wav", "voice", obj("ph_am_mp3", media + ".wav"));
    }

    /** GET /media/word/...: a short plain tone (8 kHz 8-bit WAV) stands for every recording. */
    static void audio(HttpExchange ex) throws IOException {
        int rate = 8000, n = rate * 3 / 10;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 50 * Math.sin(2 * Math.PI * 440 * i / rate)));
        ex.getResponseHeaders().set("Content-Type", "audio/wav");
        ex.sendResponseHeaders(200, b.capacity());
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b.array());
        }
    }
}
