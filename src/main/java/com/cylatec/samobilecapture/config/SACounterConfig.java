/*
 * Holds one shared set of style settings for a counter: an enabled flag, a title font type and
 * size, content and background colors, and a duration. createCounterConfig builds the object once
 * with double-checked locking and reads its colors from the resources of the first context passed
 * in. Every later call returns that same mutable object, so a setter call changes what every
 * holder of it sees.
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
import com.cylatec.samobilecapture.helper.SAFontType;

@SuppressWarnings("unused")
@Keep
public class SACounterConfig {
    private static volatile SACounterConfig instance = null;
    private static final Object lock = new Object();

    private boolean enabled;
    private SAFontType titleFontType;
    @ColorInt
    private int contentColor;
    @ColorInt
    private int backgroundColor;
    /**
     * Defaults to 10. The range is only an annotation; setDuration stores whatever it is given.
     */
    @IntRange(from = 1)
    private int duration;
    private float titleFontSize;

    private SACounterConfig(@NonNull Context context) {
        // Both colors share one try block. If the second lookup throws, the first color is also
        // overwritten by a fallback literal, so the pair always comes from the same source.
        try {
            backgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SACounterColor, null);
            contentColor = ResourcesCompat.getColor(context.getResources(), R.color.SAWhiteColor, null);
        } catch (Exception exception) {
            backgroundColor = Color.parseColor("#E83225");
            contentColor = Color.WHITE;
        }
        // These defaults are set outside the try, so they apply whichever color branch ran.
        this.enabled = true;
        this.titleFontType = SAFontType.Bold;
        this.titleFontSize = 16;
        this.duration = 10;
    }

    public static SACounterConfig createCounterConfig(@NonNull Context context) {
        SACounterConfig config = instance;
        if (config == null) {
            synchronized (lock) {
                // Re-read under the lock so that concurrent first calls construct only one
                // instance; contexts passed after the first are never read.
                config = instance;
                if (config == null) {
                    instance = config = new SACounterConfig(context);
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

    @IntRange(from = 1)
    public int getDuration() {
        return duration;
    }

    public float getTitleFontSize() {
        return titleFontSize;
    }

    public SAFontType getTitleFontType() {
        return titleFontType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setContentColor(@ColorInt int contentColor) {
        this.contentColor = contentColor;
    }

    /**
     * Stored as given; neither a zero nor a negative value is rejected here.
     */
    public void setDuration(@IntRange(from = 1) int duration) {
        this.duration = duration;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTitleFontSize(float titleFontSize) {
        this.titleFontSize = titleFontSize;
    }

    public void setTitleFontType(SAFontType titleFontType) {
        this.titleFontType = titleFontType;
    }
}
