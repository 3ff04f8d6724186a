/*
 * Base class for TopUpActivity that handles field injection. The constructor passes the layout id
 * up and then registers a listener. Once a Context is available, that listener calls inject, which
 * asks the activity's component holder for its injector and applies it to the activity.
 */
package com.ralvetro.android.onlineislem.ui.topup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopUpActivity extends BaseScreenActivity {
  private boolean injected = false;

  Hilt_TopUpActivity(int layoutResId) {
    super(layoutResId);
     
    // Injection waits for the context callback, because the component holder cannot supply a
    // component while the constructor is still running.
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
    // The flag is set before the injector runs, so repeated context callbacks or later calls never
    // inject twice.
    if (!injected) {
      injected = true;
      ((TopUpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTopUpActivity((TopUpActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
