package com.velvoza.hfb.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Reply callbacks, run on the main thread. code is the envelope's code as text and data is the
 * envelope's data as JSON text (a string data is handed on as it is).
 */
public abstract class StringCallBack {

    public abstract void onSuccess(String code, String data, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
