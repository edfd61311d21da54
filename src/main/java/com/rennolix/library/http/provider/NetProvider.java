/*
 * Lists the settings a network layer reads from its host: error handling, connect and read
 * timeouts, retry and logging flags, HTTPS setup on an OkHttp builder, a request handler, base URL
 * and interceptors.
 */
package com.rennolix.library.http.provider;

import com.rennolix.library.http.ApiError;
import com.rennolix.library.http.handler.RequestHandler;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface NetProvider {

    boolean handleError(ApiError apiError);

    long getConnectTimeoutMills();

    long getReadTimeoutMills();

    boolean isRetryOnConnectionFailure();

    boolean isLogEnable();

    void configHttps(OkHttpClient.Builder builder);

    RequestHandler getHandler();

    String getBaseUrl();

    Interceptor[] getInterceptors();
}
