/*
 * Reuses the WeChat callback handling inherited from WXCallbackActivity.
 */
package com.bradatra.paimai.wxapi;

import com.lib.share.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
