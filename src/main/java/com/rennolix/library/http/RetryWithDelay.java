/*
 * Supplies the retry policy for an RxJava retryWhen. Each error from the source becomes either a
 * delayed timer, whose emission re-subscribes the source, or an error, which ends the sequence.
 * The retry budget lives in retryCount, which is never reset, so one instance spreads maxRetries
 * over every error it ever sees.
 */
package com.rennolix.library.http;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RetryWithDelay implements
        Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable throwable) {
                        //maxRetries =0 时 不重试

                        Observable<Long> observable;
                        // Every listed type is an IOException subclass, so any IOException
                        // qualifies, and the counter is only incremented once the first two tests
                        // pass. With maxRetries 3 and 1000 ms, the first three I/O errors each
                        // wait one second and retry, and the fourth propagates; a negative
                        // maxRetries never retries.
                        if (maxRetries != 0
                                && (throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException
                                || throwable instanceof UnknownHostException
                                || throwable instanceof SocketException
                                || throwable instanceof IOException
                                || throwable instanceof EOFException)
                                && ++retryCount <= maxRetries) {
                            // When this Observable calls onNext, the original Observable will be retried
                            // (i.e., re-subscribed).
                            observable = Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                        } else {
                            observable = Observable.error(throwable);
                        }
                        return observable;
                    }
                });
    }

}
