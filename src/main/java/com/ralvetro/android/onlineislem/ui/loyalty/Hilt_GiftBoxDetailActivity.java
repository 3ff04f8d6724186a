/*
 * Base for GiftBoxDetailActivity that uses the default-layout parent and injects Hilt members once
 * the context becomes available. It casts itself to GeneratedComponentManagerHolder to reach its
 * component, then calls injectGiftBoxDetailActivity on it.
 */
package com.ralvetro.android.onlineislem.ui.loyalty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftBoxDetailActivity extends BaseActivityDefaultLayout {
  /**
   * Guard so that injection happens at most once per instance.
   */
  private boolean injected = false;
  Hilt_GiftBoxDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction, so injection runs before code that needs the
    // context-dependent members.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected  void inject() {
    // Repeat calls to inject skip the component lookup entirely.
    if (!injected) {
      injected = true;
      ((GiftBoxDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGiftBoxDetailActivity((GiftBoxDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
