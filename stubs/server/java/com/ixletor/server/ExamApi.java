// Stand-in backend: the question bank and exams (categories, modules, papers, handing in, scores, ranks, wrong/done/collected questions).
package com.ixletor.server;

import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed kinds: exam_categories (a tree by pid; a leaf is a subject; c_id ties a top category to a
 * topic page), exam_modules (per subject, a tree by pid), exam_papers (in a module; price 0 =
 * free), question_types, exam_questions (in a paper: type key, options, keys, score) and
 * exam_attempts (uid, paper_id, answers). Handing in grades the answers against the keys and
 * keeps the attempt plus one exam_logs row per question answered; the records, reports, ranks and
 * the wrong and done lists are computed from those.
 */
final class ExamApi {
    /** Rows per page of the records and of the ranking. */
    static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Server s) {
        for (JsonObject a : s.store.all("exam_attempts")) if (!a.has("score")) grade(s.store, a);

        // cate_id ("" = top, then only those of topic c_id when given), search: the category tree.
        s.on("exams.getCategory2", c -> {
            String cate = c.p("cate_id", "0"), topic = c.p("c_id", ""), search = c.p("search", "");
            JsonArray out = new JsonArray();
            for (JsonObject cat : children(c.db, cate)) {
                if (cate.equals("0") && !topic.isEmpty() && !str(cat, "c_id").equals(topic)) continue;
                if (str(cat, "title").contains(search)) out.add(tree2(c.db, cat));
            }
            return out;
        });
        // cate_id: the categories below it ("" = top).
        s.on("exams.getExamsCategory", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject cat : children(c.db, c.p("cate_id", "0"))) out.add(obj("cate_id", str(cat, "id"), "title", str(cat, "title")));
            return out;
        });
        s.on("exams.getCategory", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject cat : children(c.db, c.p("cate_id", "0"))) out.add(tree1(c.db, cat));
            return out;
        });
        // subjectId, pid ("0" = top): the modules of a subject.
        s.on("exams.getMoudles", c -> {
            String subject = c.p("subjectId", ""), pid = c.p("pid", "0");
            JsonArray out = new JsonArray();
            for (JsonObject m : c.db.where("exam_modules", m -> str(m, "subject_id").equals(subject) && str(m, "pid").equals(pid))) {
                out.add(module(c.db, m));
            }
            return out;
        });
        s.on("exams.getModuleTotal", c -> {
            String subject = c.p("subjectId", "");
            int total = 0;
            for (JsonObject q : c.db.all("exam_questions")) if (subjectOf(c.db, q).equals(subject)) total++;
            List<JsonObject> done = latestLogs(c.db, c.userOrNull(), subject);
            int wrong = 0;
            for (JsonObject l : done) if (num(l, "is_right") == 0) wrong++;
            return obj("total", total, "doNum", done.size(), "wrongNum", wrong, "num", total == 0 ? 0 : done.size() * 100 / total);
        });
        // module_id, page, count: the papers of a module.
        s.on("exams.getPaperList", c -> {
            JsonObject user = c.user();
            List<JsonObject> papers = c.db.where("exam_papers", p -> str(p, "module_id").equals(c.p("module_id", "")));
            JsonArray out = new JsonArray();
            for (JsonObject p : c.page(papers, "id")) out.add(paperRow(c.db, p, user));
            return out;
        });
        // cate_id (a subject): its top modules, each with the papers in it and below it.
        s.on("exams.getMbaPaperList", c -> {
            JsonObject user = c.userOrNull();
            JsonArray out = new JsonArray();
            for (JsonObject m : c.db.where("exam_modules", m -> str(m, "subject_id").equals(c.p("cate_id", "")) && num(m, "pid") == 0)) {
                JsonArray papers = new JsonArray();
                for (JsonObject p : c.db.all("exam_papers")) if (inModule(c.db, str(p, "module_id"), str(m, "id"))) papers.add(paperRow(c.db, p, user));
                out.add(obj("subject_id", str(m, "id"), "title", str(m, "title"), "data", papers));
            }
            return out;
        });
        // paper_id: the paper with its questions, by part; a paid paper only once bought.
        s.on("exams.getPaperInfo", c -> {
            JsonObject user = c.user();
            JsonObject p = paper(c, c.p("paper_id"));
            if (num(p, "price") > 0 && !bought(c.db, user, p)) throw Server.ApiError.fail("该试卷需要购买后才能作答");
            return paperInfo(c.db, p, user);
        });
        // paper_id, exams_mode (1 practice, 2 test), anser_time (seconds), content ({question id: [keys or texts]}).
        s.on("exams.submitExams", c -> {
            JsonObject user = c.user();
            JsonObject p = paper(c, c.p("paper_id"));
            JsonObject answers = new JsonObject();
            JsonElement content = JsonParser.parseString(c.p("content", "{}"));
            if (content.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : content.getAsJsonObject().entrySet()) {
                    JsonArray given = new JsonArray();
                    if (e.getValue().isJsonArray()) for (JsonElement v : e.getValue().getAsJsonArray()) if (!v.getAsString().trim().isEmpty()) given.add(v.getAsString().trim());
                    if (given.size() > 0) answers.add(e.getKey(), given);
                }
            }
            if (answers.size() == 0) throw Server.ApiError.fail("还没有作答，不能交卷");
            JsonObject a = c.db.add("exam_attempts", "id", obj("uid", num(user, "uid"), "paper_id", num(p, "id"),
                    "exams_mode", c.p("exams_mode", "2"), "anser_time", c.num("anser_time", 0), "answers", answers,
                    "create_time", LocalDateTime.now().format(TIME)));
            grade(c.db, a);
            for (JsonObject q : questions(c.db, str(p, "id"))) {
                JsonElement given = answers.get(str(q, "id"));
                if (given == null) continue;
                c.db.add("exam_logs", "id", obj("uid", num(user, "uid"), "exams_users_id", num(a, "id"), "paper_id", num(p, "id"),
                        "question_id", num(q, "id"), "subject_id", subjectOf(c.db, q), "user_answer", given,
                        "is_right", right(q, given.getAsJsonArray()) ? 1 : 0, "update_time", str(a, "create_time")));
            }
            c.msg = "交卷成功";
            return obj("log_id", num(a, "id"), "paper_id", num(p, "id"));
        });
        // paper_id, exams_users_id: the paper with the answers of that attempt.
        s.on("exams.result", c -> {
            JsonObject user = c.user();
            JsonObject a = attempt(c, c.p("exams_users_id"));
            JsonObject info = paperInfo(c.db, paper(c, str(a, "paper_id")), user);
            info.addProperty("exams_users_id", num(a, "id"));
            info.add("user_answer", a.get("answers"));
            return info;
        });
        // paper_id, exams_users_id: that attempt's report, the first page of the ranking and the average.
        s.on("exams.rank", c -> {
            JsonObject a = attempt(c, c.p("exams_users_id"));
            List<JsonObject> ranking = ranking(c.db, str(a, "paper_id"));
            double sum = 0;
            int lower = 0;
            List<JsonObject> all = c.db.where("exam_attempts", x -> str(x, "paper_id").equals(str(a, "paper_id")));
            for (JsonObject x : all) {
                sum += num(x, "score");
                if (num(x, "score") < num(a, "score")) lower++;
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(PAGE, ranking.size()); i++) list.add(rankRow(c.db, ranking.get(i), i + 1));
            return obj("avg", obj("avg", Math.round(sum / all.size() * 10) / 10.0, "transcend_rate", lower * 100 / all.size() + "%"),
                    "list", list, "now", now(c.db, a, ranking));
        });
        // page (from 2), exams_users_id: a further page of that paper's ranking.
        s.on("exams.rankList", c -> {
            List<JsonObject> ranking = ranking(c.db, str(attempt(c, c.p("exams_users_id")), "paper_id"));
            JsonArray list = new JsonArray();
            int from = (Math.max(1, c.num("page", 1)) - 1) * PAGE;
            for (int i = from; i < Math.min(from + PAGE, ranking.size()); i++) list.add(rankRow(c.db, ranking.get(i), i + 1));
            return list;
        });
        // subjectId (or all), moduleId ("0" = all), page: the user's attempts, newest first.
        s.on("exams.getExamsLog", c -> {
            JsonObject user = c.user();
            String subject = c.p("subjectId", ""), module = c.p("moduleId", "0");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : c.db.where("exam_attempts", a -> num(a, "uid") == num(user, "uid"))) {
                JsonObject p = c.db.byId("exam_papers", str(a, "paper_id"));
                if (!subject.isEmpty() && !subjectOfModule(c.db, str(p, "module_id")).equals(subject)) continue;
                if (!module.equals("0") && !inModule(c.db, str(p, "module_id"), module)) continue;
                mine.add(0, a);
            }
            int from = (Math.max(1, c.num("page", 1)) - 1) * PAGE;
            JsonArray out = new JsonArray();
            for (JsonObject a : mine.subList(Math.min(from, mine.size()), Math.min(from + PAGE, mine.size()))) {
                JsonObject p = c.db.byId("exam_papers", str(a, "paper_id"));
                out.add(obj("exams_users_id", str(a, "id"), "exams_paper_id", num(p, "id"), "pid", num(p, "module_id"),
                        "score", str(a, "score"), "is_del", 0, "create_time", str(a, "create_time"), "paper_info", paperRow(c.db, p, user)));
            }
            return out;
        });
        // subjectId: the questions whose latest answer was wrong.
        s.on("exams.wrongList", c -> {
            JsonObject user = c.user();
            JsonArray out = new JsonArray();
            for (JsonObject l : latestLogs(c.db, user, c.p("subjectId", ""))) if (num(l, "is_right") == 0) out.add(logRow(c.db, l, user));
            return out;
        });
        // subjectId (or all): the questions the user collected.
        s.on("exams.getCollectList", c -> {
            JsonObject user = c.user();
            String subject = c.p("subjectId", "");
            JsonArray out = new JsonArray();
            for (JsonObject k : c.db.where("exam_collects", k -> num(k, "uid") == num(user, "uid"))) {
                JsonObject q = c.db.byId("exam_questions", str(k, "question_id"));
                if (!subject.isEmpty() && !subjectOf(c.db, q).equals(subject)) continue;
                JsonObject row = obj("exams_logs_id", "0", "exams_paper_id", str(q, "paper_id"), "exams_question_id", str(q, "id"),
                        "exams_users_id", "0", "user_answer", "", "is_right", "0", "uid", str(user, "uid"), "update_time", str(k, "time"));
                row.add("question_info", question(c.db, q, user));
                out.add(row);
            }
            return out;
        });
        // source_id (question), action "1" collect / "0" remove.
        s.on("exams.collect", c -> {
            JsonObject user = c.user();
            JsonObject q = c.db.byId("exam_questions", c.need("source_id", "题目"));
            if (q == null) throw Server.ApiError.fail("题目不存在");
            c.db.all("exam_collects").removeIf(k -> num(k, "uid") == num(user, "uid") && str(k, "question_id").equals(str(q, "id")));
            if ("1".equals(c.p("action"))) {
                c.db.add("exam_collects", "id", obj("uid", num(user, "uid"), "question_id", num(q, "id"), "time", LocalDateTime.now().format(TIME)));
            }
            c.msg = "1".equals(c.p("action")) ? "收藏成功" : "取消收藏成功";
            return null;
        });
        // subjectId: how many questions the user has answered.
        s.on("exams.usedTotal", c -> obj("total", latestLogs(c.db, c.user(), c.p("subjectId", "")).size()));
        // subjectId, exams_logs_id, type ("" first, "prev", "next"): one answered question.
        s.on("exams.usedPrevNext", c -> {
            JsonObject user = c.user();
            List<JsonObject> done = latestLogs(c.db, user, c.p("subjectId", ""));
            int at = 0;
            String type = c.p("type", "");
            if (!type.isEmpty()) {
                at = -2;
                for (int i = 0; i < done.size(); i++) if (str(done.get(i), "id").equals(c.p("exams_logs_id"))) at = i + ("prev".equals(type) ? -1 : 1);
            }
            if (at < 0 || at >= done.size()) {
                c.msg = "没有更多题目了";
                return null;
            }
            JsonObject row = logRow(c.db, done.get(at), user);
            row.addProperty("content", str(row.getAsJsonObject("question_info"), "content"));
            return row;
        });
        // paper_id: an order for a paid paper; the payment service is what confirms it.
        s.on("exams.buyExam", c -> {
            JsonObject user = c.user();
            JsonObject p = paper(c, c.p("paper_id"));
            if (num(p, "price") <= 0) throw Server.ApiError.fail("免费试卷无需购买");
            if (bought(c.db, user, p)) throw Server.ApiError.fail("您已购买该试卷");
            JsonObject order = c.db.add("exam_orders", "id", obj("uid", num(user, "uid"), "paper_id", num(p, "id"), "price", str(p, "price"), "status", 0));
            return "out_trade_no=EX" + str(order, "id") + "&total_amount=" + str(p, "price") + "&subject=" + str(p, "title");
        });
    }

    // ---- the category and module trees ----

    static List<JsonObject> children(Store db, String pid) {
        return db.where("exam_categories", cat -> str(cat, "pid").equals(pid));
    }

    /** A category for exams.getCategory2: id, title, is_look, child. */
    static JsonObject tree2(Store db, JsonObject cat) {
        JsonArray child = new JsonArray();
        for (JsonObject k : children(db, str(cat, "id"))) child.add(tree2(db, k));
        return obj("id", str(cat, "id"), "title", str(cat, "title"), "is_look", str(cat, "is_look"), "child", child);
    }

    /** A category for exams.getCategory: subject_id, title, child. */
    static JsonObject tree1(Store db, JsonObject cat) {
        JsonArray child = new JsonArray();
        for (JsonObject k : children(db, str(cat, "id"))) child.add(tree1(db, k));
        return obj("subject_id", num(cat, "id"), "title", str(cat, "title"), "child", child);
    }

    static JsonObject module(Store db, JsonObject m) {
        int kids = db.where("exam_modules", k -> str(k, "pid").equals(str(m, "id"))).size();
        return obj("exams_module_id", num(m, "id"), "exams_subject_id", str(m, "subject_id"), "title", str(m, "title"),
                "icon", str(m, "icon"), "is_child", kids, "is_practice", num(m, "is_practice"), "btn_text", str(m, "btn_text"),
                "description", "", "ksflid", "", "mhm_id", "1", "module_type", "1", "source_id", "");
    }

    /** Whether module id is inside (or is) module top. */
    static boolean inModule(Store db, String id, String top) {
        for (JsonObject m = db.byId("exam_modules", id); m != null; m = db.byId("exam_modules", str(m, "pid"))) {
            if (str(m, "id").equals(top)) return true;
        }
        return false;
    }

    static String subjectOfModule(Store db, String moduleId) {
        JsonObject m = db.byId("exam_modules", moduleId);
        return m == null ? "" : str(m, "subject_id");
    }

    static String subjectOf(Store db, JsonObject question) {
        JsonObject p = db.byId("exam_papers", str(question, "paper_id"));
        return p == null ? "" : subjectOfModule(db, str(p, "module_id"));
    }

    // ---- papers and questions ----

    static JsonObject paper(Server.Call c, String id) {
        JsonObject p = c.db.byId("exam_papers", id);
        if (p == null) throw Server.ApiError.fail("试卷不存在");
        return p;
    }

    static boolean bought(Store db, JsonObject user, JsonObject p) {
        return user != null && !db.where("exam_orders", o -> num(o, "uid") == num(user, "uid")
                && str(o, "paper_id").equals(str(p, "id")) && num(o, "status") == 1).isEmpty();
    }

    static List<JsonObject> questions(Store db, String paperId) {
        return db.where("exam_questions", q -> str(q, "paper_id").equals(paperId));
    }

    /** A paper as the lists show it; exams_users_id is the user's latest attempt (0 = none). */
    static JsonObject paperRow(Store db, JsonObject p, JsonObject user) {
        List<JsonObject> attempts = db.where("exam_attempts", a -> str(a, "paper_id").equals(str(p, "id")));
        long users = attempts.stream().map(a -> str(a, "uid")).distinct().count();
        long latest = 0, total = 0;
        for (JsonObject a : attempts) if (user != null && num(a, "uid") == num(user, "uid")) latest = num(a, "id");
        List<JsonObject> qs = questions(db, str(p, "id"));
        for (JsonObject q : qs) total += num(q, "score");
        return obj("exams_paper_id", num(p, "id"), "exams_paper_title", str(p, "title"), "description", str(p, "description"),
                "price", p.get("price"), "is_buy", bought(db, user, p) ? 1 : 0, "exams_count", attempts.size(),
                "exams_user_count", String.valueOf(users), "questions_count", qs.size(), "reply_time", num(p, "reply_time"),
                "score", String.valueOf(total), "exams_module_id", num(p, "module_id"),
                "exams_subject_id", num(db.byId("exam_modules", str(p, "module_id")), "subject_id"),
                "exams_users_id", latest, "level", str(p, "level"));
    }

    /** The paper with its parts: one per question type, in the order of question_types. */
    static JsonObject paperInfo(Store db, JsonObject p, JsonObject user) {
        JsonObject info = paperRow(db, p, user);
        JsonArray parts = new JsonArray();
        for (JsonObject type : db.all("question_types")) {
            JsonArray list = new JsonArray();
            for (JsonObject q : questions(db, str(p, "id"))) if (str(q, "type").equals(str(type, "key"))) list.add(question(db, q, user));
            if (list.size() > 0) parts.add(obj("title", str(type, "title"), "list", list));
        }
        info.add("paper_options", parts);
        return info;
    }

    static JsonObject typeInfo(Store db, String key) {
        JsonObject t = db.find("question_types", "key", key);
        return obj("exams_question_type_id", str(t, "id"), "mhm_id", "1", "question_type_key", key,
                "question_type_title", str(t, "title"), "source_id", "");
    }

    /** A question with its keys and analysis; is_collect and is_do for the user. */
    static JsonObject question(Store db, JsonObject q, JsonObject user) {
        JsonArray options = new JsonArray();
        if (q.has("options")) {
            for (Map.Entry<String, JsonElement> e : q.getAsJsonObject("options").entrySet()) {
                options.add(obj("answer_key", e.getKey(), "answer_value", e.getValue().getAsString(), "isSelector", false));
            }
        }
        long uid = user == null ? -1 : num(user, "uid");
        boolean collected = !db.where("exam_collects", k -> num(k, "uid") == uid && str(k, "question_id").equals(str(q, "id"))).isEmpty();
        boolean done = !db.where("exam_logs", l -> num(l, "uid") == uid && str(l, "question_id").equals(str(q, "id"))).isEmpty();
        JsonObject p = db.byId("exam_papers", str(q, "paper_id"));
        JsonObject t = typeInfo(db, str(q, "type"));
        return obj("exams_question_id", num(q, "id"), "content", str(q, "content"), "analyze", str(q, "analyze"),
                "score", str(q, "score"), "type", str(q, "type"), "type_info", t,
                "exams_question_type_id", num(t, "exams_question_type_id"), "exams_question_type_title", str(t, "question_type_title"),
                "answer_options", options, "answer_true_option", q.get("answer"), "myEvents", new JsonArray(), "iszk", false,
                "is_collect", collected ? 1 : 0, "is_do", done ? 1 : 0, "exams_question_article_id", "0",
                "exams_module_id", num(p, "module_id"), "exams_subject_id", subjectOf(db, q),
                "level", str(p, "level"), "level_title", str(p, "level"), "year", str(q, "year"), "pid", "0");
    }

    // ---- grading ----

    /** Whether the answer given matches the question's keys: the same set of keys, or each blank's text in order. */
    static boolean right(JsonObject q, JsonArray given) {
        List<String> keys = strings(q.getAsJsonArray("answer")), answer = strings(given);
        String type = str(q, "type");
        if (type.equals("radio") || type.equals("judge") || type.equals("multiselect")) {
            keys.sort(null);
            answer.sort(null);
            return keys.equals(answer);
        }
        if (keys.size() != answer.size()) return false;
        for (int i = 0; i < keys.size(); i++) if (!keys.get(i).trim().equalsIgnoreCase(answer.get(i).trim())) return false;
        return true;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    /** Fills an attempt's score, counts and per-type statistics from its answers. */
    static void grade(Store db, JsonObject a) {
        JsonObject answers = a.getAsJsonObject("answers");
        Map<String, long[]> byType = new LinkedHashMap<>(); // questions, right, right score, total score
        long score = 0, total = 0, right = 0, answered = 0;
        List<JsonObject> qs = questions(db, str(a, "paper_id"));
        for (JsonObject q : qs) {
            long[] t = byType.computeIfAbsent(str(q, "type"), k -> new long[4]);
            JsonElement given = answers.get(str(q, "id"));
            boolean ok = given != null && right(q, given.getAsJsonArray());
            if (given != null) answered++;
            t[0]++;
            t[3] += num(q, "score");
            total += num(q, "score");
            if (ok) {
                t[1]++;
                t[2] += num(q, "score");
                right++;
                score += num(q, "score");
            }
        }
        JsonArray typeData = new JsonArray();
        for (JsonObject type : db.all("question_types")) {
            long[] t = byType.get(str(type, "key"));
            if (t == null) continue;
            typeData.add(obj("question_type", str(type, "title"), "question_type_key", str(type, "key"), "questions_count", t[0],
                    "right_count", t[1], "rate", t[1] * 100 / t[0] + "%", "right_score", String.valueOf(t[2]),
                    "score", String.valueOf(t[2]), "total_score", String.valueOf(t[3]), "type_info", typeInfo(db, str(type, "key"))));
        }
        a.addProperty("score", score);
        a.addProperty("total_score", total);
        a.addProperty("total_count", qs.size());
        a.addProperty("right_count", right);
        a.addProperty("wrong_count", qs.size() - right);
        a.addProperty("progress", qs.isEmpty() ? 0 : answered * 100 / qs.size());
        a.add("type_data", typeData);
    }

    static JsonObject attempt(Server.Call c, String id) {
        JsonObject user = c.user();
        JsonObject a = c.db.byId("exam_attempts", id);
        if (a == null || num(a, "uid") != num(user, "uid")) throw Server.ApiError.fail("考试记录不存在");
        return a;
    }

    /** Each user's best attempt at the paper: highest score first, then the quickest. */
    static List<JsonObject> ranking(Store db, String paperId) {
        Map<String, JsonObject> best = new LinkedHashMap<>();
        Comparator<JsonObject> order = Comparator.<JsonObject>comparingLong(a -> -num(a, "score")).thenComparingLong(a -> num(a, "anser_time"));
        for (JsonObject a : db.where("exam_attempts", a -> str(a, "paper_id").equals(paperId))) {
            JsonObject b = best.get(str(a, "uid"));
            if (b == null || order.compare(a, b) < 0) best.put(str(a, "uid"), a);
        }
        List<JsonObject> out = new ArrayList<>(best.values());
        out.sort(order);
        return out;
    }

    static JsonObject rankRow(Store db, JsonObject a, int rank) {
        JsonObject u = db.find("users", "uid", str(a, "uid"));
        return obj("uid", num(a, "uid"), "username", str(u, "uname"), "userface", str(u, "avatar"),
                "score", str(a, "score"), "anser_time", num(a, "anser_time"), "rank_nomber", rank);
    }

    /** The attempt as the report shows it; its rank is where it would stand among the best attempts. */
    static JsonObject now(Store db, JsonObject a, List<JsonObject> ranking) {
        int rank = 1;
        for (JsonObject b : ranking) if (num(b, "uid") != num(a, "uid") && (num(b, "score") > num(a, "score"))) rank++;
        JsonObject u = db.find("users", "uid", str(a, "uid"));
        JsonObject now = obj("exams_users_id", str(a, "id"), "exams_paper_id", str(a, "paper_id"), "uid", str(a, "uid"),
                "username", str(u, "uname"), "userface", str(u, "avatar"), "exams_mode", str(a, "exams_mode"),
                "anser_time", str(a, "anser_time"), "create_time", str(a, "create_time"), "update_time", str(a, "create_time"),
                "score", str(a, "score"), "total_score", str(a, "total_score"), "total_count", str(a, "total_count"),
                "right_count", str(a, "right_count"), "wrong_count", str(a, "wrong_count"), "progress", str(a, "progress"),
                "completion_rate", str(a, "progress"), "rank", String.valueOf(rank), "rank_nomber", String.valueOf(rank),
                "status", "1", "is_del", "0");
        now.add("type_data", a.get("type_data"));
        return now;
    }

    // ---- answered questions ----

    /** The latest answer of each question the user answered in the subject ("" = all), oldest first. */
    static List<JsonObject> latestLogs(Store db, JsonObject user, String subject) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        if (user == null) return new ArrayList<>();
        for (JsonObject l : db.where("exam_logs", l -> num(l, "uid") == num(user, "uid") && (subject.isEmpty() || str(l, "subject_id").equals(subject)))) {
            latest.remove(str(l, "question_id"));
            latest.put(str(l, "question_id"), l);
        }
        return new ArrayList<>(latest.values());
    }

    static JsonObject logRow(Store db, JsonObject l, JsonObject user) {
        JsonObject row = obj("exams_logs_id", str(l, "id"), "exams_paper_id", str(l, "paper_id"), "exams_question_id", str(l, "question_id"),
                "exams_users_id", str(l, "exams_users_id"), "user_answer", l.get("user_answer"), "is_right", str(l, "is_right"),
                "uid", str(l, "uid"), "update_time", str(l, "update_time"));
        row.add("question_info", question(db, db.byId("exam_questions", str(l, "question_id")), user));
        return row;
    }
}
