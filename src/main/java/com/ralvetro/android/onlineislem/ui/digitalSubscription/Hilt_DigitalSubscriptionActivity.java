/*
 * Base for DigitalSubscriptionActivity that injects its dependencies at most once. The constructor
 * hands the layout id to BaseDigitalSubscriptionActivity and then registers a listener that calls
 * inject() when the activity's context becomes available. inject() casts this activity to its
 * component holder and passes it to that component's DigitalSubscriptionActivity injector method.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalSubscriptionActivity extends BaseDigitalSubscriptionActivity {
  /**
   * Shared by the listener and any base-class call of inject(); only the first call sees false.
   */
  private boolean injected = false;

  Hilt_DigitalSubscriptionActivity(int laoutId) {
    super(laoutId);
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
      // Raised before the injector call so a re-entrant inject() does nothing; a component without
      // this injector interface makes the cast throw ClassCastException.
      injected = true;
      ((DigitalSubscriptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectDigitalSubscriptionActivity(UnsafeCasts.<DigitalSubscriptionActivity>unsafeCast(this));
    }
  }
}
