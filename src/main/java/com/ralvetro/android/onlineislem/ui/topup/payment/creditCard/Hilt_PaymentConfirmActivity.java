/*
 * Base class for PaymentConfirmActivity that handles field injection. The constructor registers a
 * listener, and once a Context is available that listener calls inject. The inject method takes
 * the component from the activity's component holder, casts it to the injector interface and
 * applies it to this activity.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentConfirmActivity extends BaseActivityDefaultLayout {
  private boolean injected = false;

  Hilt_PaymentConfirmActivity() {
    // Registering here instead of injecting directly defers the work until the component holder
    // can supply a component.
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
    // Only the first call injects; the flag flips first, so any repeat call returns without doing
    // anything.
    if (!injected) {
      injected = true;
      ((PaymentConfirmActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentConfirmActivity((PaymentConfirmActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
