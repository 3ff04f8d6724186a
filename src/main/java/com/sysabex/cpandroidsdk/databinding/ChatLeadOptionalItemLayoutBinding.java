/*
 * Holds typed references to the four views of chat_lead_optional_item_layout, and offers static
 * entry points to inflate that layout or attach to a view already inflated from it. Each overload
 * ends in a ViewDataBinding helper called with this layout's resource id.
 * ChatLeadOptionalItemLayoutBindingImpl locates the views and passes them to the constructor.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public abstract class ChatLeadOptionalItemLayoutBinding extends ViewDataBinding {
  /**
   * Typed as an ImageView rather than a CompoundButton, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final CardView checkboxCardview;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView checkboxText;

  /**
   * The subclass passes 0 for _localFieldCount because this layout declares no observable
   * variables.
   */
  public ChatLeadOptionalItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, CardView checkboxCardview,
      LinearLayout checkboxLayout, TextView checkboxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkboxCardview = checkboxCardview;
    this.checkboxLayout = checkboxLayout;
    this.checkboxText = checkboxText;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app has set one.
   */
  public static ChatLeadOptionalItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLeadOptionalItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated chat_lead_optional_item_layout.
    return (ChatLeadOptionalItemLayoutBinding)bind(component, view, R.layout.chat_lead_optional_item_layout);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ChatLeadOptionalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLeadOptionalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLeadOptionalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatLeadOptionalItemLayoutBinding)inflateInternal(inflater, R.layout.chat_lead_optional_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatLeadOptionalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ChatLeadOptionalItemLayoutBinding)inflateInternal(inflater, R.layout.chat_lead_optional_item_layout, null, false, component);
  }
}
