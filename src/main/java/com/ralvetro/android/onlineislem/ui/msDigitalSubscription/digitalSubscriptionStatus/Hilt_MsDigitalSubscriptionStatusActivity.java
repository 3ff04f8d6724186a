/*
 * Puts Hilt injection in front of MsDigitalSubscriptionStatusActivity, between it and
 * MsBaseDigitalSubscriptionActivity. The constructor passes the layout resource on and registers a
 * context-available listener. When that listener fires, inject fetches this activity's component,
 * casts it to the activity's injector interface and injects the activity.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MsDigitalSubscriptionStatusActivity extends MsBaseDigitalSubscriptionActivity {
  private boolean injected = false;

  Hilt_MsDigitalSubscriptionStatusActivity(int layoutResID) {
    super(layoutResID);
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
    // Because of the flag, injection runs once even if inject is called again later in the
    // lifecycle.
    if (!injected) {
      injected = true;
      ((MsDigitalSubscriptionStatusActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMsDigitalSubscriptionStatusActivity(UnsafeCasts.<MsDigitalSubscriptionStatusActivity>unsafeCast(this));
    }
  }
}
