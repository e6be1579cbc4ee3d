/*
 * Each instance holds one request fixed by the Builder and sends it on a shared OkHttpClient, with
 * or without a loading dialog. OkHttp reports on a background thread, so every outcome is posted
 * to the main looper before the dialog is closed and a callback runs. BaseCallBack callers are
 * adapted to StringCallBack, so every reply is parsed through reply.
 */
package com.velvoza.hfb.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.yundangbao.commoncore.utils.StyledDialogUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request to the server. GET sends the params as a query string, POST as a form body. The
 * reply envelope {"code","msg","data"} is read on the main thread: code 1 goes to onSuccess with
 * data as JSON text, any other code to onError, a network failure to onFailure.
 */
public class BaseOkHttpClient {

    private static final OkHttpClient sClient = new OkHttpClient();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Never changed after build; each send makes a new Call from it, so the same instance can be
     * enqueued again.
     */
    private final Request mRequest;

    private BaseOkHttpClient(Request request) {
        mRequest = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(Context context, StringCallBack callBack) {
        // The dialog is shown now, and send closes it once the outcome reaches the main thread.
        send(context, StyledDialogUtils.getInstance().loading(context), callBack);
    }

    public void enqueueNoDialog(Context context, StringCallBack callBack) {
        send(context, null, callBack);
    }

    public void enqueueNoDialog(Context context, BaseCallBack<String> callBack) {
        enqueueNoDialog(context, toStringCallBack(callBack));
    }

    /**
     * The code string is dropped; on success it is always "1", since reply calls onSuccess only
     * for code 1.
     */
    private static StringCallBack toStringCallBack(final BaseCallBack<String> callBack) {
        return new StringCallBack() {
            @Override
            public void onSuccess(String code, String data, String msg) {
                callBack.onSuccess(data, msg);
            }

            @Override
            public void onError(int code, String msg) {
                callBack.onError(code, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(call, e);
            }
        };
    }

    /**
     * The reply belongs to the screen of context: once that activity is destroyed it is dropped.
     */
    private void send(final Context context, final Dialog dialog, final StringCallBack callBack) {
        sClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed(context)) {
                            dismiss(dialog);
                            callBack.onFailure(call, e);
                        }
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final String body;
                try {
                    // Read here, off the main thread, because reading the body may wait on the
                    // network; a read error goes to this callback's own onFailure, so the caller
                    // sees it as a network failure.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed(context)) {
                            dismiss(dialog);
                            reply(call, body, callBack);
                        }
                    }
                });
            }
        });
    }

    private static boolean isDestroyed(Context context) {
        // Only an Activity can be checked; any other Context, such as the application, always gets
        // its reply.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void reply(Call call, String body, StringCallBack callBack) {
        JSONObject envelope;
        try {
            // Text that fastjson cannot parse is reported through onFailure as an IOException
            // whose message holds the raw body.
            envelope = JSON.parseObject(body);
        } catch (JSONException e) {
            callBack.onFailure(call, new IOException("回复格式错误: " + body, e));
            return;
        }
        // getIntValue gives 0 for a missing code, so such a reply goes to onError with code 0.
        int code = envelope.getIntValue("code");
        String msg = envelope.getString("msg");
        if (code != 1) {
            callBack.onError(code, msg);
            return;
        }
        Object data = envelope.get("data");
        // A string data passes through as it is, an object or array is written back to JSON text,
        // and a missing data becomes an empty string; for example data {"id":5} yields the text
        // {"id":5}.
        String text = data == null ? "" : data instanceof String ? (String) data : JSON.toJSONString(data);
        callBack.onSuccess(String.valueOf(code), text, msg);
    }

    public static class Builder {

        private String mUrl;
        /**
         * Insertion order is kept, so fields go out in the order they were added; adding a key
         * again replaces its value without moving it.
         */
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private boolean mPost;

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder addParam(String key, Object value) {
            // String.valueOf turns a null value into the text "null", which is then sent.
            mParams.put(key, String.valueOf(value));
            return this;
        }

        /**
         * POST bodies are always form encoded (application/x-www-form-urlencoded), so this only
         * states it.
         */
        public Builder form() {
            return this;
        }

        public Builder get() {
            mPost = false;
            return this;
        }

        public Builder post() {
            mPost = true;
            return this;
        }

        public BaseOkHttpClient build() {
            // GET is the default, since mPost starts false; only post() switches to a form body.
            if (mPost) {
                FormBody.Builder body = new FormBody.Builder();
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    body.add(param.getKey(), param.getValue());
                }
                return new BaseOkHttpClient(new Request.Builder().url(mUrl).post(body.build()).build());
            }
            // mUrl must be an absolute http or https address, since HttpUrl.parse returns null for
            // anything else.
            HttpUrl.Builder url = HttpUrl.parse(mUrl).newBuilder();
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            return new BaseOkHttpClient(new Request.Builder().url(url.build()).build());
        }
    }
}
