/*
 * Field injector for TWebView: each injectMembers call takes one UserInfo and one
 * WebviewDownloadHelper from their providers and assigns them through the static helpers, user
 * info first.
 */
package com.ralvetro.android.onlineislem.ui.webview;

import com.ralvetro.data.model.network.UserInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TWebView_MembersInjector implements MembersInjector<TWebView> {
  private final Provider<UserInfo> userInfoProvider;

  private final Provider<WebviewDownloadHelper> webviewDownloadHelperProvider;

  public TWebView_MembersInjector(Provider<UserInfo> userInfoProvider,
      Provider<WebviewDownloadHelper> webviewDownloadHelperProvider) {
    this.userInfoProvider = userInfoProvider;
    this.webviewDownloadHelperProvider = webviewDownloadHelperProvider;
  }

  @Override
  public void injectMembers(TWebView instance) {
    injectUserInfo(instance, userInfoProvider.get());
    injectWebviewDownloadHelper(instance, webviewDownloadHelperProvider.get());
  }

  public static void injectUserInfo(TWebView instance, UserInfo userInfo) {
    // The helper assigns the field directly, so userInfo and webviewDownloadHelper must not be
    // private; either helper can set its single field without a provider.
    instance.userInfo = userInfo;
  }

  public static void injectWebviewDownloadHelper(TWebView instance,
      WebviewDownloadHelper webviewDownloadHelper) {
    instance.webviewDownloadHelper = webviewDownloadHelper;
  }
}
