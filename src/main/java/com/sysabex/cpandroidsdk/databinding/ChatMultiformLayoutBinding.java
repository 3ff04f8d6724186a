/*
 * Exposes the twelve views of chat_multiform_layout as final fields, among them a ViewPager2 and
 * three AppCompatButtons, and declares no bindable variables. Because of that the class carries
 * only view references. The static inflate and bind methods pass the layout id to ViewDataBinding
 * and return the concrete subclass, which locates the views and calls this constructor.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.R;

public abstract class ChatMultiformLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButtonIcon;

  @NonNull
  public final TextView botName;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatButton leadBackButton;

  @NonNull
  public final AppCompatButton leadForwardButton;

  @NonNull
  public final AppCompatButton leadSendButton;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ViewPager2 multiFormViewPager;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final MaterialCardView widgetTitleCard;

  /**
   * Only assigns the views it is given, one argument per field, in the order the subclass supplies
   * them.
   */
  public ChatMultiformLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButtonIcon, TextView botName, AppCompatImageView forwardIcon,
      ShapeableImageView icon, AppCompatButton leadBackButton, AppCompatButton leadForwardButton,
      AppCompatButton leadSendButton, ConstraintLayout linearLayout, ConstraintLayout mainLayout,
      ViewPager2 multiFormViewPager, TextView pageText, MaterialCardView widgetTitleCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonIcon = backButtonIcon;
    this.botName = botName;
    this.forwardIcon = forwardIcon;
    this.icon = icon;
    this.leadBackButton = leadBackButton;
    this.leadForwardButton = leadForwardButton;
    this.leadSendButton = leadSendButton;
    this.linearLayout = linearLayout;
    this.mainLayout = mainLayout;
    this.multiFormViewPager = multiFormViewPager;
    this.pageText = pageText;
    this.widgetTitleCard = widgetTitleCard;
  }

  @NonNull
  public static ChatMultiformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root, when given, supplies layout parameters and
    // becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ChatMultiformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMultiformLayoutBinding>inflateInternal(inflater, R.layout.chat_multiform_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMultiformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMultiformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMultiformLayoutBinding>inflateInternal(inflater, R.layout.chat_multiform_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from chat_multiform_layout, using the default component.
   */
  public static ChatMultiformLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMultiformLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ChatMultiformLayoutBinding)bind(component, view, R.layout.chat_multiform_layout);
  }
}
