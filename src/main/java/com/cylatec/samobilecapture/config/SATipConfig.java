package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.helper.SAFontType;

/**
 * Configs all behaviours for tips showed by ShowCase helper in visual tutorials.
 */
@Keep
public class SATipConfig {

    @ColorInt
    private int backgroundColor;
    @ColorInt
    private int contentColor;
    @ColorInt
    private int overlayColor;

    private SAFontType titleFontType;
    private float titleFontSize;
    private int titleGravity;

    @FloatRange(from = 0.1)
    private float arrowSizeRatio;

    private float cornerRadius;
    @IntRange(from = 0L, to = 255L)
    private int overlayAlpha;
    private boolean shouldDismissOnClick;

    @IntRange(from = 1L)
    private int duration;

    private boolean enabled;

    private static volatile SATipConfig instance;
    private static final Object lock = new Object();

    /**
     * Create a unique instance of SATipConfig
     * @param context
     * @return an instance of SATipConfig
     */
    public static SATipConfig createTipConfig(@NonNull Context context) {
        // Double-checked locking on a volatile field: at most one instance is ever created, and
        // the lock is taken only while it does not yet exist.
        SATipConfig result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    result = new SATipConfig(context);
                    instance = result;
                }
            }
        }
        return result;
    }

    private SATipConfig(@NonNull Context context) {
            // Any lookup failure resets all three colors to the hex fallbacks, including ones
            // already read.
            try {
                // Background and overlay default to the same color; the overlay stays unseen by
                // default because overlayAlpha starts at 0.
                backgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
                contentColor = ResourcesCompat.getColor(context.getResources(), R.color.SAWhiteColor, null);
                overlayColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            } catch (Exception e){
                backgroundColor = Color.parseColor("#2855AC");
                contentColor = Color.parseColor("#FFFFFF");
                overlayColor = Color.parseColor("#2855AC");
            }

        // Tips show by default; setEnabled(false) turns them off.
        enabled = true;

        // 0 of 255 makes the overlay fully transparent until a larger alpha is set.
        overlayAlpha = 0;
        titleFontType = SAFontType.Bold;
        titleFontSize = 14f;
        // There is no setter for gravity, so it always stays Gravity.CENTER.
        titleGravity = Gravity.CENTER;
        // Ratio of arrow height to width; 1.5 makes the arrow taller than it is wide. The minimum
        // of 0.1 is annotated only, not checked.
        arrowSizeRatio = 1.5f;

        cornerRadius = 4f;

        // The unit of duration is not set here; its minimum of 1 is annotated but setDuration does
        // not enforce it.
        duration = 4;
        shouldDismissOnClick = true;
    }

    /**
     * Get ratio between the height and the width of the arrow in a ShowCase
     * @return the ratio, at least 0.1
     */
    @FloatRange(from = 0.1)
    public float getArrowSizeRatio() { return arrowSizeRatio; }

    /**
     * Get ShowCase backgroud color
     * @return the int color
     */
    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Get the font color in a ShowCase
     * @return the int color
     */
    @ColorInt
    public int getContentColor() { return contentColor; }

    /**
     * Get ShowCase corner radius
     * @return the radius
     */
    public float getCornerRadius() { return cornerRadius; }

    /**
     * Get ShowCase displays duration
     * @return the duration
     */
    @IntRange(from = 1L)
    public int getDuration() { return duration; }

    /**
     * Get ShowCase overlay background alpha
     * @return the alpha number from 0 to 255
     */
    @IntRange(from = 0L, to = 255L)
    public int getOverlayAlpha() { return overlayAlpha; }

    /**
     * Get ShowCase overlay background color
     * @return the int color
     */
    @ColorInt
    public int getOverlayColor() { return overlayColor; }

    /**
     * Get the font size in a ShowCase
     * @return thr font size
     */
    public float getTitleFontSize() { return titleFontSize; }

    /**
     * Get the font type in a ShowCase
     * @return the font type
     */
    public SAFontType getTitleFontType() { return titleFontType; }

    /**
     * Get the ShowCase content gravity
     * @return the font gravity
     */
    public int getTitleGravity() { return titleGravity; }

    /**
     * Get ShowCase enable status
     * @return true is it must display the ShowCase.
     */
    public boolean isEnabled() { return enabled; }

    /**
     * Checks if the ShowCase should disappears when touch occurs.
     * @return true if touch dismiss is enabled.
     */
    public boolean isShouldDismissOnClick() { return shouldDismissOnClick; }

    /**
     * Sets ShowCase arrow height and width size ratio.
     * @param ratio ratio between the height and the width of the arrow, at least 0.1.
     */
    public void setArrowSizeRatio(@FloatRange(from = 0.1) float ratio) { this.arrowSizeRatio = ratio; }

    /**
     * Sets ShowCase background color
     * @param color
     */
    public void setBackgroundColor(@ColorInt int color) {
        backgroundColor = color;
    }

    /**
     * Sets the font color in a ShowCase
     * @param color
     */
    public void setContentColor(@ColorInt int color) { contentColor = color; }

    /**
     * Sets tips content layout corners radius
     * @param radius corner radius, not the diameter.
     */
    public void setCornerRadius(float radius) { this.cornerRadius = radius; }

    /**
     * Sets ShowCase displays duration
     * @param duration
     */
    public void setDuration(@IntRange(from = 1L) int duration) {
        // Zero or negative values are stored as given despite the IntRange annotation.
        this.duration = duration;
    }

    /**
     * Sets ShowCase enabled status
     * @param enabled set true to display tips popup
     */
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /**
     * Sets ShowCase overlay background alpha
     * @param alpha number from 0 to 255
     */
    public void setOverlayAlpha(@IntRange(from = 0L, to = 255L) int alpha) {
        // No clamping; a value outside 0 to 255 is kept unchanged.
        this.overlayAlpha = alpha;
    }

    /**
     * Sets ShowCase overlay background color
     * @param color
     */
    public void setOverlayColor(@ColorInt int color) {
        overlayColor = color;
    }

    /**
     * Sets touch dismiss enabled or disabled
     * @param shouldDismissOnClick
     */
    public void setShouldDismissOnClick(boolean shouldDismissOnClick) { this.shouldDismissOnClick = shouldDismissOnClick; }

    /**
     * Sets the font size in a ShowCase
     * @param size
     */
    public void setTitleFontSize(float size) { titleFontSize = size; }

    /**
     * Sets the font type in a ShowCase
     * @param type
     */
    public void setTitleFontType(SAFontType type) { titleFontType = type; }

}
