// Replacement for the commoncore library's ScreenUtils (not served by any registry): closing the soft keyboard.
package com.yundangbao.commoncore.utils;

import android.content.Context;
import android.widget.EditText;

public class ScreenUtils {

    public static void closeKeybord(EditText editText, Context context) {
        SoftInputUtils.hideKeyboard(editText);
    }
}
