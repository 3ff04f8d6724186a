/*
 * Base class for the SOL bill dashboard activity that runs Hilt field injection once a Context
 * becomes available. The constructor registers a context listener, the listener calls inject(),
 * and inject() takes the component from the activity's component holder and injects the concrete
 * SolBillDashBoardActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolBillDashBoardActivity extends BaseActivityDefaultLayout {
  private boolean injected = false;

  Hilt_SolBillDashBoardActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SolBillDashBoardActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns every call after the first into a no-op, so injection happens at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((SolBillDashBoardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSolBillDashBoardActivity(UnsafeCasts.<SolBillDashBoardActivity>unsafeCast(this));
    }
  }
}
