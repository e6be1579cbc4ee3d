// Replacement for the StyledDialog library's MyDialogListener (not served by any registry): the two buttons of an alert.
package com.hss01248.dialog.interfaces;

public interface MyDialogListener {

    /** The first button (确定). */
    void onFirst();

    /** The second button (取消). */
    void onSecond();
}
