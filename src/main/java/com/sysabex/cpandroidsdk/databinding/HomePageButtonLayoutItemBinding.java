/*
 * Gives typed access to the one AppCompatButton of the home_page_button_layout_item layout and to
 * one bindable value, maxChar. The concrete subclass implements setMaxChar, and getMaxChar returns
 * the stored field. Every static bind and inflate overload ends in bind or inflateInternal with
 * this layout id, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public abstract class HomePageButtonLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton homePageButton;

  @Bindable
  protected Integer mMaxChar;

  public HomePageButtonLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton homePageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePageButton = homePageButton;
  }

  /**
   * Implementations must store the value in mMaxChar and mark the binding dirty so the button is
   * updated on the next pass.
   */
  public abstract void setMaxChar(@Nullable Integer maxChar);

  @Nullable
  public Integer getMaxChar() {
    return mMaxChar;
  }

  public static HomePageButtonLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageButtonLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageButtonLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomePageButtonLayoutItemBinding)bind(component, view, R.layout.home_page_button_layout_item);
  }

  @NonNull
  @Deprecated
  public static HomePageButtonLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (HomePageButtonLayoutItemBinding)inflateInternal(inflater, R.layout.home_page_button_layout_item, parent, attachToParent, component);
  }

  @NonNull
  public static HomePageButtonLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageButtonLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return (HomePageButtonLayoutItemBinding)inflateInternal(inflater, R.layout.home_page_button_layout_item, null, false, component);
  }
}
