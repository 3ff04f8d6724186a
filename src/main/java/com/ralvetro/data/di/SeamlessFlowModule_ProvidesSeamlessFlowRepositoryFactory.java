/*
 * Supplies a SeamlessFlowRepository for Dagger as the last step of the seamless-flow chain: get()
 * resolves a SeamlessFlowRemoteDataSource and passes it to
 * SeamlessFlowModule.providesSeamlessFlowRepository, returning the result after a null check.
 */
package com.ralvetro.data.di;

import com.ralvetro.data.network.datasources.seamless.SeamlessFlowRemoteDataSource;
import com.ralvetro.data.network.repositories.seamless.SeamlessFlowRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SeamlessFlowModule_ProvidesSeamlessFlowRepositoryFactory implements Provider<SeamlessFlowRepository> {
  private final SeamlessFlowModule module;

  private final Provider<SeamlessFlowRemoteDataSource> seamlessFlowRemoteDataSourceProvider;

  public SeamlessFlowModule_ProvidesSeamlessFlowRepositoryFactory(SeamlessFlowModule module,
      Provider<SeamlessFlowRemoteDataSource> seamlessFlowRemoteDataSourceProvider) {
    this.module = module;
    this.seamlessFlowRemoteDataSourceProvider = seamlessFlowRemoteDataSourceProvider;
  }

  @Override
  public SeamlessFlowRepository get() {
    // Each call fetches the data source again and runs the module method again; nothing is held
    // between calls.
    return providesSeamlessFlowRepository(module, seamlessFlowRemoteDataSourceProvider.get());
  }

  public static SeamlessFlowRepository providesSeamlessFlowRepository(SeamlessFlowModule instance,
      SeamlessFlowRemoteDataSource seamlessFlowRemoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSeamlessFlowRepository(seamlessFlowRemoteDataSource));
  }

  /**
   * Only wires the factory; building the repository waits for get().
   */
  public static SeamlessFlowModule_ProvidesSeamlessFlowRepositoryFactory create(
      SeamlessFlowModule module,
      Provider<SeamlessFlowRemoteDataSource> seamlessFlowRemoteDataSourceProvider) {
    return new SeamlessFlowModule_ProvidesSeamlessFlowRepositoryFactory(module, seamlessFlowRemoteDataSourceProvider);
  }
}
