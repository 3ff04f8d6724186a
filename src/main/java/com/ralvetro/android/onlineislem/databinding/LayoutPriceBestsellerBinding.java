/*
 * Gives typed access to the views of the layout_price_bestseller layout and carries one bindable
 * value, a CategorizedCardDTO, for the concrete subclass to use. Instances come from the static
 * bind and inflate methods. Their short forms supply DataBindingUtil's default component and
 * forward to the forms that take a component, which call ViewDataBinding and cast the result.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.CategorizedCardDTO;

public abstract class LayoutPriceBestsellerBinding extends ViewDataBinding {
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TTextView textViewInstallmentAmount;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final View viewDivider;

  /**
   * Protected so the subclass setter can store the value; nothing in this class reads or assigns
   * it.
   */
  @Bindable
  protected CategorizedCardDTO mCategorizedCard;

  /**
   * Only stores the five view references. The CategorizedCardDTO field stays null until a setter
   * on the subclass runs.
   */
  protected LayoutPriceBestsellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLeft, LinearLayout layoutRight, TTextView textViewInstallmentAmount,
      TTextView textViewPrice, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLeft = groupLeft;
    this.layoutRight = layoutRight;
    this.textViewInstallmentAmount = textViewInstallmentAmount;
    this.textViewPrice = textViewPrice;
    this.viewDivider = viewDivider;
  }

  public static LayoutPriceBestsellerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view to bind
   * @param component the binding component
   * @return the viewBinding
   */
  @Deprecated
  public static LayoutPriceBestsellerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_price_bestseller.
    return (LayoutPriceBestsellerBinding)bind(component, view, R.layout.layout_price_bestseller);
  }

  @NonNull
  public static LayoutPriceBestsellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param component the binding component
   * @return the viewBinding
   */
  @Deprecated
  @NonNull
  public static LayoutPriceBestsellerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree with no parent, so the caller attaches getRoot() where it is needed.
    return (LayoutPriceBestsellerBinding)inflateInternal(inflater, R.layout.layout_price_bestseller, null, false, component);
  }
}
