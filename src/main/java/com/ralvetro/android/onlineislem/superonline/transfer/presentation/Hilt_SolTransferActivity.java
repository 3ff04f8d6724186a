/*
 * Hilt base class for the transfer activity. Its constructor registers a context-available
 * listener, so member injection runs once the activity has a context. inject() fetches the
 * generated component, casts it to the activity's injector and injects this instance.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolTransferActivity extends BaseSolComposeActivity {
  /**
   * Set on the first injection, so any later call to inject() returns without injecting again.
   */
  private boolean injected = false;

  Hilt_SolTransferActivity() {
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
    injected = true;
    // Both casts assume the running object is a SolTransferActivity whose component manager yields
    // a SolTransferActivity_GeneratedInjector.
    SolTransferActivity_GeneratedInjector injector = ((SolTransferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    SolTransferActivity solTransferActivity = (SolTransferActivity) UnsafeCasts.unsafeCast(this);
    injector.injectSolTransferActivity(solTransferActivity);
  }
}
