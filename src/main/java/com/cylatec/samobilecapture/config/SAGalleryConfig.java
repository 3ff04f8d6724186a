/*
 * Holds one shared set of gallery settings: an enabled flag, whether to show the last known image,
 * a back-button flag, and a border color, width and corner radius. createGalleryConfig builds the
 * instance once under double-checked locking and returns that same mutable object to every caller.
 */
package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;

@Keep
public class SAGalleryConfig {
    private static volatile SAGalleryConfig instance = null;
    private static final Object lock = new Object();

    /**
     * Defaults to false. It is set through forceBackButtonToUpWithoutFlash and read through
     * isBackButtonToUpWithoutFlashForced, not through set or get names.
     */
    private boolean forceBackButtonToUpWithoutFlash;
    private boolean enabled;
    private boolean showLastKnownImage;
    private float borderWidth;
    private float cornerRadius;
    @ColorInt
    private int borderColor;

    private SAGalleryConfig(@NonNull Context context) {
        try {
            // Color.WHITE is used if this resource lookup throws.
            borderColor = ResourcesCompat.getColor(context.getResources(), R.color.SAWhiteColor, null);
        } catch (Exception exception) {
            borderColor = Color.WHITE;
        }
        this.enabled = true;
        this.showLastKnownImage = true;
        this.borderWidth = 2;
        this.cornerRadius = 10;
        this.forceBackButtonToUpWithoutFlash = false;
    }

    public static SAGalleryConfig createGalleryConfig(@NonNull Context context) {
        SAGalleryConfig config = instance;
        if (config == null) {
            synchronized (lock) {
                // Re-read inside the lock, so only the first context passed is used to build the
                // instance.
                config = instance;
                if (config == null) {
                    instance = config = new SAGalleryConfig(context);
                }
            }
        }
        return config;
    }

    public void forceBackButtonToUpWithoutFlash(boolean forceBackButtonToUpWithoutFlash) {
        this.forceBackButtonToUpWithoutFlash = forceBackButtonToUpWithoutFlash;
    }

    @ColorInt
    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public boolean isBackButtonToUpWithoutFlashForced() {
        return forceBackButtonToUpWithoutFlash;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLastKnownImageShown() {
        return showLastKnownImage;
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Setter for showLastKnownImage, which isLastKnownImageShown reads back; the default is true.
     */
    public void showLastKnownImage(boolean showLastKnownImage) {
        this.showLastKnownImage = showLastKnownImage;
    }
}
