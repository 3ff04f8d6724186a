/*
 * Holds typed references to the views of the prepaid all-packages screen. These are a header with
 * close icon, title and description, a horizontally scrolling tab strip, a divider, a
 * NestedScrollView and a package RecyclerView. Instances come from the static inflate or bind
 * factories, which pass the default binding component to ViewDataBinding. The fields are set once
 * through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityPrepaidAllPackagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutTabList;

  @NonNull
  public final NestedScrollView nestedScrollViewPackageList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollViewTabList;

  @NonNull
  public final TTextView textViewHeaderDescription;

  @NonNull
  public final TTextView textViewHeaderTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Arguments are positional, and the two TTextView parameters come description first, then title.
   * Swapping them in the implementation would compile and put text in the wrong view.
   */
  protected ActivityPrepaidAllPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutHeader, AppCompatImageView imageViewClose,
      LinearLayout linearLayoutTabList, NestedScrollView nestedScrollViewPackageList,
      RecyclerView recyclerView, HorizontalScrollView scrollViewTabList,
      TTextView textViewHeaderDescription, TTextView textViewHeaderTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.imageViewClose = imageViewClose;
    this.linearLayoutTabList = linearLayoutTabList;
    this.nestedScrollViewPackageList = nestedScrollViewPackageList;
    this.recyclerView = recyclerView;
    this.scrollViewTabList = scrollViewTabList;
    this.textViewHeaderDescription = textViewHeaderDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityPrepaidAllPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the globally set default component, which is null unless the app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrepaidAllPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root gets no parent layout params; the caller
    // attaches it, for example through setContentView.
    return ViewDataBinding.<ActivityPrepaidAllPackagesBinding>inflateInternal(inflater, R.layout.activity_prepaid_all_packages, null, false, component);
  }

  public static ActivityPrepaidAllPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepaidAllPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the layout-id lookup is cast to this type, so the view must have been inflated
    // from activity_prepaid_all_packages.
    return (ActivityPrepaidAllPackagesBinding)bind(component, view, R.layout.activity_prepaid_all_packages);
  }
}
