// Replacement for the commoncore library's StyledDialogUtils (not served by any registry): the loading dialog.
package com.yundangbao.commoncore.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class StyledDialogUtils {
    private static final StyledDialogUtils sInstance = new StyledDialogUtils();
    private Dialog mLoading;
    private Context mLoadingContext;

    public static StyledDialogUtils getInstance() {
        return sInstance;
    }

    /**
     * Shows a loading dialog and returns it so the caller can dismiss it. While one is showing on
     * the same context it is handed out again, so callers that never dismiss theirs do not leave
     * a second one behind.
     */
    public Dialog loading(Context context) {
        if (mLoading != null && mLoading.isShowing() && mLoadingContext == context) {
            return mLoading;
        }
        mLoadingContext = context;
        mLoading = ProgressDialog.show(context, null, "加载中...", true, true);
        return mLoading;
    }
}
