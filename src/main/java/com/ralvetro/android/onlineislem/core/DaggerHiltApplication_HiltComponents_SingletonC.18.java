package com.ralvetro.android.onlineislem.core;

import com.ralvetro.android.onlineislem.di.UserInfoModule_GenerateUniqueIdFactory;
import com.ralvetro.android.onlineislem.di.UserInfoModule_ProvideUserInfoFactory;
import com.ralvetro.android.onlineislem.ui.disastervictim.di.DisasterVictimModule_ProvideDisasterVictimMicroServiceFactory;
import com.ralvetro.android.onlineislem.ui.disastervictim.di.DisasterVictimModule_ProvideDisasterVictimRemoteDataSourceFactory;
import com.ralvetro.android.onlineislem.ui.disastervictim.di.DisasterVictimModule_ProvideDisasterVictimRepositoryFactory;
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoRepository;
import com.ralvetro.android.onlineislem.ui.main.navigation.NavigationBackButtonHelper;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchHelper;
import com.ralvetro.android.onlineislem.util.ShMsUtil;
import com.ralvetro.core.util.BootTimeUtil;
import com.ralvetro.data.di.RemoteDataModule_MockCreateFactory;
import com.ralvetro.data.di.RemoteDataModule_ProvideLegacyServiceFactory;
import com.ralvetro.data.di.RemoteDataModule_ProvideNetworkConfigProviderFactory;
import com.ralvetro.data.di.RemoteDataModule_ProvideOkHttpClientFactory;
import com.ralvetro.data.di.RemoteDataModule_ProvideRetrofitClientFactory;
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
import com.ralvetro.data.network.datasources.packages.puzzleTariff.PuzzleTariffRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.passage.PassageRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.shakeWin.ShakeWinRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.superboxFreeze.SuperBoxFreezeRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.appointment.AppointmentRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.demands.DemandsRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.demands.detail.DemandDetailRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.neareststore.appointment.NearestStoreAppointmentRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.toggle.ToggleRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.usage.UsageRemoteDataSourceImpl;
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
import com.ralvetro.data.network.repositories.packages.puzzleTariff.PuzzleTariffRepositoryImpl;
import com.ralvetro.data.network.repositories.packages.summary.data.repository.PostpaidSummaryContentsRepositoryImpl;
import com.ralvetro.data.network.repositories.passage.PassageRepositoryImpl;
import com.ralvetro.data.network.repositories.payment.PaymentRepositoryImpl;
import com.ralvetro.data.network.repositories.paymentsystem.AllRegisteredCardRepositoryImpl;
import com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl;
import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.repository.CommunicationLanguageRepositoryImpl;
import com.ralvetro.data.network.repositories.qrreader.QRReaderRepositoryImpl;
import com.ralvetro.data.network.repositories.search.SearchRepositoryImpl;
import com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepositoryImpl;
import com.ralvetro.data.network.repositories.superboxFreeze.SuperboxFreezeRepositoryImpl;
import com.ralvetro.data.network.repositories.support.appointment.AppointmentRepositoryImpl;
import com.ralvetro.data.network.repositories.support.appointment.mydemands.MyDemandsRepositoryImpl;
import com.ralvetro.data.network.repositories.support.demands.DemandsRepositoryImpl;
import com.ralvetro.data.network.repositories.support.demands.detail.DemandDetailRepositoryImpl;
import com.ralvetro.data.network.repositories.support.neareststore.appointment.NearestStoreAppointmentRepositoryImpl;
import com.ralvetro.data.network.repositories.toggle.ToggleRepositoryImpl;
import com.ralvetro.data.network.repositories.usage.UsageRepositoryImpl;
import com.sysabex.analytics.LogcatHelper;
import com.sysabex.castlemock.di.CastleMockModule_ProvideGsonFactory;
import com.sysabex.local.di.Module_ProvidePrefFactory;
import com.sysabex.local.pref.Prefs;
import com.sysabex.local.repository.PageManagerLocalRepository;
import com.sysabex.pagemanager.cms.CmsCommon;
import com.sysabex.pagemanager.cms.CmsHelper;
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl;
import com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl;
import com.sysabex.pagemanager.di.PageManagerModule_ProvidePageManagerApiFactory;
import com.sysabex.pagemanager.repository.PageManagerRepository;
import com.sysabex.passage.categories.di.CategoriesModule_ProvideHomeRemoteDataSourceFactory;
import com.sysabex.passage.categories.di.CategoriesModule_ProvidePsjCategoriesServiceFactory;
import com.sysabex.passage.categories.di.CategoriesModule_ProvidePsjRepositoryFactory;
import com.sysabex.passage.events.bus.PassageEventBus;
import com.sysabex.passage.events.bus.PassageWebEventBusAdapter;
import com.sysabex.passage.home.di.HomeModule_ProvideHomeApiFactory;
import com.sysabex.passage.home.di.HomeModule_ProvideHomeRemoteDataSourceFactory;
import com.sysabex.passage.home.di.HomeModule_ProvideHomeRepositoryFactory;
import com.sysabex.passage.landingpage.di.LandingPageModule_ProvideLandingPageApiFactory;
import com.sysabex.passage.landingpage.di.LandingPageModule_ProvideLandingPageRemoteDataSourceFactory;
import com.sysabex.passage.landingpage.di.LandingPageModule_ProvideLandingPageRepositoryFactory;
import com.sysabex.tourist.main.domain.repository.FaceVerificationRepository;
import com.sysabex.turac.util.TuracUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Generated singleton component. Its switching provider builds singleton
 * dependencies by an integer id, using the component's shared instance fields.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {
    /**
     * A self-reference, so that nested classes can name the component through one field in the
     * same way in every scope.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves every binding of this component. The id chosen at construction
     * picks the branch in get0, in place of a separate factory class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * This field is final, so a given provider instance always builds the same binding.
       */
      private final int id;

      /**
       * Every branch casts its concrete result to T without a check. The cast holds only if the
       * provider built with a given id is stored in a field of the matching type. Because T is
       * erased, a wrong pairing does not fail here; it fails as a ClassCastException wherever the
       * caller first uses the value.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          case 0:
           {
            // The network stack is resolved depth first through provider fields. Case 0 needs 1
            // (the Retrofit client), 1 needs 2 (the OkHttp client), and 2 needs 3, 5 and 7. A new
            // dependency of the OkHttp client must not lead back to ids 0, 1 or 2, or the chain
            // can no longer be resolved.
            return (T) RemoteDataModule_ProvideLegacyServiceFactory.provideLegacyService(singletonCImpl.remoteDataModule, singletonCImpl.provideRetrofitClientProvider.get());
          }

          case 1:
           {
            return (T) RemoteDataModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonCImpl.remoteDataModule, singletonCImpl.provideOkHttpClientProvider.get());
          }

          case 2:
           {
            // The application context is taken from the module on every call, not through a
            // provider field. The other three arguments come from the providers of cases 3, 5 and
            // 7.
            return (T) RemoteDataModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.remoteDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsProvider.get(), singletonCImpl.provideUserInfoProvider.get(), singletonCImpl.provideNetworkConfigProvider.get());
          }

          case 3: // com.sysabex.local.pref.Prefs
           {
            // Prefs wraps the value of case 4, so building Prefs always obtains that value first.
            return (T) new Prefs(singletonCImpl.providePrefProvider.get());
          }

          case 4:
           {
            return (T) Module_ProvidePrefFactory.providePref(singletonCImpl.module, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 5:
           {
            // User info needs the unique id from case 6, which is built from the application
            // context alone.
            return (T) UserInfoModule_ProvideUserInfoFactory.provideUserInfo(singletonCImpl.userInfoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.generateUniqueIdProvider.get());
          }

          case 6:
           {
            return (T) UserInfoModule_GenerateUniqueIdFactory.generateUniqueId(singletonCImpl.userInfoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 7:
           {
            // The network config and the OkHttp client both read Prefs through the same field, the
            // one for case 3.
            return (T) RemoteDataModule_ProvideNetworkConfigProviderFactory.provideNetworkConfigProvider(singletonCImpl.remoteDataModule, singletonCImpl.prefsProvider.get());
          }

          case 8:
           {
            // This needs only the application context, so it can be built without touching the
            // network chain.
            return (T) RemoteDataModule_MockCreateFactory.mockCreate(singletonCImpl.remoteDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 9: // com.sysabex.pagemanager.cms.CmsHelper
           {
            // CmsHelper pulls in the whole page-manager graph. Case 10 needs 11, 13 and 12, case
            // 11 needs 12, and case 13 needs 14, which reuses the Retrofit client of case 1.
            // PageManagerLocalRepository is reached through the same provider field on every one
            // of these paths, so all of them get whatever that field returns.
            return (T) new CmsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsProvider.get(), singletonCImpl.pageManagerRepositoryProvider.get(), singletonCImpl.pageManagerLocalRepositoryProvider.get());
          }

          case 10: // com.sysabex.pagemanager.repository.PageManagerRepository
           {
            return (T) new PageManagerRepository(singletonCImpl.pageManagerDataSourceLocalImplProvider.get(), singletonCImpl.pageManagerDataSourceRemoteImplProvider.get(), singletonCImpl.pageManagerLocalRepositoryProvider.get());
          }

          case 11: // com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl
           {
            return (T) new PageManagerDataSourceLocalImpl(singletonCImpl.pageManagerLocalRepositoryProvider.get());
          }

          case 12: // com.sysabex.local.repository.PageManagerLocalRepository
           {
            // Both DAOs come from component methods, not provider fields, so they are fetched
            // again each time this case runs.
            return (T) new PageManagerLocalRepository(singletonCImpl.microservicePMDao(), singletonCImpl.microservicePMVersionsDao());
          }

          case 13: // com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl
           {
            return (T) new PageManagerDataSourceRemoteImpl(singletonCImpl.providePageManagerApiProvider.get());
          }

          case 14:
           {
            // The page manager API shares the Retrofit client, and with it the OkHttp client
            // settings, with the legacy service of case 0.
            return (T) PageManagerModule_ProvidePageManagerApiFactory.providePageManagerApi(singletonCImpl.pageManagerModule, singletonCImpl.provideRetrofitClientProvider.get());
          }

          case 15: // com.sysabex.pagemanager.cms.CmsCommon
           {
            // CmsCommon depends on the CmsHelper of case 9, so creating it also builds the
            // page-manager graph listed there.
            return (T) new CmsCommon(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cmsHelperProvider.get(), singletonCImpl.prefsProvider.get());
          }

          case 16: // com.sysabex.analytics.LogcatHelper
           {
            return (T) new LogcatHelper();
          }

          case 17: // com.ralvetro.data.network.repositories.chatbot.ChatbotRepositoryImpl
           {
            // From here on, most bindings come in pairs: a repository that takes a remote data
            // source, and that data source, which takes the legacy service of case 0. A change to
            // the legacy service or its client affects all of these pairs.
            return (T) new ChatbotRepositoryImpl(singletonCImpl.chatbotRemoteDataSourceImplProvider.get());
          }

          case 18: // com.ralvetro.data.network.datasources.chatbot.ChatbotRemoteDataSourceImpl
           {
            return (T) new ChatbotRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 19: // com.ralvetro.core.util.BootTimeUtil
           {
            return (T) new BootTimeUtil();
          }

          case 20: // com.sysabex.passage.events.bus.PassageWebEventBusAdapter
           {
            return (T) new PassageWebEventBusAdapter(singletonCImpl.passageEventBusProvider.get());
          }

          case 21: // com.sysabex.passage.events.bus.PassageEventBus
           {
            return (T) new PassageEventBus();
          }

          case 22: // com.ralvetro.android.onlineislem.ui.main.navigation.NavigationBackButtonHelper
           {
            return (T) new NavigationBackButtonHelper();
          }

          case 23: // com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
           {
            return (T) new DigitalSubscriptionRepositoryImpl(singletonCImpl.digitalSubscriptionDataSourceScreensInfoRemoteImplProvider.get());
          }

          case 24: // com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
           {
            return (T) new DigitalSubscriptionDataSourceScreensInfoRemoteImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 25: // com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchHelper
           {
            return (T) new SwitchHelper();
          }

          case 26: // com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl
           {
            return (T) new PennaRepositoryImpl(singletonCImpl.pennaRemoteDataSourceImplProvider.get());
          }

          case 27: // com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl
           {
            return (T) new PennaRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 28: // com.sysabex.turac.util.TuracUtil
           {
            // TuracUtil, and ShMsUtil in case 29, both depend on the CmsHelper of case 9 and
            // through it on the page-manager graph.
            return (T) new TuracUtil(singletonCImpl.cmsHelperProvider.get(), singletonCImpl.prefsProvider.get());
          }

          case 29: // com.ralvetro.android.onlineislem.util.ShMsUtil
           {
            return (T) new ShMsUtil(singletonCImpl.cmsHelperProvider.get());
          }

          case 30: // com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepositoryImpl
           {
            return (T) new AccountSettingsRepositoryImpl(singletonCImpl.accountSettingsRemoteDataSourceImplProvider.get());
          }

          case 31: // com.ralvetro.data.network.datasources.main.card.profile.AccountSettingsRemoteDataSourceImpl
           {
            return (T) new AccountSettingsRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 32: // com.ralvetro.data.network.repositories.paymentsystem.AllRegisteredCardRepositoryImpl
           {
            // The data source is built by a component method, not read from a provider field.
            return (T) new AllRegisteredCardRepositoryImpl(singletonCImpl.allRegisteredCardRepositoryRemoteDataSourceImpl());
          }

          case 33: // com.ralvetro.data.network.repositories.toggle.ToggleRepositoryImpl
           {
            return (T) new ToggleRepositoryImpl(singletonCImpl.toggleRemoteDataSourceImplProvider.get());
          }

          case 34: // com.ralvetro.data.network.datasources.toggle.ToggleRemoteDataSourceImpl
           {
            return (T) new ToggleRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 35: // com.ralvetro.data.network.repositories.support.neareststore.appointment.NearestStoreAppointmentRepositoryImpl
           {
            return (T) new NearestStoreAppointmentRepositoryImpl(singletonCImpl.nearestStoreAppointmentRemoteDataSourceImplProvider.get());
          }

          case 36: // com.ralvetro.data.network.datasources.support.neareststore.appointment.NearestStoreAppointmentRemoteDataSourceImpl
           {
            return (T) new NearestStoreAppointmentRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 37: // com.ralvetro.data.network.repositories.mainweb.MainWebRepositoryImpl
           {
            return (T) new MainWebRepositoryImpl(singletonCImpl.mainWebRemoteDataSourceImplProvider.get());
          }

          case 38: // com.ralvetro.data.network.datasources.mainweb.MainWebRemoteDataSourceImpl
           {
            return (T) new MainWebRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 39: // com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
           {
            // billMicroService() is called here and again in case 40. It is called directly on the
            // component, not through a provider field, so the repository and its data source each
            // receive the result of a separate call.
            return (T) new BillRepositoryImpl(singletonCImpl.billRemoteDataSourceImplProvider.get(), singletonCImpl.billMicroService());
          }

          case 40: // com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
           {
            return (T) new BillRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get(), singletonCImpl.billMicroService());
          }

          case 41:
           {
            // This takes no arguments, so Gson does not depend on any other binding in this
            // switch.
            return (T) CastleMockModule_ProvideGsonFactory.provideGson();
          }

          case 42: // com.ralvetro.data.network.repositories.profile.communicationLanguage.data.repository.CommunicationLanguageRepositoryImpl
           {
            return (T) new CommunicationLanguageRepositoryImpl(singletonCImpl.communicationLanguageMicroService());
          }

          case 43: // com.ralvetro.data.network.repositories.decoder.DecoderRepositoryImpl
           {
            return (T) new DecoderRepositoryImpl(singletonCImpl.decoderRemoteDataSourceImplProvider.get());
          }

          case 44: // com.ralvetro.data.network.datasources.decoder.DecoderRemoteDataSourceImpl
           {
            return (T) new DecoderRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 45: // com.ralvetro.data.network.repositories.superboxFreeze.SuperboxFreezeRepositoryImpl
           {
            return (T) new SuperboxFreezeRepositoryImpl(singletonCImpl.superBoxFreezeRemoteDataSourceImplProvider.get());
          }

          case 46: // com.ralvetro.data.network.datasources.superboxFreeze.SuperBoxFreezeRemoteDataSourceImpl
           {
            return (T) new SuperBoxFreezeRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 47: // com.ralvetro.data.network.repositories.support.demands.detail.DemandDetailRepositoryImpl
           {
            return (T) new DemandDetailRepositoryImpl(singletonCImpl.demandDetailRemoteDataSourceImplProvider.get());
          }

          case 48: // com.ralvetro.data.network.datasources.support.demands.detail.DemandDetailRemoteDataSourceImpl
           {
            return (T) new DemandDetailRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 49: // com.ralvetro.data.network.repositories.support.demands.DemandsRepositoryImpl
           {
            return (T) new DemandsRepositoryImpl(singletonCImpl.demandsRemoteDataSourceImplProvider.get());
          }

          case 50: // com.ralvetro.data.network.datasources.support.demands.DemandsRemoteDataSourceImpl
           {
            return (T) new DemandsRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 51: // com.ralvetro.data.network.repositories.search.SearchRepositoryImpl
           {
            return (T) new SearchRepositoryImpl(singletonCImpl.searchRemoteDataSourceImplProvider.get());
          }

          case 52: // com.ralvetro.data.network.datasources.search.SearchRemoteDataSourceImpl
           {
            return (T) new SearchRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 53:
           {
            // The chain runs 53, then 54, then 55, then the Retrofit client. The micro service is
            // created from the shared client, not from the legacy service.
            return (T) DisasterVictimModule_ProvideDisasterVictimRepositoryFactory.provideDisasterVictimRepository(singletonCImpl.provideDisasterVictimRemoteDataSourceProvider.get());
          }

          case 54:
           {
            return (T) DisasterVictimModule_ProvideDisasterVictimRemoteDataSourceFactory.provideDisasterVictimRemoteDataSource(singletonCImpl.provideDisasterVictimMicroServiceProvider.get());
          }

          case 55:
           {
            return (T) DisasterVictimModule_ProvideDisasterVictimMicroServiceFactory.provideDisasterVictimMicroService(singletonCImpl.provideRetrofitClientProvider.get());
          }

          case 56:
           {
            // This repository takes the legacy service directly, with no data source in between,
            // as PaymentRepositoryImpl does in case 90.
            return (T) new DynamicPageRepositoryImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 57: // com.sysabex.tourist.main.domain.repository.FaceVerificationRepository
           {
            // This reuses the provider field of case 24. FaceVerificationRepository and
            // DigitalSubscriptionRepositoryImpl (case 23) are therefore given the data source from
            // the same provider.
            return (T) new FaceVerificationRepository(singletonCImpl.digitalSubscriptionDataSourceScreensInfoRemoteImplProvider.get());
          }

          case 58: // com.ralvetro.data.network.repositories.loyalty.LoyaltyRepositoryImpl
           {
            return (T) new LoyaltyRepositoryImpl(singletonCImpl.loyaltyRemoteDataSourceImplProvider.get());
          }

          case 59: // com.ralvetro.data.network.datasources.loyalty.LoyaltyRemoteDataSourceImpl
           {
            return (T) new LoyaltyRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 60: // com.ralvetro.data.network.repositories.loyalty.goldmembership.GoldMembershipRepositoryImpl
           {
            return (T) new GoldMembershipRepositoryImpl(singletonCImpl.goldMembershipRemoteDataSourceImplProvider.get());
          }

          case 61: // com.ralvetro.data.network.datasources.loyalty.goldmembership.GoldMembershipRemoteDataSourceImpl
           {
            return (T) new GoldMembershipRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 62: // com.ralvetro.data.network.repositories.loyalty.GiftBoxPrivilegeRepositoryImpl
           {
            return (T) new GiftBoxPrivilegeRepositoryImpl(singletonCImpl.giftBoxPrivilegeRemoteDataSourceImplProvider.get());
          }

          case 63: // com.ralvetro.data.network.datasources.loyalty.GiftBoxPrivilegeRemoteDataSourceImpl
           {
            return (T) new GiftBoxPrivilegeRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 64:
           {
            // The chain runs 64, then 65, then 66, and ends at the shared Retrofit client, like
            // the disaster victim chain.
            return (T) HomeModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.provideHomeRemoteDataSourceProvider.get());
          }

          case 65:
           {
            return (T) HomeModule_ProvideHomeRemoteDataSourceFactory.provideHomeRemoteDataSource(singletonCImpl.provideHomeApiProvider.get());
          }

          case 66:
           {
            return (T) HomeModule_ProvideHomeApiFactory.provideHomeApi(singletonCImpl.provideRetrofitClientProvider.get());
          }

          case 67: // com.ralvetro.data.network.repositories.usage.UsageRepositoryImpl
           {
            return (T) new UsageRepositoryImpl(singletonCImpl.usageRemoteDataSourceImplProvider.get());
          }

          case 68: // com.ralvetro.data.network.datasources.usage.UsageRemoteDataSourceImpl
           {
            return (T) new UsageRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 69: // com.ralvetro.data.network.repositories.landingpage.LandingPageRepositoryImpl
           {
            // Unlike the other repositories, LandingPageRepositoryImpl takes the legacy service
            // directly as well as its data source.
            return (T) new LandingPageRepositoryImpl(singletonCImpl.landingPageRemoteDataSourceImplProvider.get(), singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 70: // com.ralvetro.data.network.datasources.landingPage.LandingPageRemoteDataSourceImpl
           {
            return (T) new LandingPageRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 71:
           {
            // This chain is separate from cases 69 and 70. It comes from the passage landing page
            // module and builds its own API on the shared Retrofit client, so the two landing page
            // repositories are separate bindings.
            return (T) LandingPageModule_ProvideLandingPageRepositoryFactory.provideLandingPageRepository(singletonCImpl.provideLandingPageRemoteDataSourceProvider.get());
          }

          case 72:
           {
            return (T) LandingPageModule_ProvideLandingPageRemoteDataSourceFactory.provideLandingPageRemoteDataSource(singletonCImpl.provideLandingPageApiProvider.get());
          }

          case 73:
           {
            return (T) LandingPageModule_ProvideLandingPageApiFactory.provideLandingPageApi(singletonCImpl.provideRetrofitClientProvider.get());
          }

          case 74: // com.ralvetro.data.network.repositories.main.MainRepositoryImpl
           {
            return (T) new MainRepositoryImpl(singletonCImpl.mainRemoteDataSourceImplProvider.get());
          }

          case 75: // com.ralvetro.data.network.datasources.main.MainRemoteDataSourceImpl
           {
            return (T) new MainRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 76: // com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepositoryImpl
           {
            return (T) new ShakeWinRepositoryImpl(singletonCImpl.shakeWinRemoteDataSourceImplProvider.get());
          }

          case 77: // com.ralvetro.data.network.datasources.shakeWin.ShakeWinRemoteDataSourceImpl
           {
            return (T) new ShakeWinRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 78: // com.ralvetro.data.network.repositories.support.appointment.AppointmentRepositoryImpl
           {
            return (T) new AppointmentRepositoryImpl(singletonCImpl.appointmentRemoteDataSourceImplProvider.get());
          }

          case 79: // com.ralvetro.data.network.datasources.support.appointment.AppointmentRemoteDataSourceImpl
           {
            return (T) new AppointmentRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 80: // com.ralvetro.data.network.repositories.support.appointment.mydemands.MyDemandsRepositoryImpl
           {
            // Like the notifications, OMCC and OTP repositories (cases 85 to 87) and the postpaid
            // summary repository (case 91), this one gets its dependency from a component method,
            // not a provider field.
            return (T) new MyDemandsRepositoryImpl(singletonCImpl.myDemandsRemoteDataSourceImpl());
          }

          case 81: // com.ralvetro.data.network.repositories.main.card.myproducts.detail.MyProductsDetailRepositoryImpl
           {
            return (T) new MyProductsDetailRepositoryImpl(singletonCImpl.myProductsDetailRemoteDataSourceImplProvider.get());
          }

          case 82: // com.ralvetro.data.network.datasources.main.card.myproducts.detail.MyProductsDetailRemoteDataSourceImpl
           {
            return (T) new MyProductsDetailRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 83: // com.ralvetro.data.network.repositories.neareststore.NearestStoreRepositoryImpl
           {
            return (T) new NearestStoreRepositoryImpl(singletonCImpl.nearestStoreRemoteDataSourceImplProvider.get());
          }

          case 84: // com.ralvetro.data.network.datasources.neareststore.NearestStoreRemoteDataSourceImpl
           {
            return (T) new NearestStoreRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 85: // com.ralvetro.data.network.repositories.notifications.NotificationsRepositoryImpl
           {
            return (T) new NotificationsRepositoryImpl(singletonCImpl.notificationsRemoteDataSourceImpl());
          }

          case 86: // com.ralvetro.data.network.repositories.omcc.OmccRepositoryImpl
           {
            return (T) new OmccRepositoryImpl(singletonCImpl.omccApi());
          }

          case 87: // com.ralvetro.data.network.repositories.OtpRepositoryImpl
           {
            return (T) new OtpRepositoryImpl(singletonCImpl.otpDataSourceRemoteImpl());
          }

          case 88: // com.ralvetro.data.network.repositories.passage.PassageRepositoryImpl
           {
            return (T) new PassageRepositoryImpl(singletonCImpl.passageRemoteDataSourceImplProvider.get());
          }

          case 89: // com.ralvetro.data.network.datasources.passage.PassageRemoteDataSourceImpl
           {
            return (T) new PassageRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 90: // com.ralvetro.data.network.repositories.payment.PaymentRepositoryImpl
           {
            return (T) new PaymentRepositoryImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 91: // com.ralvetro.data.network.repositories.packages.summary.data.repository.PostpaidSummaryContentsRepositoryImpl
           {
            return (T) new PostpaidSummaryContentsRepositoryImpl(singletonCImpl.postpaidSummaryContentsMicroService());
          }

          case 92: // com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoRepository
           {
            return (T) new ProfilePhotoRepository(singletonCImpl.profilePhotoRemoteDataSourceProvider.get());
          }

          case 93: // com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoRemoteDataSource
           {
            return (T) new ProfilePhotoRemoteDataSource(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 94:
           {
            // The field ends in 2 because the categories module's method has the same name,
            // provideHomeRemoteDataSource, as the home module's method used in case 64. The two
            // must stay separate: case 64 expects the home data source and case 94 the categories
            // one.
            return (T) CategoriesModule_ProvidePsjRepositoryFactory.providePsjRepository(singletonCImpl.provideHomeRemoteDataSourceProvider2.get());
          }

          case 95:
           {
            return (T) CategoriesModule_ProvideHomeRemoteDataSourceFactory.provideHomeRemoteDataSource(singletonCImpl.providePsjCategoriesServiceProvider.get());
          }

          case 96:
           {
            return (T) CategoriesModule_ProvidePsjCategoriesServiceFactory.providePsjCategoriesService(singletonCImpl.provideRetrofitClientProvider.get());
          }

          case 97: // com.ralvetro.data.network.repositories.packages.puzzleTariff.PuzzleTariffRepositoryImpl
           {
            return (T) new PuzzleTariffRepositoryImpl(singletonCImpl.puzzleTariffRemoteDataSourceImplProvider.get());
          }

          case 98: // com.ralvetro.data.network.datasources.packages.puzzleTariff.PuzzleTariffRemoteDataSourceImpl
           {
            return (T) new PuzzleTariffRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());
          }

          case 99: // com.ralvetro.data.network.repositories.qrreader.QRReaderRepositoryImpl
           {
            return (T) new QRReaderRepositoryImpl(singletonCImpl.qRReaderDataSourceRemoteImplProvider.get());
          }

          // Any id without a case ends here, and the AssertionError carries the id so the bad
          // value shows in the stack trace. A new binding needs a case under the same id that its
          // provider was built with.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
