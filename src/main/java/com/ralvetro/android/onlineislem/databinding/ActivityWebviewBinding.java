/*
 * Looks up and holds the web view screen's views: a header with back, share and close controls, a
 * loading card bound through its own binding, and the TWebView. bind resolves each required child
 * by id in a fixed order and stops at the first one it cannot find; inflate builds the layout and
 * then binds it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.webview.TWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final AppCompatImageView imageViewWebViewClose;

  @NonNull
  public final LayoutCardContentLoadingBinding layoutCardContentLoading;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TWebView webView;

  /**
   * Private; instances come only from bind, after every required view has been found.
   */
  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button imageViewBack,
      @NonNull AppCompatImageView imageViewShare, @NonNull AppCompatImageView imageViewWebViewClose,
      @NonNull LayoutCardContentLoadingBinding layoutCardContentLoading,
      @NonNull ConstraintLayout layoutHeader, @NonNull TWebView webView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageViewBack = imageViewBack;
    this.imageViewShare = imageViewShare;
    this.imageViewWebViewClose = imageViewWebViewClose;
    this.layoutCardContentLoading = layoutCardContentLoading;
    this.layoutHeader = layoutHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done by hand below so that bind
    // always receives the layout's own root instead of the parent that inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast, not looked up, so the constraintLayout field and getRoot() return the
      // same object; a root of another type throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imageViewBack;
      // findChildViewById searches under the root by id and returns null when nothing matches,
      // which sends control to the error below.
      Button imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.imageViewWebViewClose;
      AppCompatImageView imageViewWebViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWebViewClose == null) {
        break missingId;
      }

      id = R.id.layoutCardContentLoading;
      View layoutCardContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContentLoading == null) {
        break missingId;
      }
      // Only a present view reaches this bind, which checks the loading card's own children and
      // can throw its own missing-view error.
      LayoutCardContentLoadingBinding binding_layoutCardContentLoading = LayoutCardContentLoadingBinding.bind(layoutCardContentLoading);

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      TWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((ConstraintLayout) rootView, constraintLayout, imageViewBack,
          imageViewShare, imageViewWebViewClose, binding_layoutCardContentLoading, layoutHeader,
          webView);
    }
    // id holds the last id tried, so the message names the first missing view; with imageViewShare
    // absent, the block breaks there and the name of R.id.imageViewShare is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
