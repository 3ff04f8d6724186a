/*
 * Dagger members injector for DigitalSubscriptionSearchNumberFragment; its static helper places a
 * DigitalSubscriptionRepository in the fragment's field.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

public final class DigitalSubscriptionSearchNumberFragment_MembersInjector implements MembersInjector<DigitalSubscriptionSearchNumberFragment> {
  @Override
  public void injectMembers(DigitalSubscriptionSearchNumberFragment instance) {
  }

  /**
   * Direct field write that replaces any earlier repository and stores a null argument as is, with
   * no check.
   */
  public static void injectDigitalSubscriptionRepository(
      DigitalSubscriptionSearchNumberFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
