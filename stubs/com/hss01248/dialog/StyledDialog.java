// Replacement for the StyledDialog library (not served by any registry): an iOS-style two-button alert as a platform AlertDialog.
package com.hss01248.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.hss01248.dialog.interfaces.MyDialogListener;

public class StyledDialog {
    private static Context sContext;

    /**
     * The context the next alerts are built on (an Activity, so they can show).
     */
    public static void init(Context context) {
        sContext = context;
    }

    /**
     * First button "确定" calls onFirst, second button "取消" calls onSecond. Call show() on the result.
     */
    public static AlertDialog.Builder buildIosAlert(CharSequence title, CharSequence msg, final MyDialogListener listener) {
        return new AlertDialog.Builder(sContext)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onFirst();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onSecond();
                    }
                });
    }
}
