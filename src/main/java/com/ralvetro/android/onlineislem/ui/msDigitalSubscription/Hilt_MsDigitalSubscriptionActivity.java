/*
 * Base activity that injects MsDigitalSubscriptionActivity's dependencies once a context exists.
 * The constructor passes the layout id to MsBaseDigitalSubscriptionActivity and registers a
 * context-available listener. That listener calls inject, which hands this activity to the
 * injector obtained from its component holder.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MsDigitalSubscriptionActivity extends MsBaseDigitalSubscriptionActivity {
  Hilt_MsDigitalSubscriptionActivity(int mContentLayoutId) {
    super(mContentLayoutId);
    // Deferring to the listener keeps injection out of the constructor, where no component is
    // reachable yet.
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

  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag makes later calls do nothing, so members are injected just once per instance.
    if (!injected) {
      injected = true;
      ((MsDigitalSubscriptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMsDigitalSubscriptionActivity(UnsafeCasts.<MsDigitalSubscriptionActivity>unsafeCast(this));
    }
  }
}
