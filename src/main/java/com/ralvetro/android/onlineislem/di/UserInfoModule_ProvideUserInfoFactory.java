/*
 * Dagger factory for UserInfo: get resolves the Context and the unique id from their providers,
 * then passes both to UserInfoModule.provideUserInfo.
 */
package com.ralvetro.android.onlineislem.di;

import android.content.Context;

import com.ralvetro.data.model.network.UserInfo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserInfoModule_ProvideUserInfoFactory implements Provider<UserInfo> {
  private final UserInfoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> generateUniqueIdProvider;

  public UserInfoModule_ProvideUserInfoFactory(UserInfoModule module,
      Provider<Context> contextProvider, Provider<String> generateUniqueIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.generateUniqueIdProvider = generateUniqueIdProvider;
  }

  @Override
  public UserInfo get() {
    // Each get calls both providers. Whether the id repeats depends on how
    // generateUniqueIdProvider is scoped, for example when it is wrapped in DoubleCheck as in
    // DaggerViewComponent.
    return provideUserInfo(module, contextProvider.get(), generateUniqueIdProvider.get());
  }

  public static UserInfo provideUserInfo(UserInfoModule instance, Context context,
      String uniqueId) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfo(context, uniqueId));
  }
}
