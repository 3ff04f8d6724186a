package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for the agreement fragment; it assigns only the repository field, leaving
 * everything else to the fragment.
 */
public final class DigitalSubscriptionStatusAgreementFragment_MembersInjector implements MembersInjector<DigitalSubscriptionStatusAgreementFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public DigitalSubscriptionStatusAgreementFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(DigitalSubscriptionStatusAgreementFragment instance) {
    // The provider is queried at injection time, so the repository is not resolved when the
    // injector is created.
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  /**
   * Static setter used by generated code; the target field must not be private for this direct
   * assignment.
   */
  public static void injectDigitalSubscriptionRepository(
      DigitalSubscriptionStatusAgreementFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
