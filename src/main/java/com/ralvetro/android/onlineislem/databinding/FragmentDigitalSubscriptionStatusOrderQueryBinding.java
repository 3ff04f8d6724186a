/*
 * Declares the abstract data-binding type for the fragment_digital_subscription_status_order_query
 * layout. It holds final references to a button, a card, three guidelines, a linear layout, eleven
 * TTextView fields and the binding of an included header layout, plus a bindable view-model slot.
 * A concrete subclass implements setViewModel and decides what is bound. The static inflate and
 * bind overloads all reach ViewDataBinding with this layout ID, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderQueryViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Instances come only from the static factories, since the constructor is protected and the class
 * is abstract.
 */
public abstract class FragmentDigitalSubscriptionStatusOrderQueryBinding extends ViewDataBinding {
  @NonNull
  public final TButton button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineThird;

  /**
   * Nested binding for the included header layout, so the header's views and variables are reached
   * through it rather than directly.
   */
  @NonNull
  public final LayoutDigitalSubscriptionStatusHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The text views are exposed in a fixed order, first through eleventh. The mapping of each to
   * its view comes from the layout, not from the field name.
   */
  @NonNull
  public final TTextView textViewFirst;

  @NonNull
  public final TTextView textViewSecond;

  @NonNull
  public final TTextView textViewThird;

  @NonNull
  public final TTextView textViewFourth;

  @NonNull
  public final TTextView textViewFifth;

  @NonNull
  public final TTextView textViewSixth;

  @NonNull
  public final TTextView textViewSeventh;

  @NonNull
  public final TTextView textViewEighth;

  @NonNull
  public final TTextView textViewNinth;

  @NonNull
  public final TTextView textViewTenth;

  @NonNull
  public final TTextView textViewEleventh;

  /**
   * Holds the last view model given to setViewModel. The Bindable marker lets changes to it be
   * announced as a property.
   */
  @Bindable
  protected DigitalSubscriptionStatusOrderQueryViewModel mViewModel;

  /**
   * _localFieldCount sizes the listener slots that ViewDataBinding keeps for observable fields
   * registered by the subclass. The view arguments are stored once and never replaced.
   */
  protected FragmentDigitalSubscriptionStatusOrderQueryBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton button, CardView cardView, Guideline guidelineFirst,
      Guideline guidelineSecond, Guideline guidelineThird,
      LayoutDigitalSubscriptionStatusHeaderBinding headerLayout, LinearLayout linearLayout,
      TTextView textViewFirst, TTextView textViewSecond, TTextView textViewThird,
      TTextView textViewFourth, TTextView textViewFifth, TTextView textViewSixth,
      TTextView textViewSeventh, TTextView textViewEighth, TTextView textViewNinth,
      TTextView textViewTenth, TTextView textViewEleventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.headerLayout = headerLayout;
    this.linearLayout = linearLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.textViewEleventh = textViewEleventh;
  }

  /**
   * Implemented by the concrete binding. A null argument is permitted and leaves nothing to bind
   * from.
   */
  public abstract void setViewModel(
      @Nullable DigitalSubscriptionStatusOrderQueryViewModel viewModel);

  @Nullable
  public DigitalSubscriptionStatusOrderQueryViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusOrderQueryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other overload without databindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionStatusOrderQueryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachment is off, so the returned binding's root is detached and
    // gets no layout parameters from a container.
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusOrderQueryBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_status_order_query, null, false, component);
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusOrderQueryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other overload without databindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionStatusOrderQueryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, both pinned to this one layout
    // ID.
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusOrderQueryBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_status_order_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusOrderQueryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. It must come from this layout for the lookup by
    // layout ID to return a matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other overload without databindingComponent.
   */
  @Deprecated
  public static FragmentDigitalSubscriptionStatusOrderQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout ID, so the result is cast to
    // this class.
    return (FragmentDigitalSubscriptionStatusOrderQueryBinding)bind(component, view, R.layout.fragment_digital_subscription_status_order_query);
  }
}
