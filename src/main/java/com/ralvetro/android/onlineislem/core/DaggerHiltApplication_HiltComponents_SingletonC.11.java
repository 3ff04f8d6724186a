package com.ralvetro.android.onlineislem.core;
import com.ralvetro.account.domain.usecase.GetUnlinkMeDialogDescriptionKeyUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.CreateNumberInfoRequestUseCase;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.GSMApproveViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp.GSMOTPViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure.InfrastructureViewModel;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel;
import com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimAgreementViewModel;
import com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimViewModel;
import com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageViewModel;
import com.ralvetro.android.onlineislem.ui.landingPage.login.LandingLoginViewModel;
import com.ralvetro.android.onlineislem.ui.landingPage.nonlogin.LandingNonLoginViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch.GiftBoxCorpBenefitSearchViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail.GiftBoxCorpBenefitDetailViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history.MoneyBoxHistoryViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing.MoneyBoxLandingViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list.MoneyBoxListViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel;
import com.ralvetro.android.onlineislem.ui.main.MainActivityDeepLinkViewModel;
import com.ralvetro.android.onlineislem.ui.main.MainViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.InvoiceSummaryViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMembershipCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.mapper.LastTopUpsItemMapper;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.IdValidationCallFromOtpViewModel;
import com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens.ExploreViewModel;
import com.ralvetro.android.onlineislem.ui.main.home.HomeCardsFocusPositionViewModel;
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.HybridAdditionalPackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.HybridDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.HybridListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.HybridSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.HybridOrderSummaryViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.appointment.MyAppointmentViewModel;
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.MyDemandsViewModel;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList.MsConcretePackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionContactInformationViewModel;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeScanningViewModel;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeViewModel;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusCommunicationNumberViewModel;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderListViewModel;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionVideoRecordViewModel;
import com.sysabex.acquisition.digital_subscription.packages.intro.DigitalSubscriptionIntroViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionFinishViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewProductGsmViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionProgressInfoViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;
import com.sysabex.acquisition.individualTakeOver.presentation.IndividualTakeoverViewModel;
import com.sysabex.acquisition.sim_card_change.domain.usecase.ValidateBarcodeUseCase;
import com.sysabex.acquisition.sim_card_change.presentation.esimInfo.ESimInfoViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo.IdentityInfoViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission.IdentityScanPermissionViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode.ManualBarcodeViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.success.ESimSuccessViewModel;
import com.sysabex.base.GiftBoxViewModel;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSStatusBarcodeInformationViewModel;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionEdevletRedirectViewModel;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionErrorInfoViewModel;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeScanningViewModel;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeViewModel;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusOrderListViewModel;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionVideoRecordViewModel;
import com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterScreenViewModel;
import com.sysabex.ms_digital_subscription.packages.findBestPackageForYou.MsDigitalSubscriptionBestPackageForYouViewModel;
import com.sysabex.ms_digital_subscription.packages.intro.MsDigitalSubscriptionIntroViewModel;
import com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDSProcessBSViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationMethodViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionFinishViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionLineTypeSelectionViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewProductGsmViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionProgressInfoViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsTimerViewModel;
import com.sysabex.otp.presentation.MSOtpViewModel;
import com.sysabex.passage.home.presentation.home.HomeViewModel;
import com.sysabex.passage.landingpage.presentation.landingpage.LandingPageViewModel;
import com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpViewModel;
import com.sysabex.payment.presentation.masterpassThreeD.MasterpassThreeDViewModel;
import com.sysabex.payment.presentation.paymentConfirm.MasterpassCardsViewModel;
import com.sysabex.payment.presentation.registeredCard.MpRegisteredCardViewModel;
import com.sysabex.superonline.campaignchange.domain.usecase.GSMValidationUseCase;
import com.sysabex.superonline.campaignchange.domain.usecase.GetGSMValidInputUseCase;
import com.sysabex.tourist.main.presentation.faceVerification.FaceVerificationViewModel;
import com.sysabex.transferapplication.presentation.edevlet.EDevletRedirectViewModel;
import com.sysabex.transferapplication.presentation.information.InformationViewModel;
import com.sysabex.transferapplication.presentation.nfc.error.IdentityScanErrorViewModel;
import com.sysabex.transferapplication.presentation.nfc.permission.IdentityVerificationPermissionViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * This outer class holds the implementations of the Hilt component hierarchy for the application.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * This is the per-ViewModel component: each ViewModel Hilt creates gets its own instance,
   * holding that ViewModel's savedStateHandle and links to its parent components.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    /**
     * This self-reference gives code in this class one name for the ViewModel-level component,
     * just as singletonCImpl and activityRetainedCImpl name the parent components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This is the application-level parent. The dependencies read through it are shared by every
     * ViewModel component created under it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is the activity-retained parent. Dependencies read through it survive configuration
     * changes for as long as the retained activity scope lives.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * One provider class serves every ViewModel binding in this component, and the id picks which
     * one get1 builds. Every call constructs a new ViewModel and caches nothing, so the ViewModel
     * store, not this provider, keeps the instance alive.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The three component references give each case access to bindings at application,
       * activity-retained and per-ViewModel scope. A case may only draw from the scope where its
       * dependency is bound.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is fixed when the provider is created and never changes. It alone decides which
       * case runs.
       */
      private final int id;

      /**
       * The cast to T is unchecked, and each case returns its own fixed type whatever T is. A
       * provider created with an id that does not match the type it is declared for does not fail
       * here; it fails with ClassCastException where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        // Within this range the ids follow the order of the ViewModels' simple class names, with
        // uppercase sorting before lowercase (MSOtpViewModel at 158 comes before
        // MainActivityDeepLinkViewModel at 159). Inserting a ViewModel therefore shifts every
        // later id. Any code that builds a SwitchingProvider with a given id must stay in step
        // with these cases.
        switch (id) {
          case 100: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel 
          return (T) new DigitalSubscriptionEsimActivationMethodViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 101: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationViewModel 
          return (T) new DigitalSubscriptionEsimActivationViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 102: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel 
          return (T) new DigitalSubscriptionEsimPageViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 103: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionFinishViewModel 
          return (T) new DigitalSubscriptionFinishViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 104: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel 
          // Three repositories are passed in constructor order. The penna repository is also used
          // by case 172 and case 182.
          return (T) new DigitalSubscriptionIdentityInfoViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get(), singletonCImpl.pennaRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 105: // com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel 
          return (T) new DigitalSubscriptionIdentityScannerViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 106: // com.sysabex.acquisition.digital_subscription.packages.intro.DigitalSubscriptionIntroViewModel 
          return (T) new DigitalSubscriptionIntroViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 107: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel 
          return (T) new DigitalSubscriptionLineTypeSelectionViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 108: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewProductGsmViewModel 
          return (T) new DigitalSubscriptionNewProductGsmViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 109: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionProgressInfoViewModel 
          return (T) new DigitalSubscriptionProgressInfoViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 110: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel 
          return (T) new DigitalSubscriptionSharedParamsViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 111: // com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeScanningViewModel 
          return (T) new DigitalSubscriptionStatusBarcodeScanningViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 112: // com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeViewModel 
          // This ViewModel takes no dependencies. Cases 115, 135, 142, 177, 190, 193 and 196 are
          // built the same way with a bare constructor.
          return (T) new DigitalSubscriptionStatusBarcodeViewModel();

          case 113: // com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusCommunicationNumberViewModel 
          return (T) new DigitalSubscriptionStatusCommunicationNumberViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 114: // com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel 
          // This ViewModel's class lives in a different package from the rest of the digital
          // subscription status ViewModels, but it uses the same repository provider as its
          // neighbours.
          return (T) new DigitalSubscriptionStatusFinalViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 115: // com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderListViewModel 
          return (T) new DigitalSubscriptionStatusOrderListViewModel();

          case 116: // com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionVideoRecordViewModel 
          return (T) new DigitalSubscriptionVideoRecordViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 117: // com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel 
          return (T) new DigitalSubscriptionViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 118: // com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimAgreementViewModel 
          // DisasterVictimAgreementViewModel takes the page manager first and the repository
          // second, while case 119 takes them in the opposite order. Each call must match its own
          // constructor.
          return (T) new DisasterVictimAgreementViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.provideDisasterVictimRepositoryProvider.get());

          case 119: // com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimViewModel 
          return (T) new DisasterVictimViewModel(singletonCImpl.provideDisasterVictimRepositoryProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 120: // com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageViewModel 
          return (T) new DynamicPageViewModel(singletonCImpl.dynamicPageRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 121: // com.sysabex.transferapplication.presentation.edevlet.EDevletRedirectViewModel 
          return (T) new EDevletRedirectViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 122: // com.sysabex.acquisition.sim_card_change.presentation.esimInfo.ESimInfoViewModel 
          return (T) new ESimInfoViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.simCardChangeRepositoryImpl());

          case 123: // com.sysabex.acquisition.sim_card_change.presentation.success.ESimSuccessViewModel 
          return (T) new ESimSuccessViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 124: // com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesViewModel 
          return (T) new EmptyInvoicesViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 125: // com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens.ExploreViewModel 
          // explore and clientReport repositories are obtained through component methods rather
          // than providers, so each call here asks the application component for them again.
          return (T) new ExploreViewModel(singletonCImpl.cmsHelperProvider.get(), singletonCImpl.exploreRepository(), singletonCImpl.clientReportRepository());

          case 126: // com.sysabex.tourist.main.presentation.faceVerification.FaceVerificationViewModel 
          return (T) new FaceVerificationViewModel(singletonCImpl.faceVerificationRepositoryProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 127: // com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.GSMApproveViewModel 
          // The two campaign-change use cases are built with new and no arguments, so every
          // GSMApproveViewModel gets its own pair. The state holder comes from the
          // activity-retained component through the same provider that case 150 uses, and that
          // provider is what ties the two transfer screens together. savedStateHandle belongs to
          // the ViewModel being created, not to a shared scope.
          return (T) new GSMApproveViewModel(singletonCImpl.cmsHelperProvider.get(), viewModelCImpl.savedStateHandle, new GSMValidationUseCase(), new GetGSMValidInputUseCase(), viewModelCImpl.setOrderLinePropertyUseCase2(), viewModelCImpl.getCheckTvPhoneNumberUseCase(), activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get());

          case 128: // com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp.GSMOTPViewModel 
          // Both OTP use cases are built through this component's own methods, so they are created
          // per ViewModel alongside its savedStateHandle.
          return (T) new GSMOTPViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getSendOtpUseCase(), viewModelCImpl.getValidateOtpUseCase(), singletonCImpl.cmsHelperProvider.get());

          case 129: // com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail.GiftBoxCorpBenefitDetailViewModel 
          return (T) new GiftBoxCorpBenefitDetailViewModel(singletonCImpl.loyaltyRepositoryImplProvider.get());

          case 130: // com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch.GiftBoxCorpBenefitSearchViewModel 
          return (T) new GiftBoxCorpBenefitSearchViewModel(singletonCImpl.loyaltyRepositoryImplProvider.get());

          case 131: // com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel 
          return (T) new GiftBoxGoldMembershipViewModel(singletonCImpl.goldMembershipRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 132: // com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel 
          return (T) new GiftBoxPrivilegeViewModel(singletonCImpl.giftBoxPrivilegeRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 133: // com.sysabex.base.GiftBoxViewModel 
          return (T) new GiftBoxViewModel(singletonCImpl.loyaltyRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.prefsProvider.get());

          case 134: // com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMembershipCardViewModel 
          return (T) new GoldMembershipCardViewModel(singletonCImpl.goldMembershipRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 135: // com.ralvetro.android.onlineislem.ui.main.home.HomeCardsFocusPositionViewModel 
          return (T) new HomeCardsFocusPositionViewModel();

          case 136: // com.sysabex.passage.home.presentation.home.HomeViewModel 
          // Arguments are positional: the nine values must follow HomeViewModel's constructor
          // order exactly. Any two with the same type could be swapped without a compile error.
          return (T) new HomeViewModel(viewModelCImpl.getComponentDataUseCase(), viewModelCImpl.getFavoritesUseCase(), singletonCImpl.seamlessFlowRepository(), viewModelCImpl.favoriteOperationUseCase(), viewModelCImpl.signInitialFavoriteProductsUseCase(), viewModelCImpl.signFavoriteProductUseCase(), singletonCImpl.provideHomeRepositoryProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.favoriteToggleHandler());

          case 137: // com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.HybridAdditionalPackagesListingViewModel 
          return (T) new HybridAdditionalPackagesListingViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 138: // com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.HybridDetailViewModel 
          return (T) new HybridDetailViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 139: // com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.HybridListingViewModel 
          return (T) new HybridListingViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 140: // com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.HybridOrderSummaryViewModel 
          // Two package repositories are passed here, both obtained through component methods. The
          // list repository must stay first to match the constructor.
          return (T) new HybridOrderSummaryViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.msPackagesRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 141: // com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.HybridSuccessViewModel 
          return (T) new HybridSuccessViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 142: // com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.IdValidationCallFromOtpViewModel 
          return (T) new IdValidationCallFromOtpViewModel();

          case 143: // com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo.IdentityInfoViewModel 
          return (T) new IdentityInfoViewModel(singletonCImpl.simCardChangeRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get());

          // The fully qualified name is needed because the imported IdentityInfoViewModel, used in
          // case 143, is a different class with the same simple name. Importing this one as well
          // would clash, and dropping the package would construct the wrong ViewModel.
          case 144: // com.sysabex.transferapplication.presentation.identityinfo.IdentityInfoViewModel 
          return (T) new com.sysabex.transferapplication.presentation.identityinfo.IdentityInfoViewModel(singletonCImpl.cmsCommonProvider.get(), viewModelCImpl.getCitizenInformationUseCase(), viewModelCImpl.validationUseCase(), viewModelCImpl.createTicketUseCase(), viewModelCImpl.sendIdentityInformationUseCase(), viewModelCImpl.changeOrderStatusUseCase(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 145: // com.sysabex.transferapplication.presentation.nfc.error.IdentityScanErrorViewModel 
          return (T) new IdentityScanErrorViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 146: // com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission.IdentityScanPermissionViewModel 
          return (T) new IdentityScanPermissionViewModel(singletonCImpl.simCardChangeRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 147: // com.sysabex.transferapplication.presentation.nfc.permission.IdentityVerificationPermissionViewModel 
          return (T) new IdentityVerificationPermissionViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 148: // com.sysabex.acquisition.individualTakeOver.presentation.IndividualTakeoverViewModel 
          // Both dependencies come from the activity-retained component, so every
          // IndividualTakeoverViewModel created under the same retained activity reads its shared
          // takeover object through the same provider.
          return (T) new IndividualTakeoverViewModel(activityRetainedCImpl.individualTakeoverRepositoryImpl(), activityRetainedCImpl.providesTakeoverSharedViewModelProvider.get());

          case 149: // com.sysabex.transferapplication.presentation.information.InformationViewModel 
          return (T) new InformationViewModel(singletonCImpl.cmsHelperProvider.get());

          case 150: // com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure.InfrastructureViewModel 
          // The state holder is read through the same activity-retained provider as in case 127.
          // CreateNumberInfoRequestUseCase is built fresh with no arguments for each ViewModel,
          // while the other three use cases come from this component's own methods.
          return (T) new InfrastructureViewModel(activityRetainedCImpl.bindsSolTransferRepositoryProvider.get(), activityRetainedCImpl.provideTransferOperationsStateHolderProvider.get(), viewModelCImpl.getInfrastructureListUseCase(), viewModelCImpl.createServiceAvailabilityRequestUseCase(), viewModelCImpl.createSaveAddressRequestUseCase(), new CreateNumberInfoRequestUseCase(), singletonCImpl.cmsHelperProvider.get());

          case 151: // com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel 
          return (T) new InvitationViewModel(singletonCImpl.usageRepositoryImplProvider.get(), singletonCImpl.inviteContactRepositoryImpl(), singletonCImpl.prefsProvider.get());

          case 152: // com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel 
          return (T) new InvoiceInstructionControlViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 153: // com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.InvoiceSummaryViewModel 
          // The Context passed here comes from Hilt's ApplicationContextModule, so it is the
          // application context and not an activity. A ViewModel can hold it across activity
          // recreation without keeping a destroyed activity reachable.
          return (T) new InvoiceSummaryViewModel(viewModelCImpl.getInvoiceSummaryUseCase(), viewModelCImpl.getInvoiceSummaryButtonVisibilityUseCase(), viewModelCImpl.getInvoicePdfUseCase(), singletonCImpl.billRepositoryImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 154: // com.ralvetro.android.onlineislem.ui.landingPage.login.LandingLoginViewModel 
          // LandingLoginViewModel takes the landing-page repository before prefs, and case 155
          // takes prefs first. The order follows each constructor, not a shared convention.
          return (T) new LandingLoginViewModel(singletonCImpl.landingPageRepositoryImplProvider.get(), singletonCImpl.prefsProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 155: // com.ralvetro.android.onlineislem.ui.landingPage.nonlogin.LandingNonLoginViewModel 
          return (T) new LandingNonLoginViewModel(singletonCImpl.prefsProvider.get(), singletonCImpl.landingPageRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 156: // com.sysabex.passage.landingpage.presentation.landingpage.LandingPageViewModel 
          // The use-case methods here end in 2 and are distinct from those used by HomeViewModel
          // in case 136. Swapping the two sets would compile only if their types match.
          // seamlessFlowRepository and favoriteToggleHandler are the only dependencies requested
          // through the same methods as in case 136.
          return (T) new LandingPageViewModel(viewModelCImpl.getComponentDataUseCase2(), viewModelCImpl.getFavoritesUseCase2(), singletonCImpl.seamlessFlowRepository(), viewModelCImpl.favoriteOperationUseCase2(), viewModelCImpl.signInitialFavoriteProductsUseCase2(), viewModelCImpl.signFavoriteProductUseCase2(), singletonCImpl.provideLandingPageRepositoryProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), viewModelCImpl.favoriteToggleHandler(), singletonCImpl.passageEventBusProvider.get(), singletonCImpl.androidClipboardHandler());

          case 157: // com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsViewModel 
          // A new LastTopUpsItemMapper is built with no arguments for every LastTopUpsViewModel.
          // The savedStateHandle is this ViewModel's own.
          return (T) new LastTopUpsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.lastTopUpsRepository(), new LastTopUpsItemMapper(), singletonCImpl.cmsHelperProvider.get());

          case 158: // com.sysabex.otp.presentation.MSOtpViewModel 
          return (T) new MSOtpViewModel(singletonCImpl.mSOtpRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 159: // com.ralvetro.android.onlineislem.ui.main.MainActivityDeepLinkViewModel 
          return (T) new MainActivityDeepLinkViewModel(singletonCImpl.cmsHelperProvider.get());

          case 160: // com.ralvetro.android.onlineislem.ui.main.MainViewModel 
          // GetUnlinkMeDialogDescriptionKeyUseCase is built with new and no arguments, so it takes
          // no injected dependencies. The other seven arguments must keep MainViewModel's
          // constructor order.
          return (T) new MainViewModel(singletonCImpl.mainRepositoryImplProvider.get(), singletonCImpl.shakeWinRepositoryImplProvider.get(), singletonCImpl.accountRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), new GetUnlinkMeDialogDescriptionKeyUseCase(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.prefsProvider.get(), singletonCImpl.turacUtilProvider.get());

          case 161: // com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode.ManualBarcodeViewModel 
          // ValidateBarcodeUseCase is built with new and no arguments for each
          // ManualBarcodeViewModel. The SIM card change repository is obtained through a component
          // method, as in cases 122, 143 and 146.
          return (T) new ManualBarcodeViewModel(singletonCImpl.cmsHelperProvider.get(), new ValidateBarcodeUseCase(), singletonCImpl.simCardChangeRepositoryImpl());

          case 162: // com.sysabex.payment.presentation.paymentConfirm.MasterpassCardsViewModel 
          // The payment ViewModels in cases 162 to 164 and 168 all take paymentHelperProvider from
          // the activity-retained component. Whatever that provider returns is what those screens
          // have in common within one activity.
          return (T) new MasterpassCardsViewModel(activityRetainedCImpl.paymentHelperProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 163: // com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpViewModel 
          // This is the only payment ViewModel here that also receives savedStateHandle. It goes
          // last to match the constructor, and it belongs to the MasterpassOtpViewModel being
          // created.
          return (T) new MasterpassOtpViewModel(activityRetainedCImpl.paymentHelperProvider.get(), activityRetainedCImpl.pgwRepositoryImpl(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.cmsCommonProvider.get(), viewModelCImpl.savedStateHandle);

          case 164: // com.sysabex.payment.presentation.masterpassThreeD.MasterpassThreeDViewModel 
          return (T) new MasterpassThreeDViewModel(activityRetainedCImpl.paymentHelperProvider.get(), activityRetainedCImpl.pgwRepositoryImpl());

          case 165: // com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history.MoneyBoxHistoryViewModel 
          return (T) new MoneyBoxHistoryViewModel(activityRetainedCImpl.moneyBoxRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 166: // com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing.MoneyBoxLandingViewModel 
          return (T) new MoneyBoxLandingViewModel(activityRetainedCImpl.moneyBoxRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 167: // com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list.MoneyBoxListViewModel 
          // This is the same application context as in case 153, passed first to match
          // MoneyBoxListViewModel's constructor. The money-box repository comes from the
          // activity-retained component here and in cases 165 and 166.
          return (T) new MoneyBoxListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.moneyBoxRepositoryImpl(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsCommonProvider.get(), singletonCImpl.prefsProvider.get());

          case 168: // com.sysabex.payment.presentation.registeredCard.MpRegisteredCardViewModel 
          return (T) new MpRegisteredCardViewModel(singletonCImpl.cmsHelperProvider.get(), activityRetainedCImpl.paymentHelperProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 169: // com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList.MsConcretePackagesListingViewModel 
          return (T) new MsConcretePackagesListingViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 170: // com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterScreenViewModel 
          return (T) new MsDSPackageFilterScreenViewModel(singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 171: // com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel 
          return (T) new MsDSPackageViewModel(singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.packagesListRepositoryImpl(), singletonCImpl.cmsHelperProvider.get());

          case 172: // com.sysabex.ms_digital_subscription.viewModels.MsDSProcessBSViewModel 
          return (T) new MsDSProcessBSViewModel(singletonCImpl.pennaRepositoryImplProvider.get());

          case 173: // com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSStatusBarcodeInformationViewModel 
          return (T) new MsDSStatusBarcodeInformationViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 174: // com.sysabex.ms_digital_subscription.packages.findBestPackageForYou.MsDigitalSubscriptionBestPackageForYouViewModel 
          return (T) new MsDigitalSubscriptionBestPackageForYouViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 175: // com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionContactInformationViewModel 
          return (T) new MsDigitalSubscriptionContactInformationViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 176: // com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionEdevletRedirectViewModel 
          return (T) new MsDigitalSubscriptionEdevletRedirectViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 177: // com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionErrorInfoViewModel 
          return (T) new MsDigitalSubscriptionErrorInfoViewModel();

          case 178: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationMethodViewModel 
          return (T) new MsDigitalSubscriptionEsimActivationMethodViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 179: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationViewModel 
          return (T) new MsDigitalSubscriptionEsimActivationViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 180: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel 
          return (T) new MsDigitalSubscriptionEsimPageViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 181: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionFinishViewModel 
          return (T) new MsDigitalSubscriptionFinishViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 182: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel 
          // This is the same set as case 104 plus cmsHelperProvider, appended last to match this
          // constructor.
          return (T) new MsDigitalSubscriptionIdentityInfoViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get(), singletonCImpl.pennaRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 183: // com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel 
          return (T) new MsDigitalSubscriptionIdentityScannerViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 184: // com.sysabex.ms_digital_subscription.packages.intro.MsDigitalSubscriptionIntroViewModel 
          return (T) new MsDigitalSubscriptionIntroViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 185: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionLineTypeSelectionViewModel 
          return (T) new MsDigitalSubscriptionLineTypeSelectionViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get());

          case 186: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewProductGsmViewModel 
          return (T) new MsDigitalSubscriptionNewProductGsmViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 187: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionProgressInfoViewModel 
          return (T) new MsDigitalSubscriptionProgressInfoViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 188: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel 
          return (T) new MsDigitalSubscriptionSharedParamsViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 189: // com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeScanningViewModel 
          return (T) new MsDigitalSubscriptionStatusBarcodeScanningViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 190: // com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeViewModel 
          return (T) new MsDigitalSubscriptionStatusBarcodeViewModel();

          case 191: // com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel 
          return (T) new MsDigitalSubscriptionStatusCommunicationNumberViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 192: // com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel 
          // This mirrors case 114 and likewise sits in a different package from the other
          // ms_digital_subscription status ViewModels.
          return (T) new MsDigitalSubscriptionStatusFinalViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 193: // com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusOrderListViewModel 
          return (T) new MsDigitalSubscriptionStatusOrderListViewModel();

          case 194: // com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionVideoRecordViewModel 
          return (T) new MsDigitalSubscriptionVideoRecordViewModel(singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());

          case 195: // com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel 
          return (T) new MsDigitalSubscriptionViewModel(singletonCImpl.pageManagerRepositoryProvider.get());

          case 196: // com.sysabex.ms_digital_subscription.viewModels.MsTimerViewModel 
          return (T) new MsTimerViewModel();

          case 197: // com.ralvetro.android.onlineislem.ui.main.support.appointment.MyAppointmentViewModel 
          return (T) new MyAppointmentViewModel(singletonCImpl.appointmentRepositoryImplProvider.get(), singletonCImpl.cmsCommonProvider.get());

          case 198: // com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.MyDemandsViewModel 
          return (T) new MyDemandsViewModel(singletonCImpl.myDemandsRepositoryImplProvider.get(), singletonCImpl.cmsHelperProvider.get());

          case 199: // com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel 
          // The repository from myProductsRepositoryImpl comes from the activity-retained
          // component, while the detail repository and the remaining helpers come from the
          // application component. The five arguments must stay in constructor order.
          return (T) new MyProductsDetailViewModel(singletonCImpl.myProductsDetailRepositoryImplProvider.get(), activityRetainedCImpl.myProductsRepositoryImpl(), singletonCImpl.cmsCommonProvider.get(), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.shMsUtilProvider.get());

          // get1 covers only ids 100 to 199. Any other id that reaches this switch ends here with
          // an AssertionError carrying that id, so a missing or mistyped case fails at first use
          // rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
