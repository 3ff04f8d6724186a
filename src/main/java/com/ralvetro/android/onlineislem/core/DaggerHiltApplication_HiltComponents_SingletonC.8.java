package com.ralvetro.android.onlineislem.core;

import androidx.lifecycle.SavedStateHandle;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.datasource.TaskStatusRemoteDataSourceImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.TaskStatusService;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.repository.TaskStatusRepositoryImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.datasource.TaskStatusRemoteDataSource;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.repository.TaskStatusRepository;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list.TaskStatusListViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.TechnicalCrewService;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.datasource.TechnicalCrewRemoteDataSource;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository.TechnicalCrewRepository;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary.SummaryViewModel;
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage.TakeoverDocumentFormViewModel;
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication.TakeoverPreApplicationViewModel;
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState.TakeoverApplicationStateViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.SubSettingsViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.TLStatusCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data.TkuSelectDebtTypeToPayDataSource;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data.TkuSelectDebtTypeToPayRepository;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail.TLStatusDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.SuperboxAdditionalPackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox.SuperBoxDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SuperboxListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.SuperboxSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.SuperboxOrderSummaryViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.SupportViewModel;
import com.ralvetro.android.onlineislem.ui.splash.SplashViewModel;
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeViewModel;
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SuperBoxSettingsMenuViewModel;
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult.SuperBoxSettingsResultViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success.SwitchSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm.SwitchConfirmViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.authentication.TakeoverAgreementViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.takeoverReceivedPage.TakeoverReceivedViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage.TakeoverSuccessViewModel;
import com.sysabex.payment.presentation.savedCards.TcellSavedCardListViewModel;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerHiltApplication_HiltComponents_SingletonC {
  /**
   * One provider field per view model and per data-layer binding, all for a single view model
   * component. The binds* fields are DoubleCheck-wrapped and shared, while the view model fields
   * are not.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    /**
     * The binds* fields give an interface-typed view of a scoped Impl provider. Inject through
     * these to get the shared instance. Reading the matching Impl provider directly skips the
     * DoubleCheck memoization.
     */
    private Provider<TaskStatusRemoteDataSource> bindsTaskStatusDataSourceProvider;

    private Provider<TaskStatusRepository> bindsTaskStatusRepositoryProvider;

    private Provider<TechnicalCrewRemoteDataSource> bindsTechnicalCrewDataSourceProvider;

    private Provider<TechnicalCrewRepository> bindsTechnicalCrewRepositoryProvider;

    private Provider<TkuSelectDebtTypeToPayDataSource> bindsTkuSelectDebtTypeToPayDataSourceProvider;

    private Provider<TkuSelectDebtTypeToPayRepository> bindsTkuSelectDebtTypeToPayRepositoryProvider;

    /**
     * The service fields already hold the DoubleCheck wrapper, since they are wrapped where they
     * are assigned. Every get() on them within this component returns the same instance.
     */
    private Provider<TaskStatusService> providesTaskStatusServiceProvider;

    private Provider<TechnicalCrewService> providesTechnicalCrewServiceProvider;

    /**
     * View model providers are stored unwrapped, so this component adds no caching for them. Each
     * one differs from the others only by the integer id it was built with.
     */
    private Provider<SpeedBenefitsViewModel> speedBenefitsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubSettingsViewModel> subSettingsViewModelProvider;

    private Provider<SubscriptionCancellationDetailViewModel> subscriptionCancellationDetailViewModelProvider;

    private Provider<SubscriptionCancellationListViewModel> subscriptionCancellationListViewModelProvider;

    private Provider<SubscriptionCancellationViewModel> subscriptionCancellationViewModelProvider;

    private Provider<SuccessViewModel> successViewModelProvider;

    private Provider<SuggestionListViewModel> suggestionListViewModelProvider;

    private Provider<SummaryViewModel> summaryViewModelProvider;

    private Provider<SuperBoxDetailViewModel> superBoxDetailViewModelProvider;

    private Provider<SuperBoxSettingsChangeViewModel> superBoxSettingsChangeViewModelProvider;

    private Provider<SuperBoxSettingsMenuViewModel> superBoxSettingsMenuViewModelProvider;

    private Provider<SuperBoxSettingsResultViewModel> superBoxSettingsResultViewModelProvider;

    private Provider<Superbox5GCampaignDetailViewModel> superbox5GCampaignDetailViewModelProvider;

    private Provider<Superbox5GFilterViewModel> superbox5GFilterViewModelProvider;

    private Provider<Superbox5GInfoViewModel> superbox5GInfoViewModelProvider;

    private Provider<Superbox5GListingScreenViewModel> superbox5GListingScreenViewModelProvider;

    private Provider<Superbox5GMoreCampaignDetailViewModel> superbox5GMoreCampaignDetailViewModelProvider;

    private Provider<Superbox5GOfferSelectionViewModel> superbox5GOfferSelectionViewModelProvider;

    private Provider<Superbox5GSuccessScreenViewModel> superbox5GSuccessScreenViewModelProvider;

    private Provider<Superbox5GSummaryViewModel> superbox5GSummaryViewModelProvider;

    private Provider<Superbox5GTransformationSelectionViewModel> superbox5GTransformationSelectionViewModelProvider;

    private Provider<SuperboxAdditionalPackagesListingViewModel> superboxAdditionalPackagesListingViewModelProvider;

    private Provider<SuperboxListingViewModel> superboxListingViewModelProvider;

    private Provider<SuperboxOrderSummaryViewModel> superboxOrderSummaryViewModelProvider;

    private Provider<SuperboxSuccessViewModel> superboxSuccessViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<SwitchConfirmViewModel> switchConfirmViewModelProvider;

    private Provider<SwitchSuccessViewModel> switchSuccessViewModelProvider;

    private Provider<TLStatusCardViewModel> tLStatusCardViewModelProvider;

    private Provider<TLStatusDetailViewModel> tLStatusDetailViewModelProvider;

    private Provider<TakeoverAgreementViewModel> takeoverAgreementViewModelProvider;

    private Provider<TakeoverApplicationStateViewModel> takeoverApplicationStateViewModelProvider;

    private Provider<TakeoverDocumentFormViewModel> takeoverDocumentFormViewModelProvider;

    private Provider<TakeoverPreApplicationViewModel> takeoverPreApplicationViewModelProvider;

    private Provider<TakeoverReceivedViewModel> takeoverReceivedViewModelProvider;

    private Provider<TakeoverSuccessViewModel> takeoverSuccessViewModelProvider;

    private Provider<TaskStatusDetailViewModel> taskStatusDetailViewModelProvider;

    private Provider<TaskStatusListViewModel> taskStatusListViewModelProvider;

    /**
     * Unmemoized provider of the concrete class. Its only job here is to be the delegate that
     * bindsTaskStatusDataSourceProvider wraps.
     */
    private Provider<TaskStatusRemoteDataSourceImpl> taskStatusRemoteDataSourceImplProvider;

    private Provider<TaskStatusRepositoryImpl> taskStatusRepositoryImplProvider;

    private Provider<TcellSavedCardListViewModel> tcellSavedCardListViewModelProvider;

    private Provider<TechnicalCrewRatingViewModel> technicalCrewRatingViewModelProvider;

    // Scoped bindings are wrapped in DoubleCheck so each resolves once per view model component.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize4(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // This chunk hands out ids 300 to 376, which is 77 providers. The id is the only argument
      // that differs between calls, so it alone tells the SwitchingProviders apart, and every id
      // must stay unique. Ids need not rise with assignment order: 340 is assigned before 339 and
      // 338, and 337 comes after all three. An id is a label, not a position, so moving a line
      // does not change what its id stands for.
      this.speedBenefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 300);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 301);
      this.subSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 302);
      this.subscriptionCancellationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 303);
      this.subscriptionCancellationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 304);
      this.subscriptionCancellationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 305);
      this.successViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 306);
      this.suggestionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 307);
      this.summaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 308);
      this.superBoxDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 309);
      this.superBoxSettingsChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 310);
      this.superBoxSettingsMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 311);
      this.superBoxSettingsResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 312);
      this.superbox5GCampaignDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 313);
      this.superbox5GFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 314);
      this.superbox5GInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 315);
      this.superbox5GListingScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 316);
      this.superbox5GMoreCampaignDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 317);
      this.superbox5GOfferSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 318);
      this.superbox5GSuccessScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 319);
      this.superbox5GSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 320);
      this.superbox5GTransformationSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 321);
      this.superboxAdditionalPackagesListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 322);
      this.superboxListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 323);
      this.superboxOrderSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 324);
      this.superboxSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 325);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 326);
      this.switchConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 327);
      this.switchSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 328);
      this.tLStatusCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 329);
      this.tLStatusDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 330);
      this.takeoverAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 331);
      this.takeoverApplicationStateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 332);
      this.takeoverDocumentFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 333);
      this.takeoverPreApplicationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 334);
      this.takeoverReceivedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 335);
      this.takeoverSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 336);
      // Assignment order in the blocks below is set by field reads, not by ids. Each DoubleCheck
      // line reads the Impl field assigned just before it. If that pair is reordered,
      // DoubleCheck.provider receives a null field.
      this.providesTaskStatusServiceProvider = DoubleCheck.provider(new SwitchingProvider<TaskStatusService>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 340));
      this.taskStatusRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 339);
      // The raw Provider cast is needed because Provider<TaskStatusRemoteDataSourceImpl> is not a
      // Provider<TaskStatusRemoteDataSource> under Java generics. This cast is why the method
      // suppresses unchecked and rawtypes warnings. It holds only while the Impl class implements
      // the interface the field is typed with.
      this.bindsTaskStatusDataSourceProvider = DoubleCheck.provider((Provider) taskStatusRemoteDataSourceImplProvider);
      this.taskStatusRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 338);
      this.bindsTaskStatusRepositoryProvider = DoubleCheck.provider((Provider) taskStatusRepositoryImplProvider);
      // Same service, Impl, binds sequence as the task status group, with ids 343, 342 and 341 in
      // that order. The Impl fields must again be assigned before the DoubleCheck lines that read
      // them.
      this.providesTechnicalCrewServiceProvider = DoubleCheck.provider(new SwitchingProvider<TechnicalCrewService>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 343));
      this.technicalCrewRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 342);
      this.bindsTechnicalCrewDataSourceProvider = DoubleCheck.provider((Provider) technicalCrewRemoteDataSourceImplProvider);
      this.technicalCrewRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 341);
      this.bindsTechnicalCrewRepositoryProvider = DoubleCheck.provider((Provider) technicalCrewRepositoryImplProvider);
      this.taskStatusDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 337);
      this.taskStatusListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 344);
      this.tcellSavedCardListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 345);
      this.technicalCrewRatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 346);
      this.technicalCrewTrackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 347);
      this.threeDPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 348);
      this.threeDViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 349);
      this.timerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 350);
      // A second timer view model field with its own id, 351, separate from timerViewModelProvider
      // at 350. Swapping the two ids would give each field the other's object.
      this.timerViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 351);
      this.tkuPaymentSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 352);
      // Same ordering rule again. The data source Impl (355) comes first because the next line
      // reads it, and the repository Impl (354) precedes its binds wrapper. The view model at 353
      // is assigned after both bindings.
      this.tkuSelectDebtTypeToPayDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 355);
      this.bindsTkuSelectDebtTypeToPayDataSourceProvider = DoubleCheck.provider((Provider) tkuSelectDebtTypeToPayDataSourceImplProvider);
      this.tkuSelectDebtTypeToPayRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 354);
      this.bindsTkuSelectDebtTypeToPayRepositoryProvider = DoubleCheck.provider((Provider) tkuSelectDebtTypeToPayRepositoryImplProvider);
      this.tkuSelectDebtTypeToPayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 353);
      this.tkuStatusCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 356);
      this.tlListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 357);
      this.topupPaymentSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 358);
      this.transferInfoScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 359);
      this.transfereeInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 360);
      this.transferorInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 361);
      this.turacViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 362);
      this.sysabexAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 363);
      this.sysabexDeviceFilterActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 364);
      this.sysabexPackageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 365);
      this.sysabexSearchActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 366);
      this.sysabexSearchAutocompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 367);
      this.sysabexSearchMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 368);
      this.sysabexSearchResultFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 369);
      this.sysabexSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 370);
      this.typeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 371);
      this.updateBillingAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 372);
      this.usageCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 373);
      this.verificationMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 374);
      this.videoAuthenticationAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 375);
      this.whereToInviteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 376);
    }
  }
}
