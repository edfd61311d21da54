package com.bradatra.paimai.deep;

public class UriConstant {

    public static final String BASE_SCHEME = "chuantongpaimai://";

    public static final String SCHEME = "chuantongpaimai://com.bradatra.paimai/";

    /**
     * The start route is the bare scheme plus host, ending in a slash.
     */
    public static final String APP_START = SCHEME;
    public static final String APP_MAIN = SCHEME + "main/{url}";

}
