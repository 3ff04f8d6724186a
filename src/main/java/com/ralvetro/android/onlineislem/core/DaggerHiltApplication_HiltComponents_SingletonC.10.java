package com.ralvetro.android.onlineislem.core;
import com.ralvetro.account.domain.usecase.SortAccountListUseCase;
import com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionViewModel;
import com.ralvetro.account.presentation.add.accountlist.AccountListViewModel;
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel;
import com.ralvetro.account.presentation.add.error.AccountErrorViewModel;
import com.ralvetro.account.presentation.add.form.AccountFormViewModel;
import com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel;
import com.ralvetro.account.presentation.add.securityquestion.AccountSecurityQuestionScreenViewModel;
import com.ralvetro.android.onlineislem.deepLink.DeeplinkViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.address.GetAddressInfoUseCase;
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
import com.sysabex.superonline.campaignchange.domain.usecase.GSMValidationUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetDetailDestinationUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetDeviceSelectionUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetGSMValidInputUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetOrderTimeStatusUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetTvBoxSelectionUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase;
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
import com.sysabex.transferapplication.domain.usecase.GetSubscriptionPreferencesUseCase;
import com.sysabex.transferapplication.presentation.checkstatus.CheckStatusViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/*
 * View-model factory: a switch-based provider that builds each view model
 * from the singleton, activity-retained and view-model scoped dependencies.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * This holds the view-model-scoped state, savedStateHandle among it, and reaches wider scopes
   * through the singleton and activity-retained component references.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    /**
     * This points at the enclosing instance itself. It lets code that holds a ViewModelCImpl
     * reference, such as SwitchingProvider, call view-model-scoped members the same way whether it
     * runs inside or outside this class.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This is the singleton component that view models draw application-wide repositories and
     * helpers from. It is fixed for the life of this ViewModelCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is the activity-retained component, the source of payment helpers, bill settings and
     * campaign change repositories that live longer than one view model.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is one Provider class for every view model, dispatching on id instead of having one
     * factory class per type. Adding a view model means adding a case here and using a new id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Each provider keeps all three components so any case can mix dependencies from the
       * singleton, activity-retained and view-model scopes.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This selects which case of the switch runs. It is fixed per provider, so one provider
       * always builds the same view model type. An id with no matching case reaches the default
       * branch and throws.
       */
      private final int id;

      // Builds the view model for ids 0 to 99.
      @SuppressWarnings("unchecked")
      private T get0() {
        // Each case builds a new view model on every call, and no instance is cached inside this
        // method.
        switch (id) {
          case 0: // com.ralvetro.account.presentation.add.error.AccountErrorViewModel 
          // The cast to T is unchecked and cannot fail here. If an id were paired with the wrong
          // T, the ClassCastException would surface only where the caller uses the result.
          return (T) new AccountErrorViewModel(singletonCImpl.cmsHelperProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 1: // com.ralvetro.account.presentation.add.form.AccountFormViewModel 
          // accountRepositoryImpl() is called as a method on the singleton component, while the
          // other arguments go through provider fields. All of them are resolved at the moment
          // this view model is built.
          return (T) new AccountFormViewModel(singletonCImpl.accountSettingsRepositoryImplProvider.get(), singletonCImpl.accountRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 2: // com.ralvetro.account.presentation.add.accountlist.AccountListViewModel 
          // savedStateHandle is a field of this ViewModelCImpl, not a provider. Every view model
          // built through the same ViewModelCImpl receives the same handle reference.
          return (T) new AccountListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.accountSettingsRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.prefsProvider.get());

          case 3: // com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel 
          return (T) new AccountOTPScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.accountSettingsRepositoryImplProvider.get(), singletonCImpl.accountRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.prefsProvider.get());

          case 4: // com.ralvetro.account.presentation.add.securityquestion.AccountSecurityQuestionScreenViewModel 
          return (T) new AccountSecurityQuestionScreenViewModel(singletonCImpl.accountSettingsRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.prefsProvider.get());

          case 5: // com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionViewModel 
          return (T) new AccountTypeSelectionViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 6: // com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel 
          // SortAccountListUseCase is created with new and takes no arguments. Each
          // AccountsSheetViewModel gets its own instance, and nothing else holds it.
          return (T) new AccountsSheetViewModel(singletonCImpl.accountSettingsRepositoryImplProvider.get(), singletonCImpl.accountRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.getAccountDescriptionUseCase(), new SortAccountListUseCase(), singletonCImpl.cmsHelperProvider.get());

          case 7: // com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions.ActivationOptionsViewModel 
          return (T) new ActivationOptionsViewModel(singletonCImpl.simCardChangeRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 8: // com.sysabex.transferapplication.presentation.activationoptions.ActivationOptionsViewModel 
          // This class shares its simple name with the imported sim_card_change
          // ActivationOptionsViewModel built in case 7, so it is written fully qualified. Adding
          // an import for it would clash with the existing one and fail to compile. The same holds
          // for cases 18, 23 and 47.
          return (T) new com.sysabex.transferapplication.presentation.activationoptions.ActivationOptionsViewModel(singletonCImpl.cmsCommonProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.createEdevletSignUseCase(), viewModelCImpl.changeOrderStatusUseCase());

          case 9: // com.ralvetro.android.onlineislem.ui.main.card.profile.account.add.AddAccountViewModel 
          return (T) new AddAccountViewModel(singletonCImpl.cmsHelperProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 10: // com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeEmailFragmentViewModel 
          // This constructor takes no dependencies, and case 11 is the same. Both cases still need
          // an id so the provider can dispatch to them.
          return (T) new AddChangeEmailFragmentViewModel();

          case 11: // com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeGsmFragmentViewModel 
          return (T) new AddChangeGsmFragmentViewModel();

          case 12: // com.sysabex.payment.presentation.addNewMasterpassCard.AddNewMasterpassCardViewModel 
          // The context comes from Hilt's ApplicationContextModule, which supplies the application
          // context, not an activity. The view model can therefore outlive configuration changes
          // without holding an activity. Case 83 uses the same call.
          return (T) new AddNewMasterpassCardViewModel(activityRetainedCImpl.paymentHelperProvider.get(), singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.fOCCheckerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.sysabex.payment.presentation.addNewPaycellCard.AddNewPaycellCardViewModel 
          return (T) new AddNewPaycellCardViewModel(activityRetainedCImpl.paymentHelperProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 14: // com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting.AddressEditingViewModel 
          // The arguments follow this constructor's own parameter order, with savedStateHandle in
          // third place. Constructors in this switch do not share a common argument order, so each
          // call must match its own signature.
          return (T) new AddressEditingViewModel(singletonCImpl.switchToPostPaidRepository(), singletonCImpl.cmsCommonProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.cmsHelperProvider.get(), singletonCImpl.switchHelperProvider.get());

          case 15: // com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel 
          return (T) new AddressInfoViewModel(singletonCImpl.simCardChangeRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 16: // com.sysabex.acquisition.individualTakeOver.presentation.addressSelection.AddressSelectionViewModel 
          // individualTakeoverRepositoryImpl is a method on the activity-retained component, not a
          // provider field, so it is invoked each time this view model is built.
          return (T) new AddressSelectionViewModel(activityRetainedCImpl.individualTakeoverRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 17: // com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address.AddressViewModel 
          // The transfer state holder comes from the activity-retained component, and cases 46 and
          // 51 draw from the same provider. In contrast, GetAddressInfoUseCase is built new for
          // each AddressViewModel.
          return (T) new AddressViewModel(activityRetainedCImpl.bindsSolTransferRepositoryProvider.get(), activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get(), new GetAddressInfoUseCase(), singletonCImpl.cmsHelperProvider.get());

          case 18: // com.sysabex.transferapplication.presentation.address.AddressViewModel 
          // This AddressViewModel is a different class from the superonline transfer
          // AddressViewModel in case 17. The two take unrelated constructor arguments, so swapping
          // their ids would not type-check.
          return (T) new com.sysabex.transferapplication.presentation.address.AddressViewModel(singletonCImpl.cmsCommonProvider.get(), viewModelCImpl.getCityListUseCase(), singletonCImpl.pageManagerRepositoryProvider.get(), new GetSubscriptionPreferencesUseCase(), viewModelCImpl.updateOrderUseCase());

          case 19: // com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.contract.AgreementViewModel 
          return (T) new AgreementViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 20: // com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsViewModel 
          // This is built from one singleton repository and nothing else, so it has no access to
          // the saved state.
          return (T) new AllRegisteredCardsViewModel(singletonCImpl.allRegisteredCardRepositoryImplProvider.get());

          case 21: // com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel 
          return (T) new AppBarViewModel(singletonCImpl.prefsProvider.get(), singletonCImpl.toggleRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 22: // com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus.ApplicationStatusViewModel 
          return (T) new ApplicationStatusViewModel(singletonCImpl.simCardChangeRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 23: // com.sysabex.transferapplication.presentation.applicationstatus.ApplicationStatusViewModel 
          // This ApplicationStatusViewModel belongs to transferapplication and is distinct from
          // the sim_card_change one in case 22. It builds from an order use case instead of the
          // sim card change repository.
          return (T) new com.sysabex.transferapplication.presentation.applicationstatus.ApplicationStatusViewModel(viewModelCImpl.getOrderUseCase(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 24: // com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment.AppointmentViewModel 
          return (T) new AppointmentViewModel(singletonCImpl.nearestStoreAppointmentRepositoryImplProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 25: // com.ralvetro.android.onlineislem.ui.main.passage.web.BasePassageWebViewModel 
          return (T) new BasePassageWebViewModel(singletonCImpl.mainWebRepositoryImplProvider.get());

          case 26: // com.ralvetro.android.onlineislem.ui.main.card.bills.analyze.BillAnalyzeViewModel 
          return (T) new BillAnalyzeViewModel(singletonCImpl.billRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 27: // com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.BillCardMSViewModel 
          return (T) new BillCardMSViewModel(viewModelCImpl.getInvoicesMSUseCase(), viewModelCImpl.getAutoPaymentUseCase(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 28: // com.ralvetro.android.onlineislem.ui.main.card.bills.BillCardViewModel 
          return (T) new BillCardViewModel(singletonCImpl.billRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 29: // com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen.BillDateViewModel 
          // Here cmsCommon comes first and savedStateHandle last, unlike case 32, which takes the
          // repository first and no handle. Matching the order by eye from a neighbouring case
          // would give the wrong positions.
          return (T) new BillDateViewModel(singletonCImpl.cmsCommonProvider.get(), activityRetainedCImpl.billSettingsRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 30: // com.sysabex.payment.presentation.success.BillPaymentSuccessViewModel 
          // pgwRepositoryImpl and paymentHelperProvider both come from the activity-retained
          // component. The cms helpers come from the singleton component.
          return (T) new BillPaymentSuccessViewModel(activityRetainedCImpl.pgwRepositoryImpl(), activityRetainedCImpl.paymentHelperProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 31: // com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillPdfBtnViewModel 
          return (T) new BillPdfBtnViewModel(singletonCImpl.shMsUtilProvider.get(), viewModelCImpl.getInvoiceSummaryButtonVisibilityUseCase());

          case 32: // com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel 
          return (T) new BillSettingsScreenViewModel(activityRetainedCImpl.billSettingsRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsCommonProvider.get(), singletonCImpl.prefsProvider.get());

          case 33: // com.ralvetro.android.onlineislem.ui.billsettings.presentation.success.BillSettingsSuccessViewModel 
          return (T) new BillSettingsSuccessViewModel(activityRetainedCImpl.billSettingsRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 34: // com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen.BillSubmissionMethodViewModel 
          return (T) new BillSubmissionMethodViewModel(singletonCImpl.cmsCommonProvider.get(), activityRetainedCImpl.billSettingsRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 35: // com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel 
          // This is the only case here that takes provideLegacyServiceProvider. It also shares
          // getInvoicesMSUseCase with case 27.
          return (T) new BillSummaryViewModel(singletonCImpl.provideLegacyServiceProvider.get(), singletonCImpl.billRepositoryImplProvider.get(), singletonCImpl.shMsUtilProvider.get(), singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.getInvoicesMSUseCase());

          case 36: // com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen.BillWarningControlLimitScreenViewModel 
          return (T) new BillWarningControlLimitScreenViewModel(singletonCImpl.cmsCommonProvider.get(), activityRetainedCImpl.billSettingsRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 37: // com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit.BillWarningControlLimitViewModel 
          // This case alone takes billSettingsRepositoryImpl2. Cases 29, 32, 33, 34, 36 and 94
          // take billSettingsRepositoryImpl. These are two separate methods on the
          // activity-retained component, so the two names must not be merged.
          return (T) new BillWarningControlLimitViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.billSettingsRepositoryImpl2(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 38: // com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo.BillingInfoViewModel 
          return (T) new BillingInfoViewModel(singletonCImpl.switchToPostPaidRepository(), singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 39: // com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusViewModel 
          // exploreRepository() is a method call on the singleton component, not a provider field.
          return (T) new BizPlusViewModel(singletonCImpl.exploreRepository(), singletonCImpl.cmsHelperProvider.get());

          case 40: // com.sysabex.superonline.campaignchange.presentation.order.error.CampaignChangeOrderErrorViewModel 
          return (T) new CampaignChangeOrderErrorViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getSelectedCampaignUseCase());

          case 41: // com.sysabex.superonline.campaignchange.presentation.order.success.CampaignChangeOrderSuccessViewModel 
          return (T) new CampaignChangeOrderSuccessViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getSelectedCampaignUseCase(), viewModelCImpl.getOrderModelUseCase(), viewModelCImpl.getUpdatePermissionUseCase());

          case 42: // com.sysabex.superonline.campaignchange.presentation.typeselection.CampaignChangeTypeSelectionViewModel 
          // A fresh SortByOrderListUseCase is created here and again in cases 51, 52 and 65. The
          // same goes for GetTvBoxSelectionUseCase and GetDeviceSelectionUseCase, so none of these
          // instances are shared between view models.
          return (T) new CampaignChangeTypeSelectionViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getAllCampaignsUseCase(), new SortByOrderListUseCase(), new GetTvBoxSelectionUseCase(), new GetDeviceSelectionUseCase());

          case 43: // com.sysabex.superonline.campaignchange.presentation.order.confirmcall.CampaignConfirmCallViewModel 
          return (T) new CampaignConfirmCallViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getSendOrderUseCase(), viewModelCImpl.getSelectedCampaignUseCase());

          case 44: // com.sysabex.superonline.campaignchange.presentation.summary.contracts.CampaignContractsViewModel 
          // The campaign change repository is taken from the activity-retained component, not the
          // singleton. Case 61 reads the same provider.
          return (T) new CampaignContractsViewModel(singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getSelectedCampaignUseCase());

          case 45: // com.sysabex.superonline.campaignchange.presentation.detail.more.CampaignDetailMoreViewModel 
          return (T) new CampaignDetailMoreViewModel(viewModelCImpl.getCampaignMoreDetailsUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.cmsHelperProvider.get());

          case 46: // com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail.CampaignDetailViewModel 
          return (T) new CampaignDetailViewModel(singletonCImpl.cmsHelperProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.savedStateHandle, activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get(), viewModelCImpl.getSpeedLabelUseCase(), viewModelCImpl.getSetCardUseCase(), viewModelCImpl.getCampaignPaymentPlanUseCase());

          case 47: // com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailViewModel 
          // This is the campaignchange CampaignDetailViewModel, distinct from the imported
          // transfer one in case 46. Both receive speed label, set card and payment plan use
          // cases, but this one also takes the selected campaign, destination, phone number and
          // order line use cases.
          return (T) new com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getSelectedCampaignUseCase(), viewModelCImpl.getSpeedLabelUseCase(), viewModelCImpl.getSetCardUseCase(), viewModelCImpl.getCampaignPaymentPlanUseCase(), new GetDetailDestinationUseCase(), viewModelCImpl.getValidPhoneNumberUseCase(), viewModelCImpl.setOrderLinePropertyUseCase());

          case 48: // com.sysabex.superonline.campaignchange.presentation.gsm.otp.CampaignGSMOTPViewModel 
          return (T) new CampaignGSMOTPViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getSendOtpUseCase(), viewModelCImpl.getValidateOtpUseCase(), singletonCImpl.cmsHelperProvider.get());

          case 49: // com.sysabex.superonline.campaignchange.presentation.gsm.CampaignGSMViewModel 
          return (T) new CampaignGSMViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.cmsHelperProvider.get(), new GSMValidationUseCase(), new GetGSMValidInputUseCase(), viewModelCImpl.setOrderLinePropertyUseCase(), viewModelCImpl.getCheckTvPhoneNumberUseCase(), viewModelCImpl.getSelectedCampaignUseCase());

          case 50: // com.sysabex.superonline.campaignchange.presentation.filter.CampaignListFilterViewModel 
          return (T) new CampaignListFilterViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.createFiltersUseCase(), viewModelCImpl.getAllCampaignsUseCase(), singletonCImpl.cmsHelperProvider.get());

          case 51: // com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel 
          return (T) new CampaignSelectionViewModel(singletonCImpl.cmsHelperProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get(), viewModelCImpl.getSuggestionListUseCase(), new SortByOrderListUseCase(), viewModelCImpl.savedStateHandle);

          case 52: // com.sysabex.superonline.campaignchange.presentation.speedgrouplist.CampaignSpeedGroupViewModel 
          return (T) new CampaignSpeedGroupViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getAllCampaignsUseCase(), viewModelCImpl.getSpeedGroupUseCase(), viewModelCImpl.getSpeedLabelUseCase(), new SortByOrderListUseCase(), viewModelCImpl.getSelectedFiltersUseCase(), viewModelCImpl.getCampaignPaymentPlanUseCase());

          case 53: // com.sysabex.superonline.campaignchange.presentation.summary.CampaignSummaryViewModel 
          return (T) new CampaignSummaryViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getSelectedCampaignUseCase(), viewModelCImpl.getCardSummaryModelUseCase(), viewModelCImpl.getCampaignPaymentPlanUseCase(), viewModelCImpl.getSendOrderUseCase(), new GetOrderTimeStatusUseCase());

          case 54: // com.sysabex.acquisition.sim_card_change.presentation.cardType.CardTypeSelectionViewModel 
          // The page manager comes before the sim card change repository here, unlike cases 7, 15,
          // 22 and 57, which take the repository first.
          return (T) new CardTypeSelectionViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.simCardChangeRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 55: // com.sysabex.castlemock.ui.CastleMockViewModel 
          // This builds from the Gson instance and prefs, both supplied by singleton providers.
          return (T) new CastleMockViewModel(singletonCImpl.provideGsonProvider.get(), singletonCImpl.prefsProvider.get());

          case 56: // com.sysabex.transferapplication.presentation.checkstatus.CheckStatusViewModel 
          return (T) new CheckStatusViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.getMsisdnUseCase(), singletonCImpl.cmsCommonProvider.get());

          case 57: // com.sysabex.acquisition.sim_card_change.presentation.checkedID.CheckedIDViewModel 
          return (T) new CheckedIDViewModel(singletonCImpl.simCardChangeRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 58: // com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage.CommunicationLanguageViewModel 
          return (T) new CommunicationLanguageViewModel(singletonCImpl.communicationLanguageRepositoryImplProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 59: // com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList.ConcretePackagesListingViewModel 
          return (T) new ConcretePackagesListingViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 60: // com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment.ContinueToEGovernmentViewModel 
          return (T) new ContinueToEGovernmentViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 61: // com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm.ContractGSMViewModel 
          return (T) new ContractGSMViewModel(singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.bindsCampaignChangeRepositoryProvider.get(), viewModelCImpl.getSelectedCampaignUseCase(), viewModelCImpl.savedStateHandle);

          case 62: // com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporateAdditionalPackagesListingViewModel 
          return (T) new CorporateAdditionalPackagesListingViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 63: // com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.summary.CorporateOrderSummaryViewModel 
          return (T) new CorporateOrderSummaryViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.msPackagesRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 64: // com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success.CorporateSuccessViewModel 
          return (T) new CorporateSuccessViewModel(singletonCImpl.cmsHelperProvider.get());

          case 65: // com.sysabex.superonline.campaignchange.presentation.currentcampaigns.CurrentCampaignsListViewModel 
          return (T) new CurrentCampaignsListViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getCreateSessionAndGetContractsUseCase(), viewModelCImpl.getSetContractAndGetCampaignsUseCase(), new SortByOrderListUseCase(), viewModelCImpl.getSpeedLabelUseCase());

          case 66: // com.sysabex.tourist.main.presentation.agreement.DSAgreementViewModel 
          return (T) new DSAgreementViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 67: // com.sysabex.tourist.main.presentation.egm.DSEgmScreenViewModel 
          return (T) new DSEgmScreenViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl());

          case 68: // com.sysabex.tourist.main.presentation.identityVerification.nfcOcr.DSNfcInfoViewModel 
          return (T) new DSNfcInfoViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 69: // com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel 
          return (T) new DSPackageFilterScreenViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 70: // com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel 
          return (T) new DSPackageViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 71: // com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport.DSPassportScreenViewModel 
          return (T) new DSPassportScreenViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 72: // com.sysabex.tourist.main.presentation.identityVerification.permission.DSPermissionViewModel 
          return (T) new DSPermissionViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl());

          case 73: // com.sysabex.acquisition.digital_subscription.viewModels.DSProcessBSViewModel 
          // This is the only view model here built from pennaRepositoryImplProvider.
          return (T) new DSProcessBSViewModel(singletonCImpl.pennaRepositoryImplProvider.get());

          case 74: // com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel 
          return (T) new DSStatusBarcodeInformationViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 75: // com.sysabex.tourist.main.presentation.addressInfo.DSTouristAddressInfoViewModel 
          return (T) new DSTouristAddressInfoViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 76: // com.sysabex.tourist.main.presentation.contactInfo.DSTouristContactInfoViewModel 
          return (T) new DSTouristContactInfoViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 77: // com.sysabex.tourist.main.presentation.egm.DSTouristEgmDateErrorViewModel 
          return (T) new DSTouristEgmDateErrorViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 78: // com.sysabex.tourist.main.presentation.esimActivation.DSTouristEsimActivationViewModel 
          return (T) new DSTouristEsimActivationViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 79: // com.sysabex.tourist.main.presentation.intro.DSTouristIntroViewModel 
          return (T) new DSTouristIntroViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 80: // com.sysabex.tourist.main.presentation.navigationAndCallCenter.DSTouristNavigationViewModel 
          return (T) new DSTouristNavigationViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 81: // com.sysabex.tourist.main.presentation.order.DSTouristOrderViewModel 
          return (T) new DSTouristOrderViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl(), singletonCImpl.cmsCommonProvider.get());

          case 82: // com.sysabex.tourist.main.DSTouristViewModel 
          return (T) new DSTouristViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.touristRepositoryImpl());

          case 83: // com.sysabex.tourist.main.presentation.videoRecord.DSVideoRecordViewModel 
          // The application context is passed first and the page manager second, the reverse of
          // case 12, where the context comes last.
          return (T) new DSVideoRecordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pageManagerRepositoryProvider.get());

          case 84: // com.ralvetro.android.onlineislem.ui.decoder.DecoderGenericPageViewModel 
          return (T) new DecoderGenericPageViewModel(singletonCImpl.decoderRepositoryImplProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 85: // com.ralvetro.android.onlineislem.ui.decoder.DecoderProductAndProblemListViewModel 
          return (T) new DecoderProductAndProblemListViewModel(singletonCImpl.decoderRepositoryImplProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 86: // com.ralvetro.android.onlineislem.deepLink.DeeplinkViewModel 
          // seamlessFlowRepository() is called as a method, so it is evaluated each time a
          // DeeplinkViewModel is built.
          return (T) new DeeplinkViewModel(singletonCImpl.seamlessFlowRepository());

          case 87: // com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm.DemandConfirmViewModel 
          return (T) new DemandConfirmViewModel(singletonCImpl.superboxFreezeRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 88: // com.ralvetro.android.onlineislem.ui.main.support.demands.detail.DemandDetailViewModel 
          return (T) new DemandDetailViewModel(singletonCImpl.demandDetailRepositoryImplProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 89: // com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel 
          return (T) new DemandDocumentViewModel(singletonCImpl.cmsHelperProvider.get());

          case 90: // com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter.DemandEnterViewModel 
          return (T) new DemandEnterViewModel(singletonCImpl.superboxFreezeRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 91: // com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel 
          return (T) new DemandViewModel(singletonCImpl.cmsHelperProvider.get());

          case 92: // com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting.DemandsListingViewModel 
          return (T) new DemandsListingViewModel(singletonCImpl.superboxFreezeRepositoryImplProvider.get(), singletonCImpl.cmsCommonProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 93: // com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel 
          return (T) new DemandsViewModel(singletonCImpl.demandsRepositoryImplProvider.get(), singletonCImpl.cmsCommonProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 94: // com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen.DetailedBillViewModel 
          return (T) new DetailedBillViewModel(singletonCImpl.cmsHelperProvider.get(), singletonCImpl.cmsCommonProvider.get(), activityRetainedCImpl.billSettingsRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 95: // com.ralvetro.android.onlineislem.ui.search.passage.filter.DeviceFilterActivityViewModel 
          return (T) new DeviceFilterActivityViewModel(singletonCImpl.searchRepositoryImplProvider.get());

          case 96: // com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou.DigitalSubscriptionBestPackageForYouViewModel 
          return (T) new DigitalSubscriptionBestPackageForYouViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 97: // com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel 
          return (T) new DigitalSubscriptionContactInformationViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 98: // com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionEdevletRedirectViewModel 
          return (T) new DigitalSubscriptionEdevletRedirectViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 99: // com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionErrorInfoViewModel 
          return (T) new DigitalSubscriptionErrorInfoViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          // This is reached for any id that no case in this method handles. The AssertionError
          // carries the id so the failing value shows in the stack trace rather than a null being
          // returned.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
