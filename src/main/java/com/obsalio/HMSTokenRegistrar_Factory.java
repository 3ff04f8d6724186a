package com.obsalio;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HMSTokenRegistrar through its constructor, then sets the injected fields as well, because
 * the class uses both constructor and field injection.
 */
public final class HMSTokenRegistrar_Factory implements Factory<HMSTokenRegistrar> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<StateManager> stateManagerProvider2;

  private final Provider<PushManager> pushManagerProvider2;

  public HMSTokenRegistrar_Factory(Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider, Provider<StateManager> stateManagerProvider2,
      Provider<PushManager> pushManagerProvider2) {
    this.stateManagerProvider = stateManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.stateManagerProvider2 = stateManagerProvider2;
    this.pushManagerProvider2 = pushManagerProvider2;
  }

  @Override
  public HMSTokenRegistrar get() {
    // The constructor gets the first pair of providers, and the second pair then resets the same
    // fields. When both pairs are the same provider, as in the component, the field ends up with
    // that provider's instance.
    HMSTokenRegistrar instance = newInstance(stateManagerProvider.get(), pushManagerProvider.get());
    HMSTokenRegistrar_MembersInjector.injectStateManager(instance, stateManagerProvider2.get());
    HMSTokenRegistrar_MembersInjector.injectPushManager(instance, pushManagerProvider2.get());
    return instance;
  }

  public static HMSTokenRegistrar_Factory create(Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider, Provider<StateManager> stateManagerProvider2,
      Provider<PushManager> pushManagerProvider2) {
    return new HMSTokenRegistrar_Factory(stateManagerProvider, pushManagerProvider, stateManagerProvider2, pushManagerProvider2);
  }

  /**
   * Takes Object and casts, so passing a value of the wrong type fails with ClassCastException at
   * run time.
   */
  public static HMSTokenRegistrar newInstance(Object stateManager, Object pushManager) {
    return new HMSTokenRegistrar(
        (StateManager) stateManager, (PushManager) pushManager);
  }
}
