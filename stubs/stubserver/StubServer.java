// Replacement for the app's live server (HTTP API + Socket.IO room), which cannot be had: keeps rooms,
// sockets, mutes, follows and likes in memory and answers from that state and /stubserver/data.json;
// the pictures data.json names are given as full addresses and answered with a placeholder per kind.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    private static final String HOST = "127.0.0.1";

    /** One anchor's room: whether it is live, its current stream, and what happened in it. */
    private static class Room {
        JSONObject account;
        String anchor, stream, record;
        boolean live, followed, liked;
        int followers, likes, lights;
        Map<String, Long> mutes = new HashMap<>();          // uid -> muted until (ms)
    }

    /** One connected socket that sent conn. */
    private static class Member {
        SocketIOClient client;
        Room room;
        String stream, uid, nickname, avatar;
    }

    private final Map<String, Room> mRooms = new LinkedHashMap<>();
    private final Map<UUID, Member> mMembers = new LinkedHashMap<>();
    private final JSONObject mData;
    private final int mSocketPort;
    private final String mBase;
    private int mSeq;
    private HttpServer mHttp;
    private SocketIOServer mIo;

    public static void main(String[] args) {
        int httpPort = Integer.getInteger("hfb.port", 18090), socketPort = Integer.getInteger("hfb.socket_port", 18091);
        StubServer server = start(httpPort, socketPort);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub server: HTTP http://" + HOST + ":" + httpPort + "/  Socket.IO http://" + HOST + ":" + socketPort);
    }

    public static StubServer start(int httpPort, int socketPort) {
        try {
            StubServer server = new StubServer(httpPort, socketPort);
            server.mHttp = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
            server.mHttp.createContext("/", server::handle);
            server.mHttp.start();
            Configuration config = new Configuration();
            config.setHostname(HOST);
            config.setPort(socketPort);
            config.getSocketConfig().setReuseAddress(true);
            // A packet sent while a client upgrades from polling to websocket can stay queued until
            // the server's next write to it; a ping each second is that write.
            config.setPingInterval(1000);
            server.mIo = new SocketIOServer(config);
            server.mIo.addEventListener("conn", String.class, (client, text, ack) -> server.conn(client, text));
            server.mIo.addEventListener("broadcast", String.class, (client, text, ack) -> server.broadcast(client, text));
            server.mIo.addDisconnectListener(server::left);
            server.mIo.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        mHttp.stop(0);
        mIo.stop();
    }

    private StubServer(int httpPort, int socketPort) throws IOException {
        mSocketPort = socketPort;
        mBase = "http://" + HOST + ":" + httpPort + "/";
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            mData = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        for (JSONObject account : mData.getJSONArray("accounts").toJavaList(JSONObject.class)) {
            Room room = new Room();
            room.account = account;
            room.anchor = account.getString("user_id");
            room.record = account.getString("record");
            room.followers = account.getIntValue("followers");
            if (account.getBooleanValue("live")) {
                newStream(room);
                room.live = true;
            }
            mRooms.put(room.anchor, room);
        }
    }

    private void newStream(Room room) {
        room.stream = room.anchor + "_" + (++mSeq);
        room.likes = room.lights = 0;
        room.liked = false;
        room.mutes.clear();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("upload/") && path.endsWith(".png")) {
            picture(ex, path.split("/")[1]);
            return;
        }
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        JSONObject reply;
        synchronized (this) {
            reply = route(path, p);
        }
        send(ex, "application/json; charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String contentType, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers a picture with the placeholder of its kind (the folder under upload/), or 404. */
    private static void picture(HttpExchange ex, String kind) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + kind + ".png")) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            send(ex, "image/png", in.readAllBytes());
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private JSONObject route(String path, Map<String, String> p) {
        Room room;
        switch (path) {
            case "api/live/open":
                room = mRooms.get(p.get("anchor_id"));
                if (room == null) return error("主播不存在");
                if (!room.live || room.stream == null) newStream(room);
                return ok("ok", roomJson(room, room.anchor, room.account.getString("nickname"), push(room)));
            case "api/live/status":
                room = mRooms.get(p.get("anchor_id"));
                if (room == null) return error("主播不存在");
                if (room.stream == null) newStream(room);
                room.live = "1".equals(p.get("status"));
                return ok(room.live ? "开播成功" : "已下播", obj("stream", room.stream, "status", room.live ? "1" : "0"));
            case "api/live/enter":
                room = mRooms.get(p.get("user_id"));
                if (room == null) return error("主播不存在");
                boolean history = "1".equals(p.get("history"));
                if (history && (room.record == null || room.record.isEmpty())) return error("暂无回放");
                if (!history && !room.live) return error("直播未开始");
                if (room.stream == null) newStream(room);
                JSONObject me = mRooms.get(mData.getString("signed_in")).account;
                return ok("ok", roomJson(room, me.getString("user_id"), me.getString("nickname"), history ? room.record : push(room)));
            case "api/live/viewers":
                room = byStream(p.get("stream"));
                if (room == null) return error("直播间不存在");
                List<JSONObject> viewers = viewers(room);
                int num = p.containsKey("num") ? Integer.parseInt(p.get("num")) : 20;
                return ok("ok", obj("lists", page(viewers, p.get("page"), num)));
            case "api/live/goods":
                room = byStream(p.get("stream"));
                if (room == null) return error("直播间不存在");
                List<JSONObject> goods = new ArrayList<>();
                for (JSONObject g : room.account.getJSONArray("goods").toJavaList(JSONObject.class)) {
                    goods.add(obj("thumb", url(g.getString("thumb")), "name", g.getString("name"),
                            "shop_price", g.getString("shop_price"), "sales", g.getIntValue("sales")));
                }
                return ok("ok", obj("data", page(goods, p.get("page"), 10)));
            case "api/live/stop":
                room = byStream(p.get("stream"));
                if (room == null) return error("直播间不存在");
                room.live = false;
                return ok("直播已结束", obj("stream", room.stream, "nums", viewers(room).size(), "likes", room.likes, "lights", room.lights));
            case "api/live/light":
                room = byStream(p.get("stream"));
                if (room == null || !room.live) return error("直播间不存在");
                room.lights++;
                send(room.stream, header("000000", "ok", body("light", "2", "0", String.valueOf(room.lights), p.get("fuid"), "", room.stream)));
                return ok("点亮成功", obj("lights", room.lights));
            case "api/user/follow":
                room = mRooms.get(p.get("user_id"));
                if (room == null) return error("主播不存在");
                if (room.followed) return ok("已关注", obj("followers", room.followers));
                room.followed = true;
                room.followers++;
                return ok("关注成功", obj("followers", room.followers));
            case "api/live/heart":
                room = byStream(p.get("stream"));
                if (room == null) return error("直播间不存在");
                room.likes++;
                room.liked = true;
                return ok("点赞成功", obj("likes", room.likes));
            case "api/live/gifts":
                List<JSONObject> gifts = new ArrayList<>();
                for (JSONObject g : mData.getJSONArray("gifts").toJavaList(JSONObject.class)) {
                    gifts.add(((JSONObject) g.clone()).fluentPut("thumb", url(g.getString("thumb"))));
                }
                return ok("ok", obj("data", gifts));
            case "api/user/works":
                room = mRooms.get(p.get("user_id"));
                if (room == null) return error("主播不存在");
                List<JSONObject> works = new ArrayList<>();
                for (JSONObject w : room.account.getJSONObject("works").getJSONArray(p.get("type")).toJavaList(JSONObject.class)) {
                    works.add(obj("avatar", url(w.getString("avatar")), "nums", w.getString("nums")));
                }
                return ok("ok", page(works, p.get("page"), 6));
            default:
                return error("接口不存在");
        }
    }

    /** The room as both LiveHomePageBean and LiveRoomBean read it; the socket handle is for uid. */
    private JSONObject roomJson(Room room, String uid, String nickname, String pull) {
        Room signedIn = mRooms.get(mData.getString("signed_in"));
        return obj("user_id", room.anchor, "nickname", room.account.getString("nickname"),
                "avatar", url(room.account.getString("avatar")), "stream", room.stream,
                "nums", String.valueOf(viewers(room).size()), "is_follow", room.followed ? 1 : 0,
                "is_like", room.liked ? 1 : 0, "lives_money", signedIn.account.getString("lives_money"),
                "rtmp", push(room), "socket_url", "http://" + HOST + ":" + mSocketPort,
                "socket_handle", obj("stream", room.stream, "uid", uid, "nickname", nickname),
                "pull", obj("rtmp", pull));
    }

    /** The full address of a picture path that data.json names. */
    private String url(String path) {
        return path == null ? null : mBase + path;
    }

    private static String push(Room room) {
        return "rtmp://" + HOST + "/live/" + room.stream;
    }

    private Room byStream(String stream) {
        for (Room room : mRooms.values()) {
            if (room.stream != null && room.stream.equals(stream)) return room;
        }
        return null;
    }

    /** The viewers connected to the room now, in the order they came. */
    private List<JSONObject> viewers(Room room) {
        List<JSONObject> list = new ArrayList<>();
        for (Member m : mMembers.values()) {
            if (m.stream.equals(room.stream) && !m.uid.equals(room.anchor)) {
                list.add(obj("uid", m.uid, "nickname", m.nickname, "headimgurl", m.avatar));
            }
        }
        return list;
    }

    private static <T> List<T> page(List<T> list, String page, int num) {
        int from = (page == null ? 0 : Math.max(Integer.parseInt(page) - 1, 0)) * num;
        return from >= list.size() ? Collections.emptyList() : list.subList(from, Math.min(from + num, list.size()));
    }

    private static JSONObject ok(String msg, Object data) {
        return obj("code", 1, "msg", msg, "data", data);
    }

    private static JSONObject error(String msg) {
        return obj("code", 0, "msg", msg, "data", "");
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    // ---------------------------------------------------------------- Socket.IO

    private synchronized void conn(SocketIOClient client, String text) {
        JSONObject handle = JSON.parseObject(text);
        Room room = byStream(handle.getString("stream"));
        if (room == null) {
            client.sendEvent("handshake", obj("retcode", "404", "retmsg", "直播间不存在"));
            return;
        }
        Member m = new Member();
        m.client = client;
        m.room = room;
        m.stream = room.stream;
        m.uid = handle.getString("uid");
        String nickname = handle.getString("nickname");
        Room own = mRooms.get(m.uid);
        m.nickname = nickname != null && !nickname.isEmpty() ? nickname : own != null ? own.account.getString("nickname") : m.uid;
        m.avatar = own != null ? url(own.account.getString("avatar")) : null;
        boolean anchor = room.anchor.equals(m.uid);
        mMembers.put(client.getSessionId(), m);
        client.sendEvent("handshake", obj("retcode", "000000", "retmsg", "ok", "stream", room.stream, "uid", m.uid));
        if (!anchor) {
            send(room.stream, header("000000", "ok", body("SendMsg", "0", "0",
                    obj("id", m.uid, "nickname", m.nickname, "avatar", m.avatar), m.uid, m.nickname, room.stream)));
        }
    }

    private synchronized void broadcast(SocketIOClient client, String text) {
        Member m = mMembers.get(client.getSessionId());
        if (m == null) return;
        Room room = m.room;
        JSONObject head = JSON.parseObject(text, Feature.OrderedField);
        JSONObject body = head.getJSONArray("msg").getJSONObject(0);
        body.put("stream", m.stream);
        Object ct = body.get("ct");
        if (ct instanceof String && ((String) ct).startsWith("{")) {
            try {
                body.put("ct", JSON.parseObject((String) ct, Feature.OrderedField));
            } catch (RuntimeException notJson) {
                // plain text that starts with a brace stays text
            }
        }
        String method = String.valueOf(body.getString("_method_"));
        long now = System.currentTimeMillis();
        switch (method) {
            case "SendMsg":
                if (now < room.mutes.getOrDefault(m.uid, 0L) || now < room.mutes.getOrDefault(body.getString("uid"), 0L)) {
                    head.put("retcode", "409002");
                    head.put("retmsg", "您已被禁言");
                    client.sendEvent("broadcast", Collections.singletonList(head.toJSONString()));
                    return;
                }
                break;
            case "ShutUpUser":
                room.mutes.put(body.getString("touid"), now + Long.parseLong(body.getString("second")) * 1000);
                break;
            case "requestFans":
                int orders = 0;
                for (JSONObject g : room.account.getJSONArray("goods").toJavaList(JSONObject.class)) {
                    orders += g.getIntValue("orders");
                }
                List<JSONObject> viewers = viewers(room);
                client.sendEvent("broadcast", Collections.singletonList(header("000000", "ok", body("requestFans", "3", "0",
                        obj("orders", orders, "nums", viewers.size(), "lists", viewers), m.uid, m.nickname, room.stream)).toJSONString()));
                return;
            default:
                break;
        }
        send(m.stream, head);
        if ("KickUser".equals(method)) {
            for (Member other : new ArrayList<>(mMembers.values())) {
                if (other.stream.equals(m.stream) && other.uid.equals(body.getString("touid"))) other.client.disconnect();
            }
        }
    }

    private synchronized void left(SocketIOClient client) {
        Member m = mMembers.remove(client.getSessionId());
        if (m != null && !m.uid.equals(m.room.anchor)) {
            send(m.stream, header("000000", "ok", body("disconnect", "1", "0", obj("id", m.uid), m.uid, m.nickname, m.stream)));
        }
    }

    /** Sends one header to every socket of the room's stream, as the one-string array the app unwraps. */
    private void send(String stream, JSONObject head) {
        List<String> arg = Collections.singletonList(head.toJSONString());
        for (Member m : mMembers.values()) {
            if (m.stream.equals(stream)) m.client.sendEvent("broadcast", arg);
        }
    }

    private static JSONObject header(String retcode, String retmsg, JSONObject body) {
        JSONArray msg = new JSONArray();
        msg.add(body);
        return obj("retcode", retcode, "retmsg", retmsg, "msg", msg);
    }

    private static JSONObject body(String method, String action, String msgtype, Object ct, String uid, String uname, String stream) {
        return obj("_method_", method, "action", action, "msgtype", msgtype, "ct", ct, "uid", uid, "uname", uname, "stream", stream);
    }
}
