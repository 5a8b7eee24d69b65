/*
 * Sends requests to one service endpoint through OkGo and hands each parsed reply to an
 * HttpResponse callback. Every method builds the URL as baseurl plus the service name and attaches
 * the oauth-token header. Each uses an anonymous AbsCallback: convertResponse reads the body text
 * and parses it with Gson into clazz, onSuccess forwards the result to re.success, and failures go
 * through onError to re.error. postHttpDate2 differs in that it sends params in a header and first
 * rewrites the body through getResponse.
 */
package com.ixletor.app.newmvp.http

import android.util.Log
import com.ixletor.app.app.GlobalHttpHandlerImpl
import com.ixletor.app.app.MApplication
import com.ixletor.app.app.utils.M
import com.ixletor.app.app.utils.Utils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object HttpUtils {

    /**
     * The url argument is appended unencoded as the service_name query value. Because this is a
     * var, any change applies to every later request from all four methods.
     */
    var baseurl="https://www.service-host.example/index.php?app=service&service_name="
    /**
     * 传统的get请求
     * @param url 地址
     * @param params 参数
     * @param clazz 返回实体
     * @param re 回调接口
     */
    fun <T> getHttpDate(url: String, params: HttpParams, clazz: Class<T>,re:HttpResponse<T>) {
        Log.e("httpparams",params.toString())
        // Tagging with the HttpUtils object gives every request from this object the same tag, so
        // cancelling that tag through OkGo stops all of them at once.
        OkGo.get<T>(baseurl+url)
                .tag(this)
                .params(params)
                .headers("oauth-token", Utils.getNewAouthToken())
                .headers("notencrypt", "true")
                .execute(object : AbsCallback<T>() {
                    override fun onSuccess(response: Response<T>) {
                        // When the converted body is null, re receives no call at all, unlike in
                        // postHttpDate2.
                        response.body()?.let { re.success(it) }
                    }

                    @Throws(Throwable::class)
                    override fun convertResponse(response: okhttp3.Response):T? {
                        // The body stream can be read only once. A missing body returns null,
                        // which onSuccess then skips.
                        val value=response.body()?.string() ?: return null
                        Log.e("httpjson",value)
                      // Gson maps JSON fields by name onto clazz. An exception thrown here, such
                      // as a parse failure, ends in onError rather than onSuccess.
                      return Gson().fromJson(value,clazz)
                    }

                    override fun onError(response: Response<T>) {
                        super.onError(response)
                        // super.onError runs OkGo's default handling first. re then receives only
                        // the response message, not the exception.
                        re.error(response.message())
                    }

                    override fun onFinish() {
                        super.onFinish()

                    }
                })
    }


    /**
     * 发送json类型的post请求
     * @param url 地址
     * @param params 参数
     * @param clazz 返回实体
     * @param re 回调接口
     */
    fun <T> jsonHttpDate(url: String, params:String, clazz: Class<T>,re:HttpResponse<T>) {
        Log.e("httpparams",params.toString())
        // Unlike getHttpDate, params is sent as the raw JSON request body via upJson, so the
        // caller must pass an already serialized JSON string.
        OkGo.post<T>(baseurl+url)
                .tag(this)
                .upJson(params)
                .headers("oauth-token", Utils.getNewAouthToken())
                .headers("notencrypt", "true")
                .execute(object : AbsCallback<T>() {
                    override fun onSuccess(response: Response<T>) {
                        response.body()?.let { re.success(it) }
                    }

                    @Throws(Throwable::class)
                    override fun convertResponse(response: okhttp3.Response):T? {
                        val value=response.body()?.string() ?: return null
                        Log.e("httpjson",value)
                        return Gson().fromJson(value,clazz)
                    }

                    override fun onError(response: Response<T>) {
                        super.onError(response)
                        re.error(response.message())
                    }

                    override fun onFinish() {
                        super.onFinish()

                    }
                })
    }

    /**
     * 传统的post请求
     * @param url 地址
     * @param params 参数
     * @param clazz 返回实体
     * @param re 回调接口
     */
    fun <T> postHttpDate(url: String, params: HttpParams, clazz: Class<T>,re:HttpResponse<T>) {
        Log.e("httpparams",params.toString())
        // Form-style post: the HttpParams entries are sent as request body fields rather than as
        // URL query parameters.
        OkGo.post<T>(baseurl+url)
                .tag(this)
                .params(params)
                 .headers("oauth-token", Utils.getNewAouthToken())
                .headers("notencrypt", "true")
                .execute(object : AbsCallback<T>() {
                    override fun onSuccess(response: Response<T>) {
                        response.body()?.let { re.success(it) }
                    }

                    @Throws(Throwable::class)
                    override fun convertResponse(response: okhttp3.Response):T? {
                        val value=response.body()?.string() ?: return null
                        Log.e("httpjson",value)
                        return Gson().fromJson(value,clazz)
                    }

                    override fun onError(response: Response<T>) {
                        super.onError(response)
                        re.error(response.message())
                    }

                    override fun onFinish() {
                        super.onFinish()

                    }
                })
    }

    /**
     * 加密用的是这一个方法
     * @param url 地址
     * @param params 参数
     * @param clazz 返回实体
     * @param re 回调接口
     */
      fun <T> postHttpDate2(url: String, params: String, clazz: Class<T>,re:HttpResponse<T>) {
        Log.e("httpparams",params.toString())
        // No notencrypt header is sent here. params travel in the en-params header instead of the
        // body, so this request carries no body fields.
        OkGo.post<T>(baseurl+url)
                .tag(this)
                 .headers("oauth-token", Utils.getNewAouthToken())
                .headers("en-params", params)
                .execute(object : AbsCallback<T>() {
                    override fun onSuccess(response: Response<T>) {
                        // The elvis branch turns a null converted result into re.error, so a null
                        // result is reported to the caller instead of being dropped.
                        response.body()?.let { re.success(it) } ?: re.error(response.message())
                    }

                    @Throws(Throwable::class)
                    override fun convertResponse(response: okhttp3.Response):T? {
                        // A null body yields null, so onSuccess calls re.error instead.
                        val body = response.body() ?: return null
                        // getResponse reshapes the raw text before Gson sees it, so clazz must
                        // match the rewritten layout, not the raw one.
                        val value= getResponse(body.string())
                        Log.e("httpjson",value)
                        return Gson().fromJson(value,clazz)
                    }

                    override fun onError(response: Response<T>) {
                        super.onError(response)
                        re.error(response.message())
                    }

                    override fun onFinish() {
                        super.onFinish()

                    }
                })
    }

    /**
     * Returns "" when the body is not valid JSON, when data is empty, "{}", "[]" or "null", or
     * when any step throws. Gson then parses "" to null, and postHttpDate2 reports an error.
     */
    fun getResponse(httpResult: String): String {
        try {
            if (GlobalHttpHandlerImpl.isGoodJson(httpResult)) {
                val json = JSONObject(httpResult)
                val data = json.optString("data")
                val code = json.optInt("code")
                GlobalHttpHandlerImpl.isGoodJson(data)
                if (data == "{}" || data == "[]") {
                    return ""
                }
                if (data.trim { it <= ' ' }.isEmpty())
                    return ""
                if (data.trim { it <= ' ' } == "null")
                    return ""

                //这里需要的加密密钥和数据
                val decodeData = M.getDecodeData(MApplication.getCodedLock(), data)
                // Only the first "|" splits the result, so any later ones stay in the content. If
                // there is no "|", index is -1, the interfacetime substring throws, and the catch
                // returns "".
                val index = decodeData.indexOf("|", 0)
                val code2 = "\"$data\""
                val content = decodeData.substring(index + 1, decodeData.length)
                // The quoted data value in the raw text is replaced by the unquoted content. For
                // example, {"code":0,"data":"abc"} with a decoded result of 123|{"x":1} gives
                // content {"x":1} and interfacetime 123, and the finished text is
                // {"interfacetime":"123","code":0,"data":{"x":1}}.
                val sb = StringBuilder(httpResult.replace(code2, content))
                val interfacetime = decodeData.substring(0, index)
                // Inserting at position 1 places the new field just after the opening brace. This
                // works only if httpResult starts with "{" and has no leading whitespace.
                sb.insert(1, "\"interfacetime\":\"$interfacetime\",")
                return sb.toString()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
