/*
 * Connects a Socket.IO client to Env.getEnv().ioServerUrl and turns its connection events into
 * calls on the web page's JavaScript functions named in JsMethods. Each Emitter listener only
 * posts a what code to mHandler. handleMessage then runs on the Looper of the thread that built
 * this object, calls quickCallJs, and starts or stops the MsgSchedulers task. Payloads of the
 * "msg" event are not sent to the page directly: they go to DBManager.setNewMsg, while the task
 * begun by startTask hands lists of SocketMsg to JsMethods.NEW_MSG. connect() attaches the
 * listeners and opens the socket; disconnect() detaches them and closes it.
 */
package com.bradatra.paimai.socket

import android.os.Handler
import android.os.Message

import com.bradatra.paimai.log
import com.bradatra.paimai.data.DBManager
import com.bradatra.paimai.data.MsgSchedulers
import com.bradatra.paimai.data.OnCallMsgsListener
import com.bradatra.paimai.entites.SocketMsg
import com.bradatra.paimai.enums.Env
import com.just.library.QuickCallJs

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * quickCallJs may be null; every JS call is then skipped, but the scheduler is still started and
 * stopped on connection events.
 */
public class SocketManager(val quickCallJs: QuickCallJs?) : WebSocket {

    /**
     * 链接成功
     */
    private val WHAT_CONNECTED = 1;
    /**
     * 重新啊连接
     */
    private val WHAT_RECONNECTED = WHAT_CONNECTED + 1;

    /**
     * 断开链接
     */
    private val WHAT_DISCONNECTED = WHAT_RECONNECTED + 1;

    /**
     * 链接错误
     */
    private val  WHAT_CONNECT_ERROR = WHAT_DISCONNECTED + 1;

    /**
     * 新的消息
     */
    private val WHAT_NEW_MSG = WHAT_CONNECT_ERROR + 1;

    /**
     * 链接超时
     */
    private val  WHAT_CONNECT_TIME_OUT = WHAT_NEW_MSG + 1;

    /**
     * 链接失败
     */
    private val WHAT_CONNECT_FAILED = WHAT_CONNECT_TIME_OUT + 1;

    /**
     *重新连接失败
     */
    private val  WHAT_RECONNECT_FAILED = WHAT_CONNECT_FAILED+ 1;
    /**
     * 新数据事件
     */
    private val NEW_MSG = "msg";
    /**
     * 链接失败
     */
    private val EVENT_CONNECT_FAILED = "connect_failed";
    /**
     * socket对象
     */
    private var mSocket: Socket = IO.socket(Env.getEnv().ioServerUrl);
    /**
     * socket链接回调handler
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val what = msg.what;
            if (what == WHAT_CONNECTED) {
                // A fresh connection resets the scheduler before starting it; a reconnect at
                // WHAT_RECONNECTED starts it without a reset.
                MsgSchedulers.reset();
                startTask();
                quickCallJs?.quickCallJs(JsMethods.CONNECTED);
            } else if (what == WHAT_CONNECT_ERROR) {
                log(msg = "onConnectError");
                quickCallJs?.quickCallJs(JsMethods.CONNECT_ERROR);
                // Error, timeout, failure, reconnect failure and disconnect all stop the message
                // task, so it does not run while the socket is down.
                MsgSchedulers.stopTask();
            } else if (what == WHAT_CONNECT_TIME_OUT) {
                MsgSchedulers.stopTask();
                quickCallJs?.quickCallJs(JsMethods.CONNECT_TIMEOUT);
            } else if (what == WHAT_CONNECT_FAILED) {
                MsgSchedulers.stopTask();
                quickCallJs?.quickCallJs(JsMethods.CONNECT_FAILED);
            } else if (what == WHAT_RECONNECT_FAILED) {
                MsgSchedulers.stopTask();
                quickCallJs?.quickCallJs(JsMethods.RECONNECTED_FAILED);
            } else if (what == WHAT_DISCONNECTED) {
                log(msg = "onDisconnected");
                quickCallJs?.quickCallJs(JsMethods.DISCONNECT);
                MsgSchedulers.stopTask();
            } else if (what == WHAT_RECONNECTED) {
                startTask();
                quickCallJs?.quickCallJs(JsMethods.RECONNECTED);
            } else if (what == WHAT_NEW_MSG) {
                // obj was set to a String in onNewMessage, so toString returns it unchanged.
                val newMsg = msg.obj.toString();
                DBManager.setNewMsg(newMsg);
            }
        }
    };
    /**
     * 链接成功
     */
    private val onConnect = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            // Listener methods only post a what code; all the work runs later in handleMessage on
            // the handler's Looper.
            mHandler.sendEmptyMessage(WHAT_CONNECTED);
        }
    };
    /**
     * 链接错误
     */
    private val onConnectError = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            mHandler.sendEmptyMessage(WHAT_CONNECT_ERROR);
        }
    };
    /**
     * 链接超时
     */
    private val onConnectTimeOut = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            mHandler.sendEmptyMessage(WHAT_CONNECT_TIME_OUT);
        }
    };
    /**
     * 链接失败
     */
    private val onConnectFailed = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            mHandler.sendEmptyMessage(WHAT_CONNECT_FAILED);
        }
    };

    /**
     * 重新连接失败
     */
    private val onReconnectFailed = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            mHandler.sendEmptyMessage(WHAT_RECONNECT_FAILED);
        }
    };
    /**
     * 断开链接
     */
    private val onDisconnected = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            mHandler.sendEmptyMessage(WHAT_DISCONNECTED);
        }
    };
    /**
     * 重新连接
     */
    private val onReconnected = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            mHandler.sendEmptyMessage(WHAT_RECONNECTED);
        }
    };
    /**
     * 新消息
     */
    private val onNewMessage = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            // Message.obtain takes a pooled Message; only the first argument of the event is kept,
            // in its text form.
            val msg = Message.obtain();
            msg.what = WHAT_NEW_MSG;
            msg.obj = args[0].toString();
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Listeners are attached before mSocket.connect() so the first connect event already has a
     * receiver; any attached by an earlier call are removed first, so each is attached once.
     * Nothing happens while already connected.
     */
    override fun connect() {
        if (mSocket == null || !mSocket.connected()) {
            try {
                mSocket.off();
                mSocket.on(Socket.EVENT_CONNECT, onConnect);
                mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
                mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeOut);
                // EVENT_CONNECT_FAILED is this class's own event name, not a Socket constant.
                mSocket.on(EVENT_CONNECT_FAILED, onConnectFailed);
                mSocket.on(Socket.EVENT_RECONNECT_FAILED, onReconnectFailed);
                mSocket.on(Socket.EVENT_DISCONNECT, onDisconnected);
                mSocket.on(Socket.EVENT_RECONNECT, onReconnected);
                mSocket.on(NEW_MSG, onNewMessage);
                // connect() returns without waiting; the outcome arrives later through the
                // listeners attached above.
                mSocket.connect();
            } catch (e: java.net.URISyntaxException) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the eight listeners connect() attached, one event name at a time, before closing the
     * socket; a later connect() attaches them again.
     */
    override fun disconnect() {
        if (mSocket != null) {
            mSocket.off(Socket.EVENT_CONNECT);
            mSocket.off(Socket.EVENT_CONNECT_ERROR);
            mSocket.off(Socket.EVENT_CONNECT_TIMEOUT);
            mSocket.off(EVENT_CONNECT_FAILED);
            mSocket.off(Socket.EVENT_RECONNECT_FAILED);
            mSocket.off(Socket.EVENT_DISCONNECT);
            mSocket.off(Socket.EVENT_RECONNECT);
            mSocket.off(NEW_MSG);
            mSocket.disconnect();
        }
    }

    /**
     * Called from handleMessage on connect and reconnect; each SocketMsg in a delivered list
     * becomes its own JsMethods.NEW_MSG call with its msg text, in list order, and an empty list
     * makes no call.
     */
    fun startTask() {
        MsgSchedulers.startTask(object : OnCallMsgsListener {
            override fun onCallMsgs(list: List<SocketMsg>) {
                list.forEach {
                    quickCallJs?.quickCallJs(JsMethods.NEW_MSG, it.msg);
                }
            }
        })
    }
}
