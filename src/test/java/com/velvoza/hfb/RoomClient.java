package com.velvoza.hfb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.json.JSONArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The other side of a room in the tests: a plain Socket.IO client that joins with a socket handle,
 * sends what SendMessageUtils builds and keeps every header the server broadcasts to it.
 */
public final class RoomClient {
    private static final OkHttpClient sHttp = new OkHttpClient();
    public final List<String> received = new CopyOnWriteArrayList<>();
    public final JSONObject handle;
    private final Socket mSocket;

    public RoomClient(String socketUrl, JSONObject handle) throws Exception {
        this.handle = handle;
        mSocket = IO.socket(socketUrl);
        mSocket.on(Socket.EVENT_CONNECT, args -> mSocket.emit("conn", handle.toJSONString()));
        mSocket.on("handshake", args -> received.add("handshake"));
        mSocket.on("broadcast", args -> {
            JSONArray frames = (JSONArray) args[0];
            for (int i = 0; i < frames.length(); i++) {
                received.add(frames.optString(i));
            }
        });
        mSocket.connect();
        TestServer.waitFor(() -> received.contains("handshake"));
    }

    /** Another account that entered the anchor's room over HTTP and joins as itself. */
    public static RoomClient viewer(String anchorId, String uid, String nickname) throws Exception {
        JSONObject room = http("api/live/enter", "user_id", anchorId, "history", "0");
        return new RoomClient(room.getString("socket_url"),
                room.getJSONObject("socket_handle").fluentPut("uid", uid).fluentPut("nickname", nickname));
    }

    public void send(String header) {
        mSocket.emit("broadcast", header);
    }

    /** Waits for a broadcast header that holds the text, and returns it. */
    public String await(String text) {
        TestServer.waitFor(() -> received.stream().anyMatch(h -> h.contains(text)));
        return received.stream().filter(h -> h.contains(text)).findFirst().get();
    }

    public void close() {
        mSocket.disconnect();
    }

    /** Posts the params to the stub server and returns the reply's data; fails on an error code. */
    public static JSONObject http(String path, String... params) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        String reply = sHttp.newCall(new Request.Builder().url("http://127.0.0.1:18090/" + path)
                .post(body.build()).build()).execute().body().string();
        JSONObject envelope = JSON.parseObject(reply);
        if (envelope.getIntValue("code") != 1) {
            throw new AssertionError(path + ": " + reply);
        }
        Object data = envelope.get("data");
        return data instanceof JSONObject ? (JSONObject) data : new JSONObject();
    }
}
