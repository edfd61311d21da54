/*
 * Base class for every platform share handler. onCreate stores the context and platform config
 * that subclasses read later, so it must run before share. Subclasses implement share, and
 * onActivityResult and release are empty hooks they may override.
 */
package com.lib.share.handler;

import android.content.Context;
import android.content.Intent;

import com.lib.share.PlatformConfig;
import com.lib.share.ShareListener;
import com.lib.share.content.ShareContent;

public abstract class Handler {

	protected Context mContext;

	protected PlatformConfig.Platform mPlatform;

	public Handler getHandler() {
		return this;
	}

	public Context getContext() {
		return mContext;
	}

	public void onCreate(Context context, PlatformConfig.Platform mPlatform) {
		this.mContext = context;
		this.mPlatform = mPlatform;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Throws NullPointerException for null content; subclasses call it before dispatching on the
	 * content type.
	 */
	protected void assertShareContentNull(ShareContent shareContent) {
		if(shareContent == null){
			throw new NullPointerException("share content be not null");
		}
	}

	public abstract boolean share(ShareContent shareContent, ShareListener listener);

	public void release() {
	}
}
