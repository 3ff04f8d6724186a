/*
 * Dagger factory that builds an FBTokenRegistrar from two pairs of providers. The first pair feeds
 * the constructor and the second is then written into its @Inject fields. The component passes the
 * same providers for both pairs, so the fields are set twice to the same instances.
 */
package com.obsalio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FBTokenRegistrar_Factory implements Factory<FBTokenRegistrar> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<StateManager> stateManagerProvider2;

  private final Provider<PushManager> pushManagerProvider2;

  public FBTokenRegistrar_Factory(Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider, Provider<StateManager> stateManagerProvider2,
      Provider<PushManager> pushManagerProvider2) {
    this.stateManagerProvider = stateManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.stateManagerProvider2 = stateManagerProvider2;
    this.pushManagerProvider2 = pushManagerProvider2;
  }

  @Override
  public FBTokenRegistrar get() {
    // Each get() makes a new registrar; sharing comes only from the DoubleCheck wrapper the
    // component puts around this factory.
    FBTokenRegistrar instance = newInstance(stateManagerProvider.get(), pushManagerProvider.get());
    FBTokenRegistrar_MembersInjector.injectStateManager(instance, stateManagerProvider2.get());
    FBTokenRegistrar_MembersInjector.injectPushManager(instance, pushManagerProvider2.get());
    return instance;
  }

  public static FBTokenRegistrar_Factory create(Provider<StateManager> stateManagerProvider,
      Provider<PushManager> pushManagerProvider, Provider<StateManager> stateManagerProvider2,
      Provider<PushManager> pushManagerProvider2) {
    return new FBTokenRegistrar_Factory(stateManagerProvider, pushManagerProvider, stateManagerProvider2, pushManagerProvider2);
  }

  /**
   * Takes Object and casts, so an argument of the wrong type fails with ClassCastException.
   */
  public static FBTokenRegistrar newInstance(Object stateManager, Object pushManager) {
    return new FBTokenRegistrar(
        (StateManager) stateManager, (PushManager) pushManager);
  }
}
