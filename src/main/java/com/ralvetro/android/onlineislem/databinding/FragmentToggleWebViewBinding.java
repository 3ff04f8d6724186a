/*
 * Abstract data-binding type for the fragment_toggle_web_view layout. It exposes a content-loading
 * progress bar, a loading overlay layout and a TWebView. Its static factories either inflate the
 * layout or bind a view that is already inflated, and both paths run through ViewDataBinding with
 * the default binding component. A generated subclass finds the views and passes them to the
 * protected constructor, which stores them.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.webview.TWebView;

public abstract class FragmentToggleWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final RelativeLayout layoutCardContentLoading;

  @NonNull
  public final TWebView webView;

  protected FragmentToggleWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar contentLoadingProgressBar,
      RelativeLayout layoutCardContentLoading, TWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.layoutCardContentLoading = layoutCardContentLoading;
    this.webView = webView;
  }

  @NonNull
  public static FragmentToggleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, passing whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToggleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentToggleWebViewBinding>inflateInternal(inflater, R.layout.fragment_toggle_web_view, null, false, component);
  }

  public static FragmentToggleWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToggleWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the base bind chooses the binding class that is created, so the view
    // must be the root of this layout for the cast to hold.
    return (FragmentToggleWebViewBinding)bind(component, view, R.layout.fragment_toggle_web_view);
  }
}
