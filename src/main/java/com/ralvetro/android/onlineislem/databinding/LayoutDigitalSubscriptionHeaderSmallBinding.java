/*
 * Declares the view handles and the bindable header model for the small header layout, and leaves
 * setHeaderInfo to a subclass. Instances come from inflate, which builds the tree from the layout
 * resource with no parent, or from bind, which wraps an existing view tree. The constructor only
 * stores the three views it receives.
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
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo;

public abstract class LayoutDigitalSubscriptionHeaderSmallBinding extends ViewDataBinding {
  @NonNull
  public final View headerBackground;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewSectionDescription;

  /**
   * Holds the value given to setHeaderInfo. It is null until one is set and may be set back to
   * null.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected LayoutDigitalSubscriptionHeaderSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerBackground, AppCompatImageView imageViewClose,
      TTextView textViewSectionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackground = headerBackground;
    this.imageViewClose = imageViewClose;
    this.textViewSectionDescription = textViewSectionDescription;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @NonNull
  public static LayoutDigitalSubscriptionHeaderSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller adds the returned root view to a container.
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutDigitalSubscriptionHeaderSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDigitalSubscriptionHeaderSmallBinding>inflateInternal(inflater, R.layout.layout_digital_subscription_header_small, null, false, component);
  }

  public static LayoutDigitalSubscriptionHeaderSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library bind for this layout resource, so the view must come from that
   * layout.
   */
  @Deprecated
  public static LayoutDigitalSubscriptionHeaderSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDigitalSubscriptionHeaderSmallBinding)bind(component, view, R.layout.layout_digital_subscription_header_small);
  }
}
