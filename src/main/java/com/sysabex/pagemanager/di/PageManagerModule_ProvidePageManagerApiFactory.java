/*
 * Creates PageManagerApi for the Dagger graph by calling providePageManagerApi on a held
 * PageManagerModule instance, passing a Retrofit fetched from its provider at each get.
 */
package com.sysabex.pagemanager.di;

import com.sysabex.pagemanager.network.PageManagerApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PageManagerModule_ProvidePageManagerApiFactory implements Provider {
  /**
   * The module is an instance rather than static, so it is supplied at construction and reused on
   * every get.
   */
  private final PageManagerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PageManagerModule_ProvidePageManagerApiFactory(PageManagerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PageManagerApi get() {
    return providePageManagerApi(module, retrofitProvider.get());
  }

  public static PageManagerModule_ProvidePageManagerApiFactory create(PageManagerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PageManagerModule_ProvidePageManagerApiFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module method throws.
   */
  public static PageManagerApi providePageManagerApi(PageManagerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePageManagerApi(retrofit));
  }
}
