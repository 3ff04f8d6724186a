/*
 * Base class for DemandActivity that injects its Hilt fields once, when a context first becomes
 * available. A listener added in the constructor calls inject(), which fetches the component's
 * injector and passes this activity to it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DemandActivity extends BaseDemandActivity {
  /**
   * Keeps injection to a single run per instance.
   */
  private boolean injected = false;

  Hilt_DemandActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback, since the component can only be reached once a context is
    // attached.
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
      // Set first, so a nested call during injection returns early.
      injected = true;
      ((DemandActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDemandActivity(((DemandActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
