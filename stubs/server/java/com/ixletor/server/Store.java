// Stand-in backend: its data, seeded from seed.json (one array per kind, plus "config"), changed in memory.
package com.ixletor.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Requests are served one at a time (one dispatcher thread), so no locking here. */
public class Store {
    private static final Gson GSON = new Gson();
    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    final JsonObject config;

    Store(JsonObject seed) {
        JsonObject cfg = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("config")) {
                cfg = e.getValue().getAsJsonObject();
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            kinds.put(e.getKey(), rows);
        }
        config = cfg;
    }

    static Store seed() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The rows of a kind, in seed order (an unknown kind is empty); changes to the list stay. */
    public List<JsonObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all(kind)) if (test.test(row)) out.add(row);
        return out;
    }

    /** The row whose idField equals id, or null. */
    public JsonObject find(String kind, String idField, String id) {
        for (JsonObject row : all(kind)) if (id != null && id.equals(str(row, idField))) return row;
        return null;
    }

    public JsonObject byId(String kind, String id) {
        return find(kind, "id", id);
    }

    /** Appends row with the next free number in idField and returns it. */
    public JsonObject add(String kind, String idField, JsonObject row) {
        long max = 0;
        for (JsonObject r : all(kind)) max = Math.max(max, num(r, idField));
        row.addProperty(idField, max + 1);
        all(kind).add(row);
        return row;
    }

    String issueToken(JsonObject user) {
        String token = Crypto.randomKey();
        tokens.put(token, str(user, "uid"));
        return token;
    }

    JsonObject userByToken(String token) {
        return token == null ? null : find("users", "uid", tokens.get(token));
    }

    // ---- small JSON helpers for the handlers ----

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An object from key, value, key, value, ... (values: JSON, String, Number, Boolean, null, or anything Gson writes). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    /** A copy of the given keys of o; a key o lacks becomes "". */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.has(k) ? o.get(k).deepCopy() : tree(""));
        return out;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }
}
