package com.ralvetro.android.onlineislem.core;

import com.ralvetro.android.onlineislem.superonline.datasources.solrta.SolRtaContractRemoteDataSourceImpl;
import com.ralvetro.android.onlineislem.superonline.repositories.solrta.SolRtaContractRepositoryImpl;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.SolBillService;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.repository.SolBillRepositoryImpl;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.di.SolBillModule_Companion_ProvideSolBillServicesFactory;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.datasource.LastTopUpsDataSource;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di.LastTopUpsModule;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di.LastTopUpsModule_ProvideLastTopUpsDataSourceFactory;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di.LastTopUpsModule_ProvideLastTopUpsRepositoryFactory;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.repository.LastTopUpsRepository;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.remote.PrepaidPackagesMicroService;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.datasource.PrepaidPackagesRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di.PrepaidPackagesModule;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di.PrepaidPackagesModule_ProvideTopUpPackagesRemoteDataSourceFactory;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di.PrepaidPackagesModule_ProvidesPrepaidPackagesMicoServiceFactory;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di.PrepaidPackagesModule_ProvidesTopUpPackagesRepositoryFactory;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.repository.PrepaidPackagesRepository;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.PayBillOfAnotherPersonMicroservice;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.datasource.PayBillOfAnotherPersonRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonMicroserviceFactory;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonRemoteDataSourceFactory;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonRepositoryFactory;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.repository.PayBillOfAnotherPersonRepository;
import com.ralvetro.data.di.OmccNetworkModule;
import com.ralvetro.data.di.OmccNetworkModule_CreateFactory;
import com.ralvetro.data.network.HesabimService;
import com.ralvetro.data.network.api.OmccApi;
import com.ralvetro.data.network.config.NetworkConfigProvider;
import com.ralvetro.data.network.datasources.OtpDataSourceRemoteImpl;
import com.ralvetro.data.network.datasources.networkcomplaint.NetworkComplaintRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.notifications.NotificationsRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.opportunities.OpportunitiesRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.packages.packageandservice.PackageAndServiceRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.paymentsystem.SolAllRegisteredCardRepositoryRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.SupportRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.mydemands.MyDemandsRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.tlStatus.TlAndTkuAndTkuStatusDataSourceImpl;
import com.ralvetro.data.network.repositories.networkcomplaint.NetworkComplaintRepositoryImpl;
import com.ralvetro.data.network.repositories.opportunities.OpportunitiesRepositoryImpl;
import com.ralvetro.data.network.repositories.packages.packageandservice.PackageServiceRepositoryImpl;
import com.ralvetro.data.network.repositories.packages.summary.data.remote.PostpaidSummaryContentsMicroService;
import com.ralvetro.data.network.repositories.packages.summary.domain.di.PostPaidSummaryContentsModule_Companion_ProvidePostpaidSummaryContentServiceFactory;
import com.ralvetro.data.network.repositories.support.SupportRepositoryImpl;
import com.ralvetro.data.network.repositories.tlStatus.TlAndTkuStatusRepositoryImpl;
import com.sysabex.local.db.ProductDatabase;
import com.sysabex.local.db.dao.product.ProductDao;
import com.sysabex.local.di.Module_ProvideProductDaoFactory;
import com.sysabex.local.di.Module_ProvideProductDatabaseFactory;
import com.sysabex.local.pref.Prefs;
import com.sysabex.otp.data.remote.MSOtpService;
import com.sysabex.otp.data.repository.MSOtpRepositoryImpl;
import com.sysabex.otp.di.OtpModule_Companion_ProvidesMSOtpMicroserviceFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Holds the application-wide component; the implementation is the nested SingletonCImpl.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Each private method below builds a new object on every call, including its whole dependency
   * chain. Two calls to supportRepositoryImpl() give two repositories over two data sources. Only
   * the Provider fields can hand back a shared instance.
   */
  private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {
    /**
     * The Provider fields are read with get() only when a method below runs. Any method that
     * reaches a field still null throws NullPointerException at that point.
     */
    private Provider<Prefs> prefsProvider;

    private Provider<HesabimService> provideLegacyServiceProvider;

    private Provider<NetworkConfigProvider> provideNetworkConfigProvider;

    private Provider<Retrofit> provideRetrofitClientProvider;

    /**
     * The module instances never change after construction. Each is passed as the first argument
     * to the factory calls for its own bindings.
     */
    private final ApplicationContextModule applicationContextModule;

    private final com.sysabex.local.di.Module module;

    private final LastTopUpsModule lastTopUpsModule;

    private final OmccNetworkModule omccNetworkModule;

    private final PrepaidPackagesModule prepaidPackagesModule;

    private final PayBillOfAnotherPersonModule payBillOfAnotherPersonModule;

    /**
     * The data source is built on a fresh result of lastTopUpsMicroService() each time.
     */
    private LastTopUpsDataSource lastTopUpsDataSource() {
      return LastTopUpsModule_ProvideLastTopUpsDataSourceFactory.provideLastTopUpsDataSource(lastTopUpsModule, lastTopUpsMicroService());
    }

    /**
     * Order: the data source is built first, then wrapped by the module's repository factory.
     */
    private LastTopUpsRepository lastTopUpsRepository() {
      return LastTopUpsModule_ProvideLastTopUpsRepositoryFactory.provideLastTopUpsRepository(lastTopUpsModule, lastTopUpsDataSource());
    }

    /**
     * This uses the shared Retrofit client. The same client also backs the prepaid packages,
     * bill-of-another-person, postpaid summary and Sol bill services.
     */
    private MSOtpService mSOtpService() {
      return OtpModule_Companion_ProvidesMSOtpMicroserviceFactory.providesMSOtpMicroservice(provideRetrofitClientProvider.get());
    }

    private MSOtpRepositoryImpl mSOtpRepositoryImpl() {
      return new MSOtpRepositoryImpl(mSOtpService());
    }

    /**
     * Legacy data sources like this one take the HesabimService from provideLegacyServiceProvider
     * rather than the Retrofit client.
     */
    private MyDemandsRemoteDataSourceImpl myDemandsRemoteDataSourceImpl() {
      return new MyDemandsRemoteDataSourceImpl(provideLegacyServiceProvider.get());
    }

    /**
     * The application context comes from ApplicationContextModule. Whether one database is reused
     * across calls is up to the module's factory, not this method.
     */
    private ProductDatabase productDatabase() {
      return Module_ProvideProductDatabaseFactory.provideProductDatabase(module, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Order: the database is obtained first, then the DAO is taken from it.
     */
    private ProductDao productDao() {
      return Module_ProvideProductDaoFactory.provideProductDao(module, productDatabase());
    }

    private NetworkComplaintRemoteDataSourceImpl networkComplaintRemoteDataSourceImpl() {
      return new NetworkComplaintRemoteDataSourceImpl(provideLegacyServiceProvider.get());
    }

    private NetworkComplaintRepositoryImpl networkComplaintRepositoryImpl() {
      return new NetworkComplaintRepositoryImpl(networkComplaintRemoteDataSourceImpl());
    }

    private NotificationsRemoteDataSourceImpl notificationsRemoteDataSourceImpl() {
      return new NotificationsRemoteDataSourceImpl(provideLegacyServiceProvider.get());
    }

    /**
     * Needs both the network config and Prefs. Both providers must be set before the first call,
     * or this throws.
     */
    private OmccApi omccApi() {
      return OmccNetworkModule_CreateFactory.proxyCreate(omccNetworkModule, provideNetworkConfigProvider.get(), prefsProvider.get());
    }

    private OpportunitiesRemoteDataSourceImpl opportunitiesRemoteDataSourceImpl() {
      return new OpportunitiesRemoteDataSourceImpl(provideLegacyServiceProvider.get());
    }

    private OpportunitiesRepositoryImpl opportunitiesRepositoryImpl() {
      return new OpportunitiesRepositoryImpl(opportunitiesRemoteDataSourceImpl());
    }

    /**
     * Order for prepaid packages: Retrofit client, then microservice, then remote data source,
     * then repository. Each step is rebuilt per call.
     */
    private PrepaidPackagesMicroService prepaidPackagesMicroService() {
      return PrepaidPackagesModule_ProvidesPrepaidPackagesMicoServiceFactory.providesPrepaidPackagesMicoService(prepaidPackagesModule, provideRetrofitClientProvider.get());
    }

    private PrepaidPackagesRemoteDataSource prepaidPackagesRemoteDataSource() {
      return PrepaidPackagesModule_ProvideTopUpPackagesRemoteDataSourceFactory.provideTopUpPackagesRemoteDataSource(prepaidPackagesModule, prepaidPackagesMicroService());
    }

    private PrepaidPackagesRepository prepaidPackagesRepository() {
      return PrepaidPackagesModule_ProvidesTopUpPackagesRepositoryFactory.providesTopUpPackagesRepository(prepaidPackagesModule, prepaidPackagesRemoteDataSource());
    }

    private OtpDataSourceRemoteImpl otpDataSourceRemoteImpl() {
      return new OtpDataSourceRemoteImpl(provideLegacyServiceProvider.get());
    }

    private PackageAndServiceRemoteDataSourceImpl packageAndServiceRemoteDataSourceImpl() {
      return new PackageAndServiceRemoteDataSourceImpl(provideLegacyServiceProvider.get());
    }

    private PackageServiceRepositoryImpl packageServiceRepositoryImpl() {
      return new PackageServiceRepositoryImpl(packageAndServiceRemoteDataSourceImpl());
    }

    private PayBillOfAnotherPersonMicroservice payBillOfAnotherPersonMicroservice() {
      return PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonMicroserviceFactory.providesPayBillOfAnotherPersonMicroservice(payBillOfAnotherPersonModule, provideRetrofitClientProvider.get());
    }

    private PayBillOfAnotherPersonRemoteDataSource payBillOfAnotherPersonRemoteDataSource() {
      // This is the one binding here that needs both clients: the Retrofit-based microservice and
      // the legacy HesabimService. It therefore depends on both provider fields being set.
      return PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonRemoteDataSourceFactory.providesPayBillOfAnotherPersonRemoteDataSource(payBillOfAnotherPersonModule, payBillOfAnotherPersonMicroservice(), provideLegacyServiceProvider.get());
    }

    private PayBillOfAnotherPersonRepository payBillOfAnotherPersonRepository() {
      // The repository wraps a data source that was just built, so nothing is shared between two
      // repositories.
      return PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonRepositoryFactory.providesPayBillOfAnotherPersonRepository(payBillOfAnotherPersonModule, payBillOfAnotherPersonRemoteDataSource());
    }

    private PostpaidSummaryContentsMicroService postpaidSummaryContentsMicroService() {
      return PostPaidSummaryContentsModule_Companion_ProvidePostpaidSummaryContentServiceFactory.providePostpaidSummaryContentService(provideRetrofitClientProvider.get());
    }

    private SolAllRegisteredCardRepositoryRemoteDataSourceImpl solAllRegisteredCardRepositoryRemoteDataSourceImpl() {
      return new SolAllRegisteredCardRepositoryRemoteDataSourceImpl(provideLegacyServiceProvider.get());
    }

    /**
     * The Sol bill service comes from a companion-object factory, which takes no module instance,
     * only the Retrofit client.
     */
    private SolBillService solBillService() {
      return SolBillModule_Companion_ProvideSolBillServicesFactory.provideSolBillServices(provideRetrofitClientProvider.get());
    }

    private SolBillRepositoryImpl solBillRepositoryImpl() {
      return new SolBillRepositoryImpl(solBillService());
    }

    private SolRtaContractRemoteDataSourceImpl solRtaContractRemoteDataSourceImpl() {
      return new SolRtaContractRemoteDataSourceImpl(provideLegacyServiceProvider.get());
    }

    private SolRtaContractRepositoryImpl solRtaContractRepositoryImpl() {
      return new SolRtaContractRepositoryImpl(solRtaContractRemoteDataSourceImpl());
    }

    private SupportRemoteDataSourceImpl supportRemoteDataSourceImpl() {
      return new SupportRemoteDataSourceImpl(provideLegacyServiceProvider.get());
    }

    private SupportRepositoryImpl supportRepositoryImpl() {
      return new SupportRepositoryImpl(supportRemoteDataSourceImpl());
    }

    private TlAndTkuAndTkuStatusDataSourceImpl tlAndTkuAndTkuStatusDataSourceImpl() {
      return new TlAndTkuAndTkuStatusDataSourceImpl(provideLegacyServiceProvider.get());
    }

    private TlAndTkuStatusRepositoryImpl tlAndTkuStatusRepositoryImpl() {
      return new TlAndTkuStatusRepositoryImpl(tlAndTkuAndTkuStatusDataSourceImpl());
    }
  }
}
