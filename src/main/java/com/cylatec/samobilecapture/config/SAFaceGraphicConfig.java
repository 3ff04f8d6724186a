/*
 * Holds one shared border color and width for a face graphic, built once by
 * createFaceGraphicConfig with double-checked locking. The color comes from resources or, if that
 * lookup throws, from a literal, and the width defaults to 3.
 */
package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;

@SuppressWarnings("unused")
@Keep
public class SAFaceGraphicConfig {
    private static volatile SAFaceGraphicConfig instance = null;
    private static final Object lock = new Object();

    private float borderWidth;
    @ColorInt
    private int borderColor;

    private SAFaceGraphicConfig(@NonNull Context context) {
        try {
            borderColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
        } catch (Exception exception) {
            borderColor = Color.parseColor("#2855AC");
        }
        this.borderWidth = 3;
    }

    public static SAFaceGraphicConfig createFaceGraphicConfig(@NonNull Context context) {
        SAFaceGraphicConfig config = instance;
        if (config == null) {
            synchronized (lock) {
                // The second check under the lock gives concurrent first callers the same
                // instance.
                config = instance;
                if (config == null) {
                    instance = config = new SAFaceGraphicConfig(context);
                }
            }
        }
        return config;
    }

    @ColorInt
    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Stored as given; no bound is applied to the width.
     */
    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }
}
