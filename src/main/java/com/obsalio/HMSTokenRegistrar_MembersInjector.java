/*
 * Sets the two injected fields of HMSTokenRegistrar directly; they are package-private, so this
 * injector in the same package can assign them. HMSTokenRegistrar_Factory also calls the static
 * setters after construction.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HMSTokenRegistrar_MembersInjector implements MembersInjector<HMSTokenRegistrar> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  public HMSTokenRegistrar_MembersInjector(Provider<StateManager> stateManagerProvider, Provider<PushManager> pushManagerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  /**
   * The providers are only stored here; none is read until injectMembers.
   */
  public static MembersInjector<HMSTokenRegistrar> create(Provider<StateManager> stateManagerProvider, Provider<PushManager> pushManagerProvider) {
    return new HMSTokenRegistrar_MembersInjector(stateManagerProvider, pushManagerProvider);
  }

  @Override
  public void injectMembers(HMSTokenRegistrar instance) {
    // Each call reads both providers again and overwrites whatever the fields held.
    injectStateManager(instance, stateManagerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
  }

  public static void injectStateManager(HMSTokenRegistrar instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectPushManager(HMSTokenRegistrar instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
