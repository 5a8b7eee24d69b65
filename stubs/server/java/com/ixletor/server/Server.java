// Stand-in backend: stands in for the app's own backend (the API of the app's HTTP clients) on the loopback address.
package com.ixletor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes POST and GET by service name, from /service/&lt;name&gt; or index.php?...&service_name=&lt;name&gt;,
 * and answers {code, msg, data}: 1 ok, 0 failed (msg shown), 10001 login needed or expired.
 * Parameters come from the query string, a form or JSON body and the en-params header (decrypted
 * with the key that config.getMcryptKey hands out). Endpoints live in the *Api classes, one
 * register(Server) each; add one with {@link #on} or, where the app decrypts data, {@link #onSealed}.
 */
public class Server {
    public static final int DEFAULT_PORT = 8790;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Returns the data of a code-1 answer, or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Call call);
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> sealed = new HashSet<>();
    private final Map<String, java.util.function.Function<String, byte[]>> files = new HashMap<>();
    public final Store store;
    /** The parameter key handed out by config.getMcryptKey; new at each start. */
    final String key = Crypto.randomKey();
    private HttpServer http;

    Server(Store store) {
        this.store = store;
        ConfigApi.register(this);
        UserApi.register(this);
        RegisterApi.register(this);
        HomeApi.register(this);
        CourseApi.register(this);
        ExamApi.register(this);
        WordApi.register(this);
        RecruitApi.register(this);
        SchoolApi.register(this);
        MallApi.register(this);
        NewsApi.register(this);
        AlbumApi.register(this);
        LiveApi.register(this);
        SearchApi.register(this);
        LecturerApi.register(this);
        OrganizationApi.register(this);
        OfflineApi.register(this);
        StudyApi.register(this);
        LibraryApi.register(this);
        TopicApi.register(this);
        TopicPageApi.register(this);
        MvApi.register(this);
        AudioApi.register(this);
        PlayApi.register(this);
        OwnerApi.register(this);
    }

    /** The handler registered for a service, or null (to wrap it). */
    public Handler handler(String service) {
        return handlers.get(service);
    }

    public void on(String service, Handler handler) {
        handlers.put(service, handler);
    }

    /** Like on, with data sent encrypted ("interfacetime|json") unless the request says notencrypt: true. */
    public void onSealed(String service, Handler handler) {
        on(service, handler);
        sealed.add(service);
    }

    /** Serves the bytes the handler makes from the name at /files/&lt;kind&gt;/&lt;name&gt; (404 when it makes none). */
    public void onFile(String kind, java.util.function.Function<String, byte[]> handler) {
        files.put(kind, handler);
    }

    /** Starts a server with fresh seed data on the loopback address; port 0 takes a free port. */
    public static Server start(int port) throws IOException {
        Server s = new Server(Store.seed());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.createContext("/media/word/", WordApi::audio);
        s.http.createContext("/page/", ex -> SchoolApi.page(s.store, ex));
        s.http.createContext("/page/topic/", ex -> TopicApi.page(s.store, ex, "topic_articles"));
        s.http.createContext("/page/library/", ex -> TopicApi.page(s.store, ex, "library_articles"));
        s.http.createContext("/page/info/", ex -> TopicApi.page(s.store, ex, "pages"));
        s.http.start();
        return s;
    }

    /** e.g. http://127.0.0.1:8790 */
    public String url() {
        InetSocketAddress a = http.getAddress();
        String host = a.getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + a.getPort();
    }

    /** The verification code last printed for phone, or null; for tests, which cannot read an SMS. */
    public String sentCode(String phone) {
        JsonObject row = store.find("verify_codes", "phone", phone);
        return row == null ? null : Store.str(row, "code");
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in at " + s.url() + " (run the app with -Dserver.url=" + s.url() + ")");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        String[] file = ex.getRequestURI().getPath().split("/", 4);
        if (file.length == 4 && file[1].equals("files") && files.containsKey(file[2])) {
            byte[] bytes = files.get(file[2]).apply(file[3]);
            ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                if (bytes != null) out.write(bytes);
            }
            return;
        }
        JsonObject reply;
        int status = 200;
        try {
            Call call = new Call(this, ex);
            Handler h = call.service == null ? null : handlers.get(call.service);
            if (h == null) {
                status = 404;
                throw new ApiError(0, "没有这个接口: " + call.service);
            }
            Object data = h.handle(call);
            reply = Store.obj("code", 1, "msg", call.msg, "data", data);
            if (data != null && sealed.contains(call.service) && !"true".equals(ex.getRequestHeaders().getFirst("notencrypt"))) {
                String plain = System.currentTimeMillis() / 1000 + "|" + GSON.toJson(Store.tree(data));
                reply.addProperty("data", Crypto.encrypt(key, plain));
            }
        } catch (ApiError e) {
            reply = Store.obj("code", e.code, "msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = Store.obj("code", 0, "msg", "服务器出错: " + e);
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A failed call: code 0 with a message the app shows, or 10001 (login needed). */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public static ApiError fail(String msg) {
            return new ApiError(0, msg);
        }
    }

    /** One request: its service name, parameters and login. */
    public static class Call {
        public final Store db;
        public final String service;
        final Server server;
        final Map<String, String> params = new HashMap<>();
        private final String oauthToken;
        /** The request body as sent (a multipart upload's parts stay in it) and the Host it was sent to. */
        final byte[] body;
        final String host;
        /** The msg of a code-1 answer. */
        public String msg = "成功";

        Call(Server server, HttpExchange ex) throws IOException {
            this.server = server;
            this.db = server.store;
            String path = ex.getRequestURI().getRawPath();
            form(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            host = ex.getRequestHeaders().getFirst("Host");
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) json(JsonParser.parseString(text));
            } else if (!type.contains("multipart")) {
                form(text);
            }
            String enParams = ex.getRequestHeaders().getFirst("en-params");
            if (enParams != null && !enParams.trim().isEmpty()) {
                String plain = Crypto.decrypt(server.key, enParams);
                if (plain == null) throw ApiError.fail("参数解密失败，请重新获取密钥");
                json(JsonParser.parseString(plain));
            }
            service = path.startsWith("/service/") ? path.substring("/service/".length()) : params.get("service_name");
            oauthToken = ex.getRequestHeaders().getFirst("oauth-token");
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void json(JsonElement e) {
            if (!e.isJsonObject()) throw ApiError.fail("参数格式错误");
            for (String k : e.getAsJsonObject().keySet()) params.put(k, Store.str(e.getAsJsonObject(), k));
        }

        /** The parameter, or null. */
        public String p(String name) {
            return params.get(name);
        }

        /** The parameter, or def when it is absent or blank. */
        public String p(String name, String def) {
            String v = params.get(name);
            return v == null || v.trim().isEmpty() ? def : v.trim();
        }

        public int num(String name, int def) {
            try {
                return Integer.parseInt(p(name, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A parameter the call cannot do without. */
        public String need(String name, String what) {
            String v = p(name, null);
            if (v == null) throw ApiError.fail("请填写" + what);
            return v;
        }

        /** The logged-in user; a missing or unknown oauth-token answers 10001. */
        public JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new ApiError(10001, "登录已过期，请重新登录");
            return u;
        }

        public JsonObject userOrNull() {
            return db.userByToken(oauthToken);
        }

        /** The hextime/token pair of calls made before the key exists: token must match and time be within 10 minutes. */
        public void checkTime() {
            String hextime = p("hextime", ""), token = p("token", "");
            long time;
            try {
                time = Long.parseLong(hextime, 16);
            } catch (NumberFormatException e) {
                throw ApiError.fail("时间校验失败");
            }
            long now = System.currentTimeMillis() / 1000;
            if (!Crypto.timeToken(time, hextime).equals(token) || Math.abs(now - time) > 600) {
                throw ApiError.fail("时间校验失败");
            }
        }

        /** One page of rows: after the row with id last_id when given, else page (from 1); count rows (default 10). */
        public List<JsonObject> page(List<JsonObject> rows, String idField) {
            int count = Math.max(1, Math.min(100, num("count", 10)));
            int from = Math.max(0, num("page", 1) - 1) * count;
            String lastId = p("last_id", null);
            if (lastId != null) {
                from = rows.size();
                for (int i = 0; i < rows.size(); i++) if (lastId.equals(Store.str(rows.get(i), idField))) from = i + 1;
            }
            return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + count)));
        }
    }
}
