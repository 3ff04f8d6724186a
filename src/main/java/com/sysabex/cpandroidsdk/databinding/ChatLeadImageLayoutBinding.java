/*
 * Holds typed references to the fourteen views of chat_lead_image_layout plus one bindable
 * variable, the maximum length for commentEditText. It also offers static entry points that
 * inflate the layout or attach to a view already inflated from it. The variable is stored here,
 * but its setter is abstract. ChatLeadImageLayoutBindingImpl writes the field, marks it dirty, and
 * applies it to commentEditText on the next binding pass. Each bind and inflate overload ends in a
 * ViewDataBinding helper called with this layout's resource id.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.textfield.TextInputEditText;
import com.sysabex.cpandroidsdk.R;

public abstract class ChatLeadImageLayoutBinding extends ViewDataBinding {
  /**
   * Null until it is set through setEdittextMaxLength or setVariable. The subclass turns null into
   * 0 when it applies the value to the view.
   */
  @Bindable
  protected Integer mEdittextMaxLength;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CardView checkboxCardview;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView checkboxText;

  /**
   * The only view here with a property driven by a variable: its maximum length follows
   * mEdittextMaxLength.
   */
  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final AppCompatButton flexButton;

  @NonNull
  public final CardView flexButtonBorder;

  @NonNull
  public final TextView inputTitleTextView;

  @NonNull
  public final LinearLayout leadTextAreaLayout;

  @NonNull
  public final ImageView leadTextImage;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Receives views the subclass has already located. The subclass passes 0 for _localFieldCount
   * because the variable is a plain Integer, not an observable that needs a listener.
   */
  public ChatLeadImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonLayout, AppCompatCheckBox checkBox, CardView checkboxCardview,
      LinearLayout checkboxLayout, TextView checkboxText, TextInputEditText commentEditText,
      AppCompatButton flexButton, CardView flexButtonBorder, TextView inputTitleTextView,
      LinearLayout leadTextAreaLayout, ImageView leadTextImage, AppCompatButton primaryButton,
      TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.checkBox = checkBox;
    this.checkboxCardview = checkboxCardview;
    this.checkboxLayout = checkboxLayout;
    this.checkboxText = checkboxText;
    this.commentEditText = commentEditText;
    this.flexButton = flexButton;
    this.flexButtonBorder = flexButtonBorder;
    this.inputTitleTextView = inputTitleTextView;
    this.leadTextAreaLayout = leadTextAreaLayout;
    this.leadTextImage = leadTextImage;
    this.primaryButton = primaryButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The view changes only
   * when executeBindings runs later, not during this call.
   */
  public abstract void setEdittextMaxLength(@Nullable Integer edittextMaxLength);

  @Nullable
  public Integer getEdittextMaxLength() {
    return mEdittextMaxLength;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app has set one.
   */
  public static ChatLeadImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLeadImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated chat_lead_image_layout.
    return (ChatLeadImageLayoutBinding)bind(component, view, R.layout.chat_lead_image_layout);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ChatLeadImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLeadImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLeadImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast expects the binding registered for this layout id to extend this class.
    return (ChatLeadImageLayoutBinding)inflateInternal(inflater, R.layout.chat_lead_image_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatLeadImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ChatLeadImageLayoutBinding)inflateInternal(inflater, R.layout.chat_lead_image_layout, null, false, component);
  }
}
