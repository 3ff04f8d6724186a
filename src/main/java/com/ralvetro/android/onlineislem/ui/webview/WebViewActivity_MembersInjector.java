/*
 * Field injector for WebViewActivity: each injectMembers call reads a String unique id and a
 * UserInfo from their providers and assigns them, unique id first. The static helpers it uses
 * write the activity's non-private fields directly.
 */
package com.ralvetro.android.onlineislem.ui.webview;

import com.ralvetro.data.model.network.UserInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<String> uniqueIdProvider;

  private final Provider<UserInfo> userInfoProvider;

  public WebViewActivity_MembersInjector(Provider<String> uniqueIdProvider,
      Provider<UserInfo> userInfoProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectUniqueId(instance, uniqueIdProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  /**
   * Either helper can be called alone to set one field without going through a provider.
   */
  public static void injectUniqueId(WebViewActivity instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  public static void injectUserInfo(WebViewActivity instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }
}
