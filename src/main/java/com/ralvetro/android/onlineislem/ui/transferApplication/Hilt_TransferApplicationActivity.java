/*
 * Gives TransferApplicationActivity its Hilt field injection: a context-available listener
 * registered in the constructor calls inject, which views this activity as a
 * GeneratedComponentManagerHolder and hands it to the component's
 * injectTransferApplicationActivity.
 */
package com.ralvetro.android.onlineislem.ui.transferApplication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferApplicationActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Stays true after the first inject call, so the component injects each instance at most once.
   */
  private boolean injected = false;

  Hilt_TransferApplicationActivity() {
    super();
    _initHiltInternal();
  }

  // Injects the activity once a context becomes available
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
      // Set before injecting, so any repeated inject call returns without injecting twice.
      injected = true;
      ((TransferApplicationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTransferApplicationActivity(UnsafeCasts.<TransferApplicationActivity>unsafeCast(this));
    }
  }
}
