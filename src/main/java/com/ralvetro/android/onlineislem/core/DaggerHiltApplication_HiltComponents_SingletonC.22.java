package com.ralvetro.android.onlineislem.core;

import com.ralvetro.android.onlineislem.superonline.transfer.data.datasource.SolTransferRemoteDataSourceImpl;
import com.ralvetro.android.onlineislem.superonline.transfer.data.repository.SolTransferRepositoryImpl;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.SolTransferMicroService;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.datasource.SolTransferRemoteDataSource;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder;
import com.ralvetro.android.onlineislem.ui.billsettings.data.remote.BillSettingsMicroService;
import com.ralvetro.android.onlineislem.ui.billsettings.data.repository.BillSettingsRepositoryImpl;
import com.ralvetro.android.onlineislem.ui.billsettings.domain.di.BillSettingsModule_Companion_ProvidesBillSettingsMicroserviceFactory;
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote.MoneyBoxMicroService;
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote.MoneyBoxRepositoryImpl;
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.domain.di.MoneyBoxModule_Companion_ProvidesMoneyBoxMicroserviceFactory;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillBillingCodeUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillCustomerAssetsUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillInvoicesUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.remote.MyProductsMicroService;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.repository.MyProductsRepositoryImpl;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.di.MyProductsModule_Companion_ProvidesMyProductsMicroserviceFactory;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.remote.TlStatusCardMicroService;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.repository.TlCardRepositoryImpl;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.di.TlCardModule_Companion_ProvidesTlStatusCardMicroserviceFactory;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.remote.MsNearestStoreMicroService;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.repository.MsNearestStoreRepositoryImpl;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.domain.di.MsNearestStoreModule_Companion_ProvidesNearestStoreMicroServiceFactory;
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.remote.SuperBoxSettingsMicroService;
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.remote.SuperBoxSettingsRepositoryImpl;
import com.ralvetro.android.onlineislem.ui.superboxsettings.domain.di.SuperBoxSettingsModule_Companion_ProvidesMoneyBoxMicroserviceFactory;
import com.sysabex.acquisition.individualTakeOver.data.datasource.IndividualTakeoverDataSourceImpl;
import com.sysabex.acquisition.individualTakeOver.data.remote.IndividualTakeoverMicroService;
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel;
import com.sysabex.acquisition.individualTakeOver.data.repository.IndividualTakeoverRepositoryImpl;
import com.sysabex.acquisition.individualTakeOver.domain.di.IndividualTakeoverModule_Companion_ProvidesIndividualTakeoverMicroserviceFactory;
import com.sysabex.payment.data.datasource.PgwDataSourceImpl;
import com.sysabex.payment.data.remote.PgwMicroService;
import com.sysabex.payment.data.repository.PgwRepositoryImpl;
import com.sysabex.payment.di.PgwModule_Companion_ProvidesPgwMicroserviceFactory;
import com.sysabex.payment.domain.MasterpassTokenUseCase;
import com.sysabex.payment.presentation.FOCChecker;
import com.sysabex.payment.presentation.PaymentHelper;
import com.sysabex.payment.presentation.PaymentHelper_MembersInjector;
import com.sysabex.payment.util.MasterpassManagerImpl;
import com.sysabex.payment.util.MasterpassSDKProvider;
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeMemoryLocalDataSourceImpl;
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeRemoteDataSourceImpl;
import com.sysabex.superonline.campaignchange.data.repository.CampaignChangeRepositoryImpl;
import com.sysabex.superonline.campaignchange.data.repository.FilterRepositoryImpl;
import com.sysabex.superonline.campaignchange.domain.CampaignChangeMicroService;
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeMemoryLocalDataSource;
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeRemoteDataSource;
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository;
import com.sysabex.superonline.campaignchange.domain.repository.FilterRepository;
import com.sysabex.superonline.cancellation.data.datasource.SubscriptionCancellationRemoteDataSourceImpl;
import com.sysabex.superonline.cancellation.data.remote.SubscriptionCancellationMicroService;
import com.sysabex.superonline.cancellation.data.repository.SubscriptionCancellationRepositoryImpl;
import com.sysabex.superonline.cancellation.domain.datasource.SubscriptionCancellationRemoteDataSource;
import com.sysabex.superonline.cancellation.domain.repository.SubscriptionCancellationRepository;
import com.sysabex.superonline.superbox5GTransformation.data.api.Superbox5GTransformationService;
import com.sysabex.superonline.superbox5GTransformation.data.repository.Superbox5GTransformationRepositoryImpl;
import com.sysabex.superonline.superbox5GTransformation.domain.repository.Superbox5GTransformationRepository;
import com.sysabex.transferapplication.data.repository.TransferApplicationRepositoryImpl;
import com.sysabex.transferapplication.data.service.TransferApplicationService;
import com.sysabex.transferapplication.di.TransferApplicationModule_Companion_ProvidesMyProductsMicroserviceFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Component for the activity-retained scope, which in Hilt outlives configuration changes such
   * as rotation. Every DoubleCheck-wrapped provider here hands out one instance per
   * ActivityRetainedCImpl, so objects reached through those providers are shared by all activities
   * and fragments under it.
   */
  private static final class ActivityRetainedCImpl extends HiltApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to each SwitchingProvider and to ActivityCBuilder, so child components
     * reach this instance's scoped providers rather than building their own.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<MasterpassTokenUseCase> masterpassTokenUseCaseProvider;

    private Provider<MasterpassManagerImpl> masterpassManagerImplProvider;

    private Provider<MasterpassSDKProvider> masterpassSDKProvider;

    private Provider<PaymentHelper> paymentHelperProvider;

    private Provider<FOCChecker> fOCCheckerProvider;

    private Provider<SolTransferMicroService> providesSolTransferMicroserviceProvider;

    private Provider<SolTransferRemoteDataSource> bindsSolTransferDataSourceProvider;

    private Provider<SolTransferRepository> bindsSolTransferRepositoryProvider;

    private Provider<TransferOperationsStateHolder> provideTransferOperationsStateHolderProvider;

    private Provider<CampaignChangeMicroService> providesSolCampaignChangeMicroserviceProvider;

    private Provider<CampaignChangeRemoteDataSource> bindsCampaignChangeRemoteDataSourceProvider;

    private Provider<CampaignChangeMemoryLocalDataSource> bindsCampaignChangeMemoryLocalDataSourceProvider;

    private Provider<CampaignChangeRepository> bindsCampaignChangeRepositoryProvider;

    private Provider<FilterRepository> bindsFilterRepositoryProvider;

    private Provider<TakeoverSharedViewModel> providesTakeoverSharedViewModelProvider;

    private Provider<SolBillInvoicesUseCase> solBillInvoicesUseCaseProvider;

    private Provider<SolBillCustomerAssetsUseCase> solBillCustomerAssetsUseCaseProvider;

    private Provider<SolBillBillingCodeUseCase> solBillBillingCodeUseCaseProvider;

    private Provider<SubscriptionCancellationRepository> bindsSubscriptionCancellationRepositoryProvider;

    private Provider<SubscriptionCancellationRemoteDataSource> bindsSubscriptionCancellationRemoteDataSourceProvider;

    private Provider<SubscriptionCancellationMicroService> providesSubscriptionCancellationMicroserviceProvider;

    private Provider<Superbox5GTransformationRepository> bindsSuperbox5GTransformationRepositoryProvider;

    private Provider<Superbox5GTransformationService> providesSuperbox5GTransformationServiceProvider;

    private Provider<SolTransferRemoteDataSourceImpl> solTransferRemoteDataSourceImplProvider;

    private Provider<SolTransferRepositoryImpl> solTransferRepositoryImplProvider;

    private Provider<CampaignChangeRemoteDataSourceImpl> campaignChangeRemoteDataSourceImplProvider;

    private Provider<CampaignChangeMemoryLocalDataSourceImpl> campaignChangeMemoryLocalDataSourceImplProvider;

    private Provider<CampaignChangeRepositoryImpl> campaignChangeRepositoryImplProvider;

    private Provider<FilterRepositoryImpl> filterRepositoryImplProvider;

    private Provider<SubscriptionCancellationRepositoryImpl> subscriptionCancellationRepositoryImplProvider;

    private Provider<SubscriptionCancellationRemoteDataSourceImpl> subscriptionCancellationRemoteDataSourceImplProvider;

    private Provider<Superbox5GTransformationRepositoryImpl> superbox5GTransformationRepositoryImplProvider;

    /**
     * singletonCImpl must be assigned before initialize runs, because every SwitchingProvider
     * created there reads the field at construction time and would otherwise capture null.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Unscoped: each call builds a new service from the singleton's Retrofit client, so
     * pgwRepositoryImpl and injectPaymentHelper get a fresh one every time.
     */
    private PgwMicroService pgwMicroService() {
      return PgwModule_Companion_ProvidesPgwMicroserviceFactory.providesPgwMicroservice(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private PgwDataSourceImpl pgwDataSourceImpl() {
      return new PgwDataSourceImpl(pgwMicroService(), singletonCImpl.provideLegacyServiceProvider.get());
    }

    /**
     * Builds the whole chain (service, then data source, then repository) anew on each call;
     * nothing here is cached.
     */
    private PgwRepositoryImpl pgwRepositoryImpl() {
      return new PgwRepositoryImpl(pgwDataSourceImpl(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());
    }

    private TransferApplicationService transferApplicationService() {
      // This factory belongs to TransferApplicationModule. It is a separate class from the
      // MyProductsModule factory with the same method name.
      return TransferApplicationModule_Companion_ProvidesMyProductsMicroserviceFactory.providesMyProductsMicroservice(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private TransferApplicationRepositoryImpl transferApplicationRepositoryImpl() {
      return new TransferApplicationRepositoryImpl(transferApplicationService());
    }

    private IndividualTakeoverMicroService individualTakeoverMicroService() {
      return IndividualTakeoverModule_Companion_ProvidesIndividualTakeoverMicroserviceFactory.providesIndividualTakeoverMicroservice(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private IndividualTakeoverDataSourceImpl individualTakeoverDataSourceImpl() {
      return new IndividualTakeoverDataSourceImpl(individualTakeoverMicroService(), singletonCImpl.provideLegacyServiceProvider.get());
    }

    /**
     * individualTakeoverMicroService() is called twice, so the repository and its data source each
     * hold a separate service instance. They are not one shared object.
     */
    private IndividualTakeoverRepositoryImpl individualTakeoverRepositoryImpl() {
      return new IndividualTakeoverRepositoryImpl(individualTakeoverDataSourceImpl(), individualTakeoverMicroService());
    }

    private BillSettingsMicroService billSettingsMicroService() {
      return BillSettingsModule_Companion_ProvidesBillSettingsMicroserviceFactory.providesBillSettingsMicroservice(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private BillSettingsRepositoryImpl billSettingsRepositoryImpl() {
      return new BillSettingsRepositoryImpl(billSettingsMicroService());
    }

    /**
     * Same simple type name as billSettingsMicroService but from another package; the numeric
     * suffix keeps the two method names apart.
     */
    private com.sysabex.superonline.billsettings.data.remote.BillSettingsMicroService billSettingsMicroService2(
        ) {
      return com.sysabex.superonline.billsettings.di.BillSettingsModule_Companion_ProvidesBillSettingsMicroserviceFactory.providesBillSettingsMicroservice(singletonCImpl.provideRetrofitClientProvider.get());
    }

    /**
     * Repository from the same other package, built on billSettingsMicroService2 rather than
     * billSettingsMicroService.
     */
    private com.sysabex.superonline.billsettings.data.repository.BillSettingsRepositoryImpl billSettingsRepositoryImpl2(
        ) {
      return new com.sysabex.superonline.billsettings.data.repository.BillSettingsRepositoryImpl(billSettingsMicroService2());
    }

    private MoneyBoxMicroService moneyBoxMicroService() {
      return MoneyBoxModule_Companion_ProvidesMoneyBoxMicroserviceFactory.providesMoneyBoxMicroservice(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private MoneyBoxRepositoryImpl moneyBoxRepositoryImpl() {
      return new MoneyBoxRepositoryImpl(moneyBoxMicroService());
    }

    private MyProductsMicroService myProductsMicroService() {
      return MyProductsModule_Companion_ProvidesMyProductsMicroserviceFactory.providesMyProductsMicroservice(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private MyProductsRepositoryImpl myProductsRepositoryImpl() {
      // Unlike the other repositories here, this one also needs a DAO from the singleton component
      // alongside its service.
      return new MyProductsRepositoryImpl(myProductsMicroService(), singletonCImpl.productDao());
    }

    private MsNearestStoreMicroService msNearestStoreMicroService() {
      return MsNearestStoreModule_Companion_ProvidesNearestStoreMicroServiceFactory.providesNearestStoreMicroService(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private MsNearestStoreRepositoryImpl msNearestStoreRepositoryImpl() {
      return new MsNearestStoreRepositoryImpl(msNearestStoreMicroService());
    }

    private SuperBoxSettingsMicroService superBoxSettingsMicroService() {
      // The factory method name mentions MoneyBox, but the class is SuperBoxSettingsModule's own
      // factory and returns a SuperBoxSettingsMicroService.
      return SuperBoxSettingsModule_Companion_ProvidesMoneyBoxMicroserviceFactory.providesMoneyBoxMicroservice(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private SuperBoxSettingsRepositoryImpl superBoxSettingsRepositoryImpl() {
      return new SuperBoxSettingsRepositoryImpl(superBoxSettingsMicroService());
    }

    private TlStatusCardMicroService tlStatusCardMicroService() {
      return TlCardModule_Companion_ProvidesTlStatusCardMicroserviceFactory.providesTlStatusCardMicroservice(singletonCImpl.provideRetrofitClientProvider.get());
    }

    private TlCardRepositoryImpl tlCardRepositoryImpl() {
      return new TlCardRepositoryImpl(tlStatusCardMicroService());
    }

    // Each binding provider caches the implementation provider created right before it.
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Each id appears once across this method (0 to 23) and identifies the binding its
      // SwitchingProvider stands for, so a new binding needs an unused id. The assignment order
      // does not follow id order: the Masterpass providers take 3, 4, 2 and 1.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.masterpassTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MasterpassTokenUseCase>(singletonCImpl, activityRetainedCImpl, 3));
      this.masterpassManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<MasterpassManagerImpl>(singletonCImpl, activityRetainedCImpl, 4));
      this.masterpassSDKProvider = DoubleCheck.provider(new SwitchingProvider<MasterpassSDKProvider>(singletonCImpl, activityRetainedCImpl, 2));
      this.paymentHelperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentHelper>(singletonCImpl, activityRetainedCImpl, 1));
      this.fOCCheckerProvider = DoubleCheck.provider(new SwitchingProvider<FOCChecker>(singletonCImpl, activityRetainedCImpl, 5));
      this.providesSolTransferMicroserviceProvider = DoubleCheck.provider(new SwitchingProvider<SolTransferMicroService>(singletonCImpl, activityRetainedCImpl, 8));
      // Left unwrapped, so a direct get() on this field does not cache. Only
      // bindsSolTransferDataSourceProvider gives the scoped, shared instance.
      this.solTransferRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 7);
      // The raw cast lets a Provider of the implementation stand in for a Provider of the
      // interface. It holds only while SolTransferRemoteDataSourceImpl implements
      // SolTransferRemoteDataSource; otherwise the failure surfaces as a ClassCastException at the
      // call site. The same rule applies to every binds provider below.
      this.bindsSolTransferDataSourceProvider = DoubleCheck.provider((Provider) solTransferRemoteDataSourceImplProvider);
      this.solTransferRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 6);
      this.bindsSolTransferRepositoryProvider = DoubleCheck.provider((Provider) solTransferRepositoryImplProvider);
      this.provideTransferOperationsStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<TransferOperationsStateHolder>(singletonCImpl, activityRetainedCImpl, 9));
      this.providesSolCampaignChangeMicroserviceProvider = DoubleCheck.provider(new SwitchingProvider<CampaignChangeMicroService>(singletonCImpl, activityRetainedCImpl, 12));
      this.campaignChangeRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 11);
      this.bindsCampaignChangeRemoteDataSourceProvider = DoubleCheck.provider((Provider) campaignChangeRemoteDataSourceImplProvider);
      // The memory data source is wrapped in DoubleCheck, so one cached instance serves every
      // consumer for the life of this component.
      this.campaignChangeMemoryLocalDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 13);
      this.bindsCampaignChangeMemoryLocalDataSourceProvider = DoubleCheck.provider((Provider) campaignChangeMemoryLocalDataSourceImplProvider);
      this.campaignChangeRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 10);
      this.bindsCampaignChangeRepositoryProvider = DoubleCheck.provider((Provider) campaignChangeRepositoryImplProvider);
      this.filterRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 14);
      this.bindsFilterRepositoryProvider = DoubleCheck.provider((Provider) filterRepositoryImplProvider);
      this.providesTakeoverSharedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<TakeoverSharedViewModel>(singletonCImpl, activityRetainedCImpl, 15));
      this.solBillInvoicesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SolBillInvoicesUseCase>(singletonCImpl, activityRetainedCImpl, 16));
      this.solBillCustomerAssetsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SolBillCustomerAssetsUseCase>(singletonCImpl, activityRetainedCImpl, 17));
      this.solBillBillingCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SolBillBillingCodeUseCase>(singletonCImpl, activityRetainedCImpl, 18));
      this.providesSubscriptionCancellationMicroserviceProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionCancellationMicroService>(singletonCImpl, activityRetainedCImpl, 21));
      // For these three bindings, each provider is assigned after the one it would draw on
      // (microservice 21, data source 20, repository 19), even though the ids run downward.
      this.subscriptionCancellationRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 20);
      this.bindsSubscriptionCancellationRemoteDataSourceProvider = DoubleCheck.provider((Provider) subscriptionCancellationRemoteDataSourceImplProvider);
      this.subscriptionCancellationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 19);
      this.bindsSubscriptionCancellationRepositoryProvider = DoubleCheck.provider((Provider) subscriptionCancellationRepositoryImplProvider);
      // The Superbox 5G pair follows the same order: service first, then the unwrapped
      // implementation provider, then the scoped binding that wraps it.
      this.providesSuperbox5GTransformationServiceProvider = DoubleCheck.provider(new SwitchingProvider<Superbox5GTransformationService>(singletonCImpl, activityRetainedCImpl, 23));
      this.superbox5GTransformationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 22);
      this.bindsSuperbox5GTransformationRepositoryProvider = DoubleCheck.provider((Provider) superbox5GTransformationRepositoryImplProvider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Member injection on an instance that already exists; the same object is returned. The
     * repository is built fresh on every call, while the digital subscription repository comes
     * from the singleton component's provider.
     */
    private PaymentHelper injectPaymentHelper(PaymentHelper instance) {
      PaymentHelper_MembersInjector.injectRepository(instance, pgwRepositoryImpl());
      PaymentHelper_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Stands in for one binding, chosen by id. It holds both components so that one class can
     * serve every binding at this scope.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction. The same id reused for two bindings would make them
       * indistinguishable.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

    }
  }
}
