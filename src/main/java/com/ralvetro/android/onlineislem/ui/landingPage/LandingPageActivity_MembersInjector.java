package com.ralvetro.android.onlineislem.ui.landingPage;

import com.sysabex.local.repository.PageManagerLocalRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills LandingPageActivity's pmLocalRepository field from a PageManagerLocalRepository provider
 * given at construction.
 */
public final class LandingPageActivity_MembersInjector implements MembersInjector<LandingPageActivity> {
  private final Provider<PageManagerLocalRepository> pmLocalRepositoryProvider;

  public LandingPageActivity_MembersInjector(Provider<PageManagerLocalRepository> pmLocalRepositoryProvider) {
    this.pmLocalRepositoryProvider = pmLocalRepositoryProvider;
  }

  @Override
  public void injectMembers(LandingPageActivity instance) {
    // Asks the provider for a value on every call, so the repository's Dagger scoping decides
    // whether instances are shared.
    injectPmLocalRepository(instance, pmLocalRepositoryProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectPmLocalRepository(LandingPageActivity instance, PageManagerLocalRepository pmLocalRepository) {
    instance.pmLocalRepository = pmLocalRepository;
  }
}
