/*
 * Fills an MsDigitalSubscriptionOtpFragment's PageManagerRepository and
 * DigitalSubscriptionRepository fields from two providers. injectMembers reads both providers on
 * each call and passes the results to static setters. Those setters write the fragment fields
 * directly and can also be called with values obtained elsewhere.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.sysabex.pagemanager.repository.PageManagerRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MsDigitalSubscriptionOtpFragment_MembersInjector implements MembersInjector<MsDigitalSubscriptionOtpFragment> {
  /**
   * Provider for the page manager repository; it is read each time injectMembers runs.
   */
  private final Provider<PageManagerRepository> pageManagerRepositoryProvider;

  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public MsDigitalSubscriptionOtpFragment_MembersInjector(
      Provider<PageManagerRepository> pageManagerRepositoryProvider,
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.pageManagerRepositoryProvider = pageManagerRepositoryProvider;
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  /**
   * The page manager repository is set before the subscription repository. If the first provider
   * throws, the second field is left untouched.
   */
  @Override
  public void injectMembers(MsDigitalSubscriptionOtpFragment instance) {
    injectPageManagerRepository(instance, pageManagerRepositoryProvider.get());
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  /**
   * Direct assignment requires the field to be visible within this package; the value is not
   * checked for null.
   */
  public static void injectDigitalSubscriptionRepository(MsDigitalSubscriptionOtpFragment fragment,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    fragment.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }

  /**
   * Like the setter above, this overwrites any existing value and performs no null check.
   */
  public static void injectPageManagerRepository(MsDigitalSubscriptionOtpFragment fragment,
      PageManagerRepository pageManagerRepository) {
    fragment.pageManagerRepository = pageManagerRepository;
  }
}
