/*
 * Declares the abstract data-binding type for the fragment_digital_subscription_preferences
 * layout. It keeps final references to the laid-out views, including the nested binding of the
 * included header layout, plus a bindable view-model slot whose setter is supplied by a subclass.
 * Every static inflate and bind overload ends in ViewDataBinding, which builds the binding
 * registered for this layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionPreferencesViewModel;
import com.ralvetro.core.customview.TButton;

public abstract class FragmentDigitalSubscriptionPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final TButton button;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Binding of the included header layout rather than a plain view. Its own fields and variables
   * are reached through it.
   */
  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final TextView informationText;

  /**
   * Read by the subclass when bindings run. A change is announced through the Bindable property,
   * so observers of this binding can react to a new view model.
   */
  @Bindable
  protected DigitalSubscriptionPreferencesViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields (the header binding and
   * view-model LiveData) the subclass will register listeners for.
   */
  protected FragmentDigitalSubscriptionPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton button, Guideline guidelineEnd, Guideline guidelineStart,
      LayoutDigitalSubscriptionHeaderBinding headerLayout, LinearLayout linearLayoutBottom,
      RecyclerView recyclerViewOptions, TextView informationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerLayout = headerLayout;
    this.linearLayoutBottom = linearLayoutBottom;
    this.recyclerViewOptions = recyclerViewOptions;
    this.informationText = informationText;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks bindings dirty and
   * schedules a rebind. Null is allowed and clears the bound values on the next pass.
   */
  public abstract void setViewModel(
      @Nullable DigitalSubscriptionPreferencesViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before any call.
   */
  @Nullable
  public DigitalSubscriptionPreferencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDigitalSubscriptionPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other overload without databindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflater is asked for this layout ID, so a different layout cannot be bound through this
    // type.
    return ViewDataBinding.<FragmentDigitalSubscriptionPreferencesBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_preferences, null, false, component);
  }

  @NonNull
  public static FragmentDigitalSubscriptionPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. The root view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other overload without databindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalSubscriptionPreferencesBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalSubscriptionPreferencesBinding bind(@NonNull View view) {
    // Use this for a view tree that was inflated elsewhere; its tags must come from this same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other overload without databindingComponent.
   */
  @Deprecated
  public static FragmentDigitalSubscriptionPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the given layout ID and returns the base type, hence the cast.
    return (FragmentDigitalSubscriptionPreferencesBinding)bind(component, view, R.layout.fragment_digital_subscription_preferences);
  }
}
