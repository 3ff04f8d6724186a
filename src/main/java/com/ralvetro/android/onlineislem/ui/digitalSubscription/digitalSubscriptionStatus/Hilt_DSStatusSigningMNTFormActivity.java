package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class DSStatusSigningMNTFormActivity extends so field injection happens before its own code runs.
 */
public abstract class Hilt_DSStatusSigningMNTFormActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Registering in the constructor ensures injection runs as soon as a context is attached, before
   * onCreate.
   */
  Hilt_DSStatusSigningMNTFormActivity(int contentLayoutId) {
    super(contentLayoutId);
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

  /**
   * Guarded by the flag so a second call, from the listener or a subclass, does nothing.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting so a re-entrant call during injection is skipped.
      injected = true;
      ((DSStatusSigningMNTFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectDSStatusSigningMNTFormActivity(UnsafeCasts.<DSStatusSigningMNTFormActivity>unsafeCast(this));
    }
  }
}
