package com.sysabex.passage.landingpage.di;

import com.sysabex.passage.landingpage.data.datasource.LPRemoteDataSource;
import com.sysabex.passage.landingpage.domain.repository.LandingPageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LandingPageModule_ProvideLandingPageRepositoryFactory implements Provider {
  public static LandingPageRepository provideLandingPageRepository(
      LPRemoteDataSource landingPageRemoteDataSource) {
    // The repository wraps the given remote data source; if the module returns null, construction
    // fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(LandingPageModule.INSTANCE.provideLandingPageRepository(landingPageRemoteDataSource));
  }
}
