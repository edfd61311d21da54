package com.bradatra.paimai.socket

/**
 * web端定义的js方法
 */
public object JsMethods {
    /**
     * 客户端socket连接成功
     */
    const val CONNECTED = "clientScoket.connected"
    /**
     * 客户端socket连接错误
     */
    const val CONNECT_ERROR = "clientScoket.connect_error"
    /**
     * 客户端socket连接超时
     */
    const val CONNECT_TIMEOUT = "clientScoket.connect_timeout"
    /**
     * 客户端socket连接失败
     */
    const val CONNECT_FAILED = "clientScoket.connect_failed"
    /**
     * 重新连接失败
     */
    const val RECONNECTED_FAILED = "clientScoket.reconnect_failed"
    /**
     * 客户端socket断开连接
     */
    const val DISCONNECT = "clientScoket.disconnect"
    /**
     * 客户端socket重新连接
     */
    const val RECONNECTED = "clientScoket.reconnected"
    /**
     * 客户端socket接收新的数据
     */
    const val NEW_MSG = "clientScoket.setNewMsg"
    /**
     *重新进入更新消息(inFront)
     */
    const val INFRONT = "clientPublicMethods.inFront"
}
