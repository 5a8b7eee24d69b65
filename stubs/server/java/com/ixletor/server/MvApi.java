// Stand-in backend: the activity videos, their shares and their comments with replies.
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MvApi {
    /** Replies shown under a comment in the video's list; the rest are counted in residue_reply_count. */
    static final int SHOWN_REPLIES = 2;

    static void register(Server s) {
        // page, count; comment_count counts comments and replies.
        s.on("course.getMvVideo", c -> {
            List<JsonObject> rows = c.db.all("mv_videos");
            return obj("totalRows", rows.size(), "data", map(c.page(rows, "id"), v -> obj("id", str(v, "id"),
                    "title", str(v, "title"), "video_address", c.server.url() + str(v, "video_address"), "cover", str(v, "cover"),
                    "comment_count", comments(c.db, v).size())));
        });
        // mv_id: the address to share; each share counts.
        s.on("course.getMvShareUrl", c -> {
            JsonObject v = video(c);
            v.addProperty("share_count", num(v, "share_count") + 1);
            return "/pages/mv/" + str(v, "id") + ".html";
        });
        // mv_id, content, cid (the comment answered, "" for a new comment); needs a login.
        s.on("course.addMvComment", c -> {
            JsonObject user = c.user();
            JsonObject v = video(c);
            String cid = c.p("cid", "");
            if (!cid.isEmpty() && c.db.byId("mv_comments", cid) == null) throw Server.ApiError.fail("评论不存在");
            String content = c.p("content", "");
            if (content.isEmpty()) throw Server.ApiError.fail("请输入评论的内容");
            c.db.add("mv_comments", "id", obj("mv_id", str(v, "id"), "cid", cid, "uid", str(user, "uid"), "content", content,
                    "ctime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
            c.msg = cid.isEmpty() ? "评论成功" : "回复成功";
            return null;
        });
        // mv_id, page, count: the video's comments, newest first, each with its first replies.
        s.on("course.getMvComment", c -> {
            String mv = str(video(c), "id");
            List<JsonObject> rows = c.db.where("mv_comments", m -> str(m, "mv_id").equals(mv) && str(m, "cid").isEmpty());
            Collections.reverse(rows);
            return obj("totalRows", rows.size(), "data", map(c.page(rows, "id"), m -> {
                List<JsonObject> replies = replies(c.db, str(m, "id"));
                JsonObject o = comment(c.db, m);
                o.add("list", map(replies.subList(0, Math.min(SHOWN_REPLIES, replies.size())), r -> comment(c.db, r)));
                o.addProperty("residue_reply_count", Math.max(0, replies.size() - SHOWN_REPLIES));
                return o;
            }));
        });
        // cid, page, count: the replies of a comment, oldest first.
        s.on("course.getMvReply", c -> {
            List<JsonObject> rows = replies(c.db, c.need("cid", "评论"));
            return obj("totalRows", rows.size(), "data", map(c.page(rows, "id"), r -> comment(c.db, r)));
        });
    }

    static JsonObject video(Server.Call c) {
        JsonObject v = c.db.byId("mv_videos", c.need("mv_id", "视频"));
        if (v == null) throw Server.ApiError.fail("视频不存在");
        return v;
    }

    static List<JsonObject> comments(Store db, JsonObject v) {
        return db.where("mv_comments", m -> str(m, "mv_id").equals(str(v, "id")));
    }

    static List<JsonObject> replies(Store db, String cid) {
        return new ArrayList<>(db.where("mv_comments", m -> str(m, "cid").equals(cid)));
    }

    static JsonObject comment(Store db, JsonObject m) {
        JsonObject u = db.find("users", "uid", str(m, "uid"));
        return obj("id", str(m, "id"), "uname", u == null ? "" : str(u, "uname"), "description", str(m, "content"),
                "ctime", str(m, "ctime"), "user_headimg", obj("avatar_big", u == null ? "" : str(u, "avatar")));
    }
}
