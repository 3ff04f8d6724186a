/*
 * Dagger members injector for DigitalSubscriptionOtpFragment with one static helper per
 * dependency, assigning the DigitalSubscriptionRepository and the PageManagerRepository to the
 * fragment's fields.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.sysabex.pagemanager.repository.PageManagerRepository;

import dagger.MembersInjector;

public final class DigitalSubscriptionOtpFragment_MembersInjector implements MembersInjector<DigitalSubscriptionOtpFragment> {
  @Override
  public void injectMembers(DigitalSubscriptionOtpFragment instance) {
  }

  /**
   * Each helper sets only its own field, so the two can run in either order; a null argument is
   * stored unchanged.
   */
  public static void injectDigitalSubscriptionRepository(DigitalSubscriptionOtpFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }

  /**
   * Overwrites any PageManagerRepository already on the fragment.
   */
  public static void injectPageManagerRepository(DigitalSubscriptionOtpFragment instance,
      PageManagerRepository pageManagerRepository) {
    instance.pageManagerRepository = pageManagerRepository;
  }
}
