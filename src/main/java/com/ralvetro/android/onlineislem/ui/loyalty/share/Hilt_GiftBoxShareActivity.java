/*
 * Injects GiftBoxShareActivity's dependencies once it first has a context: the constructor
 * registers a listener that calls inject(), and inject() runs the component's injector only once.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftBoxShareActivity extends BaseSectionActivityWorkAround {
  /**
   * Set on the first inject() call and never reset.
   */
  private boolean injected = false;

  Hilt_GiftBoxShareActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as the activity has a context
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Assumes this object is both a component holder and a GiftBoxShareActivity; otherwise the
      // cast throws ClassCastException.
      injected = true;
      ((GiftBoxShareActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectGiftBoxShareActivity(UnsafeCasts.<GiftBoxShareActivity>unsafeCast(this));
    }
  }
}
