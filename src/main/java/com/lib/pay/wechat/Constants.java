package com.lib.pay.wechat;

public class Constants {

    // APP_ID 替换为你的应用从官方网站申请到的合法appId
    public static String APP_ID = "";

    public static final String MCH_ID = "YOUR_MCH_ID";//商户号

    public static final String API_KEY = "YOUR_API_KEY";//API key

}
