/*
 * Builds the application-wide dependency component and injects the application before its own
 * startup code runs. The component manager calls the supplier, which builds the singleton
 * component around an ApplicationContextModule for this application. generatedComponent() returns
 * that component. onCreate injects first and only then calls the superclass, and the injected flag
 * makes any second injection call a no-op.
 */
package com.ralvetro.android.onlineislem.core;

import androidx.annotation.CallSuper;

import com.sysabex.base.HesabimApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class HiltApplication extends so that the application-wide component is built and the
 * application's own fields are injected before its onCreate runs.
 */
public abstract class Hilt_HiltApplication extends HesabimApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHiltApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HiltApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Order matters: injecting after super.onCreate() would let HesabimApplication's onCreate run
    // before any field is injected.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((HiltApplication_GeneratedInjector) generatedComponent()).injectHiltApplication(UnsafeCasts.<HiltApplication>unsafeCast(this));
    }
  }
}
