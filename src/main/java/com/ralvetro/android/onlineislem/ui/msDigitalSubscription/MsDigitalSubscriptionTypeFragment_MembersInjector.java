/*
 * Sets the two repository fields of an MsDigitalSubscriptionTypeFragment from Dagger providers.
 * injectMembers asks each provider for a value, the digital subscription repository first and then
 * the Penna one, and hands each value to a static setter that writes the package-visible field
 * directly. Each setter can also be called on its own to fill just one field.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.ralvetro.data.network.repositories.penna.PennaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsDigitalSubscriptionTypeFragment_MembersInjector implements MembersInjector<MsDigitalSubscriptionTypeFragment> {
  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  private final Provider<PennaRepository> pennaRepositoryProvider;

  public MsDigitalSubscriptionTypeFragment_MembersInjector(
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider,
      Provider<PennaRepository> pennaRepositoryProvider) {
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
    this.pennaRepositoryProvider = pennaRepositoryProvider;
  }

  @Override
  public void injectMembers(MsDigitalSubscriptionTypeFragment instance) {
    // Every injectMembers call does a fresh get(), so whether fragments share one repository
    // depends only on the provider's scope.
    injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
    injectPennaRepository(instance, pennaRepositoryProvider.get());
  }

  public static void injectDigitalSubscriptionRepository(
      MsDigitalSubscriptionTypeFragment instance,
      DigitalSubscriptionRepository digitalSubscriptionRepository) {
    instance.digitalSubscriptionRepository = digitalSubscriptionRepository;
  }

  public static void injectPennaRepository(MsDigitalSubscriptionTypeFragment instance,
      PennaRepository pennaRepository) {
    instance.pennaRepository = pennaRepository;
  }
}
