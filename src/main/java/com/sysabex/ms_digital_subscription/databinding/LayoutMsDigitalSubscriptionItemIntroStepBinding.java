/*
 * Declares the intro step row's three views and two bindable variables: a step DTO and a nullable
 * Boolean that controls whether a separate view is visible. The implementing subclass supplies the
 * views from its mapped array and fills these fields through its setters.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.digitalsubscription.IntroStepDto;

public abstract class LayoutMsDigitalSubscriptionItemIntroStepBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewStepIcon;

  @NonNull
  public final TTextView textViewStepTitle;

  @NonNull
  public final View view;

  /**
   * A Boolean rather than a boolean, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsViewVisible;

  @Bindable
  protected IntroStepDto mStepItem;

  protected LayoutMsDigitalSubscriptionItemIntroStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewStepIcon, TTextView textViewStepTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStepIcon = imageViewStepIcon;
    this.textViewStepTitle = textViewStepTitle;
    this.view = view;
  }
}
