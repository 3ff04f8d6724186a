package com.ralvetro.android.onlineislem.core;

import com.ralvetro.android.onlineislem.ui.decoder.DecoderGenericPageFragment;
import com.ralvetro.android.onlineislem.ui.decoder.DecoderProductAndProblemListFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DSProcessBottomSheetDialogFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionActivationMethodFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionContactInformationFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DSStatusActivationMethodFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DSStatusActivationMethodFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DSStatusBarcodeInformationFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionEdevletRedirectFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionFaceVerificationFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionFaceVerificationFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusAgreementFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusAgreementFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusNfcInformationFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusNfcInformationFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering.DSPackageFilterFragment;
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment.BillPaymentSuccessFragment;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsFragment;
import com.ralvetro.android.onlineislem.ui.main.home.HomeFragment;
import com.ralvetro.android.onlineislem.ui.main.home.HomeFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.home.SolHomeFragment;
import com.ralvetro.android.onlineislem.ui.main.home.SolHomeFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff.CreatePuzzleTariffFragment;
import com.ralvetro.android.onlineislem.ui.main.passage.basket.PassageFragmentBasket;
import com.ralvetro.android.onlineislem.ui.main.passage.basket.PassageFragmentBasket_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.passage.favorite.PassageFragmentFavorite;
import com.ralvetro.android.onlineislem.ui.main.passage.favorite.PassageFragmentFavorite_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.passage.myAccount.PassageOpportunitiesFragment;
import com.ralvetro.android.onlineislem.ui.main.passage.myAccount.PassageOpportunitiesFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.passage.order.PassageFragmentOrder;
import com.ralvetro.android.onlineislem.ui.main.passage.order.PassageFragmentOrder_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.passage.web.BasePassageWebFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.support.appointment.AppointmentFragment;
import com.ralvetro.android.onlineislem.ui.main.support.demands.detail.DemandDetailFragment;
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.DemandsFragment;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.NearestStoreFragment;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.NearestStoreFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.webview.ToggleWebViewFragment;
import com.ralvetro.android.onlineislem.ui.main.webview.ToggleWebViewFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionIdentityInfoFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionIdentityInfoFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionOtpFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionOtpFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionPackageListFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionPackageListFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionSearchNumberFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionSearchNumberFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionSummaryFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionSummaryFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionTypeFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionTypeFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDSStatusActivationMethodFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDSStatusActivationMethodFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionFaceVerificationFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionFaceVerificationFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusAgreementFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusAgreementFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusNfcInformationFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusNfcInformationFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.search.passage.autocomplete.PassageSearchAutocompleteFragment;
import com.ralvetro.android.onlineislem.ui.search.passage.autocomplete.PassageSearchAutocompleteFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.search.passage.result.PassageSearchResultFragment;
import com.ralvetro.android.onlineislem.ui.search.passage.result.PassageSearchResultFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.SysabexSearchAutocompleteFragment;
import com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.SysabexSearchAutocompleteFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.search.sysabex.result.SysabexSearchResultFragment;
import com.ralvetro.android.onlineislem.ui.search.sysabex.result.SysabexSearchResultFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.turac.TuracFragment;
import com.ralvetro.android.onlineislem.ui.turac.TuracFragment_MembersInjector;
import com.sysabex.quarara.dialog.CustomSessionRequestDialogFragment;

// Nested fragment component implementation, with helpers that inject dependencies into fragments
// and empty injection overrides for fragments without members to inject.
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  private static final class FragmentCImpl extends HiltApplication_HiltComponents.FragmentC {
    /**
     * Every dependency injected below is read through this reference. This component therefore
     * can't supply anything the singleton component doesn't expose.
     */
    private final SingletonCImpl singletonCImpl;

    @Override
    public void injectDecoderProductAndProblemListFragment(
        DecoderProductAndProblemListFragment decoderProductAndProblemListFragment) {
    }

    @Override
    public void injectDecoderGenericPageFragment(DecoderGenericPageFragment decoderGenericPageFragment) {
    }

    @Override
    public void injectDSProcessBottomSheetDialogFragment(
        DSProcessBottomSheetDialogFragment dsProcessBottomSheetDialogFragment) {
    }

    @Override
    public void injectDSStatusBarcodeInformationFragment(
        DSStatusBarcodeInformationFragment dsStatusBarcodeInformationFragment) {
    }

    @Override
    public void injectAppointmentFragment(AppointmentFragment appointmentFragment) {
    }

    @Override
    public void injectDSPackageFilterFragment(DSPackageFilterFragment dsPackageFilterFragment) {
    }

    @Override
    public void injectDigitalSubscriptionContactInformationFragment(
        DigitalSubscriptionContactInformationFragment digitalSubscriptionContactInformationFragment) {
    }

    @Override
    public void injectDemandDetailFragment(DemandDetailFragment demandDetailFragment) {
    }

    @Override
    public void injectDigitalSubscriptionEdevletRedirectFragment(
        DigitalSubscriptionEdevletRedirectFragment digitalSubscriptionEdevletRedirectFragment) {
    }

    @Override
    public void injectDemandsFragment(DemandsFragment demandsFragment) {
    }

    /**
     * This dialog sits outside the app's own ui packages but still goes through this component.
     * With the empty body, nothing is set on it here.
     */
    @Override
    public void injectCustomSessionRequestDialogFragment(
        CustomSessionRequestDialogFragment customSessionRequestDialogFragment) {
    }

    @Override
    public void injectCreatePuzzleTariffFragment(
        CreatePuzzleTariffFragment createPuzzleTariffFragment) {
    }

    @Override
    public void injectDigitalSubscriptionActivationMethodFragment(
        DigitalSubscriptionActivationMethodFragment digitalSubscriptionActivationMethodFragment) {
    }

    @Override
    public void injectAllRegisteredCardsFragment(
        AllRegisteredCardsFragment allRegisteredCardsFragment) {
    }

    @Override
    public void injectBillPaymentSuccessFragment(
        BillPaymentSuccessFragment billPaymentSuccessFragment) {
    }

    /**
     * The helpers ending in "2" do the actual member injection. Each one returns the same object
     * it received, so the result can be used directly as an expression.
     */
    private MsDigitalSubscriptionSearchNumberFragment injectMsDigitalSubscriptionSearchNumberFragment2(
        MsDigitalSubscriptionSearchNumberFragment instance) {
      // The provider is resolved at injection time, so the fragment keeps the resolved repository,
      // not the provider. Whether fragments share one repository depends on that binding's scope,
      // not on this call.
      MsDigitalSubscriptionSearchNumberFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private MsDigitalSubscriptionPackageListFragment injectMsDigitalSubscriptionPackageListFragment2(
        MsDigitalSubscriptionPackageListFragment instance) {
      // Each member comes from its own provider and neither reads the other, so the order of these
      // two calls carries no dependency.
      MsDigitalSubscriptionPackageListFragment_MembersInjector.injectPennaRepository(instance, singletonCImpl.pennaRepositoryImplProvider.get());
      MsDigitalSubscriptionPackageListFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private MsDigitalSubscriptionOtpFragment injectMsDigitalSubscriptionOtpFragment2(
        MsDigitalSubscriptionOtpFragment instance) {
      // Among the digital subscription fragments, only this one also receives the page manager
      // repository.
      MsDigitalSubscriptionOtpFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      MsDigitalSubscriptionOtpFragment_MembersInjector.injectPageManagerRepository(instance, singletonCImpl.pageManagerRepositoryProvider.get());
      return instance;
    }

    private MsDigitalSubscriptionIdentityInfoFragment injectMsDigitalSubscriptionIdentityInfoFragment2(
        MsDigitalSubscriptionIdentityInfoFragment instance) {
      MsDigitalSubscriptionIdentityInfoFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private MsDigitalSubscriptionTypeFragment injectMsDigitalSubscriptionTypeFragment2(
        MsDigitalSubscriptionTypeFragment instance) {
      MsDigitalSubscriptionTypeFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      MsDigitalSubscriptionTypeFragment_MembersInjector.injectPennaRepository(instance, singletonCImpl.pennaRepositoryImplProvider.get());
      return instance;
    }

    private MsDigitalSubscriptionSummaryFragment injectMsDigitalSubscriptionSummaryFragment2(
        MsDigitalSubscriptionSummaryFragment instance) {
      MsDigitalSubscriptionSummaryFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    /**
     * The Ms-prefixed status fragments and the unprefixed ones further down use separate member
     * injector classes but the same repository provider. A change to that binding reaches both
     * flows.
     */
    private MsDSStatusActivationMethodFragment injectMsDSStatusActivationMethodFragment2(
        MsDSStatusActivationMethodFragment instance) {
      MsDSStatusActivationMethodFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private MsDigitalSubscriptionFaceVerificationFragment injectMsDigitalSubscriptionFaceVerificationFragment2(
        MsDigitalSubscriptionFaceVerificationFragment instance) {
      MsDigitalSubscriptionFaceVerificationFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private MsDigitalSubscriptionStatusNfcInformationFragment injectMsDigitalSubscriptionStatusNfcInformationFragment2(
        MsDigitalSubscriptionStatusNfcInformationFragment instance) {
      MsDigitalSubscriptionStatusNfcInformationFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private MsDigitalSubscriptionStatusAgreementFragment injectMsDigitalSubscriptionStatusAgreementFragment2(
        MsDigitalSubscriptionStatusAgreementFragment instance) {
      MsDigitalSubscriptionStatusAgreementFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private SysabexSearchResultFragment injectSysabexSearchResultFragment2(
        SysabexSearchResultFragment instance) {
      // Both search result screens take their adapter from sysabexSearchAdapter(), so a change to
      // that method affects the Sysabex and Passage results alike.
      SysabexSearchResultFragment_MembersInjector.injectSearchResultAdapter(instance, sysabexSearchAdapter());
      return instance;
    }

    private SysabexSearchAutocompleteFragment injectSysabexSearchAutocompleteFragment2(
        SysabexSearchAutocompleteFragment instance) {
      // Unlike the result screens, the two autocomplete screens use different paging adapters:
      // this one here and passageAutoCompletePagingAdapter() for Passage.
      SysabexSearchAutocompleteFragment_MembersInjector.injectItemAdapter(instance, autoCompletePagingAdapter());
      return instance;
    }

    private PassageSearchResultFragment injectPassageSearchResultFragment2(
        PassageSearchResultFragment instance) {
      PassageSearchResultFragment_MembersInjector.injectSearchResultAdapter(instance, sysabexSearchAdapter());
      return instance;
    }

    private PassageSearchAutocompleteFragment injectPassageSearchAutocompleteFragment2(
        PassageSearchAutocompleteFragment instance) {
      PassageSearchAutocompleteFragment_MembersInjector.injectItemAdapter(instance, passageAutoCompletePagingAdapter());
      return instance;
    }

    private DigitalSubscriptionFaceVerificationFragment injectDigitalSubscriptionFaceVerificationFragment2(
        DigitalSubscriptionFaceVerificationFragment instance) {
      DigitalSubscriptionFaceVerificationFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private DigitalSubscriptionStatusNfcInformationFragment injectDigitalSubscriptionStatusNfcInformationFragment2(
        DigitalSubscriptionStatusNfcInformationFragment instance) {
      DigitalSubscriptionStatusNfcInformationFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private DigitalSubscriptionStatusAgreementFragment injectDigitalSubscriptionStatusAgreementFragment2(
        DigitalSubscriptionStatusAgreementFragment instance) {
      DigitalSubscriptionStatusAgreementFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private DSStatusActivationMethodFragment injectDSStatusActivationMethodFragment2(
        DSStatusActivationMethodFragment instance) {
      DSStatusActivationMethodFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    /**
     * HomeFragment and SolHomeFragment receive the same two members from the same providers. Keep
     * the two helpers in step when either fragment gains a member.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectTuracUtil(instance, singletonCImpl.turacUtilProvider.get());
      HomeFragment_MembersInjector.injectShMsUtil(instance, singletonCImpl.shMsUtilProvider.get());
      return instance;
    }

    private SolHomeFragment injectSolHomeFragment2(SolHomeFragment instance) {
      SolHomeFragment_MembersInjector.injectTuracUtil(instance, singletonCImpl.turacUtilProvider.get());
      SolHomeFragment_MembersInjector.injectShMsUtil(instance, singletonCImpl.shMsUtilProvider.get());
      return instance;
    }

    /**
     * Only the Turac utility is set here. The shMs utility that the home fragments receive is not
     * injected into this fragment.
     */
    private TuracFragment injectTuracFragment2(TuracFragment instance) {
      TuracFragment_MembersInjector.injectTuracUtil(instance, singletonCImpl.turacUtilProvider.get());
      return instance;
    }

    private PassageFragmentBasket injectPassageFragmentBasket2(PassageFragmentBasket instance) {
      // The member declared on the base web fragment is set first, through the base class's
      // injector, and then the subclass's own members are set. The other Passage fragments below
      // follow the same supertype-before-subtype order.
      BasePassageWebFragment_MembersInjector.injectPassageWebEventBusAdapter(instance, singletonCImpl.passageWebEventBusAdapterProvider.get());
      // The unique id and user info come from whatever get() returns on each injection. They are
      // equal across fragments only if those bindings are scoped.
      PassageFragmentBasket_MembersInjector.injectUniqueId(instance, singletonCImpl.generateUniqueIdProvider.get());
      PassageFragmentBasket_MembersInjector.injectUserInfo(instance, singletonCImpl.provideUserInfoProvider.get());
      return instance;
    }

    /**
     * Same three members as the basket fragment, in the same order. Only the subclass injector
     * differs.
     */
    private PassageFragmentFavorite injectPassageFragmentFavorite2(PassageFragmentFavorite instance) {
      BasePassageWebFragment_MembersInjector.injectPassageWebEventBusAdapter(instance, singletonCImpl.passageWebEventBusAdapterProvider.get());
      PassageFragmentFavorite_MembersInjector.injectUniqueId(instance, singletonCImpl.generateUniqueIdProvider.get());
      PassageFragmentFavorite_MembersInjector.injectUserInfo(instance, singletonCImpl.provideUserInfoProvider.get());
      return instance;
    }

    /**
     * Same three members as the other Passage web fragments. The base adapter is set before the
     * subclass fields.
     */
    private PassageOpportunitiesFragment injectPassageOpportunitiesFragment2(
        PassageOpportunitiesFragment instance) {
      BasePassageWebFragment_MembersInjector.injectPassageWebEventBusAdapter(instance, singletonCImpl.passageWebEventBusAdapterProvider.get());
      PassageOpportunitiesFragment_MembersInjector.injectUniqueId(instance, singletonCImpl.generateUniqueIdProvider.get());
      PassageOpportunitiesFragment_MembersInjector.injectUserInfo(instance, singletonCImpl.provideUserInfoProvider.get());
      return instance;
    }

    /**
     * Same three members as the other Passage web fragments. Adding a member to the base web
     * fragment means adding its call to each of these four helpers.
     */
    private PassageFragmentOrder injectPassageFragmentOrder2(PassageFragmentOrder instance) {
      BasePassageWebFragment_MembersInjector.injectPassageWebEventBusAdapter(instance, singletonCImpl.passageWebEventBusAdapterProvider.get());
      PassageFragmentOrder_MembersInjector.injectUniqueId(instance, singletonCImpl.generateUniqueIdProvider.get());
      PassageFragmentOrder_MembersInjector.injectUserInfo(instance, singletonCImpl.provideUserInfoProvider.get());
      return instance;
    }

    /**
     * Only the CMS helper is set here. No repository reaches this fragment through this component.
     */
    private NearestStoreFragment injectNearestStoreFragment2(NearestStoreFragment instance) {
      NearestStoreFragment_MembersInjector.injectCmsHelper(instance, singletonCImpl.cmsHelperProvider.get());
      return instance;
    }

    /**
     * Receives the unique id and user info like the Passage fragments, but without a call to the
     * base web fragment injector. No event bus adapter is set on this fragment here.
     */
    private ToggleWebViewFragment injectToggleWebViewFragment2(ToggleWebViewFragment instance) {
      ToggleWebViewFragment_MembersInjector.injectUniqueId(instance, singletonCImpl.generateUniqueIdProvider.get());
      ToggleWebViewFragment_MembersInjector.injectUserInfo(instance, singletonCImpl.provideUserInfoProvider.get());
      return instance;
    }
  }
}
