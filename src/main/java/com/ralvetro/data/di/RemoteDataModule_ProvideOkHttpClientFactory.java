/*
 * Supplies an OkHttpClient for Dagger from four dependencies: an application Context, Prefs,
 * UserInfo and a NetworkConfigProvider. get() resolves each from its provider and passes all four
 * to RemoteDataModule.provideOkHttpClient, returning the result once it has passed a null check.
 */
package com.ralvetro.data.di;

import android.content.Context;

import com.ralvetro.data.model.network.UserInfo;
import com.ralvetro.data.network.config.NetworkConfigProvider;
import com.sysabex.local.pref.Prefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RemoteDataModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final RemoteDataModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<NetworkConfigProvider> networkConfigProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so a dependency that fails to
   * build fails on first use, not here.
   */
  public RemoteDataModule_ProvideOkHttpClientFactory(RemoteDataModule module,
      Provider<Context> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<UserInfo> userInfoProvider, Provider<NetworkConfigProvider> networkConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.userInfoProvider = userInfoProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the providers are queried in the order Context,
    // Prefs, UserInfo, NetworkConfigProvider, and that order must match the module method's
    // parameters.
    return provideOkHttpClient(module, applicationProvider.get(), prefsProvider.get(), userInfoProvider.get(), networkConfigProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(RemoteDataModule instance, Context application,
      Prefs prefs, UserInfo userInfo, NetworkConfigProvider networkConfigProvider) {
    // NullPointerException is thrown if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application, prefs, userInfo, networkConfigProvider));
  }

  public static RemoteDataModule_ProvideOkHttpClientFactory create(RemoteDataModule module,
      Provider<Context> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<UserInfo> userInfoProvider, Provider<NetworkConfigProvider> networkConfigProvider) {
    return new RemoteDataModule_ProvideOkHttpClientFactory(module, applicationProvider, prefsProvider, userInfoProvider, networkConfigProvider);
  }
}
