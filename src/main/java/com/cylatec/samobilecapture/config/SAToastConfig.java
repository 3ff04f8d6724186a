package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.helper.SADurationType;
import com.cylatec.samobilecapture.helper.SAFontType;

/**
 * The SAToastConfig class defines the appearance and behavior of a {@link com.cylatec.samobilecapture.helper.SAToast}.
 */
@Keep
public class SAToastConfig {

    @ColorInt
    private int backgroundColor;

    private SAFontType titleFontType;
    private float titleFontSize;

    private SADurationType durationType;

    private static volatile SAToastConfig instance;
    private static final Object lock = new Object();

    /**
     * Fabric method for {@link SAToastConfig} class.
     * @param context application context.
     * @return the single instance of {@link SAToastConfig}.
     */
    public static SAToastConfig createToastConfig(@NonNull Context context) {
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the re-check inside stops a second instance when callers race.
        SAToastConfig result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    // Only the first caller's context is used to resolve the color; setter changes
                    // apply to the one shared instance for the whole process.
                    result = new SAToastConfig(context);
                    instance = result;
                }
            }
        }
        return result;
    }

    private SAToastConfig(@NonNull Context context) {
            try {
                // If the lookup throws, the hex fallback below supplies the same primary color.
                backgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            }catch (Exception e){
                backgroundColor = Color.parseColor("#2855AC");
            }
        // The font and duration defaults are set outside the try block, so they apply even when
        // the color lookup fails.
        titleFontType = SAFontType.Bold;
        titleFontSize = 16.0f;
        // SHORT is the default display length; setDurationType accepts null without checking.
        durationType = SADurationType.SHORT;

    }

    /**
     * Getter for {@link SAToastConfig#backgroundColor}.
     * @return @see {@link SAToastConfig#backgroundColor}.
     */
    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Getter for {@link SAToastConfig#durationType}.
     * @return @see {@link SAToastConfig#durationType}.
     */
    public SADurationType getDurationType() { return durationType; }

    /**
     * Getter for {@link SAToastConfig#titleFontSize}.
     * @return @see {@link SAToastConfig#titleFontSize}.
     */
    public float getTitleFontSize() {
        return titleFontSize;
    }

    /**
     * Getter for {@link SAToastConfig#titleFontType}.
     * @return @see {@link SAToastConfig#titleFontType}.
     */
    public SAFontType getTitleFontType() {
        return titleFontType;
    }

    /**
     * Setter for {@link SAToastConfig#backgroundColor}.
     * @param backgroundColor @see {@link SAToastConfig#backgroundColor}.
     */
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Setter for {@link SAToastConfig#durationType}.
     * @param durationType @see {@link SAToastConfig#durationType}.
     */
    public void setDurationType(SADurationType durationType) { this.durationType = durationType; }

    /**
     * Setter for {@link SAToastConfig#titleFontSize}.
     * @param titleFontSize @see {@link SAToastConfig#titleFontSize}.
     */
    public void setTitleFontSize(float titleFontSize) {
        this.titleFontSize = titleFontSize;
    }

    /**
     * Setter for {@link SAToastConfig#titleFontType}.
     * @param titleFontType @see {@link SAToastConfig#titleFontType}.
     */
    public void setTitleFontType(SAFontType titleFontType) {
        this.titleFontType = titleFontType;
    }
}
