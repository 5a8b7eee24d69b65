// Stand-in backend: accounts (login with password check, oauth token, profile).
package com.ixletor.server;

import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

final class UserApi {
    static final String[] PROFILE = {"uid", "uname", "phone", "truename", "avatar", "sex", "intro", "email"};

    static void register(Server s) {
        // uname (user name or phone), password.
        s.on("user.login", c -> {
            String name = c.need("uname", "用户名");
            String password = c.need("password", "密码");
            JsonObject user = c.db.find("users", "uname", name);
            if (user == null) user = c.db.find("users", "phone", name);
            if (user == null || !str(user, "password").equals(password)) throw Server.ApiError.fail("用户名或密码错误");
            c.msg = "登录成功";
            return login(c, user);
        });
        s.on("user.getInfo", c -> pick(c.user(), PROFILE));
        // Any of uname, truename, sex, intro, email.
        s.on("user.setInfo", c -> {
            JsonObject user = c.user();
            String uname = c.p("uname", null);
            JsonObject other = uname == null ? null : c.db.find("users", "uname", uname);
            if (other != null && other != user) throw Server.ApiError.fail("该用户名已被使用");
            for (String k : new String[]{"uname", "truename", "sex", "intro", "email"}) {
                if (c.p(k) != null) user.addProperty(k, c.p(k).trim());
            }
            c.msg = "保存成功";
            return pick(user, PROFILE);
        });
    }

    /** The profile plus a new oauth_token for the oauth-token header. */
    private static JsonObject login(Server.Call c, JsonObject user) {
        JsonObject out = pick(user, PROFILE);
        out.addProperty("oauth_token", c.db.issueToken(user));
        return out;
    }
}
