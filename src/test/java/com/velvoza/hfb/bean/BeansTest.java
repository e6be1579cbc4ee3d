/*
 * Checks that Gson fills a LiveInfoBean from one JSON document, including the nested level title,
 * the level map keyed by digits, the address code list and both mobile fields, and what an almost
 * empty document leaves unset.
 */
package com.velvoza.hfb.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

/** LiveInfoBean parses with Gson (PushBean is read in the watch tests as the pull address). */
public class BeansTest {

    @Test
    public void liveInfoBeanReadsNestedBeansAndNumericLevelKeys() {
        // The level_info keys are the digits 1 to 5, and the bean exposes them through get_$1,
        // get_$2 and so on, so renaming those members breaks this mapping.
        LiveInfoBean bean = new Gson().fromJson("{\"id\":\"5\",\"user_nickname\":\"小五\",\"lives_money\":12,"
                + "\"level_title\":{\"name\":\"金牌\",\"levelid\":3},\"level_info\":{\"1\":10,\"2\":20,\"3\":30,\"4\":40,\"5\":50},"
                + "\"address_code\":[\"110000\",\"110100\"],\"_mobile\":\"138****0000\",\"mobile\":\"13800000000\"}", LiveInfoBean.class);
        assertEquals("5 小五 12", bean.getId() + " " + bean.getUser_nickname() + " " + bean.getLives_money());
        assertEquals("金牌 3", bean.getLevel_title().getName() + " " + bean.getLevel_title().getLevelid());
        LiveInfoBean.LevelInfoBean level = bean.getLevel_info();
        assertEquals("10 20 30 40", level.get_$1() + " " + level.get_$2() + " " + level.get_$3() + " " + level.get_$4());
        assertEquals("[110000, 110100] 138****0000 13800000000", bean.getAddress_code() + " " + bean.get_mobile() + " " + bean.getMobile());
        // Only key 2 is present: key 1 reads as 0 rather than null, which gives "0 7", and the
        // absent level_title stays null.
        LiveInfoBean empty = new Gson().fromJson("{\"level_info\":{\"2\":7}}", LiveInfoBean.class);
        assertEquals("0 7", empty.getLevel_info().get_$1() + " " + empty.getLevel_info().get_$2());
        assertNull(empty.getLevel_title());
    }
}
