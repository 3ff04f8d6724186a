package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Data-binding base class for layout_card_content_reload, the "load again" state that card screens
 * include; written by hand (the generated one is not in the first commit) with the views that its
 * callers reach: the root container, the description text and the reload button.
 */
public abstract class LayoutCardContentReloadBinding extends ViewDataBinding {
  @NonNull
  public final TButton button;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TTextView tvDesc;

  protected LayoutCardContentReloadBinding(Object _bindingComponent, View _root, int _localFieldCount, TButton button, RelativeLayout container, TTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LayoutCardContentReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardContentReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_content_reload, null, false, component);
  }

  public static LayoutCardContentReloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardContentReloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCardContentReloadBinding)bind(component, view, R.layout.layout_card_content_reload);
  }
}
