// Replacement for the commoncore library's CircleImageView (not served by any registry): roundedimageview's view drawn as a circle.
package com.yundangbao.commoncore.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
