// Stand-in for the Weibo SDK's WeiboMultiMessage (com.sina.weibo.sdk.api, not served): what one share sends.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public ImageObject imageObject;
    public WebpageObject mediaObject;
}
