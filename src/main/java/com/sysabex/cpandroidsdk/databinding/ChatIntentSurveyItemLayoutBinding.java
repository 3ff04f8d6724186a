/*
 * Exposes the views of the chat_intent_survey_item_layout resource together with one bindable
 * value, surveyMaxCharLimit. Callers set that value through an abstract setter that a subclass
 * implements and applies to the survey text field. Inflate and bind methods send the layout id to
 * ViewDataBinding, and the shorter forms supply DataBindingUtil's default component. The
 * constructor keeps the eight views it receives in final fields.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar;

public abstract class ChatIntentSurveyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView ratingLeftText;

  @NonNull
  public final TextView ratingRightText;

  @NonNull
  public final AppCompatButton sendButtonSurvey;

  @NonNull
  public final TextInputEditText surveyEdittext;

  @NonNull
  public final TextInputLayout surveyEdittextLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last value given to the setter. It stays null until a value is set, and it may be
   * set back to null.
   */
  @Bindable
  protected Integer mSurveyMaxCharLimit;

  /**
   * The views are stored in parameter order, which a subclass must match when it passes them in.
   */
  public ChatIntentSurveyItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView mainCard, CustomRatingBar ratingBar, TextView ratingLeftText,
      TextView ratingRightText, AppCompatButton sendButtonSurvey, TextInputEditText surveyEdittext,
      TextInputLayout surveyEdittextLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCard = mainCard;
    this.ratingBar = ratingBar;
    this.ratingLeftText = ratingLeftText;
    this.ratingRightText = ratingRightText;
    this.sendButtonSurvey = sendButtonSurvey;
    this.surveyEdittext = surveyEdittext;
    this.surveyEdittextLayout = surveyEdittextLayout;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value and schedule a rebind. Storing alone would not change the text
   * field.
   */
  public abstract void setSurveyMaxCharLimit(@Nullable Integer surveyMaxCharLimit);

  @Nullable
  public Integer getSurveyMaxCharLimit() {
    return mSurveyMaxCharLimit;
  }

  @NonNull
  public static ChatIntentSurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. parent provides the root's layout params, and the root is added
    // to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatIntentSurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the survey layout id.
    return ViewDataBinding.<ChatIntentSurveyItemLayoutBinding>inflateInternal(inflater, R.layout.chat_intent_survey_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ChatIntentSurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatIntentSurveyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no container layout params until it is attached.
    return ViewDataBinding.<ChatIntentSurveyItemLayoutBinding>inflateInternal(inflater, R.layout.chat_intent_survey_item_layout, null, false, component);
  }

  public static ChatIntentSurveyItemLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatIntentSurveyItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from chat_intent_survey_item_layout.
    return (ChatIntentSurveyItemLayoutBinding)bind(component, view, R.layout.chat_intent_survey_item_layout);
  }
}
