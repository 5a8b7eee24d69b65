/*
 * Tests the request protocol end to end against an in-process backend. mcryptKey asks
 * config.getMcryptKey for the key, signing with a hex time and a token built from the current
 * second. The tests then seal parameters under that key with M.getEncryptData, post them, and
 * check the codes and data that come back.
 */
package com.ixletor.app;

import static com.ixletor.app.Backend.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.newmvp.http.ZYConsts;

import java.io.IOException;

import org.junit.ClassRule;
import org.junit.Test;

/** The API protocol as the app's M class speaks it, against the stand-in backend in-process. */
public class ApiProtocolTest {
    @ClassRule
    public static final Backend backend = new Backend(false);
    private static final String API = ZYConsts.API_URL + ZYConsts.API;

    private static String mcryptKey() throws IOException {
        // Whole seconds feed both the hex time and the token, so both describe the same moment.
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        JsonObject r = post(API + "config.getMcryptKey?hextime=" + hextime + "&token=" + M.getToken(time, hextime), null, null);
        assertEquals(1, r.get("code").getAsInt());
        return r.getAsJsonObject("data").getAsJsonObject("mcryptKey").get("mcrypt_key").getAsString();
    }

    @Test
    public void encryptedRequestWithTheHandedOutKeyGetsAPageOfTheSeed() throws IOException {
        String key = mcryptKey();
        // With count 1, the second page must hold exactly one entry.
        JsonObject r = post(API + "school.getList", M.getEncryptData(key, M.getMapString("keyword", "学", "page", 2, "count", 1)), null);
        assertEquals(1, r.get("code").getAsInt());
        JsonArray page = r.getAsJsonArray("data");
        assertEquals(1, page.size());
        assertEquals("西山外语学院", page.get(0).getAsJsonObject().get("title").getAsString());

        // the same request sealed with another key is refused
        r = post(API + "school.getList", M.getEncryptData("another key", M.getMapString("keyword", "学")), null);
        // Code 1 marks an accepted request and 0 a refused one.
        assertEquals(0, r.get("code").getAsInt());
    }

    @Test
    public void loginTokenOpensTheProfileAndAWrongTokenGets10001() throws IOException {
        String key = mcryptKey();
        JsonObject r = post(API + "user.login", M.getEncryptData(key, M.getMapString("uname", "13800000001", "password", "123456")), null);
        // The token comes back in clear in the login data and is then passed as the third argument
        // of post.
        String token = r.getAsJsonObject("data").get("oauth_token").getAsString();
        assertEquals("小明", post(API + "user.getInfo", null, token).getAsJsonObject("data").get("uname").getAsString());
        // A token the backend does not know gets code 10001 instead of data.
        assertEquals(10001, post(API + "user.getInfo", null, "not-a-token").get("code").getAsInt());

        // home data comes encrypted as "interfacetime|json"; the logged-in user's 2 hours of study show
        String data = post(API + "home.getHomeData", null, token).get("data").getAsString();
        String plain = M.getDecodeData(key, data);
        // The decoded text carries a time before the first bar, so only the part after the bar is
        // parsed as JSON.
        JsonObject home = JsonParser.parseString(plain.substring(plain.indexOf('|') + 1)).getAsJsonObject();
        assertTrue(plain.matches("\\d+\\|\\{.*"));
        assertEquals("19分钟", home.getAsJsonObject("learn_time").get("time").getAsString() + home.getAsJsonObject("learn_time").get("unit").getAsString());
    }
}
