/*
 * Base class for SolRTAActivity that runs member injection once a Context is available. The
 * constructor registers a listener. When that listener fires, inject() treats this activity as a
 * GeneratedComponentManagerHolder, gets its component, casts it to
 * SolRTAActivity_GeneratedInjector and calls injectSolRTAActivity. A flag turns later inject()
 * calls into no-ops.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolRTAActivity extends BaseSectionActivityWorkAround {
  /**
   * Set to true before the injector call, so a second inject() from the listener or from a
   * subclass does not inject the fields again.
   */
  private boolean injected = false;

  Hilt_SolRTAActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor.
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
      ((SolRTAActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseSectionActivityWorkAround>unsafeCast(this)).generatedComponent()).injectSolRTAActivity(UnsafeCasts.<SolRTAActivity>unsafeCast(this));
    }
  }
}
