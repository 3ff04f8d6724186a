/*
 * Declares typed references to every view of the video recording layout, including the camera
 * PreviewView, the masked overlay, the recording controls, the constraint groups and an included
 * small header binding. It also holds four bindable view model fields. A subclass supplies the
 * views through the protected constructor and implements setTimerViewModel, the one view model
 * setter declared here. The static inflate methods build the view tree for
 * fragment_digital_subscription_video_record, and the bind methods wrap a tree that already
 * exists.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.MaskedOverlay;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionVideoRecordViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.TimerViewModel;

public abstract class FragmentDigitalSubscriptionVideoRecordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final TButton buttonRestart;

    @NonNull
    public final MaterialButton buttonStartRecording;

    @NonNull
    public final ImageButton buttonStopRecording;

    /**
     * The four Group fields are ConstraintLayout groups, so changing the visibility of a group
     * changes it for all of its referenced views at once.
     */
    @NonNull
    public final Group groupEndViews;

    @NonNull
    public final Group groupRecordingViews;

    @NonNull
    public final Group groupStartViews;

    @NonNull
    public final Group groupVideoViews;

    @NonNull
    public final Guideline guidelineCenter;

    /**
     * A binding for the included small header layout rather than a View.
     */
    @NonNull
    public final com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderSmallBinding header;

    @NonNull
    public final ImageView imageViewEndStatus;

    @NonNull
    public final ImageView imageViewRecordIndicator;

    @NonNull
    public final MaskedOverlay maskedOverlay;

    /**
     * The CameraX view into which a camera preview is drawn.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TTextView textViewEndStatusMessage;

    @NonNull
    public final TTextView textViewMessage;

    @NonNull
    public final TTextView textViewSpeechBubble;

    @NonNull
    public final TextView textViewTimer;

    @NonNull
    public final View viewEndDim;

    @NonNull
    public final View viewVideoTarget;

    /**
     * None of the four view model fields has a setter declared here except the one for
     * TimerViewModel; the subclass writes and reads them during binding.
     */
    @Bindable
    protected DigitalSubscriptionVideoRecordViewModel mDigitalSubscriptionVideoRecordViewModel;

    @Bindable
    protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

    @Bindable
    protected DigitalSubscriptionSharedParamsViewModel mSharedParamsViewModel;

    @Bindable
    protected TimerViewModel mTimerViewModel;

    protected FragmentDigitalSubscriptionVideoRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton buttonContinue, TButton buttonRestart,
        MaterialButton buttonStartRecording, ImageButton buttonStopRecording, Group groupEndViews,
        Group groupRecordingViews, Group groupStartViews, Group groupVideoViews,
        Guideline guidelineCenter,
        com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderSmallBinding header,
        ImageView imageViewEndStatus, ImageView imageViewRecordIndicator,
        MaskedOverlay maskedOverlay, PreviewView previewView, TTextView textViewEndStatusMessage,
        TTextView textViewMessage, TTextView textViewSpeechBubble, TextView textViewTimer,
        View viewEndDim, View viewVideoTarget) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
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
     * Abstract, so each concrete subclass decides how a new TimerViewModel marks bindings dirty.
     */
    public abstract void setTimerViewModel(@Nullable TimerViewModel timerViewModel);

    @NonNull
    public static FragmentDigitalSubscriptionVideoRecordBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDigitalSubscriptionVideoRecordBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false; the caller must attach the
        // returned root to a parent.
        return ViewDataBinding.<FragmentDigitalSubscriptionVideoRecordBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_video_record, null, false, component);
    }

    public static FragmentDigitalSubscriptionVideoRecordBinding bind(@NonNull View view) {
        // Uses the same default component as the single-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDigitalSubscriptionVideoRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts the result to this
        // type.
        return (FragmentDigitalSubscriptionVideoRecordBinding)bind(component, view, R.layout.fragment_digital_subscription_video_record);
    }
}
