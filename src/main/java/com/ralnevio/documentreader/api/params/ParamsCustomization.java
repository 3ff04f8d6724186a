/*
 * Holds the appearance settings for a camera scanning screen and the views that follow it: string
 * colors, sizes, position multipliers, fonts, drawables with their matrices and scale types,
 * visibility flags, and enum-keyed maps of colors, fonts, font sizes, typefaces and images. Reads
 * go through public getters. Every setter of the outer class is package-private, so code outside
 * the package changes values through edit(), which returns a CustomizationEditor. The editor
 * copies the current state into a freshly constructed instance and stages changes there, and
 * apply() copies that whole staged state back field by field. A null in a boxed field means no
 * value was chosen, while several fields start with fixed defaults instead.
 */
package com.ralnevio.documentreader.api.params;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.R;
import com.ralnevio.documentreader.api.enums.CustomizationColor;
import com.ralnevio.documentreader.api.enums.CustomizationFont;
import com.ralnevio.documentreader.api.enums.CustomizationImage;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Most fields are boxed so that null can stand for an unset value. The primitive boolean flags
 * always hold a value: four start true and mShowHelpAnimation starts false.
 */
public class ParamsCustomization {
    /**
     * The JSON layer is stored and returned by reference, and nothing in this class reads its
     * contents, so edits to the object after it is set are seen by every holder.
     */
    private JSONObject mUiCustomizationLayer;

    //scanning
    private Integer mActivityIndicatorSize;
    /**
     * Portrait and landscape keep separate values, and each stays null until set. Their setters
     * declare only a lower bound of 0, and that bound is not enforced when the code runs.
     */
    private Float mActivityIndicatorPortraitPositionMultiplier;
    private Float mActivityIndicatorLandscapePositionMultiplier;
    /**
     * The scalar colors are kept as strings and handed on unparsed, with no format check here,
     * unlike the colors map further down, which holds long values.
     */
    private String mActivityIndicatorColor;
    /**
     * Starts true, as do mShowBackgroundMask, mShowNextPageAnimation and
     * mShowResultStatusMessages, so these parts show unless switched off.
     */
    private boolean mShowStatusMessages = true;
    private Float mStatusPositionMultiplier;
    private String mStatusTextColor;
    private String mStatusBackgroundColor;
    /**
     * Null until set. Its setter declares a range of 8 to 24, which is an annotation only, so a
     * value such as 40 would still be stored.
     */
    private Integer mStatusTextSize;
    private Typeface mStatusTextFont;
    private String mTintColor;
    private Float mToolbarSize;
    /**
     * Together with the preview multiplier below, set through a setter whose declared range runs
     * from 0 to 2.
     */
    private Float mCameraFrameVerticalPositionMultiplier;
    private Float mCameraPreviewVerticalPositionMultiplier;
    private String cameraPreviewBackgroundColor;

    /**
     * The default and active frame colors are independent strings, and either may stay null while
     * the other is set.
     */
    private String mCameraFrameDefaultColor;
    private String mCameraFrameActiveColor;
    /**
     * The image, its Matrix and its ScaleType are set and copied as three separate values, so
     * replacing the drawable leaves an earlier matrix and scale type in place.
     */
    private Drawable mBorderBackgroundImage;
    private Matrix mBorderBackgroundImageMatrix;
    private ImageView.ScaleType mBorderBackgroundImageScaleType;
    /**
     * Read and written through getCameraFrameOffsetWidth and setCameraFrameOffsetWidth. The setter
     * declares a lower bound of 0.
     */
    private Integer mCameraFrameWidthOffset;

    /**
     * Both aspect ratios stay null until set, and their setters declare only a lower bound of 0.
     */
    private Float mCameraFrameLandscapeAspectRatio;
    private Float mCameraFramePortraitAspectRatio;
    /**
     * Its setter declares a range of 0 to 25. Null until set.
     */
    private Integer mCameraFrameBorderWidth;
    /**
     * Starts at 25, which lies inside the 5 to 100 range declared on its setter. This is why the
     * getter can be marked non-null for a fresh instance.
     */
    private Integer mCameraFrameLineLength = 25;
    /**
     * Defaults to Paint.Cap.ROUND. Its setter carries no nullness annotation and stores whatever
     * cap it is given.
     */
    private Paint.Cap cameraFrameLineCap = Paint.Cap.ROUND;
    /**
     * Null until set, even though its setter is marked non-null with a lower bound of 0.
     */
    private Float mCameraFrameCornerRadius;
    /**
     * Starts at 0. Its setter accepts null, so the getter is marked nullable even though a fresh
     * instance returns 0.
     */
    private Integer mCameraFrameShapeType = 0;

    /**
     * Read and written as the custom label status through getCustomLabelStatus and
     * setCustomLabelStatus. The SpannableString is held by reference.
     */
    private SpannableString mCustomLabelValue;
    /**
     * Starts at -1.0f, which is below the lower bound of 0 declared on its setter, so the initial
     * value differs from any in-range value a caller would pass.
     */
    private Float mCustomStatusPositionMultiplier = -1.0f;

    private String mBackgroundMaskColor;
    /**
     * Null until set. Its setter declares a range of 0 to 1.
     */
    private Float mBackgroundMaskAlpha;
    private boolean mShowBackgroundMask = true;

    //next page
    private String mMultipageButtonText;
    private String mMultipageButtonTextColor;
    /**
     * Its setter declares a range of 8 to 30, wider than the 8 to 24 used for the status text
     * sizes.
     */
    private Integer mMultipageButtonTextSize;
    private Typeface mMultipageButtonTextFont;
    private String mMultipageButtonBackgroundColor;
    /**
     * The front and back animation images each come with their own Matrix and ScaleType, which are
     * copied independently of the drawable.
     */
    private Drawable mMultipageAnimationFrontImage;
    private Matrix mMultipageAnimationFrontImageMatrix;
    private ImageView.ScaleType mMultipageAnimationFrontImageScaleType;
    private Drawable mMultipageAnimationBackImage;
    private Matrix mMultipageAnimationBackImageMatrix;

    /**
     * Both delays start at 0.0f and are written only through setters that take a primitive float,
     * so these Float fields never hold null and their getters never return null.
     */
    private Float mNextPageAnimationStartDelay = 0.0f;
    private Float mNextPageAnimationEndDelay = 0.0f;
    private ImageView.ScaleType mMultipageAnimationBackImageScaleType;
    private boolean mShowNextPageAnimation = true;

    //liveness check
    private Drawable mLivenessAnimationImage;
    private Matrix mLivenessAnimationImageMatrix;
    private ImageView.ScaleType mLivenessAnimationImageScaleType;
    /**
     * Starts at 1.0f, inside the 0 to 2 range declared on its setter, so the getter can be marked
     * non-null.
     */
    private Float mCustomLivenessPositionMultiplier = 1.0f;

    //help
    private Drawable mHelpAnimationImage;
    private Matrix mHelpAnimationImageMatrix;
    private ImageView.ScaleType mHelpAnimationImageScaleType;
    /**
     * Uses the Java default of false, unlike the other visibility flags, which start true.
     */
    private boolean mShowHelpAnimation;

    //result
    private String mResultStatus;
    private String mStatus;
    /**
     * The result-status fields below are read through deprecated getters, yet copy still carries
     * each of them through edit and apply.
     */
    private boolean mShowResultStatusMessages = true;
    private Float mResultStatusPositionMultiplier;
    private String mResultStatusTextColor;
    private String mResultStatusBackgroundColor;
    private Integer mResultStatusTextSize;
    private Typeface mResultStatusTextFont;

    //torch button
    private Drawable torchButtonOnImageDrawable;
    /**
     * On and off images are separate drawables, and either may be null while the other is set.
     */
    private Drawable torchButtonOffImageDrawable;

    //close button
    private Drawable closeButtonDrawable;
    // next page button
    private Drawable multipageButtonDrawable;
    //capture button
    private Drawable captureButtonImageDrawable;
    //expand button
    private Drawable changeFrameButtonExpandImageDrawable;
    //collapse button
    private Drawable changeFrameButtonCollapseImageDrawable;
    //camera switch button
    private Drawable cameraSwitchButtonImage;

    /**
     * The defaults that setDefaultValues places here are color resource ids widened to long, not
     * packed color values.
     */
    private HashMap<CustomizationColor, Long> colors = new HashMap<>();
    /**
     * Fonts and font sizes share the CustomizationFont key type, but they live in separate maps
     * and are replaced separately.
     */
    private HashMap<CustomizationFont, Integer> fonts = new HashMap<>();
    private HashMap<CustomizationFont, Integer> fontSizes = new HashMap<>();
    private HashMap<CustomizationFont, Typeface> typefaces = new HashMap<>();
    /**
     * Unlike the other four maps, setImages stores the map it is passed rather than a copy, so
     * after the editor's constructor and after apply both instances share one images map.
     */
    private HashMap<CustomizationImage, Drawable> images = new HashMap<>();


    /**
     * Every instance, including the temporary one each editor builds, gets the color defaults
     * before anything is copied in.
     */
    public ParamsCustomization() {
        setDefaultValues();
    }

    /**
     * Fills only the colors map, with eight RFID screen entries. The fonts, font sizes, typefaces
     * and images maps start empty. Each value is an int resource id cast to long, taken from this
     * library's R class or from android.R.
     */
    private void setDefaultValues() {
        colors.put(CustomizationColor.RFID_PROCESSING_SCREEN_BACKGROUND, (long) R.color.regRfidBackground);
        colors.put(CustomizationColor.RFID_PROCESSING_SCREEN_HINT_LABEL_BACKGROUND, (long) android.R.color.white);
        colors.put(CustomizationColor.RFID_PROCESSING_SCREEN_HINT_LABEL_TEXT, (long) android.R.color.black);
        colors.put(CustomizationColor.RFID_PROCESSING_SCREEN_PROGRESS_LABEL_TEXT, (long) R.color.blackText);
        colors.put(CustomizationColor.RFID_PROCESSING_SCREEN_PROGRESS_BAR, (long) R.color.blackText);
        colors.put(CustomizationColor.RFID_PROCESSING_SCREEN_LOADING_BAR, (long) R.color.blackText);
        colors.put(CustomizationColor.RFID_PROCESSING_SCREEN_PROGRESS_BAR_BACKGROUND, (long) android.R.color.transparent);
        colors.put(CustomizationColor.RFID_PROCESSING_SCREEN_RESULT_LABEL_TEXT, (long) R.color.regRfidText);
    }

    /**
     * Takes a primitive float, which is autoboxed into the Float field. This is what keeps the
     * field from ever being null.
     */
    void setNextPageAnimationStartDelay(float nextPageAnimationStartDelay) {
        this.mNextPageAnimationStartDelay = nextPageAnimationStartDelay;
    }

    void setNextPageAnimationEndDelay(float nextPageAnimationEndDelay) {
        this.mNextPageAnimationEndDelay = nextPageAnimationEndDelay;
    }

    /**
     * Stores a shallow copy, so later puts on the caller's map do not reach this instance. The
     * keys and values themselves are shared. The argument replaces every existing entry, including
     * the defaults, rather than merging with them. Passing null makes the HashMap constructor
     * throw a NullPointerException.
     */
    void setColors(@NonNull HashMap<CustomizationColor, Long> colors) {
        this.colors = new HashMap<>(colors);
    }

    /**
     * Same copy-on-set rule as setColors: existing entries are discarded, and a null map makes the
     * HashMap constructor throw.
     */
    void setFonts(@NonNull HashMap<CustomizationFont, Integer> fonts) {
        this.fonts = new HashMap<>(fonts);
    }

    void setFontSizes(@NonNull HashMap<CustomizationFont, Integer> fontSizes) {
        this.fontSizes = new HashMap<>(fontSizes);
    }

    /**
     * The Typeface values are shared with the caller's map. Only the map container is new.
     */
    void setTypefaces(@NonNull HashMap<CustomizationFont, Typeface> typefaces) {
        this.typefaces = new HashMap<>(typefaces);
    }

    /**
     * Each call returns a new editor with its own snapshot. Two editors opened on the same
     * instance stage changes independently, and whichever calls apply() last overwrites every
     * field the other wrote.
     */
    @NonNull
    public CustomizationEditor edit() {
        return new CustomizationEditor(this);
    }

    /**
     * Returns the boxed field, which is never null because of its float-only setter and non-null
     * initializer.
     */
    public Float getNextPageAnimationStartDelay() {
        return mNextPageAnimationStartDelay;
    }

    public Float getNextPageAnimationEndDelay() {
        return mNextPageAnimationEndDelay;
    }

    public boolean isShowBackgroundMask() {
        return mShowBackgroundMask;
    }

    public boolean isShowHelpAnimation() {
        return mShowHelpAnimation;
    }

    public boolean isShowStatusMessages() {
        return mShowStatusMessages;
    }

    public boolean isShowNextPageAnimation() {
        return mShowNextPageAnimation;
    }

    /**
     * Kept readable because copy reads it. The deprecated value still travels through edit and
     * apply like any current setting.
     */
    @Deprecated
    public boolean isShowResultStatusMessages() {
        return mShowResultStatusMessages;
    }

    @Nullable
    public Integer getStatusTextSize() {
        return mStatusTextSize;
    }

    @Deprecated
    @Nullable
    public Integer getResultStatusTextSize() {
        return mResultStatusTextSize;
    }

    @Nullable
    public String getBackgroundMaskColor() {
        return mBackgroundMaskColor;
    }

    @Deprecated
    @Nullable
    public Float getResultStatusPositionMultiplier() {
        return mResultStatusPositionMultiplier;
    }

    @Nullable
    public Float getStatusPositionMultiplier() {
        return mStatusPositionMultiplier;
    }

    @Nullable
    public Float getToolbarSize() {
        return mToolbarSize;
    }

    @Deprecated
    @Nullable
    public String getResultStatusTextColor() {
        return mResultStatusTextColor;
    }

    @Nullable
    public String getStatusTextColor() {
        return mStatusTextColor;
    }

    @Nullable
    public Float getCameraFrameVerticalPositionMultiplier() {
        return mCameraFrameVerticalPositionMultiplier;
    }

    @Nullable
    public Float getCameraPreviewVerticalPositionMultiplier() {
        return mCameraPreviewVerticalPositionMultiplier;
    }

    @Nullable
    public Float getActivityIndicatorPortraitPositionMultiplier() {
        return mActivityIndicatorPortraitPositionMultiplier;
    }

    @Nullable
    public Float getActivityIndicatorLandscapePositionMultiplier() {
        return mActivityIndicatorLandscapePositionMultiplier;
    }

    /**
     * Returns -1.0f until a value is set, because of the field initializer.
     */
    @NonNull
    public Float getCustomStatusPositionMultiplier() {
        return mCustomStatusPositionMultiplier;
    }

    /**
     * Returns 1.0f until a value is set.
     */
    @NonNull
    public Float getLivenessAnimationPositionMultiplier() {
        return mCustomLivenessPositionMultiplier;
    }

    @Deprecated
    @Nullable
    public String getResultStatusBackgroundColor() {
        return mResultStatusBackgroundColor;
    }

    @Nullable
    public String getStatusBackgroundColor() {
        return mStatusBackgroundColor;
    }

    @Deprecated
    @Nullable
    public String getResultStatus() {
        return mResultStatus;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    public Drawable getMultipageAnimationFrontImage() {
        return mMultipageAnimationFrontImage;
    }

    @Nullable
    public Matrix getMultipageAnimationFrontImageMatrix() {
        return mMultipageAnimationFrontImageMatrix;
    }

    @Nullable
    public Drawable getMultipageAnimationBackImage() {
        return mMultipageAnimationBackImage;
    }

    @Nullable
    public Matrix getMultipageAnimationBackImageMatrix() {
        return mMultipageAnimationBackImageMatrix;
    }

    @Nullable
    public Matrix getLivenessAnimationImageMatrix() {
        return mLivenessAnimationImageMatrix;
    }

    @Nullable
    public Matrix getHelpAnimationImageMatrix() {
        return mHelpAnimationImageMatrix;
    }

    /**
     * The scale type getters carry no nullness annotation, and each returns null until its setter
     * is called.
     */
    public ImageView.ScaleType getMultipageAnimationFrontImageScaleType() {
        return mMultipageAnimationFrontImageScaleType;
    }

    public ImageView.ScaleType getMultipageAnimationBackImageScaleType() {
        return mMultipageAnimationBackImageScaleType;
    }

    public ImageView.ScaleType getLivenessAnimationImageScaleType() {
        return mLivenessAnimationImageScaleType;
    }

    public ImageView.ScaleType getHelpAnimationImageScaleType() {
        return mHelpAnimationImageScaleType;
    }

    @Nullable
    public String getMultipageButtonTextColor() {
        return mMultipageButtonTextColor;
    }

    @Nullable
    public Integer getMultipageButtonTextSize() {
        return mMultipageButtonTextSize;
    }

    @Nullable
    public Typeface getStatusTextFont() {
        return mStatusTextFont;
    }

    @Deprecated
    @Nullable
    public Typeface getResultStatusTextFont() {
        return mResultStatusTextFont;
    }

    @Nullable
    public Typeface getMultipageButtonTextFont() {
        return mMultipageButtonTextFont;
    }

    @Nullable
    public String getMultipageButtonText() {
        return mMultipageButtonText;
    }

    @Nullable
    public String getMultipageButtonBackgroundColor() {
        return mMultipageButtonBackgroundColor;
    }

    @Nullable
    public String getActivityIndicatorColor() {
        return mActivityIndicatorColor;
    }

    @Nullable
    public Integer getActivityIndicatorSize() {
        return mActivityIndicatorSize;
    }

    @Nullable
    public String getCameraFrameDefaultColor() {
        return mCameraFrameDefaultColor;
    }

    @Nullable
    public String getCameraFrameActiveColor() {
        return mCameraFrameActiveColor;
    }

    @Nullable
    public Drawable getBorderBackgroundImage() {
        return mBorderBackgroundImage;
    }

    @Nullable
    public Matrix getBorderBackgroundImageMatrix() {
        return mBorderBackgroundImageMatrix;
    }

    public ImageView.ScaleType getBorderBackgroundImageScaleType() {
        return mBorderBackgroundImageScaleType;
    }

    /**
     * Reads mCameraFrameWidthOffset, which is null until set.
     */
    @Nullable
    public Integer getCameraFrameOffsetWidth() {
        return mCameraFrameWidthOffset;
    }

    @Nullable
    public Float getCameraFrameLandscapeAspectRatio() {
        return mCameraFrameLandscapeAspectRatio;
    }

    /**
     * Returns ROUND unless setCameraFrameLineCap was called, and null if null was passed to that
     * setter.
     */
    public Paint.Cap getCameraFrameLineCap() {
        return cameraFrameLineCap;
    }

    @Nullable
    public Float getCameraFramePortraitAspectRatio() {
        return mCameraFramePortraitAspectRatio;
    }

    @Nullable
    public Integer getCameraFrameBorderWidth() {
        return mCameraFrameBorderWidth;
    }

    /**
     * Returns 25 unless the line length was changed.
     */
    @NonNull
    public Integer getCameraFrameLineLength() {
        return mCameraFrameLineLength;
    }

    @Nullable
    public Float getCameraFrameCornerRadius() {
        return mCameraFrameCornerRadius;
    }

    @Nullable
    public SpannableString getCustomLabelStatus() {
        return mCustomLabelValue;
    }

    @Nullable
    public String getCameraPreviewBackgroundColor() {
        return cameraPreviewBackgroundColor;
    }

    @Nullable
    public Drawable getTorchImageOnDrawable() {
        return torchButtonOnImageDrawable;
    }

    @Nullable
    public Drawable getTorchImageOffDrawable() {
        return torchButtonOffImageDrawable;
    }

    @Nullable
    public String getTintColor() {
        return mTintColor;
    }

    /**
     * Returns the stored JSONObject itself, so a caller's edits to it change what this instance
     * holds.
     */
    @Nullable
    public JSONObject getUiCustomizationLayer() {
        return mUiCustomizationLayer;
    }

    @Nullable
    public Drawable getCloseButtonDrawable() {
        return closeButtonDrawable;
    }

    @Nullable
    public Drawable getCaptureButtonDrawable() {
        return captureButtonImageDrawable;
    }

    @Nullable
    public Drawable getMultipageButtonDrawable() {
        return multipageButtonDrawable;
    }

    @Deprecated
    @Nullable
    public Drawable getChangeFrameExpandButtonDrawable() {
        return changeFrameButtonExpandImageDrawable;
    }

    @Deprecated
    @Nullable
    public Drawable getChangeFrameCollapseButtonDrawable() {
        return changeFrameButtonCollapseImageDrawable;
    }

    @Nullable
    public Drawable getCameraSwitchButtonDrawable() {
        return cameraSwitchButtonImage;
    }

    @Nullable
    public Drawable getLivenessAnimationImage() {
        return mLivenessAnimationImage;
    }

    @Nullable
    public Drawable getHelpAnimationImageDrawable() {
        return mHelpAnimationImage;
    }

    /**
     * Returns 0 for a fresh instance, and null only after null was passed to
     * setCameraFrameShapeType.
     */
    @Nullable
    public Integer getCameraFrameShapeType() {
        return mCameraFrameShapeType;
    }

    /**
     * Returns the internal map itself rather than a copy. A caller's put or remove changes this
     * instance at once, outside the editor's staged edit and apply flow, and a later apply()
     * overwrites such changes with the editor's snapshot.
     */
    @NonNull
    public HashMap<CustomizationColor, Long> getColors() {
        return colors;
    }

    @Nullable
    public Float getBackgroundMaskAlpha() {
        return mBackgroundMaskAlpha;
    }

    /**
     * Returns the live fonts map, with the same sharing and overwrite behaviour as getColors.
     */
    @NonNull
    public HashMap<CustomizationFont, Integer> getFonts() {
        return fonts;
    }

    /**
     * Returns the live font size map. Direct changes are lost on the next apply() from an editor
     * opened earlier.
     */
    @NonNull
    public HashMap<CustomizationFont, Integer> getFontSizes() {
        return fontSizes;
    }

    /**
     * Returns the live typeface map, which setTypefaces replaces with a copy on the next apply().
     */
    @NonNull
    public HashMap<CustomizationFont, Typeface> getTypeFaces() {
        return typefaces;
    }

    /**
     * Returns the images map object itself. Because setImages does not copy, this object may also
     * be held by an editor's temporary instance.
     */
    @NonNull
    public HashMap<CustomizationImage, Drawable> getImages() {
        return images;
    }

    /**
     * Like every setter here, it stores the value exactly as given. The range annotations on the
     * nearby setters are checked only by static analysis, never at run time.
     */
    void setActivityIndicatorColor(@Nullable String activityIndicatorColor) {
        this.mActivityIndicatorColor = activityIndicatorColor;
    }

    void setActivityIndicatorSize(@Nullable Integer activityIndicatorSize) {
        this.mActivityIndicatorSize = activityIndicatorSize;
    }

    /**
     * Called from copy with getBackgroundMaskAlpha(), which is null until an alpha is set. The
     * Float is stored without unboxing, so that null passes straight through.
     */
    void setBackgroundMaskAlpha(@FloatRange(from = 0, to = 1) @NonNull Float backgroundMaskAlpha) {
        this.mBackgroundMaskAlpha = backgroundMaskAlpha;
    }

    void setBackgroundMaskColor(@Nullable String backgroundMaskColor) {
        this.mBackgroundMaskColor = backgroundMaskColor;
    }

    void setCameraFrameActiveColor(@Nullable String cameraFrameActiveColor) {
        this.mCameraFrameActiveColor = cameraFrameActiveColor;
    }

    /**
     * The declared range is 0 to 25. A value outside it is still stored unchanged.
     */
    void setCameraFrameBorderWidth(@IntRange(from = 0, to = 25) @Nullable Integer cameraFrameBorderWidth) {
        this.mCameraFrameBorderWidth = cameraFrameBorderWidth;
    }

    /**
     * Like the alpha setter, copy can pass null here, and it is stored without unboxing.
     */
    void setCameraFrameCornerRadius(@FloatRange(from = 0) @NonNull Float cameraFrameCornerRadius) {
        this.mCameraFrameCornerRadius = cameraFrameCornerRadius;
    }

    void setCameraFrameDefaultColor(@Nullable String cameraFrameDefaultColor) {
        this.mCameraFrameDefaultColor = cameraFrameDefaultColor;
    }

    void setCameraFrameLineCap(Paint.Cap cap) {
        this.cameraFrameLineCap = cap;
    }

    /**
     * The declared range is 5 to 100. For example, passing 3 stores 3, since nothing clamps it.
     */
    void setCameraFrameLineLength(@IntRange(from = 5, to = 100) @NonNull Integer cameraFrameLineLength) {
        this.mCameraFrameLineLength = cameraFrameLineLength;
    }

    void setCameraFrameLandscapeAspectRatio(@FloatRange(from = 0) @Nullable Float cameraFrameLandscapeAspectRatio) {
        this.mCameraFrameLandscapeAspectRatio = cameraFrameLandscapeAspectRatio;
    }
    
    void setCameraFramePortraitAspectRatio(@FloatRange(from = 0) @Nullable Float cameraFramePortraitAspectRatio) {
        this.mCameraFramePortraitAspectRatio = cameraFramePortraitAspectRatio;
    }

    void setMultipageButtonText(@Nullable String multipageButtonText) {
        this.mMultipageButtonText = multipageButtonText;
    }

    void setMultipageButtonTextColor(@Nullable String multipageButtonTextColor) {
        this.mMultipageButtonTextColor = multipageButtonTextColor;
    }

    /**
     * The declared range is 8 to 30. The value is stored unclamped.
     */
    void setMultipageButtonTextSize(@IntRange(from = 8, to = 30) @Nullable Integer multipageButtonTextSize) {
        this.mMultipageButtonTextSize = multipageButtonTextSize;
    }

    void setMultipageButtonBackgroundColor(@Nullable String multipageButtonBackgroundColor) {
        this.mMultipageButtonBackgroundColor = multipageButtonBackgroundColor;
    }

    /**
     * Accepts null, which is the only way getCameraFrameShapeType can stop returning the initial
     * 0.
     */
    void setCameraFrameShapeType(@Nullable Integer shapeType) {
        this.mCameraFrameShapeType = shapeType;
    }

    void setStatusTextSize(@IntRange(from = 8, to = 24) @Nullable Integer statusTextSize) {
        this.mStatusTextSize = statusTextSize;
    }

    /**
     * Shares the 8 to 24 range declared for setStatusTextSize, but it writes the separate
     * result-status field.
     */
    void setResultStatusTextSize(@IntRange(from = 8, to = 24) @Nullable Integer resultStatusTextSize) {
        this.mResultStatusTextSize = resultStatusTextSize;
    }

    void setStatusTextFont(@Nullable Typeface statusTextFont) {
        this.mStatusTextFont = statusTextFont;
    }

    void setResultStatusTextFont(@Nullable Typeface resultStatusTextFont) {
        this.mResultStatusTextFont = resultStatusTextFont;
    }

    void setMultipageButtonTextFont(@Nullable Typeface multipageButtonTextFont) {
        this.mMultipageButtonTextFont = multipageButtonTextFont;
    }

    void setCameraFrameOffsetWidth(@IntRange(from = 0) @Nullable Integer cameraFrameOffsetWidth) {
        this.mCameraFrameWidthOffset = cameraFrameOffsetWidth;
    }

    void setResultStatusPositionMultiplier(@FloatRange(from = 0) @Nullable Float resultStatusPositionMultiplier) {
        this.mResultStatusPositionMultiplier = resultStatusPositionMultiplier;
    }

    void setStatusPositionMultiplier(@FloatRange(from = 0) @Nullable Float statusPositionMultiplier) {
        this.mStatusPositionMultiplier = statusPositionMultiplier;
    }

    void setToolbarSize(@Nullable Float toolbarSize) {
        this.mToolbarSize = toolbarSize;
    }

    void setResultStatusTextColor(@Nullable String resultStatusTextColor) {
        this.mResultStatusTextColor = resultStatusTextColor;
    }

    void setStatusTextColor(@Nullable String statusTextColor) {
        this.mStatusTextColor = statusTextColor;
    }
    
    /**
     * The declared range is 0 to 2, the same as for the camera preview and liveness multipliers.
     */
    void setCameraFrameVerticalPositionMultiplier(@FloatRange(from = 0, to = 2) @Nullable Float cameraFrameVerticalPositionMultiplier) {
        this.mCameraFrameVerticalPositionMultiplier = cameraFrameVerticalPositionMultiplier;
    }

    void setCameraPreviewVerticalPositionMultiplier(@FloatRange(from = 0, to = 2) @Nullable Float cameraPreviewVerticalPositionMultiplier) {
        this.mCameraPreviewVerticalPositionMultiplier = cameraPreviewVerticalPositionMultiplier;
    }

    void setActivityIndicatorPortraitPositionMultiplier(@FloatRange(from = 0) @Nullable Float activityIndicatorPositionMultiplier) {
        this.mActivityIndicatorPortraitPositionMultiplier = activityIndicatorPositionMultiplier;
    }

    void setActivityIndicatorLandscapePositionMultiplier(@FloatRange(from = 0) @Nullable Float activityIndicatorPositionMultiplier) {
        this.mActivityIndicatorLandscapePositionMultiplier = activityIndicatorPositionMultiplier;
    }

    /**
     * The declared lower bound is 0, while the field starts at -1.0f. When the source was never
     * set, copy passes that -1.0f through unchanged.
     */
    void setCustomStatusPositionMultiplier(@FloatRange(from = 0) @NonNull Float customStatusPositionMultiplier) {
        this.mCustomStatusPositionMultiplier = customStatusPositionMultiplier;
    }

    /**
     * The declared range is 0 to 2. It is always written by copy, so the 1.0f default travels into
     * the snapshot and back.
     */
    void setLivenessAnimationPositionMultiplier(@FloatRange(from = 0, to = 2) @NonNull Float customLivenessAnimationMultiplier) {
        this.mCustomLivenessPositionMultiplier = customLivenessAnimationMultiplier;
    }

    void setResultStatusBackgroundColor(@Nullable String resultStatusBackgroundColor) {
        this.mResultStatusBackgroundColor = resultStatusBackgroundColor;
    }

    void setStatusBackgroundColor(@Nullable String statusBackgroundColor) {
        this.mStatusBackgroundColor = statusBackgroundColor;
    }

    /**
     * Carries no nullness annotation and stores null as readily as a string, since copy passes the
     * possibly null deprecated value.
     */
    void setResultStatus(String resultStatus) {
        this.mResultStatus = resultStatus;
    }

    void setStatus(@Nullable String status) {
        this.mStatus = status;
    }

    void setTintColor(@Nullable String tintColor) {
        this.mTintColor = tintColor;
    }

    void setLivenessAnimationImage(@Nullable Drawable image) {
        this.mLivenessAnimationImage = image;
    }

    void setLivenessAnimationImageMatrix(@Nullable Matrix matrix) {
        this.mLivenessAnimationImageMatrix = matrix;
    }

    void setLivenessAnimationImageScaleType(ImageView.ScaleType scaleType) {
        this.mLivenessAnimationImageScaleType = scaleType;
    }

    void setTorchImageOnDrawable(@Nullable Drawable drawable) {
        this.torchButtonOnImageDrawable = drawable;
    }

    void setTorchImageOffDrawable(@Nullable Drawable drawable) {
        this.torchButtonOffImageDrawable = drawable;
    }

    void setMultipageAnimationFrontImage(@Nullable Drawable image) {
        this.mMultipageAnimationFrontImage = image;
    }

    void setMultipageAnimationFrontImageMatrix(@Nullable Matrix matrix) {
        this.mMultipageAnimationFrontImageMatrix = matrix;
    }

    void setMultipageAnimationFrontImageScaleType(ImageView.ScaleType scaleType) {
        this.mMultipageAnimationFrontImageScaleType = scaleType;
    }

    void setMultipageAnimationBackImage(@Nullable Drawable image) {
        this.mMultipageAnimationBackImage = image;
    }

    void setMultipageAnimationBackImageMatrix(@Nullable Matrix matrix) {
        this.mMultipageAnimationBackImageMatrix = matrix;
    }

    void setMultipageAnimationBackImageScaleType(ImageView.ScaleType scaleType) {
        this.mMultipageAnimationBackImageScaleType = scaleType;
    }

    void setCameraPreviewBackgroundColor(@Nullable String bgColor) {
        this.cameraPreviewBackgroundColor = bgColor;
    }

    void setHelpAnimationImageDrawable(@Nullable Drawable image) {
        this.mHelpAnimationImage = image;
    }

    void setHelpAnimationImageMatrix(@Nullable Matrix matrix) {
        this.mHelpAnimationImageMatrix = matrix;
    }

    void setHelpAnimationImageScaleType(ImageView.ScaleType scaleType) {
        this.mHelpAnimationImageScaleType = scaleType;
    }

    /**
     * Stores the JSONObject by reference, so the snapshot and the edited instance refer to one
     * object after edit and apply.
     */
    void setUiCustomizationLayer(@Nullable JSONObject uiCustomizationLayer) {
        this.mUiCustomizationLayer = uiCustomizationLayer;
    }

    void setShowResultStatusMessages(boolean showResultStatusMessages) {
        this.mShowResultStatusMessages = showResultStatusMessages;
    }

    /**
     * Writes the flag read by isShowStatusMessages. The result-status flag next to it is a
     * separate field.
     */
    void setShowStatusMessages(boolean showStatusMessages) {
        this.mShowStatusMessages = showStatusMessages;
    }

    void setShowBackgroundMask(boolean isShowBackgroundMask) {
        this.mShowBackgroundMask = isShowBackgroundMask;
    }

    void setCloseButtonDrawable(@Nullable Drawable image) {
        this.closeButtonDrawable = image;
    }

    @Nullable
    void setMultipageButtonDrawable(@Nullable Drawable image) {
        this.multipageButtonDrawable = image;
    }

    void setCaptureButtonDrawable(@Nullable Drawable image) {
        this.captureButtonImageDrawable = image;
    }

    void setChangeFrameExpandButtonDrawable(@Nullable Drawable image) {
        this.changeFrameButtonExpandImageDrawable = image;
    }

    void setChangeFrameCollapseButtonDrawable(@Nullable Drawable image) {
        this.changeFrameButtonCollapseImageDrawable = image;
    }

    void setCameraSwitchButtonDrawable(@Nullable Drawable image) {
        this.cameraSwitchButtonImage = image;
    }

    void setShowNextPageAnimation(boolean showNextPageAnimation) {
        this.mShowNextPageAnimation = showNextPageAnimation;
    }

    void setShowHelpAnimation(boolean showHelpAnimation) {
        this.mShowHelpAnimation = showHelpAnimation;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field.
     */
    void setCustomLabelStatus(@Nullable SpannableString mCustomLabelValue) {
        this.mCustomLabelValue = mCustomLabelValue;
    }

    /**
     * The parameter shadows the field here too, which is why the field is written through this.
     */
    void setBorderBackgroundImage(@Nullable Drawable mBorderBackgroundImage) {
        this.mBorderBackgroundImage = mBorderBackgroundImage;
    }

    void setBorderBackgroundImageMatrix(@Nullable Matrix matrix) {
        this.mBorderBackgroundImageMatrix = matrix;
    }

    void setBorderBackgroundImageScaleType(ImageView.ScaleType scaleType) {
        this.mBorderBackgroundImageScaleType = scaleType;
    }

    /**
     * Assigns the map it is given, without copying it and without a null check. The caller and
     * this instance share one map afterwards, unlike with the other map setters.
     */
    void setImages(HashMap<CustomizationImage, Drawable> images) {
        this.images = images;
    }

    /**
     * Stages changes on a private copy, so the edited instance stays untouched until apply().
     * Setters return this, so calls can be chained before a final apply(). Any field the editor
     * has no setter for is carried over unchanged from the snapshot.
     */
    public static class CustomizationEditor {
        /**
         * The instance that apply() writes back into.
         */
        private ParamsCustomization customizationInstance;
        /**
         * The scratch instance, built by the constructor, that all staged setter calls modify.
         */
        private ParamsCustomization tempCustomization;

        /**
         * The temporary instance is constructed first, so it briefly holds the default colors, and
         * then copy overwrites all of its fields and maps with the instance's values. The snapshot
         * is taken here, not at apply(), so values set on the instance after edit() are
         * overwritten when apply() runs.
         */
        CustomizationEditor(ParamsCustomization instance) {
            this.customizationInstance = instance;
            this.tempCustomization = new ParamsCustomization();
            copy(tempCustomization, customizationInstance);
        }

        @Deprecated
        public CustomizationEditor setResultStatusPositionMultiplier(@FloatRange(from = 0) @Nullable Float resultStatusPositionMultiplier) {
            tempCustomization.setResultStatusPositionMultiplier(resultStatusPositionMultiplier);
            return this;
        }

        @Deprecated
        public CustomizationEditor setResultStatusBackgroundColor(@Nullable String resultStatusBackgroundColor) {
            tempCustomization.setResultStatusBackgroundColor(resultStatusBackgroundColor);
            return this;
        }

        @Deprecated
        public CustomizationEditor setResultStatusTextSize(@IntRange(from = 8, to = 24) @Nullable Integer resultStatusTextSize) {
            tempCustomization.setResultStatusTextSize(resultStatusTextSize);
            return this;
        }

        /**
         * Changes only the snapshot. The edited instance still returns its old frame color until
         * apply() is called.
         */
        public CustomizationEditor setCameraFrameDefaultColor(@Nullable String cameraFrameDefaultColor) {
            tempCustomization.setCameraFrameDefaultColor(cameraFrameDefaultColor);
            return this;
        }

        /**
         * Copies every staged field back into the original instance. The editor keeps its
         * temporary instance, so more setter calls followed by another apply() write the
         * accumulated changes again. Drawables, matrices, typefaces and strings move by reference,
         * while the colors, fonts, font sizes and typefaces maps are rebuilt as new HashMaps.
         */
        public void apply() {
            copy(customizationInstance, tempCustomization);
        }

        /**
         * Writes each field of destination from source's getters. It runs in both directions:
         * instance to snapshot in the constructor, and snapshot to instance in apply(). A field
         * left out of this method keeps destination's own value, so an editor change to it would
         * never reach the edited instance.
         */
        private static void copy(ParamsCustomization destination, ParamsCustomization source) {
            destination.setCustomLabelStatus(source.getCustomLabelStatus());
            destination.setActivityIndicatorColor(source.getActivityIndicatorColor());
            destination.setActivityIndicatorSize(source.getActivityIndicatorSize());
            // Passes a possibly null Float into a parameter marked non-null. No unboxing occurs,
            // so null is stored as it is.
            destination.setBackgroundMaskAlpha(source.getBackgroundMaskAlpha());
            destination.setBackgroundMaskColor(source.getBackgroundMaskColor());
            destination.setBorderBackgroundImage(source.getBorderBackgroundImage());
            destination.setBorderBackgroundImageMatrix(source.getBorderBackgroundImageMatrix());
            destination.setBorderBackgroundImageScaleType(source.getBorderBackgroundImageScaleType());
            destination.setCameraFrameActiveColor(source.getCameraFrameActiveColor());
            destination.setCameraFrameBorderWidth(source.getCameraFrameBorderWidth());
            destination.setCameraFrameCornerRadius(source.getCameraFrameCornerRadius());
            destination.setCameraFrameDefaultColor(source.getCameraFrameDefaultColor());
            destination.setCameraFrameLandscapeAspectRatio(source.getCameraFrameLandscapeAspectRatio());
            destination.setCameraFrameLineCap(source.getCameraFrameLineCap());
            destination.setCameraFrameLineLength(source.getCameraFrameLineLength());
            destination.setCameraFramePortraitAspectRatio(source.getCameraFramePortraitAspectRatio());
            // Carries the shape type as a boxed Integer, so a null set earlier survives the copy.
            destination.setCameraFrameShapeType(source.getCameraFrameShapeType());
            destination.setCameraFrameVerticalPositionMultiplier(source.getCameraFrameVerticalPositionMultiplier());
            destination.setActivityIndicatorPortraitPositionMultiplier(source.getActivityIndicatorPortraitPositionMultiplier());
            destination.setActivityIndicatorLandscapePositionMultiplier(source.getActivityIndicatorLandscapePositionMultiplier());
            destination.setCameraFrameOffsetWidth(source.getCameraFrameOffsetWidth());
            destination.setCameraPreviewVerticalPositionMultiplier(source.getCameraPreviewVerticalPositionMultiplier());
            // When the source was never set, this carries the -1.0f initial value.
            destination.setCustomStatusPositionMultiplier(source.getCustomStatusPositionMultiplier());
            destination.setHelpAnimationImageDrawable(source.getHelpAnimationImageDrawable());
            destination.setHelpAnimationImageMatrix(source.getHelpAnimationImageMatrix());
            destination.setHelpAnimationImageScaleType(source.getHelpAnimationImageScaleType());
            destination.setMultipageAnimationBackImage(source.getMultipageAnimationBackImage());
            destination.setMultipageAnimationBackImageMatrix(source.getMultipageAnimationBackImageMatrix());
            destination.setMultipageAnimationBackImageScaleType(source.getMultipageAnimationBackImageScaleType());
            destination.setMultipageAnimationFrontImage(source.getMultipageAnimationFrontImage());
            destination.setMultipageAnimationFrontImageMatrix(source.getMultipageAnimationFrontImageMatrix());
            destination.setMultipageAnimationFrontImageScaleType(source.getMultipageAnimationFrontImageScaleType());
            destination.setMultipageButtonBackgroundColor(source.getMultipageButtonBackgroundColor());
            destination.setMultipageButtonText(source.getMultipageButtonText());
            destination.setMultipageButtonTextColor(source.getMultipageButtonTextColor());
            destination.setMultipageButtonTextSize(source.getMultipageButtonTextSize());
            destination.setMultipageButtonTextFont(source.getMultipageButtonTextFont());
            destination.setResultStatus(source.getResultStatus());
            destination.setResultStatusBackgroundColor(source.getResultStatusBackgroundColor());
            // The deprecated flags and values are still copied here, so disabling them on the
            // snapshot does take effect on apply().
            destination.setShowResultStatusMessages(source.isShowResultStatusMessages());
            destination.setResultStatusPositionMultiplier(source.getResultStatusPositionMultiplier());
            destination.setResultStatusTextColor(source.getResultStatusTextColor());
            destination.setResultStatusTextFont(source.getResultStatusTextFont());
            destination.setResultStatusTextSize(source.getResultStatusTextSize());
            destination.setStatus(source.getStatus());
            destination.setShowBackgroundMask(source.isShowBackgroundMask());
            destination.setShowHelpAnimation(source.isShowHelpAnimation());
            destination.setShowNextPageAnimation(source.isShowNextPageAnimation());
            // The getter returns Float and the setter takes float, so the value is unboxed here.
            // It cannot be null because the field starts at 0.0f and is written only through the
            // float setter.
            destination.setNextPageAnimationStartDelay(source.getNextPageAnimationStartDelay());
            destination.setNextPageAnimationEndDelay(source.getNextPageAnimationEndDelay());
            destination.setShowStatusMessages(source.isShowStatusMessages());
            destination.setStatusPositionMultiplier(source.getStatusPositionMultiplier());
            destination.setStatusTextColor(source.getStatusTextColor());
            destination.setStatusBackgroundColor(source.getStatusBackgroundColor());
            destination.setStatusTextFont(source.getStatusTextFont());
            destination.setStatusTextSize(source.getStatusTextSize());
            destination.setTintColor(source.getTintColor());
            destination.setLivenessAnimationImage(source.getLivenessAnimationImage());
            destination.setLivenessAnimationPositionMultiplier(source.getLivenessAnimationPositionMultiplier());
            destination.setLivenessAnimationImageScaleType(source.getLivenessAnimationImageScaleType());
            destination.setLivenessAnimationImageMatrix(source.getLivenessAnimationImageMatrix());
            destination.setTorchImageOnDrawable(source.getTorchImageOnDrawable());
            destination.setTorchImageOffDrawable(source.getTorchImageOffDrawable());
            destination.setCloseButtonDrawable(source.getCloseButtonDrawable());
            destination.setMultipageButtonDrawable(source.getMultipageButtonDrawable());
            destination.setCaptureButtonDrawable(source.getCaptureButtonDrawable());
            destination.setChangeFrameCollapseButtonDrawable(source.getChangeFrameCollapseButtonDrawable());
            destination.setChangeFrameExpandButtonDrawable(source.getChangeFrameExpandButtonDrawable());
            destination.setCameraSwitchButtonDrawable(source.getCameraSwitchButtonDrawable());
            destination.setToolbarSize(source.getToolbarSize());
            destination.setUiCustomizationLayer(source.getUiCustomizationLayer());
            destination.setCameraPreviewBackgroundColor(source.getCameraPreviewBackgroundColor());
            // setColors builds a new HashMap from source's map, so destination's colors, defaults
            // included, are replaced wholesale rather than merged.
            destination.setColors(source.getColors());
            destination.setFonts(source.getFonts());
            destination.setTypefaces(source.getTypeFaces());
            // Unlike the map lines around it, this hands over source's images map object itself,
            // leaving both instances sharing a single images map.
            destination.setImages(source.getImages());
            // Font sizes are copied after images, but each map is independent, so this order does
            // not affect the result.
            destination.setFontSizes(source.getFontSizes());
            destination.setBackgroundMaskColor(source.getBackgroundMaskColor());
        }
    }
}
