/*
 * Exposes every view of the chat_lead_video_layout resource as a final field, plus one bindable
 * Integer: the maximum length for the comment input. The static inflate methods inflate that
 * layout, and bind attaches to a tree that is already inflated. All of them pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass that fills these
 * fields. Callers then set the limit through the abstract setter and can read it back with
 * getEdittextMaxLength.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textfield.TextInputEditText;
import com.sysabex.cpandroidsdk.R;

public abstract class ChatLeadVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final PlayerView cdnVideo;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CardView checkboxCardview;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final AppCompatButton flexButton;

  @NonNull
  public final CardView flexButtonBorder;

  @NonNull
  public final TextView inputTitleTextView;

  @NonNull
  public final CardView leadImageCardView;

  @NonNull
  public final LinearLayout leadTextAreaLayout;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageButton videoPlayIcon;

  /**
   * Holds the last value handed to setEdittextMaxLength and stays null until it is set. The
   * subclass reads it when bindings run and applies it to commentEditText.
   */
  @Bindable
  protected Integer mEdittextMaxLength;

  /**
   * Only stores the views it is given, in the order listed, while the subclass does the locating.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public ChatLeadVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonLayout, PlayerView cdnVideo, AppCompatCheckBox checkBox,
      CardView checkboxCardview, LinearLayout checkboxLayout, TextView checkboxText,
      TextInputEditText commentEditText, AppCompatButton flexButton, CardView flexButtonBorder,
      TextView inputTitleTextView, CardView leadImageCardView, LinearLayout leadTextAreaLayout,
      AppCompatButton primaryButton, TextView subtitleTextView, ImageView thumbnailImage,
      TextView titleTextView, ImageButton videoPlayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.cdnVideo = cdnVideo;
    this.checkBox = checkBox;
    this.checkboxCardview = checkboxCardview;
    this.checkboxLayout = checkboxLayout;
    this.checkboxText = checkboxText;
    this.commentEditText = commentEditText;
    this.flexButton = flexButton;
    this.flexButtonBorder = flexButtonBorder;
    this.inputTitleTextView = inputTitleTextView;
    this.leadImageCardView = leadImageCardView;
    this.leadTextAreaLayout = leadTextAreaLayout;
    this.primaryButton = primaryButton;
    this.subtitleTextView = subtitleTextView;
    this.thumbnailImage = thumbnailImage;
    this.titleTextView = titleTextView;
    this.videoPlayIcon = videoPlayIcon;
  }

  /**
   * The implementation in this package stores the value, marks it dirty and schedules a rebind, so
   * the new limit reaches commentEditText on the next bindings pass rather than at once.
   */
  public abstract void setEdittextMaxLength(@Nullable Integer edittextMaxLength);

  @Nullable
  public Integer getEdittextMaxLength() {
    return mEdittextMaxLength;
  }

  @NonNull
  public static ChatLeadVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component. When attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ChatLeadVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatLeadVideoLayoutBinding>inflateInternal(inflater, R.layout.chat_lead_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLeadVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLeadVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatLeadVideoLayoutBinding>inflateInternal(inflater, R.layout.chat_lead_video_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from chat_lead_video_layout, and the default
   * component is used.
   */
  public static ChatLeadVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLeadVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ChatLeadVideoLayoutBinding)bind(component, view, R.layout.chat_lead_video_layout);
  }
}
