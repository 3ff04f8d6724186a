/*
 * Typed binding for the fragment_ms_digital_subscription_type layout. Public final fields hold the
 * layout's views and two included layout bindings, and one bindable field holds the type view
 * model. The static inflate and bind methods create or attach an instance through ViewDataBinding
 * using the default component. The class is abstract, so the expression logic lives in an
 * implementing subclass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionTypeViewModel;

public abstract class FragmentMsDigitalSubscriptionTypeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * header is a binding of an included layout rather than a view; its views are reached through
   * it.
   */
  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final FrameLayout layoutDimBackground;

  /**
   * A binding for the included discount bottom-sheet layout, not a plain view.
   */
  @NonNull
  public final LayoutMsDsDiscountBottomsheetBinding promoCodeBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MsDigitalSubscriptionTypeViewModel mDigitalSubscriptionTypeViewModel;

  protected FragmentMsDigitalSubscriptionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop,
      LayoutMsDigitalSubscriptionHeaderBinding header, FrameLayout layoutDimBackground,
      LayoutMsDsDiscountBottomsheetBinding promoCodeBottomSheet, RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields the implementing subclass
    // tracks; each view is then stored as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.header = header;
    this.layoutDimBackground = layoutDimBackground;
    this.promoCodeBottomSheet = promoCodeBottomSheet;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMsDigitalSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsDigitalSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes this layout's id to inflateInternal, which builds the view tree and its binding
    // together.
    return ViewDataBinding.<FragmentMsDigitalSubscriptionTypeBinding>inflateInternal(inflater, R.layout.fragment_ms_digital_subscription_type, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentMsDigitalSubscriptionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsDigitalSubscriptionTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ms_digital_subscription_type, since the
    // layout id selects the binding class that is created.
    return (FragmentMsDigitalSubscriptionTypeBinding)bind(component, view, R.layout.fragment_ms_digital_subscription_type);
  }
}
