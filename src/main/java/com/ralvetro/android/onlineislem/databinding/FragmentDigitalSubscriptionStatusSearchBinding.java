/*
 * Declares the public views and the view model slot for the digital subscription status search
 * layout, plus the ways to get an instance. The inflate overloads build the tree from
 * R.layout.fragment_digital_subscription_status_search, and the bind overloads attach to an
 * existing view. Overloads without a component argument pass DataBindingUtil's default component
 * to a deprecated sibling. All of them end in ViewDataBinding's inflateInternal or bind.
 * Subclasses implement setViewModel and keep mViewModel filled.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusSearchViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentDigitalSubscriptionStatusSearchBinding extends ViewDataBinding {
  @NonNull
  public final TButton searchButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * This field holds the binding of the included header layout, not a plain view; the outer
   * binding drives its updates.
   */
  @NonNull
  public final LayoutDigitalSubscriptionStatusHeaderBinding headerLayout;

  @NonNull
  public final TextInputEditText gsmNumberEditText;

  @NonNull
  public final TextInputEditText orderNumberEditText;

  @NonNull
  public final TextInputLayout gsmNumberLayout;

  @NonNull
  public final TextInputLayout orderNumberLayout;

  @NonNull
  public final TTextView orderLabel;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged, which is
   * null until it is set.
   */
  @Bindable
  protected DigitalSubscriptionStatusSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected FragmentDigitalSubscriptionStatusSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton searchButton, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, LayoutDigitalSubscriptionStatusHeaderBinding headerLayout,
      TextInputEditText gsmNumberEditText, TextInputEditText orderNumberEditText,
      TextInputLayout gsmNumberLayout, TextInputLayout orderNumberLayout, TTextView orderLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.headerLayout = headerLayout;
    this.gsmNumberEditText = gsmNumberEditText;
    this.orderNumberEditText = orderNumberEditText;
    this.gsmNumberLayout = gsmNumberLayout;
    this.orderNumberLayout = orderNumberLayout;
    this.orderLabel = orderLabel;
  }

  public abstract void setViewModel(@Nullable DigitalSubscriptionStatusSearchViewModel viewModel);

  @Nullable
  public DigitalSubscriptionStatusSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionStatusSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given and attachToRoot is true, the new tree is added under root; otherwise it
    // is returned detached.
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusSearchBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_status_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionStatusSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusSearchBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_status_search, null, false, component);
  }

  public static FragmentDigitalSubscriptionStatusSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionStatusSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a
    // fragment_digital_subscription_status_search layout.
    return (FragmentDigitalSubscriptionStatusSearchBinding)bind(component, view, R.layout.fragment_digital_subscription_status_search);
  }
}
