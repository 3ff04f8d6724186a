/*
 * Abstract data-binding holder for the digital subscription intro step item. It has three view
 * fields plus two @Bindable variables, introStep and visible, which the subclass reads when it
 * rebinds. The inflate overloads create a detached root from
 * R.layout.layout_digital_subscription_item_intro_step. The bind overloads wrap an existing view
 * of that layout. A caller sets the variables through the subclass setters, and the rebind then
 * pushes the icon, the text and the divider visibility onto the views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.digitalsubscription.IntroStepDto;

public abstract class LayoutDigitalSubscriptionItemIntroStepBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TTextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Supplies the icon URL and the title text. When it is null, both are bound as null.
   */
  @Bindable
  protected IntroStepDto introStep;

  /**
   * Controls only the divider. A null value counts as false and hides it.
   */
  @Bindable
  protected Boolean visible;

  protected LayoutDigitalSubscriptionItemIntroStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, TTextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static LayoutDigitalSubscriptionItemIntroStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigitalSubscriptionItemIntroStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the caller must attach the returned root.
    return ViewDataBinding.<LayoutDigitalSubscriptionItemIntroStepBinding>inflateInternal(inflater, R.layout.layout_digital_subscription_item_intro_step, null, false, component);
  }

  public static LayoutDigitalSubscriptionItemIntroStepBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigitalSubscriptionItemIntroStepBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only when root was inflated from the intro step layout.
    return (LayoutDigitalSubscriptionItemIntroStepBinding)bind(component, root, R.layout.layout_digital_subscription_item_intro_step);
  }
}
