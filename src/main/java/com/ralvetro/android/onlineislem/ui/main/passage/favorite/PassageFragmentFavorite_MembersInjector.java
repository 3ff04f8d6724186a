/*
 * Fills the uniqueId and userInfo fields of a PassageFragmentFavorite from two Dagger providers.
 * create stores the providers, and injectMembers reads one value from each, uniqueId first, and
 * passes it to the static setters. Those setters write the fields directly, so the fields cannot
 * be private in the fragment.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.favorite;

import com.ralvetro.data.model.network.UserInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PassageFragmentFavorite_MembersInjector implements MembersInjector<PassageFragmentFavorite> {
  @Override
  public void injectMembers(PassageFragmentFavorite instance) {
    // Values are read when injection runs, not when create is called, so the provider's scoping
    // decides whether each call shares an instance.
    injectUniqueId(instance, uniqueIdProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  public static MembersInjector<PassageFragmentFavorite> create(Provider<String> uniqueIdProvider,
      Provider<UserInfo> userInfoProvider) {
    return new PassageFragmentFavorite_MembersInjector(uniqueIdProvider, userInfoProvider);
  }

  /**
   * The value is stored as given, with no null check at this point.
   */
  public static void injectUniqueId(PassageFragmentFavorite instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  public static void injectUserInfo(PassageFragmentFavorite instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }

  private final Provider<String> uniqueIdProvider;

  private final Provider<UserInfo> userInfoProvider;

  private PassageFragmentFavorite_MembersInjector(Provider<String> uniqueIdProvider,
      Provider<UserInfo> userInfoProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.userInfoProvider = userInfoProvider;
  }
}
