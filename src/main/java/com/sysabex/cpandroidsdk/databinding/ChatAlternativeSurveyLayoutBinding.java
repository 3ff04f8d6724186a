/*
 * Declares the views of the chat_alternative_survey_layout layout as public final fields: a card,
 * a title, and two buttons, each with its own bordered card. It also provides static bind and
 * inflate methods. Overloads without a component argument fill in DataBindingUtil's default
 * component. They then reach the ViewDataBinding helpers with this layout's id, and the concrete
 * subclass built there calls the constructor below to set each field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;

public abstract class ChatAlternativeSurveyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final MaterialCardView negativeButtonBorder;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final MaterialCardView positiveButtonBorder;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is fixed. Callers pass two AppCompatButtons and two MaterialCardViews next
   * to each other, so a swap compiles but mixes up the positive and negative controls.
   */
  public ChatAlternativeSurveyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView mainCard, AppCompatButton negativeButton,
      MaterialCardView negativeButtonBorder, AppCompatButton positiveButton,
      MaterialCardView positiveButtonBorder, TextView titleText) {
    // Base state is stored first; the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCard = mainCard;
    this.negativeButton = negativeButton;
    this.negativeButtonBorder = negativeButtonBorder;
    this.positiveButton = positiveButton;
    this.positiveButtonBorder = positiveButtonBorder;
    this.titleText = titleText;
  }

  /**
   * Binds an existing view inflated from this layout, with the default component.
   */
  public static ChatAlternativeSurveyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatAlternativeSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAlternativeSurveyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only because the helper builds the binding chosen by this layout id.
    return (ChatAlternativeSurveyLayoutBinding)bind(component, view, R.layout.chat_alternative_survey_layout);
  }

  @Deprecated
  @NonNull
  public static ChatAlternativeSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters; it gets the view only when attachToRoot is true.
    return (ChatAlternativeSurveyLayoutBinding)inflateInternal(inflater, R.layout.chat_alternative_survey_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAlternativeSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches binding.getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAlternativeSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that has no parent-derived
    // layout parameters.
    return (ChatAlternativeSurveyLayoutBinding)inflateInternal(inflater, R.layout.chat_alternative_survey_layout, null, false, component);
  }
}
