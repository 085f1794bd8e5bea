/*
 * Draws a header shape: a rectangle filled with a fixed two-color vertical gradient whose bottom
 * edge bulges downward as a curve. onMeasure stores the width and height only from EXACTLY specs,
 * and onDraw builds both the rectangle and the curve from those sizes and arcDepth.
 */
package com.sr.clean.ui.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.sr.clean.R;

public class ArcView extends View {
    private int arcWidth;
    private int arcHeight;
    private int arcDepth; //深度
    private int arcColor; //颜色
    private Paint paint;
    private Context context;

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the styleable is read as a pixel size into arcDepth, defaulting to 0, and
        // index 1 as a color, defaulting to white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        arcDepth = typedArray.getDimensionPixelSize(0, 0);
        arcColor = typedArray.getColor(1, Color.parseColor("#FFFFFF"));
        this.context = context;
        paint = new Paint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);//充满
        // The gradient uses fixed pixel coordinates from y 0 to y 1200, not the view bounds; with
        // stops at 0 and 0.9, rows below y 1080 keep the end color because of CLAMP.
        LinearGradient gradient = new LinearGradient(750, 0, 750, 1200, new int[]{Color.rgb(40, 208, 170), Color.rgb(45, 185, 240)}, new float[]{0, 0.9f}, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        Rect rect = new Rect(0, 0, arcWidth, arcHeight - arcDepth);
        canvas.drawRect(rect, paint);

        Path path = new Path();
        path.moveTo(0, arcHeight - arcDepth);
        // The control point sits at the bottom center, so the curve's lowest point is arcHeight
        // minus arcDepth/2: height 200 and depth 40 end the rectangle at 160 and dip the curve to
        // 180, and the fill closes it straight back to the start.
        path.quadTo(arcWidth / 2, arcHeight, arcWidth, arcHeight - arcDepth);
        //画弧形
        canvas.drawPath(path, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        // In other modes the field keeps its earlier value, which is 0 before any EXACTLY pass,
        // and that value is what gets reported.
        if (wMode == MeasureSpec.EXACTLY) {
            this.arcWidth = wSize;
        }
        if (hMode == MeasureSpec.EXACTLY) {
            this.arcHeight = hSize;
        }
        setMeasuredDimension(this.arcWidth, this.arcHeight);
    }
}
