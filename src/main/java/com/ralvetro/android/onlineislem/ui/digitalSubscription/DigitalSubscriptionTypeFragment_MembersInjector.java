/*
 * Dagger members injector for DigitalSubscriptionTypeFragment with one static helper per
 * dependency, assigning the DigitalSubscriptionRepository and the PennaRepository to the
 * fragment's fields.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.ralvetro.data.network.repositories.penna.PennaRepository;

import dagger.MembersInjector;

public final class DigitalSubscriptionTypeFragment_MembersInjector implements MembersInjector<DigitalSubscriptionTypeFragment> {
  @Override
  public void injectMembers(DigitalSubscriptionTypeFragment instance) {
  }

  /**
   * Sets only the subscription repository field, replacing any earlier value; a null argument is
   * kept as null.
   */
  public static void injectDigitalSubscriptionRepository(
      DigitalSubscriptionTypeFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }

  /**
   * Independent of the other helper, so the two can be called in either order.
   */
  public static void injectPennaRepository(DigitalSubscriptionTypeFragment instance,
      PennaRepository pennaRepository) {
    instance.pennaRepository = pennaRepository;
  }
}
