/*
 * Base for SuperboxFreezeActivity that injects its members once the activity's context is
 * available. The constructor registers a listener for that moment. The listener calls inject,
 * which looks up the component held by this activity and passes it the concrete
 * SuperboxFreezeActivity.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuperboxFreezeActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Records that injection has run, so the injector is called at most once per instance.
   */
  private boolean injected = false;

  Hilt_SuperboxFreezeActivity() {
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
    if (!injected) {
      // This flag flips before the injector call, so repeated or re-entrant inject calls do
      // nothing.
      injected = true;
      ((SuperboxFreezeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuperboxFreezeActivity((SuperboxFreezeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
