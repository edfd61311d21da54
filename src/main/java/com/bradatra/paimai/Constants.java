/*
 * Holds string keys for stored app settings, each key's value being its own name.
 * BaseWebActivity.getCookies() reads KEY_WEB_COOKIES through SPUtils as a JSON object mapping
 * cookie names to values.
 */
package com.bradatra.paimai;

/**
 * 描述:
 *     App全局配置文件
 */
public class Constants {

    public static final String KEY_LAUNCHER_IMAGE_URL = "KEY_LAUNCHER_IMAGE_URL";

    public static final String KEY_LAST_VERSION = "KEY_LAST_VERSION";

    public static final String KEY_DO_START_LAST_TIME = "KEY_DO_START_LAST_TIME";

    public static final String KEY_TOKEN = "KEY_TOKEN";

    public static final String KEY_NAV_BAR_DOMAIN_WHITE_LIST = "KEY_NAV_BAR_DOMAIN_WHITE_LIST";

    public static final String KEY_WEB_COOKIES = "KEY_WEB_COOKIES";

    public static final String KEY_REQUEST_LOCATION_CYCLE = "KEY_REQUEST_LOCATION_CYCLE";

    public static final String KEY_LAST_REQUEST_LOCATION_TIME = "KEY_LAST_REQUEST_LOCATION_TIME";

    public static final String KEY_REQUEST_LOCATION_MODE = "KEY_REQUEST_LOCATION_MODE";

}
