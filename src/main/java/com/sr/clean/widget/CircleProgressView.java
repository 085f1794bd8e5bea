package com.sr.clean.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round storage gauge of the file-manager home screen: an arc over the used share of the space.
 */
public class CircleProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Used share in percent, 0 to 100. */
    public void setProgress(int progress) {
        // Clamped, so 150 draws a full circle and -5 draws nothing.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the shorter side: 240 px gives 20 px.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.WHITE);
        // Inset by the stroke, so the line, centred on the oval, stays inside the view with half a
        // stroke to spare.
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Starts at the top (-90°) and runs clockwise at 3.6° per percent, so 25 gives a quarter
        // circle.
        canvas.drawArc(mOval, -90, mProgress * 3.6f, false, mPaint);
    }
}
