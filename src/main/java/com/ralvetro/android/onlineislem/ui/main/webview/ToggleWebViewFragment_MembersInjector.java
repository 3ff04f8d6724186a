/*
 * Fills a ToggleWebViewFragment's uniqueId and userInfo fields from two providers. injectMembers
 * reads each provider when it is called and passes the values to static setters. Callers that
 * already hold the values can use those setters directly.
 */
package com.ralvetro.android.onlineislem.ui.main.webview;

import com.ralvetro.data.model.network.UserInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ToggleWebViewFragment_MembersInjector implements MembersInjector<ToggleWebViewFragment> {
  private final Provider<String> uniqueIdProvider;

  private final Provider<UserInfo> userInfoProvider;

  public ToggleWebViewFragment_MembersInjector(Provider<String> uniqueIdProvider,
      Provider<UserInfo> userInfoProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Fields are set in order, uniqueId first and then userInfo, with each provider queried once per
   * call.
   */
  @Override
  public void injectMembers(ToggleWebViewFragment instance) {
    injectUniqueId(instance, uniqueIdProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  /**
   * The field is assigned directly, so uniqueId and userInfo must stay visible within this
   * package; the value is not checked for null.
   */
  public static void injectUniqueId(ToggleWebViewFragment fragment, String uniqueId) {
    fragment.uniqueId = uniqueId;
  }

  public static void injectUserInfo(ToggleWebViewFragment fragment, UserInfo userInfo) {
    fragment.userInfo = userInfo;
  }
}
