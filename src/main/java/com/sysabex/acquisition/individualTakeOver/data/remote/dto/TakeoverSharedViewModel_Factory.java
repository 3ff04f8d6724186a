/*
 * Builds TakeoverSharedViewModel through its no-argument constructor. get() delegates to
 * newInstance(), so every call returns a fresh object, while create() always hands back one shared
 * factory.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto;

import dagger.internal.Provider;

public final class TakeoverSharedViewModel_Factory implements Provider<TakeoverSharedViewModel> {
  @Override
  public TakeoverSharedViewModel get() {
    return newInstance();
  }

  public static TakeoverSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeoverSharedViewModel newInstance() {
    return new TakeoverSharedViewModel();
  }

  /**
   * The holder class is initialised on the first create() call, and the JVM's class-initialisation
   * rules make INSTANCE a single object without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TakeoverSharedViewModel_Factory INSTANCE = new TakeoverSharedViewModel_Factory();
  }
}
