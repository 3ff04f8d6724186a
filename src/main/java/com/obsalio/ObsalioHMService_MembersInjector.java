/*
 * Fills the two injected fields of ObsalioHMService from providers. injectMembers asks each
 * provider for a value on every call and writes straight to the package-private fields, so this
 * class has to stay in package com.obsalio.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObsalioHMService_MembersInjector implements MembersInjector<ObsalioHMService> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<StateManager> stateManagerProvider;

  public ObsalioHMService_MembersInjector(Provider<PushManager> pushManagerProvider, Provider<StateManager> stateManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  public static MembersInjector<ObsalioHMService> create(Provider<PushManager> pushManagerProvider, Provider<StateManager> stateManagerProvider) {
    return new ObsalioHMService_MembersInjector(pushManagerProvider, stateManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioHMService instance) {
    injectPushManager(instance, pushManagerProvider.get());
    injectStateManager(instance, stateManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly and does not consult any provider.
   */
  public static void injectPushManager(ObsalioHMService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectStateManager(ObsalioHMService instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }
}
