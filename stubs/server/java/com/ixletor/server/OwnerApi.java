// Stand-in backend: the user's own pages (avatar, reviews, questions, referrals, shares, package agreements,
// password change, feedback).
package com.ixletor.server;

import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Seed kinds: reviews (uid, type: the tab 1 course/live, 2 package, 3 offline, 4 teacher, 6 class;
 * video_type: 1, 2, 6 course, 3 offline, 4 teacher, 5 package; oid, star, content, ctime in seconds,
 * qcount), users' referrer (the uid who invited them) and reg_time, purchases of a package (album_id,
 * sign_time once its agreement is signed), agreements key "album". Kinds shares and feedbacks grow as users share
 * and send feedback.
 */
final class OwnerApi {
    static void register(Server s) {
        // The image of a multipart upload becomes the user's avatar, served at /files/avatar/<uid>-<n>.
        s.on("user.uploadAvatar", c -> {
            JsonObject user = c.user();
            byte[] image = firstPart(c.body);
            if (image == null || image.length == 0) throw Server.ApiError.fail("请选择图片");
            user.addProperty("avatar_data", Base64.getEncoder().encodeToString(image));
            user.addProperty("avatar", "http://" + c.host + "/files/avatar/" + str(user, "uid") + "-" + System.nanoTime());
            c.msg = "头像已更新";
            return pick(user, UserApi.PROFILE);
        });
        s.onFile("avatar", name -> {
            JsonObject user = s.store.find("users", "uid", name.split("-")[0]);
            return user == null || !user.has("avatar_data") ? null : Base64.getDecoder().decode(str(user, "avatar_data"));
        });
        // type, page, count: the user's reviews of that type, newest first.
        s.on("user.getCommentList", c -> {
            JsonObject user = c.user();
            List<JsonObject> rows = mine(c.db, "reviews", user, r -> str(r, "type").equals(c.p("type", "1")));
            return HomeApi.map(c.page(rows, "id"), r -> obj("id", str(r, "id"), "type", str(r, "type"),
                    "video_type", Store.num(r, "video_type"), "oid", str(r, "oid"), "video_title", title(c.db, r),
                    "star", Store.num(r, "star"), "review_description", str(r, "content"), "ctime", str(r, "ctime"),
                    "qcount", Store.num(r, "qcount")));
        });
        // type 1: the questions the user asked; 2: the user's replies (with the question answered).
        s.on("user.getQuestionList", c -> {
            JsonObject user = c.user();
            boolean replies = "2".equals(c.p("type"));
            List<JsonObject> rows = mine(c.db, "course_questions", user, q -> str(q, "qid").isEmpty() != replies);
            return HomeApi.map(c.page(rows, "id"), q -> {
                JsonObject co = c.db.byId("courses", str(q, "course_id"));
                JsonObject asked = c.db.byId("course_questions", str(q, "qid"));
                return obj("id", str(q, "id"), "qst_description", str(q, "content"), "ctime", str(q, "ctime"),
                        "video_title", co == null ? "" : str(co, "video_title"),
                        "wenti", asked == null ? null : obj("qst_description", str(asked, "content")));
            });
        });
        // The users the user invited, newest first.
        s.on("user.getReferralList", c -> {
            JsonObject user = c.user();
            List<JsonObject> rows = c.db.where("users", u -> str(u, "referrer").equals(str(user, "uid")));
            rows.sort(Comparator.comparing((JsonObject u) -> str(u, "reg_time")).reversed());
            return HomeApi.map(c.page(rows, "uid"), u -> pick(u, "uid", "uname", "avatar", "reg_time"));
        });
        // The address that invites others for the user (what the user's QR code holds).
        s.on("user.getInviteUrl", c -> str(c.db.config, "share_url") + "invite/" + str(c.user(), "uid"));
        s.on("user.getShareList", c -> {
            JsonObject user = c.user();
            return HomeApi.map(c.page(mine(c.db, "shares", user, r -> true), "id"), r -> pick(r, "id", "title", "cover", "share_url", "ctime"));
        });
        // A share asked for while logged in is kept in the user's share records.
        Server.Handler shareUrl = s.handler("course.getShareUrl");
        s.on("course.getShareUrl", c -> {
            JsonObject out = (JsonObject) shareUrl.handle(c);
            JsonObject row = "1".equals(c.p("type")) ? c.db.byId("albums", c.p("vid")) : c.db.byId("courses", c.p("vid"));
            if (row != null) share(c, str(row, row.has("album_title") ? "album_title" : "video_title"), str(row, "cover"), str(out, "share_url"));
            return out;
        });
        Server.Handler mvShareUrl = s.handler("course.getMvShareUrl");
        s.on("course.getMvShareUrl", c -> {
            JsonElement out = Store.tree(mvShareUrl.handle(c));
            JsonObject v = MvApi.video(c);
            share(c, str(v, "title"), str(v, "cover"), out.getAsString());
            return out;
        });
        // album_id: signs the agreement of a bought package.
        s.on("album.userGetAgreement", c -> {
            JsonObject user = c.user();
            JsonObject p = purchase(c.db, user, c.need("album_id", "套餐"));
            if (p == null) throw Server.ApiError.fail("请先购买该套餐");
            if (!str(p, "sign_time").isEmpty()) throw Server.ApiError.fail("已签署该协议");
            p.addProperty("sign_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            c.msg = "签署成功";
            return null;
        });
        // The bought packages with their agreement: is_sign_album is the time signed ("" not yet).
        Server.Handler myList = s.handler("album.getMyList");
        s.on("album.getMyList", c -> {
            JsonElement rows = Store.tree(myList.handle(c));
            for (JsonElement e : rows.getAsJsonArray()) {
                JsonObject al = e.getAsJsonObject();
                al.addProperty("is_sign_album", str(orEmpty(purchase(c.db, c.user(), str(al, "id"))), "sign_time"));
                al.addProperty("agree_info_url", "http://" + c.host + "/files/agreement/" + str(al, "id"));
            }
            return rows;
        });
        // old_password, password: a wrong old password is refused; the new one is the login's from now on.
        s.on("user.changePwd", c -> {
            JsonObject user = c.user();
            String old = c.need("old_password", "原密码");
            String password = c.need("password", "新密码");
            if (!str(user, "password").equals(old)) throw Server.ApiError.fail("原密码错误");
            user.addProperty("password", password);
            c.msg = "密码修改成功";
            return null;
        });
        // content, tel: kept in kind feedbacks.
        s.on("user.feedback", c -> {
            JsonObject user = c.user();
            c.db.add("feedbacks", "id", obj("uid", str(user, "uid"), "content", c.need("content", "反馈内容"),
                    "tel", c.p("tel", ""), "ctime", String.valueOf(System.currentTimeMillis() / 1000)));
            c.msg = "感谢您的反馈";
            return null;
        });
        s.onFile("agreement", id -> {
            JsonObject al = s.store.byId("albums", id);
            JsonObject text = s.store.find("agreements", "key", "album");
            return al == null || text == null ? null : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>"
                    + str(al, "album_title") + " " + str(text, "title") + "</h1>" + str(text, "content") + "</body></html>").getBytes(StandardCharsets.UTF_8);
        });
    }

    /** The user's rows of a kind that pass the test, newest first. */
    private static List<JsonObject> mine(Store db, String kind, JsonObject user, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = db.where(kind, r -> str(r, "uid").equals(str(user, "uid")) && test.test(r));
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "ctime")).reversed());
        return rows;
    }

    /** What a review is about: a course, an offline course, a teacher or a package. */
    private static String title(Store db, JsonObject r) {
        String id = str(r, "oid");
        switch ((int) Store.num(r, "video_type")) {
            case 3: return str(orEmpty(db.find("offline_courses", "course_id", id)), "course_name");
            case 4: return str(orEmpty(db.byId("teachers", id)), "name");
            case 5: return str(orEmpty(db.byId("albums", id)), "album_title");
            default: return str(orEmpty(db.byId("courses", id)), "video_title");
        }
    }

    private static JsonObject orEmpty(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    private static JsonObject purchase(Store db, JsonObject user, String albumId) {
        List<JsonObject> rows = db.where("purchases", p -> str(p, "uid").equals(str(user, "uid")) && str(p, "album_id").equals(albumId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static void share(Server.Call c, String title, String cover, String url) {
        JsonObject user = c.userOrNull();
        if (user != null) {
            c.db.add("shares", "id", obj("uid", str(user, "uid"), "title", title, "cover", cover, "share_url", url,
                    "ctime", String.valueOf(System.currentTimeMillis() / 1000)));
        }
    }

    /** The content of the first part of a multipart body, or null. */
    static byte[] firstPart(byte[] body) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int eol = s.indexOf("\r\n"), start = s.indexOf("\r\n\r\n");
        if (!s.startsWith("--") || eol < 0 || start < 0) return null;
        int end = s.indexOf("\r\n" + s.substring(0, eol), start + 4);
        return end < 0 ? null : Arrays.copyOfRange(body, start + 4, end);
    }
}
