// Stand-in backend: sign-up and password reset. No SMS or mail can be sent here: the server prints
// the verification code or the new password to its own output instead.
package com.ixletor.server;

import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.concurrent.ThreadLocalRandom;

final class RegisterApi {
    static void register(Server s) {
        // phone: a new code for that phone (kind verify_codes), used up by the call it is given to.
        s.on("user.getVerifyCode", c -> {
            String phone = c.need("phone", "手机号");
            JsonObject row = c.db.find("verify_codes", "phone", phone);
            if (row == null) c.db.all("verify_codes").add(row = obj("phone", phone));
            row.addProperty("code", sixDigits());
            System.out.println("[短信] " + phone + " 验证码: " + str(row, "code"));
            c.msg = "验证码已发送";
            return null;
        });
        // phone, code, password: a new account named by its phone.
        s.on("user.phoneRegister", c -> {
            String phone = c.need("phone", "手机号");
            String password = c.need("password", "密码");
            if (c.db.find("users", "phone", phone) != null) throw Server.ApiError.fail("该手机号已注册");
            useCode(c, phone);
            c.msg = "注册成功";
            return newUser(c, obj("uname", phone, "phone", phone, "email", "", "password", password));
        });
        // uname, email, password.
        s.on("user.emailRegister", c -> {
            String uname = c.need("uname", "用户名");
            String email = c.need("email", "邮箱");
            String password = c.need("password", "密码");
            if (c.db.find("users", "uname", uname) != null) throw Server.ApiError.fail("该用户名已被使用");
            if (c.db.find("users", "email", email) != null) throw Server.ApiError.fail("该邮箱已注册");
            c.msg = "注册成功";
            return newUser(c, obj("uname", uname, "phone", "", "email", email, "password", password));
        });
        // phone, code, password (the new one).
        s.on("user.setPasswordByPhone", c -> {
            JsonObject user = c.db.find("users", "phone", c.need("phone", "手机号"));
            String password = c.need("password", "新密码");
            if (user == null) throw Server.ApiError.fail("该手机号未注册");
            useCode(c, str(user, "phone"));
            user.addProperty("password", password);
            c.msg = "密码已重置，请用新密码登录";
            return null;
        });
        // email: the account gets a new password, "mailed" to its address.
        s.on("user.getPasswordByEmail", c -> {
            String email = c.need("email", "邮箱");
            JsonObject user = c.db.find("users", "email", email);
            if (user == null) throw Server.ApiError.fail("该邮箱未注册");
            user.addProperty("password", sixDigits());
            System.out.println("[邮件] " + email + " 新密码: " + str(user, "password"));
            c.msg = "新密码已发送到邮箱";
            return null;
        });
    }

    private static String sixDigits() {
        return String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
    }

    /** The code sent to phone must be the one given; it is then used up. */
    private static void useCode(Server.Call c, String phone) {
        JsonObject row = c.db.find("verify_codes", "phone", phone);
        if (row == null || !str(row, "code").equals(c.need("code", "验证码"))) throw Server.ApiError.fail("验证码错误");
        c.db.all("verify_codes").remove(row);
    }

    private static Object newUser(Server.Call c, JsonObject user) {
        for (String k : new String[]{"truename", "avatar", "sex", "intro"}) user.addProperty(k, "");
        user.addProperty("reg_time", LocalDate.now().toString());
        return Store.pick(c.db.add("users", "uid", user), UserApi.PROFILE);
    }
}
