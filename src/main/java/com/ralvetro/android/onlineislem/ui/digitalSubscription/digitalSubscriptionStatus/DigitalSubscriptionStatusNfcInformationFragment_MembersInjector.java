package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for the NFC information fragment; it fills only the repository field, which
 * stays unset until injectMembers runs.
 */
public final class DigitalSubscriptionStatusNfcInformationFragment_MembersInjector implements MembersInjector<DigitalSubscriptionStatusNfcInformationFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public DigitalSubscriptionStatusNfcInformationFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(DigitalSubscriptionStatusNfcInformationFragment instance) {
    // Resolved per call; whether the same repository is reused depends on the provider's scope
    // binding.
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  /**
   * Static direct field write so generated code can set this dependency alone; requires a
   * non-private field on the fragment.
   */
  public static void injectDigitalSubscriptionRepository(
      DigitalSubscriptionStatusNfcInformationFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
