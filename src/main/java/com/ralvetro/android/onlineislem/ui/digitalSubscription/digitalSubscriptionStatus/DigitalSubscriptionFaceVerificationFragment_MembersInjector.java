package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for the face verification fragment; only the repository field is filled, so
 * other fields need their own setup.
 */
public final class DigitalSubscriptionFaceVerificationFragment_MembersInjector implements MembersInjector<DigitalSubscriptionFaceVerificationFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public DigitalSubscriptionFaceVerificationFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(DigitalSubscriptionFaceVerificationFragment instance) {
    // A fresh provider lookup on every injection; repeated injection of one fragment can replace
    // the field with another instance.
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  /**
   * Static direct field write so generated code can inject this one dependency separately; needs a
   * non-private field.
   */
  public static void injectDigitalSubscriptionRepository(
      DigitalSubscriptionFaceVerificationFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
