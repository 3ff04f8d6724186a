/*
 * Base for DecoderAsynchFinishActivity that injects its dependencies at most once. The constructor
 * passes the layout id up and then registers a listener that calls inject() when the activity's
 * context becomes available. inject() takes the component this activity holds and hands the
 * activity to that component's injector method.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DecoderAsynchFinishActivity extends BaseActivityWorkAround {
  /**
   * Guards inject(): the base class may also call the overridden method, and this flag turns every
   * call after the first into a no-op.
   */
  private boolean injected = false;

  Hilt_DecoderAsynchFinishActivity(int laoutId) {
    super(laoutId);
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
      // Raised before the injector call, so a re-entrant inject() skips injection; the casts throw
      // ClassCastException if the component lacks this injector interface.
      injected = true;
      ((DecoderAsynchFinishActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectDecoderAsynchFinishActivity(UnsafeCasts.<DecoderAsynchFinishActivity>unsafeCast(this));
    }
  }
}
