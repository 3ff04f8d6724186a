package com.ralvetro.android.onlineislem.core;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionViewModel;
import com.ralvetro.account.presentation.add.accountlist.AccountListViewModel;
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel;
import com.ralvetro.account.presentation.add.error.AccountErrorViewModel;
import com.ralvetro.account.presentation.add.form.AccountFormViewModel;
import com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel;
import com.ralvetro.account.presentation.add.securityquestion.AccountSecurityQuestionScreenViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail.CampaignDetailViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address.AddressViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen.BillDateViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen.BillSubmissionMethodViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen.BillWarningControlLimitScreenViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.success.BillSettingsSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusViewModel;
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.analyze.BillAnalyzeViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.BillCardMSViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillPdfBtnViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.add.AddAccountViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeEmailFragmentViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeGsmFragmentViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo.BillingInfoViewModel;
import com.ralvetro.android.onlineislem.ui.main.passage.web.BasePassageWebViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment.AppointmentViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting.AddressEditingViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.contract.AgreementViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.addressSelection.AddressSelectionViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions.ActivationOptionsViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus.ApplicationStatusViewModel;
import com.sysabex.payment.presentation.addNewMasterpassCard.AddNewMasterpassCardViewModel;
import com.sysabex.payment.presentation.addNewPaycellCard.AddNewPaycellCardViewModel;
import com.sysabex.payment.presentation.success.BillPaymentSuccessViewModel;
import com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit.BillWarningControlLimitViewModel;
import com.sysabex.superonline.campaignchange.presentation.detail.more.CampaignDetailMoreViewModel;
import com.sysabex.superonline.campaignchange.presentation.filter.CampaignListFilterViewModel;
import com.sysabex.superonline.campaignchange.presentation.gsm.CampaignGSMViewModel;
import com.sysabex.superonline.campaignchange.presentation.gsm.otp.CampaignGSMOTPViewModel;
import com.sysabex.superonline.campaignchange.presentation.order.confirmcall.CampaignConfirmCallViewModel;
import com.sysabex.superonline.campaignchange.presentation.order.error.CampaignChangeOrderErrorViewModel;
import com.sysabex.superonline.campaignchange.presentation.order.success.CampaignChangeOrderSuccessViewModel;
import com.sysabex.superonline.campaignchange.presentation.speedgrouplist.CampaignSpeedGroupViewModel;
import com.sysabex.superonline.campaignchange.presentation.summary.CampaignSummaryViewModel;
import com.sysabex.superonline.campaignchange.presentation.summary.contracts.CampaignContractsViewModel;
import com.sysabex.superonline.campaignchange.presentation.typeselection.CampaignChangeTypeSelectionViewModel;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the component implementations for the application-wide scope. Nested classes reach their
 * parent components through explicit fields, not through Java inner-class links, so each one can
 * be built and passed around on its own.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

    /**
     * One instance backs one ViewModel component. It owns a provider per view model class and
     * exposes them to the view model factory as a map keyed by class name. Anything reached here
     * may also be resolved from the activity-retained and singleton parents held below.
     */
    private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
        /**
         * The provider fields are not final, so they can be filled in after construction.
         * getHiltViewModelMap reads them at call time. ImmutableMap.Builder.put rejects null
         * values with a NullPointerException, so every field read there must be set before the
         * first call, or the whole map fails to build.
         */
        private Provider<AccountErrorViewModel> accountErrorViewModelProvider;
        private Provider<AccountFormViewModel> accountFormViewModelProvider;
        private Provider<AccountListViewModel> accountListViewModelProvider;
        private Provider<AccountOTPScreenViewModel> accountOTPScreenViewModelProvider;
        private Provider<AccountSecurityQuestionScreenViewModel> accountSecurityQuestionScreenViewModelProvider;
        private Provider<AccountTypeSelectionViewModel> accountTypeSelectionViewModelProvider;
        private Provider<AccountsSheetViewModel> accountsSheetViewModelProvider;
        private Provider<ActivationOptionsViewModel> activationOptionsViewModelProvider;
        /**
         * Written fully qualified because another class with the simple name
         * ActivationOptionsViewModel is already imported. The trailing 2 keeps the two field names
         * apart. The same rule applies to every field ending in 2.
         */
        private Provider<com.sysabex.transferapplication.presentation.activationoptions.ActivationOptionsViewModel> activationOptionsViewModelProvider2;
        private Provider<AddAccountViewModel> addAccountViewModelProvider;
        private Provider<AddChangeEmailFragmentViewModel> addChangeEmailFragmentViewModelProvider;
        private Provider<AddChangeGsmFragmentViewModel> addChangeGsmFragmentViewModelProvider;
        private Provider<AddNewMasterpassCardViewModel> addNewMasterpassCardViewModelProvider;
        private Provider<AddNewPaycellCardViewModel> addNewPaycellCardViewModelProvider;
        private Provider<AddressEditingViewModel> addressEditingViewModelProvider;
        private Provider<AddressInfoViewModel> addressInfoViewModelProvider;
        private Provider<AddressSelectionViewModel> addressSelectionViewModelProvider;
        private Provider<AddressViewModel> addressViewModelProvider;
        /**
         * Second AddressViewModel from another package. Its map key is that package's full name,
         * so it does not collide with addressViewModelProvider.
         */
        private Provider<com.sysabex.transferapplication.presentation.address.AddressViewModel> addressViewModelProvider2;
        private Provider<AgreementViewModel> agreementViewModelProvider;
        private Provider<AllRegisteredCardsViewModel> allRegisteredCardsViewModelProvider;
        private Provider<AppBarViewModel> appBarViewModelProvider;
        private Provider<ApplicationStatusViewModel> applicationStatusViewModelProvider;
        /**
         * Same pattern as above: the package in the map key, not the simple name, is what tells
         * the two ApplicationStatusViewModel entries apart.
         */
        private Provider<com.sysabex.transferapplication.presentation.applicationstatus.ApplicationStatusViewModel> applicationStatusViewModelProvider2;
        private Provider<AppointmentViewModel> appointmentViewModelProvider;
        private Provider<BasePassageWebViewModel> basePassageWebViewModelProvider;
        private Provider<BillAnalyzeViewModel> billAnalyzeViewModelProvider;
        private Provider<BillCardMSViewModel> billCardMSViewModelProvider;
        private Provider<BillCardViewModel> billCardViewModelProvider;
        private Provider<BillDateViewModel> billDateViewModelProvider;
        private Provider<BillPaymentSuccessViewModel> billPaymentSuccessViewModelProvider;
        private Provider<BillPdfBtnViewModel> billPdfBtnViewModelProvider;
        private Provider<BillSettingsScreenViewModel> billSettingsScreenViewModelProvider;
        private Provider<BillSettingsSuccessViewModel> billSettingsSuccessViewModelProvider;
        private Provider<BillSubmissionMethodViewModel> billSubmissionMethodViewModelProvider;
        private Provider<BillSummaryViewModel> billSummaryViewModelProvider;
        private Provider<BillWarningControlLimitScreenViewModel> billWarningControlLimitScreenViewModelProvider;
        private Provider<BillWarningControlLimitViewModel> billWarningControlLimitViewModelProvider;
        private Provider<BillingInfoViewModel> billingInfoViewModelProvider;
        private Provider<BizPlusViewModel> bizPlusViewModelProvider;
        private Provider<CampaignChangeOrderErrorViewModel> campaignChangeOrderErrorViewModelProvider;
        private Provider<CampaignChangeOrderSuccessViewModel> campaignChangeOrderSuccessViewModelProvider;
        private Provider<CampaignChangeTypeSelectionViewModel> campaignChangeTypeSelectionViewModelProvider;
        private Provider<CampaignConfirmCallViewModel> campaignConfirmCallViewModelProvider;
        private Provider<CampaignContractsViewModel> campaignContractsViewModelProvider;
        private Provider<CampaignDetailMoreViewModel> campaignDetailMoreViewModelProvider;
        private Provider<CampaignDetailViewModel> campaignDetailViewModelProvider;
        /**
         * Same pattern as above: CampaignDetailViewModel exists in two packages and gets two
         * providers and two distinct keys.
         */
        private Provider<com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailViewModel> campaignDetailViewModelProvider2;
        private Provider<CampaignGSMOTPViewModel> campaignGSMOTPViewModelProvider;
        private Provider<CampaignGSMViewModel> campaignGSMViewModelProvider;
        private Provider<CampaignListFilterViewModel> campaignListFilterViewModelProvider;
        private Provider<CampaignSelectionViewModel> campaignSelectionViewModelProvider;
        private Provider<CampaignSpeedGroupViewModel> campaignSpeedGroupViewModelProvider;
        private Provider<CampaignSummaryViewModel> campaignSummaryViewModelProvider;

        /**
         * Self-reference handed to SwitchingProvider together with the parent components. Each
         * provider then gets all three scopes through one uniform set of constructor arguments.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Application-wide parent. Bindings that live for the whole process are taken from here
         * rather than created per view model component.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Activity-retained parent. At least one map entry, TakeoverSharedViewModel, takes its
         * provider from this object instead of from a field of this class. That entry follows
         * whatever lifetime this parent gives it.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Lookup table for the view model factory. Keys are fully qualified class names. A view
         * model whose name is not a key cannot be supplied through this map. Values are providers,
         * so nothing is instantiated here; each view model is created only when its provider's
         * get() is called. Every call builds a new map, so a caller that needs it more than once
         * should keep the returned instance.
         */
        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The 370 only presizes the builder. If the real number of entries differs, the
            // builder grows or leaves spare room, and the lookup results stay the same.
            return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(370)
                    .put("com.ralvetro.account.presentation.add.error.AccountErrorViewModel", ((Provider) accountErrorViewModelProvider))
                    .put("com.ralvetro.account.presentation.add.form.AccountFormViewModel", ((Provider) accountFormViewModelProvider))
                    .put("com.ralvetro.account.presentation.add.accountlist.AccountListViewModel", ((Provider) accountListViewModelProvider))
                    .put("com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel", ((Provider) accountOTPScreenViewModelProvider))
                    .put("com.ralvetro.account.presentation.add.securityquestion.AccountSecurityQuestionScreenViewModel", ((Provider) accountSecurityQuestionScreenViewModelProvider))
                    .put("com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionViewModel", ((Provider) accountTypeSelectionViewModelProvider))
                    .put("com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel", ((Provider) accountsSheetViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions.ActivationOptionsViewModel", ((Provider) activationOptionsViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.activationoptions.ActivationOptionsViewModel", ((Provider) activationOptionsViewModelProvider2))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.profile.account.add.AddAccountViewModel", ((Provider) addAccountViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeEmailFragmentViewModel", ((Provider) addChangeEmailFragmentViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeGsmFragmentViewModel", ((Provider) addChangeGsmFragmentViewModelProvider))
                    .put("com.sysabex.payment.presentation.addNewMasterpassCard.AddNewMasterpassCardViewModel", ((Provider) addNewMasterpassCardViewModelProvider))
                    .put("com.sysabex.payment.presentation.addNewPaycellCard.AddNewPaycellCardViewModel", ((Provider) addNewPaycellCardViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting.AddressEditingViewModel", ((Provider) addressEditingViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel", ((Provider) addressInfoViewModelProvider))
                    .put("com.sysabex.acquisition.individualTakeOver.presentation.addressSelection.AddressSelectionViewModel", ((Provider) addressSelectionViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address.AddressViewModel", ((Provider) addressViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.address.AddressViewModel", ((Provider) addressViewModelProvider2))
                    .put("com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.contract.AgreementViewModel", ((Provider) agreementViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsViewModel", ((Provider) allRegisteredCardsViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel", ((Provider) appBarViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus.ApplicationStatusViewModel", ((Provider) applicationStatusViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.applicationstatus.ApplicationStatusViewModel", ((Provider) applicationStatusViewModelProvider2))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment.AppointmentViewModel", ((Provider) appointmentViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.passage.web.BasePassageWebViewModel", ((Provider) basePassageWebViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.analyze.BillAnalyzeViewModel", ((Provider) billAnalyzeViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.BillCardMSViewModel", ((Provider) billCardMSViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.BillCardViewModel", ((Provider) billCardViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen.BillDateViewModel", ((Provider) billDateViewModelProvider))
                    .put("com.sysabex.payment.presentation.success.BillPaymentSuccessViewModel", ((Provider) billPaymentSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillPdfBtnViewModel", ((Provider) billPdfBtnViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel", ((Provider) billSettingsScreenViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.billsettings.presentation.success.BillSettingsSuccessViewModel", ((Provider) billSettingsSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen.BillSubmissionMethodViewModel", ((Provider) billSubmissionMethodViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel", ((Provider) billSummaryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen.BillWarningControlLimitScreenViewModel", ((Provider) billWarningControlLimitScreenViewModelProvider))
                    .put("com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit.BillWarningControlLimitViewModel", ((Provider) billWarningControlLimitViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo.BillingInfoViewModel", ((Provider) billingInfoViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusViewModel", ((Provider) bizPlusViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.order.error.CampaignChangeOrderErrorViewModel", ((Provider) campaignChangeOrderErrorViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.order.success.CampaignChangeOrderSuccessViewModel", ((Provider) campaignChangeOrderSuccessViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.typeselection.CampaignChangeTypeSelectionViewModel", ((Provider) campaignChangeTypeSelectionViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.order.confirmcall.CampaignConfirmCallViewModel", ((Provider) campaignConfirmCallViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.summary.contracts.CampaignContractsViewModel", ((Provider) campaignContractsViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.detail.more.CampaignDetailMoreViewModel", ((Provider) campaignDetailMoreViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail.CampaignDetailViewModel", ((Provider) campaignDetailViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailViewModel", ((Provider) campaignDetailViewModelProvider2))
                    .put("com.sysabex.superonline.campaignchange.presentation.gsm.otp.CampaignGSMOTPViewModel", ((Provider) campaignGSMOTPViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.gsm.CampaignGSMViewModel", ((Provider) campaignGSMViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.filter.CampaignListFilterViewModel", ((Provider) campaignListFilterViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel", ((Provider) campaignSelectionViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.speedgrouplist.CampaignSpeedGroupViewModel", ((Provider) campaignSpeedGroupViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.summary.CampaignSummaryViewModel", ((Provider) campaignSummaryViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.cardType.CardTypeSelectionViewModel", ((Provider) cardTypeSelectionViewModelProvider))
                    .put("com.sysabex.castlemock.ui.CastleMockViewModel", ((Provider) castleMockViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.checkstatus.CheckStatusViewModel", ((Provider) checkStatusViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.checkedID.CheckedIDViewModel", ((Provider) checkedIDViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage.CommunicationLanguageViewModel", ((Provider) communicationLanguageViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList.ConcretePackagesListingViewModel", ((Provider) concretePackagesListingViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment.ContinueToEGovernmentViewModel", ((Provider) continueToEGovernmentViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm.ContractGSMViewModel", ((Provider) contractGSMViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporateAdditionalPackagesListingViewModel", ((Provider) corporateAdditionalPackagesListingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.summary.CorporateOrderSummaryViewModel", ((Provider) corporateOrderSummaryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success.CorporateSuccessViewModel", ((Provider) corporateSuccessViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.currentcampaigns.CurrentCampaignsListViewModel", ((Provider) currentCampaignsListViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.agreement.DSAgreementViewModel", ((Provider) dSAgreementViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.egm.DSEgmScreenViewModel", ((Provider) dSEgmScreenViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.identityVerification.nfcOcr.DSNfcInfoViewModel", ((Provider) dSNfcInfoViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel", ((Provider) dSPackageFilterScreenViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel", ((Provider) dSPackageViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport.DSPassportScreenViewModel", ((Provider) dSPassportScreenViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.identityVerification.permission.DSPermissionViewModel", ((Provider) dSPermissionViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DSProcessBSViewModel", ((Provider) dSProcessBSViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel", ((Provider) dSStatusBarcodeInformationViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.addressInfo.DSTouristAddressInfoViewModel", ((Provider) dSTouristAddressInfoViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.contactInfo.DSTouristContactInfoViewModel", ((Provider) dSTouristContactInfoViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.egm.DSTouristEgmDateErrorViewModel", ((Provider) dSTouristEgmDateErrorViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.esimActivation.DSTouristEsimActivationViewModel", ((Provider) dSTouristEsimActivationViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.intro.DSTouristIntroViewModel", ((Provider) dSTouristIntroViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.navigationAndCallCenter.DSTouristNavigationViewModel", ((Provider) dSTouristNavigationViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.order.DSTouristOrderViewModel", ((Provider) dSTouristOrderViewModelProvider))
                    .put("com.sysabex.tourist.main.DSTouristViewModel", ((Provider) dSTouristViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.videoRecord.DSVideoRecordViewModel", ((Provider) dSVideoRecordViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.decoder.DecoderGenericPageViewModel", ((Provider) decoderGenericPageViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.decoder.DecoderProductAndProblemListViewModel", ((Provider) decoderProductAndProblemListViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.deepLink.DeeplinkViewModel", ((Provider) deeplinkViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm.DemandConfirmViewModel", ((Provider) demandConfirmViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.demands.detail.DemandDetailViewModel", ((Provider) demandDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel", ((Provider) demandDocumentViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter.DemandEnterViewModel", ((Provider) demandEnterViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel", ((Provider) demandViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting.DemandsListingViewModel", ((Provider) demandsListingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel", ((Provider) demandsViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen.DetailedBillViewModel", ((Provider) detailedBillViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.passage.filter.DeviceFilterActivityViewModel", ((Provider) deviceFilterActivityViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou.DigitalSubscriptionBestPackageForYouViewModel", ((Provider) digitalSubscriptionBestPackageForYouViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel", ((Provider) digitalSubscriptionContactInformationViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionEdevletRedirectViewModel", ((Provider) digitalSubscriptionEdevletRedirectViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionErrorInfoViewModel", ((Provider) digitalSubscriptionErrorInfoViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel", ((Provider) digitalSubscriptionEsimActivationMethodViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationViewModel", ((Provider) digitalSubscriptionEsimActivationViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel", ((Provider) digitalSubscriptionEsimPageViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionFinishViewModel", ((Provider) digitalSubscriptionFinishViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel", ((Provider) digitalSubscriptionIdentityInfoViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel", ((Provider) digitalSubscriptionIdentityScannerViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.packages.intro.DigitalSubscriptionIntroViewModel", ((Provider) digitalSubscriptionIntroViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel", ((Provider) digitalSubscriptionLineTypeSelectionViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewProductGsmViewModel", ((Provider) digitalSubscriptionNewProductGsmViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionProgressInfoViewModel", ((Provider) digitalSubscriptionProgressInfoViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel", ((Provider) digitalSubscriptionSharedParamsViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeScanningViewModel", ((Provider) digitalSubscriptionStatusBarcodeScanningViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeViewModel", ((Provider) digitalSubscriptionStatusBarcodeViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusCommunicationNumberViewModel", ((Provider) digitalSubscriptionStatusCommunicationNumberViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel", ((Provider) digitalSubscriptionStatusFinalViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderListViewModel", ((Provider) digitalSubscriptionStatusOrderListViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionVideoRecordViewModel", ((Provider) digitalSubscriptionVideoRecordViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel", ((Provider) digitalSubscriptionViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimAgreementViewModel", ((Provider) disasterVictimAgreementViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimViewModel", ((Provider) disasterVictimViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageViewModel", ((Provider) dynamicPageViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.edevlet.EDevletRedirectViewModel", ((Provider) eDevletRedirectViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.esimInfo.ESimInfoViewModel", ((Provider) eSimInfoViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.success.ESimSuccessViewModel", ((Provider) eSimSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesViewModel", ((Provider) emptyInvoicesViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens.ExploreViewModel", ((Provider) exploreViewModelProvider))
                    .put("com.sysabex.tourist.main.presentation.faceVerification.FaceVerificationViewModel", ((Provider) faceVerificationViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.GSMApproveViewModel", ((Provider) gSMApproveViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp.GSMOTPViewModel", ((Provider) gSMOTPViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail.GiftBoxCorpBenefitDetailViewModel", ((Provider) giftBoxCorpBenefitDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch.GiftBoxCorpBenefitSearchViewModel", ((Provider) giftBoxCorpBenefitSearchViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel", ((Provider) giftBoxGoldMembershipViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel", ((Provider) giftBoxPrivilegeViewModelProvider))
                    .put("com.sysabex.base.GiftBoxViewModel", ((Provider) giftBoxViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMembershipCardViewModel", ((Provider) goldMembershipCardViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.home.HomeCardsFocusPositionViewModel", ((Provider) homeCardsFocusPositionViewModelProvider))
                    .put("com.sysabex.passage.home.presentation.home.HomeViewModel", ((Provider) homeViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.HybridAdditionalPackagesListingViewModel", ((Provider) hybridAdditionalPackagesListingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.HybridDetailViewModel", ((Provider) hybridDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.HybridListingViewModel", ((Provider) hybridListingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.HybridOrderSummaryViewModel", ((Provider) hybridOrderSummaryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.HybridSuccessViewModel", ((Provider) hybridSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.IdValidationCallFromOtpViewModel", ((Provider) idValidationCallFromOtpViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo.IdentityInfoViewModel", ((Provider) identityInfoViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.identityinfo.IdentityInfoViewModel", ((Provider) identityInfoViewModelProvider2))
                    .put("com.sysabex.transferapplication.presentation.nfc.error.IdentityScanErrorViewModel", ((Provider) identityScanErrorViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission.IdentityScanPermissionViewModel", ((Provider) identityScanPermissionViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.nfc.permission.IdentityVerificationPermissionViewModel", ((Provider) identityVerificationPermissionViewModelProvider))
                    .put("com.sysabex.acquisition.individualTakeOver.presentation.IndividualTakeoverViewModel", ((Provider) individualTakeoverViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.information.InformationViewModel", ((Provider) informationViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure.InfrastructureViewModel", ((Provider) infrastructureViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel", ((Provider) invitationViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel", ((Provider) invoiceInstructionControlViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.InvoiceSummaryViewModel", ((Provider) invoiceSummaryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.landingPage.login.LandingLoginViewModel", ((Provider) landingLoginViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.landingPage.nonlogin.LandingNonLoginViewModel", ((Provider) landingNonLoginViewModelProvider))
                    .put("com.sysabex.passage.landingpage.presentation.landingpage.LandingPageViewModel", ((Provider) landingPageViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsViewModel", ((Provider) lastTopUpsViewModelProvider))
                    .put("com.sysabex.otp.presentation.MSOtpViewModel", ((Provider) mSOtpViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.MainActivityDeepLinkViewModel", ((Provider) mainActivityDeepLinkViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.MainViewModel", ((Provider) mainViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode.ManualBarcodeViewModel", ((Provider) manualBarcodeViewModelProvider))
                    .put("com.sysabex.payment.presentation.paymentConfirm.MasterpassCardsViewModel", ((Provider) masterpassCardsViewModelProvider))
                    .put("com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpViewModel", ((Provider) masterpassOtpViewModelProvider))
                    .put("com.sysabex.payment.presentation.masterpassThreeD.MasterpassThreeDViewModel", ((Provider) masterpassThreeDViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history.MoneyBoxHistoryViewModel", ((Provider) moneyBoxHistoryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing.MoneyBoxLandingViewModel", ((Provider) moneyBoxLandingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list.MoneyBoxListViewModel", ((Provider) moneyBoxListViewModelProvider))
                    .put("com.sysabex.payment.presentation.registeredCard.MpRegisteredCardViewModel", ((Provider) mpRegisteredCardViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList.MsConcretePackagesListingViewModel", ((Provider) msConcretePackagesListingViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterScreenViewModel", ((Provider) msDSPackageFilterScreenViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel", ((Provider) msDSPackageViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDSProcessBSViewModel", ((Provider) msDSProcessBSViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSStatusBarcodeInformationViewModel", ((Provider) msDSStatusBarcodeInformationViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.packages.findBestPackageForYou.MsDigitalSubscriptionBestPackageForYouViewModel", ((Provider) msDigitalSubscriptionBestPackageForYouViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionContactInformationViewModel", ((Provider) msDigitalSubscriptionContactInformationViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionEdevletRedirectViewModel", ((Provider) msDigitalSubscriptionEdevletRedirectViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionErrorInfoViewModel", ((Provider) msDigitalSubscriptionErrorInfoViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationMethodViewModel", ((Provider) msDigitalSubscriptionEsimActivationMethodViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationViewModel", ((Provider) msDigitalSubscriptionEsimActivationViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel", ((Provider) msDigitalSubscriptionEsimPageViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionFinishViewModel", ((Provider) msDigitalSubscriptionFinishViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel", ((Provider) msDigitalSubscriptionIdentityInfoViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel", ((Provider) msDigitalSubscriptionIdentityScannerViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.packages.intro.MsDigitalSubscriptionIntroViewModel", ((Provider) msDigitalSubscriptionIntroViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionLineTypeSelectionViewModel", ((Provider) msDigitalSubscriptionLineTypeSelectionViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewProductGsmViewModel", ((Provider) msDigitalSubscriptionNewProductGsmViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionProgressInfoViewModel", ((Provider) msDigitalSubscriptionProgressInfoViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel", ((Provider) msDigitalSubscriptionSharedParamsViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeScanningViewModel", ((Provider) msDigitalSubscriptionStatusBarcodeScanningViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeViewModel", ((Provider) msDigitalSubscriptionStatusBarcodeViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel", ((Provider) msDigitalSubscriptionStatusCommunicationNumberViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel", ((Provider) msDigitalSubscriptionStatusFinalViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusOrderListViewModel", ((Provider) msDigitalSubscriptionStatusOrderListViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionVideoRecordViewModel", ((Provider) msDigitalSubscriptionVideoRecordViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel", ((Provider) msDigitalSubscriptionViewModelProvider))
                    .put("com.sysabex.ms_digital_subscription.viewModels.MsTimerViewModel", ((Provider) msTimerViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.appointment.MyAppointmentViewModel", ((Provider) myAppointmentViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.MyDemandsViewModel", ((Provider) myDemandsViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel", ((Provider) myProductsDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.network.demand.NPDemandViewModel", ((Provider) nPDemandViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.NearestStoreViewModel", ((Provider) nearestStoreViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkComplaintViewModel", ((Provider) networkComplaintViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapViewModel", ((Provider) networkProblemMapViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemViewModel", ((Provider) networkProblemViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand.NewDemandAgreementViewModel", ((Provider) newDemandAgreementViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.nonlogin.NonSysabexViewModel", ((Provider) nonSysabexViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.notifications.NotificationsActivityViewModel", ((Provider) notificationsActivityViewModelProvider))
                    .put("com.ralvetro.account.presentation.add.number.NumberViewModel", ((Provider) numberViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.topup.payment.omcc.viewmodel.OmccViewModel", ((Provider) omccViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.opportunities.home.OpportunitiesViewModel", ((Provider) opportunitiesViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.opportunities.detail.OpportunityDetailViewModel", ((Provider) opportunityDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign.OpportunitySearchCampaignViewModel", ((Provider) opportunitySearchCampaignViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.orderStatus.OrderStatusViewModel", ((Provider) orderStatusViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages.OtherPrepaidPackagesViewModel", ((Provider) otherPrepaidPackagesViewModelProvider))
                    .put("com.sysabex.otp.viewModels.OtpViewModel", ((Provider) otpViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.sysabex.filter.PackageFilterActivityViewModel", ((Provider) packageFilterActivityViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.PackageServiceCardViewModel", ((Provider) packageServiceCardViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail.PackagesDetailInfoViewModel", ((Provider) packagesDetailInfoViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel", ((Provider) packagesFilterViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing.PackagesListingViewModel", ((Provider) packagesListingViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.packagelisting.PackagesListingViewModel", ((Provider) packagesListingViewModelProvider2))
                    .put("com.ralvetro.android.onlineislem.ui.main.passage.category.PassageCategoryViewModel", ((Provider) passageCategoryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.PassageDailyDealsListViewModel", ((Provider) passageDailyDealsListViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.passage.home.PassageHomeViewModel", ((Provider) passageHomeViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.passage.myAccount.PassageMyAccountViewModel", ((Provider) passageMyAccountViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.passage.autocomplete.PassageSearchAutoCompleteViewModel", ((Provider) passageSearchAutoCompleteViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.passage.main.PassageSearchMainViewModel", ((Provider) passageSearchMainViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.passage.result.PassageSearchResultViewModel", ((Provider) passageSearchResultViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchViewModel", ((Provider) passageSearchViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel", ((Provider) payBillOfAnotherPersonViewModelProvider))
                    .put("com.sysabex.payment.presentation.paymentConfirm.PayWithBalanceCardViewModel", ((Provider) payWithBalanceCardViewModelProvider))
                    .put("com.sysabex.payment.presentation.paymentConfirm.PaycellCardsViewModel", ((Provider) paycellCardsViewModelProvider))
                    .put("com.sysabex.payment.presentation.registeredCard.PaycellRegisteredCardViewModel", ((Provider) paycellRegisteredCardViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaycellTokenViewModel", ((Provider) paycellTokenViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivityViewModel", ((Provider) paymentActivityViewModelProvider))
                    .put("com.sysabex.payment.presentation.topUpAgreement.PaymentAgreementViewModel", ((Provider) paymentAgreementViewModelProvider))
                    .put("com.sysabex.payment.presentation.paymentCommit.PaymentCommitProcessViewModel", ((Provider) paymentCommitProcessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentConfirmViewModel", ((Provider) paymentConfirmViewModelProvider))
                    .put("com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel", ((Provider) paymentConfirmViewModelProvider2))
                    .put("com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentOtpMasterPassViewModel", ((Provider) paymentOtpMasterPassViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.topup.payment.recurring.viewmodel.PaymentRecurringListViewModel", ((Provider) paymentRecurringListViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest.PaymentRequestViewModel", ((Provider) paymentRequestViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.success.PhysicalSimCardSuccessViewModel", ((Provider) physicalSimCardSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.PostpaidAdditionalPackagesListingViewModel", ((Provider) postpaidAdditionalPackagesListingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.PostpaidDetailViewModel", ((Provider) postpaidDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingViewModel", ((Provider) postpaidListingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PostpaidOrderSummaryViewModel", ((Provider) postpaidOrderSummaryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.PostpaidSuccessViewModel", ((Provider) postpaidSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences.PreferencesViewModel", ((Provider) preferencesViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing.PrepaidListingViewModel", ((Provider) prepaidListingViewModelProvider))
                    .put("com.sysabex.payment.presentation.success.PrepaidNewLineDsESimPaymentSuccessViewModel", ((Provider) prepaidNewLineDsESimPaymentSuccessViewModelProvider))
                    .put("com.sysabex.payment.presentation.success.PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel", ((Provider) prepaidNewLineDsPhysicalSimPaymentSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid.PrepaidRecurringOrderListViewModel", ((Provider) prepaidRecurringOrderListViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoViewModel", ((Provider) profilePhotoViewModelProvider))
                    .put("com.sysabex.passage.categories.presentation.PsjCategoryViewModel", ((Provider) psjCategoryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff.PuzzleTariffViewModel", ((Provider) puzzleTariffViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.qrReader.QRReaderActivityViewModel", ((Provider) qRReaderActivityViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment.RecurringPaymentViewModel", ((Provider) recurringPaymentViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.demands.reopen.ReopenDemandViewModel", ((Provider) reopenDemandViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail.RequestDetailViewModel", ((Provider) requestDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests.RequestListViewModel", ((Provider) requestListViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.rulex.RulexViewModel", ((Provider) rulexViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles.SafeInternetProfilesViewModel", ((Provider) safeInternetProfilesViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode.ScanBarcodeViewModel", ((Provider) scanBarcodeViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.scanIDError.ScanIDErrorViewModel", ((Provider) scanIDErrorViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.scanNFCError.ScanNFCErrorViewModel", ((Provider) scanNFCErrorViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.serviceselection.ServiceSelectionViewModel", ((Provider) serviceSelectionViewModelProvider))
                    .put("com.sysabex.quarara.dialog.SessionRequestDialogViewModel", ((Provider) sessionRequestDialogViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel", ((Provider) shakeWinViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel", ((Provider) sharedCampaignsViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.home.SharedHomeFragmentViewModel", ((Provider) sharedHomeFragmentViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SharedViewModel", ((Provider) sharedViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.SharedViewModel", ((Provider) sharedViewModelProvider2))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons.ShoppingButtonsViewModel", ((Provider) shoppingButtonsViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel", ((Provider) simCardChangeViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.simVerification.SimVerificationViewModel", ((Provider) simVerificationViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.util.SlideBannersViewModel", ((Provider) slideBannersViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen.SmartBillViewModel", ((Provider) smartBillViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.SmartTransactionsViewModel", ((Provider) smartTransactionsViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.notifications.smsMessages.SmsMessagesViewModel", ((Provider) smsMessagesViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard.SolAddNewCreditCardViewModel", ((Provider) solAddNewCreditCardViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards.SolAllRegisteredCardsViewModel", ((Provider) solAllRegisteredCardsViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel", ((Provider) solBillAnalyzeViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareViewModel", ((Provider) solBillCompareViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailViewModel", ((Provider) solBillDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillSelectionProductViewModel", ((Provider) solBillSelectionProductViewModelProvider))
                    .put("com.sysabex.superonline.billsettings.presentation.success.SolBillSettingsSuccessViewModel", ((Provider) solBillSettingsSuccessViewModelProvider))
                    .put("com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel", ((Provider) solBillSettingsViewModelProvider))
                    .put("com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel", ((Provider) solBillSubmissionMethodViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel", ((Provider) solBillSummaryViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeSharedViewModel", ((Provider) solCampaignChangeSharedViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeViewModel", ((Provider) solCampaignChangeViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.support.demand.SolDemandViewModel", ((Provider) solDemandViewModelProvider))
                    .put("com.sysabex.superonline.billsettings.presentation.detailedbill.SolDetailedBillViewModel", ((Provider) solDetailedBillViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel", ((Provider) solRTAViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel", ((Provider) solRtaContractViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferActivityViewModel", ((Provider) solTransferActivityViewModelProvider))
                    .put("com.sysabex.superonline.billsettings.presentation.updatebilladdress.SolUpdateBillAddressViewModel", ((Provider) solUpdateBillAddressViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.soltcellusage.SolUsageCardsViewModel", ((Provider) solUsageCardsViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.speedbenefits.SpeedBenefitsViewModel", ((Provider) speedBenefitsViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.SubSettingsViewModel", ((Provider) subSettingsViewModelProvider))
                    .put("com.sysabex.superonline.cancellation.presentation.detail.SubscriptionCancellationDetailViewModel", ((Provider) subscriptionCancellationDetailViewModelProvider))
                    .put("com.sysabex.superonline.cancellation.presentation.list.SubscriptionCancellationListViewModel", ((Provider) subscriptionCancellationListViewModelProvider))
                    .put("com.sysabex.superonline.cancellation.presentation.SubscriptionCancellationViewModel", ((Provider) subscriptionCancellationViewModelProvider))
                    .put("com.sysabex.transferapplication.presentation.success.SuccessViewModel", ((Provider) successViewModelProvider))
                    .put("com.sysabex.superonline.campaignchange.presentation.suggestion.SuggestionListViewModel", ((Provider) suggestionListViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary.SummaryViewModel", ((Provider) summaryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox.SuperBoxDetailViewModel", ((Provider) superBoxDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeViewModel", ((Provider) superBoxSettingsChangeViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SuperBoxSettingsMenuViewModel", ((Provider) superBoxSettingsMenuViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult.SuperBoxSettingsResultViewModel", ((Provider) superBoxSettingsResultViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel", ((Provider) superbox5GCampaignDetailViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel", ((Provider) superbox5GFilterViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel", ((Provider) superbox5GInfoViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel", ((Provider) superbox5GListingScreenViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel", ((Provider) superbox5GMoreCampaignDetailViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel", ((Provider) superbox5GOfferSelectionViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.screen.success.Superbox5GSuccessScreenViewModel", ((Provider) superbox5GSuccessScreenViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel", ((Provider) superbox5GSummaryViewModelProvider))
                    .put("com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection.Superbox5GTransformationSelectionViewModel", ((Provider) superbox5GTransformationSelectionViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.SuperboxAdditionalPackagesListingViewModel", ((Provider) superboxAdditionalPackagesListingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SuperboxListingViewModel", ((Provider) superboxListingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.SuperboxOrderSummaryViewModel", ((Provider) superboxOrderSummaryViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.SuperboxSuccessViewModel", ((Provider) superboxSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.support.SupportViewModel", ((Provider) supportViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm.SwitchConfirmViewModel", ((Provider) switchConfirmViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success.SwitchSuccessViewModel", ((Provider) switchSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.TLStatusCardViewModel", ((Provider) tLStatusCardViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail.TLStatusDetailViewModel", ((Provider) tLStatusDetailViewModelProvider))
                    .put("com.sysabex.acquisition.individualTakeOver.presentation.authentication.TakeoverAgreementViewModel", ((Provider) takeoverAgreementViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState.TakeoverApplicationStateViewModel", ((Provider) takeoverApplicationStateViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage.TakeoverDocumentFormViewModel", ((Provider) takeoverDocumentFormViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication.TakeoverPreApplicationViewModel", ((Provider) takeoverPreApplicationViewModelProvider))
                    .put("com.sysabex.acquisition.individualTakeOver.presentation.takeoverReceivedPage.TakeoverReceivedViewModel", ((Provider) takeoverReceivedViewModelProvider))
                    .put("com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel", ((Provider) activityRetainedCImpl.providesTakeoverSharedViewModelProvider))
                    .put("com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage.TakeoverSuccessViewModel", ((Provider) takeoverSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel", ((Provider) taskStatusDetailViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list.TaskStatusListViewModel", ((Provider) taskStatusListViewModelProvider))
                    .put("com.sysabex.payment.presentation.savedCards.TcellSavedCardListViewModel", ((Provider) tcellSavedCardListViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingViewModel", ((Provider) technicalCrewRatingViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel", ((Provider) technicalCrewTrackingViewModelProvider))
                    .put("com.sysabex.payment.presentation.paycellThreeD.ThreeDPaymentViewModel", ((Provider) threeDPaymentViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel", ((Provider) threeDViewModelProvider))
                    .put("com.ralvetro.core.util.viewmodels.TimerViewModel", ((Provider) timerViewModelProvider))
                    .put("com.sysabex.acquisition.digital_subscription.viewModels.TimerViewModel", ((Provider) timerViewModelProvider2))
                    .put("com.sysabex.payment.presentation.success.TkuPaymentSuccessViewModel", ((Provider) tkuPaymentSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuSelectDebtTypeToPayViewModel", ((Provider) tkuSelectDebtTypeToPayViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuStatusCardViewModel", ((Provider) tkuStatusCardViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing.TlListingViewModel", ((Provider) tlListingViewModelProvider))
                    .put("com.sysabex.payment.presentation.success.TopupPaymentSuccessViewModel", ((Provider) topupPaymentSuccessViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.info.TransferInfoScreenViewModel", ((Provider) transferInfoScreenViewModelProvider))
                    .put("com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage.TransfereeInfoViewModel", ((Provider) transfereeInfoViewModelProvider))
                    .put("com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage.TransferorInfoViewModel", ((Provider) transferorInfoViewModelProvider))
                    .put("com.sysabex.turac.presentation.TuracViewModel", ((Provider) turacViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.app.SysabexAppViewModel", ((Provider) sysabexAppViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.sysabex.filter.SysabexDeviceFilterActivityViewModel", ((Provider) sysabexDeviceFilterActivityViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageViewModel", ((Provider) sysabexPackageViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivityViewModel", ((Provider) sysabexSearchActivityViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.SysabexSearchAutocompleteViewModel", ((Provider) sysabexSearchAutocompleteViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.sysabex.main.SysabexSearchMainViewModel", ((Provider) sysabexSearchMainViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.search.sysabex.result.SysabexSearchResultFragmentViewModel", ((Provider) sysabexSearchResultFragmentViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.operation.SysabexSettingsViewModel", ((Provider) sysabexSettingsViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection.TypeSelectionViewModel", ((Provider) typeSelectionViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress.UpdateBillingAddressViewModel", ((Provider) updateBillingAddressViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.card.tcellusage.UsageCardViewModel", ((Provider) usageCardViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod.VerificationMethodViewModel", ((Provider) verificationMethodViewModelProvider))
                    .put("com.sysabex.acquisition.sim_card_change.presentation.videoAuth.VideoAuthenticationAgreementViewModel", ((Provider) videoAuthenticationAgreementViewModelProvider))
                    .put("com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteViewModel", ((Provider) whereToInviteViewModelProvider))
                    .build();
        }

        /**
         * Always empty. Every view model offered here is reached through the provider map above,
         * and none is listed as needing arguments passed in at creation time. A lookup in this map
         * returns null for any key, and the returned map cannot be modified.
         */
        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // ImmutableMap.of() with no arguments returns Guava's shared empty map, so repeated
            // calls allocate nothing new.
            return ImmutableMap.<String, Object>of();
        }

        /**
         * A single provider class stands in for many bindings. The id picks which binding an
         * instance represents, so one small class serves many fields without a separate class per
         * binding. Two providers meant for different bindings must not share an id.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Kept so that bindings owned by the application-wide scope can be reached from inside
             * a view model provider.
             */
            private final SingletonCImpl singletonCImpl;

            /**
             * Kept so that bindings owned by the activity-retained scope can be reached, for
             * example state shared by several view models under one retained activity.
             */
            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * The component this provider belongs to. Bindings created per view model component
             * come from here, so a provider must not be reused with a different ViewModelCImpl.
             */
            private final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed at construction and never changed. The constructor does not check the value,
             * so an id outside the known range is not rejected here.
             */
            private final int id;

            /**
             * Only stores references and runs no checks. A null component is accepted here and
             * would surface only when a binding that needs it is resolved.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }
        }
    }
}
