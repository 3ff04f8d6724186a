/*
 * Base class for SolRtaContractActivity that injects its members once, when the activity gets a
 * Context. The constructor adds a listener that calls inject(). inject() fetches the component
 * through GeneratedComponentManagerHolder, casts it to SolRtaContractActivity_GeneratedInjector
 * and passes this activity to it. The injected flag stops any repeat.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolRtaContractActivity extends BaseSectionActivityWorkAround {
  /**
   * Flipped before injection runs, so repeated inject() calls, whether from the listener or an
   * override calling super, do nothing.
   */
  private boolean injected = false;

  Hilt_SolRtaContractActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers inject() until the context-available callback fires.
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
      injected = true;
      ((SolRtaContractActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseSectionActivityWorkAround>unsafeCast(this)).generatedComponent()).injectSolRtaContractActivity(UnsafeCasts.<SolRtaContractActivity>unsafeCast(this));
    }
  }
}
