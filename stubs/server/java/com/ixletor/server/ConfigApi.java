// Stand-in backend: the start-up config calls and the agreement texts.
package com.ixletor.server;

import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;

import com.google.gson.JsonObject;

final class ConfigApi {
    static void register(Server s) {
        // The key for en-params and encrypted data; asked with the time token, as it comes before any key.
        s.on("config.getMcryptKey", c -> {
            c.checkTime();
            return obj("mcryptKey", obj("mcrypt_key", c.server.key));
        });
        s.on("config.getIndexConfig", c -> {
            c.checkTime();
            return pick(c.db.config, "show_config");
        });
        s.on("config.getMarketStatus", c -> {
            c.checkTime();
            return pick(c.db.config, "order_switch");
        });
        s.on("config.getAppOtherConfig", c -> {
            c.checkTime();
            // its page addresses (kind pages, /page/info/<id>) on this server
            JsonObject other = c.db.config.getAsJsonObject("other").deepCopy();
            other.addProperty("index_paper_counseling_url", c.server.url() + Store.str(other, "index_paper_counseling_url"));
            return other;
        });
        // key "27" is the user agreement, "Privacy" the privacy policy.
        s.on("basic.single", c -> {
            JsonObject text = c.db.find("agreements", "key", c.need("key", "key"));
            if (text == null) throw Server.ApiError.fail("没有找到该内容");
            return pick(text, "key", "title", "content");
        });
    }
}
