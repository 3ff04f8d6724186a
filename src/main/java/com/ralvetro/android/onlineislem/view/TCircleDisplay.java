/*
 * Draws an animated circular gauge in layers: a circle filled with a vertical two-colour gradient,
 * a translucent white wedge starting at startAngle, a white inner disc that leaves an outer ring,
 * and centred text on top. Callers set both colours and then call setValue, which fixes the wedge
 * angle and either starts the animator or draws the final state at once. The animator drives the
 * shared phase field through setPhase, and on each frame onDraw scales both the wedge sweep and
 * the shown number by phase. The arc bounds are taken once, on the first draw.
 */
package com.ralvetro.android.onlineislem.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ralvetro.android.onlineislem.R;


import java.text.DecimalFormat;

public class TCircleDisplay extends View {

    /**
     * Milliseconds; only init and setAnimDuration copy a duration into the animator, so
     * setAnimTime alone leaves the animation length unchanged.
     */
    private int animTime;
    /**
     * Ring thickness as a percent of the radius: the inner disc gets radius × (100 −
     * valueWidthPercent) / 100, so 20 on a 100 px radius leaves an 80 px disc and a 20 px band.
     */
    private float valueWidthPercent;
    /**
     * Colour strings passed to Color.parseColor on every draw; both must hold parseable values
     * before the view first draws.
     */
    private String colorPrimary;
    private String colorSecond;
    /**
     * Held per instance, so each view shows its own text.
     */
    private String remainingText;
    private Paint remainingTextPaint;
    /**
     * Size in dp, not px: init converts it for the value text, and drawValueText uses it as the
     * gap between the value and remainingText.
     */
    private int textSize;
    private String unit = "%";
    /**
     * Canvas angles run clockwise from three o'clock, so 270 starts the wedge at twelve o'clock.
     */
    private float startAngle = 270;
    /**
     * Divides the animated value into the step index that drawCustomText checks against the custom
     * text length.
     */
    private float stepSize = 1;
    private float sweepAngle = 0;
    /**
     * Animation progress, run by the animator from 0 toward -1, or set to 1 by setValue when it
     * does not animate.
     */
    private float phase = 0;
    private float value = 0;
    private float maxValue = 0;
    private ObjectAnimator animator;
    private Paint gradientPaint;
    private Paint innerPaint;
    private boolean drawInnerCircle = true;
    private Paint textPaint;
    private boolean drawText = true;
    private boolean touchEnabled = true;
    private int dimAlpha = 80;
    private DecimalFormat formatter = new DecimalFormat("###,###,###,##0.0");
    private String[] customText = null;

    public TCircleDisplay(Context context) {
        super(context);
        init();
    }

    public TCircleDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Loops only over attributes present in the XML; each case label is a styleable index.
        // Absent attributes leave their fields at 0 or null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleDisplay);
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 0:
                    animTime = typedArray.getInt(attr, 1000);
                    break;
                case 1:
                    valueWidthPercent = typedArray.getFloat(attr, 50);
                    break;
                case 2:
                    colorPrimary = typedArray.getString(attr);
                    break;
                case 3:
                    colorSecond = typedArray.getString(attr);
                    break;
                case 4:
                    textSize = typedArray.getInt(attr, 24);
                    break;
            }
        }
        typedArray.recycle();
        // init runs after parsing so that textSize and animTime from XML reach the text paint and
        // the animator.
        init();
    }

    /**
     * This and the one-argument constructor read no attributes, so textSize, animTime and both
     * colour strings start at 0 or null.
     */
    public TCircleDisplay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Stores dp only; the value text paint was sized in init, so a later call changes just the gap
     * under the value on the next draw.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getAnimTime() {
        return animTime;
    }

    public void setAnimTime(int animTime) {
        this.animTime = animTime;
    }

    public String getColorSecond() {
        return colorSecond;
    }

    public void setColorSecond(String colorSecond) {
        this.colorSecond = colorSecond;
    }

    public void setRemaingText(String remainingText) {
        this.remainingText = remainingText;
    }

    public void setColorPrimary(String colorPrimary) {
        this.colorPrimary = colorPrimary;
    }

    public String getColorPrimary() {
        return colorPrimary;
    }

    public float getCircleDiameter() {
        return valueWidthPercent;
    }

    public void setCircleDiameter(float circleDiameter) {
        this.valueWidthPercent = circleDiameter;
    }


    /**
     * Replaces textPaint with a fresh Paint, so any size set earlier through setTextSize(float) is
     * lost and must be set again afterwards.
     */
    public void setupTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface myTypeFace = com.ralvetro.android.onlineislem.helper.FontUtils.getTypeface(getContext(), "fonts/sysabex_satura_demi.ttf");
        textPaint.setTypeface(myTypeFace);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(getResources().getColor(R.color.c_131532));
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    private void init() {
        // Zero digits makes values show as whole numbers, e.g. 70.4 formats as 70.
        setFormatDigits(0);
        layoutDone = false;
        setTouchEnabled(false);
        setUnit("%");

        // circle gradient
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setStyle(Paint.Style.FILL);

        // inner circle
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(Color.WHITE);

        // text
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The font asset may be absent from the build: the helper then gives null and the default font is used.
        Typeface myTypeFace = com.ralvetro.android.onlineislem.helper.FontUtils.getTypeface(getContext(), "fonts/Sysabex_Satura_Bold.ttf");
        textPaint.setTypeface(myTypeFace);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);

        remainingTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface subtitleTypeFace = com.ralvetro.android.onlineislem.helper.FontUtils.getTypeface(getContext(), "fonts/sysabex_satura_demi.ttf");
        remainingTextPaint.setTypeface(subtitleTypeFace);
        remainingTextPaint.setStyle(Paint.Style.STROKE);
        remainingTextPaint.setTextAlign(Paint.Align.CENTER);
        remainingTextPaint.setColor(Color.parseColor("#91949b"));
        remainingTextPaint.setTextSize(com.ralvetro.core.util.AppUtils.INSTANCE.dpToPixel(getContext(), 12.0F));
        // Converts the dp field to pixels for the value text; without an XML attribute the field
        // is still 0 here.
        setTextSize(com.ralvetro.core.util.AppUtils.INSTANCE.dpToPixel(getContext(), (float) textSize));


        // The property name "phase" makes the animator call setPhase by reflection, so that name
        // must stay. Start and end are fixed here as 0 and -1, so every run animates toward -1.
        animator = ObjectAnimator.ofFloat(this, "phase", phase, -1).setDuration(animTime);
        setAnimDuration(animTime);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Arc bounds need the real size, which is known by the first draw; they are not recomputed
        // if the view later changes size.
        if (!layoutDone) {
            layoutDone = true;
            updateArcRect();
        }
        // Order matters: the wedge is painted over the gradient and the inner disc over both, so
        // only the ring part of the wedge stays visible, and text goes last.
        drawGradientRing(canvas);
        drawSweep(canvas);
        if (drawInnerCircle) {
            drawInnerDisc(canvas);
        }
        if (drawText) {
            if (customText != null) {
                drawCustomText(canvas);
            } else {
                drawValueText(canvas);
            }
        }
    }

    /**
     * Shows value × phase + 100 with the unit. With value 30, an animated phase goes from 0 to -1
     * and the text runs from 100% to 70%. Without animation phase is 1 and it reads 130%. The
     * content description is reset on every frame to match.
     */
    private void drawValueText(Canvas canvas) {
        canvas.save();
        // Rotating 180° and then flipping vertically about the same point amounts to a left-right
        // mirror about the view's centre line.
        canvas.rotate(-180, getWidth() / 2, getHeight() / 2 + textPaint.descent());
        canvas.scale(1, -1, getWidth() / 2, getHeight() / 2 + textPaint.descent());

        canvas.drawText(formatter.format(value * phase + 100) + unit,
                getWidth() / 2,
                (getHeight() / 2 + textPaint.descent()), textPaint);
        setContentDescription(formatter.format(value * phase + 100) + unit);
        // remainingText goes below the value, offset by textSize converted from dp, and is
        // appended to the content description.
        if (!TextUtils.isEmpty(remainingText)) {
            canvas.drawText(remainingText,
                    getWidth() / 2,
                    (getHeight() / 2 + textPaint.descent() + com.ralvetro.core.util.AppUtils.INSTANCE.dpToPixel(getContext(), (float) getTextSize())), remainingTextPaint);
            setContentDescription(formatter.format(value * phase + 100) + unit + remainingText);
        }
        canvas.restore();
    }

    private void drawCustomText(Canvas canvas) {
        // Step index of the animated value; it only gates drawing, and the entry drawn is
        // customText[0] plus the unit.
        int i = (int) (value * phase / stepSize);
        if (i < customText.length) {
            canvas.save();
            canvas.rotate(-180, getWidth() / 2, getHeight() / 2 + (textPaint.descent() * 1.5f));
            canvas.scale(1, -1, getWidth() / 2, getHeight() / 2 + (textPaint.descent() * 1.5f));

            canvas.drawText(customText[0] + unit,
                    getWidth() / 2,
                    (getHeight() / 2 + (textPaint.descent() * 1.5f)), textPaint);
        } else {
            Log.e("CircleDisplay", "Custom text array not long enough.");
        }
    }

    /**
     * Builds a new vertical gradient on each draw, from colorPrimary at the top edge to
     * colorSecond at the bottom. It fills the whole circle of radius min(width, height) / 2.
     */
    private void drawGradientRing(Canvas canvas) {
        gradientPaint.setAlpha(255);

        float circleRadius = getRadius();
        int colorStops[] = new int[]{Color.parseColor(colorPrimary), Color.parseColor(colorSecond)};

        Shader shader = new LinearGradient(0, 0, 0, getHeight(), colorStops[0], colorStops[1], Shader.TileMode.MIRROR);

        gradientPaint.setShader(shader);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, gradientPaint);
    }

    private void drawInnerDisc(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getRadius() / 100 * (100 - valueWidthPercent), innerPaint);
    }

    private void drawSweep(Canvas canvas) {

        // A fresh white paint at alpha 200 on each draw, so the wedge lightens the gradient
        // beneath it.
        Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sweepPaint.setStyle(Paint.Style.FILL);
        sweepPaint.setColor(Color.WHITE);
        sweepPaint.setAlpha(200);

        // Negative phase gives a negative sweep: value 30 of 100 sets sweepAngle to 108, so the
        // finished animation draws -108° from 270.
        float sweepDraw = sweepAngle * phase;
        canvas.drawArc(arcRect, startAngle, sweepDraw, true, sweepPaint);

    }

    private RectF arcRect = new RectF();

    /**
     * A square of side min(width, height) centred in the view: for 300 × 200 it spans 50..250
     * across and 0..200 down.
     */
    private void updateArcRect() {
        final int width = this.getWidth();
        final int height = this.getHeight();
        final float diameter = getDiameter();
        arcRect = new RectF(width / 2 - diameter / 2,
                height / 2 - diameter / 2,
                width / 2 + diameter / 2,
                height / 2 + diameter / 2);
    }

    public void setValue(float value, float maxValue, boolean callAnim) {
        // Turns value / maxValue as a percent into degrees; maxValue must be non-zero, as float
        // division by zero gives an infinite or NaN angle.
        this.sweepAngle = percentToAngle(value / maxValue * 100);
        this.value = value;
        this.maxValue = maxValue;
        // With callAnim false it jumps straight to phase 1 and redraws; with true it restarts the
        // animator.
        if (callAnim) {
            startAnimation();
        } else {
            phase = 1;
            invalidate();
        }
    }

    public void setColor(int color) {

    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getValue() {
        return this.value;
    }

    /**
     * Pixels, unlike the int overload, which stores dp; an int argument picks the other overload.
     */
    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
    }

    public void startAnimation() {
        phase = 0;
        animator.start();
    }

    public void setValueWidthPercent(float valueWidthPercent) {
        this.valueWidthPercent = valueWidthPercent;
    }

    public void setAnimDuration(int duration) {
        animator.setDuration(Long.valueOf(duration));
    }

    public void setCustomText(String[] text) {
        this.customText = text;
    }

    public float getDiameter() {
        return Math.min(getWidth(), getHeight());
    }

    public float getRadius() {
        return getDiameter() / 2;
    }

    private float percentToAngle(float percent) {
        // 25 percent gives 90 degrees.
        return (percent / 100f) * 360f;
    }

    private boolean layoutDone = false;

    public void setStartAngle(float angle) {
        this.startAngle = angle;
    }

    public float getPhase() {
        return phase;
    }

    /**
     * The animator calls this on each frame; invalidate makes onDraw pick up the new phase.
     */
    public void setPhase(float phase) {
        this.phase = phase;
        invalidate();
    }

    public void setDrawInnerCircle(boolean drawInnerCircle) {
        this.drawInnerCircle = drawInnerCircle;
    }

    public void setDrawText(boolean drawText) {
        this.drawText = drawText;
    }

    /**
     * d = 2 appends ".00", giving ###,###,###,##0.00; d ≤ 0 appends nothing.
     */
    public void setFormatDigits(int d) {
        StringBuffer ds = new StringBuffer();
        for (int i = 0; i < d; i++) {
            if (i == 0) ds.append(".");
            ds.append("0");
        }
        this.formatter = new DecimalFormat("###,###,###,##0" + ds.toString());
    }

    public void setDimAlpha(int a) {
        this.dimAlpha = a;
    }

    public void setStepSize(float s) {
        this.stepSize = s;
    }

    public float getStepSize() {
        return stepSize;
    }

    public PointF getCenter() {
        return new PointF(getWidth() / 2, getHeight() / 2);
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }
}
