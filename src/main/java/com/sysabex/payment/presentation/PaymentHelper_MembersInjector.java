package com.sysabex.payment.presentation;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.sysabex.payment.domain.repository.PgwRepository;

import dagger.MembersInjector;

public final class PaymentHelper_MembersInjector implements MembersInjector<PaymentHelper> {
  public static void injectRepository(PaymentHelper instance, PgwRepository repository) {
    // Field injection writes directly to the field, so the field must not be private; it is unset
    // until this runs.
    instance.repository = repository;
  }

  public static void injectDigitalSubscriptionRepository(PaymentHelper instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    // Set after construction, so the constructor must not use digitalSubscriptionRepository.
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
