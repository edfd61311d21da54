/*
 * RetrofitUtil sends the request that onBeforeRequest returns, and whatever onAfterRequest returns
 * becomes the response.
 */
package com.rennolix.library.http.handler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求发出前、响应返回后的处理
 */
public interface RequestHandler {

    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    Response onAfterRequest(Response response, Interceptor.Chain chain);
}
