/*
 * Produces the PayBillOfAnotherPersonRepository by handing a remote data source, fetched from its
 * provider, to the module's repository method. Calling get() resolves the data source first, so
 * its own dependencies are built before the repository. The static method then fails with an
 * exception instead of returning null.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di;

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.datasource.PayBillOfAnotherPersonRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.repository.PayBillOfAnotherPersonRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonRepositoryFactory implements Provider {
  private final PayBillOfAnotherPersonModule module;

  private final Provider<PayBillOfAnotherPersonRemoteDataSource> payBillOfAnotherPersonRemoteDataSourceProvider;

  public PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonRepositoryFactory(
      PayBillOfAnotherPersonModule module,
      Provider<PayBillOfAnotherPersonRemoteDataSource> payBillOfAnotherPersonRemoteDataSourceProvider) {
    this.module = module;
    this.payBillOfAnotherPersonRemoteDataSourceProvider = payBillOfAnotherPersonRemoteDataSourceProvider;
  }

  @Override
  public PayBillOfAnotherPersonRepository get() {
    return providesPayBillOfAnotherPersonRepository(module, payBillOfAnotherPersonRemoteDataSourceProvider.get());
  }

  public static PayBillOfAnotherPersonRepository providesPayBillOfAnotherPersonRepository(
      PayBillOfAnotherPersonModule instance,
      PayBillOfAnotherPersonRemoteDataSource payBillOfAnotherPersonRemoteDataSource) {
    // A null return from the module is reported here as an error rather than passed on to the
    // repository's consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesPayBillOfAnotherPersonRepository(payBillOfAnotherPersonRemoteDataSource));
  }
}
