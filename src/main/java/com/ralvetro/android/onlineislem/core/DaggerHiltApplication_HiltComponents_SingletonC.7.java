package com.ralvetro.android.onlineislem.core;

import androidx.lifecycle.SavedStateHandle;
import com.ralvetro.account.presentation.add.number.NumberViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences.PreferencesViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.PackageServiceCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.nonlogin.NonSysabexViewModel;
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
import com.ralvetro.android.onlineislem.ui.main.passage.category.PassageCategoryViewModel;
import com.ralvetro.android.onlineislem.ui.main.passage.home.PassageHomeViewModel;
import com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.PassageDailyDealsListViewModel;
import com.ralvetro.android.onlineislem.ui.main.passage.myAccount.PassageMyAccountViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand.NewDemandAgreementViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.NearestStoreViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.network.demand.NPDemandViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkComplaintViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemViewModel;
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsActivityViewModel;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel;
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivityViewModel;
import com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchViewModel;
import com.ralvetro.android.onlineislem.ui.search.passage.autocomplete.PassageSearchAutoCompleteViewModel;
import com.ralvetro.android.onlineislem.ui.search.passage.main.PassageSearchMainViewModel;
import com.ralvetro.android.onlineislem.ui.search.passage.result.PassageSearchResultViewModel;
import com.ralvetro.android.onlineislem.ui.search.sysabex.filter.PackageFilterActivityViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail.PackagesDetailInfoViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing.PackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaycellTokenViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentConfirmViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentOtpMasterPassViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.omcc.viewmodel.OmccViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest.PaymentRequestViewModel;
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.viewmodel.PaymentRecurringListViewModel;
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.orderStatus.OrderStatusViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.success.PhysicalSimCardSuccessViewModel;
import com.sysabex.otp.viewModels.OtpViewModel;
import com.sysabex.payment.presentation.paymentCommit.PaymentCommitProcessViewModel;
import com.sysabex.payment.presentation.paymentConfirm.PayWithBalanceCardViewModel;
import com.sysabex.payment.presentation.paymentConfirm.PaycellCardsViewModel;
import com.sysabex.payment.presentation.registeredCard.PaycellRegisteredCardViewModel;
import com.sysabex.payment.presentation.success.PrepaidNewLineDsESimPaymentSuccessViewModel;
import com.sysabex.payment.presentation.success.PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel;
import com.sysabex.payment.presentation.topUpAgreement.PaymentAgreementViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Outer holder for the singleton component. Only its view-model subcomponent is shown, so nothing
 * here says what the outer class holds or builds.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  /**
   * Per-view-model component. Hilt builds a ViewModelComponent for each view model it creates,
   * seeded with that view model's SavedStateHandle and ViewModelLifecycle. Every provider field
   * below therefore belongs to one view model's scope, not to the whole app.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    /**
     * Each field is set once, in initialize3, and is null until then. Calling get() on one before
     * that method runs throws a NullPointerException.
     */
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
     * The suffix 2 marks a second PackagesListingViewModel type from another package, whose simple
     * name matches the one imported above. The two fields have different ids and build different
     * classes, so they must not be merged or swapped.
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
     * Same situation as packagesListingViewModelProvider2. This field's type is the payment
     * module's PaymentConfirmViewModel, while paymentConfirmViewModelProvider uses the credit-card
     * top-up class imported at the top. Which class each field yields depends on its id, not on
     * its name.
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

    /**
     * Assigns this block of provider fields. Each SwitchingProvider only records its id and the
     * component references here. No view model is constructed until get() is called on the
     * provider, so this method does no network or database work. The ids in this method run
     * consecutively from 200 to 299, one per field.
     */
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last argument is the switch id that SwitchingProvider.get() dispatches on to pick
      // which object to build. For example, id 200 here is tied to nPDemandViewModelProvider and
      // id 201 to nearestStoreViewModelProvider. An id must stay unique across all providers of
      // this component. Reusing one would make two fields build the same object, and typing them
      // as different view models would then fail with a ClassCastException on get().
      this.nPDemandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 200);
      this.nearestStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 201);
      this.networkComplaintViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 202);
      this.networkProblemMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 203);
      this.networkProblemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 204);
      this.newDemandAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 205);
      this.nonSysabexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 206);
      this.notificationsActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 207);
      this.numberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 208);
      this.omccViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 209);
      this.opportunitiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 210);
      this.opportunityDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 211);
      this.opportunitySearchCampaignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 212);
      this.orderStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 213);
      this.otherPrepaidPackagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 214);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 215);
      this.packageFilterActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 216);
      this.packageServiceCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 217);
      this.packagesDetailInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 218);
      this.packagesFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 219);
      // Ids 220 and 221 go to the two PackagesListingViewModel fields from different packages.
      // Keep each id with the field it is on now, or the two listing screens would receive each
      // other's view model type.
      this.packagesListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 220);
      this.packagesListingViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 221);
      this.passageCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 222);
      this.passageDailyDealsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 223);
      this.passageHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 224);
      this.passageMyAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 225);
      this.passageSearchAutoCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 226);
      this.passageSearchMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 227);
      this.passageSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 228);
      this.passageSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 229);
      this.payBillOfAnotherPersonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 230);
      this.payWithBalanceCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 231);
      this.paycellCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 232);
      this.paycellRegisteredCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 233);
      this.paycellTokenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 234);
      this.paymentActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 235);
      this.paymentAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 236);
      this.paymentCommitProcessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 237);
      // Ids 238 and 239 likewise separate the two PaymentConfirmViewModel classes. Id 238 belongs
      // to the credit-card top-up one and 239 to the one from the payment module.
      this.paymentConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 238);
      this.paymentConfirmViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 239);
      this.paymentOtpMasterPassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 240);
      this.paymentRecurringListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 241);
      this.paymentRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 242);
      this.physicalSimCardSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 243);
      this.postpaidAdditionalPackagesListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 244);
      this.postpaidDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 245);
      this.postpaidListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 246);
      this.postpaidOrderSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 247);
      this.postpaidSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 248);
      this.preferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 249);
      this.prepaidListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 250);
      this.prepaidNewLineDsESimPaymentSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 251);
      // Ids follow the field order line by line. Inserting a provider in the middle means every
      // later id in the sequence has to move along with its own case in the switch. Otherwise each
      // field after the insertion point would build its neighbour's object.
      this.prepaidNewLineDsPhysicalSimPaymentSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 252);
      this.prepaidRecurringOrderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 253);
      this.profilePhotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 254);
      this.psjCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 255);
      this.puzzleTariffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 256);
      this.qRReaderActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 257);
      this.recurringPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 258);
      this.reopenDemandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 259);
      this.requestDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 260);
      this.requestListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 261);
      this.rulexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 262);
      this.safeInternetProfilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 263);
      this.scanBarcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 264);
      this.scanIDErrorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 265);
      this.scanNFCErrorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 266);
      this.serviceSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 267);
      this.sessionRequestDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 268);
      this.shakeWinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 269);
      this.sharedCampaignsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 270);
      this.sharedHomeFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 271);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 272);
      this.sharedViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 273);
      this.shoppingButtonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 274);
      this.simCardChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 275);
      this.simVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 276);
      this.slideBannersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 277);
      this.smartBillViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 278);
      this.smartTransactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 279);
      this.smsMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 280);
      this.solAddNewCreditCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 281);
      this.solAllRegisteredCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 282);
      this.solBillAnalyzeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 283);
      this.solBillCompareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 284);
      this.solBillDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 285);
      this.solBillSelectionProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 286);
      this.solBillSettingsSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 287);
      this.solBillSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 288);
      this.solBillSubmissionMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 289);
      this.solBillSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 290);
      this.solCampaignChangeSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 291);
      this.solCampaignChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 292);
      this.solDemandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 293);
      this.solDetailedBillViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 294);
      this.solRTAViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 295);
      this.solRtaContractViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 296);
      this.solTransferActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 297);
      this.solUpdateBillAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 298);
      // Id 299 ends this method's range. The next id used by any other provider must not fall
      // inside 200 to 299.
      this.solUsageCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 299);
    }
  }
}
