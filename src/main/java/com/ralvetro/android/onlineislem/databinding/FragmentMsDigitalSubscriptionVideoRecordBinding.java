/*
 * Abstract binding for the video-record fragment layout, holding final references to its buttons,
 * groups, guideline, preview, overlay, text and image views plus the small header include, and
 * four bindable view-model fields for the subclass to read. Instances come only from the static
 * inflate and bind methods, which pass the layout id to the data-binding library. The library
 * creates the matching implementation, which locates the views and calls the protected constructor
 * with them.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionVideoRecordViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsTimerViewModel;

public abstract class FragmentMsDigitalSubscriptionVideoRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonContinue;

    @NonNull
    public final com.ralvetro.core.customview.TButton buttonRestart;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonStartRecording;

    @NonNull
    public final android.widget.ImageButton buttonStopRecording;

    /**
     * Each Group lets a single visibility change show or hide its member views together: start,
     * recording, end and video sets.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupEndViews;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupRecordingViews;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupStartViews;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupVideoViews;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineCenter;

    /**
     * This is the include's binding, not a view; its inner views are reached through it.
     */
    @NonNull
    public final com.ralvetro.android.onlineislem.databinding.LayoutMsDigitalSubscriptionHeaderSmallBinding header;

    @NonNull
    public final android.widget.ImageView imageViewEndStatus;

    @NonNull
    public final android.widget.ImageView imageViewRecordIndicator;

    @NonNull
    public final com.ralvetro.android.onlineislem.customview.MaskedOverlay maskedOverlay;

    @NonNull
    public final androidx.camera.view.PreviewView previewView;

    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewEndStatusMessage;

    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewMessage;

    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewSpeechBubble;

    @NonNull
    public final android.widget.TextView textViewTimer;

    @NonNull
    public final android.view.View viewEndDim;

    @NonNull
    public final android.view.View viewVideoTarget;

    /**
     * The four fields are protected so subclass setters can store them; of the four, only the
     * timer view model has an abstract setter declared here.
     */
    @Bindable
    protected MsDigitalSubscriptionVideoRecordViewModel mDigitalSubscriptionVideoRecordViewModel;

    @Bindable
    protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

    @Bindable
    protected MsDigitalSubscriptionSharedParamsViewModel mSharedParamsViewModel;

    @Bindable
    protected MsTimerViewModel mTimerViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots the subclass registers; this
     * constructor only stores the views it is given and looks nothing up.
     */
    protected FragmentMsDigitalSubscriptionVideoRecordBinding(Object _bindingComponent,
                                                              View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonContinue,
                                                              com.ralvetro.core.customview.TButton buttonRestart,
                                                              com.google.android.material.button.MaterialButton buttonStartRecording,
                                                              android.widget.ImageButton buttonStopRecording, androidx.constraintlayout.widget.Group groupEndViews,
                                                              androidx.constraintlayout.widget.Group groupRecordingViews,
                                                              androidx.constraintlayout.widget.Group groupStartViews,
                                                              androidx.constraintlayout.widget.Group groupVideoViews,
                                                              androidx.constraintlayout.widget.Guideline guidelineCenter,
                                                              com.ralvetro.android.onlineislem.databinding.LayoutMsDigitalSubscriptionHeaderSmallBinding header,
                                                              android.widget.ImageView imageViewEndStatus,
                                                              android.widget.ImageView imageViewRecordIndicator,
                                                              com.ralvetro.android.onlineislem.customview.MaskedOverlay maskedOverlay,
                                                              androidx.camera.view.PreviewView previewView,
                                                              com.ralvetro.core.customview.TTextView textViewEndStatusMessage,
                                                              com.ralvetro.core.customview.TTextView textViewMessage,
                                                              com.ralvetro.core.customview.TTextView textViewSpeechBubble, android.widget.TextView textViewTimer,
                                                              android.view.View viewEndDim, android.view.View viewVideoTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.buttonRestart = buttonRestart;
        this.buttonStartRecording = buttonStartRecording;
        this.buttonStopRecording = buttonStopRecording;
        this.groupEndViews = groupEndViews;
        this.groupRecordingViews = groupRecordingViews;
        this.groupStartViews = groupStartViews;
        this.groupVideoViews = groupVideoViews;
        this.guidelineCenter = guidelineCenter;
        this.header = header;
        this.imageViewEndStatus = imageViewEndStatus;
        this.imageViewRecordIndicator = imageViewRecordIndicator;
        this.maskedOverlay = maskedOverlay;
        this.previewView = previewView;
        this.textViewEndStatusMessage = textViewEndStatusMessage;
        this.textViewMessage = textViewMessage;
        this.textViewSpeechBubble = textViewSpeechBubble;
        this.textViewTimer = textViewTimer;
        this.viewEndDim = viewEndDim;
        this.viewVideoTarget = viewVideoTarget;
    }

    /**
     * Lets a caller holding this abstract type supply the timer view model; the subclass decides
     * what it rebinds.
     */
    public abstract void setTimerViewModel(@Nullable MsTimerViewModel timerViewModel);

    @NonNull
    public static FragmentMsDigitalSubscriptionVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentMsDigitalSubscriptionVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach false, so the returned root is not attached and the
        // caller must add it; the cast relies on the layout id mapping to a subclass of this type.
        return (FragmentMsDigitalSubscriptionVideoRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ms_digital_subscription_video_record, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_ms_digital_subscription_video_record instead of
     * inflating a new one.
     */
    public static FragmentMsDigitalSubscriptionVideoRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentMsDigitalSubscriptionVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The (Object, View, int) argument order resolves to ViewDataBinding's static bind, not
        // this method, so there is no recursion.
        return (FragmentMsDigitalSubscriptionVideoRecordBinding) bind(component, view, R.layout.fragment_ms_digital_subscription_video_record);
    }
}
