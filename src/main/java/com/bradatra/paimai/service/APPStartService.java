/*
 * Runs the startup request when started: it reads the last stored start time and an optional
 * "patterns" extra, calls doStartup, saves the returned settings through AppUtil and posts cookie
 * and update events on the bus. start and startIn are the entry points, and each launch carries
 * its own startId. Every result path calls stopSelf with that startId: onNext, onCompleted and
 * onError. Request subscriptions are kept in mCompositeSubscription, which onDestroy unsubscribes.
 * Once that has happened, the onNext handler in newSubscriber ignores late results.
 */
package com.bradatra.paimai.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.bradatra.paimai.App;
import com.bradatra.paimai.MainActivity;
import com.bradatra.paimai.entites.AppConfigInfo;
import com.bradatra.paimai.entites.BeanWapper;
import com.bradatra.paimai.event.SyncCookieEvent;
import com.bradatra.paimai.http.ApiClient;
import com.bradatra.paimai.mvp.presenter.AbsPresenter;
import com.bradatra.paimai.utils.AppUtil;
import com.lib.base.entites.VersionCheck;
import com.lib.base.event.UpdateAppEvent;
import com.lib.base.utils.AppUtils;
import com.lib.utils.event.BusProvider;
import com.rennolix.library.http.RetrofitUtil;
import com.rennolix.library.http.entities.BaseResponseData;
import com.rennolix.library.util.ActivityManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class APPStartService extends Service {
	/**
	 * Action set by startIn; onStartCommand does not check the action, so both start helpers run
	 * the same request.
	 */
	public static final String ACTION_START = "com.bradatra.module.update.START";

	/**
	 * Created in onCreate. It holds each request subscription so that onDestroy can cancel it.
	 */
	private CompositeSubscription mCompositeSubscription;
	public static final String START = "start";

	@Nullable @Override public IBinder onBind(Intent intent) {
		return null;
	}

	@Override public void onCreate() {
		super.onCreate();
		mCompositeSubscription = new CompositeSubscription();
	}

	@Override public int onStartCommand(Intent intent, int flags, final int startId) {
		// The stored value defaults to 0 before any response has been saved, so the first request
		// sends startTime=0.
		long dStartLastTime = AppUtil.getDoStartLastTime();
		String pattern = "";
		// The intent can be null when the system restarts the service, and then the empty pattern
		// is sent.
		if (intent != null) {
			pattern = intent.getStringExtra("patterns");
		}
		Subscription subscription = ApiClient.getApiService()
				.doStartup(pattern, dStartLastTime)
				.compose(RetrofitUtil.getInstance().<BeanWapper<AppConfigInfo>>applySchedulers())
				.subscribe(
						newSubscriber(new Action1<BeanWapper<AppConfigInfo>>() {
							@Override public void call(BeanWapper<AppConfigInfo> data) {
								AppConfigInfo localData = data.getLocalData();
								final List<String> cookieDomain = localData.getCookieDomain();
								// Cookie domains are saved before SyncCookieEvent is posted, so
								// listeners that read them see the new list.
								AppUtils.saveCookieDomain(App.getInstance(), cookieDomain);
								BusProvider.getInstance().post(new SyncCookieEvent());
								// The server's start time is stored and sent back as startTime on
								// the next launch.
								AppUtil.saveDoStartLastTime(localData.getStartTime());
								AppUtil.saveToolbarWhiteUrl(localData);
								AppUtil.saveLauncherImageUrl(localData);
								AppUtil.saveLbs(localData);

								final VersionCheck versionCheck = localData.getVersionCheck();

								// Only when the response asks for an update is the VersionCheck
								// forwarded; in other cases UpdateAppEvent(null) is posted right
								// away.
								if (versionCheck != null && versionCheck.isUpdate()) {
									if (!ActivityManager.getInstance()
											.isExitAcivity(MainActivity.class)) {
										// post the update event after a short delay
										Observable.timer(3, TimeUnit.SECONDS)
												.subscribeOn(Schedulers.io())
												.observeOn(AndroidSchedulers.mainThread())
												.subscribe(new Action1<Long>() {
													@Override
													public void call(Long aLong) {
														BusProvider.getInstance()
																.post(new UpdateAppEvent(
																		versionCheck));
														stopSelf(startId);
													}
												});
									} else {
										BusProvider.getInstance().post(new UpdateAppEvent(null));
										stopSelf(startId);
									}
								} else {
									BusProvider.getInstance().post(new UpdateAppEvent(null));
									stopSelf(startId);
								}
							}
						}, false, startId));
		mCompositeSubscription.add(subscription);
		return super.onStartCommand(intent, flags, startId);
	}

	@Override public void onDestroy() {
		mCompositeSubscription.unsubscribe();
		super.onDestroy();
	}

	public static void startIn(Context context) {
		final Intent service = new Intent(context, APPStartService.class);
		service.setAction(ACTION_START);
		context.startService(service);
	}

	public static void start(Context context,String patterns) {
		final Intent service = new Intent(context, APPStartService.class);
		service.putExtra("patterns",patterns);
		context.startService(service);
	}

	/**
	 * Wraps onNext in a Subscriber that stops this start request on completion or error. The
	 * shownFlowNotEnough argument is not read here.
	 */
	protected <T extends BaseResponseData> Subscriber newSubscriber(Action1<? super T> onNext,
			boolean shownFlowNotEnough, final int startId) {
		return new Subscriber<T>() {
			@Override public void onStart() {
			}

			@Override public void onCompleted() {
				APPStartService.this.stopSelf(startId);
			}

			@Override public void onError(Throwable e) {
				APPStartService.this.stopSelf(startId);
			}

			@Override public void onNext(T t) {
				// Once onDestroy has unsubscribed the composite, a late result is dropped instead
				// of writing settings.
				if (!mCompositeSubscription.isUnsubscribed()) {
					AbsPresenter.sycn();
					onNext.call(t);
				}
			}
		};
	}
}
