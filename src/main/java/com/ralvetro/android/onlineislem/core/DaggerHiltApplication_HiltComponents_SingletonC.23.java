package com.ralvetro.android.onlineislem.core;

import android.app.Activity;
import com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity;
import com.ralvetro.android.onlineislem.superonline.billsettings.SolBillSettingsActivity;
import com.ralvetro.android.onlineislem.superonline.campaignchange.SolCampaignChangeActivity;
import com.ralvetro.android.onlineislem.superonline.subscriptioncancellation.SubscriptionCancellationActivity;
import com.ralvetro.android.onlineislem.superonline.superbox5gtransformation.SolSuperbox5GTransformationActivity;
import com.ralvetro.android.onlineislem.superonline.support.demand.SolDemandActivity;
import com.ralvetro.android.onlineislem.superonline.transfer.data.datasource.SolTransferRemoteDataSourceImpl;
import com.ralvetro.android.onlineislem.superonline.transfer.data.repository.SolTransferRepositoryImpl;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.di.SolTransferModule_Companion_ProvideTransferOperationsStateHolderFactory;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.di.SolTransferModule_Companion_ProvidesSolTransferMicroserviceFactory;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferActivity;
import com.ralvetro.android.onlineislem.superonline.ui.solrta.SolRTAActivity;
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.SolRtaContractActivity;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsActivity;
import com.ralvetro.android.onlineislem.ui.decoder.DecoderAsynchFinishActivity;
import com.ralvetro.android.onlineislem.ui.decoder.DecoderGenericPageActivity;
import com.ralvetro.android.onlineislem.ui.decoder.DecoderProductAndProblemListActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DSStatusSigningMNTFormActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange.DSSimCardChangeActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.DSTouristActivity;
import com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimActivity;
import com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageActivity;
import com.ralvetro.android.onlineislem.ui.individualTakeover.IndividualTakeoverActivity;
import com.ralvetro.android.onlineislem.ui.landingPage.LandingPageActivity;
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailActivity;
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusActivity;
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusDetailActivity;
import com.ralvetro.android.onlineislem.ui.loyalty.share.GiftBoxShareActivity;
import com.ralvetro.android.onlineislem.ui.main.MainActivity;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.SolBillDashBoardActivity;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillBillingCodeUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillCustomerAssetsUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillInvoicesUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsDetailActivity;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailActivity;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.CalendarHandlerImpl;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.savedcards.TCellSavedCardsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.SolAllRegisteredCardsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.profile.MyProfileActivity;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.add.AddAccountActivity;
import com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage.CommunicationLanguageSettingsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.SubSettingsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.AppInfoActivity;
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.UsageCardDetailActivity;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuSelectDebtTypeToPayActivity;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail.TLStatusItemisedActivity;
import com.ralvetro.android.onlineislem.ui.main.invitation.InvitationActivity;
import com.ralvetro.core.module.DispatcherModule_ProvidesIoDispatcherFactory;
import com.sysabex.acquisition.individualTakeOver.domain.di.IndividualTakeoverModule_Companion_ProvidesTakeoverSharedViewModelFactory;
import com.sysabex.payment.domain.MasterpassTokenUseCase;
import com.sysabex.payment.presentation.FOCChecker;
import com.sysabex.payment.presentation.PaymentHelper_Factory;
import com.sysabex.payment.util.MasterpassManagerImpl;
import com.sysabex.payment.util.MasterpassSDKProvider;
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeMemoryLocalDataSourceImpl;
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeRemoteDataSourceImpl;
import com.sysabex.superonline.campaignchange.data.datasource.FilterDataSource;
import com.sysabex.superonline.campaignchange.data.repository.CampaignChangeRepositoryImpl;
import com.sysabex.superonline.campaignchange.data.repository.FilterRepositoryImpl;
import com.sysabex.superonline.campaignchange.domain.di.CampaignChangeModule_Companion_ProvidesSolCampaignChangeMicroserviceFactory;
import com.sysabex.superonline.cancellation.data.datasource.SubscriptionCancellationRemoteDataSourceImpl;
import com.sysabex.superonline.cancellation.data.repository.SubscriptionCancellationRepositoryImpl;
import com.sysabex.superonline.cancellation.domain.di.SubscriptionCancellationModule_Companion_ProvidesSubscriptionCancellationMicroserviceFactory;
import com.sysabex.superonline.superbox5GTransformation.data.repository.Superbox5GTransformationRepositoryImpl;
import com.sysabex.superonline.superbox5GTransformation.di.Superbox5GTransformationModule_Companion_ProvidesSuperbox5GTransformationServiceFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Component for objects that outlive a single activity instance. Its providers reach singleton
   * bindings through singletonCImpl.
   */
  private static final class ActivityRetainedCImpl extends HiltApplication_HiltComponents.ActivityRetainedC {
    /**
     * Aliases this so the provider code can use the same field name for this component as it does
     * for the others.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    // Resolves each activity-retained binding by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Parent component, used for singleton-level dependencies such as the Retrofit client and
       * the CMS helper.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * The owning activity-retained component, used for the bindings in this scope.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      /**
       * Returns the binding registered under this provider's id. The ids are fixed numbers shared
       * with the places that create these providers, so renumbering a case without updating its
       * creator hands out the wrong type. The unchecked cast is never checked here: a mismatched T
       * fails later as a ClassCastException at the caller, not in this method.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.sysabex.payment.presentation.PaymentHelper 
          // PaymentHelper is built by its factory first and then passed to injectPaymentHelper to
          // fill its members, so those members are unset inside the constructor. Building it pulls
          // in the Masterpass SDK provider, which in turn needs cases 3 and 4.
          return (T) activityRetainedCImpl.injectPaymentHelper(PaymentHelper_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.masterpassSDKProvider.get()));

          case 2: // com.sysabex.payment.util.MasterpassSDKProvider 
          // Depends on the token use case (case 3) and the manager (case 4), both read through
          // their providers, plus the singleton CMS helper.
          return (T) new MasterpassSDKProvider(activityRetainedCImpl.masterpassTokenUseCaseProvider.get(), activityRetainedCImpl.masterpassManagerImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 3: // com.sysabex.payment.domain.MasterpassTokenUseCase 
          // pgwRepositoryImpl() is called as a method here and in cases 4 and 5 rather than read
          // from a provider.
          return (T) new MasterpassTokenUseCase(activityRetainedCImpl.pgwRepositoryImpl());

          case 4: // com.sysabex.payment.util.MasterpassManagerImpl 
          return (T) new MasterpassManagerImpl(activityRetainedCImpl.pgwRepositoryImpl());

          case 5: // com.sysabex.payment.presentation.FOCChecker 
          // Needs the payment helper from case 1, so building a FOCChecker also builds or reuses
          // everything case 1 depends on.
          return (T) new FOCChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.pgwRepositoryImpl(), activityRetainedCImpl.paymentHelperProvider.get());

          case 6:
          // The repository and its data source (case 7) both read the transfer microservice
          // provider (case 8). They share one instance only if that provider hands back the same
          // object each time.
          return (T) new SolTransferRepositoryImpl(activityRetainedCImpl.bindsSolTransferDataSourceProvider.get(), activityRetainedCImpl.providesSolTransferMicroserviceProvider.get());

          case 7:
          return (T) new SolTransferRemoteDataSourceImpl(activityRetainedCImpl.providesSolTransferMicroserviceProvider.get());

          case 8:
          // Every remote service in this switch (cases 8, 12, 21 and 23) is created from the
          // singleton Retrofit client.
          return (T) SolTransferModule_Companion_ProvidesSolTransferMicroserviceFactory.providesSolTransferMicroservice(singletonCImpl.provideRetrofitClientProvider.get());

          case 9:
          // The state holder only needs the singleton CMS helper.
          return (T) SolTransferModule_Companion_ProvideTransferOperationsStateHolderFactory.provideTransferOperationsStateHolder(singletonCImpl.cmsHelperProvider.get());

          case 10:
          // Combines the remote source (case 11) with the in-memory source (case 13). Each is read
          // through its own provider.
          return (T) new CampaignChangeRepositoryImpl(activityRetainedCImpl.bindsCampaignChangeRemoteDataSourceProvider.get(), activityRetainedCImpl.bindsCampaignChangeMemoryLocalDataSourceProvider.get());

          case 11:
          return (T) new CampaignChangeRemoteDataSourceImpl(activityRetainedCImpl.providesSolCampaignChangeMicroserviceProvider.get());

          case 12:
          return (T) CampaignChangeModule_Companion_ProvidesSolCampaignChangeMicroserviceFactory.providesSolCampaignChangeMicroservice(singletonCImpl.provideRetrofitClientProvider.get());

          case 13:
          // No dependencies; a plain constructor call.
          return (T) new CampaignChangeMemoryLocalDataSourceImpl();

          case 14:
          // Each FilterRepositoryImpl built here gets a FilterDataSource of its own, created
          // inline and not shared through any provider.
          return (T) new FilterRepositoryImpl(new FilterDataSource());

          case 15:
          return (T) IndividualTakeoverModule_Companion_ProvidesTakeoverSharedViewModelFactory.providesTakeoverSharedViewModel();

          case 16:
          // The three bill use cases (16 to 18) all use the singleton-level bill repository and
          // the IO dispatcher. Only the invoices use case also takes the page manager repository.
          return (T) new SolBillInvoicesUseCase(singletonCImpl.solBillRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 17:
          return (T) new SolBillCustomerAssetsUseCase(singletonCImpl.solBillRepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 18:
          return (T) new SolBillBillingCodeUseCase(singletonCImpl.solBillRepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 19: // com.sysabex.superonline.cancellation.data.repository.SubscriptionCancellationRepositoryImpl 
          // Only the remote data source (case 20) is passed in; there is no local source for
          // cancellation.
          return (T) new SubscriptionCancellationRepositoryImpl(activityRetainedCImpl.bindsSubscriptionCancellationRemoteDataSourceProvider.get());

          case 20:
          return (T) new SubscriptionCancellationRemoteDataSourceImpl(activityRetainedCImpl.providesSubscriptionCancellationMicroserviceProvider.get());

          case 21:
          return (T) SubscriptionCancellationModule_Companion_ProvidesSubscriptionCancellationMicroserviceFactory.providesSubscriptionCancellationMicroservice(singletonCImpl.provideRetrofitClientProvider.get());

          case 22:
          // Takes the service from case 23 directly, with no separate data source in between.
          return (T) new Superbox5GTransformationRepositoryImpl(activityRetainedCImpl.providesSuperbox5GTransformationServiceProvider.get());

          case 23:
          return (T) Superbox5GTransformationModule_Companion_ProvidesSuperbox5GTransformationServiceFactory.providesSuperbox5GTransformationService(singletonCImpl.provideRetrofitClientProvider.get());

          // An id with no case throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the saved-state holder and then creates a new ActivityRetainedCImpl on each build()
   * call, all sharing one SingletonCImpl.
   */
  private static final class ActivityRetainedCBuilder implements HiltApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected at once with a NullPointerException instead of failing later
      // inside build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ActivityRetainedC build() {
      // If the setter was never called, build() throws IllegalStateException naming
      // SavedStateHandleHolder instead of creating a component with a null holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Per-activity component. It holds both parent components and the Activity it was created for.
   */
  private static final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SingletonCImpl singletonCImpl;

    /**
     * The activity this component serves. Bindings that need an activity, such as the calendar
     * handler, are built from this one.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Returns a new handler on every call and never caches it, so each injection site gets its own
     * instance tied to this activity.
     */
    private CalendarHandlerImpl calendarHandlerImpl() {
      return new CalendarHandlerImpl(activity);
    }

    /**
     * Every public inject method in this class hands off to a private method with the same name
     * plus a "2" suffix. When adding or renaming an activity, keep each pair in step, or the
     * override will have nothing to call.
     */
    @Override
    public void injectDeeplinkActivity(DeeplinkActivity arg0) {
      injectDeeplinkActivity2(arg0);
    }

    @Override
    public void injectSolBillSettingsActivity(SolBillSettingsActivity arg0) {
      injectSolBillSettingsActivity2(arg0);
    }

    @Override
    public void injectSolCampaignChangeActivity(SolCampaignChangeActivity arg0) {
      injectSolCampaignChangeActivity2(arg0);
    }

    @Override
    public void injectSubscriptionCancellationActivity(SubscriptionCancellationActivity arg0) {
      injectSubscriptionCancellationActivity2(arg0);
    }

    @Override
    public void injectSolSuperbox5GTransformationActivity(SolSuperbox5GTransformationActivity arg0) {
      injectSolSuperbox5GTransformationActivity2(arg0);
    }

    @Override
    public void injectSolDemandActivity(SolDemandActivity arg0) {
      injectSolDemandActivity2(arg0);
    }

    @Override
    public void injectSolTransferActivity(SolTransferActivity arg0) {
      injectSolTransferActivity2(arg0);
    }

    @Override
    public void injectSolRTAActivity(SolRTAActivity arg0) {
      injectSolRTAActivity2(arg0);
    }

    @Override
    public void injectSolRtaContractActivity(SolRtaContractActivity arg0) {
      injectSolRtaContractActivity2(arg0);
    }

    @Override
    public void injectBillSettingsActivity(BillSettingsActivity arg0) {
      injectBillSettingsActivity2(arg0);
    }

    @Override
    public void injectDecoderAsynchFinishActivity(DecoderAsynchFinishActivity arg0) {
      injectDecoderAsynchFinishActivity2(arg0);
    }

    @Override
    public void injectDecoderGenericPageActivity(DecoderGenericPageActivity arg0) {
      injectDecoderGenericPageActivity2(arg0);
    }

    @Override
    public void injectDecoderProductAndProblemListActivity(
        DecoderProductAndProblemListActivity arg0) {
      // This parameter list wraps across lines, but the method delegates exactly as the others do.
      injectDecoderProductAndProblemListActivity2(arg0);
    }

    @Override
    public void injectDigitalSubscriptionActivity(DigitalSubscriptionActivity arg0) {
      injectDigitalSubscriptionActivity2(arg0);
    }

    @Override
    public void injectDSStatusSigningMNTFormActivity(DSStatusSigningMNTFormActivity arg0) {
      injectDSStatusSigningMNTFormActivity2(arg0);
    }

    @Override
    public void injectDigitalSubscriptionStatusActivity(DigitalSubscriptionStatusActivity arg0) {
      injectDigitalSubscriptionStatusActivity2(arg0);
    }

    @Override
    public void injectDSSimCardChangeActivity(DSSimCardChangeActivity arg0) {
      injectDSSimCardChangeActivity2(arg0);
    }

    @Override
    public void injectDSTouristActivity(DSTouristActivity arg0) {
      injectDSTouristActivity2(arg0);
    }

    @Override
    public void injectDisasterVictimActivity(DisasterVictimActivity arg0) {
      injectDisasterVictimActivity2(arg0);
    }

    @Override
    public void injectDynamicPageActivity(DynamicPageActivity arg0) {
      injectDynamicPageActivity2(arg0);
    }

    @Override
    public void injectIndividualTakeoverActivity(IndividualTakeoverActivity arg0) {
      injectIndividualTakeoverActivity2(arg0);
    }

    @Override
    public void injectLandingPageActivity(LandingPageActivity arg0) {
      injectLandingPageActivity2(arg0);
    }

    @Override
    public void injectGiftBoxDetailActivity(GiftBoxDetailActivity arg0) {
      injectGiftBoxDetailActivity2(arg0);
    }

    @Override
    public void injectBizPlusActivity(BizPlusActivity arg0) {
      injectBizPlusActivity2(arg0);
    }

    @Override
    public void injectBizPlusDetailActivity(BizPlusDetailActivity arg0) {
      injectBizPlusDetailActivity2(arg0);
    }

    @Override
    public void injectGiftBoxShareActivity(GiftBoxShareActivity arg0) {
      injectGiftBoxShareActivity2(arg0);
    }

    /**
     * The main activity is injected the same way as every other screen. It gets no special
     * handling in this component.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectSolBillDashBoardActivity(SolBillDashBoardActivity arg0) {
      injectSolBillDashBoardActivity2(arg0);
    }

    @Override
    public void injectSysabexBillSummaryActivity(SysabexBillSummaryActivity arg0) {
      injectSysabexBillSummaryActivity2(arg0);
    }

    @Override
    public void injectLastTopUpsDetailActivity(LastTopUpsDetailActivity arg0) {
      injectLastTopUpsDetailActivity2(arg0);
    }

    @Override
    public void injectMyProductsDetailActivity(MyProductsDetailActivity arg0) {
      injectMyProductsDetailActivity2(arg0);
    }

    @Override
    public void injectAllRegisteredCardsActivity(AllRegisteredCardsActivity arg0) {
      injectAllRegisteredCardsActivity2(arg0);
    }

    @Override
    public void injectTCellSavedCardsActivity(TCellSavedCardsActivity arg0) {
      injectTCellSavedCardsActivity2(arg0);
    }

    @Override
    public void injectSolAllRegisteredCardsActivity(SolAllRegisteredCardsActivity arg0) {
      injectSolAllRegisteredCardsActivity2(arg0);
    }

    @Override
    public void injectMyProfileActivity(MyProfileActivity arg0) {
      injectMyProfileActivity2(arg0);
    }

    @Override
    public void injectAddAccountActivity(AddAccountActivity arg0) {
      injectAddAccountActivity2(arg0);
    }

    @Override
    public void injectCommunicationLanguageSettingsActivity(
        CommunicationLanguageSettingsActivity arg0) {
      injectCommunicationLanguageSettingsActivity2(arg0);
    }

    @Override
    public void injectSubSettingsActivity(SubSettingsActivity arg0) {
      injectSubSettingsActivity2(arg0);
    }

    @Override
    public void injectAppInfoActivity(AppInfoActivity arg0) {
      injectAppInfoActivity2(arg0);
    }

    @Override
    public void injectUsageCardDetailActivity(UsageCardDetailActivity arg0) {
      injectUsageCardDetailActivity2(arg0);
    }

    @Override
    public void injectTkuSelectDebtTypeToPayActivity(TkuSelectDebtTypeToPayActivity arg0) {
      injectTkuSelectDebtTypeToPayActivity2(arg0);
    }

    @Override
    public void injectTLStatusItemisedActivity(TLStatusItemisedActivity arg0) {
      injectTLStatusItemisedActivity2(arg0);
    }

    @Override
    public void injectInvitationActivity(InvitationActivity arg0) {
      injectInvitationActivity2(arg0);
    }
  }
}
