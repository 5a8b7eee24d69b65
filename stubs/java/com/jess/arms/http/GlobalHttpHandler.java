// Replaces MVPArms (com.jess.arms) GlobalHttpHandler: the app's hook on every Retrofit request and reply.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    /** Returns the request to send in place of the given one (the same one to leave it). */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /**
     * Returns the response to hand on; httpResult is its body as text (read without using the
     * body up), null when there is none.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
