/*
 * Fills the stateManager and pushManager fields of an existing FBTokenRegistrar for Dagger.
 * injectMembers draws one object from each provider on every call and writes the state manager
 * first, then the push manager. The static inject methods let a caller set one field alone. Both
 * fields must be visible in this package for the direct assignments to compile.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FBTokenRegistrar_MembersInjector implements MembersInjector<FBTokenRegistrar> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  public FBTokenRegistrar_MembersInjector(Provider<StateManager> stateManagerProvider, Provider<PushManager> pushManagerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<FBTokenRegistrar> create(Provider<StateManager> stateManagerProvider, Provider<PushManager> pushManagerProvider) {
    return new FBTokenRegistrar_MembersInjector(stateManagerProvider, pushManagerProvider);
  }

  @Override
  public void injectMembers(FBTokenRegistrar instance) {
    injectStateManager(instance, stateManagerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
  }

  public static void injectStateManager(FBTokenRegistrar instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectPushManager(FBTokenRegistrar instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
