/*
 * Draws the camera overlay for a document reader screen and carries out the visual commands sent
 * to it: status texts, buttons, progress indicators, the crop frame with its preview mask, and the
 * assist, page-flip, blink and hologram animations. It picks one of three layouts from an
 * orientation code in its arguments. It sends button clicks and touches on the focus overlay to a
 * host activity cast to UICallbacks. The main path is drawFrame into updateOverlayFrameView. After
 * layout, that method sizes the frame through CameraFrameHelper, places it and may shift it
 * together with the status, progress and animation views. It then arms a one-shot layout listener
 * that hands the clipped frame rect to the preview mask and the camera shift to the readyFrame
 * consumer. Most public setters do nothing until onViewCreated(View) has run and the fragment is
 * added.
 */
package com.ralnevio.documentreader.api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.util.Consumer;

import com.ralnevio.common.customization.CustomUiUtil;
import com.ralnevio.common.enums.LayoutOrientation;
import com.ralnevio.documentreader.api.internal.helpers.AnimationHelper$Hologram;
import com.ralnevio.documentreader.api.internal.helpers.CameraFrameHelper;
import com.ralnevio.documentreader.api.internal.helpers.ProgressBarViewHelper$ActivityIndicator;
import com.ralnevio.documentreader.api.internal.helpers.StatusTextViewHelper$CustomStatusTextView;
import com.ralnevio.documentreader.api.internal.helpers.StatusTextViewHelper$MainStatusTextView;
import com.ralnevio.documentreader.api.internal.utils.DrawRectangleView;
import com.ralnevio.documentreader.api.internal.utils.HologramRectView;
import com.ralnevio.documentreader.api.internal.utils.LayoutUtil;
import com.ralnevio.documentreader.api.internal.utils.PreviewMaskView;
import com.ralnevio.documentreader.api.internal.utils.orientation.OrientationChecker;
import com.ralnevio.documentreader.api.results.DocLivenessRect;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;

/**
 * The frame and styling setters near the end only store fields, and updateOverlayFrameView reads
 * them when drawFrame runs. So the preview size, scenario, double-page flag, border, shape and
 * readyFrame consumer should all be set before the drawFrame call they are meant to affect.
 */
public class RglFragmentUiNew extends RglFragmentUi {

    /**
     * A static lock shared by every instance. It guards the writes to mPageTurning made when the
     * two-image flip starts and when it ends.
     */
    private static final Object mutex = new Object();

    /**
     * Orientation code from the arguments. Code 0 inflates ui_layout_new and shifts the frame
     * along Y. Codes 1 and 2 inflate the two land layouts and shift along X.
     */
    private int orientation;
    /**
     * Root bounds from the arguments. rotateViewIfNeeded swaps width and height and uses top and
     * bottom as horizontal margins when it rotates the root view.
     */
    private int rootWidth;
    private int rootHeight;
    private int rootBottom;
    private int rootLeft;
    private int rootRight;
    private int rootTop;

    /**
     * Spacing dimension loaded in onAttach and passed to CameraFrameHelper.getFrameSize when the
     * frame is sized.
     */
    private float reg_frame_spacing;
    /**
     * Half of the crop frame thickness dimension. It is used for the border padding in the frame
     * drawable and is subtracted from the mask corner radius when the doc format icon is shown.
     */
    private int borderPaddingWidth;

    /**
     * Set in onViewCreated(View) and never cleared here. While it is false, isFragmentNotAttached
     * reports true and the guarded setters return early.
     */
    private boolean isViewCreated;
    /**
     * Passed to both aspect-ratio lookups in updateOverlayFrameView. setDoublePageSpread turns a
     * null argument into false.
     */
    private boolean mIsDoublePageSpread = false;

    private ProgressBar mProgressBar;
    private TextView mMainStatusTv;
    private TextView mCustomStatusTv;
    private ImageView mFlipOutAnimationIv;
    private ImageView mFlipInAnimationIv;
    private ImageView mSlideInAnimationIv;
    private ImageView mBackgroundIv;
    private ConstraintLayout uiAnimationView;
    private ConstraintLayout uiCustomLayout;
    private ConstraintLayout uiCustomBackLayout;
    private Drawable customDrawable;
    private ConstraintLayout mPassportPageForScreeningLayout;
    private TextView mMetaDataTv;
    private Guideline guideLine;
    private ConstraintLayout mButtonLayout;
    private DrawRectangleView mOverlayFocusView;
    private ConstraintLayout mOverlayFrameView;
    private ConstraintLayout mPreviewLayout;
    private PreviewMaskView mPreviewMaskView;
    private View mPoweredBy;

    private ImageButton mSwapBtn;
    private ImageButton mLightBtn;
    private ImageButton mCloseBtn;
    private ImageButton mCaptureBtn;
    private ImageView bleStateIv;
    private AppCompatTextView mSkipPageBtn;
    /**
     * Corner radius handed to CameraFrameHelper for the frame shape. It is also the starting value
     * getRadius uses to compute the mask radius.
     */
    private float mCornerRadius = 20;

    /**
     * Shape type handed to CameraFrameHelper. In getRadius, value 1 subtracts the full border
     * width (plus padding when the icon is shown), and any other value subtracts half the border.
     */
    private int cameraFrameShapeType = 1;
    private int cameraFrameLineLength;
    private int mCameraFrameBorderWidth;

    private View evProgress;

    private ProgressBar progressBarEv;

    private TextView minValue;
    private TextView maxValue;
    private TextView currentValue;

    /**
     * Container size of the overlay frame view. It is captured on the first updateOverlayFrameView
     * pass in which either stored value is zero. Later passes reuse it even though the frame's own
     * layout params have been resized since.
     */
    private int mOverlayFrameViewHeight;
    private int mOverlayFrameViewWidth;

    /**
     * Frame size from the last CameraFrameHelper.getFrameSize result. getScaleFactor, the flip
     * page sizing and the shift calculations read it.
     */
    private int mCalculatedFrameHeight;
    private int mCalculatedFrameWidth;

    /**
     * Only applied when it lies from 0 to 2, the orientation is 0 and the mode is not "max". It
     * becomes the vertical bias as multiplier × 0.5, so 1.0 centres the frame between the
     * guideline and the button bar, and 2.0 pushes it fully down.
     */
    private double mCameraFrameVerticalPositionMultiplier;
    private double customStatusPositionMultiplier;

    /**
     * Camera preview size, oriented by setCameraPreviewSize and passed to getFrameSize.
     */
    private int frameWidth;
    private int frameHeight;

    /**
     * Last touch point on the focus overlay, in that view's own coordinates. drawAutoFocusRect
     * draws its square there.
     */
    private int autoFocusX;
    private int autoFocusY;

    /**
     * showSkipPageBtn tints the skip button background only when multipageButtonBackgroundColor
     * differs from this value.
     */
    private int defaultTintColor;
    private int multipageButtonBackgroundColor;

    /**
     * Orientation code before the current one. rotateButton takes its starting angle from it when
     * the current code is 0.
     */
    private int lastOrientation;

    private AnimationHelper$Hologram mHoloAnimationHelper;
    private ImageView mHoloAnimationIv;
    private HologramRectView overlayHologram;

    private Paint.Cap cameraFrameLineCap;
    private int mCameraFrameOffsetWidth;

    /**
     * One-shot consumer. The layout listener passes it currentCameraShift once and then sets it
     * back to null.
     */
    private Consumer<Integer> readyFrame;
    private DocumentReaderScenario mSelectedScenario;

    /**
     * True only while the two-image page flip runs. showAssistAnimation returns false as long as
     * it is set.
     */
    private boolean mPageTurning;

    /**
     * Position of the overlay frame on the shift axis (Y for orientation 0, X otherwise), captured
     * on the first layout pass. -1 means it has not been captured yet. shiftFrame places the frame
     * relative to this value.
     */
    private float initialShift = -1;
    /**
     * Offset applied to the frame by shiftFrame. A non-zero value stops further setLayoutParams
     * calls and closes the later placement branches, and getClippedFrameRect adds it to the rect
     * it reports.
     */
    private int currentPreviewShift = 0;
    /**
     * Shift reported to readyFrame. Some branches set it without moving the frame view.
     */
    private int currentCameraShift = 0;
    /**
     * Frame mode last passed to drawFrame. "none" skips the border inset in the layout listener,
     * and "none" or "max" lets setSkipPosition move the skip button.
     */
    private String mCropFrame;
    /**
     * -1 means the default status placement. With it, shiftFrame moves the main status along with
     * the frame and moveStatusToFrame may anchor the status inside the frame.
     */
    private double statusPositionMultiplier;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hands over to the no-argument onAttach below, which binds the callbacks and loads the
        // dimensions.
        onAttach();
    }

    @Override
    protected void onAttach() {
        // The host activity must implement UICallbacks, otherwise this cast throws
        // ClassCastException during attach.
        mCallbacks = (UICallbacks) getActivity();
        reg_frame_spacing = getResources().getDimension(com.ralnevio.common.R.dimen.reg_frame_spacing);
        // The dimension is truncated to int before halving, so 7.6 px becomes 7 and then 3.
        borderPaddingWidth = (int) getResources().getDimension(com.ralnevio.common.R.dimen.reg_crop_frame_thickness_new) / 2;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that animation ends and listeners firing after detach skip the host, since
        // every use of mCallbacks checks it for null.
        mCallbacks = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundle() {
        // With no arguments, every value stays 0: the default layout is inflated and no root
        // rotation happens.
        final Bundle B = getArguments();
        if (B != null) {
            orientation = B.getInt("Orientation", 0);
            lastOrientation = B.getInt("LastOrientation", 0);
            rootWidth = B.getInt("Width", 0);
            rootHeight = B.getInt("Height", 0);
            rootBottom = B.getInt("Bottom", 0);
            rootLeft = B.getInt("Left", 0);
            rootRight = B.getInt("Right", 0);
            rootTop = B.getInt("Top", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView;

        // Orientation 2 and 1 pick the right and left land layouts. Every other code falls through
        // to the default layout.
        if (orientation == 2) {
            rootView = inflater.inflate(R.layout.ui_layout_new_land_right, container, false);
        } else if (orientation == 1) {
            rootView = inflater.inflate(R.layout.ui_layout_new_land_left, container, false);
        } else {
            rootView = inflater.inflate(R.layout.ui_layout_new, container, false);
        }

        mSwapBtn = rootView.findViewById(R.id_2.swapCameraBtn);
        bleStateIv = rootView.findViewById(R.id_2.bleStateIv);


        // Both views are found before initViews so they can start rotating from the previous angle
        // straight away.
        rotateButton(mSwapBtn);
        rotateButton(bleStateIv);

        // The root is rotated and resized before the children are looked up. The later posts and
        // layout passes therefore measure the rotated geometry.
        rotateViewIfNeeded(rootView);
        initViews(rootView);

        return rootView;
    }

    private void rotateViewIfNeeded(@NonNull View rootView) {
        // Only applies when the device reports portrait but the code asks for one of the land
        // layouts. The layout is then turned by the negated degree value of the code and given
        // swapped dimensions so that it fills the screen after rotation. For example, a 1080×2340
        // root gets params 2340 wide and 1080 tall, centred in the parent.
        if (isPortrait(rootView.getContext()) && orientation != 0) {
            rootView.setRotation(-LayoutOrientation.getDegreeValue(orientation));
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(rootHeight, rootWidth);
            int shift = Math.abs(rootHeight - rootWidth) / 2;
            params.setMargins(rootTop, 0, rootBottom, 0);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootView.setLayoutParams(params);
        }
    }

    private boolean isPortrait(@NonNull Context context) {
        return OrientationChecker.isPortrait(context);
    }

    private void rotateButton(View view) {
        // The second block overrides the first, so lastOrientation sets the starting angle only
        // when orientation is 0. For example, lastOrientation 1 with orientation 0 starts at -90°,
        // and orientation 2 always starts at -90°. Either way the view then turns to 0 over 200
        // ms.
        if (lastOrientation == 1) {
            view.setRotation(-90);
        } else if (lastOrientation == 2) {
            view.setRotation(90);
        }

        if (orientation == 1) {
            view.setRotation(90);
        } else if (orientation == 2) {
            view.setRotation(-90);
        }
        view.animate().rotation(0).setDuration(200).start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onViewCreated(View view) {
        // Posted so that the helpers place the status texts and progress bar after the layout
        // pass, when those views have sizes.
        view.post(() -> {
            StatusTextViewHelper$MainStatusTextView.updateViewPosition(mMainStatusTv, statusPositionMultiplier, orientation);
            StatusTextViewHelper$CustomStatusTextView.updateViewPosition(mCustomStatusTv, customStatusPositionMultiplier);
            ProgressBarViewHelper$ActivityIndicator.updateViewPosition(mProgressBar,
                    mActivityIndicatorPortraitPositionMultiplier, mActivityIndicatorLandscapePositionMultiplier,
                    orientation);
        });
        // Set before onUiReady, so any guarded setter the host calls from that callback is not
        // dropped by isFragmentNotAttached.
        isViewCreated = true;
        getScreensForStore();
        if (mCallbacks != null)
            mCallbacks.onUiReady();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void invalidate() {
        // Only the focus overlay is redrawn. The frame and the mask are updated through their own
        // paths.
        mOverlayFocusView.invalidate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the hologram and drops its helper, so the next showHologramAnimation builds a
        // fresh one.
        stopHologramAnimation();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(final View v) {

        uiAnimationView = v.findViewById(R.id_2.uiAnimationView);
        uiCustomLayout = v.findViewById(R.id_2.uiCustomLayout);
        uiCustomBackLayout = v.findViewById(R.id_2.uiCustomBackLayout);

        mProgressBar = v.findViewById(R.id_2.loadingPb);
        mMainStatusTv = v.findViewById(R.id_2.mainStatusTv);
        mCustomStatusTv = v.findViewById(R.id_2.customStatusTv);
        mFlipOutAnimationIv = v.findViewById(R.id_2.flipOutAnimation);
        mFlipInAnimationIv = v.findViewById(R.id_2.flipInAnimation);
        mSlideInAnimationIv = v.findViewById(R.id_2.assistAnimationIv);
        mBackgroundIv = v.findViewById(R.id_2.customFrameDrawable);
        mHoloAnimationIv = v.findViewById(R.id_2.hologramAnimationIv);
        overlayHologram = v.findViewById(R.id_2.overlayHologram);

        mLightBtn = v.findViewById(R.id_2.lightBtn);
        mCloseBtn = v.findViewById(R.id_2.exitBtn);

        mCaptureBtn = v.findViewById(R.id_2.captureBtn);
        mSkipPageBtn = v.findViewById(R.id_2.skipPageBtn);
        mPassportPageForScreeningLayout = v.findViewById(R.id_2.backgroundLayout);
        mOverlayFocusView = v.findViewById(R.id_2.overlayFocusView);
        mOverlayFrameView = v.findViewById(R.id_2.overlayFrameView);
        mPreviewLayout = v.findViewById(R.id_2.previewLayout);
        mPreviewMaskView = v.findViewById(R.id_2.previewMaskView);
        mPoweredBy = v.findViewById(R.id_2.regulaLogoLayout);
        mMetaDataTv = v.findViewById(R.id_2.metaDataLabel);
        guideLine = v.findViewById(R.id_2.uiGuideLine);
        mButtonLayout = v.findViewById(R.id_2.buttonsLayout);

        mSkipPageBtn.setOnClickListener(UiButtonClickListener);
        mLightBtn.setOnClickListener(UiButtonClickListener);
        mCloseBtn.setOnClickListener(UiButtonClickListener);
        mCaptureBtn.setOnClickListener(UiButtonClickListener);

        mSwapBtn.setOnClickListener(UiButtonClickListener);

        evProgress = v.findViewById(R.id_2.evProgress);

        minValue = v.findViewById(R.id_2.minValue);
        maxValue = v.findViewById(R.id_2.maxValue);
        currentValue = v.findViewById(R.id_2.currentValue);

        progressBarEv = v.findViewById(R.id_2.progressBarEv);

        // Colour int 0 is fully transparent in ARGB, so nothing shows until drawAutoFocusRect sets
        // a colour.
        mOverlayFocusView.setDrawingColor(0);
        mOverlayFocusView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recorded on every touch action. The listener returns true, so the overlay
                // consumes the whole gesture and nothing beneath it sees the touch.
                autoFocusX = (int) event.getX();
                autoFocusY = (int) event.getY();
                if (mCallbacks != null)
                    mCallbacks.onFragmentTouchEvent(event);
                return true;
            }
        });
    }

    @Override
    public void hideValueEv() {
        // INVISIBLE keeps the layout space, so the views around the indicator do not move when it
        // is hidden.
        if (!isFragmentNotAttached()) {
            if (evProgress != null) {
                evProgress.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setValueEv(float value, float min, float max) {
        // Shows min, max and value with two decimals. The value is then mapped onto the 0–100 bar:
        // strictly inside the range it maps to 10–90 in green, and outside it gets a fixed red
        // position.
        if (!isFragmentNotAttached()) {
            if (evProgress != null) {
                evProgress.setVisibility(View.VISIBLE);

                minValue.setText(new DecimalFormat("#0.00").format(min));
                maxValue.setText(new DecimalFormat("#0.00").format(max));
                currentValue.setText(new DecimalFormat("#0.00").format(value));

                int color;
                int progress;

                if (value > min && value < max) {
                    // Linear mapping into 10–90. For example, min -2, max 2 and value 1 give
                    // (3/4)·80+10 = 70. A value equal to max is not strictly inside the range and
                    // takes the red branch with 90.
                    progress = (int) (((value - min) / (max - min)) * 80 + 10);
                    color = Color.GREEN;
                } else {
                    // Below min the bar shows 10, or 0 once the value is negative. For example,
                    // with min 0.5, the value 0.2 gives 10 and -0.3 gives 0.
                    if (value < min) {
                        if (value < 0) {
                            progress = 0;
                        } else {
                            progress = 10;
                        }
                    } else {
                        // Above max the bar shows 100 only when the value is more than 1 over max,
                        // and 90 otherwise. For example, with max 2, the value 2.5 gives 90 and
                        // 3.5 gives 100.
                        if (value > max + 1) {
                            progress = 100;
                        } else {
                            progress = 90;
                        }
                    }
                    color = Color.RED;
                }

                progressBarEv.setProgress(progress);

                currentValue.setTextColor(color);
                // SRC_IN paints the bar's drawable in the chosen colour while keeping its shape.
                progressBarEv.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }

    }

    @Override
    public void toggleLoadingInd(boolean show) {
        if (isFragmentNotAttached()) return;
        if (show) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike the INVISIBLE used elsewhere, releases the indicator's layout space.
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setStatusText(String text) {
        if (isFragmentNotAttached()) return;
        mMainStatusTv.setText(text);
    }

    @Override
    public void setMessageColor(boolean mainMessage, int color) {
        if (isFragmentNotAttached()) {
            return;
        }
        if (mainMessage) {
            mMainStatusTv.setTextColor(color);
        }
    }

    @Override
    public void setMessageTypeface(boolean mainMessage, Typeface typeface) {
        if (isFragmentNotAttached()) {
            return;
        }
        if (mainMessage) {
            mMainStatusTv.setTypeface(typeface);
        }
    }

    @Override
    public void setMessageSize(boolean mainMessage, int size) {
        if (isFragmentNotAttached()) {
            return;
        }
        if (mainMessage) {
            // The size is taken as scaled pixels, so it follows the user's font scale.
            mMainStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    public void setMessageVisibility(boolean mainMessage, int visibility) {
        if (isFragmentNotAttached()) {
            return;
        }
        if (mainMessage) {
            mMainStatusTv.setVisibility(visibility);
        }
    }

    @Override
    public void setMessageBackColor(boolean mainMessage, int messageBackColor) {
        if (isFragmentNotAttached()) {
            return;
        }
        if (mainMessage) {
            // SRC mode replaces the background drawable's colour with messageBackColor instead of
            // blending the two.
            mMainStatusTv.getBackground().setColorFilter(messageBackColor, PorterDuff.Mode.SRC);
        }
    }

    @Override
    public void setProgressBarColor(int progressBarColor) {
        if (isFragmentNotAttached()) return;
        // SRC_ATOP recolours the spinner only where the drawable already has pixels.
        mProgressBar.getIndeterminateDrawable().setColorFilter(progressBarColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void setProgressBarSize(int progressBarSize) {
        if (isFragmentNotAttached()) {
            return;
        }
        // A size of zero or less is ignored, so the layout's own size stays. Otherwise the bar
        // becomes a square of that many pixels.
        if (progressBarSize > 0) {
            ConstraintLayout.LayoutParams progressBarParams = (ConstraintLayout.LayoutParams) mProgressBar.getLayoutParams();
            progressBarParams.width = progressBarSize;
            progressBarParams.height = progressBarSize;
            mProgressBar.setLayoutParams(progressBarParams);
        }
    }

    @Override
    public void setBorderBackgroundImage(Drawable customDrawable, ImageView.ScaleType scaleType, Matrix matrix) {
        // Not guarded by isFragmentNotAttached. A call before initViews meets a null
        // mBackgroundIv, and the exception is logged instead of being thrown.
        try {
            this.customDrawable = customDrawable;
            mBackgroundIv.setImageDrawable(customDrawable);
            // A null scaleType keeps the current one. MATRIX is paired with the given matrix.
            // MATRIX with a null matrix still switches to MATRIX and keeps the view's existing
            // image matrix.
            if (scaleType != null) {
                if (scaleType == ImageView.ScaleType.MATRIX && matrix != null) {
                    mBackgroundIv.setScaleType(ImageView.ScaleType.MATRIX);
                    mBackgroundIv.setImageMatrix(matrix);
                } else {
                    mBackgroundIv.setScaleType(scaleType);
                }
            }
        } catch (Exception ex) {
            DocumentReader.Instance().LOG.e(ex);
        }
    }

    @Override
    public void setCustomStatusText(SpannableString statusText) {
        if (isFragmentNotAttached()) return;
        // A null text hides the view but leaves the previous text in it.
        if (statusText != null) {
            mCustomStatusTv.setText(statusText);
            mCustomStatusTv.setVisibility(View.VISIBLE);
        } else {
            mCustomStatusTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setMultipageButtonText(String text) {
        if (isFragmentNotAttached()) return;
        // A null text is ignored and the current label stays.
        if (text != null) {
            mSkipPageBtn.setText(text);
        }
    }

    @Override
    public void setMultipageButtonTextColor(int textColor) {
        if (isFragmentNotAttached()) return;
        mSkipPageBtn.setTextColor(textColor);
    }

    @Override
    public void setMultipageButtonTextFont(Typeface typeface) {
        if (isFragmentNotAttached()) return;
        mSkipPageBtn.setTypeface(typeface);
    }

    @Override
    public void setMultipageButtonTextSize(int textSize) {
        if (isFragmentNotAttached()) return;
        // The single-argument setTextSize reads the value as scaled pixels.
        mSkipPageBtn.setTextSize(textSize);
    }

    @Override
    public void setBackgroundMaskAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        if (isFragmentNotAttached()) return;
        // Alpha is expected between 0 and 1, as the annotation states.
        mPreviewMaskView.setBackgroundMaskAlpha(alpha);
    }

    @Override
    public void setBackgroundMaskColor(int maskColor) {
        if (isFragmentNotAttached()) return;
        mPreviewMaskView.setBackgroundMaskColor(maskColor);
    }

    @Override
    public boolean showAssistAnimation(Drawable drawable, ImageView.ScaleType scaleType, Matrix matrix) {
        boolean animationStarted = true;
        if (isFragmentNotAttached()) {
            return false;
        }
        if (mPageTurning) {
            return false;
        }
        if (mCallbacks != null)
            mCallbacks.onAnimationShowing(true);

        mSlideInAnimationIv.setImageDrawable(drawable);
        if (scaleType != null) {
            if (scaleType == ImageView.ScaleType.MATRIX && matrix != null) {
                mSlideInAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                mSlideInAnimationIv.setImageMatrix(matrix);
            } else {
                mSlideInAnimationIv.setScaleType(scaleType);
            }
        }

        // Posted so that the image's measured size and width are known before the scale and the
        // slide distance are computed.
        mSlideInAnimationIv.post(() -> {
            mSlideInAnimationIv.clearAnimation();
            LayoutUtil.centerInParent(mSlideInAnimationIv);
            // The scale that fits the image in the frame, never below 1, times 0.8. For example, a
            // fit factor of 1.25 gives 1.0, so the image grows from 0.6× to 1.0×. A fit factor of
            // 0.5 is raised to 1 and gives 0.8.
            float pivotScaleFactor = Math.max(getScaleFactor(mSlideInAnimationIv), 1);
            pivotScaleFactor = pivotScaleFactor * 0.8f;
            mSlideInAnimationIv.setScaleX(0.6f * pivotScaleFactor);
            mSlideInAnimationIv.setScaleY(0.6f * pivotScaleFactor);
            mSlideInAnimationIv.setAlpha(1f);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.6f * pivotScaleFactor, pivotScaleFactor);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.6f * pivotScaleFactor, pivotScaleFactor);
            ObjectAnimator objAnimatorScale = ObjectAnimator.ofPropertyValuesHolder(mSlideInAnimationIv, scaleX, scaleY);
            ObjectAnimator objAnimatorAlpha = ObjectAnimator.ofFloat(mSlideInAnimationIv, View.ALPHA, 0);
            objAnimatorAlpha.setInterpolator(new AccelerateInterpolator());
            // The slide starts one and a half image widths left of the centred position and ends
            // at it.
            ObjectAnimator objAnimatorTransition = ObjectAnimator.ofFloat(mSlideInAnimationIv, View.TRANSLATION_X, -1.5f * mSlideInAnimationIv.getWidth(), 0);
            objAnimatorTransition.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time));
            objAnimatorScale.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time));
            // Inside the sequential set, this delay counts from the end of the scale step, leaving
            // a 200 ms pause at full size before the fade.
            objAnimatorAlpha.setStartDelay(200);
            objAnimatorAlpha.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time));
            objAnimatorAlpha.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    if (mCallbacks != null)
                        mCallbacks.onAnimationShowing(false);
                    mSlideInAnimationIv.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {
                }
            });
            final AnimatorSet objAnimatorSet = new AnimatorSet();
            objAnimatorSet.playSequentially(objAnimatorTransition, objAnimatorScale, objAnimatorAlpha);
            // The start is delayed by half the configured duration. The image becomes visible only
            // when the set starts, so it never shows at its preset scale before the slide.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSlideInAnimationIv.setVisibility(View.VISIBLE);
                    objAnimatorSet.start();
                }
            }, getResources().getInteger(R.integer.reg_scale_anim_time) / 2);
        });

        // Only reports that the animation was scheduled, not that it has run.
        return animationStarted;
    }

    private boolean isFragmentNotAttached() {
        // Both conditions are needed: isViewCreated shows the views were looked up, and isAdded
        // shows the fragment is still attached.
        return !isViewCreated || !isAdded();
    }

    private float getScaleFactor(ImageView view) {
        // Returns the smaller of the ratios mCalculatedFrameWidth / measured width and
        // mCalculatedFrameHeight / measured height, so an image scaled by it fits inside the frame
        // on both axes. For example, a frame of 800×500 and a view of 400×400 give min(2.0, 1.25)
        // = 1.25.
        int viewHeight = view.getMeasuredWidth();
        int viewWidth = view.getMeasuredHeight();

        int preferredHeight = mCalculatedFrameWidth;
        int preferredWidth = mCalculatedFrameHeight;

        return Math.min((float) preferredHeight / viewHeight, (float) preferredWidth / viewWidth);

    }

    @Override
    public void showSkipPageBtn() {
        if (isFragmentNotAttached()) return;
        // Leaving the background untinted when the colours match keeps the layout's own drawable
        // colour.
        if (multipageButtonBackgroundColor != defaultTintColor) {
            mSkipPageBtn.getBackground().setColorFilter(multipageButtonBackgroundColor, PorterDuff.Mode.SRC);
        }
        mSkipPageBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFlipAnimation(Drawable nextPageDrawable, ImageView.ScaleType nextPageScaleType, Matrix nextPageMatrix, Drawable previousPageDrawable, ImageView.ScaleType previousPageScaleType, Matrix previousPageMatrix, int[] typeKeys) {
        // Works on the posted layout pass. A single type key plays a one-image slide of the next
        // page. Any other key array plays a 3D flip from the next page to the previous page, which
        // sets mPageTurning for its duration. Both report onAnimationShowing true at the start and
        // false at the end.
        if (isFragmentNotAttached()) return;
        mOverlayFrameView.post(() ->
        {
            if (mCallbacks != null)
                mCallbacks.onAnimationShowing(true);

            final long startDelay = ProxyParamsCustomization.getNextPageAnimationStartDelay();
            final long endDelay = ProxyParamsCustomization.getNextPageAnimationEndDelay();

            // Only this branch reads typeKeys. A null array or one with several keys goes to the
            // flip.
            if (typeKeys != null && typeKeys.length == 1) {
                float viewYIn = mFlipOutAnimationIv.getY();
                float verticalShift;
                // A wide frame sizes the page from 0.8 of its height. For a 1000×600 frame,
                // pageHeight is 480, the image is 960 tall and the shift and width are 480/0.71 →
                // 676. A tall frame sizes from 0.8 of its width instead. For 600×900 the width is
                // 480 and the height is 1.42·480 → 681.
                if (mCalculatedFrameHeight < mCalculatedFrameWidth) {
                    int pageHeight = (int) (mCalculatedFrameHeight * 0.8f);
                    mFlipOutAnimationIv.getLayoutParams().height = pageHeight * 2;
                    verticalShift = (int) (pageHeight / 0.71f);
                    mFlipOutAnimationIv.getLayoutParams().width = (int) verticalShift;
                } else {
                    verticalShift = (int) (mCalculatedFrameWidth * 0.80f);
                    mFlipOutAnimationIv.getLayoutParams().width = (int) verticalShift;
                    mFlipOutAnimationIv.getLayoutParams().height = (int) (1.42f * verticalShift);
                }

                mFlipOutAnimationIv.setRotationY(0);
                mFlipOutAnimationIv.setImageDrawable(nextPageDrawable);
                // The slide runs from verticalShift/2.8 above the starting Y to the same distance
                // below it. With a shift of 676, that is about 241 px each way.
                mFlipOutAnimationIv.setTranslationY(viewYIn - verticalShift / 2.8f);

                AnimatorSet animatorSet = new AnimatorSet();
                int animTime = getResources().getInteger(R.integer.reg_card_flip_time_half);
                ObjectAnimator fadeAnim1 = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ALPHA, 0, 1);
                fadeAnim1.setDuration(animTime);
                ObjectAnimator fadeAnim2 = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ALPHA, 0);
                fadeAnim2.setStartDelay(endDelay);
                fadeAnim2.setDuration(animTime);

                ObjectAnimator slideAnim = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.TRANSLATION_Y, viewYIn - verticalShift / 2.8f, viewYIn + verticalShift / 2.8f);
                slideAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                slideAnim.setDuration(1200);
                slideAnim.setStartDelay(startDelay);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Puts the image back at the Y read before the slide, so the next call
                        // starts from the same place.
                        mFlipOutAnimationIv.setY(viewYIn);
                        if (mCallbacks != null)
                            mCallbacks.onAnimationShowing(false);
                    }
                });
                animatorSet.playSequentially(fadeAnim1, slideAnim, fadeAnim2);
                mFlipOutAnimationIv.setVisibility(View.VISIBLE);
                animatorSet.start();
                return;
            }

            mFlipOutAnimationIv.setImageDrawable(nextPageDrawable);
            mFlipInAnimationIv.setImageDrawable(previousPageDrawable);

            // Both pages share one scale: the frame-fit factor of the flip-in view times 0.8.
            // Unlike the assist image, this scale has no lower bound of 1.
            float pivotScaleFactor = getScaleFactor(mFlipInAnimationIv);
            pivotScaleFactor = pivotScaleFactor * 0.8f;
            mFlipInAnimationIv.setScaleX(pivotScaleFactor);
            mFlipInAnimationIv.setScaleY(pivotScaleFactor);
            mFlipOutAnimationIv.setScaleX(pivotScaleFactor);
            mFlipOutAnimationIv.setScaleY(pivotScaleFactor);

            mSlideInAnimationIv.clearAnimation();
            // Fades out any assist image over 300 ms so it does not overlap the flip.
            mSlideInAnimationIv.animate().alpha(0).setDuration(300);

            mFlipOutAnimationIv.setRotationY(0);
            mFlipInAnimationIv.setRotationY(0);
            if (nextPageScaleType != null) {
                if (nextPageScaleType == ImageView.ScaleType.MATRIX && nextPageMatrix != null) {
                    mFlipOutAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                    mFlipOutAnimationIv.setImageMatrix(nextPageMatrix);
                } else {
                    mFlipOutAnimationIv.setScaleType(nextPageScaleType);
                }
            }
            if (previousPageScaleType != null) {
                if (previousPageScaleType == ImageView.ScaleType.MATRIX && previousPageMatrix != null) {
                    mFlipInAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                    mFlipInAnimationIv.setImageMatrix(previousPageMatrix);
                } else {
                    mFlipInAnimationIv.setScaleType(previousPageScaleType);
                }
            }

            // While a flip is running, mPageTurning makes showAssistAnimation refuse to run. This
            // stops the two animations from overlapping on the same views.
            synchronized (mutex) {
                mPageTurning = true;
            }

            final int animTimeHalf = getResources().getInteger(R.integer.reg_card_flip_time_half);
            final int animTimeFull = getResources().getInteger(R.integer.reg_card_flip_time_full);

            ObjectAnimator fadeAnim1 = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ALPHA, 0, 1);
            fadeAnim1.setDuration(animTimeHalf);
            // The next page turns away from 0° to -180° while the previous page turns in from 180°
            // to 0° in set2.
            ObjectAnimator flipAnim1 = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ROTATION_Y, 0, -180);
            flipAnim1.setDuration(animTimeFull);
            ObjectAnimator fadeAnim2Out = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ALPHA, 0);
            // These zero-length alpha steps fire after the half-flip time. The outgoing page
            // vanishes and the incoming one appears, so each face shows only during its own part
            // of the turn.
            fadeAnim2Out.setDuration(0);
            fadeAnim2Out.setStartDelay(animTimeHalf);
            ObjectAnimator fadeAnim2In = ObjectAnimator.ofFloat(mFlipInAnimationIv, View.ALPHA, 1);
            fadeAnim2In.setDuration(0);
            fadeAnim2In.setStartDelay(animTimeHalf);
            ObjectAnimator rotateAnim2In = ObjectAnimator.ofFloat(mFlipInAnimationIv, View.ROTATION_Y, 180, 0);
            rotateAnim2In.setRepeatMode(ObjectAnimator.REVERSE);
            rotateAnim2In.setDuration(animTimeFull);

            AnimatorSet set2 = new AnimatorSet();
            // set2 waits startDelay after the fade-in, and the final fade waits endDelay after
            // set2.
            set2.setStartDelay(startDelay);
            set2.playTogether(flipAnim1, fadeAnim2Out, fadeAnim2In, rotateAnim2In);

            ObjectAnimator fadeAnim3 = ObjectAnimator.ofFloat(mFlipInAnimationIv, View.ALPHA, 1, 0);
            fadeAnim3.setDuration(animTimeHalf);
            fadeAnim3.setStartDelay(endDelay);

            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(fadeAnim1, set2, fadeAnim3);

            // camera position change to fit animation
            final float DENSITY = getResources().getDisplayMetrics().density;

            // The camera distance is scaled by screen density so the perspective looks the same on
            // every density. Without it, the Y-rotation would distort the pages strongly close to
            // the screen.
            final float cameraDist = DENSITY * getResources().getInteger(R.integer.reg_camera_distance);
            mFlipOutAnimationIv.setCameraDistance(cameraDist);
            mFlipInAnimationIv.setCameraDistance(cameraDist);

            mFlipOutAnimationIv.setVisibility(View.VISIBLE);

            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    synchronized (mutex) {
                        // Cleared on the normal end only, so showAssistAnimation can run again
                        // once the flip finishes.
                        mPageTurning = false;
                    }
                    if (mCallbacks != null)
                        mCallbacks.onAnimationShowing(false);
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {
                }
            });
            animatorSet.start();
        });
    }

    @Override
    public void showBlinkAnimation() {
        // Not guarded: the blink view is set fully opaque and then faded over 250 ms. It stays
        // VISIBLE at alpha 0 afterwards.
        uiAnimationView.setAlpha(1f);
        uiAnimationView.setVisibility(View.VISIBLE);
        uiAnimationView.animate().alpha(0f).setDuration(250).start();
    }

    @Override
    public void stopHologramAnimation() {
        // Safe to call repeatedly. After the first stop the helper is null and later calls return
        // at once.
        if (mHoloAnimationHelper == null) {
            return;
        }
        mHoloAnimationHelper.stopAnimation();
        mHoloAnimationHelper = null;
    }

    @Override
    public void showHologramRect(List<DocLivenessRect> livenessRects) {
        if (overlayHologram == null) return;

        // A non-empty list shows the rectangles. A null or empty list hides the overlay and stops
        // its drawing.
        if (livenessRects != null && !livenessRects.isEmpty()) {
            overlayHologram.setVisibility(View.VISIBLE);
            overlayHologram.setDocLivenessRects(livenessRects);
        } else {
            overlayHologram.setVisibility(View.INVISIBLE);
            overlayHologram.stop();
        }
    }

    @Override
    public void showHologramAnimation(int cpcUICenterType, int kind, Drawable holoImage, double multiplierHolo, ImageView.ScaleType scaleType, Matrix customScaleMatrix) {
        // Builds a new helper each call and keeps it so stopHologramAnimation can stop it. The
        // image, scale, camera distance and vertical bias are then set before playAnimation(kind)
        // runs.
        mHoloAnimationHelper = new AnimationHelper$Hologram(mHoloAnimationIv, overlayHologram);

        setHologramImageDrawable(holoImage, scaleType, customScaleMatrix);

        float pivotScaleFactor = getScaleFactor(mHoloAnimationIv);
        pivotScaleFactor = pivotScaleFactor * 0.8f;
        mHoloAnimationIv.setScaleX(pivotScaleFactor);
        mHoloAnimationIv.setScaleY(pivotScaleFactor);

        final float DISTANCE = 3000.0f;
        final float density = getResources().getDisplayMetrics().density;

        // 3000 scaled by density gives a far camera, which keeps the image's 3D turns free of
        // strong perspective.
        float cameraDist = density * DISTANCE;
        mHoloAnimationIv.setCameraDistance(cameraDist);

        // A multiplier of exactly 1 leaves the layout bias unchanged.
        if (multiplierHolo != 1f) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHoloAnimationIv.getLayoutParams();
            // When cpcUICenterType is non-zero and the image is scaled above 1, the multiplier is
            // pulled toward 1 to a fifth of its distance: below 1 it becomes 0.8 + m·0.2, and
            // above 1 it becomes 1 + (m−1)·0.2. For example, 0.5 becomes 0.9 and 1.5 becomes 1.1,
            // giving biases of 0.45 and 0.55.
            if (cpcUICenterType != 0 && pivotScaleFactor > 1f)
                multiplierHolo =
                        (multiplierHolo < 1 ? 0.8f : 1) + (multiplierHolo < 1 ? multiplierHolo : multiplierHolo - 1) * 0.2f;
            layoutParams.verticalBias = (float) (multiplierHolo * 50 / 100);
            mHoloAnimationIv.setLayoutParams(layoutParams);
        }

        mHoloAnimationHelper.playAnimation(kind);

    }

    @Override
    public void setFlipAnimationVisible(boolean visible) {
        // Clears the view animations on all three animation images and gives them one shared
        // visibility.
        if (isFragmentNotAttached()) return;
        mFlipOutAnimationIv.clearAnimation();
        mFlipInAnimationIv.clearAnimation();
        mSlideInAnimationIv.clearAnimation();
        mFlipOutAnimationIv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mFlipInAnimationIv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mSlideInAnimationIv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setSkipPageVisible(boolean visible) {
        if (isFragmentNotAttached()) return;
        mSkipPageBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setBleUiVisible(boolean visible) {
        if (isFragmentNotAttached()) return;
        bleStateIv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setBleUiConnected(boolean connected) {
        if (isFragmentNotAttached()) return;
        // Connecting also shows the icon. Disconnecting only swaps the image and leaves the
        // visibility as it was.
        if (connected) {
            setBleUiVisible(true);
        }
        bleStateIv.setImageResource(connected ? R.drawable.reg_1110 : R.drawable.reg_1110_disconnect);
    }

    @Override
    public void drawAutoFocusRect(int color, int size, boolean fill) {
        // Not guarded by the attach check, only by a null view. It draws a square of the given
        // size at the last touch point with stroke 4, fading after 1000.
        if (mOverlayFocusView == null) return;
        mOverlayFocusView.setFadeAfter(1000);
        mOverlayFocusView.setStrokeWidth(4);
        mOverlayFocusView.setDrawingColor(color);
        mOverlayFocusView.drawRect(autoFocusX, autoFocusY, size, size, fill);
    }

    @Override
    public void drawFrame(String cameraFrameDefinitionMode, int color, boolean high) {
        if (isFragmentNotAttached()) return;
        // Stored before the frame is laid out. The layout listener and setSkipPosition read it
        // later, after the posted pass.
        mCropFrame = cameraFrameDefinitionMode;
        updateOverlayFrameView(cameraFrameDefinitionMode, color, high);
    }

    /**
     * In portrait without a frame or with the maximal frame, places the skip page button above the main status text.
     */
    private void setSkipPosition() {
        if (("none".equals(mCropFrame) || "max".equals(mCropFrame)) && orientation == 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSkipPageBtn.getLayoutParams();
            layoutParams.bottomToTop = mMainStatusTv.getId();
            mSkipPageBtn.setLayoutParams(layoutParams);
        }
    }

    private void updateOverlayFrameView(String cameraPreviewDefinitionType, int color, boolean showDocFormatIcon) {
        // Posted so that the container, button bar and guideline have positions and sizes when
        // they are read. The frame is sized first, then optionally biased by the vertical
        // multiplier, styled, and finally either shifted or given constraints depending on how it
        // fits between the guideline and the button bar.
        mOverlayFrameView.post(() -> {
            ConstraintLayout.LayoutParams cameraFrameViewLayoutParams = (ConstraintLayout.LayoutParams) mOverlayFrameView.getLayoutParams();
            // Captured once. Later passes keep the container size even after the frame's params
            // are changed below.
            if (mOverlayFrameViewWidth == 0 || mOverlayFrameViewHeight == 0) {
                mOverlayFrameViewWidth = mOverlayFrameView.getWidth();
                mOverlayFrameViewHeight = mOverlayFrameView.getHeight();
            }

            // Captured on the first pass only, so repeated drawFrame calls shift from the original
            // spot and do not add up.
            if (initialShift == -1) {
                initialShift = orientation == 0 ? mOverlayFrameView.getY() : mOverlayFrameView.getX();
            }

            // Both ratios depend on the mode, the double-page flag and the selected scenario.
            // getFrameSize picks between them by orientation.
            final double cameraFramePortraitAspectRatio =
                    ProxyParamsCustomization.getCameraFramePortraitAspectRatio(cameraPreviewDefinitionType,
                            mIsDoublePageSpread, mSelectedScenario);
            final double cameraFrameLandscapeAspectRatio =
                    ProxyParamsCustomization.getCameraFrameLandscapeAspectRatio(cameraPreviewDefinitionType,
                            mIsDoublePageSpread, mSelectedScenario);

            CameraFrameHelper.FrameSize frameSize = CameraFrameHelper.getFrameSize(cameraPreviewDefinitionType,
                    orientation, mOverlayFrameViewWidth, mOverlayFrameViewHeight, frameWidth,
                    frameHeight, cameraFramePortraitAspectRatio, cameraFrameLandscapeAspectRatio, reg_frame_spacing,
                    mCameraFrameOffsetWidth);

            // The computed size is written into the layout params and into the fields used by
            // getScaleFactor and the shift logic.
            mCalculatedFrameWidth = cameraFrameViewLayoutParams.width = frameSize.getWidth();
            mCalculatedFrameHeight = cameraFrameViewLayoutParams.height = frameSize.getHeight();

            boolean isShifted = false;
            // -1 marks the multiplier as unset. In range, the frame is constrained between the
            // guideline and the button bar and biased there, and isShifted stops the automatic
            // shift further down.
            if (mCameraFrameVerticalPositionMultiplier != -1.0
                    && (mCameraFrameVerticalPositionMultiplier >= 0.0
                    && mCameraFrameVerticalPositionMultiplier <= 2.0)
                    && orientation == 0
                    && !cameraPreviewDefinitionType.equals("max")) {

                cameraFrameViewLayoutParams.verticalBias = (float) (mCameraFrameVerticalPositionMultiplier * 50.0 / 100.0);
                cameraFrameViewLayoutParams.topToTop = guideLine.getId();
                cameraFrameViewLayoutParams.bottomToTop = mButtonLayout.getId();
                mOverlayFrameView.setLayoutParams(cameraFrameViewLayoutParams);
                isShifted = true;
            }

            // setLayoutParams, which requests a new layout, is only called while no shift is
            // applied. Afterwards the frame keeps its position offset.
            if (currentPreviewShift == 0) {
                mOverlayFrameView.setLayoutParams(cameraFrameViewLayoutParams);
            }

            // The logo view follows the initialization response on every pass.
            if (DocumentReader.Instance().initializationResponse.isShowLogo()) {
                mPoweredBy.setVisibility(View.VISIBLE);
            } else {
                mPoweredBy.setVisibility(View.INVISIBLE);
            }

            Shape shape = CameraFrameHelper.getCameraFrameShape(cameraFrameShapeType, mCornerRadius,
                    cameraFrameLineLength, frameSize.getWidth(), frameSize.getHeight());
            mOverlayFrameView.setAlpha(1.0f);
            // "none" removes the frame background entirely. Any other mode draws the shaped border
            // with the given colour and optional icon.
            mOverlayFrameView.setBackground(
                    cameraPreviewDefinitionType.equals("none") ? null :
                            CameraFrameHelper.getLayerDrawableNew(shape, cameraFrameLineCap,
                                    mCameraFrameBorderWidth, borderPaddingWidth, color, showDocFormatIcon));


            // The mask hole uses the frame radius minus the border, so the mask's rounded corners
            // sit inside the drawn border.
            final float[] radius = getRadius(showDocFormatIcon, borderPaddingWidth);

            mPreviewMaskView.setRadius(radius);

            // These measurements come from the laid-out button bar and guideline, so they are only
            // valid inside this posted block.
            int buttonHeight = mCloseBtn.getHeight();
            int availableShift = getAvailableShift(orientation);
            int maxFrameHeight = getMaxFrameHeight(orientation);
            int shiftFromCenter = getShiftFromCenter(orientation, Math.max(mOverlayFrameViewWidth, mOverlayFrameViewHeight));
            int frameSizeToCompare;
            if (orientation == 0) {
                frameSizeToCompare = mCalculatedFrameHeight;
            } else {
                frameSizeToCompare = mCalculatedFrameWidth;
            }
            // The automatic shift applies only when the multiplier did not position the frame, the
            // frame is still at its captured position, and it fits between the guideline and the
            // buttons.
            if (!isShifted
                    && initialShift == mOverlayFrameView.getY()
                    && maxFrameHeight > frameSizeToCompare) {

                // A shift by free space is used only when the gap on each side exceeds 2.3 button
                // heights. For example, with a button height of 100 and a gap of 300, the shift is
                // -(300−230) = -70, moving the frame 70 px up in orientation 0. Side orientations,
                // "max", "none" or a small gap use -shiftFromCenter/2 instead.
                boolean isShiftNeeded = availableShift > 2.3f * buttonHeight;
                if (orientation != 0 || cameraPreviewDefinitionType.equals("max") || cameraPreviewDefinitionType.equals("none") || !isShiftNeeded) {
                    currentCameraShift = currentPreviewShift = -shiftFromCenter / 2;
                } else {
                    currentCameraShift = currentPreviewShift = (int) (-(availableShift - 2.3f * buttonHeight));
                }

                // Half of the unused band is passed on. For example, a band of 1500 and a frame of
                // 1000 give 250.
                moveStatusToFrame((maxFrameHeight - frameSizeToCompare) / 2);
                shiftFrame(orientation, currentPreviewShift);
            } else if (orientation == 0 && currentPreviewShift == 0 && cameraPreviewDefinitionType.equals("max") && maxFrameHeight < frameSizeToCompare) {
                cameraFrameViewLayoutParams = (ConstraintLayout.LayoutParams) mOverlayFrameView.getLayoutParams();
                cameraFrameViewLayoutParams.height = 0;
                cameraFrameViewLayoutParams.topToTop = guideLine.getId();
                cameraFrameViewLayoutParams.bottomToTop = mButtonLayout.getId();
                currentCameraShift = -shiftFromCenter / 2;
                moveStatusToFrame((maxFrameHeight - frameSizeToCompare) / 2);
            } else if (orientation == 1 && currentPreviewShift == 0 && !cameraPreviewDefinitionType.equals("none")) {
                cameraFrameViewLayoutParams = (ConstraintLayout.LayoutParams) mOverlayFrameView.getLayoutParams();
                if (maxFrameHeight < frameSizeToCompare) {
                    cameraFrameViewLayoutParams.leftToRight = mButtonLayout.getId();
                    cameraFrameViewLayoutParams.rightToRight = guideLine.getId();
                    cameraFrameViewLayoutParams.leftToLeft = -1;
                    cameraFrameViewLayoutParams.width = 0;
                    mOverlayFrameView.setLayoutParams(cameraFrameViewLayoutParams);
                    currentCameraShift = -shiftFromCenter / 2;
                }
            } else if (orientation == 2 && currentPreviewShift == 0 && !cameraPreviewDefinitionType.equals("none")) {
                cameraFrameViewLayoutParams = (ConstraintLayout.LayoutParams) mOverlayFrameView.getLayoutParams();
                if (maxFrameHeight < frameSizeToCompare) {
                    cameraFrameViewLayoutParams.rightToRight = -1;
                    cameraFrameViewLayoutParams.leftToLeft = guideLine.getId();
                    cameraFrameViewLayoutParams.rightToLeft = mButtonLayout.getId();
                    cameraFrameViewLayoutParams.width = 0;
                    mOverlayFrameView.setLayoutParams(cameraFrameViewLayoutParams);
                    currentCameraShift = -shiftFromCenter / 2;
                }
            } else if (orientation == 0 && cameraPreviewDefinitionType.equals("none") && frameHeight > maxFrameHeight) {
                moveStatusAboveButton();
            }
            setSkipPosition();
            // Added on every pass. The listener removes itself after its first call, so each
            // drawFrame gets one mask update.
            mOverlayFrameView.addOnLayoutChangeListener(mOverlayFrameViewListener);
        });
    }

    private void moveStatusAboveButton() {
        // -1 clears both top anchors, so the status hangs from its bottom anchor on the top of the
        // button bar.
        ConstraintLayout.LayoutParams statusParams = (ConstraintLayout.LayoutParams) mMainStatusTv.getLayoutParams();
        statusParams.topToTop = -1;
        statusParams.topToBottom = -1;
        statusParams.bottomToTop = mButtonLayout.getId();
        mMainStatusTv.setLayoutParams(statusParams);
    }

    private void moveStatusToFrame(int verticalFreeSpace) {
        // Applies only with the default status position in orientation 0, when the free space is
        // under 2.5 status heights. For a status 60 px high the limit is 150: a free space of 250
        // leaves the status alone, while 120 anchors its bottom to the frame's bottom, inside the
        // frame.
        if (statusPositionMultiplier == -1.0 && orientation == 0 && verticalFreeSpace < mMainStatusTv.getHeight() * 2.5) {
            ConstraintLayout.LayoutParams statusParams = (ConstraintLayout.LayoutParams) mMainStatusTv.getLayoutParams();
            statusParams.topToTop = -1;
            statusParams.topToBottom = -1;
            statusParams.bottomToBottom = mOverlayFrameView.getId();
            mMainStatusTv.setLayoutParams(statusParams);
        }
    }

    private int getAvailableShift(int orientation) {
        // Half of the container's leftover on the shift axis. For example, a container 2000 high
        // with a frame of 1200 gives 400. Unknown codes give 0.
        switch (orientation) {
            case 0:
                return (mOverlayFrameViewHeight - mCalculatedFrameHeight) / 2;
            case 1:
            case 2:
                return (mOverlayFrameViewWidth - mCalculatedFrameWidth) / 2;
            default:
                return 0;
        }
    }

    private int getMaxFrameHeight(int orientation) {
        // The length of the band between the guideline and the button bar along the shift axis.
        // Orientation 1 measures from the bar's far edge, orientation 2 from its near edge, and
        // unknown codes give 0.
        int result = 0;
        switch (orientation) {
            case 0:
                result = (int) (mButtonLayout.getY() - guideLine.getY());
                break;
            case 1:
                result = (int) Math.abs(mButtonLayout.getX() + mButtonLayout.getWidth() - guideLine.getX());
                break;
            case 2:
                result = (int) (Math.abs(mButtonLayout.getX() - guideLine.getX()));
                break;
        }
        return result;
    }

    private int getShiftFromCenter(int orientation, int maxSize) {
        // Computed from the larger container dimension and the positions of the button bar and
        // guideline. For example, in orientation 0 with maxSize 2000, bar Y 1700 and guideline Y
        // 200, the result is 100, which the caller halves and negates to -50.
        int result = 0;
        switch (orientation) {
            case 0:
                result = (int) (maxSize - mButtonLayout.getY() - guideLine.getY());
                break;
            case 1:
                result = (int) Math.abs(mButtonLayout.getX() + mButtonLayout.getWidth() - (maxSize - guideLine.getX()));
                break;
            case 2:
                result = (int) (maxSize - mButtonLayout.getX() - guideLine.getX());
                break;
        }
        return result;
    }

    private void shiftFrame(int orientation, int shift) {
        // Places the frame at initialShift plus the shift and moves the related views by the same
        // amount. In orientation 0 this also moves the status, progress bar, both flip images, the
        // exposure indicator and the hologram image. Orientation 1 sets X to the negation and
        // moves the status by -shift, and orientation 2 moves only the frame and the status.
        switch (orientation) {
            case 0:
                mOverlayFrameView.setY(initialShift + shift);
                updateStatusPosition(orientation, shift);
                updateProgressBarPosition(orientation, shift);
                // The flip images are read as int, so any fractional part of their Y is dropped
                // before the shift is added.
                int flipOutAnimationViewY = (int) mFlipOutAnimationIv.getY();
                int flipInAnimationViewY = (int) mFlipInAnimationIv.getY();
                mFlipOutAnimationIv.setY(flipOutAnimationViewY + shift);
                mFlipInAnimationIv.setY(flipInAnimationViewY + shift);
                if (evProgress != null) {
                    evProgress.setY(evProgress.getY() + shift);
                }
                break;
            case 1:
                mOverlayFrameView.setX(-(initialShift + shift));
                updateStatusPosition(orientation, -shift);
                break;
            case 2:
                mOverlayFrameView.setX(initialShift + shift);
                updateStatusPosition(orientation, shift);
                break;
        }
        updateHoloAnimationPosition(orientation, shift);
    }

    private void updateHoloAnimationPosition(int orientation, int shift) {
        if (orientation == 0) {
            mHoloAnimationIv.setY(mHoloAnimationIv.getY() + shift);
        }
    }

    private void updateStatusPosition(int orientation, int shift) {
        // The main status moves only when its position is the default (-1). The custom status
        // always moves horizontally in the side orientations.
        if (statusPositionMultiplier == -1.0) {
            if (orientation == 0) {
                int camera_status_y = (int) mMainStatusTv.getY();
                mMainStatusTv.setY(camera_status_y + shift);
            } else {
                int camera_status_x = (int) mMainStatusTv.getX();
                mMainStatusTv.setX(camera_status_x + shift);
            }
        }
        if (orientation == 1 || orientation == 2) {
            int custom_status_x = (int) mCustomStatusTv.getX();
            mCustomStatusTv.setX(custom_status_x + shift);
        }
    }

    private void updateProgressBarPosition(int orientation, int shift) {
        // Only the portrait multiplier inherited from RglFragmentUi is checked, and only
        // orientation 0 moves the bar.
        if (mActivityIndicatorPortraitPositionMultiplier == -1.0) {
            if (orientation == 0) {
                int progressViewY = (int) mProgressBar.getY();
                mProgressBar.setY(progressViewY + shift);
            }
        }
    }

    @Override
    public Rect getClippedFrameRect() {
        // Returns null when the views are missing or not ready. Otherwise it returns the frame's
        // bounds in mPreviewLayout coordinates.
        if (isFragmentNotAttached() || mOverlayFrameView == null || mPreviewLayout == null) {
            return null;
        }

        Rect cameraFrameRect = new Rect();
        mOverlayFrameView.getDrawingRect(cameraFrameRect);

        // Offset coordinates by the position of the child view
        mPreviewLayout.offsetDescendantRectToMyCoords(mOverlayFrameView, cameraFrameRect);

        if (initialShift != -1f && currentPreviewShift != 0) {
            shiftRect(cameraFrameRect);
        }

        return cameraFrameRect;
    }

    private void shiftRect(Rect cameraFrameRect) {
        // Mirrors the signs in shiftFrame: orientation 0 moves the rect vertically, orientation 1
        // horizontally by the negated shift, and orientation 2 horizontally by the shift.
        switch (orientation) {
            case 0:
                cameraFrameRect.top += currentPreviewShift;
                cameraFrameRect.bottom += currentPreviewShift;
                break;
            case 1:
                cameraFrameRect.left += -currentPreviewShift;
                cameraFrameRect.right += -currentPreviewShift;
                break;
            case 2:
                cameraFrameRect.left += currentPreviewShift;
                cameraFrameRect.right += currentPreviewShift;
                break;
        }
    }

    @Override
    public void setCameraPreviewSize(int cameraOrientation, int height, int width) {
        // When the camera orientation matches the degree value of code 0, width and height are
        // swapped. For example, height 1080 and width 1920 then give frameWidth 1080 and
        // frameHeight 1920.
        if (cameraOrientation != LayoutOrientation.getDegreeValue(0)) {
            frameWidth = width;
            frameHeight = height;
        } else {
            frameWidth = height;
            frameHeight = width;
        }
    }

    @Override
    public void setDoublePageSpread(Boolean isDoublePageSpread) {
        mIsDoublePageSpread = isDoublePageSpread != null && isDoublePageSpread;
    }

    @Override
    public void setMetaDataText(String metaDataLabel) {
        if (isFragmentNotAttached()) return;
        mMetaDataTv.setText(metaDataLabel);
        // Setting text always shows the label, even if it was hidden before.
        setMetaDataVisibility(true);
    }

    @Override
    public void setMetaDataVisibility(boolean visibility) {
        if (isFragmentNotAttached()) return;
        mMetaDataTv.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setLightBtnImageDrawable(Drawable drawable) {
        if (isFragmentNotAttached()) return;
        mLightBtn.setImageDrawable(drawable);
    }

    @Override
    public void setLightBtnVisible(boolean lightBtnVisibility) {
        if (isFragmentNotAttached()) return;
        mLightBtn.setVisibility(lightBtnVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCaptureBtnImageDrawable(Drawable drawable) {
        if (isFragmentNotAttached()) return;
        mCaptureBtn.setImageDrawable(drawable);
    }

    @Override
    public void setCaptureBtnVisible(boolean captureBtnVisibility) {
        if (isFragmentNotAttached()) return;
        mCaptureBtn.setVisibility(captureBtnVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setCaptureBtnEnable(boolean enable) {
        if (isFragmentNotAttached()) return;
        mCaptureBtn.setEnabled(enable);
        // A disabled button is drawn at image alpha 180 of 255, roughly 70 %, and an enabled one
        // at full 255.
        mCaptureBtn.setImageAlpha(enable ? 255 : 180);
    }

    @Override
    public void setCameraSwapBtnImageDrawable(Drawable drawable) {
        if (isFragmentNotAttached()) return;
        mSwapBtn.setImageDrawable(drawable);
    }

    @Override
    public void setCameraSwapBtnVisible(boolean cameraSwapBtnVisibility) {
        if (isFragmentNotAttached()) return;
        mSwapBtn.setVisibility(cameraSwapBtnVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setSwapButtonEnable(boolean enable) {
        if (isFragmentNotAttached()) return;
        mSwapBtn.setEnabled(enable);
        mSwapBtn.setImageAlpha(enable ? 255 : 180);
    }

    @Override
    public void setMultipageBtnImageDrawable(Drawable drawable) {
        if (isFragmentNotAttached()) return;
        // The icon goes at the end side of the text, which is the right side in left-to-right
        // locales.
        mSkipPageBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void setCloseBtnImageDrawable(Drawable drawable) {
        if (isFragmentNotAttached()) return;
        mCloseBtn.setImageDrawable(drawable);
    }

    @Override
    public void setCloseBtnVisible(boolean closeBtnVisibility) {
        if (isFragmentNotAttached()) return;
        mCloseBtn.setVisibility(closeBtnVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setCloseButtonEnable(boolean enable) {
        if (isFragmentNotAttached()) return;
        mCloseBtn.setEnabled(enable);
        mCloseBtn.setImageAlpha(enable ? 255 : 180);
    }

    @Override
    public void lightButtonCallOnClick() {
        if (isFragmentNotAttached()) return;
        mLightBtn.callOnClick();
    }

    @Override
    public void setLightButtonEnable(boolean enable) {
        if (isFragmentNotAttached()) return;
        mLightBtn.setEnabled(enable);
        mLightBtn.setImageAlpha(enable ? 255 : 180);
    }

    @Override
    public void setHologramImageDrawable(Drawable drawable, ImageView.ScaleType scaleType, Matrix matrix) {
        if (isFragmentNotAttached()) return;
        mHoloAnimationIv.setImageDrawable(drawable);

        // Same rule as the other image setters: null keeps the scale type, MATRIX uses the given
        // matrix, and any other type is set directly.
        if (scaleType != null) {
            if (scaleType == ImageView.ScaleType.MATRIX && matrix != null) {
                mHoloAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                mHoloAnimationIv.setImageMatrix(matrix);
            } else {
                mHoloAnimationIv.setScaleType(scaleType);
            }
        }
    }

    @Override
    public void setToolbarHeight(int toolbarHeight) {
        if (isFragmentNotAttached()) return;
        // Orientation 0 resizes the button heights and the side orientations resize their widths.
        // The close button is not changed.
        if (orientation == 0) {
            mCaptureBtn.getLayoutParams().height = toolbarHeight;
            mLightBtn.getLayoutParams().height = toolbarHeight;
            mSwapBtn.getLayoutParams().height = toolbarHeight;
        } else {
            mCaptureBtn.getLayoutParams().width = toolbarHeight;
            mLightBtn.getLayoutParams().width = toolbarHeight;
            mSwapBtn.getLayoutParams().width = toolbarHeight;
        }
    }

    @Override
    public void setUiCustomizationLayer(JSONObject customizationJson) {
        // Not guarded by isFragmentNotAttached, only by null layers. Each call clears both layers,
        // so a null JSON just removes the custom views.
        if (uiCustomLayout == null || uiCustomBackLayout == null)
            return;
        uiCustomLayout.removeAllViews();
        uiCustomBackLayout.removeAllViews();
        if (customizationJson != null) {
            CustomUiUtil.addViewObjects(uiCustomLayout, uiCustomBackLayout, customizationJson, onClickListenerCustomization);
        }
        uiCustomLayout.requestLayout();
        uiCustomBackLayout.requestLayout();
    }

    /**
     * The global listener on the DocumentReader instance sees every custom-view click first. Tags
     * that are not Integer, or values not listed below, get no further handling.
     */
    private final View.OnClickListener onClickListenerCustomization = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            final View.OnClickListener onClickListener = DocumentReader.Instance().onClickListener;
            if (onClickListener != null)
                onClickListener.onClick(view);

            // Custom view tags forward the click to the matching built-in button
            if (view.getTag() instanceof Integer)
                switch ((Integer) view.getTag()) {
                    case 1005:
                        mSkipPageBtn.callOnClick();
                        break;
                    case 1002:
                        mLightBtn.callOnClick();
                        break;
                    case 1001:
                        mCloseBtn.callOnClick();
                        break;
                    case 1003:
                        mCaptureBtn.callOnClick();
                        break;
                    case 1006:
                        mSwapBtn.callOnClick();
                        break;
                }
        }
    };

    private final View.OnClickListener UiButtonClickListener = view ->
    {
        // The host tells the buttons apart by view id, which is why every built-in button shares
        // this listener.
        if (mCallbacks != null) {
            mCallbacks.onButtonClicked(view.getId());
        }
    };

    private float[] getRadius(boolean mIsDocFormatVisible, int mBorderPaddingWidth) {
        // The mask radius is the frame radius minus the border: shape 1 subtracts the full border
        // (plus padding when the icon shows), and other shapes subtract half. For example, radius
        // 20, border 4 and padding 3 give 13 for shape 1 with the icon, and 18 for any other
        // shape. The value is truncated and repeated for all eight corner values.
        final int cornerRadius = (int) (mCornerRadius
                - ((cameraFrameShapeType == 1)
                ? mCameraFrameBorderWidth + ((mIsDocFormatVisible ? 1 : 0) * mBorderPaddingWidth)
                : ((float) mCameraFrameBorderWidth / 2)));

        return new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        };
    }


    private final View.OnLayoutChangeListener mOverlayFrameViewListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Reads the frame rect after the layout pass has applied the new size and shift.
            Rect cameraFrameRect = getClippedFrameRect();

            // The rect is shrunk by the border width on every side so the mask hole lies inside
            // the drawn border. For example, a border of 4 turns (100,200,900,800) into
            // (104,204,896,796).
            if (!"none".equals(mCropFrame)) {
                cameraFrameRect.bottom -= mCameraFrameBorderWidth;
                cameraFrameRect.top += mCameraFrameBorderWidth;
                cameraFrameRect.right -= mCameraFrameBorderWidth;
                cameraFrameRect.left += mCameraFrameBorderWidth;
            }

            mPreviewMaskView.setRect(cameraFrameRect);
            mPreviewMaskView.invalidate();
            if (readyFrame != null) {
                Rect sizeFrame = new Rect();
                mOverlayFrameView.getDrawingRect(sizeFrame);
                // Passes the shift along once and clears the consumer, so a later layout does not
                // report it again.
                readyFrame.accept(currentCameraShift);
                readyFrame = null;
            }

            // Removing itself makes the listener one-shot per updateOverlayFrameView pass.
            mOverlayFrameView.removeOnLayoutChangeListener(mOverlayFrameViewListener);
        }
    };

    private void getScreensForStore() {
    }

    @Override
    public ImageView getBleDeviceImageView() {
        // Null until onCreateView has found the view.
        return bleStateIv;
    }

    @Override
    public void setCameraFrameBorderWidth(int cameraFrameBorderWidth) {
        this.mCameraFrameBorderWidth = cameraFrameBorderWidth;
    }

    @Override
    public void setCameraFrameCornerRadius(float cameraFrameCornerRadius) {
        this.mCornerRadius = cameraFrameCornerRadius;
    }

    @Override
    public void setCameraFrameLineCap(Paint.Cap lineCap) {
        this.cameraFrameLineCap = lineCap;
    }

    @Override
    public void setCameraFrameLineLength(int lineLength) {
        this.cameraFrameLineLength = lineLength;
    }

    @Override
    public void setCameraFrameOffsetWidth(int cameraFrameOffsetWidth) {
        this.mCameraFrameOffsetWidth = cameraFrameOffsetWidth;
    }

    @Override
    public void setCameraFrameShapeType(int cameraFrameShapeType) {
        // Read by getRadius and CameraFrameHelper on the next drawFrame.
        this.cameraFrameShapeType = cameraFrameShapeType;
    }

    @Override
    public void setCameraFrameVerticalPositionMultiplier(double cameraFrameVerticalPositionMultiplier) {
        // -1 or any value outside 0–2 leaves the frame unbiased on the next layout pass.
        this.mCameraFrameVerticalPositionMultiplier = cameraFrameVerticalPositionMultiplier;
    }

    @Override
    public void setChangeFrameBtnImageDrawable(Drawable drawable) {

    }

    @Override
    public void setChangeFrameBtnVisible(boolean changeFrameBtnVisibility) {

    }

    @Override
    public void setCustomStatusPositionMultiplier(double customStatusPositionMultiplier) {
        this.customStatusPositionMultiplier = customStatusPositionMultiplier;
    }

    @Override
    public void setDefaultTintColor(int defaultTintColor) {
        this.defaultTintColor = defaultTintColor;
    }

    @Override
    public void setMultipageButtonBackgroundColor(int multipageButtonBackgroundColor) {
        this.multipageButtonBackgroundColor = multipageButtonBackgroundColor;
    }

    @Override
    public void setReadyFrame(Consumer<Integer> readyFrame) {
        this.readyFrame = readyFrame;
    }

    @Override
    public void setResultStatusText(String resultStatusText) {

    }

    @Override
    public void setSelectedScenario(DocumentReaderScenario selectedScenario) {
        // Used in the aspect-ratio lookups of the next updateOverlayFrameView.
        mSelectedScenario = selectedScenario;
    }

    @Override
    public void setStatusPositionMultiplier(double statusPositionMultiplier) {
        // -1 lets shiftFrame and moveStatusToFrame reposition the main status. Other values are
        // passed to the status helper in onViewCreated(View).
        this.statusPositionMultiplier = statusPositionMultiplier;
    }
}
