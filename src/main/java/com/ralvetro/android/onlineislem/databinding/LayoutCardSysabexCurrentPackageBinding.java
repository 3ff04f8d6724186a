/*
 * Holds typed references to the current package card layout: the card root, its inner constraint
 * layout and four text views, plus the CurrentPackageCardDTO that a subclass binds into them. A
 * caller gets a binding by inflating the layout through an inflate overload, or by wrapping an
 * existing view with bind. The overloads without a component supply the default component and
 * delegate to the deprecated forms. Setting the DTO through the abstract setter then updates the
 * texts.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.CurrentPackageCardDTO;

public abstract class LayoutCardSysabexCurrentPackageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final TTextView textViewEndDate;

  @NonNull
  public final TTextView textViewPackageName;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final TTextView textViewUnit;

  /**
   * May be null, in which case the Impl binds null or placeholder text into the views.
   */
  @Bindable
  protected CurrentPackageCardDTO mCurrentPackageCardDTO;

  /**
   * Stores views that the caller has already found and cast. The Impl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected LayoutCardSysabexCurrentPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ConstraintLayout constraintLayoutAll,
      TTextView textViewEndDate, TTextView textViewPackageName, TTextView textViewTitle,
      TTextView textViewUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayoutAll = constraintLayoutAll;
    this.textViewEndDate = textViewEndDate;
    this.textViewPackageName = textViewPackageName;
    this.textViewTitle = textViewTitle;
    this.textViewUnit = textViewUnit;
  }

  @Nullable
  public CurrentPackageCardDTO getCurrentPackageCardDTO() {
    return mCurrentPackageCardDTO;
  }

  /**
   * The Impl stores the value and schedules a rebind, so the texts change on the next binding pass
   * rather than during this call.
   */
  public abstract void setCurrentPackageCardDTO(@Nullable CurrentPackageCardDTO currentPackageCardDTO);

  /**
   * Whether the view is attached to root follows attachToRoot. The inflation itself happens in the
   * overload that takes a component.
   */
  @NonNull
  public static LayoutCardSysabexCurrentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardSysabexCurrentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_card_sysabex_current_package; with a null root and attachToRoot false the
    // view is returned detached.
    return ViewDataBinding.<LayoutCardSysabexCurrentPackageBinding>inflateInternal(inflater, R.layout.layout_card_sysabex_current_package, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardSysabexCurrentPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardSysabexCurrentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardSysabexCurrentPackageBinding>inflateInternal(inflater, R.layout.layout_card_sysabex_current_package, null, false, component);
  }

  public static LayoutCardSysabexCurrentPackageBinding bind(@NonNull View view) {
    // The view must be inflated from layout_card_sysabex_current_package, otherwise the cast
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding from ViewDataBinding.bind using this layout's resource id and casts it to
   * this type.
   */
  @Deprecated
  public static LayoutCardSysabexCurrentPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardSysabexCurrentPackageBinding)bind(component, view, R.layout.layout_card_sysabex_current_package);
  }
}
