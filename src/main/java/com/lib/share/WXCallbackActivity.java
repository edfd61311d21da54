/*
 * Base activity for WeChat SDK callbacks. On creation it fetches the WeChat handler registered in
 * ShareManager and has it parse the launching intent, with this activity as the event handler.
 * Request and response events are forwarded to that handler, and the activity finishes after each
 * one.
 */
package com.lib.share;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lib.share.handler.WXHandler;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public abstract class WXCallbackActivity  extends Activity  implements IWXAPIEventHandler {

    WXHandler mWXHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure here, such as a missing or mismatched handler, is caught and logged,
            // which leaves mWXHandler null.
            mWXHandler = (WXHandler) ShareManager.getInstance().getHandler(SHARE_MEDIA.WEIXIN).getHandler();
            mWXHandler.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReq(BaseReq req) {
        mWXHandler.onReq(this,getIntent(),req);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        mWXHandler.onResp(resp);
        finish();
    }

}
