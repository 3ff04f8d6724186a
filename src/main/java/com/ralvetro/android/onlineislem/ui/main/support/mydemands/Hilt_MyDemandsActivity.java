/*
 * Base activity that fills MyDemandsActivity's injected members once a context exists. The
 * constructor registers a context-available listener that calls inject. inject casts this to a
 * component holder, takes its component as MyDemandsActivity_GeneratedInjector and hands itself
 * over.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyDemandsActivity extends BaseActivityDefaultLayout {
  /**
   * Set on the first inject call so that any later call injects nothing.
   */
  private boolean injected = false;

  Hilt_MyDemandsActivity() {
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
      injected = true;
      ((MyDemandsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyDemandsActivity(((MyDemandsActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
