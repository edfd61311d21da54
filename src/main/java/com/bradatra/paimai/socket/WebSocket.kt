/*
 * Two-method contract for opening and closing a connection, implemented by SocketManager.
 */
package com.bradatra.paimai.socket

public interface WebSocket {
    fun connect();
    fun disconnect();
}
