// Replacement for the NiceImageView library (not served by any registry): an ImageView with rounded corners.
package com.shehuan.niv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();
    private final float mCornerRadius;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCornerRadius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        mClipPath.addRoundRect(0, 0, getWidth(), getHeight(), mCornerRadius, mCornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
