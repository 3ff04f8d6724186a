package com.ralvetro.android.onlineislem.core;

import com.ralvetro.account.presentation.add.number.NumberViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.SolDemandViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.TaskStatusService;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.TechnicalCrewService;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferActivityViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles.SafeInternetProfilesViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.serviceselection.ServiceSelectionViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail.RequestDetailViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests.RequestListViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences.PreferencesViewModel;
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel;
import com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen.SmartBillViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment.RecurringPaymentViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillSelectionProductViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.PackageServiceCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.nonlogin.NonSysabexViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard.SolAddNewCreditCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards.SolAllRegisteredCardsViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.SubSettingsViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons.ShoppingButtonsViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.SmartTransactionsViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.soltcellusage.SolUsageCardsViewModel;
import com.ralvetro.android.onlineislem.ui.main.home.SharedHomeFragmentViewModel;
import com.ralvetro.android.onlineislem.ui.main.opportunities.detail.OpportunityDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.opportunities.home.OpportunitiesViewModel;
import com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign.OpportunitySearchCampaignViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.PostpaidAdditionalPackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.PostpaidDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.PostpaidSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PostpaidOrderSummaryViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages.OtherPrepaidPackagesViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing.PrepaidListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff.PuzzleTariffViewModel;
import com.ralvetro.android.onlineislem.ui.main.passage.category.PassageCategoryViewModel;
import com.ralvetro.android.onlineislem.ui.main.passage.home.PassageHomeViewModel;
import com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.PassageDailyDealsListViewModel;
import com.ralvetro.android.onlineislem.ui.main.passage.myAccount.PassageMyAccountViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand.NewDemandAgreementViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.demands.reopen.ReopenDemandViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.MyDemandsViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.NearestStoreViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.network.demand.NPDemandViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkComplaintViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemViewModel;
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsActivityViewModel;
import com.ralvetro.android.onlineislem.ui.notifications.smsMessages.SmsMessagesViewModel;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel;
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivityViewModel;
import com.ralvetro.android.onlineislem.ui.qrReader.QRReaderActivityViewModel;
import com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchViewModel;
import com.ralvetro.android.onlineislem.ui.search.passage.autocomplete.PassageSearchAutoCompleteViewModel;
import com.ralvetro.android.onlineislem.ui.search.passage.main.PassageSearchMainViewModel;
import com.ralvetro.android.onlineislem.ui.search.passage.result.PassageSearchResultViewModel;
import com.ralvetro.android.onlineislem.ui.search.sysabex.filter.PackageFilterActivityViewModel;
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel;
import com.ralvetro.android.onlineislem.ui.splash.SplashViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SharedViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail.PackagesDetailInfoViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing.PackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaycellTokenViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentConfirmViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentOtpMasterPassViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.omcc.viewmodel.OmccViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest.PaymentRequestViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid.PrepaidRecurringOrderListViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.viewmodel.PaymentRecurringListViewModel;
import com.ralvetro.android.onlineislem.util.SlideBannersViewModel;
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel;
import com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.orderStatus.OrderStatusViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode.ScanBarcodeViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.success.PhysicalSimCardSuccessViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.scanIDError.ScanIDErrorViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.scanNFCError.ScanNFCErrorViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.simVerification.SimVerificationViewModel;
import com.sysabex.quarara.dialog.SessionRequestDialogViewModel;
import com.sysabex.otp.viewModels.OtpViewModel;
import com.sysabex.passage.categories.presentation.PsjCategoryViewModel;
import com.sysabex.payment.presentation.paymentCommit.PaymentCommitProcessViewModel;
import com.sysabex.payment.presentation.paymentConfirm.PayWithBalanceCardViewModel;
import com.sysabex.payment.presentation.paymentConfirm.PaycellCardsViewModel;
import com.sysabex.payment.presentation.registeredCard.PaycellRegisteredCardViewModel;
import com.sysabex.payment.presentation.success.PrepaidNewLineDsESimPaymentSuccessViewModel;
import com.sysabex.payment.presentation.success.PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel;
import com.sysabex.payment.presentation.topUpAgreement.PaymentAgreementViewModel;
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel;
import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel;
import com.sysabex.superonline.billsettings.presentation.detailedbill.SolDetailedBillViewModel;
import com.sysabex.superonline.billsettings.presentation.success.SolBillSettingsSuccessViewModel;
import com.sysabex.superonline.billsettings.presentation.updatebilladdress.SolUpdateBillAddressViewModel;
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeSharedViewModel;
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeViewModel;
import com.sysabex.superonline.campaignchange.presentation.rulex.RulexViewModel;
import com.sysabex.superonline.campaignchange.presentation.speedbenefits.SpeedBenefitsViewModel;
import com.sysabex.superonline.cancellation.presentation.SubscriptionCancellationViewModel;
import com.sysabex.superonline.cancellation.presentation.detail.SubscriptionCancellationDetailViewModel;
import com.sysabex.superonline.cancellation.presentation.list.SubscriptionCancellationListViewModel;
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel;
import com.sysabex.transferapplication.presentation.success.SuccessViewModel;
import dagger.internal.Provider;

/**
 * Holder type named for the application-wide Hilt singleton component. ViewModelCImpl is nested as
 * a private static class, so it keeps no hidden reference to an outer instance and only code
 * inside this top-level class can name it.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {
	/**
	 * Backs the Hilt ViewModel component, whose lifetime is tied to a single ViewModel and which
	 * can see bindings of its parent components but not the other way round. Each field holds one
	 * dagger Provider, and get() on it yields the object bound to that key. No field is final or
	 * set at its declaration, so each starts as null, and calling get() before it is assigned
	 * throws NullPointerException.
	 */
	private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
		/**
		 * Fields are listed in name order, not grouped by feature. Field order has no effect on
		 * Java behaviour, so a new provider can go anywhere in the list.
		 */
		private Provider<MyDemandsViewModel> myDemandsViewModelProvider;

		private Provider<MyProductsDetailViewModel> myProductsDetailViewModelProvider;

		private Provider<NPDemandViewModel> nPDemandViewModelProvider;

		private Provider<NearestStoreViewModel> nearestStoreViewModelProvider;

		private Provider<NetworkComplaintViewModel> networkComplaintViewModelProvider;

		private Provider<NetworkProblemMapViewModel> networkProblemMapViewModelProvider;

		private Provider<NetworkProblemViewModel> networkProblemViewModelProvider;

		private Provider<NewDemandAgreementViewModel> newDemandAgreementViewModelProvider;

		private Provider<NonSysabexViewModel> nonSysabexViewModelProvider;

		private Provider<NotificationsActivityViewModel> notificationsActivityViewModelProvider;

		private Provider<NumberViewModel> numberViewModelProvider;

		private Provider<OmccViewModel> omccViewModelProvider;

		private Provider<OpportunitiesViewModel> opportunitiesViewModelProvider;

		private Provider<OpportunityDetailViewModel> opportunityDetailViewModelProvider;

		private Provider<OpportunitySearchCampaignViewModel> opportunitySearchCampaignViewModelProvider;

		private Provider<OrderStatusViewModel> orderStatusViewModelProvider;

		private Provider<OtherPrepaidPackagesViewModel> otherPrepaidPackagesViewModelProvider;

		private Provider<OtpViewModel> otpViewModelProvider;

		private Provider<PackageFilterActivityViewModel> packageFilterActivityViewModelProvider;

		private Provider<PackageServiceCardViewModel> packageServiceCardViewModelProvider;

		private Provider<PackagesDetailInfoViewModel> packagesDetailInfoViewModelProvider;

		private Provider<PackagesFilterViewModel> packagesFilterViewModelProvider;

		private Provider<PackagesListingViewModel> packagesListingViewModelProvider;

		/**
		 * The fully qualified type and the "2" suffix separate this from
		 * packagesListingViewModelProvider, whose PackagesListingViewModel is the imported class
		 * from the switchToPostPaid listing package. Only one of two same-named classes can be
		 * imported. The generic type, not the field name, decides which class get() returns, so
		 * the two fields are not interchangeable.
		 */
		private Provider<com.sysabex.transferapplication.presentation.packagelisting.PackagesListingViewModel> packagesListingViewModelProvider2;

		private Provider<PassageCategoryViewModel> passageCategoryViewModelProvider;

		private Provider<PassageDailyDealsListViewModel> passageDailyDealsListViewModelProvider;

		private Provider<PassageHomeViewModel> passageHomeViewModelProvider;

		private Provider<PassageMyAccountViewModel> passageMyAccountViewModelProvider;

		private Provider<PassageSearchAutoCompleteViewModel> passageSearchAutoCompleteViewModelProvider;

		private Provider<PassageSearchMainViewModel> passageSearchMainViewModelProvider;

		private Provider<PassageSearchResultViewModel> passageSearchResultViewModelProvider;

		private Provider<PassageSearchViewModel> passageSearchViewModelProvider;

		private Provider<PayBillOfAnotherPersonViewModel> payBillOfAnotherPersonViewModelProvider;

		private Provider<PayWithBalanceCardViewModel> payWithBalanceCardViewModelProvider;

		private Provider<PaycellCardsViewModel> paycellCardsViewModelProvider;

		private Provider<PaycellRegisteredCardViewModel> paycellRegisteredCardViewModelProvider;

		private Provider<PaycellTokenViewModel> paycellTokenViewModelProvider;

		private Provider<PaymentActivityViewModel> paymentActivityViewModelProvider;

		private Provider<PaymentAgreementViewModel> paymentAgreementViewModelProvider;

		private Provider<PaymentCommitProcessViewModel> paymentCommitProcessViewModelProvider;

		private Provider<PaymentConfirmViewModel> paymentConfirmViewModelProvider;

		/**
		 * Same name clash as with the listing providers. The unqualified
		 * paymentConfirmViewModelProvider gives the topup creditCard viewmodel class, while this
		 * one gives the class from com.sysabex.payment.presentation.paymentConfirm.
		 */
		private Provider<com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel> paymentConfirmViewModelProvider2;

		private Provider<PaymentOtpMasterPassViewModel> paymentOtpMasterPassViewModelProvider;

		private Provider<PaymentRecurringListViewModel> paymentRecurringListViewModelProvider;

		private Provider<PaymentRequestViewModel> paymentRequestViewModelProvider;

		private Provider<PhysicalSimCardSuccessViewModel> physicalSimCardSuccessViewModelProvider;

		private Provider<PostpaidAdditionalPackagesListingViewModel> postpaidAdditionalPackagesListingViewModelProvider;

		private Provider<PostpaidDetailViewModel> postpaidDetailViewModelProvider;

		private Provider<PostpaidListingViewModel> postpaidListingViewModelProvider;

		private Provider<PostpaidOrderSummaryViewModel> postpaidOrderSummaryViewModelProvider;

		private Provider<PostpaidSuccessViewModel> postpaidSuccessViewModelProvider;

		private Provider<PreferencesViewModel> preferencesViewModelProvider;

		private Provider<PrepaidListingViewModel> prepaidListingViewModelProvider;

		private Provider<PrepaidNewLineDsESimPaymentSuccessViewModel> prepaidNewLineDsESimPaymentSuccessViewModelProvider;

		private Provider<PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel> prepaidNewLineDsPhysicalSimPaymentSuccessViewModelProvider;

		private Provider<PrepaidRecurringOrderListViewModel> prepaidRecurringOrderListViewModelProvider;

		private Provider<ProfilePhotoViewModel> profilePhotoViewModelProvider;

		/**
		 * Unlike its neighbours, this provider yields a TaskStatusService, not a ViewModel.
		 * Because it lives in the ViewModel component, only bindings resolved in this component or
		 * its children can reach it. The singleton graph cannot see it.
		 */
		private Provider<TaskStatusService> providesTaskStatusServiceProvider;

		/**
		 * A non-ViewModel binding in the same way as the TaskStatusService provider above. It
		 * yields a TechnicalCrewService, which is visible only inside this ViewModel component's
		 * part of the graph.
		 */
		private Provider<TechnicalCrewService> providesTechnicalCrewServiceProvider;

		private Provider<PsjCategoryViewModel> psjCategoryViewModelProvider;

		private Provider<PuzzleTariffViewModel> puzzleTariffViewModelProvider;

		private Provider<QRReaderActivityViewModel> qRReaderActivityViewModelProvider;

		private Provider<RecurringPaymentViewModel> recurringPaymentViewModelProvider;

		private Provider<ReopenDemandViewModel> reopenDemandViewModelProvider;

		private Provider<RequestDetailViewModel> requestDetailViewModelProvider;

		private Provider<RequestListViewModel> requestListViewModelProvider;

		private Provider<RulexViewModel> rulexViewModelProvider;

		private Provider<SafeInternetProfilesViewModel> safeInternetProfilesViewModelProvider;

		private Provider<ScanBarcodeViewModel> scanBarcodeViewModelProvider;

		private Provider<ScanIDErrorViewModel> scanIDErrorViewModelProvider;

		private Provider<ScanNFCErrorViewModel> scanNFCErrorViewModelProvider;

		private Provider<ServiceSelectionViewModel> serviceSelectionViewModelProvider;

		private Provider<SessionRequestDialogViewModel> sessionRequestDialogViewModelProvider;

		private Provider<ShakeWinViewModel> shakeWinViewModelProvider;

		private Provider<SharedCampaignsViewModel> sharedCampaignsViewModelProvider;

		private Provider<SharedHomeFragmentViewModel> sharedHomeFragmentViewModelProvider;

		private Provider<SharedViewModel> sharedViewModelProvider;

		/**
		 * A third simple-name clash. The unqualified sharedViewModelProvider gives SharedViewModel
		 * from the switchToPostPaid presentation package, while this one gives the
		 * transferapplication class. Moving the import to the other class would swap which field
		 * needs the qualified name.
		 */
		private Provider<com.sysabex.transferapplication.presentation.SharedViewModel> sharedViewModelProvider2;

		private Provider<ShoppingButtonsViewModel> shoppingButtonsViewModelProvider;

		private Provider<SimCardChangeViewModel> simCardChangeViewModelProvider;

		private Provider<SimVerificationViewModel> simVerificationViewModelProvider;

		private Provider<SlideBannersViewModel> slideBannersViewModelProvider;

		private Provider<SmartBillViewModel> smartBillViewModelProvider;

		private Provider<SmartTransactionsViewModel> smartTransactionsViewModelProvider;

		private Provider<SmsMessagesViewModel> smsMessagesViewModelProvider;

		private Provider<SolAddNewCreditCardViewModel> solAddNewCreditCardViewModelProvider;

		private Provider<SolAllRegisteredCardsViewModel> solAllRegisteredCardsViewModelProvider;

		private Provider<SolBillAnalyzeViewModel> solBillAnalyzeViewModelProvider;

		private Provider<SolBillCompareViewModel> solBillCompareViewModelProvider;

		private Provider<SolBillDetailViewModel> solBillDetailViewModelProvider;

		private Provider<SolBillSelectionProductViewModel> solBillSelectionProductViewModelProvider;

		private Provider<SolBillSettingsSuccessViewModel> solBillSettingsSuccessViewModelProvider;

		private Provider<SolBillSettingsViewModel> solBillSettingsViewModelProvider;

		private Provider<SolBillSubmissionMethodViewModel> solBillSubmissionMethodViewModelProvider;

		private Provider<SolBillSummaryViewModel> solBillSummaryViewModelProvider;

		private Provider<SolCampaignChangeSharedViewModel> solCampaignChangeSharedViewModelProvider;

		private Provider<SolCampaignChangeViewModel> solCampaignChangeViewModelProvider;

		private Provider<SolDemandViewModel> solDemandViewModelProvider;

		private Provider<SolDetailedBillViewModel> solDetailedBillViewModelProvider;

		private Provider<SolRTAViewModel> solRTAViewModelProvider;

		private Provider<SolRtaContractViewModel> solRtaContractViewModelProvider;

		private Provider<SolTransferActivityViewModel> solTransferActivityViewModelProvider;

		private Provider<SolUpdateBillAddressViewModel> solUpdateBillAddressViewModelProvider;

		private Provider<SolUsageCardsViewModel> solUsageCardsViewModelProvider;

		private Provider<SpeedBenefitsViewModel> speedBenefitsViewModelProvider;

		private Provider<SplashViewModel> splashViewModelProvider;

		private Provider<SubSettingsViewModel> subSettingsViewModelProvider;

		private Provider<SubscriptionCancellationDetailViewModel> subscriptionCancellationDetailViewModelProvider;

		private Provider<SubscriptionCancellationListViewModel> subscriptionCancellationListViewModelProvider;

		private Provider<SubscriptionCancellationViewModel> subscriptionCancellationViewModelProvider;

		private Provider<SuccessViewModel> successViewModelProvider;
	}
}
