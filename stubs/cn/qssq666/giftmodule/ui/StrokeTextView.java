// Replacement for the gift module's StrokeTextView (not served by any registry): a TextView whose text has a white outline.
package cn.qssq666.giftmodule.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    private final float mStrokeWidth;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    /**
     * Draws the text layout once as a white stroke, then lets TextView draw the filled text over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setColor(Color.WHITE);
            // The same vertical offset TextView gives its text for the gravity.
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int space = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom() - layout.getHeight();
            int offset = gravity == Gravity.TOP || space <= 0 ? 0 : gravity == Gravity.BOTTOM ? space : space / 2;
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
