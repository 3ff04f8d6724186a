/*
 * Sets the DigitalSubscriptionRepository field of an MsDigitalSubscriptionIdentityInfoFragment.
 * injectMembers takes a value from the stored provider on each call and passes it to the static
 * setter, which other callers can also use with a ready repository.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionIdentityInfoFragment_MembersInjector implements MembersInjector<MsDigitalSubscriptionIdentityInfoFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public MsDigitalSubscriptionIdentityInfoFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(MsDigitalSubscriptionIdentityInfoFragment instance) {
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  /**
   * The field is written directly, so it must stay visible within this package; a null repository
   * is stored as given.
   */
  public static void injectDigitalSubscriptionRepository(MsDigitalSubscriptionIdentityInfoFragment fragment,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    fragment.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
