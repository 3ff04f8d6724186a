/*
 * Dagger members injector for DigitalSubscriptionIdentityInfoFragment; its static helper writes a
 * DigitalSubscriptionRepository into the fragment's field.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

public final class DigitalSubscriptionIdentityInfoFragment_MembersInjector implements MembersInjector<DigitalSubscriptionIdentityInfoFragment> {
  @Override
  public void injectMembers(DigitalSubscriptionIdentityInfoFragment instance) {
  }

  /**
   * A plain field assignment that replaces any earlier value and stores a null argument unchanged,
   * since nothing checks it.
   */
  public static void injectDigitalSubscriptionRepository(
      DigitalSubscriptionIdentityInfoFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
