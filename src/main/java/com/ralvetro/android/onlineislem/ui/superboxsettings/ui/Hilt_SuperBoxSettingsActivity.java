/*
 * Base class for SuperBoxSettingsActivity that runs Hilt member injection once the activity has a
 * Context. The constructor registers a context-available listener, and that listener calls
 * inject(). The injected flag turns any later call into a no-op. inject() reaches the component by
 * casting this to GeneratedComponentManagerHolder, then casts the component to
 * SuperBoxSettingsActivity_GeneratedInjector and injects the activity.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuperBoxSettingsActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Becomes true on the first inject() call and never resets.
   */
  private boolean injected = false;

  Hilt_SuperBoxSettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this listener instead of running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Runs the generated member injection only once per activity instance.
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call cannot inject twice. The casts
      // throw ClassCastException if this is not a SuperBoxSettingsActivity.
      injected = true;
      ((SuperBoxSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuperBoxSettingsActivity((SuperBoxSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
