/*
 * Declares the data binding type for a layout that holds a close image view, a RelativeLayout and
 * a TWebView, exposing them as final fields that the constructor sets once. The static inflate and
 * bind methods go through ViewDataBinding with the layout R.layout.fragment_threed_webview, which
 * resolves to a concrete subclass that supplies the views. The one-argument forms use
 * DataBindingUtil's default component, and the deprecated forms take an explicit one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.webview.TWebView;

public abstract class FragmentThreedWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewWebViewClose;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TWebView webView;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks; the three
   * views are stored as given.
   */
  protected FragmentThreedWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewWebViewClose, RelativeLayout relativeLayout,
      TWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewWebViewClose = imageViewWebViewClose;
    this.relativeLayout = relativeLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentThreedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThreedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentThreedWebviewBinding>inflateInternal(inflater, R.layout.fragment_threed_webview, null, false, component);
  }

  public static FragmentThreedWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThreedWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from this layout, because the base bind looks up the
    // binding for that layout id.
    return (FragmentThreedWebviewBinding)bind(component, view, R.layout.fragment_threed_webview);
  }
}
