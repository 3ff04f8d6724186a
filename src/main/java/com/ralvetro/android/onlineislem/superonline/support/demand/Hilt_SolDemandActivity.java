/*
 * Runs injection for SolDemandActivity when the activity's context becomes available: the listener
 * added in the constructor calls inject(), which fetches the component and hands this activity to
 * its injector.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolDemandActivity extends BaseSolComposeActivity {
  private boolean injected = false;

  Hilt_SolDemandActivity() {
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
    if (injected) {
      return;
    }
    // Marking the flag first means repeated calls, from the listener or a subclass, skip injection
    // and never inject twice.
    injected = true;
    ((SolDemandActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSolDemandActivity((SolDemandActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
