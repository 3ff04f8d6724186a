/*
 * Holds one shared indicator style: a type, background and content colors, an integer size and a
 * float corner radius. createIndicatorConfig builds it once with double-checked locking. Its
 * colors come from resources, with literal fallbacks. All later callers receive the same mutable
 * object.
 */
package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.helper.SAIndicatorType;

@SuppressWarnings("unused")
@Keep
public class SAIndicatorConfig {
    private static volatile SAIndicatorConfig instance = null;
    private static final Object lock = new Object();

    private SAIndicatorType type;
    @ColorInt
    private int backgroundColor;
    @ColorInt
    private int contentColor;
    /**
     * An int, unlike the float corner radius; the default is 100.
     */
    private int size;
    private float cornerRadius;

    private SAIndicatorConfig(@NonNull Context context) {
        // Both lookups share one try block. If either throws, both colors take their fallbacks:
        // the background gets the literal and the content gets Color.WHITE.
        try {
            backgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            contentColor = ResourcesCompat.getColor(context.getResources(), R.color.SAWhiteColor, null);
        } catch (Exception exception) {
            backgroundColor = Color.parseColor("#2855AC");
            contentColor = Color.WHITE;
        }
        this.size = 100;
        this.cornerRadius = 10;
        // The default type is SAIndicatorType.iOS, and setType stores whatever value it is given.
        this.type = SAIndicatorType.iOS;
    }

    public static SAIndicatorConfig createIndicatorConfig(@NonNull Context context) {
        SAIndicatorConfig config = instance;
        if (config == null) {
            synchronized (lock) {
                // The second check under the lock prevents two instances when first calls race.
                config = instance;
                if (config == null) {
                    instance = config = new SAIndicatorConfig(context);
                }
            }
        }
        return config;
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @ColorInt
    public int getContentColor() {
        return contentColor;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public int getSize() {
        return size;
    }

    public SAIndicatorType getType() {
        return type;
    }

    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setContentColor(@ColorInt int contentColor) {
        this.contentColor = contentColor;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(SAIndicatorType type) {
        this.type = type;
    }
}
