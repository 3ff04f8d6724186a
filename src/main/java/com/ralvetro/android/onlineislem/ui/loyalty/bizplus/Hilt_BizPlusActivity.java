/*
 * Base activity for BizPlusActivity that performs member injection at most once. The constructor
 * registers a context-available listener, so injection runs as soon as the activity first receives
 * a Context, before subclass code touches injected fields. inject() may also be called from the
 * base class, and the injected flag turns every call after the first into a no-op.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BizPlusActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Set before the component lookup, so a repeated or reentrant call skips injection instead of
   * filling the fields twice.
   */
  private boolean injected = false;

  Hilt_BizPlusActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      // The casts assume the runtime object implements GeneratedComponentManagerHolder and that
      // its component implements BizPlusActivity_GeneratedInjector; if either is false, a
      // ClassCastException is thrown here.
      injected = true;
      ((BizPlusActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBizPlusActivity((BizPlusActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
