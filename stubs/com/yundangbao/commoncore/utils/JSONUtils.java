// Replacement for the commoncore library's JSONUtils (not served by any registry): JSON text <-> beans through fastjson.
package com.yundangbao.commoncore.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * A String field given a JSON object or array keeps that value's JSON text (fastjson does this).
 * Text that does not parse gives null; callers check for it.
 */
public class JSONUtils {

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            LogUtils.e("JSONUtils", "jsonString2Bean: " + e.getMessage());
            return null;
        }
    }

    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            LogUtils.e("JSONUtils", "jsonString2Beans: " + e.getMessage());
            return null;
        }
    }
}
