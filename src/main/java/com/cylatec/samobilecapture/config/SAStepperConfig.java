package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.helper.SAFontType;

/**
 * Define the SAStepperConfig class and its params.
 */
@Keep
public class SAStepperConfig {

    @ColorInt
    private int circleColor;
    @ColorInt
    private int indicatorColor;
    @ColorInt
    private int lineColor;
    @ColorInt
    private int lineDoneColor;

    @ColorInt
    private int numberColor;
    private SAFontType numberFontType;
    private float numberFontSize;

    @ColorInt
    private int descriptionColor;
    private SAFontType descriptionFontType;
    private float descriptionFontSize;

    private static volatile SAStepperConfig instance;
    private static final Object lock = new Object();

    /**
     * Create a unique instance of SAStepperConfig
     * @param context
     * @return an instance of SAStepperConfig
     */
    public static SAStepperConfig createStepperConfig(@NonNull Context context) {
        // Double-checked locking: the volatile read avoids locking after creation, and the re-read
        // under the lock stops a second construction when two threads race.
        SAStepperConfig result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    // The first caller's context fixes the resource colors; any later context
                    // passed in is ignored.
                    result = new SAStepperConfig(context);
                    instance = result;
                }
            }
        }
        return result;
    }

    private SAStepperConfig(@NonNull Context context) {
            // A failure in any lookup replaces every color with the hex fallbacks below, including
            // ones already read.
            try {
                // Circle, line, number and description share one resource color, while indicator
                // and line done share the other, so the stepper draws two tones by default.
                circleColor = ResourcesCompat.getColor(context.getResources(), R.color.SAStepperColor, null);
                indicatorColor = ResourcesCompat.getColor(context.getResources(), R.color.SAStepperDoneColor, null);
                lineColor = ResourcesCompat.getColor(context.getResources(), R.color.SAStepperColor, null);
                lineDoneColor = ResourcesCompat.getColor(context.getResources(), R.color.SAStepperDoneColor, null);
                numberColor = ResourcesCompat.getColor(context.getResources(), R.color.SAStepperColor, null);
                descriptionColor = ResourcesCompat.getColor(context.getResources(), R.color.SAStepperColor, null);

            } catch (Exception e){
                // The fallbacks keep the same pairing: four white values for the pending parts and
                // two of the same blue for indicator and done line.
                circleColor = Color.parseColor("#FFFFFF");
                indicatorColor = Color.parseColor("#2855AC");
                lineColor = Color.parseColor("#FFFFFF");
                lineDoneColor = Color.parseColor("#2855AC");
                numberColor = Color.parseColor("#FFFFFF");
                descriptionColor = Color.parseColor("#FFFFFF");
            }
        // Fonts are set outside the try block, so they get these values whether or not the color
        // lookup failed.
        numberFontType = SAFontType.Bold;
        numberFontSize = 12.0f;

        descriptionFontType = SAFontType.Bold;
        // The description defaults to 14 against 12 for the number, so it renders larger.
        descriptionFontSize = 14.0f;

    }


    /**
     * Get stepper circle color
     * @return the int color
     */
    @ColorInt
    public int getCircleColor() {
        return this.circleColor;
    }

    /**
     * Get stepper description color
     * @return the int color
     */
    @ColorInt
    public int getDescriptionColor() {
        return this.descriptionColor;
    }

    /**
     * Get stepper description font size
     * @return the description font size
     */
    public float getDescriptionFontSize() {
        return this.descriptionFontSize;
    }

    /**
     * Get stepper description font type
     * @return the description font type
     */
    public SAFontType getDescriptionFontType() {
        return this.descriptionFontType;
    }

    /**
     * Get stepper indicator color
     * @return the indicator color
     */
    @ColorInt
    public int getIndicatorColor() {
        return this.indicatorColor;
    }

    /**
     * Get stepper line color
     * @return the line color when the process is not complete
     */
    @ColorInt
    public int getLineColor() {
        return this.lineColor;
    }

    /**
     * Get stepper line done color
     * @return the line color when the process is complete
     */
    @ColorInt
    public int getLineDoneColor() {
        return this.lineDoneColor;
    }

    /**
     * Get stepper number color
     * @return the number color
     */
    @ColorInt
    public int getNumberColor() {
        return this.numberColor;
    }

    /**
     * Get stepper number font size
     * @return the number font size
     */
    public float getNumberFontSize() {
        return this.numberFontSize;
    }

    /**
     * Get stepper number font type
     * @return the number font type
     */
    public SAFontType getNumberFontType() {
        return this.numberFontType;
    }

    /**
     * Sets stepper circle color
     * @param color
     */
    public void setCircleColor(@ColorInt int color) {
        this.circleColor = color;
    }

    /**
     * Sets stepper description color
     * @param color
     */
    public void setDescriptionColor(@ColorInt int color) {
        this.descriptionColor = color;
    }

    /**
     * Sets stepper description font size
     * @param fontSize
     */
    public void setDescriptionFontSize(float fontSize) {
        // Font sizes are stored as given; no positive or range check is made.
        this.descriptionFontSize = fontSize;
    }

    /**
     * Sets stepper description font type
     * @param fontType
     */
    public void setDescriptionFontType(SAFontType fontType) {
        // Null is not rejected, so a caller may store a null font type.
        this.descriptionFontType = fontType;
    }

    /**
     * Sets stepper indicator color
     * @param color
     */
    public void setIndicatorColor(@ColorInt int color) {
        this.indicatorColor = color;
    }

    /**
     * Sets stepper line color when the process is not complete
     * @param color
     */
    public void setLineColor(@ColorInt int color) {
        this.lineColor = color;
    }

    /**
     * Sets stepper line color when the process is complete
     * @param color
     */
    public void setLineDoneColor(@ColorInt int color) {
        this.lineDoneColor = color;
    }

    /**
     * Sets stepper number color
     * @param color
     */
    public void setNumberColor(@ColorInt int color) {
        this.numberColor = color;
    }

    /**
     * Sets stepper number font size
     * @param fontSize
     */
    public void setNumberFontSize(float fontSize) {
        this.numberFontSize = fontSize;
    }

    /**
     * Sets stepper number font type
     * @param fontType
     */
    public void setNumberFontType(SAFontType fontType) {
        this.numberFontType = fontType;
    }

}
