/*
 * Receives WeChat pay results. IWXAPI.handleIntent hands each delivered intent to onResp, which
 * maps errCode onto an H5PayEvent on the bus and then closes the activity. The result is also kept
 * in the static WXPAYSTATE flag.
 */
package com.bradatra.paimai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lib.pay.enums.EPayMode;
import com.lib.pay.event.H5PayEvent;
import com.lib.utils.event.BusProvider;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI api;

	/**
	 * Static, so it keeps its value across instances. It is set true on success and false for
	 * codes -1 to -5.
	 */
	public static boolean WXPAYSTATE = false;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, null);
		api.handleIntent(getIntent(), this);
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the newest delivery.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override public void onReq(BaseReq req) {
	}

	@Override public void onResp(BaseResp resp) {
		Log.e("====微信支付返回码====", resp.errCode + "");
		Log.e("debug", "transaction=" + resp.transaction);
		Log.e("debug", "transaction=" + resp.errStr);
		String msg = "";
		// On code 0, the transaction id is sent with the success event.
		if (resp.errCode == 0) { // 支付成功
			WXPAYSTATE = true;
			BusProvider.getInstance().post(new H5PayEvent(EPayMode.WECHAT, resp.transaction));
			finish();
		} else {
			if (resp.errCode == -1) {
				WXPAYSTATE = false;
				msg = "支付失败";
			} else if (resp.errCode == -2) {
				WXPAYSTATE = false;
				msg = "取消支付";
			} else if (resp.errCode == -3) {
				WXPAYSTATE = false;
				msg = "发送失败";
			} else if (resp.errCode == -4) {
				WXPAYSTATE = false;
				msg = "认证失败";
			} else if (resp.errCode == -5) {
				WXPAYSTATE = false;
				msg = "不支持微支付";
			}
			// The failure event carries errCode as a string and msg. For codes other than -1 to
			// -5, msg stays empty and WXPAYSTATE keeps its earlier value.
			BusProvider.getInstance().post(new H5PayEvent(false,EPayMode.WECHAT,resp.errCode+"",msg));
			finish();
		}
	}
}
