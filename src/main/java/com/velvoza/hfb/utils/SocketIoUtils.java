/*
 * Keeps one shared Socket.IO client. getInstance lazily creates the singleton and
 * setSocketCallbackListener stores the listener. connect builds a socket for the URL, forwards its
 * connect, disconnect, "broadcast" and "handshake" events to that listener, then opens it. sendMsg
 * emits on the current socket. onDestory closes the socket and drops both socket and listener, so
 * the listener must be set again before the next connect.
 */
package com.velvoza.hfb.utils;

import com.yundangbao.commoncore.utils.LogUtils;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * The one room socket of the app. Its events go to the listener set before connect, on the
 * socket's thread.
 */
public class SocketIoUtils {

    private static SocketIoUtils sInstance;
    private SocketCallbackListener mSocketCallbackListener;
    private Socket mSocket;

    /**
     * synchronized so that two threads calling at first use still get the same instance.
     */
    public static synchronized SocketIoUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SocketIoUtils();
        }
        return sInstance;
    }

    public SocketIoUtils setSocketCallbackListener(SocketCallbackListener listener) {
        mSocketCallbackListener = listener;
        return this;
    }

    /**
     * A socket still open from an earlier room is closed first, so only one room is joined.
     */
    public void connect(String url) {
        if (mSocket != null) {
            // off() runs before disconnect, so the old socket's handlers are gone and its
            // disconnect event never reaches the listener.
            mSocket.off();
            mSocket.disconnect();
        }
        try {
            mSocket = IO.socket(url);
        } catch (URISyntaxException e) {
            LogUtils.e("TAG", "SocketIoUtils => 连接地址错误：" + url);
            // The old socket is already closed at this point. Clearing mSocket makes sendMsg do
            // nothing until a later connect succeeds.
            mSocket = null;
            return;
        }
        // The listener is captured once here. A later setSocketCallbackListener does not reach
        // this socket's handlers, and the handlers call it with no null check, so a listener must
        // be set before connect.
        final SocketCallbackListener listener = mSocketCallbackListener;
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.onConnect(args);
            }
        });
        mSocket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.onDisConnect(args);
            }
        });
        mSocket.on("broadcast", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.onBroadCastingListener(args);
            }
        });
        mSocket.on("handshake", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                listener.onHandShakeListener(args);
            }
        });
        mSocket.connect();
    }

    /**
     * Nothing is sent while no socket is open.
     */
    public void sendMsg(String event, String msg) {
        if (mSocket != null) {
            mSocket.emit(event, msg);
        }
    }

    /**
     * Clears both fields. sendMsg then sends nothing, and the next connect needs a listener set
     * again.
     */
    public void onDestory() {
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.off();
            mSocket = null;
        }
        mSocketCallbackListener = null;
    }
}
