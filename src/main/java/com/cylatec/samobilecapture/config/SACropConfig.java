/*
 * Holds one shared set of drawing settings for a crop overlay: the background, the lines, the
 * buttons, and a zoom view with a border and a marker. createCropConfig builds the single instance
 * under double-checked locking. Its constructor loads six colors from resources and fixes the
 * sizes, widths and alpha values. Every caller gets the same mutable object, so setters affect all
 * users, and only the first context passed is ever read.
 */
package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;

@SuppressWarnings("unused")
@Keep
public class SACropConfig {
    private static volatile SACropConfig instance = null;
    private static final Object lock = new Object();

    private float lineWidth;
    private float buttonSize;
    /**
     * Kept separately from buttonSize; the defaults are 18 and 12.
     */
    private float buttonTouchSize;
    private float buttonBorderWidth;
    @ColorInt
    private int backgroundColor;
    @ColorInt
    private int lineColor;
    @ColorInt
    private int buttonColor;
    @ColorInt
    private int buttonBorderColor;
    /**
     * Uses the 0 to 255 alpha scale. The default of 64 is about 25% opacity, and the button
     * default of 191 is about 75%.
     */
    @IntRange(from = 0, to = 255)
    private int backgroundAlpha;
    @IntRange(from = 0, to = 255)
    private int buttonAlpha;

    private boolean zoomEnabled;
    private float zoomBorderWidth;
    /**
     * Defaults to 2. It is read through getZoomMakerWidth and set through setZoomMakerWidth, both
     * with this same spelling, which differs from zoomMarkerSize.
     */
    private float zoomMakerWidth;
    private float zoomMarkerSize;
    @ColorInt
    private int zoomBorderColor;
    @ColorInt
    private int zoomMarkerColor;

    private SACropConfig(@NonNull Context context) {
        // Four of the six colors read the same SAPrimaryColor resource. Each is held in its own
        // field, so a later setter call on one leaves the other three untouched.
        try {
            backgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SABlackColor, null);
            lineColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            buttonColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            buttonBorderColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            zoomBorderColor = ResourcesCompat.getColor(context.getResources(), R.color.SAZoomBorderColor, null);
            zoomMarkerColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
        } catch (Exception exception) {
            backgroundColor = Color.BLACK;
            lineColor = Color.parseColor("#2855AC");
            buttonColor = Color.parseColor("#2855AC");
            buttonBorderColor = Color.parseColor("#2855AC");
            zoomBorderColor = Color.parseColor("#999999");
            zoomMarkerColor = Color.parseColor("#2855AC");
        }
        // The alpha, size and width defaults are assigned after the try, so they hold whichever
        // color branch ran.
        this.backgroundAlpha = 64;
        this.lineWidth = 2;
        this.buttonAlpha = 191;
        this.buttonSize = 12;
        this.buttonTouchSize = 18;
        this.buttonBorderWidth = 1;

        this.zoomEnabled = true;
        this.zoomBorderWidth = 2;
        this.zoomMarkerSize = 6;
        this.zoomMakerWidth = 2;
    }

    public static SACropConfig createCropConfig(@NonNull Context context) {
        SACropConfig config = instance;
        if (config == null) {
            synchronized (lock) {
                // The second null check inside the lock stops two first callers from each building
                // an instance.
                config = instance;
                if (config == null) {
                    instance = config = new SACropConfig(context);
                }
            }
        }
        return config;
    }

    @IntRange(from = 0, to = 255)
    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @IntRange(from = 0, to = 255)
    public int getButtonAlpha() {
        return buttonAlpha;
    }

    @ColorInt
    public int getButtonBorderColor() {
        return buttonBorderColor;
    }

    public float getButtonBorderWidth() {
        return buttonBorderWidth;
    }

    @ColorInt
    public int getButtonColor() {
        return buttonColor;
    }

    public float getButtonSize() {
        return buttonSize;
    }

    public float getButtonTouchSize() {
        return buttonTouchSize;
    }

    @ColorInt
    public int getLineColor() {
        return lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    @ColorInt
    public int getZoomBorderColor() {
        return zoomBorderColor;
    }

    public float getZoomBorderWidth() {
        return zoomBorderWidth;
    }

    public float getZoomMakerWidth() {
        return zoomMakerWidth;
    }

    @ColorInt
    public int getZoomMarkerColor() {
        return zoomMarkerColor;
    }

    public float getZoomMarkerSize() {
        return zoomMarkerSize;
    }


    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    /**
     * Stored as given; the 0 to 255 range is only annotated and is not checked.
     */
    public void setBackgroundAlpha(@IntRange(from = 0, to = 255) int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setButtonAlpha(@IntRange(from = 0, to = 255) int buttonAlpha) {
        this.buttonAlpha = buttonAlpha;
    }

    public void setButtonBorderColor(@ColorInt int buttonBorderColor) {
        this.buttonBorderColor = buttonBorderColor;
    }

    public void setButtonBorderWidth(float buttonBorderWidth) {
        this.buttonBorderWidth = buttonBorderWidth;
    }

    public void setButtonColor(@ColorInt int buttonColor) {
        this.buttonColor = buttonColor;
    }

    /**
     * Independent of buttonTouchSize; changing one does not adjust the other.
     */
    public void setButtonSize(float buttonSize) {
        this.buttonSize = buttonSize;
    }

    public void setButtonTouchSize(float buttonTouchSize) {
        this.buttonTouchSize = buttonTouchSize;
    }

    public void setLineColor(@ColorInt int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setZoomBorderColor(@ColorInt int zoomBorderColor) {
        this.zoomBorderColor = zoomBorderColor;
    }

    public void setZoomBorderWidth(float zoomBorderWidth) {
        this.zoomBorderWidth = zoomBorderWidth;
    }

    /**
     * Only the flag changes; the zoom sizes and colors keep their values while it is off.
     */
    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setZoomMakerWidth(float zoomMakerWidth) {
        this.zoomMakerWidth = zoomMakerWidth;
    }

    public void setZoomMarkerColor(@ColorInt int zoomMarkerColor) {
        this.zoomMarkerColor = zoomMarkerColor;
    }

    public void setZoomMarkerSize(float zoomMarkerSize) {
        this.zoomMarkerSize = zoomMarkerSize;
    }
}
