/*
 * Fills the uniqueId and userInfo fields of a PassageFragmentOrder from two Dagger providers.
 * create stores the providers, and injectMembers reads one value from each, uniqueId first, and
 * passes it to the static setters. Those setters write the fields directly, so the fields cannot
 * be private.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.order;

import com.ralvetro.data.model.network.UserInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PassageFragmentOrder_MembersInjector implements MembersInjector<PassageFragmentOrder> {
  @Override
  public void injectMembers(PassageFragmentOrder instance) {
    // Values are read when injection runs, not when create is called, so the provider's scoping
    // governs instance sharing.
    injectUniqueId(instance, uniqueIdProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  public static MembersInjector<PassageFragmentOrder> create(Provider<String> uniqueIdProvider,
      Provider<UserInfo> userInfoProvider) {
    return new PassageFragmentOrder_MembersInjector(uniqueIdProvider, userInfoProvider);
  }

  /**
   * The value is stored as given, with no null check here.
   */
  public static void injectUniqueId(PassageFragmentOrder instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  public static void injectUserInfo(PassageFragmentOrder instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }

  private final Provider<String> uniqueIdProvider;

  private final Provider<UserInfo> userInfoProvider;

  private PassageFragmentOrder_MembersInjector(Provider<String> uniqueIdProvider,
      Provider<UserInfo> userInfoProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.userInfoProvider = userInfoProvider;
  }
}
