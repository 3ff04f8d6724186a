/*
 * The constructor hooks a listener onto the activity's context-available callback. That listener
 * and any caller of the overridden inject() share the injected flag. The first call fetches the
 * generated component from this activity and passes the activity to its injector interface.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects MainPackagesActivity once, as soon as a context is available.
 */
public abstract class Hilt_MainPackagesActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Set to true before the injector runs, so every later call to inject() returns without
   * injecting again.
   */
  private boolean injected = false;

  Hilt_MainPackagesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor, because the
    // component comes from this activity and is only reached once a context exists.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * This overrides the base class hook, so calls through the base type reach this body too. The
   * flag keeps those calls and the listener's call to one injection.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // Both casts assume this object is a GeneratedComponentManagerHolder whose component
      // implements MainPackagesActivity_GeneratedInjector, and that it is a MainPackagesActivity.
      // If not, a ClassCastException is thrown at runtime.
      injected = true;
      ((MainPackagesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainPackagesActivity(UnsafeCasts.<MainPackagesActivity>unsafeCast(this));
    }
  }
}
