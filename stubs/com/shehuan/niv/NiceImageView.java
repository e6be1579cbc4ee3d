// Replacement for the NiceImageView library (not served by any registry): roundedimageview's view with 6dp corners.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class NiceImageView extends RoundedImageView {

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCornerRadius(6 * getResources().getDisplayMetrics().density);
    }
}
