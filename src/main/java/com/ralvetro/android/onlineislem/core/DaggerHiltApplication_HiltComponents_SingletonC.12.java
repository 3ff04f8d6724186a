package com.ralvetro.android.onlineislem.core;
import com.ralvetro.account.domain.usecase.GetUnlinkMeDialogDescriptionKeyUseCase;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.datasource.TaskStatusRemoteDataSourceImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.repository.TaskStatusRepositoryImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.di.TaskStatusModule_Companion_ProvidesTaskStatusServiceFactory;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list.TaskStatusListViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.datasource.TechnicalCrewRemoteDataSourceImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.repository.TechnicalCrewRepositoryImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.di.TechnicalCrewModule_Companion_ProvidesTechnicalCrewServiceFactory;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.summary.CreateMoveOrderRequestUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.info.TransferInfoScreenViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary.SummaryViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection.TypeSelectionViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress.UpdateBillingAddressViewModel;
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage.TakeoverDocumentFormViewModel;
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication.TakeoverPreApplicationViewModel;
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState.TakeoverApplicationStateViewModel;
import com.ralvetro.android.onlineislem.ui.main.app.SysabexAppViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.SubSettingsViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.UsageCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.TLStatusCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuSelectDebtTypeToPayViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuStatusCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data.TkuSelectDebtTypeToPayDataSourceImpl;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data.TkuSelectDebtTypeToPayRepositoryImpl;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail.TLStatusDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteViewModel;
import com.ralvetro.android.onlineislem.ui.main.operation.SysabexSettingsViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.SuperboxAdditionalPackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox.SuperBoxDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SuperboxListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.SuperboxSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.SuperboxOrderSummaryViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing.TlListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.SupportViewModel;
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivityViewModel;
import com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.SysabexSearchAutocompleteViewModel;
import com.ralvetro.android.onlineislem.ui.search.sysabex.filter.SysabexDeviceFilterActivityViewModel;
import com.ralvetro.android.onlineislem.ui.search.sysabex.main.SysabexSearchMainViewModel;
import com.ralvetro.android.onlineislem.ui.search.sysabex.result.SysabexSearchResultFragmentViewModel;
import com.ralvetro.android.onlineislem.ui.splash.SplashViewModel;
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeViewModel;
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SuperBoxSettingsMenuViewModel;
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult.SuperBoxSettingsResultViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success.SwitchSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm.SwitchConfirmViewModel;
import com.ralvetro.core.util.viewmodels.TimerViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.authentication.TakeoverAgreementViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.takeoverReceivedPage.TakeoverReceivedViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage.TakeoverSuccessViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage.TransfereeInfoViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage.TransferorInfoViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod.VerificationMethodViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.videoAuth.VideoAuthenticationAgreementViewModel;
import com.sysabex.payment.presentation.paycellThreeD.ThreeDPaymentViewModel;
import com.sysabex.payment.presentation.savedCards.TcellSavedCardListViewModel;
import com.sysabex.payment.presentation.success.TkuPaymentSuccessViewModel;
import com.sysabex.payment.presentation.success.TopupPaymentSuccessViewModel;
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase;
import com.sysabex.superonline.campaignchange.presentation.speedbenefits.SpeedBenefitsViewModel;
import com.sysabex.superonline.campaignchange.presentation.suggestion.SuggestionListViewModel;
import com.sysabex.superonline.cancellation.presentation.SubscriptionCancellationViewModel;
import com.sysabex.superonline.cancellation.presentation.detail.SubscriptionCancellationDetailViewModel;
import com.sysabex.superonline.cancellation.presentation.list.SubscriptionCancellationListViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.success.Superbox5GSuccessScreenViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection.Superbox5GTransformationSelectionViewModel;
import com.sysabex.transferapplication.presentation.success.SuccessViewModel;
import com.sysabex.turac.presentation.TuracViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Root of the application's Hilt component graph. It is reached from the application object, and
 * its nested classes build objects for each narrower scope.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Component for a single ViewModel's scope. Bindings it creates itself, such as the task status
   * and technical crew chains and savedStateHandle, belong to that one ViewModel instance and are
   * not shared with other screens. It reaches wider-lived objects through singletonCImpl
   * (application-wide) and activityRetainedCImpl (shared across configuration changes of one
   * activity).
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    /**
     * Self reference so that the same expression, viewModelCImpl.x, works both here and inside
     * nested providers that hold their own copy of the field.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * One provider class serves every binding of this component, and the int id chooses which one
     * get() builds. Each id must keep meaning the same binding wherever a SwitchingProvider is
     * created with it. Renumbering a case without changing those creation sites would hand out the
     * wrong type, and the caller would only notice through a ClassCastException.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed, so a given provider always builds the same kind
       * of object.
       */
      private final int id;

      // Creates the bindings with ids 300 to 376.
      private T get3() {
        // The (T) casts are unchecked. Nothing here checks that the object built for an id matches
        // the type the provider was declared with.
        switch (id) {
          case 300:
          return (T) new SpeedBenefitsViewModel(singletonCImpl.cmsHelperProvider.get());

          case 301:
          // shortcutHelper() is taken from the ViewModel component, not the singleton, so it is
          // built within this ViewModel's scope.
          return (T) new SplashViewModel(singletonCImpl.accountInfoUpdateRepositoryImplProvider.get(), singletonCImpl.prefsProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.cmsCommonProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.shortcutHelper());

          case 302:
          // GetUnlinkMeDialogDescriptionKeyUseCase takes no dependencies, so it is created with
          // new and each SubSettingsViewModel gets its own instance.
          return (T) new SubSettingsViewModel(singletonCImpl.accountRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), new GetUnlinkMeDialogDescriptionKeyUseCase());

          case 303:
          // savedStateHandle belongs to this ViewModel component. Every ViewModel built here that
          // takes it receives the handle for its own saved state, not another screen's.
          return (T) new SubscriptionCancellationDetailViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.bindsSubscriptionCancellationRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 304:
          return (T) new SubscriptionCancellationListViewModel(activityRetainedCImpl.bindsSubscriptionCancellationRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 305:
          return (T) new SubscriptionCancellationViewModel(singletonCImpl.cmsHelperProvider.get());

          case 306:
          return (T) new SuccessViewModel();

          case 307:
          return (T) new SuggestionListViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getSuggestionListUseCase(), viewModelCImpl.getAllCampaignsUseCase(), viewModelCImpl.getSuggestionListDestinationUseCase());

          case 308:
          // The transfer screens in cases 308, 359 and 371 share
          // provideTransferOperationsStateHolderProvider from the activity-retained component.
          // State written by one transfer screen is therefore visible to the next while the
          // activity is retained. CreateMoveOrderRequestUseCase is built fresh with new.
          return (T) new SummaryViewModel(activityRetainedCImpl.bindsSolTransferRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get(), new CreateMoveOrderRequestUseCase(), viewModelCImpl.getCampaignPaymentPlanUseCase(), viewModelCImpl.getCardSummaryModelUseCase());

          case 309:
          return (T) new SuperBoxDetailViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 310:
          return (T) new SuperBoxSettingsChangeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.pageManagerRepositoryProvider.get(), activityRetainedCImpl.superBoxSettingsRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 311:
          return (T) new SuperBoxSettingsMenuViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 312:
          return (T) new SuperBoxSettingsResultViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.pageManagerRepositoryProvider.get(), activityRetainedCImpl.superBoxSettingsRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 313:
          return (T) new Superbox5GCampaignDetailViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), activityRetainedCImpl.bindsSuperbox5GTransformationRepositoryProvider.get());

          case 314:
          return (T) new Superbox5GFilterViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 315:
          return (T) new Superbox5GInfoViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), activityRetainedCImpl.bindsSuperbox5GTransformationRepositoryProvider.get());

          case 316:
          return (T) new Superbox5GListingScreenViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 317:
          return (T) new Superbox5GMoreCampaignDetailViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), activityRetainedCImpl.bindsSuperbox5GTransformationRepositoryProvider.get());

          case 318:
          return (T) new Superbox5GOfferSelectionViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), activityRetainedCImpl.bindsSuperbox5GTransformationRepositoryProvider.get(), viewModelCImpl.superbox5GTransformationGetSpeedLabelUseCase(), viewModelCImpl.superbox5GTransformationGetBenefitsTextUseCase());

          case 319:
          return (T) new Superbox5GSuccessScreenViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 320:
          return (T) new Superbox5GSummaryViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), activityRetainedCImpl.bindsSuperbox5GTransformationRepositoryProvider.get());

          case 321:
          return (T) new Superbox5GTransformationSelectionViewModel(singletonCImpl.cmsHelperProvider.get());

          case 322:
          return (T) new SuperboxAdditionalPackagesListingViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 323:
          return (T) new SuperboxListingViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 324:
          return (T) new SuperboxOrderSummaryViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.msPackagesRepositoryImpl(), activityRetainedCImpl.myProductsRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 325:
          return (T) new SuperboxSuccessViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 326:
          return (T) new SupportViewModel(singletonCImpl.supportRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 327:
          // provideContext returns the application Context held by applicationContextModule. These
          // ViewModels therefore keep no reference to an Activity that could outlive a
          // configuration change.
          return (T) new SwitchConfirmViewModel(singletonCImpl.switchToPostPaidRepository(), singletonCImpl.cmsCommonProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.cmsHelperProvider.get(), singletonCImpl.switchHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 328:
          return (T) new SwitchSuccessViewModel(singletonCImpl.switchToPostPaidRepository(), singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.switchHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 329:
          return (T) new TLStatusCardViewModel(singletonCImpl.otpRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.getMsTLCardUiModelUseCase());

          case 330:
          return (T) new TLStatusDetailViewModel(singletonCImpl.otpRepositoryImplProvider.get());

          case 331:
          return (T) new TakeoverAgreementViewModel(activityRetainedCImpl.individualTakeoverRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 332:
          // The takeover screens in cases 332, 333, 335 and 336 share one object from
          // providesTakeoverSharedViewModelProvider in the activity-retained scope. This is how
          // data passes between steps of the takeover flow.
          return (T) new TakeoverApplicationStateViewModel(activityRetainedCImpl.individualTakeoverRepositoryImpl(), activityRetainedCImpl.providesTakeoverSharedViewModelProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 333:
          return (T) new TakeoverDocumentFormViewModel(activityRetainedCImpl.individualTakeoverRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), activityRetainedCImpl.providesTakeoverSharedViewModelProvider.get());

          case 334:
          return (T) new TakeoverPreApplicationViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 335:
          return (T) new TakeoverReceivedViewModel(activityRetainedCImpl.providesTakeoverSharedViewModelProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 336:
          return (T) new TakeoverSuccessViewModel(activityRetainedCImpl.individualTakeoverRepositoryImpl(), activityRetainedCImpl.providesTakeoverSharedViewModelProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 337:
          // The task status and technical crew repositories come from providers on the ViewModel
          // component, not the singleton. Their instances live only as long as this ViewModel
          // component.
          return (T) new TaskStatusDetailViewModel(viewModelCImpl.bindsTaskStatusRepositoryProvider.get(), viewModelCImpl.bindsTechnicalCrewRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.cmsHelperProvider.get());

          case 338:
          // Cases 338 to 340 build the task status chain from the inside out. The Retrofit client
          // yields the service, the service feeds the remote data source, and the data source
          // feeds the repository. Removing a case breaks every provider that resolves through it.
          return (T) new TaskStatusRepositoryImpl(viewModelCImpl.bindsTaskStatusDataSourceProvider.get());

          case 339:
          return (T) new TaskStatusRemoteDataSourceImpl(viewModelCImpl.providesTaskStatusServiceProvider.get());

          case 340:
          return (T) TaskStatusModule_Companion_ProvidesTaskStatusServiceFactory.providesTaskStatusService(singletonCImpl.provideRetrofitClientProvider.get());

          case 341:
          // Cases 341 to 343 build the technical crew chain the same way: Retrofit client to
          // service, service to data source, data source to repository. Cases 337, 346 and 347
          // consume that repository.
          return (T) new TechnicalCrewRepositoryImpl(viewModelCImpl.bindsTechnicalCrewDataSourceProvider.get());

          case 342:
          return (T) new TechnicalCrewRemoteDataSourceImpl(viewModelCImpl.providesTechnicalCrewServiceProvider.get());

          case 343:
          return (T) TechnicalCrewModule_Companion_ProvidesTechnicalCrewServiceFactory.providesTechnicalCrewService(singletonCImpl.provideRetrofitClientProvider.get());

          case 344:
          return (T) new TaskStatusListViewModel(viewModelCImpl.bindsTaskStatusRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.cmsHelperProvider.get());

          case 345:
          // masterpassSDKProvider and pgwRepositoryImpl() come from the activity-retained
          // component. Saved-card and 3D payment screens inside one activity therefore work
          // against the same activity-level scope.
          return (T) new TcellSavedCardListViewModel(activityRetainedCImpl.pgwRepositoryImpl(), singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.masterpassSDKProvider.get());

          case 346:
          return (T) new TechnicalCrewRatingViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.bindsTechnicalCrewRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.getTechnicianPhotosUseCase());

          case 347:
          return (T) new TechnicalCrewTrackingViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.bindsTechnicalCrewRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.getTechnicianPhotosUseCase());

          case 348:
          return (T) new ThreeDPaymentViewModel(activityRetainedCImpl.pgwRepositoryImpl(), activityRetainedCImpl.paymentHelperProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.prefsProvider.get());

          case 349:
          return (T) new ThreeDViewModel();

          case 350:
          // This is the imported com.ralvetro.core.util.viewmodels.TimerViewModel.
          return (T) new TimerViewModel();

          case 351:
          // A second class with the same simple name, written fully qualified because the import
          // above already claims TimerViewModel. Changing either to an import would clash and fail
          // to compile.
          return (T) new com.sysabex.acquisition.digital_subscription.viewModels.TimerViewModel();

          case 352:
          return (T) new TkuPaymentSuccessViewModel(singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.paymentHelperProvider.get());

          case 353:
          // The repository comes from the ViewModel component's provider, which is built by cases
          // 354 and 355. That data source reads from provideLegacyServiceProvider, not from the
          // Retrofit client that the task status and technical crew services use.
          return (T) new TkuSelectDebtTypeToPayViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.bindsTkuSelectDebtTypeToPayRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 354:
          return (T) new TkuSelectDebtTypeToPayRepositoryImpl(viewModelCImpl.bindsTkuSelectDebtTypeToPayDataSourceProvider.get());

          case 355:
          return (T) new TkuSelectDebtTypeToPayDataSourceImpl(singletonCImpl.cmsHelperProvider.get(), singletonCImpl.provideLegacyServiceProvider.get());

          case 356:
          return (T) new TkuStatusCardViewModel(singletonCImpl.tlAndTkuStatusRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 357:
          return (T) new TlListingViewModel(singletonCImpl.providesTlPackagesRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 358:
          return (T) new TopupPaymentSuccessViewModel(activityRetainedCImpl.paymentHelperProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 359:
          return (T) new TransferInfoScreenViewModel(singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.bindsSolTransferRepositoryProvider.get(), viewModelCImpl.getCampaignsUseCase(), viewModelCImpl.getInfrastructureTitleUseCase(), activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get());

          case 360:
          return (T) new TransfereeInfoViewModel(activityRetainedCImpl.individualTakeoverRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 361:
          return (T) new TransferorInfoViewModel(activityRetainedCImpl.individualTakeoverRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 362:
          return (T) new TuracViewModel(singletonCImpl.loyaltyRepositoryImplProvider.get(), singletonCImpl.prefsProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.turacUtilProvider.get());

          case 363:
          return (T) new SysabexAppViewModel(singletonCImpl.sysabexRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 364:
          return (T) new SysabexDeviceFilterActivityViewModel(singletonCImpl.searchRepositoryImplProvider.get());

          case 365:
          return (T) new SysabexPackageViewModel(singletonCImpl.sysabexMainRepositoryImplProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.cmsCommonProvider.get(), singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.packageDetailToSquareCardMapper(), singletonCImpl.prefsProvider.get());

          case 366:
          return (T) new SysabexSearchActivityViewModel(singletonCImpl.searchRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 367:
          // Two search-related providers are passed here. The autocomplete screen reaches the
          // remote data source directly as well as through the repository.
          return (T) new SysabexSearchAutocompleteViewModel(singletonCImpl.searchRepositoryImplProvider.get(), singletonCImpl.searchRemoteDataSourceImplProvider.get());

          case 368:
          return (T) new SysabexSearchMainViewModel(singletonCImpl.searchRepositoryImplProvider.get());

          case 369:
          return (T) new SysabexSearchResultFragmentViewModel(singletonCImpl.searchRepositoryImplProvider.get());

          case 370:
          return (T) new SysabexSettingsViewModel(singletonCImpl.sysabexRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 371:
          return (T) new TypeSelectionViewModel(singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get(), new SortByOrderListUseCase());

          case 372:
          // switchToPostPaidRepository() is also passed to the post-paid switch screens in cases
          // 327 and 328. Here it serves billing address updates alongside
          // billSettingsRepositoryImpl().
          return (T) new UpdateBillingAddressViewModel(singletonCImpl.switchToPostPaidRepository(), activityRetainedCImpl.billSettingsRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.cmsCommonProvider.get(), viewModelCImpl.savedStateHandle);

          case 373:
          return (T) new UsageCardViewModel(singletonCImpl.usageRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 374:
          return (T) new VerificationMethodViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 375:
          return (T) new VideoAuthenticationAgreementViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.simCardChangeRepositoryImpl());

          case 376:
          return (T) new WhereToInviteViewModel(singletonCImpl.cmsHelperProvider.get());

          // Any id outside 300 to 376 lands here. AssertionError carries the id, so a mismatch
          // between a provider's id and this table fails loudly on first get(). It never silently
          // returns null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
