package com.velvoza.hfb.api;

/**
 * Server addresses. The base address is a setting (system property hfb.base_url) and points at
 * the stub server on this machine unless set.
 */
public class NetUrlUtils {

    public static final String BASEURL = System.getProperty("hfb.base_url", "http://127.0.0.1:18090/");

    public static final String LIVE_OPEN_ROOM = BASEURL + "api/live/open";//开播
    public static final String LIVE_STATUS = BASEURL + "api/live/status";//直播状态
    public static final String LIVE_ENTER_ROOM = BASEURL + "api/live/enter";//进入直播间
    public static final String GET_VIEWER_INFO = BASEURL + "api/live/viewers";//观众信息
    public static final String GET_LIVE_GOODS_LIST = BASEURL + "api/live/goods";//直播商品
    public static final String LIVE_STOP = BASEURL + "api/live/stop";//下播
    public static final String ADD_LIGHT = BASEURL + "api/live/light";//点亮
    public static final String ADD_FOLLOW = BASEURL + "api/user/follow";//关注
    public static final String LIVE_ADD_HEART = BASEURL + "api/live/heart";//点赞
    public static final String GET_GIFT_LIST = BASEURL + "api/live/gifts";//礼物列表
    public static final String GET_HOME_PAGE_LIST = BASEURL + "api/user/works";//主页作品

    /**
     * A full address is kept as it is; a relative path is put under BASEURL.
     */
    public static String createPhotoUrl(String path) {
        if (path.startsWith("http")) {
            return path;
        }
        return BASEURL + path;
    }
}
