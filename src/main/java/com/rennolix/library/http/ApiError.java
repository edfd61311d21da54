/*
 * Carries a numeric error code plus a message for the HTTP layer, and lets callers tag it with an
 * interface name and a device MAC. getMessage maps the library's own codes (10001 to 10004 and
 * 10006) to fixed user-facing text, so the constructor's text only survives for other codes.
 */
package com.rennolix.library.http;

public class ApiError extends Exception {

    /**
     * Socket 超时异常，服务器无响应
     */
    public static final int SOCKET_TIME_OUT = 10001;

    /**
     * 服务器返回异常
     */
    public static final int MALFORMED_JSON = 10002;

    /**
     * 无网络连接
     */
    public static final int CONNECT_ERROR = 10003;

    /***
     * 未知错误
     */
    public static final int UNKNOW = 10004;

    /**
     * HTTP 异常
     */
    public static final int HTTP_ERROE = 10006;

    //基类抛出异常code
    private int code = 0;

    /**
     * Holds the text getMessage returns; the constructor also passes it to Exception, but
     * getMessage reads this field instead.
     */
    private String msg;

    // 接口名字
    private String mInterfaceName;

    // 设备mac地址
    private String deviceMac;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getInterfaceName() {
        return mInterfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.mInterfaceName = interfaceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        // Overwrites msg as a side effect, so after one call for a known code the constructor text
        // is gone from this field; code 10001, for example, always yields the timeout text.
        switch (code) {
            case SOCKET_TIME_OUT:
                setMsg("网络连接超时，请稍后重试");
                break;
            case MALFORMED_JSON:
                setMsg("解析异常");
                break;
            case CONNECT_ERROR:
                setMsg("当前网络繁忙，请稍后后重试");
                break;
            case HTTP_ERROE:
                setMsg("当前网络繁忙，请稍后后重试");
                break;
            case UNKNOW:
                setMsg("未知错误");
                break;
            default:
                break;
        }
        return msg;
    }
}
