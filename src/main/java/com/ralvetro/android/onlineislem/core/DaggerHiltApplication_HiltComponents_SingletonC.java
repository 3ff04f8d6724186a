package com.ralvetro.android.onlineislem.core;

import com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionViewModel;
import com.ralvetro.account.presentation.add.accountlist.AccountListViewModel;
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel;
import com.ralvetro.account.presentation.add.error.AccountErrorViewModel;
import com.ralvetro.account.presentation.add.form.AccountFormViewModel;
import com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel;
import com.ralvetro.account.presentation.add.securityquestion.AccountSecurityQuestionScreenViewModel;
import com.ralvetro.android.onlineislem.deepLink.DeeplinkViewModel;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.datasource.TaskStatusRemoteDataSource;
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.repository.TaskStatusRepository;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.datasource.TechnicalCrewRemoteDataSource;
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository.TechnicalCrewRepository;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail.CampaignDetailViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address.AddressViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen.BillDateViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen.BillSubmissionMethodViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen.BillWarningControlLimitScreenViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen.DetailedBillViewModel;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.success.BillSettingsSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.decoder.DecoderGenericPageViewModel;
import com.ralvetro.android.onlineislem.ui.decoder.DecoderProductAndProblemListViewModel;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList.ConcretePackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport.DSPassportScreenViewModel;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusViewModel;
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.analyze.BillAnalyzeViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.BillCardMSViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillPdfBtnViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.add.AddAccountViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeEmailFragmentViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeGsmFragmentViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage.CommunicationLanguageViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data.TkuSelectDebtTypeToPayDataSource;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data.TkuSelectDebtTypeToPayRepository;
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo.BillingInfoViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporateAdditionalPackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success.CorporateSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.summary.CorporateOrderSummaryViewModel;
import com.ralvetro.android.onlineislem.ui.main.passage.web.BasePassageWebViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.demands.detail.DemandDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment.AppointmentViewModel;
import com.ralvetro.android.onlineislem.ui.search.passage.filter.DeviceFilterActivityViewModel;
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm.DemandConfirmViewModel;
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter.DemandEnterViewModel;
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting.DemandsListingViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting.AddressEditingViewModel;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.contract.AgreementViewModel;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionEdevletRedirectViewModel;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionErrorInfoViewModel;
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel;
import com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou.DigitalSubscriptionBestPackageForYouViewModel;
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DSProcessBSViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.addressSelection.AddressSelectionViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.cardType.CardTypeSelectionViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.checkedID.CheckedIDViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions.ActivationOptionsViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus.ApplicationStatusViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment.ContinueToEGovernmentViewModel;
import com.sysabex.castlemock.ui.CastleMockViewModel;
import com.sysabex.payment.presentation.addNewMasterpassCard.AddNewMasterpassCardViewModel;
import com.sysabex.payment.presentation.addNewPaycellCard.AddNewPaycellCardViewModel;
import com.sysabex.payment.presentation.success.BillPaymentSuccessViewModel;
import com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit.BillWarningControlLimitViewModel;
import com.sysabex.superonline.campaignchange.presentation.currentcampaigns.CurrentCampaignsListViewModel;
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
import com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm.ContractGSMViewModel;
import com.sysabex.superonline.campaignchange.presentation.typeselection.CampaignChangeTypeSelectionViewModel;
import com.sysabex.tourist.main.DSTouristViewModel;
import com.sysabex.tourist.main.presentation.addressInfo.DSTouristAddressInfoViewModel;
import com.sysabex.tourist.main.presentation.agreement.DSAgreementViewModel;
import com.sysabex.tourist.main.presentation.contactInfo.DSTouristContactInfoViewModel;
import com.sysabex.tourist.main.presentation.egm.DSEgmScreenViewModel;
import com.sysabex.tourist.main.presentation.egm.DSTouristEgmDateErrorViewModel;
import com.sysabex.tourist.main.presentation.esimActivation.DSTouristEsimActivationViewModel;
import com.sysabex.tourist.main.presentation.identityVerification.nfcOcr.DSNfcInfoViewModel;
import com.sysabex.tourist.main.presentation.identityVerification.permission.DSPermissionViewModel;
import com.sysabex.tourist.main.presentation.intro.DSTouristIntroViewModel;
import com.sysabex.tourist.main.presentation.navigationAndCallCenter.DSTouristNavigationViewModel;
import com.sysabex.tourist.main.presentation.order.DSTouristOrderViewModel;
import com.sysabex.tourist.main.presentation.videoRecord.DSVideoRecordViewModel;
import com.sysabex.transferapplication.presentation.checkstatus.CheckStatusViewModel;
import dagger.internal.Provider;

/**
 * Entry point for the singleton-level component. The class is final and has only a private
 * constructor, so it cannot be subclassed or created directly. The only way in is the static
 * builder().
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  /**
   * Private so that no instance of the outer class ever exists. It serves only as a namespace for
   * builder() and the nested implementation classes.
   */
  private DaggerHiltApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder. Callers that need one shared component must keep the result
   * themselves rather than call this again.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one provider per view model, plus a few data-source and repository bindings, for the
   * view-model-level component. The fields are private and not final, so Java lets them be
   * assigned after construction. The view models themselves are not stored here; each one is
   * obtained through its provider's get(). Fields are listed in alphabetical order of their names.
   * Declaration order of uninitialized fields has no effect on behavior, so a new field can go
   * anywhere, but keeping the order makes duplicates easy to spot.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    private Provider<AccountErrorViewModel> accountErrorViewModelProvider;

    private Provider<AccountFormViewModel> accountFormViewModelProvider;

    private Provider<AccountListViewModel> accountListViewModelProvider;

    private Provider<AccountOTPScreenViewModel> accountOTPScreenViewModelProvider;

    private Provider<AccountSecurityQuestionScreenViewModel> accountSecurityQuestionScreenViewModelProvider;

    private Provider<AccountTypeSelectionViewModel> accountTypeSelectionViewModelProvider;

    private Provider<AccountsSheetViewModel> accountsSheetViewModelProvider;

    /**
     * This is the ActivationOptionsViewModel from the sim_card_change physical package, the one
     * imported at the top. The same simple name from transferapplication is held in
     * activationOptionsViewModelProvider2. Changing the import would silently swap which class
     * this field refers to.
     */
    private Provider<ActivationOptionsViewModel> activationOptionsViewModelProvider;

    /**
     * Fully qualified because its simple name clashes with the imported
     * ActivationOptionsViewModel. The "2" suffix keeps the field name distinct. Both fields must
     * stay, since they provide different classes.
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

    /**
     * Refers to the imported superonline transfer AddressViewModel, not the transferapplication
     * one held in addressViewModelProvider2.
     */
    private Provider<AddressViewModel> addressViewModelProvider;

    /**
     * Second AddressViewModel, written out in full to avoid the name clash with the imported
     * superonline transfer class. The field name carries a "2" for the same reason.
     */
    private Provider<com.sysabex.transferapplication.presentation.address.AddressViewModel> addressViewModelProvider2;

    private Provider<AgreementViewModel> agreementViewModelProvider;

    private Provider<AllRegisteredCardsViewModel> allRegisteredCardsViewModelProvider;

    private Provider<AppBarViewModel> appBarViewModelProvider;

    /**
     * Refers to the imported sim_card_change ApplicationStatusViewModel. The transferapplication
     * class of the same name is held in applicationStatusViewModelProvider2.
     */
    private Provider<ApplicationStatusViewModel> applicationStatusViewModelProvider;

    /**
     * Second ApplicationStatusViewModel, from transferapplication. It is fully qualified and
     * suffixed with "2" because of the clash with the imported class.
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

    /**
     * The binds* providers are typed by domain data-source and repository types rather than by
     * view models. They are named after their bindings, not after the types they yield. A
     * dependent asking for TaskStatusRemoteDataSource gets whatever this provider returns, without
     * knowing the concrete class.
     */
    private Provider<TaskStatusRemoteDataSource> bindsTaskStatusDataSourceProvider;

    /**
     * Typed as the TaskStatusRepository domain interface. Code that depends on the repository sees
     * only this type.
     */
    private Provider<TaskStatusRepository> bindsTaskStatusRepositoryProvider;

    /**
     * Same pattern as the task status bindings, for the technical crew remote data source.
     */
    private Provider<TechnicalCrewRemoteDataSource> bindsTechnicalCrewDataSourceProvider;

    /**
     * Technical crew repository binding, typed by its domain type.
     */
    private Provider<TechnicalCrewRepository> bindsTechnicalCrewRepositoryProvider;

    /**
     * Data source binding for the TKU debt type selection, kept alongside its repository below.
     */
    private Provider<TkuSelectDebtTypeToPayDataSource> bindsTkuSelectDebtTypeToPayDataSourceProvider;

    /**
     * Repository binding for the TKU debt type selection. It is typed by the domain repository
     * type.
     */
    private Provider<TkuSelectDebtTypeToPayRepository> bindsTkuSelectDebtTypeToPayRepositoryProvider;

    private Provider<BizPlusViewModel> bizPlusViewModelProvider;

    private Provider<CampaignChangeOrderErrorViewModel> campaignChangeOrderErrorViewModelProvider;

    private Provider<CampaignChangeOrderSuccessViewModel> campaignChangeOrderSuccessViewModelProvider;

    private Provider<CampaignChangeTypeSelectionViewModel> campaignChangeTypeSelectionViewModelProvider;

    private Provider<CampaignConfirmCallViewModel> campaignConfirmCallViewModelProvider;

    private Provider<CampaignContractsViewModel> campaignContractsViewModelProvider;

    private Provider<CampaignDetailMoreViewModel> campaignDetailMoreViewModelProvider;

    /**
     * Refers to the imported CampaignDetailViewModel from superonline transfer. The campaignchange
     * detail class of the same simple name is held in campaignDetailViewModelProvider2.
     */
    private Provider<CampaignDetailViewModel> campaignDetailViewModelProvider;

    /**
     * Second CampaignDetailViewModel, from campaignchange detail. It is fully qualified and
     * suffixed with "2" to avoid the clash with the imported class. Removing either field drops a
     * different screen's view model.
     */
    private Provider<com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailViewModel> campaignDetailViewModelProvider2;

    private Provider<CampaignGSMOTPViewModel> campaignGSMOTPViewModelProvider;

    private Provider<CampaignGSMViewModel> campaignGSMViewModelProvider;

    private Provider<CampaignListFilterViewModel> campaignListFilterViewModelProvider;

    private Provider<CampaignSelectionViewModel> campaignSelectionViewModelProvider;

    private Provider<CampaignSpeedGroupViewModel> campaignSpeedGroupViewModelProvider;

    private Provider<CampaignSummaryViewModel> campaignSummaryViewModelProvider;

    private Provider<CardTypeSelectionViewModel> cardTypeSelectionViewModelProvider;

    private Provider<CastleMockViewModel> castleMockViewModelProvider;

    private Provider<CheckStatusViewModel> checkStatusViewModelProvider;

    private Provider<CheckedIDViewModel> checkedIDViewModelProvider;

    private Provider<CommunicationLanguageViewModel> communicationLanguageViewModelProvider;

    private Provider<ConcretePackagesListingViewModel> concretePackagesListingViewModelProvider;

    private Provider<ContinueToEGovernmentViewModel> continueToEGovernmentViewModelProvider;

    private Provider<ContractGSMViewModel> contractGSMViewModelProvider;

    private Provider<CorporateAdditionalPackagesListingViewModel> corporateAdditionalPackagesListingViewModelProvider;

    private Provider<CorporateOrderSummaryViewModel> corporateOrderSummaryViewModelProvider;

    private Provider<CorporateSuccessViewModel> corporateSuccessViewModelProvider;

    private Provider<CurrentCampaignsListViewModel> currentCampaignsListViewModelProvider;

    /**
     * The DS-prefixed fields keep the capital D and S of the class names after lowering only the
     * first letter, as in dSAgreementViewModelProvider. Fields added for other DS classes should
     * follow the same rule so the naming stays consistent.
     */
    private Provider<DSAgreementViewModel> dSAgreementViewModelProvider;

    private Provider<DSEgmScreenViewModel> dSEgmScreenViewModelProvider;

    private Provider<DSNfcInfoViewModel> dSNfcInfoViewModelProvider;

    private Provider<DSPackageFilterScreenViewModel> dSPackageFilterScreenViewModelProvider;

    private Provider<DSPackageViewModel> dSPackageViewModelProvider;

    private Provider<DSPassportScreenViewModel> dSPassportScreenViewModelProvider;

    private Provider<DSPermissionViewModel> dSPermissionViewModelProvider;

    private Provider<DSProcessBSViewModel> dSProcessBSViewModelProvider;

    private Provider<DSStatusBarcodeInformationViewModel> dSStatusBarcodeInformationViewModelProvider;

    private Provider<DSTouristAddressInfoViewModel> dSTouristAddressInfoViewModelProvider;

    private Provider<DSTouristContactInfoViewModel> dSTouristContactInfoViewModelProvider;

    private Provider<DSTouristEgmDateErrorViewModel> dSTouristEgmDateErrorViewModelProvider;

    private Provider<DSTouristEsimActivationViewModel> dSTouristEsimActivationViewModelProvider;

    private Provider<DSTouristIntroViewModel> dSTouristIntroViewModelProvider;

    private Provider<DSTouristNavigationViewModel> dSTouristNavigationViewModelProvider;

    private Provider<DSTouristOrderViewModel> dSTouristOrderViewModelProvider;

    private Provider<DSTouristViewModel> dSTouristViewModelProvider;

    private Provider<DSVideoRecordViewModel> dSVideoRecordViewModelProvider;

    private Provider<DecoderGenericPageViewModel> decoderGenericPageViewModelProvider;

    private Provider<DecoderProductAndProblemListViewModel> decoderProductAndProblemListViewModelProvider;

    private Provider<DeeplinkViewModel> deeplinkViewModelProvider;

    private Provider<DemandConfirmViewModel> demandConfirmViewModelProvider;

    private Provider<DemandDetailViewModel> demandDetailViewModelProvider;

    private Provider<DemandDocumentViewModel> demandDocumentViewModelProvider;

    private Provider<DemandEnterViewModel> demandEnterViewModelProvider;

    private Provider<DemandViewModel> demandViewModelProvider;

    private Provider<DemandsListingViewModel> demandsListingViewModelProvider;

    private Provider<DemandsViewModel> demandsViewModelProvider;

    private Provider<DetailedBillViewModel> detailedBillViewModelProvider;

    private Provider<DeviceFilterActivityViewModel> deviceFilterActivityViewModelProvider;

    private Provider<DigitalSubscriptionBestPackageForYouViewModel> digitalSubscriptionBestPackageForYouViewModelProvider;

    private Provider<DigitalSubscriptionContactInformationViewModel> digitalSubscriptionContactInformationViewModelProvider;

    private Provider<DigitalSubscriptionEdevletRedirectViewModel> digitalSubscriptionEdevletRedirectViewModelProvider;

    private Provider<DigitalSubscriptionErrorInfoViewModel> digitalSubscriptionErrorInfoViewModelProvider;

    private Provider<DigitalSubscriptionEsimActivationMethodViewModel> digitalSubscriptionEsimActivationMethodViewModelProvider;

    private Provider<DigitalSubscriptionEsimActivationViewModel> digitalSubscriptionEsimActivationViewModelProvider;

  }
}
