/*
 * Step state lives in two parallel arrays of length stepCount: done marks which circles are
 * filled, and fill holds how far, from 0 to 1, the line to the right of each step is coloured.
 * setCurrentStep recomputes done and calls fillLine for each newly done step, whose animator
 * updates fill and redraws; onDraw reads both arrays on every frame. setStepCount, and setLabels
 * with a different length, replace both arrays and so clear all progress. Sizes go through sp, so
 * they follow the user's font scale.
 */
package com.cylatec.samobilecapture.stepper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cylatec.samobilecapture.config.SAStepperConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.SAFontType;

/**
 * A row of numbered step circles joined by lines, each with its label under it, in
 * SAStepperConfig's colours. Ordered, setCurrentStep(n) marks the steps before n done; unordered,
 * each call marks step n done, so steps can be done in any order. A step's line fills over the
 * animation time (setAnimProgress, in milliseconds; 0 fills at once).
 */
public class SAStepperIndicator extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Configuration object queried for fonts at construction and for colours on every draw.
     */
    private final SAStepperConfig config;
    private int stepCount = 3;
    private boolean ordered = true;
    private boolean[] done = new boolean[stepCount];
    private CharSequence[] labels;
    private int animationMillis;
    /**
     * Fraction of the connecting line after each step drawn in the done colour; the last entry has
     * no line to colour.
     */
    private float[] fill = new float[stepCount];

    public SAStepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = SAStepperConfig.createStepperConfig(context.getApplicationContext());
        SAUIConfig uiConfig = SAUIConfig.createUIConfig(context.getApplicationContext());
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(sp(config.getNumberFontSize()));
        numberPaint.setTypeface(config.getNumberFontType() == SAFontType.Bold ? uiConfig.getBoldFont() : uiConfig.getRegularFont());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(config.getDescriptionColor());
        labelPaint.setTextSize(sp(config.getDescriptionFontSize()));
        labelPaint.setTypeface(config.getDescriptionFontType() == SAFontType.Bold ? uiConfig.getBoldFont() : uiConfig.getRegularFont());
        linePaint.setStrokeWidth(sp(2));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        done = new boolean[stepCount];
        fill = new float[stepCount];
        invalidate();
    }

    public void setAnimProgress(int animationMillis) {
        this.animationMillis = animationMillis;
    }

    /**
     * With a non-positive duration the line is filled at once and the caller's invalidate redraws
     * it; otherwise the animation starts from the current fill, so a partly filled line continues
     * instead of restarting.
     */
    private void fillLine(final int step) {
        if (animationMillis <= 0) {
            fill[step] = 1;
            return;
        }
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(fill[step], 1f).setDuration(animationMillis);
        animator.addUpdateListener(animation -> {
            fill[step] = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    public void setLabels(CharSequence[] labels) {
        this.labels = labels;
        // A label array of a different length resizes the indicator, which resets done and fill.
        if (labels.length != stepCount) setStepCount(labels.length);
        invalidate();
    }

    public void setCurrentStep(int step) {
        for (int i = 0; i < stepCount; i++) {
            // Ordered: steps 0 to step-1 are done, so step 2 of 3 marks 0 and 1. Unordered: done
            // steps stay done and step is added, so calls with 2 then 0 leave steps 0 and 2 done.
            boolean nowDone = ordered ? i < step : done[i] || i == step;
            // Only a step that changes to done starts an animation; one that is no longer done
            // loses its fill at once, without animation.
            if (nowDone && !done[i]) fillLine(i);
            if (!nowDone) fill[i] = 0;
            done[i] = nowDone;
        }
        invalidate();
    }

    public boolean isStepDone(int step) {
        return done[step];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits two 24 sp bands plus room for two label lines; resolveSize lets the parent's
        // spec cap or fix it.
        int height = Math.round(sp(24) * 2 + labelPaint.getTextSize() * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stepCount == 0) return;
        float radius = sp(12);
        // The width is split into equal slots with a circle centred in each; with 300 px and 3
        // steps, centres fall at 50, 150 and 250.
        float slot = (float) getWidth() / stepCount;
        float cy = radius + sp(4);
        for (int i = 0; i < stepCount; i++) {
            float cx = slot * i + slot / 2;
            if (i < stepCount - 1) {
                // The line runs from this circle's right edge to the next circle's left edge, and
                // split marks how far the done colour reaches: fill 0.5 on a 76 px line colours
                // the first 38 px.
                float start = cx + radius, end = cx + slot - radius, split = start + (end - start) * fill[i];
                linePaint.setColor(config.getLineDoneColor());
                canvas.drawLine(start, cy, split, cy, linePaint);
                linePaint.setColor(config.getLineColor());
                canvas.drawLine(split, cy, end, cy, linePaint);
            }
            circlePaint.setColor(done[i] ? config.getIndicatorColor() : config.getCircleColor());
            canvas.drawCircle(cx, cy, radius, circlePaint);
            // A done circle uses the indicator colour, so its number takes the circle colour;
            // otherwise the number colour is used unless it matches the circle, when the indicator
            // colour keeps the digit visible.
            numberPaint.setColor(done[i] ? config.getCircleColor() : config.getNumberColor() == config.getCircleColor() ? config.getIndicatorColor() : config.getNumberColor());
            // Subtracting half of ascent plus descent centres the digit's glyphs vertically on cy.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (numberPaint.ascent() + numberPaint.descent()) / 2, numberPaint);
            // Labels are optional and may be fewer than the steps; since ascent is negative, the
            // baseline puts the label's top 4 sp below the circle.
            if (labels != null && i < labels.length && labels[i] != null)
                canvas.drawText(labels[i].toString(), cx, cy + radius + sp(4) - labelPaint.ascent(), labelPaint);
        }
    }
}
