/*
 * Holds typed references to the views of the fragment_passage_sub_category layout, plus a bindable
 * category item. Static factories either inflate that layout or attach to a view that is already
 * inflated. Each factory passes the layout id to ViewDataBinding's bind or inflateInternal and
 * casts the result to this type, so what comes back is the concrete subclass the data binding
 * library registers for the layout. The view fields are final and set once in the constructor. The
 * subclass's setCategoryItem stores the category item, and getCategoryItem reads it back.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.general.PasajCategoryItemDTO;

public abstract class FragmentPassageSubCategoryBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView parentItemIcon;

  @NonNull
  public final RecyclerView passageRecycler;

  @NonNull
  public final TTextView viewAllText;

  @NonNull
  public final TTextView parentItemTitle;

  @NonNull
  public final View divider;

  /**
   * Assigned by the subclass's setCategoryItem and read by getCategoryItem; the bindable mark lets
   * the data binding framework treat it as a layout variable.
   */
  @Bindable
  protected PasajCategoryItemDTO mCategoryItem;

  protected FragmentPassageSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parentLayout, AppCompatImageView backImage, AppCompatImageView parentItemIcon,
      RecyclerView passageRecycler, TTextView viewAllText, TTextView parentItemTitle, View divider) {
    // The superclass keeps the component and root view; _localFieldCount sizes its table of
    // observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.backImage = backImage;
    this.parentItemIcon = parentItemIcon;
    this.passageRecycler = passageRecycler;
    this.viewAllText = viewAllText;
    this.parentItemTitle = parentItemTitle;
    this.divider = divider;
  }

  @Deprecated
  public static FragmentPassageSubCategoryBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a hierarchy that is already inflated instead of inflating a new one, then casts
    // the returned binding to this type.
    return (FragmentPassageSubCategoryBinding)bind(component, view, R.layout.fragment_passage_sub_category);
  }

  public static FragmentPassageSubCategoryBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassageSubCategoryBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component variant with the default component, so attachToParent keeps the
    // meaning it has in the inflater.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassageSubCategoryBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentPassageSubCategoryBinding)inflateInternal(inflater, R.layout.fragment_passage_sub_category, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPassageSubCategoryBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any parent until the caller adds the view.
    return (FragmentPassageSubCategoryBinding)inflateInternal(inflater, R.layout.fragment_passage_sub_category, null, false, component);
  }

  @NonNull
  public static FragmentPassageSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller must place the returned root in a
    // container itself.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the subclass; whatever it stores is returned unchanged by getCategoryItem.
   */
  public abstract void setCategoryItem(@Nullable PasajCategoryItemDTO categoryItem);

  @Nullable
  public PasajCategoryItemDTO getCategoryItem() {
    return mCategoryItem;
  }
}
