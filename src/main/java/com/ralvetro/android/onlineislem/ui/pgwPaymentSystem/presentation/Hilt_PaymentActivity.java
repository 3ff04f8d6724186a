/*
 * Sets up Dagger Hilt injection for PaymentActivity on top of BaseActivityDefaultLayout. A
 * listener added in the constructor calls inject() once the activity has a context. inject() then
 * fetches the component from GeneratedComponentManagerHolder and passes the activity to
 * PaymentActivity's injector.
 */
package com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentActivity extends BaseActivityDefaultLayout {
  private boolean injected = false;

  Hilt_PaymentActivity() {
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
    // The flag is checked and set before injecting, so injection happens only once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((PaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentActivity(UnsafeCasts.<PaymentActivity>unsafeCast(this));
    }
  }
}
