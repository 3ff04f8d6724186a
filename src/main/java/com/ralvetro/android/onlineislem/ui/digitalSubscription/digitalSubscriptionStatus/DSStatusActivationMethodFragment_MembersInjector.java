package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector that sets the single repository field on the activation method fragment.
 */
public final class DSStatusActivationMethodFragment_MembersInjector implements MembersInjector<DSStatusActivationMethodFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public DSStatusActivationMethodFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(DSStatusActivationMethodFragment instance) {
    // Obtains the repository at injection time, not at construction, so the provider is consulted
    // once per injected fragment.
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  /**
   * Writes the field directly; the fragment field must stay at least package visible for this
   * assignment to compile.
   */
  public static void injectDigitalSubscriptionRepository(
      DSStatusActivationMethodFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
