// Stand-in backend: course detail, outline, lessons, live sessions, handouts, course Q&A, collect, events and orders.
package com.ixletor.server;

import static com.ixletor.server.Store.array;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class CourseApi {
    /** Replies shown under a question in the question list. */
    static final int REPLIES_SHOWN = 2;

    static void register(Server s) {
        // id: the course with the user's state, its live sessions and its handouts.
        s.on("course.getInfo", c -> {
            JsonObject co = course(c, c.need("id", "课程"));
            JsonObject user = c.userOrNull();
            JsonObject o = HomeApi.course(c.db, co);
            o.add("v_price", co.get("t_price"));
            o.addProperty("is_buy", watchable(c.db, user, co, "") ? 1 : 0);
            // a bargain's price for this user: what the friends' help has left
            JsonObject e = event(c.db, str(co, "id"), str(co, "type"));
            if (e != null && num(e, "type_code") == 5) o.getAsJsonObject("mz_price").addProperty("ePrice", remains(c.db, e, user));
            o.addProperty("is_order", num(co, "is_order"));
            o.addProperty("is_collect", user != null && collect(c.db, user, "2", str(co, "id")) != null ? 1 : 0);
            o.addProperty("section_count", lessons(c.db, co).size());
            JsonArray sections = new JsonArray();
            for (JsonObject ls : c.db.where("live_sections", ls -> str(ls, "course_id").equals(str(co, "id")))) {
                JsonObject out = pick(ls, "id", "title", "type", "clientJoin", "note", "course_hour_price");
                out.add("live_id", co.get("id"));
                out.addProperty("is_buy", watchable(c.db, user, co, str(ls, "id")) ? 1 : 0);
                sections.add(out);
            }
            o.add("sections", sections);
            JsonArray files = new JsonArray();
            for (JsonObject h : c.db.where("handouts", h -> str(h, "course_id").equals(str(co, "id")))) {
                files.add(obj("id", str(h, "id"), "name", str(h, "name"), "url", c.server.url() + "/files/handout/" + str(h, "id") + ".pdf"));
            }
            o.add("fileData", files);
            return o;
        });
        // id: the outline, chapters (level 0) with their lessons (level 1).
        s.on("course.getSectionList", c -> {
            JsonObject co = course(c, c.need("id", "课程"));
            JsonObject user = c.userOrNull();
            JsonArray chapters = new JsonArray();
            for (JsonObject ch : c.db.where("course_sections", r -> str(r, "course_id").equals(str(co, "id")) && num(r, "pid") == 0)) {
                JsonArray child = new JsonArray();
                for (JsonObject l : c.db.where("course_sections", r -> num(r, "pid") == num(ch, "id"))) child.add(lesson(c.db, user, co, l));
                JsonObject out = pick(ch, "id", "title");
                out.addProperty("level", 0);
                out.addProperty("is_buy", bought(c.db, user, co, "") ? 1 : 0);
                out.add("teacher_list", new JsonArray());
                out.add("child", child);
                chapters.add(out);
            }
            return chapters;
        });
        // id: a lesson to watch, with its address; only when it is free or bought.
        s.on("course.getSectionHour", c -> {
            JsonObject l = c.db.byId("course_sections", c.need("id", "课时"));
            if (l == null || num(l, "pid") == 0) throw Server.ApiError.fail("课时不存在");
            JsonObject co = c.db.byId("courses", str(l, "course_id"));
            JsonObject user = c.userOrNull();
            JsonObject out = lesson(c.db, user, co, l);
            if (num(out, "is_free") != 1 && num(co, "price") > 0) {
                if (user == null) throw new Server.ApiError(10001, "请先登录");
                if (num(out, "is_buy") != 1) throw Server.ApiError.fail("请先购买该课程");
            }
            out.addProperty("video_address", c.server.url() + str(l, "video_address"));
            out.add("type", l.get("video_type"));
            out.add("zy_video_section_id", l.get("id"));
            out.add("pid", co.get("id"));
            return out;
        });
        // live_id, section_id: how to watch a live session; only when it is free or bought.
        s.on("live.getSectionInfo", c -> {
            JsonObject co = course(c, c.need("live_id", "直播"));
            JsonObject ls = c.db.byId("live_sections", c.need("section_id", "直播课时"));
            if (ls == null || !str(ls, "course_id").equals(str(co, "id"))) throw Server.ApiError.fail("直播课时不存在");
            JsonObject user = c.user();
            if (!watchable(c.db, user, co, str(ls, "id"))) throw Server.ApiError.fail("该直播需要购买才可观看");
            // live_type: 0 the app's own player, 10/11 BaijiaYun: a live room (its join code as pwd, the user's name as
            // account, the room and the user's signature for it) or a replay (its video id and token in the playback address)
            return obj("type", num(ls, "live_type"), "live_url", str(ls, "live_url").isEmpty() ? "" : c.server.url() + str(ls, "live_url"),
                    "body", obj("is_live", num(ls, "is_live"), "domain", c.server.url(), "roomid", str(ls, "room_id"),
                    "pwd", str(ls, "join_code"), "account", str(user, "uname"),
                    "sign", ls.has("room_id") ? Integer.toHexString((str(ls, "room_id") + ":" + str(user, "uid")).hashCode()) : "",
                    "livePlayback", ls.has("playback_id") ? c.server.url() + "/playback?classid=" + str(ls, "playback_id") + "&token=" + str(ls, "playback_token") : ""));
        });
        // course_id, course_type: the event on a course or package ({} when none), as the course page reads it.
        s.on("course.getEventInfo", c -> {
            JsonObject e = event(c.db, c.need("course_id", "课程"), c.p("course_type", ""));
            return e == null ? new JsonObject() : eventInfo(c, e);
        });
        // type (1 package, 2 course), vid: the page to share.
        s.on("course.getShareUrl", c -> obj("share_url", str(c.db.config, "share_url")
                + ("1".equals(c.p("type")) ? "album/" : "course/") + c.need("vid", "课程")));
        s.on("course.getFreeTime", c -> {
            JsonObject co = course(c, c.need("id", "课程"));
            return co.has("free_time") ? num(co, "free_time") : num(c.db.config, "free_time");
        });
        // type (1 collect, 0 uncollect), sctype (1 package, 2 course), source_id.
        s.on("course.collect", c -> {
            JsonObject user = c.user();
            String sctype = c.p("sctype", "2"), id = c.need("source_id", "课程");
            JsonObject mine = collect(c.db, user, sctype, id);
            if ("1".equals(c.p("type"))) {
                if (mine == null) c.db.add("collects", "id", obj("uid", str(user, "uid"), "sctype", sctype, "source_id", id));
                c.msg = "收藏成功";
            } else {
                c.db.all("collects").remove(mine);
                c.msg = "取消收藏成功";
            }
            return null;
        });
        // id, qid: the question a lesson asks while it plays.
        s.on("course.getSectionQuestion", c -> {
            JsonObject q = c.db.byId("popup_questions", c.need("qid", "题目"));
            if (q == null) throw Server.ApiError.fail("没有题目");
            return q;
        });
        // course_id, course_type, section_id (a lesson, live session or subject; "" the course), asb, event:
        // an unpaid order and the order string the payment takes.
        s.on("order.buyCourse", c -> {
            JsonObject user = c.user();
            JsonObject co = course(c, c.need("course_id", "课程"));
            String sectionId = c.p("section_id", "");
            if (bought(c.db, user, co, sectionId)) throw Server.ApiError.fail("已购买，无需重复购买");
            JsonObject part = sectionId.isEmpty() ? null : "2".equals(str(co, "type"))
                    ? c.db.byId("live_sections", sectionId) : c.db.byId("course_sections", sectionId);
            if (!sectionId.isEmpty() && (part == null || !str(part, "course_id").equals(str(co, "id")))) throw Server.ApiError.fail("课时不存在");
            double price = part == null ? Double.parseDouble(str(co, "price")) : Double.parseDouble(str(part, "course_hour_price"));
            // event 1: the whole course at its event's price (a bargain: what is left of the price)
            JsonObject e = part == null && "1".equals(c.p("event")) ? event(c.db, str(co, "id"), str(co, "type")) : null;
            if (e != null) price = num(e, "type_code") == 5 ? remains(c.db, e, user) : num(e, "price");
            if (price <= 0) throw Server.ApiError.fail("该内容免费，无需购买");
            JsonObject order = c.db.add("orders", "id", obj("uid", str(user, "uid"), "course_id", str(co, "id"),
                    "section_id", sectionId, "asb", c.p("asb", ""), "price", price, "status", "unpaid"));
            c.msg = "下单成功，请支付";
            return "out_trade_no=" + str(order, "id") + "&subject=" + str(part == null ? co : part, part == null ? "video_title" : "title")
                    + "&total_amount=" + String.format("%.2f", price);
        });
        s.on("config.getMarquee", c -> new JsonObject());
        s.on("config.getFreeVideoOpt", c -> pick(c.db.config, "free_course_opt"));
        s.on("config.getCustomerService", c -> {
            JsonObject out = c.db.config.getAsJsonObject("customer_service").deepCopy();
            out.addProperty("url", c.server.url() + str(out, "url"));
            return out;
        });
        s.on("user.getFaceStatus", c -> obj("is_open", num(c.db.config, "face_open"), "status", num(c.user(), "face_status")));
        // type (2 verify, 3 save, 4 save again), image: the photo, Base64.
        s.on("user.faceCheck", c -> {
            JsonObject user = c.user();
            String image = c.need("image", "照片");
            if ("2".equals(c.p("type"))) {
                if (num(user, "face_status") != 1) throw Server.ApiError.fail("请先完善人脸信息");
            } else {
                user.addProperty("face", Integer.toHexString(image.hashCode()));
                user.addProperty("face_status", 1);
            }
            c.msg = "验证成功";
            return null;
        });
        // page, count, course_id: the course's questions, newest first, each with its first replies.
        s.on("video.getCourseQuestionList", c -> {
            String courseId = c.need("course_id", "课程");
            List<JsonObject> questions = c.db.where("course_questions", q -> str(q, "course_id").equals(courseId) && str(q, "qid").isEmpty());
            Collections.reverse(questions);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : c.page(questions, "id")) {
                List<JsonObject> replies = replies(c.db, str(q, "id"));
                JsonObject o = post(c.db, q, "user_headimg");
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject r : replies.subList(0, Math.min(REPLIES_SHOWN, replies.size()))) shown.add(post(c.db, r, null));
                o.add("list", array(shown));
                o.addProperty("residue_reply_count", Math.max(0, replies.size() - REPLIES_SHOWN));
                out.add(o);
            }
            return array(out);
        });
        // kzid (course), content, qid (the question answered) or comment_id (the reply answered); neither: a new question.
        s.on("video.addNewQuestion", c -> {
            JsonObject user = c.user();
            JsonObject co = course(c, c.need("kzid", "课程"));
            String content = c.need("content", "提问内容");
            String qid = c.p("qid", ""), commentId = c.p("comment_id", "");
            JsonObject answered = null;
            if (!commentId.isEmpty()) {
                answered = c.db.byId("course_questions", commentId);
                if (answered == null) throw Server.ApiError.fail("回复的内容不存在");
                qid = str(answered, "qid").isEmpty() ? str(answered, "id") : str(answered, "qid");
            } else if (!qid.isEmpty() && c.db.byId("course_questions", qid) == null) {
                throw Server.ApiError.fail("问题不存在");
            }
            c.db.add("course_questions", "id", obj("course_id", str(co, "id"), "uid", str(user, "uid"), "qid", qid,
                    "reply_uid", answered == null || str(answered, "qid").isEmpty() ? 0 : num(answered, "uid"),
                    "content", content, "ctime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
            c.msg = qid.isEmpty() ? "提问成功" : "回复成功";
            return null;
        });
        // page, count, qid: the replies to a question, oldest first.
        s.on("video.getCourseReplyList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : c.page(replies(c.db, c.need("qid", "问题")), "id")) out.add(post(c.db, r, "uheadimg"));
            return array(out);
        });
        // A handout as a PDF of its pages.
        s.onFile("handout", name -> {
            JsonObject h = s.store.byId("handouts", name.replace(".pdf", ""));
            return h == null ? null : pdf(str(h, "name"), (int) num(h, "pages"));
        });
    }

    private static JsonObject course(Server.Call c, String id) {
        JsonObject co = c.db.byId("courses", id);
        if (co == null) throw Server.ApiError.fail("课程不存在");
        return co;
    }

    /**
     * The event on a course or package not yet ended; type as the app names what it opens: 1 (or 0, as the home
     * page's rows and lists name a recorded course) a recorded course, 2 live, 3 a package.
     */
    static JsonObject event(Store db, String id, String type) {
        String named = type.equals("0") ? "1" : type;
        for (JsonObject e : db.all("events")) {
            if (str(e, "course_id").equals(id) && str(e, "course_type").equals(named) && left(e, "end_time") > 0) return e;
        }
        return null;
    }

    /** Seconds from now to the row's date (yyyy-MM-dd, its start). */
    private static long left(JsonObject row, String key) {
        return LocalDate.parse(str(row, key)).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - System.currentTimeMillis() / 1000;
    }

    /**
     * Event seed: type_code (5 bargain, 6/7 group buy), title, price (the event's price; a bargain's lowest),
     * group_size, start_time, end_time; kinds event_groups (event_id, uid the opener, members, end_time) and
     * bargain_helps (event_id, uid the bargainer, helper, amount).
     */
    private static JsonObject eventInfo(Server.Call c, JsonObject e) {
        JsonObject user = c.userOrNull();
        boolean started = left(e, "start_time") <= 0;
        JsonObject o = obj("event_id", str(e, "id"), "is_start", started ? 1 : 0, "timespan", left(e, started ? "end_time" : "start_time"),
                "event_type_info", obj("type_code", num(e, "type_code"), "title", str(e, "title")));
        JsonArray open = new JsonArray();
        for (JsonObject g : c.db.where("event_groups", g -> str(g, "event_id").equals(str(e, "id")) && left(g, "end_time") > 0)) {
            JsonObject opener = c.db.find("users", "uid", str(g, "uid"));
            int joined = g.getAsJsonArray("members").size();
            JsonObject out = obj("id", str(g, "id"), "avatar", opener == null ? "" : str(opener, "avatar"), "oprice", str(e, "price"),
                    "share_url", str(c.db.config, "share_url") + "group/" + str(g, "id"), "join_count", joined,
                    "total_count", num(e, "group_size"), "timespan", left(g, "end_time"), "complete", joined >= num(e, "group_size") ? 1 : 0,
                    "faild", 0, "is_refund", 0);
            if (user != null && g.getAsJsonArray("members").contains(user.get("uid"))) o.add("user_asb", out);
            else if (num(out, "complete") == 0) open.add(out);
        }
        o.add("asb", open);
        if (num(e, "type_code") == 5) {
            List<JsonObject> helps = helps(c.db, e, user);
            long remains = remains(c.db, e, user), bargained = price(c.db, e) - remains;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : helps) {
                JsonObject helper = c.db.find("users", "uid", str(h, "helper"));
                list.add(obj("avatar", helper == null ? "" : str(helper, "avatar"), "bargain_price", num(h, "amount"),
                        "bargained_total_price", bargained, "remain_price", remains));
            }
            o.add("bargain", obj("status", helps.isEmpty() ? 0 : remains <= num(e, "price") ? 2 : 1, "my_avt", user == null ? "" : str(user, "avatar"),
                    "share_url", str(c.db.config, "share_url") + "bargain/" + str(e, "id") + "/" + (user == null ? "" : str(user, "uid")),
                    "list", array(list)));
        }
        return o;
    }

    private static List<JsonObject> helps(Store db, JsonObject e, JsonObject user) {
        return db.where("bargain_helps", h -> user != null && str(h, "event_id").equals(str(e, "id")) && str(h, "uid").equals(str(user, "uid")));
    }

    /** The price of what the event is on. */
    private static long price(Store db, JsonObject e) {
        return num(db.byId(str(e, "course_type").equals("3") ? "albums" : "courses", str(e, "course_id")), "price");
    }

    /** What is left of the price once the user's friends have bargained, not below the event's price. */
    private static long remains(Store db, JsonObject e, JsonObject user) {
        long left = price(db, e);
        for (JsonObject h : helps(db, e, user)) left -= num(h, "amount");
        return Math.max(num(e, "price"), left);
    }

    private static List<JsonObject> lessons(Store db, JsonObject co) {
        return db.where("course_sections", r -> str(r, "course_id").equals(str(co, "id")) && num(r, "pid") != 0);
    }

    /** Whether the user bought the course, or (sectionId not "") that part of it. */
    static boolean bought(Store db, JsonObject user, JsonObject co, String sectionId) {
        if (user == null) return false;
        for (JsonObject p : db.where("purchases", p -> str(p, "uid").equals(str(user, "uid")) && str(p, "course_id").equals(str(co, "id")))) {
            if (str(p, "section_id").isEmpty() || str(p, "section_id").equals(sectionId)) return true;
        }
        return false;
    }

    /** Whether the user may watch the course (or that part of it): bought, or a free course while logged in. */
    private static boolean watchable(Store db, JsonObject user, JsonObject co, String sectionId) {
        return user != null && (num(co, "price") <= 0 || bought(db, user, co, sectionId));
    }

    private static JsonObject lesson(Store db, JsonObject user, JsonObject co, JsonObject l) {
        JsonObject out = pick(l, "id", "title", "duration", "eid", "qid");
        for (String k : new String[]{"video_type", "is_free", "course_hour_price", "popup_time"}) out.addProperty(k, num(l, k));
        out.addProperty("level", 1);
        out.addProperty("lock", 1);
        out.addProperty("is_buy", bought(db, user, co, str(l, "id")) ? 1 : 0);
        // the user's place in the lesson, as the app shows a study record
        JsonObject r = user == null ? null : PlayApi.record(db, user, str(l, "id"));
        long t = r == null ? 0 : num(r, "time");
        out.addProperty("user_learn_record", r == null ? "" : String.format("学习至:%02d:%02d:%02d", t / 3600, t % 3600 / 60, t % 60));
        // the address (for downloads) only of what the user may watch
        if (num(out, "is_free") == 1 || num(out, "is_buy") == 1 || num(co, "price") == 0) out.add("video_address", l.get("video_address"));
        return out;
    }

    private static JsonObject collect(Store db, JsonObject user, String sctype, String id) {
        for (JsonObject r : db.all("collects")) {
            if (str(r, "uid").equals(str(user, "uid")) && str(r, "sctype").equals(sctype) && str(r, "source_id").equals(id)) return r;
        }
        return null;
    }

    private static List<JsonObject> replies(Store db, String qid) {
        return db.where("course_questions", r -> str(r, "qid").equals(qid));
    }

    /** A question or reply as the lists show it; headimg names the avatar field (null: none). */
    private static JsonObject post(Store db, JsonObject p, String headimg) {
        JsonObject u = db.find("users", "uid", str(p, "uid"));
        JsonObject to = num(p, "reply_uid") == 0 ? null : db.find("users", "uid", str(p, "reply_uid"));
        JsonObject o = obj("id", str(p, "id"), "uname", u == null ? "" : str(u, "uname"), "ctime", str(p, "ctime"),
                "qst_description", str(p, "content"), "reply_uid", num(p, "reply_uid"), "reply_uname", to == null ? "" : str(to, "uname"));
        if (headimg != null) o.add(headimg, obj("avatar_big", u == null ? "" : str(u, "avatar")));
        return o;
    }

    /** A PDF whose pages each show the title and page number. */
    static byte[] pdf(String title, int pages) {
        StringBuilder body = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + 2 * i).append(" 0 R ");
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        for (int i = 0; i < pages; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents " + (4 + 2 * i) + " 0 R >>");
            String text = "BT /F1 24 Tf 72 770 Td (" + title.replaceAll("[^ -~]", "?") + " - " + (i + 1) + ") Tj ET";
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(body.length());
            body.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = body.length();
        body.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) body.append(String.format("%010d 00000 n \n", off));
        body.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return body.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
