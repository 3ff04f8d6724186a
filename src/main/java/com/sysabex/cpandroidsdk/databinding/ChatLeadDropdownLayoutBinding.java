/*
 * Holds typed references to the ten views of the chat_lead_dropdown_layout resource, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each bind and inflate overload ends in a ViewDataBinding helper called with this layout's
 * resource id. The concrete ChatLeadDropdownLayoutBindingImpl locates the views and passes them to
 * the constructor. The fields are final, so each binding stays tied to the one view tree it was
 * built from.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.contents.lead.dropdown.CustomAutoCompleteTextView;

public abstract class ChatLeadDropdownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final AppCompatButton flexButton;

  @NonNull
  public final CardView flexButtonBorder;

  @NonNull
  public final LinearLayout leadDropdownLayout;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final TextInputLayout spinnerInput;

  @NonNull
  public final CustomAutoCompleteTextView spinnerTextview;

  @NonNull
  public final TextView tvSpinnerTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located in the inflated tree. The subclass passes 0
   * for _localFieldCount because the layout declares no observable variables that would need
   * change listeners.
   */
  public ChatLeadDropdownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonLayout, AppCompatButton flexButton, CardView flexButtonBorder,
      LinearLayout leadDropdownLayout, AppCompatButton primaryButton,
      TextInputLayout spinnerInput, CustomAutoCompleteTextView spinnerTextview,
      TextView tvSpinnerTitle, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.flexButton = flexButton;
    this.flexButtonBorder = flexButtonBorder;
    this.leadDropdownLayout = leadDropdownLayout;
    this.primaryButton = primaryButton;
    this.spinnerInput = spinnerInput;
    this.spinnerTextview = spinnerTextview;
    this.tvSpinnerTitle = tvSpinnerTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the component registered with DataBindingUtil as the default, which is null unless the
   * app has set one.
   */
  public static ChatLeadDropdownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLeadDropdownLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated chat_lead_dropdown_layout. The returned
    // binding is cast to this type.
    return (ChatLeadDropdownLayoutBinding)bind(component, view, R.layout.chat_lead_dropdown_layout);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to root, and the binding still refers to the layout's own views.
   */
  @NonNull
  public static ChatLeadDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLeadDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLeadDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast expects the binding registered for this layout id to extend this class.
    return (ChatLeadDropdownLayoutBinding)inflateInternal(inflater, R.layout.chat_lead_dropdown_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatLeadDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ChatLeadDropdownLayoutBinding)inflateInternal(inflater, R.layout.chat_lead_dropdown_layout, null, false, component);
  }
}
