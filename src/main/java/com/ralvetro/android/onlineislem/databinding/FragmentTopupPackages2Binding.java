/*
 * Abstract data-binding type for fragment_topup_packages2. It exposes a header with a close icon,
 * title, description and divider, a horizontal tab strip with its inner LinearLayout, a recycler
 * view, and the binding of an included error layout. Its static methods inflate the layout or bind
 * an existing view through ViewDataBinding using the default component. The generated subclass
 * locates the views and supplies them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentTopupPackages2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * Held as a binding rather than a View because the error layout is included with its own binding
   * class. The subclass ties its rebinds and lifecycle owner to this child.
   */
  @NonNull
  public final LayoutTopupErrorBinding layoutTopupError;

  @NonNull
  public final LinearLayout linearLayoutTabList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollViewTabList;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final View viewDivider;

  protected FragmentTopupPackages2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutHeader,
      AppCompatImageView imageViewClose, LayoutTopupErrorBinding layoutTopupError,
      LinearLayout linearLayoutTabList, RecyclerView recyclerView,
      HorizontalScrollView scrollViewTabList, TTextView textViewDescription, TTextView textViewTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.imageViewClose = imageViewClose;
    this.layoutTopupError = layoutTopupError;
    this.linearLayoutTabList = linearLayoutTabList;
    this.recyclerView = recyclerView;
    this.scrollViewTabList = scrollViewTabList;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentTopupPackages2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the component currently set as the default on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupPackages2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached until
    // the caller adds it to a container.
    return ViewDataBinding.<FragmentTopupPackages2Binding>inflateInternal(inflater, R.layout.fragment_topup_packages2, null, false, component);
  }

  public static FragmentTopupPackages2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupPackages2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class the base bind creates. The view must be the root
    // of an inflated fragment_topup_packages2 for this cast to succeed.
    return (FragmentTopupPackages2Binding)bind(component, view, R.layout.fragment_topup_packages2);
  }
}
