package com.ixletor.app.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixletor.app.app.config.ServerUrl;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONObject;
import org.json.JSONTokener;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Invocation;

/**
 * Every request of the app's client goes to the server address (ServerUrl) and carries the
 * stored login token. A Retrofit call refused with 10001 (login expired) logs the user out and
 * opens login; a reply whose data is sealed ("interfacetime|json", as HttpUtils.getResponse
 * reads it) is handed on opened, with "interfacetime" beside "code".
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private final Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        Request.Builder builder = request.newBuilder().url(ServerUrl.rewrite(request.url()));
        String token = PreferenceUtil.getInstance(context).getString("oauth_token", null);
        if (request.header("oauth-token") == null && !TextUtils.isEmpty(token)) {
            builder.header("oauth-token", token);
        }
        return builder.build();
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        if (!isGoodJson(httpResult)) {
            return response;
        }
        try {
            JSONObject json = new JSONObject(httpResult);
            if (json.optInt("code") == 10001 && chain.request().tag(Invocation.class) != null) {
                loginExpired(json.optString("msg"));
                return response;
            }
            Object data = json.opt("data");
            if (!(data instanceof String) || isGoodJson((String) data)) {
                return response;
            }
            String decodeData = M.getDecodeData(MApplication.getCodedLock(), (String) data);
            int index = decodeData.indexOf('|');
            json.put("interfacetime", decodeData.substring(0, index));
            json.put("data", new JSONTokener(decodeData.substring(index + 1)).nextValue());
            ResponseBody body = ResponseBody.create(response.body().contentType(), json.toString());
            return response.newBuilder().body(body).build();
        } catch (Exception e) {
            // not sealed, or not with this key: handed on as it came
            return response;
        }
    }

    /** A Retrofit call was refused for an expired login: log out and open login. */
    private void loginExpired(String msg) {
        PreferenceUtil.getInstance(context).clearLoginUser();
        new Handler(Looper.getMainLooper()).post(() -> {
            ArmsUtils.snackbarText(TextUtils.isEmpty(msg) ? "登录已过期，请重新登录" : msg);
            ArmsUtils.startActivity(new Intent(context, LoginActivity.class));
        });
    }

    /** A JSON object or array. */
    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }
}
