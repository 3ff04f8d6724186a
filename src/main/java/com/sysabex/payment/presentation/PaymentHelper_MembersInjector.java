/*
 * Fills the two injectable fields of an already built PaymentHelper: digitalSubscriptionRepository
 * and repository. injectMembers pulls one value from each stored provider and passes it to the
 * matching static method, which writes the field directly. PaymentHelper_Factory calls those
 * static methods itself right after construction, so both routes set the fields the same way.
 */
package com.sysabex.payment.presentation;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.sysabex.payment.domain.repository.PgwRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHelper_MembersInjector implements MembersInjector<PaymentHelper> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  private final Provider<PgwRepository> repositoryProvider;

  public PaymentHelper_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider,
      Provider<PgwRepository> repositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface rather
   * than this class.
   */
  public static MembersInjector<PaymentHelper> create(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider,
      Provider<PgwRepository> repositoryProvider) {
    return new PaymentHelper_MembersInjector(digitalSubscriptionRepositoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PaymentHelper instance) {
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so repository must stay visible from this package. No null check
   * is made, so a null argument is stored as is.
   */
  public static void injectRepository(PaymentHelper instance, PgwRepository repository) {
    instance.repository = repository;
  }

  /**
   * Writes digitalSubscriptionRepository directly with no check, replacing any earlier value; the
   * field must remain reachable from this package.
   */
  public static void injectDigitalSubscriptionRepository(PaymentHelper instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
