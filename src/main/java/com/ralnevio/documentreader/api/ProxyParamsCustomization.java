/*
 * Turns each optional UI customization setting of the shared DocumentReader instance into a
 * concrete value the camera screens can use, such as a color, size, typeface, drawable, scale type
 * or position multiplier. Most getters follow one pattern: pick a built-in default, often by the
 * mainActivity flag, then replace it with the customized value only if that value is non-null and
 * passes a check for emptiness or range. Color strings go through Color.parseColor, and a parse
 * failure is logged while the default stays in place. Sizes given in dp are converted to pixels
 * with the display metrics. getTintColor is the shared fallback for several background and
 * indicator colors. Nothing is cached: every call re-reads
 * DocumentReader.Instance().customization(), so a changed setting shows up on the next call.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.documentreader.api.enums.CustomizationColor;
import com.ralnevio.documentreader.api.enums.CustomizationFont;
import com.ralnevio.documentreader.api.enums.CustomizationImage;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import org.json.JSONObject;

import java.util.Map;

/**
 * Static helper with no state of its own; each method reads the live customization object and
 * either returns its value or substitutes a default.
 */
class ProxyParamsCustomization {

    /**
     * This getter and the next four pass customization values through unchanged, with no default
     * and no validation, so a null from the customization reaches the caller as it is.
     */
    static String getStatus() {
        return DocumentReader.Instance().customization().getStatus();
    }

    static String getResultStatus() {
        return DocumentReader.Instance().customization().getResultStatus();
    }

    static boolean isShowStatusMessages() {
        return DocumentReader.Instance().customization().isShowStatusMessages();
    }

    static boolean isShowResultStatusMessages() {
        return DocumentReader.Instance().customization().isShowResultStatusMessages();
    }

    static boolean isShowHelpAnimation() {
        return DocumentReader.Instance().customization().isShowHelpAnimation();
    }

    /**
     * Returns the frame stroke width in pixels. The default comes from a dimension resource, which
     * is already in pixels and differs by screen. A custom width is taken as dp and converted, so
     * 3 dp on a density-2.0 display gives 6 px. Zero or negative custom widths are ignored.
     */
    static int getCameraFrameBorderWidth(Context context, boolean mainActivity) {
        int frameWidth = (int) context.getResources().getDimension(mainActivity ? com.ralnevio.common.R.dimen.reg_crop_frame_thickness_new :
                com.ralnevio.common.R.dimen.reg_crop_frame_thickness);

        // A null or non-positive value leaves the resource width in place.
        Integer customStrokeWidth = DocumentReader.Instance().customization().getCameraFrameBorderWidth();
        if (customStrokeWidth != null && customStrokeWidth > 0) {
            Resources r = context.getResources();
            // The int cast truncates, so 3 dp at density 2.625 gives 7.875 px and returns 7.
            frameWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, customStrokeWidth, r.getDisplayMetrics());
        }

        return frameWidth;
    }

    /**
     * The default is the regCameraFrameDefault resource color on the main screen and white
     * elsewhere. A custom string such as "#FF0000" replaces it with opaque red 0xFFFF0000.
     */
    static int getCameraFrameDefaultColor(Context context, boolean mainActivity) {
        int frameDefaultColor = mainActivity ? context.getResources().getColor(R.color.regCameraFrameDefault) : Color.WHITE;

        String borderDefaultColor = DocumentReader.Instance().customization().getCameraFrameDefaultColor();
        if (borderDefaultColor != null && !borderDefaultColor.isEmpty()) {
            // A malformed string such as "red-ish" makes parseColor throw. The exception is only
            // logged, so the caller still gets the default color.
            try {
                frameDefaultColor = Color.parseColor(borderDefaultColor);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return frameDefaultColor;
    }

    /**
     * Same parsing pattern as the default frame color, but the fallback is always Color.GREEN and
     * does not depend on the screen.
     */
    static int getCameraFrameActiveColor() {
        int frameActiveColor = Color.GREEN;

        String borderActiveColor = DocumentReader.Instance().customization().getCameraFrameActiveColor();
        if (borderActiveColor != null && !borderActiveColor.isEmpty()) {
            try {
                frameActiveColor = Color.parseColor(borderActiveColor);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return frameActiveColor;
    }

    /**
     * Falls back to Typeface.DEFAULT, so the caller never receives null.
     */
    static Typeface getStatusTextFont() {
        Typeface font = Typeface.DEFAULT;
        Typeface statusTextFont = DocumentReader.Instance().customization().getStatusTextFont();
        if (statusTextFont != null) {
            font = statusTextFont;
        }

        return font;
    }

    /**
     * The default is 20 on the main screen and 14 elsewhere. Custom sizes below 8 are ignored, so
     * 6 yields the default and 8 is accepted.
     */
    static int getStatusTextSize(boolean mainActivity) {
        int textSize = mainActivity ? 20 : 14;
        Integer statusTextSize = DocumentReader.Instance().customization().getStatusTextSize();

        if (statusTextSize != null && statusTextSize >= 8) {
            textSize = statusTextSize;
        }

        return textSize;
    }

    /**
     * The default text color is black on the main screen and white elsewhere, which the status
     * background chosen by getStatusBackgroundColor must contrast with.
     */
    static int getStatusTextColor(boolean mainActivity) {
        int statusTextColor = mainActivity ? Color.BLACK : Color.WHITE;

        String textColor = DocumentReader.Instance().customization().getStatusTextColor();
        if (textColor != null && !textColor.isEmpty()) {
            try {
                statusTextColor = Color.parseColor(textColor);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return statusTextColor;
    }

    /**
     * Only 0 and 1 are accepted. Any other value, including null, 2 or -1, yields 0.
     */
    static int getCameraFrameShapeType() {
        int shapeType = 0;
        Integer cameraFrameShapeType = DocumentReader.Instance().customization().getCameraFrameShapeType();

        if (cameraFrameShapeType != null && cameraFrameShapeType >= 0 && cameraFrameShapeType <= 1) {
            shapeType = cameraFrameShapeType;
        }

        return shapeType;
    }

    /**
     * The default length is 25, and a custom value must be positive. Both are treated as dp and
     * converted to pixels, so the default at density 2.0 gives 50 px.
     */
    static int getCameraFrameLineLength(Context context) {
        int cameraFrameLineLength = 25;
        Integer lineLength = DocumentReader.Instance().customization().getCameraFrameLineLength();

        if (lineLength != null && lineLength > 0) {
            cameraFrameLineLength = lineLength;
        }

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cameraFrameLineLength,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Falls back to Typeface.DEFAULT when no result-status font is set.
     */
    static Typeface getResultStatusTextFont() {
        Typeface font = Typeface.DEFAULT;
        Typeface resultStatusTextFont = DocumentReader.Instance().customization().getResultStatusTextFont();
        if (resultStatusTextFont != null) {
            font = resultStatusTextFont;
        }

        return font;
    }

    /**
     * Fixed default of 14 whatever the screen. Custom values below 8 are ignored, as for the
     * status text.
     */
    static int getResultStatusTextSize() {
        int textSize = 14;
        Integer resultTextSize = DocumentReader.Instance().customization().getResultStatusTextSize();
        if (resultTextSize != null && resultTextSize >= 8) {
            textSize = resultTextSize;
        }

        return textSize;
    }

    /**
     * The result status text defaults to white, and unparseable custom strings are logged and
     * ignored.
     */
    static int getResultStatusTextColor() {
        int resultStatusTextColor = Color.WHITE;

        String textColor = DocumentReader.Instance().customization().getResultStatusTextColor();
        if (textColor != null && !textColor.isEmpty()) {
            try {
                resultStatusTextColor = Color.parseColor(textColor);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return resultStatusTextColor;
    }

    /**
     * Falls back to the tint color rather than to a fixed color, so setting only a tint also
     * recolors this background.
     */
    static int getResultStatusBackgroundColor(Context context, boolean mainActivity) {
        int resultStatusBackgroundColor = getTintColor(context, mainActivity);
        String bgColor = DocumentReader.Instance().customization().getResultStatusBackgroundColor();

        if (bgColor != null && !bgColor.isEmpty()) {
            try {
                resultStatusBackgroundColor = Color.parseColor(bgColor);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return resultStatusBackgroundColor;
    }

    /**
     * Unlike the other color getters, this one has three outcomes besides a valid parse. A null
     * setting keeps the tint color on the main screen but gives transparent elsewhere. An empty
     * string gives transparent on every screen. An unparseable string also gives transparent
     * rather than the tint. For example, "" on the main screen returns Color.TRANSPARENT, while
     * null there returns the tint.
     */
    static int getStatusBackgroundColor(Context context, boolean mainActivity) {
        int statusBackgroundColor = getTintColor(context, mainActivity);
        String resultStatusBackgroundColor = DocumentReader.Instance().customization().getStatusBackgroundColor();
        if (resultStatusBackgroundColor != null && !resultStatusBackgroundColor.isEmpty()) {
            try {
                statusBackgroundColor = Color.parseColor(resultStatusBackgroundColor);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
                statusBackgroundColor = Color.TRANSPARENT;
            }
        } else if (resultStatusBackgroundColor == null) {
            if (!mainActivity) {
                statusBackgroundColor = Color.TRANSPARENT;
            }
        } else {
            statusBackgroundColor = Color.TRANSPARENT;
        }

        return statusBackgroundColor;
    }

    /**
     * Like the other tint-based colors, a valid custom string wins. Otherwise the button uses the
     * tint color, which may itself be customized.
     */
    static int getMultipageButtonBackgroundColor(Context context, boolean mainActivity) {
        int multipageButtonBackgroundColor = getTintColor(context, mainActivity);
        String multipageButtonColor = DocumentReader.Instance().customization().getMultipageButtonBackgroundColor();

        if (multipageButtonColor != null && !multipageButtonColor.isEmpty()) {
            try {
                multipageButtonBackgroundColor = Color.parseColor(multipageButtonColor);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return multipageButtonBackgroundColor;
    }

    /**
     * Passed through as is and may be null.
     */
    static String getMultipageButtonText() {
        return DocumentReader.Instance().customization().getMultipageButtonText();
    }

    static Typeface getMultipageButtonTextFont() {
        Typeface font = Typeface.DEFAULT;
        Typeface multipageSkipTextFont = DocumentReader.Instance().customization().getMultipageButtonTextFont();
        if (multipageSkipTextFont != null) {
            font = multipageSkipTextFont;
        }

        return font;
    }

    /**
     * The default is 20 on every screen, with the same minimum of 8 for custom sizes as the status
     * texts.
     */
    static int getMultipageButtonTextSize() {
        int textSize = 20;
        Integer multipageSkipTextSize = DocumentReader.Instance().customization().getMultipageButtonTextSize();
        if (multipageSkipTextSize != null && multipageSkipTextSize >= 8) {
            textSize = multipageSkipTextSize;
        }

        return textSize;
    }

    /**
     * The default comes from the skip_text color resource, and a valid custom string overrides it.
     */
    static int getMultipageButtonTextColor(Context context) {
        int multipageSkipTextColor = context.getResources().getColor(R.color.skip_text);

        String skipTextColor = DocumentReader.Instance().customization().getMultipageButtonTextColor();
        if (skipTextColor != null && !skipTextColor.isEmpty()) {
            try {
                multipageSkipTextColor = Color.parseColor(skipTextColor);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return multipageSkipTextColor;
    }

    /**
     * Main-screen base tint, read from the regWhiteBackground resource.
     */
    static int getDefaultTintColor(Context context) {
        return context.getResources().getColor(R.color.regWhiteBackground);
    }

    /**
     * Shared fallback for the result status, status, multipage button and activity indicator
     * colors. The base is regWhiteBackground on the main screen and reg_purple elsewhere, and a
     * valid custom tint string replaces it for all of those callers that have no color of their
     * own.
     */
    static int getTintColor(Context context, boolean mainActivity) {
        int color = mainActivity ? getDefaultTintColor(context) : context.getResources().getColor(com.ralnevio.common.R.color.reg_purple);

        String tintColor = DocumentReader.Instance().customization().getTintColor();
        if (tintColor != null && !tintColor.isEmpty()) {
            try {
                color = Color.parseColor(tintColor);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return color;
    }

    /**
     * Order of precedence: the indicator's own color, then the custom tint, then the screen's base
     * tint.
     */
    static int getActivityIndicatorColor(Context context, boolean mainActivity) {
        int activityIndicatorColor = getTintColor(context, mainActivity);
        String color = DocumentReader.Instance().customization().getActivityIndicatorColor();

        if (color != null && !color.isEmpty()) {
            try {
                activityIndicatorColor = Color.parseColor(color);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return activityIndicatorColor;
    }

    /**
     * Returns 0 when no positive size is set. Otherwise the dp size is converted to pixels, so 40
     * dp at density 3.0 gives 120.
     */
    static int getActivityIndicatorSize(Context context) {
        int activityIndicatorSize = 0;

        Integer indicatorSize = DocumentReader.Instance().customization().getActivityIndicatorSize();
        if (indicatorSize != null && indicatorSize > 0) {
            activityIndicatorSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorSize,
                    context.getResources().getDisplayMetrics());
        }

        return activityIndicatorSize;
    }

    static boolean isShowNextPageAnimation() {
        return DocumentReader.Instance().customization().isShowNextPageAnimation();
    }

    /**
     * The setting is in seconds and is returned in milliseconds. For example, 0.5 gives 500, and
     * the long cast truncates 0.0015 to 1. A null setting gives no delay.
     */
    static long getNextPageAnimationStartDelay() {
        long delay = 0;
        Float startDelay = DocumentReader.Instance().customization().getNextPageAnimationStartDelay();
        if (startDelay != null) {
            delay = (long) (startDelay * 1000);
        }

        return delay;
    }

    /**
     * Converts seconds to milliseconds the same way as the start delay, reading the end-delay
     * setting instead.
     */
    static long getNextPageAnimationEndDelay() {
        long delay = 0;
        Float startDelay = DocumentReader.Instance().customization().getNextPageAnimationEndDelay();
        if (startDelay != null) {
            delay = (long) (startDelay * 1000);
        }

        return delay;
    }

    /**
     * Forces the mask off, whatever the customization says, when all three hold: the scenario is
     * Capture or FullAuth, ProxyFunctionality reports the camera as infrared, and CameraUtil
     * reports a WP or Chameleon device. In every other case the customization flag decides.
     */
    static boolean isShowBackgroundMask(DocumentReaderScenario documentReaderScenario, int cameraID, int defaultCameraID) {
        if (((documentReaderScenario.name.equals("Capture") || documentReaderScenario.name.equals("FullAuth"))
                && (ProxyFunctionality.isInfraredCamera(cameraID, defaultCameraID)
                && (CameraUtil.isWPDevice() || CameraUtil.isChameleonDevice())))) {
            return false;
        }
        return DocumentReader.Instance().customization().isShowBackgroundMask();
    }

    /**
     * A custom help image takes priority. Without one, the drawable is chosen by scenario name:
     * Barcode, Mrz and CreditCard each have their own drawable, and any other name falls back to
     * reg_id_front.
     */
    static Drawable getHelpAnimationImage(Context context, DocumentReaderScenario documentReaderScenario) {
        Drawable img = DocumentReader.Instance().customization().getHelpAnimationImageDrawable();
        if (img != null)
            return img;

        switch (documentReaderScenario.name) {
            case "Barcode":
                img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.reg_id_back_barcode, null);
                break;
            case "Mrz":
                img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.reg_passport_single, null);
                break;
            case "CreditCard":
                img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.reg_bank_card_front, null);
                break;
            default:
                img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.reg_id_front, null);
                break;
        }

        return img;
    }

    /**
     * A custom liveness image takes priority. Otherwise the page type is mapped through
     * getDocImage, so an unknown type shows reg_id_front.
     */
    static Drawable getLivenessAnimationImage(Context context, int pageType) {
        Drawable img = DocumentReader.Instance().customization().getLivenessAnimationImage();
        if (img != null)
            return img;

        return ResourcesCompat.getDrawable(context.getResources(), getDocImage(pageType), null);
    }

    /**
     * CENTER_INSIDE is the default scale type whenever none is customized. The same rule applies
     * to the multipage, border and liveness scale types below.
     */
    static ImageView.ScaleType getHelpAnimationImageScaleType() {
        ImageView.ScaleType type = ImageView.ScaleType.CENTER_INSIDE;
        ImageView.ScaleType imageType = DocumentReader.Instance().customization().getHelpAnimationImageScaleType();

        if (imageType != null)
            type = imageType;

        return type;
    }

    /**
     * May return null when no matrix is set. The caller has to handle that.
     */
    static Matrix getHelpAnimationImageMatrix() {
        return DocumentReader.Instance().customization().getHelpAnimationImageMatrix();
    }

    /**
     * The default image comes from the first entry of imageTypes, or reg_id_front when the array
     * is null or empty. The default drawable is loaded even when a custom front image then
     * replaces it.
     */
    static Drawable getMultipageAnimationFrontImage(Context context, int[] imageTypes) {
        Drawable img = imageTypes != null && imageTypes.length > 0 ?
                ResourcesCompat.getDrawable(context.getResources(), getDocImage(imageTypes[0]), null)
                : ResourcesCompat.getDrawable(context.getResources(), R.drawable.reg_id_front, null);

        Drawable imageFront = DocumentReader.Instance().customization().getMultipageAnimationFrontImage();
        if (imageFront != null) {
            img = imageFront;
        }

        return img;
    }

    static ImageView.ScaleType getMultipageAnimationFrontImageScaleType() {
        ImageView.ScaleType type = ImageView.ScaleType.CENTER_INSIDE;
        ImageView.ScaleType imageType = DocumentReader.Instance().customization().getMultipageAnimationFrontImageScaleType();

        if (imageType != null)
            type = imageType;

        return type;
    }

    static Matrix getMultipageAnimationFrontImageMatrix() {
        return DocumentReader.Instance().customization().getMultipageAnimationFrontImageMatrix();
    }

    /**
     * Mirrors the front image but uses the second entry of imageTypes. That entry is read only
     * when the array has at least two elements, so a one-element array falls back to
     * reg_id_back_mrz.
     */
    static Drawable getMultipageAnimationBackImage(Context context, int[] imageTypes) {
        Drawable img = imageTypes != null && imageTypes.length > 1 ?
                ResourcesCompat.getDrawable(context.getResources(), getDocImage(imageTypes[1]), null)
                : ResourcesCompat.getDrawable(context.getResources(), R.drawable.reg_id_back_mrz, null);

        Drawable imageBack = DocumentReader.Instance().customization().getMultipageAnimationBackImage();
        if (imageBack != null) {
            img = imageBack;
        }

        return img;
    }

    static ImageView.ScaleType getMultipageAnimationBackImageScaleType() {
        ImageView.ScaleType type = ImageView.ScaleType.CENTER_INSIDE;
        ImageView.ScaleType imageType = DocumentReader.Instance().customization().getMultipageAnimationBackImageScaleType();

        if (imageType != null)
            type = imageType;

        return type;
    }

    static Matrix getMultipageAnimationBackImageMatrix() {
        return DocumentReader.Instance().customization().getMultipageAnimationBackImageMatrix();
    }

    /**
     * Returns the custom multiplier when it is non-negative and -1 otherwise. There is no upper
     * bound here, unlike the preview and frame multipliers further down, which are capped at 2.
     */
    static double getStatusPositionMultiplier() {
        return DocumentReader.Instance().customization().getStatusPositionMultiplier() != null && DocumentReader.Instance().customization().getStatusPositionMultiplier() >= 0 ?
                DocumentReader.Instance().customization().getStatusPositionMultiplier() : -1;
    }

    /**
     * Same rule as the status position: non-negative values pass and anything else gives -1.
     */
    static double getResultStatusPositionMultiplier() {
        return DocumentReader.Instance().customization().getResultStatusPositionMultiplier() != null && DocumentReader.Instance().customization().getResultStatusPositionMultiplier() >= 0 ?
                DocumentReader.Instance().customization().getResultStatusPositionMultiplier() : -1;
    }

    /**
     * The default is the platform's transparent color resource loaded as a drawable, so the caller
     * gets a non-null drawable even with no customization.
     */
    static Drawable getBorderBackgroundImage(Context context) {
        Drawable img = ResourcesCompat.getDrawable(context.getResources(), android.R.color.transparent, null);

        Drawable imgCustomization = DocumentReader.Instance().customization().getBorderBackgroundImage();
        if (imgCustomization != null) {
            img = imgCustomization;
        }

        return img;
    }

    static Matrix getBorderBackgroundImageMatrix() {
        return DocumentReader.Instance().customization().getBorderBackgroundImageMatrix();
    }

    static ImageView.ScaleType getBorderBackgroundImageScaleType() {
        ImageView.ScaleType type = ImageView.ScaleType.CENTER_INSIDE;
        ImageView.ScaleType imageType = DocumentReader.Instance().customization().getBorderBackgroundImageScaleType();

        if (imageType != null)
            type = imageType;

        return type;
    }

    /**
     * The alpha must lie in 0..1 inclusive. Out-of-range or missing values give 1 on the main
     * screen and 0.3 elsewhere.
     */
    static float getBackgroundMaskAlpha(boolean mainActivity) {
        float backgroundMaskAlpha = mainActivity ? 1 : 0.3f;
        Float alpha = DocumentReader.Instance().customization().getBackgroundMaskAlpha();

        if (alpha != null && alpha >= 0 && alpha <= 1) {
            backgroundMaskAlpha = alpha;
        }

        return backgroundMaskAlpha;
    }

    /**
     * Three paths. The document reader path starts from regMaskBackground and parses any non-null
     * string, so an empty or malformed string fails in parseColor, is logged, and leaves the
     * resource color. The main screen starts from black and parses only non-empty strings. Every
     * other screen returns transparent and ignores the customization.
     */
    static int getBackgroundMaskColor(Context context, boolean mainActivity, boolean isDocReader) {
        int maskColor;

        if (isDocReader) {
            maskColor = context.getResources().getColor(R.color.regMaskBackground);
            if (DocumentReader.Instance().customization().getBackgroundMaskColor() != null) {
                try {
                    maskColor = Color.parseColor(DocumentReader.Instance().customization().getBackgroundMaskColor());
                } catch (Exception e) {
                    DocumentReader.Instance().LOG.d(e);
                }
            }
        } else {
            if (mainActivity) {
                maskColor = Color.BLACK;
                String color = DocumentReader.Instance().customization().getBackgroundMaskColor();
                if (color != null && !color.isEmpty()) {
                    try {
                        maskColor = Color.parseColor(color);
                    } catch (Exception e) {
                        DocumentReader.Instance().LOG.d(e);
                    }
                }
            } else {
                maskColor = Color.TRANSPARENT;
            }
        }

        return maskColor;
    }

    /**
     * Non-positive and missing offsets both collapse to 0.
     */
    static int getCameraFrameOffsetWidth() {
        int offsetWidth = DocumentReader.Instance().customization().getCameraFrameOffsetWidth() != null && DocumentReader.Instance().customization().getCameraFrameOffsetWidth() > 0 ?
                DocumentReader.Instance().customization().getCameraFrameOffsetWidth() : 0;
        return offsetWidth;
    }

    static SpannableString getCustomLabelStatus() {
        return DocumentReader.Instance().customization().getCustomLabelStatus();
    }

    /**
     * Same non-negative rule as the other position multipliers, with -1 as the fallback.
     */
    static double getCustomStatusPositionMultiplier() {
        return DocumentReader.Instance().customization().getCustomStatusPositionMultiplier() != null &&
                DocumentReader.Instance().customization().getCustomStatusPositionMultiplier() >= 0 ?
                DocumentReader.Instance().customization().getCustomStatusPositionMultiplier() : -1;
    }

    /**
     * Unlike the other multipliers, the fallback here is 1 rather than -1.
     */
    static double getLivenessAnimationPositionMultiplier() {
        return DocumentReader.Instance().customization().getLivenessAnimationPositionMultiplier() != null && DocumentReader.Instance().customization().getLivenessAnimationPositionMultiplier() >= 0 ?
                DocumentReader.Instance().customization().getLivenessAnimationPositionMultiplier() : 1;
    }

    static ImageView.ScaleType getLivenessAnimationImageScaleType() {
        ImageView.ScaleType type = ImageView.ScaleType.CENTER_INSIDE;
        ImageView.ScaleType imageType = DocumentReader.Instance().customization().getLivenessAnimationImageScaleType();

        if (imageType != null)
            type = imageType;

        return type;
    }

    static Matrix getLivenessAnimationImageMatrix() {
        return DocumentReader.Instance().customization().getLivenessAnimationImageMatrix();
    }

    /**
     * The custom multiplier must lie in 0..2 inclusive. For example, 2.5 or -0.1 gives -1.
     */
    static double getCameraPreviewVerticalPositionMultiplier() {
        return DocumentReader.Instance().customization().getCameraPreviewVerticalPositionMultiplier() != null &&
                DocumentReader.Instance().customization().getCameraPreviewVerticalPositionMultiplier() >= 0 &&
                DocumentReader.Instance().customization().getCameraPreviewVerticalPositionMultiplier() <= 2 ?
                DocumentReader.Instance().customization().getCameraPreviewVerticalPositionMultiplier() : -1;
    }

    /**
     * On a WP35 device running the FullAuth scenario, 1.4 is returned before the customization is
     * consulted, so a custom value has no effect there. Otherwise a custom value in 0..2 wins, and
     * the fallback is -1 on the main screen and 1 elsewhere.
     */
    static double getCameraFrameVerticalPositionMultiplier(boolean mainActivity, DocumentReaderScenario documentReaderScenario) {
        if (documentReaderScenario != null && documentReaderScenario.name.equals("FullAuth")) {
            if (CameraUtil.isWP35Device()) {
                return 1.4f;
            }
        }

        double defaultMultiplier = mainActivity ? -1 : 1 ;
        if (DocumentReader.Instance().customization().getCameraFrameVerticalPositionMultiplier() != null &&
                DocumentReader.Instance().customization().getCameraFrameVerticalPositionMultiplier() >= 0 &&
                DocumentReader.Instance().customization().getCameraFrameVerticalPositionMultiplier() <= 2) {
            return DocumentReader.Instance().customization().getCameraFrameVerticalPositionMultiplier();
        }
        return defaultMultiplier;
    }

    /**
     * Custom values in 0..2 pass and anything else gives -1. The landscape variant below follows
     * the same rule.
     */
    static double getActivityIndicatorPortraitPositionMultiplier() {
        return DocumentReader.Instance().customization().getActivityIndicatorPortraitPositionMultiplier() != null &&
                DocumentReader.Instance().customization().getActivityIndicatorPortraitPositionMultiplier() >= 0 &&
                DocumentReader.Instance().customization().getActivityIndicatorPortraitPositionMultiplier() <= 2 ?
                DocumentReader.Instance().customization().getActivityIndicatorPortraitPositionMultiplier() : -1;
    }

    static double getActivityIndicatorLandscapePositionMultiplier() {
        return DocumentReader.Instance().customization().getActivityIndicatorLandscapePositionMultiplier() != null &&
                DocumentReader.Instance().customization().getActivityIndicatorLandscapePositionMultiplier() >= 0 &&
                DocumentReader.Instance().customization().getActivityIndicatorLandscapePositionMultiplier() <= 2 ?
                DocumentReader.Instance().customization().getActivityIndicatorLandscapePositionMultiplier() : -1;
    }

    /**
     * Resolution order: a frameSize of "max" returns 0, then a positive custom ratio, then on the
     * main screen the scenario's positive double-page-spread ratio, then a "document" frame size
     * returns 1.59, then the scenario's own positive landscape ratio, and finally 1.59. For
     * example, a non-main screen with frameSize "id" and a scenario ratio of 0 ends at 1.59.
     */
    static double getCameraFrameLandscapeAspectRatio(String frameSize, boolean mainActivity, DocumentReaderScenario documentReaderScenario) {
        if(frameSize.equals("max"))
            return 0;
        if (DocumentReader.Instance().customization().getCameraFrameLandscapeAspectRatio() != null &&
                DocumentReader.Instance().customization().getCameraFrameLandscapeAspectRatio() > 0) {
            return DocumentReader.Instance().customization().getCameraFrameLandscapeAspectRatio();
        } else {
            if (mainActivity && documentReaderScenario.frameKWHDoublePageSpreadLandscape > 0) {
                return documentReaderScenario.frameKWHDoublePageSpreadLandscape;
            } else if (frameSize.equals("document")) {
                return 1.59;
            } else {
                if (documentReaderScenario.frameKWHLandscape > 0) {
                    return documentReaderScenario.frameKWHLandscape;
                } else {
                    return 1.59;
                }
            }
        }
    }

    /**
     * Same resolution order as the landscape ratio, but it uses the scenario's portrait fields and
     * falls back to 1.42.
     */
    static double getCameraFramePortraitAspectRatio(String frameSize, boolean mainActivity, DocumentReaderScenario documentReaderScenario){
        if(frameSize.equals("max"))
            return 0;
        if (DocumentReader.Instance().customization().getCameraFramePortraitAspectRatio() != null &&
                DocumentReader.Instance().customization().getCameraFramePortraitAspectRatio() > 0) {
            return DocumentReader.Instance().customization().getCameraFramePortraitAspectRatio();
        } else {
            if (mainActivity && documentReaderScenario.frameKWHDoublePageSpreadPortrait > 0) {
                return documentReaderScenario.frameKWHDoublePageSpreadPortrait;
            } else if (frameSize.equals("document")) {
                return 1.42;
            } else {
                if (documentReaderScenario.frameKWHPortrait > 0) {
                    return documentReaderScenario.frameKWHPortrait;
                } else {
                    return 1.42;
                }
            }
        }
    }

    /**
     * The default radius is 40 on the main screen and 10 elsewhere. A custom value of 0 is
     * accepted and gives square corners, while negative values are ignored.
     */
    static float getCameraFrameCornerRadius(boolean mainActivity) {
        float cornerRadius = mainActivity ? (float) 40.0 : (float) 10.0;

        Float cornerRadiusCustom = DocumentReader.Instance().customization().getCameraFrameCornerRadius();
        if (cornerRadiusCustom != null &&
                cornerRadiusCustom >= 0) {
            cornerRadius = cornerRadiusCustom;
        }
        return cornerRadius;
    }

    /**
     * Round line caps are used unless a cap is customized.
     */
    static Paint.Cap getCameraFrameLineCap() {
        Paint.Cap lineCap = Paint.Cap.ROUND;
        Paint.Cap lineCapCustomization = DocumentReader.Instance().customization().getCameraFrameLineCap();
        if(lineCapCustomization != null) {
            lineCap = lineCapCustomization;
        }
        return lineCap;
    }

    /**
     * The default drawable depends on the screen: reg_flash_on2 on the main screen and
     * reg_flash_on elsewhere. The torch-off, close, multipage, capture and camera-switch drawables
     * below follow the same pattern, and a custom drawable replaces the default.
     */
    static Drawable getTorchImageOnDrawable(Context context, boolean mainActivity){
        Drawable turnOn = ResourcesCompat.getDrawable(context.getResources(), mainActivity ? com.ralnevio.common.R.drawable.reg_flash_on2 : com.ralnevio.common.R.drawable.reg_flash_on, null);

        Drawable turnOnCustomization = DocumentReader.Instance().customization().getTorchImageOnDrawable();
        if(turnOnCustomization != null) {
            turnOn = turnOnCustomization;
        }

        return turnOn;
    }

    static Drawable getTorchImageOffDrawable(Context context, boolean mainActivity) {
        Drawable turnOff = ResourcesCompat.getDrawable(context.getResources(), mainActivity ? com.ralnevio.common.R.drawable.reg_flash_off2 : com.ralnevio.common.R.drawable.reg_flash_off, null);

        Drawable turnOffCustomization = DocumentReader.Instance().customization().getTorchImageOffDrawable();
        if(turnOffCustomization != null){
            turnOff = turnOffCustomization;
        }

        return turnOff;
    }

    static Drawable getCloseButtonDrawable(Context context, boolean mainActivity){
        Drawable closeButton = ResourcesCompat.getDrawable(context.getResources(), mainActivity ? R.drawable.reg_ic_close_black : com.ralnevio.common.R.drawable.reg_close, null);

        Drawable closeButtonCustomization = DocumentReader.Instance().customization().getCloseButtonDrawable();
        if(closeButtonCustomization != null){
            closeButton = closeButtonCustomization;
        }

        return closeButton;
    }


    static Drawable getMultipageButtonDrawable(Context context, boolean mainActivity){
        Drawable multipageButton = ResourcesCompat.getDrawable(context.getResources(), mainActivity ? R.drawable.reg_skip_arrow : R.drawable.reg_skip_page, null);

        Drawable multipageButtonCustomization = DocumentReader.Instance().customization().getMultipageButtonDrawable();
        if(multipageButtonCustomization != null){
            multipageButton = multipageButtonCustomization;
        }

        return multipageButton;
    }

    static Drawable getCaptureButtonDrawable(Context context, boolean mainActivity) {
        Drawable captureButton = ResourcesCompat.getDrawable(context.getResources(), mainActivity ? com.ralnevio.common.R.drawable.reg_capture_selector : com.ralnevio.common.R.drawable.reg_capture_activity_camera, null);

        Drawable captureButtonCustomization = DocumentReader.Instance().customization().getCaptureButtonDrawable();
        if(captureButtonCustomization != null){
            captureButton = captureButtonCustomization;
        }

        return captureButton;
    }

    /**
     * Loads the default through Resources.getDrawable directly rather than ResourcesCompat. The
     * default is the same on every screen, and the expand button below works the same way.
     */
    static Drawable getChangeFrameCollapseButtonDrawable(Context context) {
        Drawable collapseButton = context.getResources().getDrawable(com.ralnevio.common.R.drawable.reg_collapse_frame);

        Drawable collapseButtonCustomization = DocumentReader.Instance().customization().getChangeFrameCollapseButtonDrawable();
        if(collapseButtonCustomization != null){
            collapseButton = collapseButtonCustomization;
        }

        return collapseButton;
    }

    static Drawable getChangeFrameExpandButtonDrawable(Context context) {
        Drawable expandButton = context.getResources().getDrawable(com.ralnevio.common.R.drawable.reg_expand_frame);

        Drawable expandButtonCustomization = DocumentReader.Instance().customization().getChangeFrameExpandButtonDrawable();
        if(expandButtonCustomization != null){
            expandButton = expandButtonCustomization;
        }

        return expandButton;
    }

    static Drawable getCameraSwitchButtonDrawable(Context context, boolean mainActivity) {
        Drawable cameraSwitchButton = ResourcesCompat.getDrawable(context.getResources(), mainActivity ? com.ralnevio.common.R.drawable.reg_camera_swap2 : com.ralnevio.common.R.drawable.reg_camera_swap, null);

        Drawable cameraSwitchButtonCustomization = DocumentReader.Instance().customization().getCameraSwitchButtonDrawable();
        if(cameraSwitchButtonCustomization != null){
            cameraSwitchButton = cameraSwitchButtonCustomization;
        }

        return cameraSwitchButton;
    }

    /**
     * The resource default is already in pixels. A positive custom toolbar size is taken as dp and
     * converted, so 56 dp at density 2.0 gives 112 px.
     */
    static float getToolbarSize(Context context, boolean mainActivity) {
        float toolbarSize = context.getResources().getDimension(mainActivity ? com.ralnevio.common.R.dimen.reg_img_button_big_size : com.ralnevio.common.R.dimen.reg_img_button_size);

        float toolbarSizeCustomization = 0;
        // The null check comes before unboxing, so a missing size leaves the resource dimension in
        // place instead of failing.
        if (DocumentReader.Instance().customization().getToolbarSize() != null) {
            toolbarSizeCustomization = DocumentReader.Instance().customization().getToolbarSize();
        }
        if (toolbarSizeCustomization > 0) {
            toolbarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DocumentReader.Instance().customization().getToolbarSize(),
                    context.getResources().getDisplayMetrics());
        }

        return toolbarSize;
    }

    /**
     * Returned as is, possibly null.
     */
    static JSONObject getUiCustomizationLayer() {
        return DocumentReader.Instance().customization().getUiCustomizationLayer();
    }

    /**
     * The default preview background is the regMaskBackground resource on the main screen and
     * black elsewhere. A valid custom string overrides either.
     */
    static int getCameraPreviewBackgroundColor(Context context, boolean mainActivity) {
        int previewBackgroundColor;

        if (mainActivity) {
            previewBackgroundColor = context.getResources().getColor(R.color.regMaskBackground);
        } else {
            previewBackgroundColor = Color.BLACK;
        }

        String color = DocumentReader.Instance().customization().getCameraPreviewBackgroundColor();
        if (color != null && !color.isEmpty()) {
            try {
                previewBackgroundColor = Color.parseColor(color);
            } catch (Exception e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        return previewBackgroundColor;
    }

    /**
     * Looks up a keyed color in the customization map and returns 0 when the key is absent, so a
     * caller cannot tell a missing entry from a color whose value is 0.
     */
    static long getColor(CustomizationColor key, Resources res) {
        Map<CustomizationColor, Long> colors = DocumentReader.Instance().customization().getColors();
        Long value = colors.get(key);
        if (value == null) {
            return 0;
        }
        return getColorValue(res, value);
    }

    // The stored value is either a color resource id or a raw color value
    private static long getColorValue(Resources res, long value) {
        // The long is narrowed to int before the lookup. A stored color such as 0xFF00FF00 becomes
        // a negative int that is not a color resource id, so the lookup throws and the raw long is
        // returned.
        int resId = (int) value;
        try {
            // A valid id of another resource type, such as a drawable, also returns the raw value
            // rather than resolving it.
            if (res.getResourceTypeName(resId).equals("color")) {
                return res.getColor(resId);
            } else {
                return value;
            }
        } catch (Resources.NotFoundException e) {
            return value;
        }
    }

    /**
     * Only a positive size is applied. TextView.setTextSize(float) treats the value as sp. Null
     * views or contexts return at once, and the view's current size stays unchanged when no entry
     * exists.
     */
    static void setTextFontSize(CustomizationFont key, Context context, TextView textView){
        if(textView == null || context == null){
            return;
        }

        Map<CustomizationFont, Integer> fontSizes = DocumentReader.Instance().customization().getFontSizes();
        Integer value = fontSizes.get(key);
        if (value != null && value > 0) {
            textView.setTextSize(value);
        }
    }

    /**
     * A Typeface object stored for the key takes priority over a font resource id. The id is used
     * only when no Typeface is stored and the id is non-zero.
     */
    static void setTextFont(CustomizationFont key, Context context, TextView textView){
        if(textView == null || context == null){
            return;
        }
        Map<CustomizationFont, Typeface> typeFaces = DocumentReader.Instance().customization().getTypeFaces();
        Typeface typeface = typeFaces.get(key);
        if (typeface != null) {
            textView.setTypeface(typeface);
        } else {
            Map<CustomizationFont, Integer> fonts = DocumentReader.Instance().customization().getFonts();
            Integer font = fonts.get(key);
            if (font != null && font != 0) {
                // ResourcesCompat.getFont throws for an id that is not a font, and the catch
                // leaves the view's current typeface unchanged.
                try {
                    Typeface fontResource = ResourcesCompat.getFont(context, font);
                    textView.setTypeface(fontResource);
                } catch (Exception e) {
                    //ignored
                }
            }
        }
    }

    /**
     * Returns defaultImage, which may itself be null, when the map has no drawable for the key.
     */
    static Drawable getImage(CustomizationImage key, Drawable defaultImage) {
        Map<CustomizationImage, Drawable> images = DocumentReader.Instance().customization().getImages();
        Drawable value = images.get(key);
        if (value == null) {
            return defaultImage;
        } else return value;
    }

    /**
     * Maps the listed numeric page types to document drawables. Any other value, including 0 and
     * 3, falls through to reg_id_front.
     */
    static int getDocImage(int docType) {
        int docImage = R.drawable.reg_id_front;
        switch (docType) {
            case 1:
                docImage = R.drawable.reg_passport_single;
                break;
            case 2:
                docImage = R.drawable.reg_passport_full;
                break;
            case 4:
                docImage = R.drawable.reg_id_front_mrz;
                break;
            case 5:
                docImage = R.drawable.reg_id_back;
                break;
            case 6:
                docImage = R.drawable.reg_id_back_mrz;
                break;
            case 7:
                docImage = R.drawable.reg_id_back_barcode;
                break;
            case 8:
                docImage = R.drawable.reg_id_back_mrz_barcode;
                break;
            case 9:
                docImage = R.drawable.reg_bank_card_front;
                break;
            case 10:
                docImage = R.drawable.reg_bank_card_back;
                break;
        }
        return docImage;
    }
}
