/*
 * Builds PaymentHelper instances in two phases. First, newInstance runs the constructor with a
 * Context, CmsHelper and MasterpassSDKProvider. Then PaymentHelper_MembersInjector's static
 * methods set the DigitalSubscriptionRepository and PgwRepository fields. get() drives both phases
 * from five stored providers. The factory itself can be built with create() or with the public
 * constructor.
 */
package com.sysabex.payment.presentation;

import android.content.Context;

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.sysabex.pagemanager.cms.CmsHelper;
import com.sysabex.payment.domain.repository.PgwRepository;
import com.sysabex.payment.util.MasterpassSDKProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHelper_Factory implements Factory<PaymentHelper> {
  /**
   * Providers are stored rather than values, so each get() pulls new ones, and what PaymentHelper
   * receives depends on how those providers hand out instances.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CmsHelper> cmsHelperProvider;

  private final Provider<MasterpassSDKProvider> masterpassSDKProvider;

  private final Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider;

  private final Provider<PgwRepository> repositoryProvider;

  public PaymentHelper_Factory(Provider<Context> contextProvider,
      Provider<CmsHelper> cmsHelperProvider, Provider<MasterpassSDKProvider> masterpassSDKProvider,
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider,
      Provider<PgwRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.masterpassSDKProvider = masterpassSDKProvider;
    this.digitalSubscriptionRepositoryProvider = digitalSubscriptionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentHelper get() {
    // Providers are asked in argument order. The constructor runs before either repository is
    // assigned, so code inside PaymentHelper's constructor sees both fields unset.
    PaymentHelper instance = newInstance(contextProvider.get(), cmsHelperProvider.get(), masterpassSDKProvider.get());
    // The members injector's static helpers set the fields, so this factory needs no injector
    // instance. digitalSubscriptionRepository is set before repository.
    PaymentHelper_MembersInjector.injectDigitalSubscriptionRepository(instance, digitalSubscriptionRepositoryProvider.get());
    PaymentHelper_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // A new PaymentHelper is made on every call; nothing is cached here.
    return instance;
  }

  public static PaymentHelper_Factory create(Provider<Context> contextProvider,
      Provider<CmsHelper> cmsHelperProvider, Provider<MasterpassSDKProvider> masterpassSDKProvider,
      Provider<DigitalSubscriptionRepository> digitalSubscriptionRepositoryProvider,
      Provider<PgwRepository> repositoryProvider) {
    return new PaymentHelper_Factory(contextProvider, cmsHelperProvider, masterpassSDKProvider, digitalSubscriptionRepositoryProvider, repositoryProvider);
  }

  /**
   * Runs only the constructor. A PaymentHelper from here lacks both repositories until
   * injectMembers or the two inject methods are applied.
   */
  public static PaymentHelper newInstance(Context context, CmsHelper cmsHelper,
      MasterpassSDKProvider masterpassSDKProvider) {
    return new PaymentHelper(context, cmsHelper, masterpassSDKProvider);
  }
}
