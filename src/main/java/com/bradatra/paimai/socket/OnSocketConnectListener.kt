package com.bradatra.paimai.socket

/**
 * socket投标消息回调
 */
public interface OnSocketConnectListener {
    /**
     * 连接成功
     */
    fun onSocketConnect();
    /**
     * 连接错误
     */
    fun onSocketError();
    /**
     * 连接超时
     */
    fun onSocketTimeout();
    /**
     * 连接失败
     */
    fun onSocketFailed();

    /**
     * 断开链接
     */
    fun onSocketDisconnect();

    /**
     * 重新连接
     */
    fun onSocketReconnect();

    /**
     * 重新连接失败
     */
    fun onSocketReconnectFailed();

    /**
     * 接收到信息
     */
    fun onSocketMsg(msg: String);
}
