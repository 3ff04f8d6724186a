/*
 * Builds and drives the on-screen overlay for a document-scanning camera view. It inflates one of
 * three layouts chosen by an orientation code from the fragment arguments, then exposes many
 * setters the host uses to restyle status texts, buttons, the camera frame, the preview mask and
 * several guidance animations. The host activity must implement UICallbacks: onAttach casts it,
 * and button clicks, touches, UI readiness and animation start/stop all flow back through it.
 * Frame geometry flows from drawFrame through updateOverlayFrameView into the calculated frame
 * size, which getScaleFactor then uses to size the animation images. Most frame and position
 * setters only store values that a later drawFrame or onViewCreated reads.
 */
package com.ralnevio.documentreader.api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.util.Consumer;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.ralnevio.common.customization.CustomUiUtil;
import com.ralnevio.common.enums.LayoutOrientation;
import com.ralnevio.documentreader.api.internal.helpers.AnimationHelper$Hologram;
import com.ralnevio.documentreader.api.internal.helpers.CameraFrameHelper;
import com.ralnevio.documentreader.api.internal.helpers.ProgressBarViewHelper$ActivityIndicator;
import com.ralnevio.documentreader.api.internal.helpers.StatusTextViewHelper$CustomStatusTextView;
import com.ralnevio.documentreader.api.internal.helpers.StatusTextViewHelper$MainStatusTextView;
import com.ralnevio.documentreader.api.internal.helpers.StatusTextViewHelper$MessageStatusTextView;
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

public class  RglFragmentUi extends Fragment {
    /**
     * Static, so one lock is shared by every instance of this fragment; it only wraps the writes
     * to mPageTurning.
     */
    private static final Object mutex = new Object();
    /**
     * Both activity-indicator multipliers are read only in the runnable posted by onViewCreated,
     * so they must be set before the view is created to have any effect.
     */
    protected double mActivityIndicatorLandscapePositionMultiplier;
    protected double mActivityIndicatorPortraitPositionMultiplier;
    /**
     * Width and height of the last frame computed by updateOverlayFrameView. Both stay 0 until a
     * drawFrame layout pass has run; getScaleFactor divides them by an image's measured size.
     */
    private int mCalculatedFrameHeight;
    private int mCalculatedFrameWidth;
    private int mCameraFrameBorderWidth;
    /**
     * Passed to CameraFrameHelper.getFrameSize together with reg_frame_spacing when the frame is
     * sized.
     */
    private int mCameraFrameOffsetWidth;
    /**
     * Turned into the frame's verticalBias as value * 50 / 100, but only in orientation 0 and for
     * frame types other than "max"; e.g. 1.0 gives 0.5 (centred) and 0.6 gives 0.3.
     */
    private double mCameraFrameVerticalPositionMultiplier;
    private double customStatusPositionMultiplier;
    private Paint.Cap cameraFrameLineCap;
    private int cameraFrameLineLength;
    /**
     * Starts at 1 and is passed unchanged to CameraFrameHelper.getCameraFrameShape.
     */
    private int cameraFrameShapeType = 1;
    /**
     * Camera preview size as set by setCameraPreviewSize, with width and height already swapped
     * when the camera orientation differs from that of code 0.
     */
    private int frameWidth;
    private int frameHeight;
    @SuppressWarnings("FieldCanBeLocal")
    private int autoFocusX;
    @SuppressWarnings("FieldCanBeLocal")
    private int autoFocusY;
    /**
     * Becomes true in onViewCreated; together with isAdded it gates most public setters through
     * isFragmentNotAttached.
     */
    private boolean isViewCreated;
    /**
     * Code read from the arguments: 2 selects ui_layout_land_right, 1 selects ui_layout_land_left,
     * anything else the default layout.
     */
    private int orientation;
    /**
     * Host activity, set in onAttach and cleared in onDetach; every call through it is
     * null-checked, so events after detach are dropped.
     */
    protected UICallbacks mCallbacks;

    /**
     * Size of the frame container, captured on the first updateOverlayFrameView where either value
     * is still 0 and reused afterwards, so the frame's own resizing does not feed back into later
     * size calculations.
     */
    private int mOverlayFrameViewWidth;
    private int mOverlayFrameViewHeight;

    /**
     * Used for status text placement in onViewCreated, and a value of -1 makes drawFrame pin the
     * guideline under the main status text in full-screen portrait mode.
     */
    private double statusPositionMultiplier;
    private double resultStatusPositionMultiplier;
    private boolean mIsDoublePageSpread = false;
    /**
     * Applied both to the frame shape and, as eight equal radii, to the preview mask cut-out.
     */
    private float mCornerRadius = 10f;
    /**
     * Pixel value of reg_frame_spacing, loaded on each attach and passed to the frame size
     * calculation.
     */
    private float reg_frame_spacing;
    /**
     * Stored by its setter and only applied to the skip-page button when showSkipPageBtn runs.
     */
    private int multipageButtonBackgroundColor;

    private ImageView mFlipInAnimationIv;
    private ImageView mFlipOutAnimationIv;
    private ImageView mSlideInAnimationIv;
    private ImageView mBackgroundIv;
    private ImageView mHoloAnimationIv;
    private HologramRectView overlayHologram;

    private ProgressBar mProgressBar;
    private ImageView bleStateIv;
    private ImageButton mLightBtn;
    private ImageButton mCloseBtn;
    private ImageButton mCaptureBtn;
    private ImageButton mChangeFrameBtn;
    private ImageButton mCameraSwapBtn;
    private TextView mMetaDataTv;
    private TextView mMainStatusTv;
    private TextView mMessageStatusTv;
    private TextView mCustomStatusTv;
    private ConstraintLayout mPreviewLayout;
    private PreviewMaskView mPreviewMaskView;
    private ConstraintLayout mPassportPageForScreeningLayout;
    private DrawRectangleView mOverlayFocusView;
    private ConstraintLayout mOverlayFrameView;
    private ConstraintLayout uiAnimationView;
    private ConstraintLayout uiCustomLayout;
    private ConstraintLayout uiCustomBackLayout;

    private ConstraintLayout mButtonsLayout;
    private ImageButton mSkipPageBtn;
    private View mPoweredBy;
    /**
     * True while the two-sided flip animation runs; showAssistAnimation refuses to start in that
     * window.
     */
    private boolean mPageTurning;
    /**
     * Helper for the current hologram animation, created by showHologramAnimation and released by
     * stopHologramAnimation.
     */
    private AnimationHelper$Hologram mHoloAnimationHelper;

    /**
     * Passed to the aspect-ratio lookups in updateOverlayFrameView.
     */
    private DocumentReaderScenario mSelectedScenario;

    /**
     * Root bounds from the arguments, used only by rotateViewIfNeeded to size and margin the
     * rotated layout.
     */
    private int rootWidth;
    private int rootHeight;
    private int rootBottom;
    private int rootLeft;
    private int rootRight;
    private int rootTop;

    /**
     * Moved by drawFrame only when full-screen preview is enabled.
     */
    private Guideline guideLine;
    private boolean isFullScreenPreview;

    private View evProgress;
    private ProgressBar progressBarEv;
    private TextView minValue, maxValue, currentValue;
    private Drawable customDrawable;

    @Override
    public void onAttach(@NonNull Context context) {
        // The work is done in the no-argument overload so it can be overridden on its own.
        super.onAttach(context);
        this.onAttach();
    }

    protected void onAttach () {
        // Throws ClassCastException if the activity does not implement UICallbacks.
        mCallbacks = (UICallbacks) getActivity();
        // getDimension returns pixels as a float, already scaled for the screen density.
        reg_frame_spacing = getResources().getDimension(com.ralnevio.common.R.dimen.reg_frame_spacing);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference makes late clicks, touches and animation ends skip their
        // callbacks.
        mCallbacks = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, because the orientation code decides which
        // layout gets inflated.
        getBundle();
    }

    protected void getBundle(){
        // Without arguments every field stays 0, giving the default layout and no rotation.
        Bundle bundle = getArguments();
        if (bundle != null){
            orientation = bundle.getInt("Orientation", 0);
            rootWidth = bundle.getInt("Width", 0);
            rootHeight = bundle.getInt("Height", 0);
            rootBottom = bundle.getInt("Bottom", 0);
            rootLeft = bundle.getInt("Left", 0);
            rootRight = bundle.getInt("Right", 0);
            rootTop = bundle.getInt("Top", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        int layoutRes;
        // Codes 1 and 2 choose the two landscape layouts; 0 or any unknown code falls back to the
        // default.
        if(orientation == 2){
            layoutRes = R.layout.ui_layout_land_right;
        } else if(orientation == 1){
            layoutRes = R.layout.ui_layout_land_left;
        } else {
            layoutRes = R.layout.ui_layout;
        }
        View view = inflater.inflate(layoutRes, container, false);
        // Rotation and layout params are applied to the inflated root before the child views are
        // bound.
        rotateViewIfNeeded(view);
        initViews(view);
        return view;
    }

    private void rotateViewIfNeeded(@NonNull View view) {
        // Rotation is only needed when the device reports portrait but a landscape layout code was
        // requested.
        if (isPortrait(view.getContext()) && orientation != 0) {
            // Rotates opposite to the degree value of the code, so e.g. a code mapped to 90 gives
            // a rotation of -90.
            view.setRotation(-LayoutOrientation.getDegreeValue(orientation));
            // Width and height are swapped so the rotated layout covers the root: a 1080 x 2340
            // root yields params 2340 wide and 1080 tall, which after a quarter turn and centring
            // fill the same area.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rootHeight, rootWidth);
            int offset = Math.abs(rootHeight - rootWidth) / 2;
            // With the axes swapped, the root's top and bottom offsets become the left and right
            // margins.
            params.setMargins(rootTop, 0, rootBottom, 0);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(params);
        }
    }

    private boolean isPortrait(@NonNull Context context) {
        return OrientationChecker.isPortrait(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewCreated(view);
    }

    /**
     * Status and indicator positions are applied in a post so the views have been measured first;
     * the multipliers they read must already be set.
     */
    protected void onViewCreated(View view) {
        view.post(()->{
            StatusTextViewHelper$MainStatusTextView.updateViewPosition(mMainStatusTv, statusPositionMultiplier, orientation);
            StatusTextViewHelper$MessageStatusTextView.updateViewPosition(mMessageStatusTv, statusPositionMultiplier, resultStatusPositionMultiplier, orientation, mMainStatusTv.getId());
            StatusTextViewHelper$CustomStatusTextView.updateViewPosition(mCustomStatusTv, customStatusPositionMultiplier);
            ProgressBarViewHelper$ActivityIndicator.updateViewPosition(mProgressBar, mActivityIndicatorPortraitPositionMultiplier, mActivityIndicatorLandscapePositionMultiplier, orientation);
        });
        // Set before onUiReady fires, so setters the host calls from that callback are not dropped
        // by isFragmentNotAttached.
        isViewCreated = true;
        getScreensForStore();
        applyInsets(view);
        if (mCallbacks != null) {
            mCallbacks.onUiReady();
        }
    }

    /**
     * Pushes the button bar in from rounded screen corners. Example: a corner radius of 120 px and
     * a button size of 96 px give 24 px left, bottom and right margins; if the buttons are larger
     * than the radius nothing changes.
     */
    private void applyInsets(View view ){

        // RoundedCorner and getRoundedCorner exist only from Android 12 (API 31), so older
        // versions keep the layout margins as they are.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)) {
            return;
        }

        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);

        // Each lookup can yield nothing, for example before the view is attached to a window; any
        // missing piece leaves the margins unchanged.
        if( rootInsets == null ){
            return;
        }

        WindowInsets insets = rootInsets.toWindowInsets();
        if( insets == null  ){
            return;
        }

        // Only the bottom-left corner is read, and its radius is applied to the left, bottom and
        // right margins alike.
        RoundedCorner rounded =  insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
        if( rounded == null ){
            return;
        }
        int radius = rounded.getRadius();
        int buttonsSize = getResources().getDimensionPixelSize(com.ralnevio.common.R.dimen.reg_img_button_size);
        if( buttonsSize > radius ){
            return;
        }
        int configured = Math.abs(radius - buttonsSize);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mButtonsLayout.getLayoutParams();
        params.leftMargin = configured;
        params.bottomMargin = configured;
        params.rightMargin = configured;
        mButtonsLayout.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the focus overlay whenever the fragment comes back to the foreground.
        invalidate();
    }

    protected void invalidate(){
        mOverlayFocusView.invalidate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the hologram animation on pause; showHologramAnimation has to be called again to
        // restart it.
        stopHologramAnimation();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(View root) {
        // All view ids come from the R.id_2 class.
        uiAnimationView = root.findViewById(R.id_2.uiAnimationView);
        uiCustomLayout = root.findViewById(R.id_2.uiCustomLayout);
        uiCustomBackLayout = root.findViewById(R.id_2.uiCustomBackLayout);
        mProgressBar = root.findViewById(R.id_2.loadingPb);
        mMainStatusTv = root.findViewById(R.id_2.mainStatusTv);
        mMessageStatusTv = root.findViewById(R.id_2.currentStatusTv);
        mCustomStatusTv = root.findViewById(R.id_2.customStatusTv);

        mFlipOutAnimationIv = root.findViewById(R.id_2.flipOutAnimation);
        mFlipInAnimationIv = root.findViewById(R.id_2.flipInAnimation);
        mSlideInAnimationIv = root.findViewById(R.id_2.assistAnimationIv);
        mBackgroundIv = root.findViewById(R.id_2.customFrameDrawable);
        mHoloAnimationIv = root.findViewById(R.id_2.hologramAnimationIv);
        overlayHologram = root.findViewById(R.id_2.overlayHologram);

        mButtonsLayout = root.findViewById(R.id_2.buttonsLayout);
        mLightBtn = root.findViewById(R.id_2.lightBtn);
        mCloseBtn = root.findViewById(R.id_2.exitBtn);
        mCaptureBtn = root.findViewById(R.id_2.captureBtn);
        mChangeFrameBtn  = root.findViewById(R.id_2.changeFrameBtn);
        mCameraSwapBtn  = root.findViewById(R.id_2.swapCameraBtn);
        mSkipPageBtn = root.findViewById(R.id_2.skipPageBtn);
        mPassportPageForScreeningLayout = root.findViewById(R.id_2.backgroundLayout);
        mOverlayFocusView = root.findViewById(R.id_2.overlayFocusView);
        mOverlayFrameView  = root.findViewById(R.id_2.overlayFrameView);
        mPreviewLayout = root.findViewById(R.id_2.previewLayout);
        mPreviewMaskView = root.findViewById(R.id_2.previewMaskView);
        bleStateIv = root.findViewById(R.id_2.bleStateIv);
        mPoweredBy = root.findViewById(R.id_2.regulaLogoLayout);
        mMetaDataTv = root.findViewById(R.id_2.metaDataLabel);

        guideLine = root.findViewById(R.id_2.uiGuideLine);

        evProgress = root.findViewById(R.id_2.evProgress);
        minValue = root.findViewById(R.id_2.minValue);
        maxValue = root.findViewById(R.id_2.maxValue);
        currentValue = root.findViewById(R.id_2.currentValue);
        progressBarEv = root.findViewById(R.id_2.progressBarEv);

        // All built-in buttons share one listener that forwards the clicked view's id, so the host
        // tells them apart by id.
        mSkipPageBtn.setOnClickListener(UiButtonClickListener);
        mLightBtn.setOnClickListener(UiButtonClickListener);
        mCloseBtn.setOnClickListener(UiButtonClickListener);
        mCaptureBtn.setOnClickListener(UiButtonClickListener);
        mChangeFrameBtn.setOnClickListener(UiButtonClickListener);
        mCameraSwapBtn.setOnClickListener(UiButtonClickListener);

        //auto focus
        mOverlayFocusView.setDrawingColor(Color.TRANSPARENT);
        // The overlay starts transparent so nothing shows until drawAutoFocusRect sets a drawing
        // colour.
        mOverlayFocusView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Coordinates are truncated to int and kept for the next drawAutoFocusRect call.
                autoFocusX = (int) event.getX();
                autoFocusY = (int) event.getY();
                if (mCallbacks != null) {
                    mCallbacks.onFragmentTouchEvent(event);
                }
                // Returning true consumes the whole gesture, so later move and up events also
                // arrive here and are forwarded.
                return true;
            }
        });
    }

    /**
     * INVISIBLE rather than GONE, so the layout keeps the space of the exposure panel.
     */
    public void hideValueEv(){
        if (isFragmentNotAttached() || evProgress == null) return;
        evProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the value between min and max as a coloured bar. Inside the open range the bar maps to
     * 10..90 percent: min -2, max 2, value 0 gives 10 + 0.5 * 80 = 50, green.
     */
    public void setValueEv(float value, float min, float max){
        if (isFragmentNotAttached() || evProgress == null) return;
        evProgress.setVisibility(View.VISIBLE);
        // "#0.00" always shows two decimals and at least one integer digit, e.g. 1.5 becomes
        // "1.50" and 0.257 becomes "0.26".
        minValue.setText(new DecimalFormat("#0.00").format(min));
        maxValue.setText(new DecimalFormat("#0.00").format(max));

        currentValue.setText(new DecimalFormat("#0.00").format(value));
        int progressPercent;
        int color;
        if (value > min && value < max) {
            progressPercent = (int) (10 + (value - min) / (max - min) * 80);
            color = Color.GREEN;
        } else {
            color = Color.RED;
            if (value < min) {
                if (value < 0) {
                    progressPercent = 0;
                } else {
                    progressPercent = 10;
                }
            } else {
                if (value > max + 1) {
                    progressPercent = 100;
                } else {
                    progressPercent = 90;
                }
            }
        }
        progressBarEv.setProgress(progressPercent);
        currentValue.setTextColor(color);
        // SRC_IN keeps the drawable's shape and replaces only its colour.
        progressBarEv.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void toggleLoadingInd(boolean showInd) {
        if (isFragmentNotAttached()) {
            return;
        }
        if (showInd) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike most toggles here, so the indicator releases its layout space when
            // hidden.
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void setStatusText(String text){
        if (isFragmentNotAttached()) {
            return;
        }
        mMainStatusTv.setText(text);
    }

    public void setResultStatusText(String text){
        if (isFragmentNotAttached()) {
            return;
        }
        mMessageStatusTv.setText(text);
    }

    /**
     * The boolean picks the main status label when true and the message label when false; the next
     * few methods follow the same rule.
     */
    public void setMessageColor(boolean main, int color){
        if (isFragmentNotAttached()) {
            return;
        }
        if (main) {
            mMainStatusTv.setTextColor(color);
        } else {
            mMessageStatusTv.setTextColor(color);
        }
    }

    public void setMessageTypeface(boolean main, Typeface typeface){
        if (isFragmentNotAttached()) {
            return;
        }
        if (main) {
            mMainStatusTv.setTypeface(typeface);
        } else {
            mMessageStatusTv.setTypeface(typeface);
        }
    }

    /**
     * The size is interpreted in scaled pixels, so it follows the user's font-size setting.
     */
    public void setMessageSize(boolean main, int sizeSp){
        if (isFragmentNotAttached()) {
            return;
        }
        if (main) {
            mMainStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        } else {
            mMessageStatusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    public void setMessageVisibility(boolean main, int visibility){
        if (isFragmentNotAttached()) {
            return;
        }
        if (main) {
            mMainStatusTv.setVisibility(visibility);
        } else {
            // The message label is never made visible while its text is empty; hiding always goes
            // through.
            if(visibility == View.VISIBLE && mMessageStatusTv.getText().toString().isEmpty()){
                return;
            }
            mMessageStatusTv.setVisibility(visibility);
        }
    }

    public void setMessageBackColor(boolean main, int color){
        if (isFragmentNotAttached()) {
            return;
        }
        if (main) {
            // SRC mode paints the colour over the whole background drawable, unlike the SRC_IN and
            // SRC_ATOP tints used for the progress drawables.
            mMainStatusTv.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
        } else {
            mMessageStatusTv.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
        }
    }

    public void setProgressBarColor(int color){
        if (isFragmentNotAttached()) {
            return;
        }
        // SRC_ATOP tints only the opaque parts of the spinner drawable.
        mProgressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setProgressBarSize(int size){
        if (isFragmentNotAttached()) {
            return;
        }
        // Zero or negative sizes are ignored; a positive size makes the indicator a square of that
        // many pixels.
        if(size > 0){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mProgressBar.getLayoutParams();
            params.width = size;
            params.height = size;
            mProgressBar.setLayoutParams(params);
        }
    }

    public void setDefaultTintColor(int color){ }

    public void setCustomStatusText(SpannableString customStatus){
        if (isFragmentNotAttached()) {
            return;
        }
        // A null text hides the label with INVISIBLE, keeping its layout space; any non-null text
        // shows it.
        if (customStatus != null) {
            mCustomStatusTv.setText(customStatus);
            mCustomStatusTv.setVisibility(View.VISIBLE);
        } else {
            mCustomStatusTv.setVisibility(View.INVISIBLE);
        }
    }

    public void setBackgroundMaskAlpha(@FloatRange(from = 0.0, to = 1.0) float backgroundMaskAlpha){
        if (isFragmentNotAttached()) {
            return;
        }
        mPreviewMaskView.setBackgroundMaskAlpha(backgroundMaskAlpha);
    }

    /**
     * Checks only isViewCreated, not isAdded, unlike the other setters.
     */
    public void setBackgroundMaskColor(int color){
        if(!isViewCreated) return;

        mPreviewMaskView.setBackgroundMaskColor(color);
    }

    /**
     * Has no attachment check; any exception, including a missing image view before the view
     * exists, is logged and swallowed, while the drawable is still stored in customDrawable.
     */
    public void setBorderBackgroundImage(Drawable drawable, ImageView.ScaleType scaleType, Matrix matrix){
        try {
            customDrawable = drawable;
            mBackgroundIv.setImageDrawable(drawable);
            if(scaleType != null){
                // MATRIX is honoured with its matrix only when one is given; MATRIX with a null
                // matrix falls through and sets the type while keeping the current image matrix.
                // The same rule is used for every image below.
                if(scaleType == ImageView.ScaleType.MATRIX && matrix != null){
                    mBackgroundIv.setScaleType(ImageView.ScaleType.MATRIX);
                    mBackgroundIv.setImageMatrix(matrix);
                } else {
                    mBackgroundIv.setScaleType(scaleType);
                }
            }
        } catch (Exception e) {
            DocumentReader.Instance().LOG.e(e);
        }

    }

    /**
     * Returns false when the view is not ready or a page flip is running, and true once the
     * animation has been scheduled; onAnimationShowing(true) is sent at once and false when the
     * final fade ends.
     */
    public boolean showAssistAnimation(Drawable drawable, ImageView.ScaleType scaleType, Matrix matrix){
        if (isFragmentNotAttached()) {
            return false;
        }
        if (mPageTurning) {
            return false;
        }

        if (mCallbacks != null) {
            mCallbacks.onAnimationShowing(true);
        }
        mSlideInAnimationIv.setImageDrawable(drawable);
        if(scaleType != null){
            if(scaleType == ImageView.ScaleType.MATRIX && matrix != null){
                mSlideInAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                mSlideInAnimationIv.setImageMatrix(matrix);
            } else {
                mSlideInAnimationIv.setScaleType(scaleType);
            }
        }

        // Runs after layout so the image's measured size and width are known for centring, scaling
        // and the slide distance.
        mSlideInAnimationIv.post(() -> {
            mSlideInAnimationIv.clearAnimation();
            LayoutUtil.centerInParent(mSlideInAnimationIv);

            // Starts at 60 percent of the target scale; e.g. a 800 x 500 frame and a 400 x 250
            // image give an end scale of 1.6 and a start of 0.96.
            float endScale = getScaleFactor(mSlideInAnimationIv);
            float startScale = endScale * 0.6f;
            mSlideInAnimationIv.setScaleX(startScale);
            mSlideInAnimationIv.setScaleY(startScale);
            mSlideInAnimationIv.setAlpha(1f);

            // scale up
            PropertyValuesHolder scaleXPropertyHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, startScale, endScale);
            PropertyValuesHolder scaleYPropertyHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, startScale, endScale);
            ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(mSlideInAnimationIv, scaleXPropertyHolder, scaleYPropertyHolder);

            // fade out, then slide in from the left
            ObjectAnimator slideIn = ObjectAnimator.ofFloat(mSlideInAnimationIv, View.ALPHA, 0f);
            // Despite the names, this animator moves the image in from 1.5 widths to the left to
            // its place, and slideIn above is the fade to transparent.
            ObjectAnimator slideOut = ObjectAnimator.ofFloat(mSlideInAnimationIv, View.TRANSLATION_X, -1.5f * mSlideInAnimationIv.getWidth(), 0f);

            slideOut.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time)); // ms

            scaleUp.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time)); // ms
            // The fade waits 200 ms after the scale-up finishes before starting.
            slideIn.setStartDelay(200);
            slideIn.setDuration(getResources().getInteger(R.integer.reg_scale_anim_time)); // ms
            slideIn.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    if (mCallbacks != null) {
                        mCallbacks.onAnimationShowing(false);
                    }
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
            // Order is move in, then scale up, then fade out; each step waits for the previous
            // one.
            objAnimatorSet.playSequentially(slideOut, scaleUp, slideIn);

            // The whole sequence starts after half of reg_scale_anim_time, and the image is made
            // visible only at that moment.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    mSlideInAnimationIv.setVisibility(View.VISIBLE);
                    objAnimatorSet.start();
                }
            }, getResources().getInteger(R.integer.reg_scale_anim_time) / 2);
        });
        return true;
    }

    /**
     * True until onViewCreated has run or while the fragment is not added to an activity.
     */
    private boolean isFragmentNotAttached(){
        return !isViewCreated || !this.isAdded();
    }

    /**
     * Scales an image to fit the calculated frame, never below 0.8: a 600 x 400 frame and a 300 x
     * 300 image give min(2.0, 1.33) = 1.33, times 0.8 = 1.07, while an image larger than the frame
     * is clamped to 1 and gives 0.8.
     */
    private float getScaleFactor(ImageView imageView) {
        @SuppressLint("VisibleForTests") int width = imageView.getMeasuredWidth();
        @SuppressLint("VisibleForTests") int height = imageView.getMeasuredHeight();
        float scale = Math.min((float) mCalculatedFrameWidth / width, (float) mCalculatedFrameHeight / height);
        return Math.max(scale, 1) * 0.8f;
    }

    public void showSkipPageBtn(){
        if (isFragmentNotAttached()) {
            return;
        }
        // Applies the colour stored by setMultipageButtonBackgroundColor, so that setter must run
        // first.
        mSkipPageBtn.getBackground().setColorFilter(multipageButtonBackgroundColor, PorterDuff.Mode.SRC);
        mSkipPageBtn.setVisibility(View.VISIBLE);
    }

    /**
     * A documentPosition array of exactly one element plays a one-image slide down the frame; any
     * other array, or null, plays a two-sided card flip. Both report onAnimationShowing(true) now
     * and false when their sequence ends.
     */
    public void showFlipAnimation(Drawable outSideDrawable, ImageView.ScaleType outSideScaleType, Matrix outSideMatrix, Drawable inSideDrawable, ImageView.ScaleType inSideScaleType, Matrix inSideMatrix, int[] documentPosition){
        if (isFragmentNotAttached()) {
            return;
        }
        if (mCallbacks != null) {
            mCallbacks.onAnimationShowing(true);
        }
        // Start delay waits before the movement or rotation; end delay waits before the final
        // fade.
        long startDelay = ProxyParamsCustomization.getNextPageAnimationStartDelay();
        long endDelay = ProxyParamsCustomization.getNextPageAnimationEndDelay();

        if (documentPosition != null && documentPosition.length == 1) {

            int H, W;
            // A frame wider than tall is sized from its height: a 1000 x 600 frame gives H = 480,
            // a view 960 tall and W = 676 wide. Otherwise width drives it: 600 wide gives W = 480
            // and H = 681.
            if (mCalculatedFrameHeight < mCalculatedFrameWidth) {
                H = (int) (mCalculatedFrameHeight * 0.8f); //половина высоты рулетки
                mFlipOutAnimationIv.getLayoutParams().height = H * 2;
                W = (int) (H / 0.71f); //$w = $h * 4 / 2.83;
                mFlipOutAnimationIv.getLayoutParams().width = W;
            } else {
                W = (int) (mCalculatedFrameWidth * 0.8f);
                mFlipOutAnimationIv.getLayoutParams().width = W;
                H = (int) (W * 1.42f); //$h = $w * 2.83 / 4;
                mFlipOutAnimationIv.getLayoutParams().height = H;
            }
            mFlipOutAnimationIv.setRotationY(0);

            mFlipOutAnimationIv.setImageDrawable(outSideDrawable);
            // The image starts W / 2.8 above centre and moves to the same distance below it; for W
            // = 480 that is from -171 to +171 pixels.
            mFlipOutAnimationIv.setTranslationY(-W / 2.8F);

            AnimatorSet animatorSet = new AnimatorSet();
            float duration = getResources().getInteger(R.integer.reg_card_flip_time_half);

            ObjectAnimator aStartFadeIn = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ALPHA, 0.0f, 1.0f);
            aStartFadeIn.setDuration((long) duration);

            ObjectAnimator aLowerFadeOut = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ALPHA, 0.0f);
            aLowerFadeOut.setStartDelay(endDelay);
            aLowerFadeOut.setDuration((long) duration);

            ObjectAnimator aLowerTranslation = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.TRANSLATION_Y, -W / 2.8F, W / 2.8F);
            aLowerTranslation.setInterpolator(new AccelerateDecelerateInterpolator());
            aLowerTranslation.setDuration(1200);
            aLowerTranslation.setStartDelay(startDelay);

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mCallbacks != null) {
                        mCallbacks.onAnimationShowing(false);
                    }
                }
            });

            // Fade in over half the card flip time, move for 1200 ms after the start delay, then
            // fade out after the end delay.
            animatorSet.playSequentially(aStartFadeIn, aLowerTranslation, aLowerFadeOut);
            mFlipOutAnimationIv.setVisibility(View.VISIBLE);
            animatorSet.start();
        } else {
            // Both card faces share one scale so they stay the same size during the flip.
            float scaleFactor = getScaleFactor(mFlipInAnimationIv);
            mFlipInAnimationIv.setScaleX(scaleFactor);
            mFlipInAnimationIv.setScaleY(scaleFactor);
            mFlipOutAnimationIv.setScaleX(scaleFactor);
            mFlipOutAnimationIv.setScaleY(scaleFactor);

            mSlideInAnimationIv.clearAnimation();
            // Fades out any assist image over 300 ms so it does not overlap the flip.
            mSlideInAnimationIv.animate().alpha(0).setDuration(300);

            mFlipOutAnimationIv.setImageDrawable(outSideDrawable);
            mFlipInAnimationIv.setImageDrawable(inSideDrawable);
            // Rotation is reset so a previous flip that ended at -180 degrees starts again
            // face-on.
            mFlipOutAnimationIv.setRotationY(0);
            mFlipInAnimationIv.setRotationY(0);

            if(outSideScaleType != null){
                if (outSideScaleType == ImageView.ScaleType.MATRIX && outSideMatrix != null){
                    mFlipOutAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                    mFlipOutAnimationIv.setImageMatrix(outSideMatrix);
                } else {
                    mFlipOutAnimationIv.setScaleType(outSideScaleType);
                }
            }

            if(inSideScaleType != null){
                if (inSideScaleType == ImageView.ScaleType.MATRIX && inSideMatrix != null){
                    mFlipInAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                    mFlipInAnimationIv.setImageMatrix(inSideMatrix);
                } else {
                    mFlipInAnimationIv.setScaleType(inSideScaleType);
                }
            }

            // Set under the shared class-wide lock; the flag is read by showAssistAnimation
            // without that lock. It is reset to false when the flip animation ends.
            synchronized (mutex) {
                mPageTurning = true;
            }

            float duration = getResources().getInteger(R.integer.reg_card_flip_time_half);
            float duration_full = getResources().getInteger(R.integer.reg_card_flip_time_full);

            // Timeline: the outer face fades in, then after the start delay both faces rotate over
            // the full flip time while, at the half-time mark, the outer face is hidden and the
            // inner one shown; if the full time is twice the half time, that swap happens when
            // both faces stand edge-on at 90 degrees.
            ObjectAnimator aStartFadeIn = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ALPHA, 0.0f, 1.0f);
            aStartFadeIn.setDuration((long) duration);
            ObjectAnimator aLowerRotation = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ROTATION_Y, 0.0f, -180.0f);
            aLowerRotation.setDuration((long) duration_full);
            ObjectAnimator aLowerFadeOut = ObjectAnimator.ofFloat(mFlipOutAnimationIv, View.ALPHA, 0.0f);
            aLowerFadeOut.setDuration(0);
            aLowerFadeOut.setStartDelay((long) duration);

            ObjectAnimator aUpperFadeIn = ObjectAnimator.ofFloat(mFlipInAnimationIv, View.ALPHA, 1.0f);
            aUpperFadeIn.setDuration(0);
            aUpperFadeIn.setStartDelay((long) duration);
            ObjectAnimator aUpperRotation = ObjectAnimator.ofFloat(mFlipInAnimationIv, View.ROTATION_Y, 180.0f, 0.0f);
            aUpperRotation.setRepeatMode(ValueAnimator.REVERSE);
            aUpperRotation.setDuration((long) duration_full);
            AnimatorSet aAsCenterRotation = new AnimatorSet();
            aAsCenterRotation.setStartDelay(startDelay);
            aAsCenterRotation.playTogether(aLowerRotation, aLowerFadeOut, aUpperFadeIn, aUpperRotation);

            ObjectAnimator aEndFadeout = ObjectAnimator.ofFloat(mFlipInAnimationIv, View.ALPHA, 1.0f, 0.0f);
            aEndFadeout.setDuration((long) duration);
            aEndFadeout.setStartDelay(endDelay);

            // The three stages run in order: fade in, the centre rotation group, then the inner
            // face's fade out after the end delay.
            AnimatorSet as = new AnimatorSet();
            as.playSequentially(aStartFadeIn, aAsCenterRotation, aEndFadeout);

            /* Set camera for proper zoom depth */
            float scale = getResources().getDisplayMetrics().density;
            int interval = getResources().getInteger(R.integer.reg_camera_distance);
            mFlipOutAnimationIv.setCameraDistance(interval * scale);
            mFlipInAnimationIv.setCameraDistance(interval * scale);
            mFlipOutAnimationIv.setVisibility(View.VISIBLE);
            as.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    // Clears the page-turning flag under the same lock used when setting it, which
                    // lets showAssistAnimation run again.
                    synchronized (mutex) {
                        mPageTurning = false;
                    }
                    if (mCallbacks != null) {
                        mCallbacks.onAnimationShowing(false);
                    }
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
            as.start();
        }
    }

    /**
     * Flashes the animation layer: full opacity, then a 250 ms fade to 0, after which the view
     * stays VISIBLE but transparent. It has no attachment check.
     */
    public void showBlinkAnimation(){
        uiAnimationView.setAlpha(1);
        uiAnimationView.setVisibility(View.VISIBLE);
        uiAnimationView.animate().alpha(0).setDuration(250).start();
    }

    /**
     * Clearing the reference after stopping makes repeated calls, such as from onPause, harmless.
     */
    public void stopHologramAnimation(){
        if (mHoloAnimationHelper == null) {
            return;
        }
        mHoloAnimationHelper.stopAnimation();
        mHoloAnimationHelper = null;
    }

    public void showHologramRect(List<DocLivenessRect> rects){
        if (overlayHologram == null) {
            return;
        }
        // A null or empty list hides the overlay and stops it; otherwise the rectangles are handed
        // over and the overlay shown.
        if(rects == null || rects.isEmpty()){
            overlayHologram.setVisibility(View.INVISIBLE);
            overlayHologram.stop();
        } else{
            overlayHologram.setVisibility(View.VISIBLE);
            overlayHologram.setDocLivenessRects(rects);
        }
    }

    /**
     * Creates a new helper on every call, applies the image, scale, camera distance and optional
     * vertical bias, then plays the animation rotated by degree. If the view is not ready the
     * image is not set, but the animation is still set up.
     */
    public void showHologramAnimation(int hologramDuration, int degree, Drawable drawable, double verticalPosition, ImageView.ScaleType scaleType, Matrix matrix){
        mHoloAnimationHelper = new AnimationHelper$Hologram(mHoloAnimationIv, overlayHologram);
        setHologramImageDrawable(drawable, scaleType, matrix);

        float scale = getScaleFactor(mHoloAnimationIv);
        mHoloAnimationIv.setScaleX(scale);
        mHoloAnimationIv.setScaleY(scale);
        float scaleCameraZoom = getResources().getDisplayMetrics().density;
        // Fixed camera distance of 3000 times density, unlike the flip which reads it from a
        // resource.
        int interval = 3000;
        mHoloAnimationIv.setCameraDistance(interval * scaleCameraZoom);

        // A value of exactly 1 keeps the layout's own bias; any other value becomes value * 0.5,
        // e.g. 0.4 gives 0.2 and 2.0 gives 1.0, the bottom edge.
        if (verticalPosition != 1)
        {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHoloAnimationIv.getLayoutParams();
            layoutParams.verticalBias = (float) (verticalPosition * 50 / 100);
            mHoloAnimationIv.setLayoutParams(layoutParams);
        }

        mHoloAnimationHelper.playAnimation(degree);
    }

    /**
     * Applies the same visibility to both flip faces and the assist image after clearing their
     * view animations.
     */
    public void setFlipAnimationVisible(boolean visible){
        if (isFragmentNotAttached()) {
            return;
        }

        mFlipOutAnimationIv.clearAnimation();
        mFlipInAnimationIv.clearAnimation();
        mSlideInAnimationIv.clearAnimation();

        mFlipOutAnimationIv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mFlipInAnimationIv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mSlideInAnimationIv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSkipPageVisible(boolean visible){
        if (isFragmentNotAttached()) {
            return;
        }
        mSkipPageBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBleUiVisible(boolean visible){
        if (isFragmentNotAttached()) {
            return;
        }
        bleStateIv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * A connected state also makes the icon visible; a disconnected state only swaps the image and
     * leaves visibility unchanged.
     */
    public void setBleUiConnected(boolean connected){
        if (isFragmentNotAttached()) {
            return;
        }
        if(connected){
            setBleUiVisible(true);
        }
        bleStateIv.setImageResource(connected ? R.drawable.reg_1110 : R.drawable.reg_1110_disconnect);
    }

    /**
     * Draws a square of side R at the last touch position, fading after 1000 ms with a 4 px
     * stroke; within this method R is the int parameter.
     */
    public void drawAutoFocusRect(int color, int R, boolean animation) {
        if(mOverlayFocusView == null) return;
        int FADE_MILLIES_DEFAULT = 1000;
        mOverlayFocusView.setFadeAfter(FADE_MILLIES_DEFAULT);

        int STROKE_WIDTH = 4;
        mOverlayFocusView.setStrokeWidth(STROKE_WIDTH);
        mOverlayFocusView.setDrawingColor(color);
        mOverlayFocusView.drawRect(autoFocusX, autoFocusY, R, R, animation);
    }

    public void setReadyFrame(Consumer<Integer> callback){}

    public void drawFrame(String frameType, int drawColor, boolean isReady){
        if (isFragmentNotAttached()) {
            return;
        }

        // Full-screen preview first moves the guideline, then posts the frame update so it is
        // computed from the layout that follows the move.
        if(isFullScreenPreview && guideLine != null){
            if(orientation == 0){

                // Only a status multiplier of -1 pins the guideline to the bottom of the main
                // status text, read after that view's layout; other portrait values leave the
                // guideline where it is.
                if(statusPositionMultiplier == -1){
                    mMainStatusTv.post(() -> guideLine.setGuidelineBegin(mMainStatusTv.getBottom()));
                }

            } else if(orientation == 2){
                // Code 2 anchors the guideline at its start edge and every other landscape code at
                // its end edge.
                guideLine.setGuidelineBegin(0);
            } else {
                guideLine.setGuidelineEnd(0);
            }
            guideLine.post(() -> updateOverlayFrameView(frameType, drawColor));
        } else {
            updateOverlayFrameView(frameType, drawColor);
        }
    }

    /**
     * Recomputes the camera frame size, position and border after layout and stores the size for
     * getScaleFactor. The frame type "none" removes the border, and "max" always keeps the frame
     * vertically centred.
     */
    private void updateOverlayFrameView(String frameType, int drawColor) {
        mOverlayFrameView.post(() -> {
            ConstraintLayout.LayoutParams cameraFrameLayoutParams  = (ConstraintLayout.LayoutParams) mOverlayFrameView.getLayoutParams();

            // Measured once: later calls reuse the first non-zero size instead of the frame's
            // current size.
            if(mOverlayFrameViewWidth == 0 || mOverlayFrameViewHeight == 0){
                mOverlayFrameViewWidth = mOverlayFrameView.getWidth();
                mOverlayFrameViewHeight = mOverlayFrameView.getHeight();
            }

            double portraitAspectRatio = ProxyParamsCustomization.getCameraFramePortraitAspectRatio(frameType, mIsDoublePageSpread, mSelectedScenario);
            double landscapeAspectRatio = ProxyParamsCustomization.getCameraFrameLandscapeAspectRatio(frameType, mIsDoublePageSpread, mSelectedScenario);
            CameraFrameHelper.FrameSize frameSize = CameraFrameHelper.getFrameSize(frameType, orientation, mOverlayFrameViewWidth, mOverlayFrameViewHeight, frameWidth, frameHeight, portraitAspectRatio, landscapeAspectRatio, reg_frame_spacing, mCameraFrameOffsetWidth);

            mCalculatedFrameWidth = frameSize.getWidth();
            mCalculatedFrameHeight = frameSize.getHeight();
            cameraFrameLayoutParams.width = frameSize.getWidth();
            cameraFrameLayoutParams.height = frameSize.getHeight();

            if(orientation == 0 && !frameType.equals("max")){
                cameraFrameLayoutParams.verticalBias = (float) (mCameraFrameVerticalPositionMultiplier * 50 / 100);
            } else {
                cameraFrameLayoutParams.verticalBias = 0.5F;
            }

            mOverlayFrameView.setLayoutParams(cameraFrameLayoutParams);
            // Logo visibility follows the initialization response of the shared DocumentReader
            // instance on every frame update.
            if(DocumentReader.Instance().initializationResponse.isShowLogo()){
                mPoweredBy.setVisibility(View.VISIBLE);
            } else {
                mPoweredBy.setVisibility(View.INVISIBLE);
            }

            // Eight values, an x and a y radius for each of the four corners, as used for rounded
            // rectangles.
            float[] radius = new float[]{ mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius };
            Shape rectangleShape = CameraFrameHelper.getCameraFrameShape(cameraFrameShapeType, mCornerRadius, cameraFrameLineLength, frameSize.getWidth(), frameSize.getHeight());
            mOverlayFrameView.setBackground(frameType.equals("none") ? null : CameraFrameHelper.getLayerDrawable(rectangleShape, cameraFrameLineCap, mCameraFrameBorderWidth, drawColor));

            mPreviewMaskView.setRadius(radius);
            // Registers the one-shot listener that updates the mask cut-out once the new frame
            // size has been laid out.
            mOverlayFrameView.addOnLayoutChangeListener(mOverlayFrameViewListener);
        });
    }

    /**
     * Returns the frame's bounds in the preview layout's coordinates, or null when the view is not
     * ready. Example: a 600 x 380 frame whose top-left sits at (60, 400) inside the preview gives
     * Rect(60, 400, 660, 780).
     */
    public Rect getClippedFrameRect() {
        if (isFragmentNotAttached() || mOverlayFrameView == null || mPreviewLayout == null) {
            return null;
        }

        Rect rect = new Rect();
        mOverlayFrameView.getDrawingRect(rect);
        mPreviewLayout.offsetDescendantRectToMyCoords(mOverlayFrameView, rect);

        return rect;
    }

    /**
     * Removes itself after the first layout change, so the mask is updated once per
     * updateOverlayFrameView, which adds it again each time.
     */
    private final View.OnLayoutChangeListener mOverlayFrameViewListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            mPreviewMaskView.setRect(getClippedFrameRect());
            mPreviewMaskView.invalidate();
            mOverlayFrameView.removeOnLayoutChangeListener(mOverlayFrameViewListener);
        }
    };

    /**
     * Any orientation other than the degree value of code 0 swaps the sizes: a 1920 x 1080 preview
     * then gives frameWidth 1080 and frameHeight 1920.
     */
    public void setCameraPreviewSize(int orientation, int previewWidth, int previewHeight){
        if (orientation != LayoutOrientation.getDegreeValue(0)) {
            frameWidth = previewHeight;
            frameHeight = previewWidth;
        } else {
            frameWidth = previewWidth;
            frameHeight = previewHeight;
        }
    }

    public void setDoublePageSpread(Boolean doublePageSpread){
        // Null is treated as false, which also avoids unboxing a null Boolean.
        mIsDoublePageSpread = doublePageSpread != null && doublePageSpread;
    }

    private void getScreensForStore() {

    }

    public void setMetaDataText(String metaData){
        if (isFragmentNotAttached()) {
            return;
        }
        mMetaDataTv.setText(metaData);
        // Setting text always makes the label visible.
        setMetaDataVisibility(true);
    }

    public void setMetaDataVisibility(boolean visible){
        if (isFragmentNotAttached()) {
            return;
        }
        mMetaDataTv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLightBtnImageDrawable(Drawable drawable){
        if (isFragmentNotAttached()) {
            return;
        }
        mLightBtn.setImageDrawable(drawable);
    }

    public void setLightBtnVisible(boolean visible){
        if (isFragmentNotAttached()) {
            return;
        }
        mLightBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setChangeFrameBtnImageDrawable(Drawable drawable){
        if (isFragmentNotAttached()) {
            return;
        }
        mChangeFrameBtn.setImageDrawable(drawable);
    }

    public void setChangeFrameBtnVisible(boolean visible){
        if (isFragmentNotAttached()) {
            return;
        }
        mChangeFrameBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCaptureBtnImageDrawable(Drawable drawable){
        if (isFragmentNotAttached()) {
            return;
        }
        mCaptureBtn.setImageDrawable(drawable);
    }

    public void setCaptureBtnVisible(boolean visible){
        if (isFragmentNotAttached()) {
            return;
        }
        mCaptureBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCaptureBtnEnable(boolean enabled){
        if (isFragmentNotAttached()) {
            return;
        }
        mCaptureBtn.setEnabled(enabled);
        // Disabled buttons are drawn at image alpha 180 of 255, about 70 percent opacity; the same
        // values are used for the other enable setters.
        mCaptureBtn.setImageAlpha(enabled ? 255 : 180);
    }

    public void setCameraSwapBtnImageDrawable(Drawable drawable){
        if (isFragmentNotAttached()) {
            return;
        }
        mCameraSwapBtn.setImageDrawable(drawable);
    }

    public void setCameraSwapBtnVisible(boolean visible){
        if (isFragmentNotAttached()) {
            return;
        }
        mCameraSwapBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSwapButtonEnable(boolean enabled){
        if (isFragmentNotAttached()) {
            return;
        }
        mCameraSwapBtn.setEnabled(enabled);
        mCameraSwapBtn.setImageAlpha(enabled ? 255 : 180);
    }

    public void setMultipageBtnImageDrawable(Drawable drawable){
        if (isFragmentNotAttached()) {
            return;
        } mSkipPageBtn.setImageDrawable(drawable);
    }

    public void setMultipageButtonText(String text){ }

    public void setMultipageButtonTextSize(int size){ }

    public void setMultipageButtonTextColor(int color){}

    public void setMultipageButtonTextFont(Typeface typeface){ }

    /**
     * Only stored; the colour reaches the button the next time showSkipPageBtn runs.
     */
    public void setMultipageButtonBackgroundColor(int color){
        multipageButtonBackgroundColor = color;
    }

    public void setCloseBtnImageDrawable(Drawable drawable){
        if (isFragmentNotAttached()) {
            return;
        }
        mCloseBtn.setImageDrawable(drawable);
    }

    public void setCloseBtnVisible(boolean visible){
        if (isFragmentNotAttached()) {
            return;
        }
        mCloseBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCloseButtonEnable(boolean enabled){
        if (isFragmentNotAttached()) {
            return;
        }
        mCloseBtn.setEnabled(enabled);
        mCloseBtn.setImageAlpha(enabled ? 255 : 180);
    }

    public void lightButtonCallOnClick(){
        if (isFragmentNotAttached()) {
            return;
        }
        mLightBtn.callOnClick();
    }

    public void setLightButtonEnable(boolean enabled){
        if (isFragmentNotAttached()) {
            return;
        }
        mLightBtn.setEnabled(enabled);
        mLightBtn.setImageAlpha(enabled ? 255 : 180);
    }

    public void setHologramImageDrawable(Drawable drawable, ImageView.ScaleType scaleType, Matrix matrix){
        if (isFragmentNotAttached()) {
            return;
        }
        mHoloAnimationIv.setImageDrawable(drawable);
        if(scaleType != null){
            if(scaleType == ImageView.ScaleType.MATRIX && matrix != null){
                mHoloAnimationIv.setScaleType(ImageView.ScaleType.MATRIX);
                mHoloAnimationIv.setImageMatrix(matrix);
            } else {
                mHoloAnimationIv.setScaleType(scaleType);
            }
        }
    }

    /**
     * Makes the capture, light, camera-swap, close and change-frame buttons squares of the given
     * pixel size by editing their params in place; the skip-page button keeps its size.
     */
    public void setToolbarHeight(int height){
        if (isFragmentNotAttached()) {
            return;
        }
        mCaptureBtn.getLayoutParams().width = height;
        mCaptureBtn.getLayoutParams().height = height;
        mLightBtn.getLayoutParams().width = height;
        mLightBtn.getLayoutParams().height = height;
        mCameraSwapBtn.getLayoutParams().width = height;
        mCameraSwapBtn.getLayoutParams().height = height;
        mCloseBtn.getLayoutParams().width = height;
        mCloseBtn.getLayoutParams().height = height;
        mChangeFrameBtn.getLayoutParams().width = height;
        mChangeFrameBtn.getLayoutParams().height = height;
    }

    /**
     * Forwards the view id, so the host sees the layout id of whichever built-in button was
     * clicked.
     */
    private final View.OnClickListener UiButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(mCallbacks != null) {
                mCallbacks.onButtonClicked(view.getId());
            }
        }
    };

    /**
     * Calls the global click listener of DocumentReader first, then routes views tagged 1001 to
     * 1006 to the matching built-in button. callOnClick runs that button's listener, so the host
     * receives the same id as for a real tap; views without an Integer tag, or with another value,
     * stop after the global listener.
     */
    private final View.OnClickListener onClickListenerCustomization = v -> {

        if(DocumentReader.Instance().onClickListener != null){
            DocumentReader.Instance().onClickListener.onClick(v);
        }

        if( !(v.getTag() instanceof Integer) ){
            return;
        }

        // tags of the custom UI buttons
        switch ((Integer) v.getTag()){
            case 1002:
                mLightBtn.callOnClick();
                break;
            case 1001:
                mCloseBtn.callOnClick();
                break;
            case 1003:
                mCaptureBtn.callOnClick();
                break;
            case 1004:
                mChangeFrameBtn.callOnClick();
                break;
            case 1005:
                mSkipPageBtn.callOnClick();
                break;
            case 1006:
                mCameraSwapBtn.callOnClick();
                break;
        }
    };

    /**
     * Clears both custom layers on every call and rebuilds them from the JSON; null leaves them
     * empty. It needs no attached check, only the two bound layouts.
     */
    public void setUiCustomizationLayer(JSONObject objectsRegula){
        if(uiCustomLayout != null && uiCustomBackLayout != null){
            uiCustomLayout.removeAllViews();
            uiCustomBackLayout.removeAllViews();

            if(objectsRegula != null){
                CustomUiUtil.addViewObjects(uiCustomLayout, uiCustomBackLayout, objectsRegula, onClickListenerCustomization);
            }

            uiCustomLayout.requestLayout();
            uiCustomBackLayout.requestLayout();
        }
    }

    /**
     * This and the status position setters store values used by the runnable in onViewCreated;
     * only statusPositionMultiplier is also read later, by drawFrame.
     */
    public void setActivityIndicatorLandscapePositionMultiplier(double mActivityIndicatorLandscapePositionMultiplier) {
        this.mActivityIndicatorLandscapePositionMultiplier = mActivityIndicatorLandscapePositionMultiplier;
    }

    public void setActivityIndicatorPortraitPositionMultiplier(double mActivityIndicatorPortraitPositionMultiplier) {
        this.mActivityIndicatorPortraitPositionMultiplier = mActivityIndicatorPortraitPositionMultiplier;
    }

    /**
     * The camera frame setters below only store values; they take effect on the next drawFrame.
     */
    public void setCameraFrameBorderWidth(int borderWidth) {
        this.mCameraFrameBorderWidth = borderWidth;
    }

    public void setCameraFrameCornerRadius(float radius) {
        this.mCornerRadius = radius;
    }

    public void setCameraFrameLineCap(Paint.Cap cap) {
        this.cameraFrameLineCap = cap;
    }

    public void setCameraFrameLineLength(int lineLength) {
        this.cameraFrameLineLength = lineLength;
    }

    public void setCameraFrameOffsetWidth(int offsetWidth) {
        this.mCameraFrameOffsetWidth = offsetWidth;
    }

    public void setCameraFrameShapeType(int renderType) {
        this.cameraFrameShapeType = renderType;
    }

    public void setCameraFrameVerticalPositionMultiplier(double cameraFrameVerticalPositionMultiplier) {
        this.mCameraFrameVerticalPositionMultiplier = cameraFrameVerticalPositionMultiplier;
    }

    /**
     * Null until the view has been created and bound.
     */
    public ImageView getBleDeviceImageView() {
        return bleStateIv;
    }

    public void setCustomStatusPositionMultiplier(double customStatusPositionMultiplier) {
        this.customStatusPositionMultiplier = customStatusPositionMultiplier;
    }

    public void setStatusPositionMultiplier(double statusPositionMultiplier) {
        this.statusPositionMultiplier = statusPositionMultiplier;
    }

    public void setResultStatusPositionMultiplier(double resultStatusPositionMultiplier) {
        this.resultStatusPositionMultiplier = resultStatusPositionMultiplier;
    }

    public void setSelectedScenario(DocumentReaderScenario scenario){
        mSelectedScenario = scenario;
    }

    /**
     * Read by drawFrame to decide whether the guideline is moved before the frame is drawn.
     */
    public void setIsFullScreenPreview(boolean isFullScreenPreview) {
        this.isFullScreenPreview = isFullScreenPreview;
    }

    /**
     * Implemented by the host activity and cast in onAttach; all calls arrive on the main thread
     * from view listeners, lifecycle methods and animator callbacks.
     */
    public interface UICallbacks {
        /**
         * Triggered on a button click on the Camera UI.
         */
        void onButtonClicked(int buttonId);
        /**
         * Receives every touch on the focus overlay after its position has been stored for
         * drawAutoFocusRect.
         */
        void onFragmentTouchEvent(MotionEvent event);
        /**
         * Sent from onViewCreated after the view is marked created, so setters work from inside
         * it.
         */
        void onUiReady();
        /**
         * True when an assist or flip animation starts and false when its sequence ends.
         */
        void onAnimationShowing(boolean isAnimation);
    }
}
