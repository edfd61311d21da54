/*
 * Builds the app's Retrofit ApiService through RetrofitUtil, handing it a NetProvider with
 * 30-second connect and read timeouts, retry on connection failure, logging only when
 * BuildConfig.LOG_DEBUG is set, and HEADER_INTERCEPTOR on every request. The base URL is read from
 * Env each time getApiService builds a service. handleError answers false and no request handler
 * is supplied.
 */
package com.bradatra.paimai.http;

import com.bradatra.paimai.BuildConfig;
import com.bradatra.paimai.enums.Env;
import com.bradatra.paimai.service.ApiService;
import com.rennolix.library.http.ApiError;
import com.rennolix.library.http.RetrofitUtil;
import com.rennolix.library.http.handler.RequestHandler;
import com.rennolix.library.http.provider.NetProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's API under Env's apiUrl. Every request carries CommonInterceptor's headers.
 */
public class ApiClient {

    /**
     * 30 000 ms, used for both the connect and the read timeout.
     */
    private static final long TIME_OUT = 30 * 1000;

    /**
     * Adds CommonInterceptor's headers; also handed to PayHelper for the order request.
     */
    public static final Interceptor HEADER_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // OkHttp requests are immutable, so newBuilder copies the request and the headers are
            // added to the copy that is sent on.
            Request.Builder builder = chain.request().newBuilder();
            CommonInterceptor.headerBuild(builder);
            return chain.proceed(builder.build());
        }
    };

    /**
     * Built on each call, so the API root is read where it is used.
     */
    public static ApiService getApiService() {
        return RetrofitUtil.getInstance().create(ApiService.class, new NetProvider() {
            @Override
            public boolean handleError(ApiError apiError) {
                return false;
            }

            @Override
            public long getConnectTimeoutMills() {
                return TIME_OUT;
            }

            @Override
            public long getReadTimeoutMills() {
                return TIME_OUT;
            }

            @Override
            public boolean isRetryOnConnectionFailure() {
                return true;
            }

            @Override
            public boolean isLogEnable() {
                return BuildConfig.LOG_DEBUG;
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {
            }

            @Override
            public RequestHandler getHandler() {
                return null;
            }

            @Override
            public String getBaseUrl() {
                // Env is asked at each build, so an environment switch applies to the next service
                // built.
                return Env.INSTANCE.getEnv().getApiUrl();
            }

            @Override
            public Interceptor[] getInterceptors() {
                return new Interceptor[]{HEADER_INTERCEPTOR};
            }
        });
    }
}
