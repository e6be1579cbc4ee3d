package com.velvoza.hfb.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Reply callbacks, run on the main thread, that get only the envelope's data and msg on success.
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
