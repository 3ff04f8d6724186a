/*
 * Fills the registered-cards activity's repository field. injectMembers pulls a PgwRepository from
 * the provider held since construction and passes it to injectRepository, which writes it straight
 * into the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards;

import com.sysabex.payment.domain.repository.PgwRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SolAllRegisteredCardsActivity_MembersInjector implements MembersInjector<SolAllRegisteredCardsActivity> {
  private final Provider<PgwRepository> repositoryProvider;

  public SolAllRegisteredCardsActivity_MembersInjector(Provider<PgwRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(SolAllRegisteredCardsActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so the field can be set with a given repository without going through a provider.
   */
  public static void injectRepository(SolAllRegisteredCardsActivity instance,
      PgwRepository repository) {
    instance.repository = repository;
  }
}
