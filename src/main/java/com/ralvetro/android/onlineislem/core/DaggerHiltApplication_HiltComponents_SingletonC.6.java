package com.ralvetro.android.onlineislem.core;
import androidx.lifecycle.SavedStateHandle;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.GSMApproveViewModel;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp.GSMOTPViewModel;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel;
import com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimAgreementViewModel;
import com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimViewModel;
import com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch.GiftBoxCorpBenefitSearchViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail.GiftBoxCorpBenefitDetailViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel;
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMembershipCardViewModel;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.IdValidationCallFromOtpViewModel;
import com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens.ExploreViewModel;
import com.ralvetro.android.onlineislem.ui.main.home.HomeCardsFocusPositionViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.HybridAdditionalPackagesListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.HybridDetailViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.HybridListingViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.HybridSuccessViewModel;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.HybridOrderSummaryViewModel;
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
import com.sysabex.acquisition.sim_card_change.presentation.esimInfo.ESimInfoViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo.IdentityInfoViewModel;
import com.sysabex.acquisition.sim_card_change.presentation.success.ESimSuccessViewModel;
import com.sysabex.base.GiftBoxViewModel;
import com.sysabex.passage.home.presentation.home.HomeViewModel;
import com.sysabex.tourist.main.presentation.faceVerification.FaceVerificationViewModel;
import com.sysabex.transferapplication.presentation.edevlet.EDevletRedirectViewModel;
import com.sysabex.transferapplication.presentation.nfc.error.IdentityScanErrorViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Hilt singleton component. Its view model component wires the view model providers,
 * each built by a SwitchingProvider with its own index.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  /**
   * View model component holding one Provider field per view model. The fields declared here are
   * filled in by initialize2, each with its own SwitchingProvider. The three component references
   * every provider receives are identical across all of them, so the int index is the only thing
   * that tells one provider from another.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    /**
     * Each of these fields stays null until initialize2 assigns it, and reading one before then
     * yields null rather than a provider. The declaration order matches the ascending indices used
     * in initialize2: this first field gets 100 and the last field declared in this block gets
     * 145, so 145 − 100 + 1 = 46 fields.
     */
    private Provider<DigitalSubscriptionEsimActivationMethodViewModel> digitalSubscriptionEsimActivationMethodViewModelProvider;

    private Provider<DigitalSubscriptionEsimActivationViewModel> digitalSubscriptionEsimActivationViewModelProvider;

    private Provider<DigitalSubscriptionEsimPageViewModel> digitalSubscriptionEsimPageViewModelProvider;

    private Provider<DigitalSubscriptionFinishViewModel> digitalSubscriptionFinishViewModelProvider;

    private Provider<DigitalSubscriptionIdentityInfoViewModel> digitalSubscriptionIdentityInfoViewModelProvider;

    private Provider<DigitalSubscriptionIdentityScannerViewModel> digitalSubscriptionIdentityScannerViewModelProvider;

    private Provider<DigitalSubscriptionIntroViewModel> digitalSubscriptionIntroViewModelProvider;

    private Provider<DigitalSubscriptionLineTypeSelectionViewModel> digitalSubscriptionLineTypeSelectionViewModelProvider;

    private Provider<DigitalSubscriptionNewProductGsmViewModel> digitalSubscriptionNewProductGsmViewModelProvider;

    private Provider<DigitalSubscriptionProgressInfoViewModel> digitalSubscriptionProgressInfoViewModelProvider;

    private Provider<DigitalSubscriptionSharedParamsViewModel> digitalSubscriptionSharedParamsViewModelProvider;

    private Provider<DigitalSubscriptionStatusBarcodeScanningViewModel> digitalSubscriptionStatusBarcodeScanningViewModelProvider;

    private Provider<DigitalSubscriptionStatusBarcodeViewModel> digitalSubscriptionStatusBarcodeViewModelProvider;

    private Provider<DigitalSubscriptionStatusCommunicationNumberViewModel> digitalSubscriptionStatusCommunicationNumberViewModelProvider;

    private Provider<DigitalSubscriptionStatusFinalViewModel> digitalSubscriptionStatusFinalViewModelProvider;

    private Provider<DigitalSubscriptionStatusOrderListViewModel> digitalSubscriptionStatusOrderListViewModelProvider;

    private Provider<DigitalSubscriptionVideoRecordViewModel> digitalSubscriptionVideoRecordViewModelProvider;

    private Provider<DigitalSubscriptionViewModel> digitalSubscriptionViewModelProvider;

    private Provider<DisasterVictimAgreementViewModel> disasterVictimAgreementViewModelProvider;

    private Provider<DisasterVictimViewModel> disasterVictimViewModelProvider;

    private Provider<DynamicPageViewModel> dynamicPageViewModelProvider;

    private Provider<EDevletRedirectViewModel> eDevletRedirectViewModelProvider;

    private Provider<ESimInfoViewModel> eSimInfoViewModelProvider;

    private Provider<ESimSuccessViewModel> eSimSuccessViewModelProvider;

    private Provider<EmptyInvoicesViewModel> emptyInvoicesViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<FaceVerificationViewModel> faceVerificationViewModelProvider;

    private Provider<GSMApproveViewModel> gSMApproveViewModelProvider;

    private Provider<GSMOTPViewModel> gSMOTPViewModelProvider;

    private Provider<GiftBoxCorpBenefitDetailViewModel> giftBoxCorpBenefitDetailViewModelProvider;

    private Provider<GiftBoxCorpBenefitSearchViewModel> giftBoxCorpBenefitSearchViewModelProvider;

    private Provider<GiftBoxGoldMembershipViewModel> giftBoxGoldMembershipViewModelProvider;

    private Provider<GiftBoxPrivilegeViewModel> giftBoxPrivilegeViewModelProvider;

    private Provider<GiftBoxViewModel> giftBoxViewModelProvider;

    private Provider<GoldMembershipCardViewModel> goldMembershipCardViewModelProvider;

    private Provider<HomeCardsFocusPositionViewModel> homeCardsFocusPositionViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HybridAdditionalPackagesListingViewModel> hybridAdditionalPackagesListingViewModelProvider;

    private Provider<HybridDetailViewModel> hybridDetailViewModelProvider;

    private Provider<HybridListingViewModel> hybridListingViewModelProvider;

    private Provider<HybridOrderSummaryViewModel> hybridOrderSummaryViewModelProvider;

    private Provider<HybridSuccessViewModel> hybridSuccessViewModelProvider;

    private Provider<IdValidationCallFromOtpViewModel> idValidationCallFromOtpViewModelProvider;

    private Provider<IdentityInfoViewModel> identityInfoViewModelProvider;

    /**
     * Two view model classes share the simple name IdentityInfoViewModel. This one is written with
     * its full package name, and its field carries the suffix 2 so it can sit beside
     * identityInfoViewModelProvider. The two are distinct providers with distinct indices, 143 for
     * the imported class and 144 for this one, and must not be swapped.
     */
    private Provider<com.sysabex.transferapplication.presentation.identityinfo.IdentityInfoViewModel> identityInfoViewModelProvider2;

    private Provider<IdentityScanErrorViewModel> identityScanErrorViewModelProvider;

    /**
     * Assigns view model providers for the contiguous indices 100 through 199, one statement per
     * field, in ascending index order. Every statement passes the same singletonCImpl,
     * activityRetainedCImpl and viewModelCImpl, so each provider can reach objects held by the
     * singleton, activity retained and view model components alike. Since the statements do not
     * depend on one another, reordering them changes nothing, as long as each field keeps its own
     * index.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // singletonCImpl, activityRetainedCImpl and viewModelCImpl are read as they stand when this
      // line runs. Each must therefore be assigned before initialize2 is called, because a
      // provider made here keeps the reference it was handed, even if that reference is null. The
      // diamond takes its type argument from the field being assigned, but the index is a plain
      // int that the compiler cannot check against that type. The pairing of field and index is
      // kept only by this line, for example 100 with
      // DigitalSubscriptionEsimActivationMethodViewModel.
      this.digitalSubscriptionEsimActivationMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.digitalSubscriptionEsimActivationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.digitalSubscriptionEsimPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.digitalSubscriptionFinishViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.digitalSubscriptionIdentityInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.digitalSubscriptionIdentityScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.digitalSubscriptionIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
      this.digitalSubscriptionLineTypeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
      this.digitalSubscriptionNewProductGsmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
      this.digitalSubscriptionProgressInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
      this.digitalSubscriptionSharedParamsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      this.digitalSubscriptionStatusBarcodeScanningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111);
      this.digitalSubscriptionStatusBarcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
      this.digitalSubscriptionStatusCommunicationNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113);
      this.digitalSubscriptionStatusFinalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114);
      this.digitalSubscriptionStatusOrderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115);
      this.digitalSubscriptionVideoRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116);
      // This and the next statement are the last plain digital subscription entries, 116 for the
      // video record view model and 117 for DigitalSubscriptionViewModel. Together with 100 to 115
      // above they form a run of eighteen, which the ms-prefixed run further down mirrors name for
      // name.
      this.digitalSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117);
      this.disasterVictimAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
      this.disasterVictimViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119);
      this.dynamicPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120);
      this.eDevletRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.eSimInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
      this.eSimSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.emptyInvoicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
      this.faceVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126);
      this.gSMApproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 127);
      this.gSMOTPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128);
      this.giftBoxCorpBenefitDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129);
      this.giftBoxCorpBenefitSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 130);
      this.giftBoxGoldMembershipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131);
      this.giftBoxPrivilegeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 132);
      this.giftBoxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 133);
      this.goldMembershipCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 134);
      this.homeCardsFocusPositionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 135);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 136);
      this.hybridAdditionalPackagesListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 137);
      this.hybridDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 138);
      this.hybridListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 139);
      this.hybridOrderSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 140);
      this.hybridSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 141);
      this.idValidationCallFromOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 142);
      // The index runs in strict alphabetical order of the field names, not grouped by package.
      // That is why this field from the transfer application identity info package comes between
      // the sim card change one at 143 and the identity scan error one at 145.
      this.identityInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 143);
      this.identityInfoViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 144);
      this.identityScanErrorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 145);
      // From here on the assignments continue in the same alphabetical order past the identity
      // entries, up to index 199. Every number in 100–199 is used exactly once in this method. Two
      // fields handed the same index would get providers with identical arguments, so a new entry
      // needs a number no other field uses.
      this.identityScanPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 146);
      this.identityVerificationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 147);
      this.individualTakeoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 148);
      this.informationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 149);
      this.infrastructureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 150);
      this.invitationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 151);
      this.invoiceInstructionControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 152);
      this.invoiceSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 153);
      this.landingLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 154);
      this.landingNonLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 155);
      this.landingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 156);
      this.lastTopUpsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 157);
      // mSOtpViewModelProvider keeps the capital S exactly as declared, and it sorts here, before
      // mainActivityDeepLinkViewModelProvider at 159, by that spelling. Renaming the field without
      // moving it would break the ascending order that makes a field's index easy to find.
      this.mSOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 158);
      this.mainActivityDeepLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 159);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 160);
      this.manualBarcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 161);
      this.masterpassCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 162);
      this.masterpassOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 163);
      this.masterpassThreeDViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 164);
      this.moneyBoxHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 165);
      this.moneyBoxLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 166);
      this.moneyBoxListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 167);
      this.mpRegisteredCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 168);
      this.msConcretePackagesListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 169);
      this.msDSPackageFilterScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 170);
      this.msDSPackageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 171);
      this.msDSProcessBSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 172);
      this.msDSStatusBarcodeInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 173);
      this.msDigitalSubscriptionBestPackageForYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 174);
      this.msDigitalSubscriptionContactInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 175);
      // The casing Edevlet in this field differs from eDevletRedirectViewModelProvider at 121, and
      // the two are separate providers. Searching for one spelling will not find the other.
      this.msDigitalSubscriptionEdevletRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 176);
      this.msDigitalSubscriptionErrorInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 177);
      // The ms-prefixed digital subscription providers at 178 to 195 follow the same name order as
      // the unprefixed ones at 100 to 117, eighteen in each run. Example: 178 − 100 = 78, and the
      // same offset of 78 links 195 back to 117. Each ms field is still a separate provider with
      // its own index and never shares one with its unprefixed namesake.
      this.msDigitalSubscriptionEsimActivationMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 178);
      this.msDigitalSubscriptionEsimActivationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 179);
      this.msDigitalSubscriptionEsimPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 180);
      this.msDigitalSubscriptionFinishViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 181);
      this.msDigitalSubscriptionIdentityInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 182);
      this.msDigitalSubscriptionIdentityScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 183);
      this.msDigitalSubscriptionIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 184);
      this.msDigitalSubscriptionLineTypeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 185);
      this.msDigitalSubscriptionNewProductGsmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 186);
      this.msDigitalSubscriptionProgressInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 187);
      this.msDigitalSubscriptionSharedParamsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 188);
      this.msDigitalSubscriptionStatusBarcodeScanningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 189);
      this.msDigitalSubscriptionStatusBarcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 190);
      this.msDigitalSubscriptionStatusCommunicationNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 191);
      this.msDigitalSubscriptionStatusFinalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 192);
      this.msDigitalSubscriptionStatusOrderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 193);
      this.msDigitalSubscriptionVideoRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 194);
      this.msDigitalSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 195);
      // msTimerViewModelProvider sits right after the ms digital subscription run, at 196. Any new
      // ms-prefixed entry placed between them by name would need an index that fits this sequence.
      this.msTimerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 196);
      this.myAppointmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 197);
      this.myDemandsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 198);
      // 199 is the highest index assigned in this method. Each index from 100 up to here
      // corresponds to exactly one field assignment above.
      this.myProductsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 199);
    }

  }
}
