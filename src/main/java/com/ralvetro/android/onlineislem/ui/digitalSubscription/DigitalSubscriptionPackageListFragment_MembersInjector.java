/*
 * Dagger members injector for DigitalSubscriptionPackageListFragment with one static helper per
 * dependency, writing the PennaRepository and the DigitalSubscriptionRepository into the
 * fragment's fields.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.ralvetro.data.network.repositories.penna.PennaRepository;

import dagger.MembersInjector;

public final class DigitalSubscriptionPackageListFragment_MembersInjector implements MembersInjector<DigitalSubscriptionPackageListFragment> {
  @Override
  public void injectMembers(DigitalSubscriptionPackageListFragment instance) {
  }

  /**
   * Plain assignment that replaces any earlier PennaRepository and keeps a null argument as null.
   */
  public static void injectPennaRepository(DigitalSubscriptionPackageListFragment instance,
      PennaRepository pennaRepository) {
    instance.pennaRepository = pennaRepository;
  }

  /**
   * Independent of the Penna helper, so the two can run in either order.
   */
  public static void injectDigitalSubscriptionRepository(
      DigitalSubscriptionPackageListFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
