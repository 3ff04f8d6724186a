/*
 * Stand-in for the page indicator of zhpanvip's viewpagerindicator library (com.zhpan.indicator,
 * not on Maven Central): a row of pageSize slides, the one at currentPosition drawn
 * checkedSlideWidth wide in checkedColor, the others normalSlideWidth wide in normalColor, each
 * sliderHeight high with round ends. Slide modes and indicator styles are kept but not animated.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private float normalSlideWidth = 8f;
    private float checkedSlideWidth = 8f;
    private float sliderHeight = 8f;
    private int slideMode;
    private int indicatorStyle;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getNormalColor() { return normalColor; }
    public void setNormalColor(int color) { normalColor = color; }
    public int getCheckedColor() { return checkedColor; }
    public void setCheckedColor(int color) { checkedColor = color; }
    public void setNormalSlideWidth(float width) { normalSlideWidth = width; }
    public void setCheckedSlideWidth(float width) { checkedSlideWidth = width; }
    public void setSliderHeight(float height) { sliderHeight = height; }
    public int getSlideMode() { return slideMode; }
    public void setSlideMode(int mode) { slideMode = mode; }
    public int getIndicatorStyle() { return indicatorStyle; }
    public void setIndicatorStyle(int style) { indicatorStyle = style; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int size) { pageSize = size; }
    public int getCurrentPosition() { return currentPosition; }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    private float gap() {
        return normalSlideWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize <= 0 ? 0 : checkedSlideWidth + (pageSize - 1) * (normalSlideWidth + gap());
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
            resolveSize((int) Math.ceil(sliderHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? checkedSlideWidth : normalSlideWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            rect.set(left, 0, left + width, sliderHeight);
            canvas.drawRoundRect(rect, sliderHeight / 2, sliderHeight / 2, paint);
            left += width + gap();
        }
    }
}
