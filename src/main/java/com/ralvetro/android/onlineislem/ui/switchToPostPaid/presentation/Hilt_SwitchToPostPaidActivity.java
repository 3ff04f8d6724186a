/*
 * Injects the activity's dependencies once its context is available: the constructor registers a
 * listener that calls inject. Inject gets the activity's generated component, casts it to the
 * injector interface, and fills the activity's fields as a SwitchToPostPaidActivity.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SwitchToPostPaidActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_SwitchToPostPaidActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener(){

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns later calls into no-ops, so the fields are assigned only once.
    if (!injected) {
      injected = true;
      ((SwitchToPostPaidActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SwitchToPostPaidActivity>unsafeCast(this)).generatedComponent()).injectSwitchToPostPaidActivity(UnsafeCasts.<SwitchToPostPaidActivity>unsafeCast(this));
    }
  }
}
