/*
 * Builds Retrofit services and post-processes their RxJava results. create assembles an OkHttp
 * client from a NetProvider, adds the provider's interceptors, then adds its own interceptor,
 * which runs the RequestHandler around each call, records cookies and logs the status.
 * applySchedulers turns each Response envelope into its data or an ApiError and delivers results
 * on the main thread.
 */
package com.rennolix.library.http;

import android.util.Log;

import com.rennolix.library.http.entities.Response;
import com.rennolix.library.http.handler.RequestHandler;
import com.rennolix.library.http.provider.NetProvider;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 按 NetProvider 的配置创建接口，记录服务器下发的 cookie，并把返回的外层结构拆成 data。
 */
public class RetrofitUtil {

    private static final String TAG = "RetrofitUtil";
    private static RetrofitUtil mInstance;

    /**
     * 服务器通过 Set-Cookie 下发的 cookie，name -> value
     */
    public Map<String, String> mCookies = new ConcurrentHashMap<>();

    private NetProvider mProvider;

    private RetrofitUtil() {
    }

    public static RetrofitUtil getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitUtil();
        }
        return mInstance;
    }

    /**
     * 用 provider 的 baseUrl、超时、拦截器等创建接口实例
     */
    public <S> S create(Class<S> service, final NetProvider provider) {
        // This replaces the provider from any earlier create call, so applySchedulers reports
        // errors to the most recent provider, even for services built before it.
        mProvider = provider;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(provider.getConnectTimeoutMills(), TimeUnit.MILLISECONDS)
                .readTimeout(provider.getReadTimeoutMills(), TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(provider.isRetryOnConnectionFailure());
        provider.configHttps(builder);
        Interceptor[] interceptors = provider.getInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                // Provider interceptors are added first, so they see the request before the
                // RequestHandler step and the response after it.
                builder.addInterceptor(interceptor);
            }
        }
        builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                RequestHandler handler = provider.getHandler();
                Request request = chain.request();
                if (handler != null) {
                    request = handler.onBeforeRequest(request, chain);
                }
                okhttp3.Response response = chain.proceed(request);
                // Cookies are taken from the raw response before onAfterRequest runs, so a handler
                // that replaces the response does not change what is stored.
                saveCookies(response);
                if (provider.isLogEnable()) {
                    Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
                }
                return handler != null ? handler.onAfterRequest(response, chain) : response;
            }
        });
        return new Retrofit.Builder()
                .baseUrl(provider.getBaseUrl())
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    /**
     * 只取 "name=value; Path=/..." 中第一段
     */
    private void saveCookies(okhttp3.Response response) {
        for (String header : response.headers("Set-Cookie")) {
            // Only the text before the first ';' counts: "sid=abc; Path=/" stores sid -> abc. A
            // header with no '=', or one that starts with '=', is skipped, and a later cookie with
            // the same name replaces the earlier value.
            String pair = header.split(";")[0];
            int index = pair.indexOf('=');
            if (index > 0) {
                mCookies.put(pair.substring(0, index).trim(), pair.substring(index + 1).trim());
            }
        }
    }

    /**
     * 请求在 io 线程执行，结果回到主线程；state.code 非 0 时以 ApiError 交给 onError，
     * NetProvider.handleError 返回 true 时表示已处理，直接结束
     */
    public <T> Observable.Transformer<Response<? extends T>, T> applySchedulers() {
        return new Observable.Transformer<Response<? extends T>, T>() {
            @Override
            public Observable<T> call(Observable<Response<? extends T>> observable) {
                // subscribeOn moves the request itself to the io scheduler. observeOn comes after
                // flatMap, so both data and errors arrive on the main thread.
                return observable
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Func1<Response<? extends T>, Observable<T>>() {
                            @Override
                            public Observable<T> call(Response<? extends T> response) {
                                Response.State state = response.getState();
                                // A missing state counts as success and its data is passed on. Any
                                // non-zero code, such as 401, becomes an ApiError.
                                if (state != null && state.getCode() != 0) {
                                    ApiError error = new ApiError(state.getCode(), state.getMsg());
                                    // If the provider reports the error as handled, the stream
                                    // completes with no item and no error, so subscribers only get
                                    // onCompleted.
                                    if (mProvider != null && mProvider.handleError(error)) {
                                        return Observable.empty();
                                    }
                                    return Observable.error(error);
                                }
                                return Observable.<T>just(response.getData());
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
