/*
 * Abstract data-binding class for the activity_chat_bot layout. It exposes final references to the
 * chat screen's views, a nested FileUploadStatusContentBinding for the included upload-status
 * layout, and one bindable Integer, mInputMaxLines, which is read through getInputMaxLines and
 * written only by a subclass's setInputMaxLines. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_chat_bot, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.contents.faq.CustomRecyclerView;

public abstract class ActivityChatBotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView attachmentButton;
    @NonNull
    public final ConstraintLayout chatBotActivity;
    @NonNull
    public final EditText chatbotInput;
    /**
     * A nested binding, not a view; ActivityChatBotBindingImpl registers it as a contained
     * binding, so its pending work, lifecycle owner and invalidation follow this binding.
     */
    @NonNull
    public final FileUploadStatusContentBinding fileUploadStatus;
    @NonNull
    public final RelativeLayout fileUploadStatusLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final View hardcodedTopbar;
    @NonNull
    public final ImageButton imgvMicrophone;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final LottieAnimationView lottieMicrophone;
    @NonNull
    public final LottieAnimationView lottieSpeechAnimation;
    @NonNull
    public final LinearLayout progressBarLayout;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final ImageButton sendButton;
    @NonNull
    public final ShapeableImageView shapeableImageView;
    @NonNull
    public final ComposeView toolbar;
    @NonNull
    public final View view;
    @NonNull
    public final ComposeView welcomeOverlay;

    /**
     * Null until set; ActivityChatBotBindingImpl unboxes it, with null becoming 0, and passes it
     * to TextViewBindingAdapter.setMaxLength on chatbotInput.
     */
    @Bindable
    protected Integer mInputMaxLines;

    /**
     * i is forwarded to ViewDataBinding as the number of observed local fields. The view arguments
     * arrive already found in the inflated tree and are stored as given.
     */
    public ActivityChatBotBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, EditText editText, FileUploadStatusContentBinding fileUploadStatusContentBinding, RelativeLayout relativeLayout, LinearLayout linearLayout, View view2, ImageButton imageButton, LinearLayout linearLayout2, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, LinearLayout linearLayout3, CustomRecyclerView customRecyclerView, ImageButton imageButton2, ShapeableImageView shapeableImageView, ComposeView composeView, View view3, ComposeView composeView2) {
        super(obj, view, i);
        this.attachmentButton = imageView;
        this.chatBotActivity = constraintLayout;
        this.chatbotInput = editText;
        this.fileUploadStatus = fileUploadStatusContentBinding;
        this.fileUploadStatusLayout = relativeLayout;
        this.footerLayout = linearLayout;
        this.hardcodedTopbar = view2;
        this.imgvMicrophone = imageButton;
        this.inputContainer = linearLayout2;
        this.lottieMicrophone = lottieAnimationView;
        this.lottieSpeechAnimation = lottieAnimationView2;
        this.progressBarLayout = linearLayout3;
        this.recyclerView = customRecyclerView;
        this.sendButton = imageButton2;
        this.shapeableImageView = shapeableImageView;
        this.toolbar = composeView;
        this.view = view3;
        this.welcomeOverlay = composeView2;
    }

    /**
     * ActivityChatBotBindingImpl stores the value, marks it dirty and requests a rebind; the
     * EditText changes only when bindings next execute.
     */
    public abstract void setInputMaxLines(@Nullable Integer num);

    @Nullable
    public Integer getInputMaxLines() {
        return this.mInputMaxLines;
    }

    @NonNull
    public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChatBotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_bot, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChatBotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_bot, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_chat_bot instead of inflating a new one.
     */
    public static ActivityChatBotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBotBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChatBotBinding) ViewDataBinding.bind(component, view, R.layout.activity_chat_bot);
    }
}
