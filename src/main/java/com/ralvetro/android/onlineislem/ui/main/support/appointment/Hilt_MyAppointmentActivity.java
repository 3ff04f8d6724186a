/*
 * Base class for MyAppointmentActivity that runs Hilt field injection once, as soon as the
 * activity's context becomes available. The constructor registers a listener that calls inject().
 * inject() then asks this activity's component for its injector and passes in this activity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyAppointmentActivity extends BaseSectionActivityWorkAround {
  /**
   * Guards inject() so the fields are set at most once, even if it is called again.
   */
  private boolean injected = false;

  Hilt_MyAppointmentActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so injection runs as soon as a context is attached to the
    // activity.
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
      // Set before injecting, so a repeated call made during injection does nothing.
      injected = true;
      ((MyAppointmentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyAppointmentActivity(((MyAppointmentActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
