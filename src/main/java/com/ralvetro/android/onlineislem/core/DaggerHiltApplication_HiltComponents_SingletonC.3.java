package com.ralvetro.android.onlineislem.core;
import androidx.lifecycle.SavedStateHandle;
import com.ralvetro.account.domain.usecase.GetAccountDescriptionUseCase;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.datasource.TaskStatusRemoteDataSourceImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.repository.TaskStatusRepositoryImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list.TaskStatusListViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.datasource.TechnicalCrewRemoteDataSourceImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.repository.TechnicalCrewRepositoryImpl;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.info.TransferInfoScreenViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary.SummaryViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection.TypeSelectionViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress.UpdateBillingAddressViewModel;
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage.TakeoverDocumentFormViewModel;
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication.TakeoverPreApplicationViewModel;
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState.TakeoverApplicationStateViewModel;
import com.ralvetro.android.onlineislem.ui.main.app.SysabexAppViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase.GetAutoPaymentUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase.GetInvoicesMSUseCase;
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.GetInvoiceSummaryButtonVisibilityUseCase;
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
import com.sysabex.superonline.campaignchange.domain.usecase.GetAllCampaignsUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignMoreDetailsUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignPaymentPlanUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetOrderModelUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSendOrderUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetCardUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetContractAndGetCampaignsUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedLabelUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetUpdatePermissionUseCase;
import com.sysabex.superonline.campaignchange.presentation.suggestion.SuggestionListViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.success.Superbox5GSuccessScreenViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection.Superbox5GTransformationSelectionViewModel;
import com.sysabex.transferapplication.domain.usecase.ChangeOrderStatusUseCase;
import com.sysabex.transferapplication.domain.usecase.CreateEdevletSignUseCase;
import com.sysabex.transferapplication.domain.usecase.GetCityListUseCase;
import com.sysabex.transferapplication.domain.usecase.GetOrderUseCase;
import com.sysabex.transferapplication.domain.usecase.UpdateOrderUseCase;
import com.sysabex.turac.presentation.TuracViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Root of the app's dependency graph. The nested component below reaches objects at three
 * lifetimes: app-wide through singletonCImpl, activity-retained through activityRetainedCImpl, and
 * per ViewModel through its own fields.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

    /**
     * One instance serves the creation of a single ViewModel, tied to that ViewModel's
     * SavedStateHandle and ViewModelLifecycle. The Provider fields are not final, so they stay
     * unset until the initialize calls in the constructor run. No provider may be read before
     * construction finishes.
     */
    private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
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
         * Data sources and repositories keep their own providers here, next to the ViewModels. A
         * ViewModel built in this component can then take them without going through the app-wide
         * or activity-retained graphs.
         */
        private Provider<TaskStatusRemoteDataSourceImpl> taskStatusRemoteDataSourceImplProvider;

        private Provider<TaskStatusRepositoryImpl> taskStatusRepositoryImplProvider;

        private Provider<TcellSavedCardListViewModel> tcellSavedCardListViewModelProvider;

        private Provider<TechnicalCrewRatingViewModel> technicalCrewRatingViewModelProvider;

        private Provider<TechnicalCrewRemoteDataSourceImpl> technicalCrewRemoteDataSourceImplProvider;

        private Provider<TechnicalCrewRepositoryImpl> technicalCrewRepositoryImplProvider;

        private Provider<TechnicalCrewTrackingViewModel> technicalCrewTrackingViewModelProvider;

        private Provider<ThreeDPaymentViewModel> threeDPaymentViewModelProvider;

        private Provider<ThreeDViewModel> threeDViewModelProvider;

        private Provider<TimerViewModel> timerViewModelProvider;

        /**
         * Two different classes share the simple name TimerViewModel. This one is named by its
         * full package so it is not confused with the core TimerViewModel above. The two fields
         * hold different types and must not be swapped.
         */
        private Provider<com.sysabex.acquisition.digital_subscription.viewModels.TimerViewModel> timerViewModelProvider2;

        private Provider<TkuPaymentSuccessViewModel> tkuPaymentSuccessViewModelProvider;

        private Provider<TkuSelectDebtTypeToPayDataSourceImpl> tkuSelectDebtTypeToPayDataSourceImplProvider;

        private Provider<TkuSelectDebtTypeToPayRepositoryImpl> tkuSelectDebtTypeToPayRepositoryImplProvider;

        private Provider<TkuSelectDebtTypeToPayViewModel> tkuSelectDebtTypeToPayViewModelProvider;

        private Provider<TkuStatusCardViewModel> tkuStatusCardViewModelProvider;

        private Provider<TlListingViewModel> tlListingViewModelProvider;

        private Provider<TopupPaymentSuccessViewModel> topupPaymentSuccessViewModelProvider;

        private Provider<TransferInfoScreenViewModel> transferInfoScreenViewModelProvider;

        private Provider<TransfereeInfoViewModel> transfereeInfoViewModelProvider;

        private Provider<TransferorInfoViewModel> transferorInfoViewModelProvider;

        private Provider<TuracViewModel> turacViewModelProvider;

        private Provider<SysabexAppViewModel> sysabexAppViewModelProvider;

        private Provider<SysabexDeviceFilterActivityViewModel> sysabexDeviceFilterActivityViewModelProvider;

        private Provider<SysabexPackageViewModel> sysabexPackageViewModelProvider;

        private Provider<SysabexSearchActivityViewModel> sysabexSearchActivityViewModelProvider;

        private Provider<SysabexSearchAutocompleteViewModel> sysabexSearchAutocompleteViewModelProvider;

        private Provider<SysabexSearchMainViewModel> sysabexSearchMainViewModelProvider;

        private Provider<SysabexSearchResultFragmentViewModel> sysabexSearchResultFragmentViewModelProvider;

        private Provider<SysabexSettingsViewModel> sysabexSettingsViewModelProvider;

        private Provider<TypeSelectionViewModel> typeSelectionViewModelProvider;

        private Provider<UpdateBillingAddressViewModel> updateBillingAddressViewModelProvider;

        private Provider<UsageCardViewModel> usageCardViewModelProvider;

        private Provider<VerificationMethodViewModel> verificationMethodViewModelProvider;

        private Provider<VideoAuthenticationAgreementViewModel> videoAuthenticationAgreementViewModelProvider;

        private Provider<WhereToInviteViewModel> whereToInviteViewModelProvider;

        /**
         * Holds this same instance under its own name, alongside the two parent component
         * references.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Kept for the life of this component. It is the same handle passed to each initialize
         * step, so it stays reachable after the constructor returns.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * The lifecycle parameter is not stored in a field. It reaches only the initialize steps.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            // Both parent references are assigned before any initialize step runs. Any of those
            // steps may therefore read them through the fields rather than the parameters. Moving
            // these assignments below the initialize calls would leave the fields null during
            // setup.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            savedStateHandle = savedStateHandleParam;
            // The four steps always run in this fixed order on each construction. Keep the
            // sequence when adding or moving providers between them, since a later step may rely
            // on a provider an earlier one set.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize2(savedStateHandleParam, viewModelLifecycleParam);
            initialize3(savedStateHandleParam, viewModelLifecycleParam);
            initialize4(savedStateHandleParam, viewModelLifecycleParam);
        }

        /**
         * Builds a new instance on every call, so callers never share one through this method. The
         * CMS helper comes from the app-wide graph.
         */
        private GetAccountDescriptionUseCase getAccountDescriptionUseCase() {
            return new GetAccountDescriptionUseCase(singletonCImpl.cmsHelperProvider.get());
        }

        /**
         * The transfer application repository is obtained through a method on the
         * activity-retained component, not through a Provider. The same applies to the four
         * transfer use cases below.
         */
        private CreateEdevletSignUseCase createEdevletSignUseCase() {
            return new CreateEdevletSignUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl());
        }

        private ChangeOrderStatusUseCase changeOrderStatusUseCase() {
            return new ChangeOrderStatusUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl());
        }

        private GetCityListUseCase getCityListUseCase() {
            // Takes the CMS common object from the app-wide graph in addition to the transfer
            // repository. This is the only transfer use case here with a second dependency.
            return new GetCityListUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());
        }

        private UpdateOrderUseCase updateOrderUseCase() {
            return new UpdateOrderUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl());
        }

        private GetOrderUseCase getOrderUseCase() {
            return new GetOrderUseCase(activityRetainedCImpl.transferApplicationRepositoryImpl());
        }

        private GetInvoicesMSUseCase getInvoicesMSUseCase() {
            // The bill repository and page manager repository both come from the app-wide graph.
            return new GetInvoicesMSUseCase(singletonCImpl.billRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());
        }

        private GetAutoPaymentUseCase getAutoPaymentUseCase() {
            return new GetAutoPaymentUseCase(singletonCImpl.billRepositoryImplProvider.get());
        }

        private GetInvoiceSummaryButtonVisibilityUseCase getInvoiceSummaryButtonVisibilityUseCase() {
            return new GetInvoiceSummaryButtonVisibilityUseCase(singletonCImpl.billRepositoryImplProvider.get());
        }

        private GetSetContractAndGetCampaignsUseCase getSetContractAndGetCampaignsUseCase() {
            // Each call builds a new use case. It asks the campaign change and filter repository
            // providers for their values at that moment.
            return new GetSetContractAndGetCampaignsUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get(), activityRetainedCImpl.bindsFilterRepositoryProvider.get());
        }

        /**
         * The nested use case is built fresh inside this call, not shared. One call produces two
         * use case objects and reads the campaign change repository provider twice: once for the
         * nested use case and once here.
         */
        private GetAllCampaignsUseCase getAllCampaignsUseCase() {
            return new GetAllCampaignsUseCase(getSetContractAndGetCampaignsUseCase(), singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get());
        }

        /**
         * Builds a chain three deep. One call creates three objects: this one, a
         * GetAllCampaignsUseCase and a GetSetContractAndGetCampaignsUseCase. Together they make
         * two campaign change repository reads, one filter repository read and one CMS helper
         * read.
         */
        private GetSelectedCampaignUseCase getSelectedCampaignUseCase() {
            return new GetSelectedCampaignUseCase(getAllCampaignsUseCase());
        }

        private GetSendOrderUseCase getSendOrderUseCase() {
            return new GetSendOrderUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get());
        }

        /**
         * Builds a chain two deep. One call creates this object and a fresh GetSendOrderUseCase,
         * with a single campaign change repository read.
         */
        private GetOrderModelUseCase getOrderModelUseCase() {
            return new GetOrderModelUseCase(getSendOrderUseCase());
        }

        private GetUpdatePermissionUseCase getUpdatePermissionUseCase() {
            return new GetUpdatePermissionUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get());
        }

        /**
         * Combines the activity-retained campaign change repository with the app-wide CMS helper.
         * Both are read through their providers at the moment of the call.
         */
        private GetCampaignMoreDetailsUseCase getCampaignMoreDetailsUseCase() {
            return new GetCampaignMoreDetailsUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get());
        }

        /**
         * Depends only on the app-wide CMS helper, with nothing from the activity-retained graph.
         */
        private GetSpeedLabelUseCase getSpeedLabelUseCase() {
            return new GetSpeedLabelUseCase(singletonCImpl.cmsHelperProvider.get());
        }

        private GetSetCardUseCase getSetCardUseCase() {
            return new GetSetCardUseCase(activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get());
        }

        /**
         * Like the speed label use case, it takes only the CMS helper, not the campaign change
         * repository, even though it sits in the same package.
         */
        private GetCampaignPaymentPlanUseCase getCampaignPaymentPlanUseCase() {
            return new GetCampaignPaymentPlanUseCase(singletonCImpl.cmsHelperProvider.get());
        }

    }
}
