// Replacement for the commoncore library's StringUtils (not served by any registry): the empty-string check.
package com.yundangbao.commoncore.utils;

public class StringUtils {

    /**
     * null or "" only; whitespace is text (callers that ignore blanks trim first).
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
