/*
 * Supplies InAppMessageProvider by fetching an InAppMessageManager from its provider and handing
 * it to ObsalioDaggerModule.provideInAppMessageProvider.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideInAppMessageProviderFactory implements Factory<InAppMessageProvider> {
  private final ObsalioDaggerModule module;

  private final Provider<InAppMessageManager> inAppMessageManagerProvider;

  public ObsalioDaggerModule_ProvideInAppMessageProviderFactory(ObsalioDaggerModule module, Provider<InAppMessageManager> inAppMessageManagerProvider) {
    this.module = module;
    this.inAppMessageManagerProvider = inAppMessageManagerProvider;
  }

  @Override
  public InAppMessageProvider get() {
    // The provider is asked on every call, since nothing is kept between calls.
    return provideInAppMessageProvider(module, inAppMessageManagerProvider.get());
  }

  public static ObsalioDaggerModule_ProvideInAppMessageProviderFactory create(ObsalioDaggerModule module, Provider<InAppMessageManager> inAppMessageManagerProvider) {
    return new ObsalioDaggerModule_ProvideInAppMessageProviderFactory(module, inAppMessageManagerProvider);
  }

  public static InAppMessageProvider provideInAppMessageProvider(ObsalioDaggerModule instance, Object inAppMessageManager) {
    // Casts the Object argument to InAppMessageManager, so any other type throws
    // ClassCastException. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppMessageProvider((InAppMessageManager) inAppMessageManager));
  }
}
