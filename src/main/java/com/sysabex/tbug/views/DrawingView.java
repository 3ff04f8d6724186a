/*
 * Records finger strokes into a single Path and draws it as a red, round-capped 8-pixel line. Each
 * touch-down starts a new stroke and each move adds a straight segment to it; clearDrawing()
 * erases them all.
 */
package com.sysabex.tbug.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent layer over the screenshot that the user draws on with a finger.
 */
public class DrawingView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // moveTo starts a separate stroke without joining it to the end of the previous
                // one.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            // Returning true for DOWN is what makes the view receive the MOVE events that follow;
            // UP and other actions return false and do not repaint.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public void clearDrawing() {
        // reset() drops every stroke, and invalidate() repaints the now-empty layer.
        path.reset();
        invalidate();
    }
}
