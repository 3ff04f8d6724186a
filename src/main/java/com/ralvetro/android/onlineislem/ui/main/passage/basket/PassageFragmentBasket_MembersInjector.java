/*
 * Fills PassageFragmentBasket's uniqueId and userInfo fields. injectMembers reads one value from
 * each provider and writes it through the static setters, which can also be called on their own
 * for a single field.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.basket;

import com.ralvetro.data.model.network.UserInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PassageFragmentBasket_MembersInjector implements MembersInjector<PassageFragmentBasket> {
  private final Provider<String> uniqueIdProvider;

  private final Provider<UserInfo> userInfoProvider;

  public PassageFragmentBasket_MembersInjector(Provider<String> uniqueIdProvider,
      Provider<UserInfo> userInfoProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Each provider is read once per injection, uniqueId first and then userInfo.
   */
  @Override
  public void injectMembers(PassageFragmentBasket instance) {
    injectUniqueId(instance, uniqueIdProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  /**
   * Assigns the field directly, so uniqueId must be visible within this package. A null value is
   * stored unchecked.
   */
  public static void injectUniqueId(PassageFragmentBasket instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  public static void injectUserInfo(PassageFragmentBasket instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }
}
