/*
 * Fills an MsDigitalSubscriptionPackageListFragment's PennaRepository and
 * DigitalSubscriptionRepository fields. injectMembers queries each stored provider once per call
 * and forwards the results to static setters. Those setters write the fragment's package-visible
 * fields directly.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.ralvetro.data.network.repositories.penna.PennaRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionPackageListFragment_MembersInjector implements MembersInjector<MsDigitalSubscriptionPackageListFragment> {
  /**
   * Provider for the PennaRepository; it is queried on each injectMembers call rather than cached
   * here.
   */
  private final Provider<PennaRepository> pennaRepositoryProvider;

  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public MsDigitalSubscriptionPackageListFragment_MembersInjector(
      Provider<PennaRepository> pennaRepositoryProvider,
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.pennaRepositoryProvider = pennaRepositoryProvider;
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  /**
   * The Penna repository is assigned first and the subscription repository second. An exception
   * from the first provider leaves both fields as they were.
   */
  @Override
  public void injectMembers(MsDigitalSubscriptionPackageListFragment instance) {
    injectPennaRepository(instance, pennaRepositoryProvider.get());
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  /**
   * Direct field writes mean pennaRepository must remain accessible from this package; a null
   * value is stored unchanged.
   */
  public static void injectPennaRepository(MsDigitalSubscriptionPackageListFragment fragment,
      PennaRepository pennaRepository) {
    fragment.pennaRepository = pennaRepository;
  }

  /**
   * Overwrites any earlier repository on the fragment without a null check.
   */
  public static void injectDigitalSubscriptionRepository(MsDigitalSubscriptionPackageListFragment fragment,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    fragment.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
