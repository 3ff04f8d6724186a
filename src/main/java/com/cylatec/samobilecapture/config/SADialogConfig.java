/*
 * Holds one shared set of dialog styling: font types and sizes for the title, body and buttons, a
 * divider flag, rounded-button settings, and a progress bar background color. createDialogConfig
 * builds the instance once with double-checked locking. It reads the color from resources and
 * falls back to a literal if that lookup throws. Every caller then shares and mutates this one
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
import com.cylatec.samobilecapture.helper.SAFontType;

@SuppressWarnings("unused")
@Keep
public class SADialogConfig {
    private static volatile SADialogConfig instance = null;
    private static final Object lock = new Object();

    private SAFontType titleFontType;
    private SAFontType bodyFontType;
    private SAFontType buttonsFontType;
    private float titleFontSize;
    private float bodyFontSize;
    private float buttonsFontSize;
    private boolean dividerEnabled;
    /**
     * Off by default, while buttonsCornerRadius still holds 40. The two values are stored
     * independently, and setButtonsRounded never changes the radius.
     */
    private boolean buttonsRounded;
    private float buttonsCornerRadius;
    @ColorInt
    private int progressBarBackgroundColor;

    private SADialogConfig(@NonNull Context context) {
        // This is the only value read from resources; if the lookup fails, a fixed literal is used
        // instead.
        try {
            progressBarBackgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
        } catch (Exception exception) {
            progressBarBackgroundColor = Color.parseColor("#2855AC");
        }
        // The default sizes run title Bold 18, body Regular 16, buttons Bold 14, so the title is
        // largest and the buttons smallest.
        this.titleFontType = SAFontType.Bold;
        this.bodyFontType = SAFontType.Regular;
        this.buttonsFontType = SAFontType.Bold;
        this.titleFontSize = 18;
        this.bodyFontSize = 16;
        this.buttonsFontSize = 14;
        this.dividerEnabled = true;
        this.buttonsRounded = false;
        this.buttonsCornerRadius = 40;
    }

    public static SADialogConfig createDialogConfig(@NonNull Context context) {
        SADialogConfig config = instance;
        if (config == null) {
            synchronized (lock) {
                // Re-checked under the lock so that only one instance results when several threads
                // arrive first at once. Their contexts after the first are ignored.
                config = instance;
                if (config == null) {
                    instance = config = new SADialogConfig(context);
                }
            }
        }
        return config;
    }

    public float getBodyFontSize() {
        return bodyFontSize;
    }

    public SAFontType getBodyFontType() {
        return bodyFontType;
    }

    public float getButtonsCornerRadius() {
        return buttonsCornerRadius;
    }

    public float getButtonsFontSize() {
        return buttonsFontSize;
    }

    public SAFontType getButtonsFontType() {
        return buttonsFontType;
    }

    @ColorInt
    public int getProgressBarBackgroundColor() {
        return progressBarBackgroundColor;
    }

    public float getTitleFontSize() {
        return titleFontSize;
    }

    public SAFontType getTitleFontType() {
        return titleFontType;
    }

    public boolean isButtonsRounded() {
        return buttonsRounded;
    }

    public boolean isDividerEnabled() {
        return dividerEnabled;
    }

    public void setBodyFontSize(float bodyFontSize) {
        this.bodyFontSize = bodyFontSize;
    }

    public void setBodyFontType(SAFontType bodyFontType) {
        this.bodyFontType = bodyFontType;
    }

    /**
     * Stored as given, whether or not buttonsRounded is true.
     */
    public void setButtonsCornerRadius(float buttonsCornerRadius) {
        this.buttonsCornerRadius = buttonsCornerRadius;
    }

    public void setButtonsFontSize(float buttonsFontSize) {
        this.buttonsFontSize = buttonsFontSize;
    }

    public void setButtonsFontType(SAFontType buttonsFontType) {
        this.buttonsFontType = buttonsFontType;
    }

    /**
     * Changes only the flag; the stored corner radius stays as it was.
     */
    public void setButtonsRounded(boolean buttonsRounded) {
        this.buttonsRounded = buttonsRounded;
    }

    public void setDividerEnabled(boolean dividerEnabled) {
        this.dividerEnabled = dividerEnabled;
    }

    public void setProgressBarBackgroundColor(@ColorInt int progressBarBackgroundColor) {
        this.progressBarBackgroundColor = progressBarBackgroundColor;
    }

    public void setTitleFontSize(float titleFontSize) {
        this.titleFontSize = titleFontSize;
    }

    public void setTitleFontType(SAFontType titleFontType) {
        this.titleFontType = titleFontType;
    }
}
