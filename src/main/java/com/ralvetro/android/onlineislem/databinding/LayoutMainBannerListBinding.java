/*
 * Abstract data-binding holder for the main banner list layout. It exposes a RecyclerView for the
 * banners and an IndicatorView. inflate returns a detached root from
 * R.layout.layout_main_banner_list, and bind wraps an existing view of that layout. The class
 * holds no adapter or indicator wiring, so callers connect the two views themselves.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.zhpan.indicator.IndicatorView;

public abstract class LayoutMainBannerListBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final RecyclerView bannerList;

  protected LayoutMainBannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView bannerIndicator, RecyclerView bannerList) {
    // The base class stores the component and root, and then both view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.bannerList = bannerList;
  }

  @NonNull
  public static LayoutMainBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must attach the returned root.
    return ViewDataBinding.<LayoutMainBannerListBinding>inflateInternal(inflater, R.layout.layout_main_banner_list, null, false, component);
  }

  public static LayoutMainBannerListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBannerListBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only when root came from R.layout.layout_main_banner_list.
    return (LayoutMainBannerListBinding)bind(component, root, R.layout.layout_main_banner_list);
  }
}
