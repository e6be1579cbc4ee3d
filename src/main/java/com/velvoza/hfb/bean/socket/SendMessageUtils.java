/*
 * Builds the JSON text of outgoing socket messages, one static method per kind. Each method
 * follows one pattern: a header bean with retmsg "ok" and retcode "000000", then a new list
 * holding exactly one body bean filled with a _method_ name, action and msgtype codes, optional
 * content and the sender's uid and name. It then calls JSONUtils.toJsonString on the header.
 * Sender details come either from the static MyApplication.mPreferenceProvider or from a
 * PreferenceProvider built from the given Context, so the methods without a Context rely on that
 * static being set first. The methods return the string and leave sending to the caller.
 */
package com.velvoza.hfb.bean.socket;

import android.content.Context;

import com.velvoza.hfb.MyApplication;
import com.velvoza.hfb.ui.bean.SocketResponseBodyBean;
import com.velvoza.hfb.ui.bean.SocketResponseHeaderBean;
import com.yundangbao.commoncore.utils.JSONUtils;
import com.yundangbao.commoncore.utils.LogUtils;
import com.yundangbao.commoncore.utils.PreferenceProvider;

import java.util.ArrayList;
import java.util.List;

public class SendMessageUtils {

    /**
     * Level "10" is written into every message that sets a level, while the kick and close-live
     * messages set none.
     */
    private static final String MSG_LEVEL = "10";

    /**
     * 发送踢人消息
     *
     * @param ID
     */
    public static String sendKickUserMsg(String ID, String name) {
        LogUtils.e("TAG", "SendMessageUtils => sendKickUserMsg: name[" + name + "] & ID[" + ID + "] ");
        SocketResponseHeaderBean responseHeaderBean = new SocketResponseHeaderBean();
        responseHeaderBean.setRetmsg("ok");
        responseHeaderBean.setRetcode("000000");
        SocketResponseBodyBean bodyBean = new SocketResponseBodyBean();
        // The header's msg takes a list, so each builder wraps its single body bean in a new
        // one-element list.
        List<SocketResponseBodyBean> s = new ArrayList<>();
        bodyBean.set_method_("KickUser");
        // Action "2" equals Message.MsgAction.APPEND's index, but the enum is not used here and
        // all codes are written as literal strings.
        bodyBean.setAction("2");//消息追加
        // A null name is concatenated as the text "null" rather than failing.
        bodyBean.setCt(name + "被踢出房间");//消息内容
        bodyBean.setMsgtype("4");
        // The sender comes from the static MyApplication.mPreferenceProvider, and touid carries
        // the ID passed in. Unlike the shut-up message, no toname or level is set.
        bodyBean.setUid(MyApplication.mPreferenceProvider.getUId());
        bodyBean.setUname(MyApplication.mPreferenceProvider.getUserName());
        bodyBean.setTouid(ID);
        s.add(bodyBean);
        responseHeaderBean.setMsg(s);
        return JSONUtils.toJsonString(responseHeaderBean);
    }

    /**
     * 发送禁言消息
     *
     * @param ID，name
     */
    public static String getShutUpUserMsgBean(String ID,String name) {
        LogUtils.e("TAG", "SendMessageUtils => getShutUpUserMsgBean");
        SocketResponseHeaderBean responseHeaderBean = new SocketResponseHeaderBean();
        responseHeaderBean.setRetmsg("ok");
        responseHeaderBean.setRetcode("000000");
        SocketResponseBodyBean bodyBean = new SocketResponseBodyBean();
        List<SocketResponseBodyBean> s = new ArrayList<>();
        bodyBean.set_method_("ShutUpUser");
        // Action "1" is used here, where the kick message uses "2".
        bodyBean.setAction("1");
        bodyBean.setMsgtype("4");
        // The five minutes in the text and second "300" (5 × 60) are set independently, so
        // changing the duration means changing both to keep them in step.
        bodyBean.setCt(name+"被禁言5分钟");
        bodyBean.setUid(MyApplication.mPreferenceProvider.getUId());
        bodyBean.setUname(MyApplication.mPreferenceProvider.getUserName());
        bodyBean.setTouid(ID);
        bodyBean.setToname(name);
        bodyBean.setLevel(MSG_LEVEL);
        bodyBean.setSecond("300");
        s.add(bodyBean);
        responseHeaderBean.setMsg(s);
        return JSONUtils.toJsonString(responseHeaderBean);
    }

    /**
     * 直播关闭通知
     *
     * @param context
     */
    public static String getCloseLiveMsgBean(Context context) {
        LogUtils.e("TAG", "SendMessageUtils => getCloseLiveMsgBean[CloseLive]");
        SocketResponseHeaderBean responseHeaderBean = new SocketResponseHeaderBean();
        responseHeaderBean.setRetmsg("ok");
        responseHeaderBean.setRetcode("000000");
        SocketResponseBodyBean bodyBean = new SocketResponseBodyBean();
        List<SocketResponseBodyBean> s = new ArrayList<>();
        bodyBean.set_method_("CloseLive");
        // This uses action "10" with no touid, so unlike kick and shut-up this message names no
        // target user.
        bodyBean.setAction("10");
        bodyBean.setMsgtype("4");
        bodyBean.setCt("直播关闭");
        // A new PreferenceProvider is built from context for each read, while the Context-taking
        // chat builder reuses one instead.
        bodyBean.setUid(new PreferenceProvider(context).getUId());
        bodyBean.setUname(new PreferenceProvider(context).getUserName());
        s.add(bodyBean);
        responseHeaderBean.setMsg(s);
        return JSONUtils.toJsonString(responseHeaderBean);
    }


    /**
     * 发送红包结果消息
     *
     * @param point
     */
    public static String getSendRedEnvelopesResultBean(String point, Context context) {
        LogUtils.e("TAG", "SendMessageUtils => getSendRedEnvelopesResultBean");
        SocketResponseHeaderBean responseHeaderBean = new SocketResponseHeaderBean();
        responseHeaderBean.setRetmsg("ok");
        responseHeaderBean.setRetcode("000000");
        SocketResponseBodyBean bodyBean = new SocketResponseBodyBean();
        List<SocketResponseBodyBean> s = new ArrayList<>();
        bodyBean.set_method_("SendRedEnvelopes");
        // This shares the method name SendRedEnvelopes with the next builder. Action "81" with
        // msgtype "2" here, versus "80" with "1" there, tells the two apart.
        bodyBean.setAction("81");
        bodyBean.setCt(point);//消息内容
        bodyBean.setMsgtype("2");
        bodyBean.setUid(new PreferenceProvider(context).getUId());
        bodyBean.setUname(new PreferenceProvider(context).getUserName());
        // uhead is filled from getPhoto only in the two red-envelope builders and the gift
        // builder.
        bodyBean.setUhead(new PreferenceProvider(context).getPhoto());
        bodyBean.setLevel(MSG_LEVEL);
        // Only this builder sets a timestamp: the current time in milliseconds since the epoch, as
        // a decimal string.
        bodyBean.setTimestamp(String.valueOf(System.currentTimeMillis()));
        s.add(bodyBean);
        responseHeaderBean.setMsg(s);
        return JSONUtils.toJsonString(responseHeaderBean);
    }

    /**
     * 发送红包消息
     *
     * @param context
     */
    public static String getSendRedEnvelopesBean(String point, Context context) {
        LogUtils.e("TAG", "SendMessageUtils => getSendRedEnvelopesBean");
        SocketResponseHeaderBean responseHeaderBean = new SocketResponseHeaderBean();
        responseHeaderBean.setRetmsg("ok");
        responseHeaderBean.setRetcode("000000");
        SocketResponseBodyBean bodyBean = new SocketResponseBodyBean();
        List<SocketResponseBodyBean> s = new ArrayList<>();
        bodyBean.set_method_("SendRedEnvelopes");
        bodyBean.setAction("80");
        // point goes into ct as given, and nothing here formats or validates it.
        bodyBean.setCt(point);//消息内容
        bodyBean.setMsgtype("1");
        bodyBean.setUid(new PreferenceProvider(context).getUId());
        bodyBean.setUname(new PreferenceProvider(context).getUserName());
        bodyBean.setUhead(new PreferenceProvider(context).getPhoto());
        bodyBean.setLevel(MSG_LEVEL);
        s.add(bodyBean);
        responseHeaderBean.setMsg(s);
        return JSONUtils.toJsonString(responseHeaderBean);
    }


    /**
     * 关注主播消息
     *
     * @param context
     */
    public static String getRequestFansBean(Context context) {
        LogUtils.e("TAG", "SendMessageUtils => getRequestFansBean[requestFans]");
        SocketResponseHeaderBean responseHeaderBean = new SocketResponseHeaderBean();
        responseHeaderBean.setRetmsg("ok");
        responseHeaderBean.setRetcode("000000");
        SocketResponseBodyBean bodyBean = new SocketResponseBodyBean();
        List<SocketResponseBodyBean> s = new ArrayList<>();
        bodyBean.set_method_("requestFans");
        // This uses action "3" with msgtype "0" and no setCt call, so ct is left at whatever the
        // body bean holds by default.
        bodyBean.setAction("3");
        bodyBean.setMsgtype("0");
        bodyBean.setUid(new PreferenceProvider(context).getUId());
        bodyBean.setUname(new PreferenceProvider(context).getUserName());
        bodyBean.setLevel(MSG_LEVEL);
        s.add(bodyBean);
        responseHeaderBean.setMsg(s);
        return JSONUtils.toJsonString(responseHeaderBean);
    }

    /**
     * 礼物发送消息
     */
    public static String getSendGiftBean(String giftInfo, Context context) {
        LogUtils.e("TAG", "SendMessageUtils => getSendGiftBean[SendGift]");
        SocketResponseHeaderBean responseHeaderBean = new SocketResponseHeaderBean();
        responseHeaderBean.setRetmsg("ok");
        responseHeaderBean.setRetcode("000000");
        SocketResponseBodyBean bodyBean = new SocketResponseBodyBean();
        List<SocketResponseBodyBean> s = new ArrayList<>();
        bodyBean.set_method_("SendGift");
        // giftInfo is copied into ct unchanged, so any structure the receiving side needs must
        // already be in that string.
        bodyBean.setAction("0");
        bodyBean.setCt(giftInfo);//消息内容
        bodyBean.setMsgtype("1");
        bodyBean.setUid(new PreferenceProvider(context).getUId());
        bodyBean.setUname(new PreferenceProvider(context).getUserName());
        bodyBean.setUhead(new PreferenceProvider(context).getPhoto());
        bodyBean.setLevel(MSG_LEVEL);
        s.add(bodyBean);
        responseHeaderBean.setMsg(s);
        return JSONUtils.toJsonString(responseHeaderBean);

    }

    /**
     * 发送聊天消息
     *
     * @param words 消息文字
     * @return 发网络请求需要的Json消息
     */
    public static String getSendChatMsgBean(String words, Context context) {
        LogUtils.e("TAG", "SendMessageUtils => getSendChatMsgBean[SendMsg]");
        // One provider instance serves both the uid and uname reads.
        PreferenceProvider preferenceProvider = new PreferenceProvider(context);
        SocketResponseHeaderBean responseHeaderBean = new SocketResponseHeaderBean();
        responseHeaderBean.setRetmsg("ok");
        responseHeaderBean.setRetcode("000000");
        SocketResponseBodyBean bodyBean = new SocketResponseBodyBean();
        List<SocketResponseBodyBean> s = new ArrayList<>();
        bodyBean.set_method_("SendMsg");
        // Action "3" is used here, while the overload without a Context sends SendMsg with action
        // "0".
        bodyBean.setAction("3");
        bodyBean.setCt(words);//消息内容
        bodyBean.setMsgtype("2");
        bodyBean.setUid(preferenceProvider.getUId());
        bodyBean.setUname(preferenceProvider.getUserName());
        bodyBean.setLevel(MSG_LEVEL);
        s.add(bodyBean);
        responseHeaderBean.setMsg(s);
        return JSONUtils.toJsonString(responseHeaderBean);
    }

    /**
     * Builds the same SendMsg message as the overload above, but with action "0" and the sender
     * from MyApplication.mPreferenceProvider, so that static must be initialised before the call.
     */
    public static String getSendChatMsgBean(String words) {
        LogUtils.e("TAG", "SendMessageUtils => getSendChatMsgBean[SendRedEnvelopes]");
        SocketResponseHeaderBean responseHeaderBean = new SocketResponseHeaderBean();
        responseHeaderBean.setRetmsg("ok");
        responseHeaderBean.setRetcode("000000");
        SocketResponseBodyBean bodyBean = new SocketResponseBodyBean();
        List<SocketResponseBodyBean> s = new ArrayList<>();
        bodyBean.set_method_("SendMsg");
        bodyBean.setAction("0");
        bodyBean.setCt(words);//消息内容
        bodyBean.setMsgtype("2");
        bodyBean.setUid(MyApplication.mPreferenceProvider.getUId());
        bodyBean.setUname(MyApplication.mPreferenceProvider.getUserName());
        bodyBean.setLevel(MSG_LEVEL);
        s.add(bodyBean);
        responseHeaderBean.setMsg(s);
        return JSONUtils.toJsonString(responseHeaderBean);
    }
}
