/*
 * Assigns the digitalSubscriptionRepository field of an
 * MsDigitalSubscriptionStatusNfcInformationFragment. The provider passed to the constructor is
 * kept. injectMembers reads one repository from it and hands it to the static setter, which writes
 * the package-visible field. The setter may also be called on its own when a repository is already
 * at hand.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsDigitalSubscriptionStatusNfcInformationFragment_MembersInjector implements MembersInjector<MsDigitalSubscriptionStatusNfcInformationFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public MsDigitalSubscriptionStatusNfcInformationFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(MsDigitalSubscriptionStatusNfcInformationFragment instance) {
    // Every injection asks the provider afresh, so whether instances are shared rests on the
    // provider's scope.
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  public static void injectDigitalSubscriptionRepository(
      MsDigitalSubscriptionStatusNfcInformationFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
