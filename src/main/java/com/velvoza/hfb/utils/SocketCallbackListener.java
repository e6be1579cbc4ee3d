package com.velvoza.hfb.utils;

/**
 * Room socket events, called on the socket's thread with the event's arguments.
 */
public interface SocketCallbackListener {

    void onConnect(Object... args);

    void onDisConnect(Object... args);

    void onBroadCastingListener(Object... args);

    void onHandShakeListener(Object... args);
}
