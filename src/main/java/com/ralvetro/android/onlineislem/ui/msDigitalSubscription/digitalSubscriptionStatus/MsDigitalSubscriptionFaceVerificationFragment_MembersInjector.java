/*
 * Supplies an MsDigitalSubscriptionFaceVerificationFragment with its
 * digitalSubscriptionRepository. The provider is stored at construction. injectMembers reads one
 * value from it and routes that value through the static setter, which assigns the package-visible
 * field. Code that already holds a repository can call the setter alone.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsDigitalSubscriptionFaceVerificationFragment_MembersInjector implements MembersInjector<MsDigitalSubscriptionFaceVerificationFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  public MsDigitalSubscriptionFaceVerificationFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(MsDigitalSubscriptionFaceVerificationFragment instance) {
    // A new get() happens on every call, so the fragment receives whatever the provider's scope
    // yields.
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
  }

  public static void injectDigitalSubscriptionRepository(
      MsDigitalSubscriptionFaceVerificationFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }
}
