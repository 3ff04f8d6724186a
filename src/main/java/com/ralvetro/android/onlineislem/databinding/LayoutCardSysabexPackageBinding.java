/*
 * Holds typed references to the views of the package card layout: its badge card, its top,
 * package, image-package and bottom sections, two image views, a benefit icon list, the text views
 * and a separator. It also holds the PackageCardDTO that the card shows. A concrete subclass
 * implements setPackageCardDTO and decides which views receive data. Callers inflate the layout
 * through an inflate overload or wrap an existing view with bind. The overloads without a
 * component pass the default one to the deprecated forms, which call into ViewDataBinding with
 * this layout's resource id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.PackageCardDTO;

/**
 * Every view field is final and assigned once in the constructor, so a binding stays tied to the
 * view tree it was created for.
 */
public abstract class LayoutCardSysabexPackageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewBadge;

  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutImagePackage;

  @NonNull
  public final ConstraintLayout constraintLayoutPackage;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final AppCompatImageView imageViewPackage;

  @NonNull
  public final ImageView imageViewPackageIcon;

  @NonNull
  public final LinearLayout linearLayoutTopColor;

  @NonNull
  public final RecyclerView recyclerViewBenefitIcons;

  @NonNull
  public final TTextView textViewBadgeTitle;

  @NonNull
  public final TTextView textViewIconLabel;

  @NonNull
  public final TTextView textViewImagePackageDescription;

  @NonNull
  public final TTextView textViewImagePackageName;

  @NonNull
  public final TTextView textViewPackageDescription;

  @NonNull
  public final TTextView textViewPackageName;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  @NonNull
  public final TTextView textViewSpecialPackageDescription;

  @NonNull
  public final TTextView textViewUpsell;

  @NonNull
  public final View viewSeperator;

  /**
   * Holds the card data. It may be null and is changed through the abstract setter.
   */
  @Bindable
  protected PackageCardDTO mPackageCardDTO;

  /**
   * Receives each view already located in the inflated layout and stores it. _localFieldCount
   * passes straight to ViewDataBinding as the number of observed fields.
   */
  protected LayoutCardSysabexPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewBadge, MaterialCardView cardViewRoot,
      ConstraintLayout constraintLayoutAll, ConstraintLayout constraintLayoutBottom,
      ConstraintLayout constraintLayoutImagePackage, ConstraintLayout constraintLayoutPackage,
      ConstraintLayout constraintLayoutTop, AppCompatImageView imageViewPackage,
      ImageView imageViewPackageIcon, LinearLayout linearLayoutTopColor,
      RecyclerView recyclerViewBenefitIcons, TTextView textViewBadgeTitle,
      TTextView textViewIconLabel, TTextView textViewImagePackageDescription,
      TTextView textViewImagePackageName, TTextView textViewPackageDescription,
      TTextView textViewPackageName, TTextView textViewPrice, TTextView textViewPriceUnit,
      TTextView textViewSpecialPackageDescription, TTextView textViewUpsell, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBadge = cardViewBadge;
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.constraintLayoutImagePackage = constraintLayoutImagePackage;
    this.constraintLayoutPackage = constraintLayoutPackage;
    this.constraintLayoutTop = constraintLayoutTop;
    this.imageViewPackage = imageViewPackage;
    this.imageViewPackageIcon = imageViewPackageIcon;
    this.linearLayoutTopColor = linearLayoutTopColor;
    this.recyclerViewBenefitIcons = recyclerViewBenefitIcons;
    this.textViewBadgeTitle = textViewBadgeTitle;
    this.textViewIconLabel = textViewIconLabel;
    this.textViewImagePackageDescription = textViewImagePackageDescription;
    this.textViewImagePackageName = textViewImagePackageName;
    this.textViewPackageDescription = textViewPackageDescription;
    this.textViewPackageName = textViewPackageName;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.textViewSpecialPackageDescription = textViewSpecialPackageDescription;
    this.textViewUpsell = textViewUpsell;
    this.viewSeperator = viewSeperator;
  }

  /**
   * Returns the last value stored, which is null until a DTO has been set.
   */
  @Nullable
  public PackageCardDTO getPackageCardDTO() {
    return mPackageCardDTO;
  }

  /**
   * Abstract, so the concrete subclass decides how a new DTO reaches the views and when they
   * rebind.
   */
  public abstract void setPackageCardDTO(@Nullable PackageCardDTO packageCardDTO);

  /**
   * Attaches the new view to root only when attachToRoot is true. Otherwise a given root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutCardSysabexPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardSysabexPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_card_sysabex_package; a null root with attachToRoot false returns a
    // detached view.
    return ViewDataBinding.<LayoutCardSysabexPackageBinding>inflateInternal(inflater, R.layout.layout_card_sysabex_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params taken from
   * a container.
   */
  @NonNull
  public static LayoutCardSysabexPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardSysabexPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does the same inflation as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.<LayoutCardSysabexPackageBinding>inflateInternal(inflater, R.layout.layout_card_sysabex_package, null, false, component);
  }

  /**
   * Uses the default component. The view must already have been inflated from this layout.
   */
  public static LayoutCardSysabexPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardSysabexPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_card_sysabex_package, or this cast fails.
    return (LayoutCardSysabexPackageBinding)bind(component, view, R.layout.layout_card_sysabex_package);
  }
}
