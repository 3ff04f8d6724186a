/*
 * Base class that injects Hilt members into SolBillSettingsActivity once a Context is available to
 * the activity.
 */
package com.ralvetro.android.onlineislem.superonline.billsettings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolBillSettingsActivity extends BaseSolComposeActivity {
  /**
   * Stays false until the first inject call, so repeated calls do nothing.
   */
  private boolean injected = false;

  Hilt_SolBillSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before the activity's context becomes
    // available.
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
      // Set before the component call, so a reentrant inject returns early.
      injected = true;
      ((SolBillSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSolBillSettingsActivity(UnsafeCasts.<SolBillSettingsActivity>unsafeCast(this));
    }
  }
}
