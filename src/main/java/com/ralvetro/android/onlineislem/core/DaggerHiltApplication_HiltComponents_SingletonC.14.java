package com.ralvetro.android.onlineislem.core;

import com.ralvetro.account.data.AccountMicroService;
import com.ralvetro.account.data.repository.AccountRepositoryImpl;
import com.ralvetro.account.domain.di.AccountModule_Companion_ProvidesAccountServiceFactory;
import com.ralvetro.android.onlineislem.di.UserInfoModule;
import com.ralvetro.android.onlineislem.ui.externalapplink.ExternalAppLinkHandlerImpl;
import com.ralvetro.android.onlineislem.ui.login.LoginHandlerImpl;
import com.ralvetro.android.onlineislem.ui.login.SeamlessLoginHandlerImpl;
import com.ralvetro.android.onlineislem.ui.loyalty.LoyaltyGiftBadgeHandlerImpl;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.remote.LastTopUpsMicroService;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di.LastTopUpsModule;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di.LastTopUpsModule_ProvideLastTopUpsMicroServiceFactory;
import com.ralvetro.android.onlineislem.ui.main.explore.data.remote.ExploreMicroService;
import com.ralvetro.android.onlineislem.ui.main.explore.di.ExploreModule;
import com.ralvetro.android.onlineislem.ui.main.explore.di.ExploreModule_ProvideDataSourceFactory;
import com.ralvetro.android.onlineislem.ui.main.explore.di.ExploreModule_ProvideMicroServiceFactory;
import com.ralvetro.android.onlineislem.ui.main.explore.di.ExploreModule_ProvideRepositoryFactory;
import com.ralvetro.android.onlineislem.ui.main.explore.domain.datasource.ExploreDataSource;
import com.ralvetro.android.onlineislem.ui.main.explore.domain.repository.ExploreRepository;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di.PrepaidPackagesModule;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di.TlPackagesModule;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.SwitchToPostPaidMicroService;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.datasource.SwitchToPostPaidRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule_ProvidesSwitchToPostPaidMicroserviceFactory;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule_ProvidesSwitchToPostPaidRemoteDataSourceFactory;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule_ProvidesSwitchToPostPaidRepositoryFactory;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchHelper;
import com.ralvetro.core.module.DispatcherModule_ProvidesIoDispatcherFactory;
import com.ralvetro.core.util.AndroidClipboardHandler;
import com.ralvetro.core.util.BootTimeUtil;
import com.ralvetro.data.di.BillModule;
import com.ralvetro.data.di.BillModule_ProvidesBillMicroserviceFactory;
import com.ralvetro.data.di.ClientReportModule;
import com.ralvetro.data.di.ClientReportModule_ProvidesRepositoryFactory;
import com.ralvetro.data.di.ClientReportModule_ProvidesServiceFactory;
import com.ralvetro.data.di.OmccNetworkModule;
import com.ralvetro.data.di.RemoteDataModule;
import com.ralvetro.data.di.SeamlessFlowModule;
import com.ralvetro.data.di.SeamlessFlowModule_ProvidesSeamlessFlowMicroServiceFactory;
import com.ralvetro.data.di.SeamlessFlowModule_ProvidesSeamlessFlowRemoteDataSourceFactory;
import com.ralvetro.data.di.SeamlessFlowModule_ProvidesSeamlessFlowRepositoryFactory;
import com.ralvetro.data.network.HesabimService;
import com.ralvetro.data.network.api.BillMicroService;
import com.ralvetro.data.network.api.ClientReportMicroService;
import com.ralvetro.data.network.api.SeamlessFlowMicroService;
import com.ralvetro.data.network.datasources.invitation.invite.InviteContactDataSourceImpl;
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSourceImpl;
import com.ralvetro.data.network.datasources.paymentsystem.AllRegisteredCardRepositoryRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.seamless.SeamlessFlowRemoteDataSource;
import com.ralvetro.data.network.datasources.superboxFreeze.SuperBoxFreezeRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.toggle.ToggleRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.sysabex.SysabexRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.sysabexMain.SysabexMainRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.usage.UsageRemoteDataSourceImpl;
import com.ralvetro.data.network.repositories.chatbot.ChatbotRepositoryImpl;
import com.ralvetro.data.network.repositories.invitation.invite.InviteContactRepositoryImpl;
import com.ralvetro.data.network.repositories.packages.data.remote.PackagesMicroService;
import com.ralvetro.data.network.repositories.packages.data.repository.MsPackagesRepositoryImpl;
import com.ralvetro.data.network.repositories.packages.domain.di.PackagesModule_Companion_ProvidePackagesMicroServiceFactory;
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepositoryImpl;
import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.remote.CommunicationLanguageMicroService;
import com.ralvetro.data.network.repositories.profile.communicationLanguage.domain.di.CommunicationLanguageModule_Companion_ProvideCommLanguageServiceFactory;
import com.ralvetro.data.network.repositories.report.ClientReportRepository;
import com.ralvetro.data.network.repositories.seamless.SeamlessFlowRepository;
import com.ralvetro.data.network.repositories.superboxFreeze.SuperboxFreezeRepositoryImpl;
import com.ralvetro.data.network.repositories.toggle.ToggleRepositoryImpl;
import com.ralvetro.data.network.repositories.sysabex.SysabexRepositoryImpl;
import com.ralvetro.data.network.repositories.sysabexMain.SysabexMainRepositoryImpl;
import com.ralvetro.data.network.repositories.usage.UsageRepositoryImpl;
import com.sysabex.acquisition.sim_card_change.data.datasource.SimCardChangeRemoteDataSourceImpl;
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService;
import com.sysabex.acquisition.sim_card_change.data.repository.SimCardChangeRepositoryImpl;
import com.sysabex.acquisition.sim_card_change.domain.di.SimCardChangeModule_Companion_ProvidesSimCardChangeServiceFactory;
import com.sysabex.chatbot.ChatbotHandlerImpl;
import com.sysabex.local.db.DORoomDatabase;
import com.sysabex.local.db.dao.MicroservicePMDao;
import com.sysabex.local.db.dao.MicroservicePMVersionsDao;
import com.sysabex.local.di.Module_ProvideDatabaseFactory;
import com.sysabex.local.di.Module_ProvideMicroservicePMDaoFactory;
import com.sysabex.local.di.Module_ProvideMicroservicePMVersionDaoFactory;
import com.sysabex.pagemanager.cms.CmsCommon;
import com.sysabex.pagemanager.di.PageManagerModule;
import com.sysabex.tourist.main.data.remote.TouristMicroService;
import com.sysabex.tourist.main.data.repository.TouristRepositoryImpl;
import com.sysabex.tourist.main.domain.di.TouristModule_Companion_ProvidesTouristActivationServiceFactory;
import com.sysabex.turac.util.TuracUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Root singleton-scoped graph for the application. It keeps one instance of each module and one
 * Provider per binding that the rest of the graph reuses.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Every dependency of the singleton scope is reached from here: either through a Provider field
   * or through a private helper that builds the object when it is called.
   */
  private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {
    /**
     * The Provider fields are not final because they are only filled in by the initialize calls in
     * the constructor. Calling get() on one before that has run would fail with a
     * NullPointerException.
     */
    private Provider<BootTimeUtil> bootTimeUtilProvider;

    private Provider<ChatbotRepositoryImpl> chatbotRepositoryImplProvider;

    private Provider<CmsCommon> cmsCommonProvider;

    private Provider<HesabimService> provideLegacyServiceProvider;

    private Provider<Retrofit> provideRetrofitClientProvider;

    private Provider<SuperBoxFreezeRemoteDataSourceImpl> superBoxFreezeRemoteDataSourceImplProvider;

    private Provider<SuperboxFreezeRepositoryImpl> superboxFreezeRepositoryImplProvider;

    private Provider<SwitchHelper> switchHelperProvider;

    private Provider<ToggleRemoteDataSourceImpl> toggleRemoteDataSourceImplProvider;

    private Provider<ToggleRepositoryImpl> toggleRepositoryImplProvider;

    private Provider<TuracUtil> turacUtilProvider;

    private Provider<SysabexMainRemoteDataSourceImpl> sysabexMainRemoteDataSourceImplProvider;

    private Provider<SysabexMainRepositoryImpl> sysabexMainRepositoryImplProvider;

    private Provider<SysabexRemoteDataSourceImpl> sysabexRemoteDataSourceImplProvider;

    private Provider<SysabexRepositoryImpl> sysabexRepositoryImplProvider;

    private Provider<UsageRemoteDataSourceImpl> usageRemoteDataSourceImplProvider;

    private Provider<UsageRepositoryImpl> usageRepositoryImplProvider;

    /**
     * A field initializer, so it already holds this object before the constructor body runs. Code
     * that needs the component during setup can use it.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final RemoteDataModule remoteDataModule;

    private final ApplicationContextModule applicationContextModule;

    private final com.sysabex.local.di.Module module;

    private final UserInfoModule userInfoModule;

    private final PageManagerModule pageManagerModule;

    private final SwitchToPostPaidModule switchToPostPaidModule;

    private final BillModule billModule;

    private final ExploreModule exploreModule;

    private final SeamlessFlowModule seamlessFlowModule;

    private final ClientReportModule clientReportModule;

    private final LastTopUpsModule lastTopUpsModule;

    private final OmccNetworkModule omccNetworkModule;

    private final PrepaidPackagesModule prepaidPackagesModule;

    private final PayBillOfAnotherPersonModule payBillOfAnotherPersonModule;

    private final TlPackagesModule tlPackagesModule;

    /**
     * Each module argument is stored once and shared by every helper below. The same module object
     * is also passed to both initialize steps.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam, BillModule billModuleParam,
        ClientReportModule clientReportModuleParam, ExploreModule exploreModuleParam,
        LastTopUpsModule lastTopUpsModuleParam, com.sysabex.local.di.Module moduleParam,
        OmccNetworkModule omccNetworkModuleParam, PageManagerModule pageManagerModuleParam,
        PayBillOfAnotherPersonModule payBillOfAnotherPersonModuleParam,
        PrepaidPackagesModule prepaidPackagesModuleParam, RemoteDataModule remoteDataModuleParam,
        SeamlessFlowModule seamlessFlowModuleParam, SwitchToPostPaidModule switchToPostPaidModuleParam,
        TlPackagesModule tlPackagesModuleParam, UserInfoModule userInfoModuleParam) {
      // Module fields are assigned before either initialize call. Any helper method that runs
      // during initialization then finds its module already set.
      this.remoteDataModule = remoteDataModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.module = moduleParam;
      this.userInfoModule = userInfoModuleParam;
      this.pageManagerModule = pageManagerModuleParam;
      this.switchToPostPaidModule = switchToPostPaidModuleParam;
      this.billModule = billModuleParam;
      this.exploreModule = exploreModuleParam;
      this.seamlessFlowModule = seamlessFlowModuleParam;
      this.clientReportModule = clientReportModuleParam;
      this.lastTopUpsModule = lastTopUpsModuleParam;
      this.omccNetworkModule = omccNetworkModuleParam;
      this.prepaidPackagesModule = prepaidPackagesModuleParam;
      this.payBillOfAnotherPersonModule = payBillOfAnotherPersonModuleParam;
      this.tlPackagesModule = tlPackagesModuleParam;
      // Provider setup is split into two steps that always run in this order. A Provider created
      // in the second step may depend on one from the first, but not the other way round.
      initialize(applicationContextModuleParam, billModuleParam, clientReportModuleParam, exploreModuleParam, lastTopUpsModuleParam, moduleParam, omccNetworkModuleParam, pageManagerModuleParam, payBillOfAnotherPersonModuleParam, prepaidPackagesModuleParam, remoteDataModuleParam, seamlessFlowModuleParam, switchToPostPaidModuleParam, tlPackagesModuleParam, userInfoModuleParam);
      initialize2(applicationContextModuleParam, billModuleParam, clientReportModuleParam, exploreModuleParam, lastTopUpsModuleParam, moduleParam, omccNetworkModuleParam, pageManagerModuleParam, payBillOfAnotherPersonModuleParam, prepaidPackagesModuleParam, remoteDataModuleParam, seamlessFlowModuleParam, switchToPostPaidModuleParam, tlPackagesModuleParam, userInfoModuleParam);
    }

    /**
     * Nothing here caches the result. Every call, including one from each DAO accessor, asks the
     * module factory again with the application context. Any sharing of one database instance has
     * to come from that factory.
     */
    private DORoomDatabase dORoomDatabase() {
      return Module_ProvideDatabaseFactory.provideDatabase(module, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call first asks for the database and then takes the DAO from it. Two calls therefore
     * mean two database lookups.
     */
    private MicroservicePMDao microservicePMDao() {
      return Module_ProvideMicroservicePMDaoFactory.provideMicroservicePMDao(module, dORoomDatabase());
    }

    private MicroservicePMVersionsDao microservicePMVersionsDao() {
      return Module_ProvideMicroservicePMVersionDaoFactory.provideMicroservicePMVersionDao(module, dORoomDatabase());
    }

    /**
     * A new handler is built on every call, while its service and CMS dependencies come from the
     * shared Providers. Callers that need one handler across uses must hold on to the instance
     * themselves.
     */
    private LoginHandlerImpl loginHandlerImpl() {
      return new LoginHandlerImpl(provideLegacyServiceProvider.get(), cmsCommonProvider.get());
    }

    private SeamlessLoginHandlerImpl seamlessLoginHandlerImpl() {
      return new SeamlessLoginHandlerImpl(provideLegacyServiceProvider.get());
    }

    private LoyaltyGiftBadgeHandlerImpl loyaltyGiftBadgeHandlerImpl() {
      return new LoyaltyGiftBadgeHandlerImpl(provideLegacyServiceProvider.get());
    }

    private ExternalAppLinkHandlerImpl externalAppLinkHandlerImpl() {
      return new ExternalAppLinkHandlerImpl(provideLegacyServiceProvider.get());
    }

    /**
     * The IO dispatcher is taken from a static factory rather than a Provider field. It needs no
     * module instance, unlike the repository and boot-time dependencies.
     */
    private ChatbotHandlerImpl chatbotHandlerImpl() {
      return new ChatbotHandlerImpl(chatbotRepositoryImplProvider.get(), bootTimeUtilProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Every microservice in this class is built from the same Retrofit client Provider. A change
     * to that client, such as its base URL or interceptors, reaches all of them.
     */
    private AccountMicroService accountMicroService() {
      return AccountModule_Companion_ProvidesAccountServiceFactory.providesAccountService(provideRetrofitClientProvider.get());
    }

    private AccountRepositoryImpl accountRepositoryImpl() {
      return new AccountRepositoryImpl(accountMicroService());
    }

    private SimCardChangeMicroService simCardChangeMicroService() {
      return SimCardChangeModule_Companion_ProvidesSimCardChangeServiceFactory.providesSimCardChangeService(provideRetrofitClientProvider.get());
    }

    private SimCardChangeRemoteDataSourceImpl simCardChangeRemoteDataSourceImpl() {
      return new SimCardChangeRemoteDataSourceImpl(simCardChangeMicroService());
    }

    /**
     * The microservice is requested twice, once directly and once through the data source. The
     * repository and its data source each get the result of a separate factory call.
     */
    private SimCardChangeRepositoryImpl simCardChangeRepositoryImpl() {
      return new SimCardChangeRepositoryImpl(simCardChangeRemoteDataSourceImpl(), simCardChangeMicroService());
    }

    private SwitchToPostPaidMicroService switchToPostPaidMicroService() {
      return SwitchToPostPaidModule_ProvidesSwitchToPostPaidMicroserviceFactory.providesSwitchToPostPaidMicroservice(switchToPostPaidModule, provideRetrofitClientProvider.get());
    }

    /**
     * This data source depends on both the Retrofit-based microservice and the legacy service.
     * Each call builds a fresh microservice first and then reads the legacy Provider.
     */
    private SwitchToPostPaidRemoteDataSource switchToPostPaidRemoteDataSource() {
      return SwitchToPostPaidModule_ProvidesSwitchToPostPaidRemoteDataSourceFactory.providesSwitchToPostPaidRemoteDataSource(switchToPostPaidModule, switchToPostPaidMicroService(), provideLegacyServiceProvider.get());
    }

    /**
     * Each call rebuilds the whole chain, from microservice to data source to repository. No part
     * of it is kept between calls.
     */
    private SwitchToPostPaidRepository switchToPostPaidRepository() {
      return SwitchToPostPaidModule_ProvidesSwitchToPostPaidRepositoryFactory.providesSwitchToPostPaidRepository(switchToPostPaidModule, switchToPostPaidRemoteDataSource());
    }

    private AllRegisteredCardRepositoryRemoteDataSourceImpl allRegisteredCardRepositoryRemoteDataSourceImpl(
        ) {
      return new AllRegisteredCardRepositoryRemoteDataSourceImpl(provideLegacyServiceProvider.get());
    }

    private BillMicroService billMicroService() {
      return BillModule_ProvidesBillMicroserviceFactory.providesBillMicroservice(billModule, provideRetrofitClientProvider.get());
    }

    private PackagesListDataSourceImpl packagesListDataSourceImpl() {
      return new PackagesListDataSourceImpl(provideLegacyServiceProvider.get());
    }

    private PackagesListRepositoryImpl packagesListRepositoryImpl() {
      return new PackagesListRepositoryImpl(packagesListDataSourceImpl());
    }

    private ExploreMicroService exploreMicroService() {
      return ExploreModule_ProvideMicroServiceFactory.provideMicroService(exploreModule, provideRetrofitClientProvider.get());
    }

    private ExploreDataSource exploreDataSource() {
      return ExploreModule_ProvideDataSourceFactory.provideDataSource(exploreModule, exploreMicroService());
    }

    /**
     * The three explore factory methods all take the same exploreModule instance. Replacing the
     * module changes every level of this chain together.
     */
    private ExploreRepository exploreRepository() {
      return ExploreModule_ProvideRepositoryFactory.provideRepository(exploreModule, exploreDataSource());
    }

    private CommunicationLanguageMicroService communicationLanguageMicroService() {
      return CommunicationLanguageModule_Companion_ProvideCommLanguageServiceFactory.provideCommLanguageService(provideRetrofitClientProvider.get());
    }

    private PackagesMicroService packagesMicroService() {
      return PackagesModule_Companion_ProvidePackagesMicroServiceFactory.providePackagesMicroService(provideRetrofitClientProvider.get());
    }

    private MsPackagesRepositoryImpl msPackagesRepositoryImpl() {
      return new MsPackagesRepositoryImpl(packagesMicroService());
    }

    private TouristMicroService touristMicroService() {
      return TouristModule_Companion_ProvidesTouristActivationServiceFactory.providesTouristActivationService(provideRetrofitClientProvider.get());
    }

    private TouristRepositoryImpl touristRepositoryImpl() {
      return new TouristRepositoryImpl(touristMicroService());
    }

    private SeamlessFlowMicroService seamlessFlowMicroService() {
      return SeamlessFlowModule_ProvidesSeamlessFlowMicroServiceFactory.providesSeamlessFlowMicroService(seamlessFlowModule, provideRetrofitClientProvider.get());
    }

    private SeamlessFlowRemoteDataSource seamlessFlowRemoteDataSource() {
      return SeamlessFlowModule_ProvidesSeamlessFlowRemoteDataSourceFactory.providesSeamlessFlowRemoteDataSource(seamlessFlowModule, seamlessFlowMicroService());
    }

    /**
     * The order is microservice, then remote data source, then repository. A fresh instance of
     * each level is made on every call.
     */
    private SeamlessFlowRepository seamlessFlowRepository() {
      return SeamlessFlowModule_ProvidesSeamlessFlowRepositoryFactory.providesSeamlessFlowRepository(seamlessFlowModule, seamlessFlowRemoteDataSource());
    }

    private ClientReportMicroService clientReportMicroService() {
      return ClientReportModule_ProvidesServiceFactory.providesService(clientReportModule, provideRetrofitClientProvider.get());
    }

    private ClientReportRepository clientReportRepository() {
      return ClientReportModule_ProvidesRepositoryFactory.providesRepository(clientReportModule, clientReportMicroService());
    }

    private InviteContactDataSourceImpl inviteContactDataSourceImpl() {
      return new InviteContactDataSourceImpl(provideLegacyServiceProvider.get());
    }

    private InviteContactRepositoryImpl inviteContactRepositoryImpl() {
      return new InviteContactRepositoryImpl(inviteContactDataSourceImpl());
    }

    /**
     * Built on the application context rather than an activity context, so the handler can outlive
     * any screen without holding on to it.
     */
    private AndroidClipboardHandler androidClipboardHandler() {
      return new AndroidClipboardHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LastTopUpsMicroService lastTopUpsMicroService() {
      return LastTopUpsModule_ProvideLastTopUpsMicroServiceFactory.provideLastTopUpsMicroService(lastTopUpsModule, provideRetrofitClientProvider.get());
    }
  }
}
