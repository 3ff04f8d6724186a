/*
 * Fills the uniqueId and userInfo fields of a PassageOpportunitiesFragment from two Dagger
 * providers. create stores the providers, and injectMembers reads one value from each, uniqueId
 * first, and passes it to the static setters. Those setters write the fields directly, so the
 * fields must be visible from this package.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.myAccount;

import com.ralvetro.data.model.network.UserInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PassageOpportunitiesFragment_MembersInjector implements MembersInjector<PassageOpportunitiesFragment> {
  @Override
  public void injectMembers(PassageOpportunitiesFragment instance) {
    // Values are fetched when injection runs rather than when create is called, so the provider's
    // scope decides whether calls share an instance.
    injectUniqueId(instance, uniqueIdProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  public static MembersInjector<PassageOpportunitiesFragment> create(
      Provider<String> uniqueIdProvider, Provider<UserInfo> userInfoProvider) {
    return new PassageOpportunitiesFragment_MembersInjector(uniqueIdProvider, userInfoProvider);
  }

  /**
   * The value is stored as given; null is not rejected here.
   */
  public static void injectUniqueId(PassageOpportunitiesFragment instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  public static void injectUserInfo(PassageOpportunitiesFragment instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }

  private final Provider<String> uniqueIdProvider;

  private final Provider<UserInfo> userInfoProvider;

  private PassageOpportunitiesFragment_MembersInjector(Provider<String> uniqueIdProvider,
      Provider<UserInfo> userInfoProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.userInfoProvider = userInfoProvider;
  }
}
