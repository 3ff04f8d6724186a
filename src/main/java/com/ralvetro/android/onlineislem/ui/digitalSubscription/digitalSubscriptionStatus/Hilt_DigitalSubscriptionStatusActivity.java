package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class DigitalSubscriptionStatusActivity extends so field injection happens before its own code runs.
 */
public abstract class Hilt_DigitalSubscriptionStatusActivity extends BaseDigitalSubscriptionActivity {
  private boolean injected = false;

  /**
   * Registering in the constructor ensures injection runs as soon as a context is attached, before
   * onCreate.
   */
  Hilt_DigitalSubscriptionStatusActivity(int contentLayoutId) {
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
      ((DigitalSubscriptionStatusActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectDigitalSubscriptionStatusActivity(UnsafeCasts.<DigitalSubscriptionStatusActivity>unsafeCast(this));
    }
  }
}
