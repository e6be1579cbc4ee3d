/*
 * Checks that the three getName lookups agree index by index from 0 to 4; only MsgType is also
 * checked for null at index 5.
 */
package com.velvoza.hfb.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velvoza.hfb.bean.action.Message;
import com.velvoza.hfb.ui.bean.MsgType;

import org.junit.Test;

/** The message type names by index; index 3 has none. */
public class MessageTypeTest {

    @Test
    public void namesByIndex() {
        // The null entry expects null from all three lookups at that index.
        String[] names = {"消息新增", "绿色", "消息追加", null, "黄色"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], MsgType.getName(i));
            assertEquals(names[i], Message.MsgAction.getName(i));
            assertEquals(names[i], Message.MsgType.getName(i));
        }
        assertNull(MsgType.getName(5));
    }
}
