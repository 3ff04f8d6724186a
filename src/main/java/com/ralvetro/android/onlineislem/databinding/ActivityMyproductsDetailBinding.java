/*
 * Declares the typed view references and the bindable view-model slot for the product detail
 * layout, and leaves the wiring of data to views to a concrete subclass. The static inflate and
 * bind methods pass through the data binding library with the default component. The library
 * creates the concrete binding that belongs to this layout and returns it cast to this type.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityMyproductsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constLayout;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerViewCardGroupList;

  @NonNull
  public final TTextView textViewLeftTitle;

  /**
   * The current view model; it is set through the abstract setter so the subclass can mark it
   * dirty and schedule a rebind.
   */
  @Bindable
  protected MyProductsDetailViewModel mMyProductsDetailViewModelData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ActivityMyproductsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constLayout, AppCompatImageView imageViewClose, LinearLayout linearLayout,
      RecyclerView recyclerViewCardGroupList, TTextView textViewLeftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constLayout = constLayout;
    this.imageViewClose = imageViewClose;
    this.linearLayout = linearLayout;
    this.recyclerViewCardGroupList = recyclerViewCardGroupList;
    this.textViewLeftTitle = textViewLeftTitle;
  }

  public abstract void setMyProductsDetailViewModelData(
      @Nullable MyProductsDetailViewModel myProductsDetailViewModelData);

  @NonNull
  public static ActivityMyproductsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyproductsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the library picks the binding class
    // registered for this layout and creates it.
    return ViewDataBinding.<ActivityMyproductsDetailBinding>inflateInternal(inflater, R.layout.activity_myproducts_detail, null, false, component);
  }

  public static ActivityMyproductsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyproductsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_myproducts_detail; the layout
    // id is passed so the library can pick the matching binding class.
    return (ActivityMyproductsDetailBinding)bind(component, view, R.layout.activity_myproducts_detail);
  }
}
