/*
 * Base activity that sets up the ZhugeSDK tracker and two app-wide registries for each screen. In
 * onCreate it turns on ZhugeSDK debug and log output and, unless a subclass opts out, initializes
 * the SDK. It then pushes the activity onto ActivityManager's stack and registers it with the
 * BusProvider event bus. onDestroy pops and unregisters it, and every pause sends one tracking
 * event.
 */
package com.lib.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.lib.base.CustomMaterialDialog;
import com.lib.utils.event.BusProvider;
import com.rennolix.library.activity.BaseActivity;
import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.util.ActivityManager;
import com.zhuge.analysis.stat.ZhugeSDK;

public abstract class BaseHstFullActivity<P extends IPresenter> extends
		BaseActivity<P>  {
	
	
	private  AlertDialog mAlertDialog;
	private CustomMaterialDialog mMaterialDialog;

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// This runs on every pause, so the event is sent each time the activity leaves the
		// foreground, not once per session.
		useAppStartDuration(this);
	}
	
	@Override
	public Context getContext() {
		return this;
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZhugeSDK.getInstance().openDebug();
        ZhugeSDK.getInstance().openLog();
		if (isInitZhugesdk()){
			ZhugeSDK.getInstance().init(getApplicationContext());
		}
		ActivityManager.getInstance().push(this);
		BusProvider.getInstance().register(this);
	}

	/**
	 * Subclasses return false to skip init; debug and log output are opened before this check
	 * either way.
	 */
	protected boolean isInitZhugesdk() {
		return true;
	}

	@Override
	protected void onDestroy() {
		// Mirrors the push and register in onCreate.
		ActivityManager.getInstance().pop(this);
		BusProvider.getInstance().unregister(this);
		super.onDestroy();
	}
	
	
	/**
	 * app标记注册处
	 * @param context
	 */
	public void useAppStartDuration(Context context){
		ZhugeSDK.getInstance().track(context, "APP使用时长");
	}

}
