package com.ralvetro.android.onlineislem.core;
import androidx.lifecycle.SavedStateHandle;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Holds the singleton-level component. The nested class below wires one provider for each view
 * model type this component can create.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * View-model-scoped component. It keeps one Provider field per view model type, and initialize()
   * assigns them all. The fields are left non-final because they are set in initialize() rather
   * than in a constructor.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    /**
     * Fields are declared in alphabetical order of the view model's simple name. initialize()
     * gives indices in that same order, so a new type slotted in alphabetically shifts every index
     * after it. Its SwitchingProvider case must move with it.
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
     * A second class named ActivationOptionsViewModel, from a different package. The fully
     * qualified type and the "2" suffix keep it apart from the imported one above. Its provider
     * uses index 8, and the imported one uses 7.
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
     * A second AddressViewModel, from a different package than the imported one. It is given index
     * 18, and the imported one has 17. The two must not be swapped, or each field would hand back
     * the other class.
     */
    private Provider<com.sysabex.transferapplication.presentation.address.AddressViewModel> addressViewModelProvider2;

    private Provider<AgreementViewModel> agreementViewModelProvider;

    private Provider<AllRegisteredCardsViewModel> allRegisteredCardsViewModelProvider;

    private Provider<AppBarViewModel> appBarViewModelProvider;

    private Provider<ApplicationStatusViewModel> applicationStatusViewModelProvider;

    /**
     * A second ApplicationStatusViewModel. It differs from the imported one only by package, and
     * it is wired to index 23 rather than 22.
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
     * A second CampaignDetailViewModel, from the campaign change detail package. It is wired to
     * index 47, and the imported one uses 46.
     */
    private Provider<com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailViewModel> campaignDetailViewModelProvider2;

    private Provider<CampaignGSMOTPViewModel> campaignGSMOTPViewModelProvider;

    private Provider<CampaignGSMViewModel> campaignGSMViewModelProvider;

    private Provider<CampaignListFilterViewModel> campaignListFilterViewModelProvider;

    private Provider<CampaignSelectionViewModel> campaignSelectionViewModelProvider;

    private Provider<CampaignSpeedGroupViewModel> campaignSpeedGroupViewModelProvider;

    private Provider<CampaignSummaryViewModel> campaignSummaryViewModelProvider;

    // Each provider delegates to SwitchingProvider, which builds the view model matching its index.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Every provider gets the same three component references. Whichever view model an index
      // builds can then draw its dependencies from the singleton, the activity-retained and this
      // view-model component alike. The index is the only argument that differs between providers.
      accountErrorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      accountFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      accountListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      accountOTPScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      accountSecurityQuestionScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      accountTypeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      accountsSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      // Index 7 goes to the imported ActivationOptionsViewModel, and index 8 on the next line goes
      // to the same-named class from the other package. Keeping these two in step with their field
      // types matters most here, because the simple names give no hint when they are crossed.
      activationOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      activationOptionsViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      addAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      addChangeEmailFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      addChangeGsmFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      addNewMasterpassCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      addNewPaycellCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      addressEditingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      addressInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      addressSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      // Index 17 is the imported AddressViewModel and index 18 is the one from the other package.
      // As with the other same-named pairs, the order follows the field declarations above.
      addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      addressViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      agreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      allRegisteredCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      appBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      // Index 22 is the imported ApplicationStatusViewModel and 23 is its namesake from the other
      // package.
      applicationStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      applicationStatusViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      appointmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      basePassageWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      billAnalyzeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      billCardMSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      billCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      billDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      billPaymentSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      billPdfBtnViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      billSettingsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      billSettingsSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      billSubmissionMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      billSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      billWarningControlLimitScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      billWarningControlLimitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      billingInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      bizPlusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      campaignChangeOrderErrorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      campaignChangeOrderSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      campaignChangeTypeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      campaignConfirmCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      campaignContractsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      campaignDetailMoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // Index 46 is the imported CampaignDetailViewModel and 47 is the campaign change detail one.
      // Both are listed before the GSM providers, because the order of the field declarations
      // decides the numbering.
      campaignDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      campaignDetailViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      campaignGSMOTPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      campaignGSMViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      campaignListFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      campaignSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      campaignSpeedGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      campaignSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      // From here on the same scheme continues, one index per view model in alphabetical order of
      // field name. Inserting a provider in the middle means renumbering every provider after it,
      // together with the matching SwitchingProvider cases.
      cardTypeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      castleMockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      checkStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      checkedIDViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      communicationLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      concretePackagesListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      continueToEGovernmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      contractGSMViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      corporateAdditionalPackagesListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      corporateOrderSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      corporateSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      currentCampaignsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      dSAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      dSEgmScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      dSNfcInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      dSPackageFilterScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      dSPackageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      dSPassportScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      dSPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      dSProcessBSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      dSStatusBarcodeInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      dSTouristAddressInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      dSTouristContactInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      dSTouristEgmDateErrorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      dSTouristEsimActivationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      dSTouristIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      dSTouristNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      dSTouristOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      dSTouristViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      dSVideoRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      decoderGenericPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      decoderProductAndProblemListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      deeplinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      demandConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      demandDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      demandDocumentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      demandEnterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      demandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      demandsListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      demandsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      detailedBillViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      deviceFilterActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      digitalSubscriptionBestPackageForYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      digitalSubscriptionContactInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      digitalSubscriptionEdevletRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
      // 99 is the highest index assigned here. Any further provider needs an index not used above,
      // and the SwitchingProvider case for that index must build exactly the type of the field it
      // is assigned to.
      digitalSubscriptionErrorInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99);
    }
  }
}
