/*
 * Declares the typed view fields for the activity_mgbproducts layout and the static factories that
 * produce them. The factories delegate to ViewDataBinding's bind and inflateInternal, which look
 * up the concrete binding for the layout ID and run its constructor. That constructor locates the
 * views and passes them to the protected constructor here. The one-argument overloads supply
 * DataBindingUtil's default component, and the two-argument ones are marked deprecated.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityMgbproductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ImageView imageViewEmocan;

  @NonNull
  public final LinearLayout layoutNoMgbProducts;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutMgbProducts;

  @NonNull
  public final RecyclerView recyclerViewMgbProducts;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewNoMgbProductsInfo;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  /**
   * Receives views the subclass has already found; the local field count is passed to
   * ViewDataBinding, which tracks that many observed fields.
   */
  protected ActivityMgbproductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewClose, ImageView imageViewEmocan,
      LinearLayout layoutNoMgbProducts, RelativeLayout layoutTop,
      LinearLayout linearLayoutMgbProducts, RecyclerView recyclerViewMgbProducts,
      TTextView textViewBack, TTextView textViewNoMgbProductsInfo,
      TTextView textViewSectionDescription, TTextView textViewSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.imageViewEmocan = imageViewEmocan;
    this.layoutNoMgbProducts = layoutNoMgbProducts;
    this.layoutTop = layoutTop;
    this.linearLayoutMgbProducts = linearLayoutMgbProducts;
    this.recyclerViewMgbProducts = recyclerViewMgbProducts;
    this.textViewBack = textViewBack;
    this.textViewNoMgbProductsInfo = textViewNoMgbProductsInfo;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  public static ActivityMgbproductsBinding bind(@NonNull View view) {
    // Uses the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMgbproductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding that comes back is cast to this type, so the view must have been
    // inflated from activity_mgbproducts.
    return (ActivityMgbproductsBinding)bind(component, view, R.layout.activity_mgbproducts);
  }

  @NonNull
  public static ActivityMgbproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMgbproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root stays detached until the caller places
    // it.
    return (ActivityMgbproductsBinding)inflateInternal(inflater, R.layout.activity_mgbproducts, null, false, component);
  }
}
