package com.ralvetro.android.onlineislem.core;
import com.ralvetro.android.onlineislem.di.UserInfoModule;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di.LastTopUpsModule;
import com.ralvetro.android.onlineislem.ui.main.explore.di.ExploreModule;
import com.ralvetro.android.onlineislem.ui.main.navigation.NavigationBackButtonHelper;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di.PrepaidPackagesModule;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di.TlPackagesModule;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule;
import com.ralvetro.core.util.BootTimeUtil;
import com.ralvetro.data.di.BillModule;
import com.ralvetro.data.di.ClientReportModule;
import com.ralvetro.data.di.OmccNetworkModule;
import com.ralvetro.data.di.RemoteDataModule;
import com.ralvetro.data.di.SeamlessFlowModule;
import com.ralvetro.data.network.HesabimService;
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.chatbot.ChatbotRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.decoder.DecoderRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl;
import com.ralvetro.data.network.datasources.landingPage.LandingPageRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.loyalty.GiftBoxPrivilegeRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.loyalty.LoyaltyRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.loyalty.goldmembership.GoldMembershipRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.main.MainRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.main.card.myproducts.detail.MyProductsDetailRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.main.card.profile.AccountSettingsRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.mainweb.MainWebRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.neareststore.NearestStoreRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.appointment.AppointmentRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.demands.DemandsRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.demands.detail.DemandDetailRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.neareststore.appointment.NearestStoreAppointmentRemoteDataSourceImpl;
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl;
import com.ralvetro.data.network.repositories.OtpRepositoryImpl;
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl;
import com.ralvetro.data.network.repositories.chatbot.ChatbotRepositoryImpl;
import com.ralvetro.data.network.repositories.decoder.DecoderRepositoryImpl;
import com.ralvetro.data.network.repositories.dynamicPage.DynamicPageRepositoryImpl;
import com.ralvetro.data.network.repositories.landingpage.LandingPageRepositoryImpl;
import com.ralvetro.data.network.repositories.loyalty.GiftBoxPrivilegeRepositoryImpl;
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepositoryImpl;
import com.ralvetro.data.network.repositories.loyalty.goldmembership.GoldMembershipRepositoryImpl;
import com.ralvetro.data.network.repositories.main.MainRepositoryImpl;
import com.ralvetro.data.network.repositories.main.card.myproducts.detail.MyProductsDetailRepositoryImpl;
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepositoryImpl;
import com.ralvetro.data.network.repositories.mainweb.MainWebRepositoryImpl;
import com.ralvetro.data.network.repositories.neareststore.NearestStoreRepositoryImpl;
import com.ralvetro.data.network.repositories.notifications.NotificationsRepositoryImpl;
import com.ralvetro.data.network.repositories.omcc.OmccRepositoryImpl;
import com.ralvetro.data.network.repositories.paymentsystem.AllRegisteredCardRepositoryImpl;
import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.repository.CommunicationLanguageRepositoryImpl;
import com.ralvetro.data.network.repositories.support.appointment.AppointmentRepositoryImpl;
import com.ralvetro.data.network.repositories.support.appointment.mydemands.MyDemandsRepositoryImpl;
import com.ralvetro.data.network.repositories.support.demands.DemandsRepositoryImpl;
import com.ralvetro.data.network.repositories.support.demands.detail.DemandDetailRepositoryImpl;
import com.ralvetro.data.network.repositories.support.neareststore.appointment.NearestStoreAppointmentRepositoryImpl;
import com.sysabex.analytics.LogcatHelper;
import com.sysabex.pagemanager.cms.CmsCommon;
import com.sysabex.pagemanager.cms.CmsHelper;
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl;
import com.sysabex.pagemanager.di.PageManagerModule;
import com.sysabex.tourist.main.domain.repository.FaceVerificationRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The outer class only nests the component implementation; all state lives in SingletonCImpl
 * instances.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  /**
   * One Provider field per binding, filled by initialize. Every field is wrapped in DoubleCheck,
   * so each binding yields one shared instance per SingletonCImpl object. A second SingletonCImpl
   * would hold its own separate set of instances.
   */
  private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {
    private Provider<AccountSettingsRemoteDataSourceImpl> accountSettingsRemoteDataSourceImplProvider;

    private Provider<AccountSettingsRepositoryImpl> accountSettingsRepositoryImplProvider;

    private Provider<AllRegisteredCardRepositoryImpl> allRegisteredCardRepositoryImplProvider;

    private Provider<AppointmentRemoteDataSourceImpl> appointmentRemoteDataSourceImplProvider;

    private Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

    private Provider<BillRemoteDataSourceImpl> billRemoteDataSourceImplProvider;

    private Provider<BillRepositoryImpl> billRepositoryImplProvider;

    private Provider<BootTimeUtil> bootTimeUtilProvider;

    private Provider<ChatbotRemoteDataSourceImpl> chatbotRemoteDataSourceImplProvider;

    private Provider<ChatbotRepositoryImpl> chatbotRepositoryImplProvider;

    private Provider<CmsCommon> cmsCommonProvider;

    private Provider<CmsHelper> cmsHelperProvider;

    private Provider<CommunicationLanguageRepositoryImpl> communicationLanguageRepositoryImplProvider;

    private Provider<DecoderRemoteDataSourceImpl> decoderRemoteDataSourceImplProvider;

    private Provider<DecoderRepositoryImpl> decoderRepositoryImplProvider;

    private Provider<DemandDetailRemoteDataSourceImpl> demandDetailRemoteDataSourceImplProvider;

    private Provider<DemandDetailRepositoryImpl> demandDetailRepositoryImplProvider;

    private Provider<DemandsRemoteDataSourceImpl> demandsRemoteDataSourceImplProvider;

    private Provider<DemandsRepositoryImpl> demandsRepositoryImplProvider;

    private Provider<DigitalSubscriptionDataSourceScreensInfoRemoteImpl> digitalSubscriptionDataSourceScreensInfoRemoteImplProvider;

    private Provider<DigitalSubscriptionRepositoryImpl> digitalSubscriptionRepositoryImplProvider;

    private Provider<DynamicPageRepositoryImpl> dynamicPageRepositoryImplProvider;

    private Provider<FaceVerificationRepository> faceVerificationRepositoryProvider;

    /**
     * Wrapped in DoubleCheck in initialize, so this String is computed once and the same value is
     * returned on every later request, not a new one per call.
     */
    private Provider<String> generateUniqueIdProvider;

    private Provider<GiftBoxPrivilegeRemoteDataSourceImpl> giftBoxPrivilegeRemoteDataSourceImplProvider;

    private Provider<GiftBoxPrivilegeRepositoryImpl> giftBoxPrivilegeRepositoryImplProvider;

    private Provider<GoldMembershipRemoteDataSourceImpl> goldMembershipRemoteDataSourceImplProvider;

    private Provider<GoldMembershipRepositoryImpl> goldMembershipRepositoryImplProvider;

    private Provider<LandingPageRemoteDataSourceImpl> landingPageRemoteDataSourceImplProvider;

    private Provider<LandingPageRepositoryImpl> landingPageRepositoryImplProvider;

    private Provider<LogcatHelper> logcatHelperProvider;

    private Provider<LoyaltyRemoteDataSourceImpl> loyaltyRemoteDataSourceImplProvider;

    private Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider;

    private Provider<MainRemoteDataSourceImpl> mainRemoteDataSourceImplProvider;

    private Provider<MainRepositoryImpl> mainRepositoryImplProvider;

    private Provider<MainWebRemoteDataSourceImpl> mainWebRemoteDataSourceImplProvider;

    private Provider<MainWebRepositoryImpl> mainWebRepositoryImplProvider;

    /**
     * Holds whatever SwitchingProvider id 8 builds. It is a different field from
     * provideLegacyServiceProvider (id 0), so the two are cached separately and may be distinct
     * objects.
     */
    private Provider<HesabimService> mockCreateProvider;

    private Provider<MyDemandsRepositoryImpl> myDemandsRepositoryImplProvider;

    private Provider<MyProductsDetailRemoteDataSourceImpl> myProductsDetailRemoteDataSourceImplProvider;

    private Provider<MyProductsDetailRepositoryImpl> myProductsDetailRepositoryImplProvider;

    private Provider<NavigationBackButtonHelper> navigationBackButtonHelperProvider;

    private Provider<NearestStoreAppointmentRemoteDataSourceImpl> nearestStoreAppointmentRemoteDataSourceImplProvider;

    private Provider<NearestStoreAppointmentRepositoryImpl> nearestStoreAppointmentRepositoryImplProvider;

    private Provider<NearestStoreRemoteDataSourceImpl> nearestStoreRemoteDataSourceImplProvider;

    private Provider<NearestStoreRepositoryImpl> nearestStoreRepositoryImplProvider;

    private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

    private Provider<OmccRepositoryImpl> omccRepositoryImplProvider;

    private Provider<OtpRepositoryImpl> otpRepositoryImplProvider;

    private Provider<PageManagerDataSourceLocalImpl> pageManagerDataSourceLocalImplProvider;

    /**
     * Fills every provider field of this component. This must finish before any field is read:
     * until then the fields are null, and calling get() on one throws NullPointerException.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final BillModule billModuleParam, final ClientReportModule clientReportModuleParam,
        final ExploreModule exploreModuleParam, final LastTopUpsModule lastTopUpsModuleParam,
        final com.sysabex.local.di.Module localDataModuleParam, final OmccNetworkModule omccNetworkModuleParam,
        final PageManagerModule pageManagerModuleParam,
        final PayBillOfAnotherPersonModule payBillOfAnotherPersonModuleParam,
        final PrepaidPackagesModule prepaidPackagesModuleParam,
        final RemoteDataModule remoteDataModuleParam,
        final SeamlessFlowModule seamlessFlowModuleParam,
        final SwitchToPostPaidModule switchToPostPaidModuleParam,
        final TlPackagesModule tlPackagesModuleParam, final UserInfoModule userInfoModuleParam) {
      // Each binding below is wrapped in DoubleCheck, so its SwitchingProvider runs at most once
      // per field. The first get() builds the object under a lock, and every later get() returns
      // that same instance for the life of this component. Nothing in this method calls get(), so
      // no object is built here; the method only wires fields.
      this.providePrefProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      // The number passed to SwitchingProvider selects the binding it builds and is not tied to
      // assignment order; id 4 was assigned on the line above this id 3. Each id appears once in
      // this method. Wrapping one id in two DoubleCheck fields would give two caches and so two
      // instances of what should be one.
      this.prefsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      // Id 6 is assigned before id 5 on the next line. As with every field here, the value is
      // cached after the first get().
      this.generateUniqueIdProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      this.provideUserInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      this.provideNetworkConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.provideLegacyServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.mockCreateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.pageManagerLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.pageManagerDataSourceLocalImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
      this.providePageManagerApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.pageManagerDataSourceRemoteImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      this.pageManagerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.cmsHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.cmsCommonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      this.logcatHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      // Pairs like this one assign the data-source field just before the repository field, for
      // example id 18 then id 17. Creation waits until get(), so this order has no effect today.
      // If a get() is ever added inside this method, every field the called provider reads must
      // already be set at that point.
      this.chatbotRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.chatbotRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      // Because construction waits for the first get(), anything this object captures when built
      // reflects the time of that first request, not the time initialize ran.
      this.bootTimeUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.passageEventBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      this.passageWebEventBusAdapterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      this.navigationBackButtonHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      this.digitalSubscriptionDataSourceScreensInfoRemoteImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      this.digitalSubscriptionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
      this.switchHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      this.pennaRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      this.pennaRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      this.turacUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
      this.shMsUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.accountSettingsRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.accountSettingsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
      this.allRegisteredCardRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      this.toggleRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.toggleRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.nearestStoreAppointmentRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.nearestStoreAppointmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      this.mainWebRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      this.mainWebRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      this.billRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.billRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      this.communicationLanguageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.decoderRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      this.decoderRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
      this.superBoxFreezeRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      this.superboxFreezeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
      this.demandDetailRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      this.demandDetailRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      this.demandsRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      this.demandsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      this.searchRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      this.searchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      // Ids 55, 54 and 53 are assigned in descending order. Any of the three can be requested
      // first, since each is built only on demand.
      this.provideDisasterVictimMicroServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.provideDisasterVictimRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.provideDisasterVictimRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      this.dynamicPageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.faceVerificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.loyaltyRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.loyaltyRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.goldMembershipRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      this.goldMembershipRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      this.giftBoxPrivilegeRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      this.giftBoxPrivilegeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.provideHomeApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      // Wraps id 65. This is a separate field and cache from provideHomeRemoteDataSourceProvider2,
      // which wraps id 95.
      this.provideHomeRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      this.usageRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.usageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      this.landingPageRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
      this.landingPageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      this.provideLandingPageApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      this.provideLandingPageRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      this.provideLandingPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      this.mainRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
      this.mainRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      this.shakeWinRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      this.shakeWinRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      this.appointmentRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      this.appointmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
      this.myDemandsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      this.myProductsDetailRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
      this.myProductsDetailRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
      this.nearestStoreRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      this.nearestStoreRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      this.notificationsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
      this.omccRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      this.otpRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
      this.passageRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      this.passageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
      this.paymentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
      this.postpaidSummaryContentsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      this.profilePhotoRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      this.profilePhotoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      this.providePsjCategoriesServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
      // This field wraps id 95 and is distinct from provideHomeRemoteDataSourceProvider (id 65).
      // The two caches hold different instances, so callers must choose the field by its id and
      // suffix, not by the shared name.
      this.provideHomeRemoteDataSourceProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
      this.providePsjRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
      this.puzzleTariffRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
      this.puzzleTariffRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      // The highest id used in this method is 100. Any new binding needs an id not already passed
      // to SwitchingProvider, or it will build another binding's object.
      this.qRReaderDataSourceRemoteImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
    }
  }
}
