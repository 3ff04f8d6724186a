/*
 * Dagger members injector for DigitalSubscriptionSummaryFragment; its static helper puts a
 * DigitalSubscriptionRepository into the fragment's field.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

public final class DigitalSubscriptionSummaryFragment_MembersInjector implements MembersInjector<DigitalSubscriptionSummaryFragment> {
  @Override
  public void injectMembers(DigitalSubscriptionSummaryFragment instance) {
  }

  /**
   * Direct assignment that replaces any earlier repository; a null argument is stored without any
   * check.
   */
  public static void injectDigitalSubscriptionRepository(DigitalSubscriptionSummaryFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
