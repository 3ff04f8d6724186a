/*
 * Fills the digitalSubscriptionRepository field of an MsDSStatusActivationMethodFragment.
 * injectMembers takes a value from the provider given at construction and passes it to the static
 * setter, which writes the package-visible field. The setter can also be called directly with any
 * repository.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsDSStatusActivationMethodFragment_MembersInjector implements MembersInjector<MsDSStatusActivationMethodFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public MsDSStatusActivationMethodFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(MsDSStatusActivationMethodFragment instance) {
    // Each call pulls from the provider again, so any sharing comes from the provider's scope.
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  public static void injectDigitalSubscriptionRepository(
      MsDSStatusActivationMethodFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
