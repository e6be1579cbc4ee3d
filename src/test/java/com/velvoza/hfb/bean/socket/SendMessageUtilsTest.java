/*
 * Checks each SendMessageUtils builder by parsing its JSON string back into a header bean and
 * comparing the single body's method, action, msgtype, ct and level, together with the sender uid
 * and name from the preference provider. The check helper holds the shared parsing and assertions,
 * and it returns the body so a case can test fields only its builder sets.
 */
package com.velvoza.hfb.bean.socket;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.velvoza.hfb.MyApplication;
import com.velvoza.hfb.ui.bean.SocketResponseBodyBean;
import com.velvoza.hfb.ui.bean.SocketResponseHeaderBean;
import com.yundangbao.commoncore.utils.JSONUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nine builders give their envelopes, each with its own action and msgtype pair. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageUtilsTest {

    @Test
    public void eachBuilderGivesItsEnvelope() {
        Context context = RuntimeEnvironment.getApplication();
        // The builders read the sender's uid and name from these preferences, so both must be set
        // before any builder runs; check expects these two values in every body.
        MyApplication.mPreferenceProvider.setUId("7");
        MyApplication.mPreferenceProvider.setUserName("阿七");
        // _method_, action, msgtype, ct, level of each builder
        check(SendMessageUtils.sendKickUserMsg("9", "小九"), "KickUser", "2", "4", "小九被踢出房间", null);
        SocketResponseBodyBean shutUp = check(SendMessageUtils.getShutUpUserMsgBean("9", "小九"),
                "ShutUpUser", "1", "4", "小九被禁言5分钟", "10");
        // The shut-up body also names its target and a duration of 300 seconds, which matches the
        // five minutes in its ct.
        assertEquals("9|小九|300", shutUp.getTouid() + "|" + shutUp.getToname() + "|" + shutUp.getSecond());
        check(SendMessageUtils.getCloseLiveMsgBean(context), "CloseLive", "10", "4", "直播关闭", null);
        // The red envelope result and send builders put their argument into ct unchanged; they
        // differ only by action 81 versus 80 and msgtype 2 versus 1.
        check(SendMessageUtils.getSendRedEnvelopesResultBean("5", context), "SendRedEnvelopes", "81", "2", "5", "10");
        check(SendMessageUtils.getSendRedEnvelopesBean("6", context), "SendRedEnvelopes", "80", "1", "6", "10");
        check(SendMessageUtils.getRequestFansBean(context), "requestFans", "3", "0", null, "10");
        check(SendMessageUtils.getSendGiftBean("{\"gift_id\":\"1\"}", context), "SendGift", "0", "1", "{\"gift_id\":\"1\"}", "10");
        check(SendMessageUtils.getSendChatMsgBean("你好", context), "SendMsg", "3", "2", "你好", "10");
        // The chat builder without a context gives action 0, while the one with a context gives 3;
        // both use msgtype 2.
        check(SendMessageUtils.getSendChatMsgBean("你好"), "SendMsg", "0", "2", "你好", "10");
    }

    private static SocketResponseBodyBean check(String json, String method, String action, String msgtype,
                                                String ct, String level) {
        SocketResponseHeaderBean header = JSONUtils.jsonString2Bean(json, SocketResponseHeaderBean.class);
        // Every builder must give retcode 000000, retmsg ok and exactly one message in msg.
        assertEquals("000000 ok 1", header.getRetcode() + " " + header.getRetmsg() + " " + header.getMsg().size());
        SocketResponseBodyBean body = header.getMsg().get(0);
        // A null ct or level turns into the text null in this joined string, so passing null here
        // expects that field to be absent or null in the body.
        assertEquals(method + " " + action + " " + msgtype + " " + ct + " " + level + " 7 阿七",
                body.get_method_() + " " + body.getAction() + " " + body.getMsgtype() + " " + body.getCt() + " "
                        + body.getLevel() + " " + body.getUid() + " " + body.getUname());
        return body;
    }
}
