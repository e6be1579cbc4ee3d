// Replacement for the gift module's CircleImageView (not served by any registry): the same circle ImageView as commoncore's.
package cn.qssq666.giftmodule.ui;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends com.yundangbao.commoncore.widget.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
