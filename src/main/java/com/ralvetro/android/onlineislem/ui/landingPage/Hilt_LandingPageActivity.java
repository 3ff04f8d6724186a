/*
 * Base for LandingPageActivity that runs Hilt member injection once, when the activity's context
 * first becomes available. It gets the component from itself, casts it to
 * LandingPageActivity_GeneratedInjector, and hands that component this activity.
 */
package com.ralvetro.android.onlineislem.ui.landingPage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LandingPageActivity extends BaseActivityWorkAround {
  /**
   * Per-instance guard so that injection runs at most once.
   */
  private boolean injected = false;
  Hilt_LandingPageActivity(int layoutId) {
    super(layoutId);
    // The listener is registered in the constructor, so it is in place before the context becomes
    // available.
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
  protected  void inject() {
    // inject is protected and overridable, so it may be reached more than once, and the flag makes
    // every call after the first a no-op.
    if (!injected) {
      injected = true;
      ((LandingPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLandingPageActivity((LandingPageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
