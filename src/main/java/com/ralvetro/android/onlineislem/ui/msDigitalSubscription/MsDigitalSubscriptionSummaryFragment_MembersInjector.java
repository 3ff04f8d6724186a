/*
 * Sets the DigitalSubscriptionRepository field of an MsDigitalSubscriptionSummaryFragment.
 * injectMembers pulls a value from the provider on each call and passes it to the static setter,
 * which can also be used directly.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionSummaryFragment_MembersInjector implements MembersInjector<MsDigitalSubscriptionSummaryFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public MsDigitalSubscriptionSummaryFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(MsDigitalSubscriptionSummaryFragment instance) {
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must remain visible within this package; no null check
   * is made.
   */
  public static void injectDigitalSubscriptionRepository(MsDigitalSubscriptionSummaryFragment fragment,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    fragment.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
