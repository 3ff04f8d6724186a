/*
 * Sets the DigitalSubscriptionRepository field of an MsDigitalSubscriptionSearchNumberFragment.
 * injectMembers pulls a value from the provider on every call and passes it to the static setter,
 * which can also be used with a ready repository.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionSearchNumberFragment_MembersInjector implements MembersInjector<MsDigitalSubscriptionSearchNumberFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public MsDigitalSubscriptionSearchNumberFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(MsDigitalSubscriptionSearchNumberFragment instance) {
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  /**
   * The field is written directly, so it must stay visible within this package; null is stored as
   * given.
   */
  public static void injectDigitalSubscriptionRepository(MsDigitalSubscriptionSearchNumberFragment fragment,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    fragment.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
