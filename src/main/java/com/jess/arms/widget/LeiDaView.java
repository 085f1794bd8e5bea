package com.jess.arms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A radar: rings and a sweep line that turns while the view is shown.
 */
public class LeiDaView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degrees;

    public LeiDaView(Context context) {
        this(context, null);
    }

    public LeiDaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3f);
        ringPaint.setColor(Color.WHITE);
        sweepPaint.setStrokeWidth(6f);
        sweepPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The 4 px inset keeps the 3 px ring stroke inside the view. For example, a 200×100 view
        // gives a centre of (100, 50) and a radius of 46.
        float radius = Math.min(cx, cy) - 4f;
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3f, ringPaint);
        }
        double angle = Math.toRadians(degrees);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)),
                cy + (float) (radius * Math.sin(angle)), sweepPaint);
        // Each drawn frame turns the sweep 4 degrees and asks for the next frame. Once the view is
        // not shown, the loop stops until something draws it again.
        if (isShown()) {
            // The modulo keeps degrees in [0, 360), so the float never grows.
            degrees = (degrees + 4f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
