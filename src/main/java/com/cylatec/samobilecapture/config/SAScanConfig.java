/*
 * Holds one shared set of drawing settings for the scan overlay: background colour and alpha,
 * rectangle line colour, size and width, and laser colours, width and on/off flag.
 * createScanConfig lazily builds the single instance with double-checked locking. The constructor
 * reads colours from app resources and falls back to fixed hex values if a lookup throws. Callers
 * read values through getters and change them through setters, which store without checks, so all
 * callers of createScanConfig see the same changed values.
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

/**
 * Config the SDK Scan behaviour landing.
 */
@Keep
public class SAScanConfig {

    @ColorInt private int backgroundColor;
    /**
     * Alpha from 0 (transparent) to 255 (opaque); the range is only an annotation hint and is not
     * enforced at runtime.
     */
    @IntRange(from = 0L, to = 255L) private int backgroundAlpha;

    @ColorInt private int rectangleLineColor;
    private float rectangleLineSize;
    private float rectangleLineWidth;

    @ColorInt private int laserColor;
    @ColorInt private int laserShadowColor;
    private float laserWidth;
    private boolean laserEnabled;

    /**
     * Volatile so a thread taking the unlocked fast path in createScanConfig sees a fully built
     * object once it is published.
     */
    private static volatile SAScanConfig instance;
    private static final Object lock = new Object();

    /**
     * Create a unique instance of SAScanConfig
     * @param context
     * @return instance of SAScanConfig
     */
    public static SAScanConfig createScanConfig(@NonNull Context context) {
        // Copy to a local so the fast path reads the volatile field once.
        SAScanConfig result = instance;
        if (result == null) {
            synchronized (lock) {
                // Check again under the lock: another thread may have built the instance between
                // the first check and acquiring the lock, and without this two instances could be
                // created.
                result = instance;
                if (result == null) {
                    // The context is used only here, so later calls ignore their context and keep
                    // the colours resolved from the first call.
                    result = new SAScanConfig(context);
                    instance = result;
                }
            }
        }
        return result;
    }

    private SAScanConfig(@NonNull Context context) {

            // If any of the four lookups throws, the catch overwrites all four colours with
            // fallbacks, discarding any already resolved.
            try {
                backgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SABlackColor, null);
                rectangleLineColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
                laserColor = ResourcesCompat.getColor(context.getResources(), R.color.SAErrorColor, null);
                laserShadowColor = ResourcesCompat.getColor(context.getResources(), R.color.SABlackColor, null);
            }catch (Exception e){
                backgroundColor = Color.parseColor("#000000");
                rectangleLineColor = Color.parseColor("#2855AC");
                laserColor = Color.parseColor("#F8412D");
                laserShadowColor = Color.parseColor("#000000");
            }

        // 128 of 255, about half opacity over the camera view.
        backgroundAlpha = 128;

        rectangleLineSize = 20.0f;
        rectangleLineWidth = 5.0f;

        laserWidth = 2.5f;

        // The laser starts disabled; its colours and width are still set so enabling it later
        // needs no other call.
        laserEnabled = false;
    }


    @IntRange(from = 0L, to = 255L)
    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @ColorInt
    public int getLaserColor() {
        return laserColor;
    }

    @ColorInt
    public int getLaserShadowColor() {
        return laserShadowColor;
    }

    public float getLaserWidth() {
        return laserWidth;
    }

    @ColorInt
    public int getRectangleLineColor() {
        return rectangleLineColor;
    }

    public float getRectangleLineSize() {
        return rectangleLineSize;
    }

    public float getRectangleLineWidth() {
        return rectangleLineWidth;
    }

    public boolean isLaserEnabled() {
        return laserEnabled;
    }

    /**
     * Sets scan camera overlay alpha
     * @param alpha
     */
    public void setBackgroundAlpha(@IntRange(from = 0L, to = 255L) int alpha) {
        // Stored as given; a value outside 0 to 255 is not clamped here.
        this.backgroundAlpha = alpha;
    }

    /**
     * Sets scan camera overlay color
     * @param color
     */
    public void setBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
    }

    /**
     * Sets laser color
     * @param color
     */
    public void setLaserColor(@ColorInt int color) {
        this.laserColor = color;
    }

    /**
     * Sets laser enable/disable
     * @param enabled
     */
    public void setLaserEnabled(boolean enabled) {
        // Changes only the flag; the laser colours and width keep their values.
        this.laserEnabled = enabled;
    }

    /**
     * Sets laser shadow color
     * @param color
     */
    public void setLaserShadowColor(@ColorInt int color) {
        this.laserShadowColor = color;
    }

    /**
     * Sets laser width
     * @param width
     */
    public void setLaserWidth(float width) {
        this.laserWidth = width;
    }

    /**
     * Sets rectangle lines color
     * @param color
     */
    public void setRectangleLineColor(@ColorInt int color) {
        this.rectangleLineColor = color;
    }

    /**
     * Sets rectangle lines size
     * @param size
     */
    public void setRectangleLineSize(float size) {
        this.rectangleLineSize = size;
    }

    /**
     * Sets rectangle lines width
     * @param width
     */
    public void setRectangleLineWidth(float width) {
        this.rectangleLineWidth = width;
    }

}
