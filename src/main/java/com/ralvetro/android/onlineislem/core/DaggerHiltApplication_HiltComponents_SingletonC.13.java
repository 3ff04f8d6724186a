package com.ralvetro.android.onlineislem.core;
import androidx.lifecycle.SavedStateHandle;
import com.google.gson.Gson;
import com.ralvetro.android.onlineislem.ui.disastervictim.data.datasource.DisasterVictimRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.DisasterVictimMicroService;
import com.ralvetro.android.onlineislem.ui.disastervictim.domain.repository.DisasterVictimRepository;
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoRepository;
import com.ralvetro.android.onlineislem.ui.main.navigation.NavigationBackButtonHelper;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.remote.TlPackagesMicroService;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.datasource.TlPackagesRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.repository.TlPackagesRepository;
import com.ralvetro.android.onlineislem.util.ShMsUtil;
import com.ralvetro.core.util.BootTimeUtil;
import com.ralvetro.data.model.network.UserInfo;
import com.ralvetro.data.network.HesabimService;
import com.ralvetro.data.network.config.NetworkConfigProvider;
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
import com.ralvetro.data.network.datasources.notifications.smsmessages.SmsMessagesRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.packages.puzzleTariff.PuzzleTariffRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.passage.PassageRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.profile.account.infoUpdate.AccountInfoUpdateRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.qrreader.QRReaderDataSourceRemoteImpl;
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.shakeWin.ShakeWinRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.smartTransactions.SmartTransactionsRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.solusage.SolUsageRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.appointment.AppointmentRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.demands.DemandsRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.demands.detail.DemandDetailRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.demands.reopen.ReopenDemandRemoteDataSourceImpl;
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
import com.ralvetro.data.network.repositories.notifications.smsmessages.SmsMessagesRepositoryImpl;
import com.ralvetro.data.network.repositories.omcc.OmccRepositoryImpl;
import com.ralvetro.data.network.repositories.packages.puzzleTariff.PuzzleTariffRepositoryImpl;
import com.ralvetro.data.network.repositories.packages.summary.data.repository.PostpaidSummaryContentsRepositoryImpl;
import com.ralvetro.data.network.repositories.passage.PassageRepositoryImpl;
import com.ralvetro.data.network.repositories.payment.PaymentRepositoryImpl;
import com.ralvetro.data.network.repositories.paymentsystem.AllRegisteredCardRepositoryImpl;
import com.ralvetro.data.network.repositories.paymentsystem.SolAllRegisteredCardRepositoryImpl;
import com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl;
import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.repository.CommunicationLanguageRepositoryImpl;
import com.ralvetro.data.network.repositories.profile.infoUpdate.AccountInfoUpdateRepositoryImpl;
import com.ralvetro.data.network.repositories.qrreader.QRReaderRepositoryImpl;
import com.ralvetro.data.network.repositories.search.SearchRepositoryImpl;
import com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepositoryImpl;
import com.ralvetro.data.network.repositories.smartTransactions.SmartTransactionsRepositoryImpl;
import com.ralvetro.data.network.repositories.solusage.SolUsageRepositoryImpl;
import com.ralvetro.data.network.repositories.support.appointment.AppointmentRepositoryImpl;
import com.ralvetro.data.network.repositories.support.appointment.mydemands.MyDemandsRepositoryImpl;
import com.ralvetro.data.network.repositories.support.demands.DemandsRepositoryImpl;
import com.ralvetro.data.network.repositories.support.demands.detail.DemandDetailRepositoryImpl;
import com.ralvetro.data.network.repositories.support.demands.reopen.ReopenDemandRepositoryImpl;
import com.ralvetro.data.network.repositories.support.neareststore.appointment.NearestStoreAppointmentRepositoryImpl;
import com.sysabex.analytics.LogcatHelper;
import com.sysabex.local.pref.Pref;
import com.sysabex.local.pref.Prefs;
import com.sysabex.local.repository.PageManagerLocalRepository;
import com.sysabex.pagemanager.cms.CmsCommon;
import com.sysabex.pagemanager.cms.CmsHelper;
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl;
import com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl;
import com.sysabex.pagemanager.network.PageManagerApi;
import com.sysabex.pagemanager.repository.PageManagerRepository;
import com.sysabex.passage.categories.data.datasource.PsjCategoryRemoteDataSource;
import com.sysabex.passage.categories.data.remote.PsjCategoryService;
import com.sysabex.passage.categories.domain.repository.PsjCategoryRepository;
import com.sysabex.passage.events.bus.PassageEventBus;
import com.sysabex.passage.events.bus.PassageWebEventBusAdapter;
import com.sysabex.passage.home.data.datasource.HomeRemoteDataSource;
import com.sysabex.passage.home.data.remote.PsjHomeService;
import com.sysabex.passage.home.domain.repository.HomeRepository;
import com.sysabex.passage.landingpage.data.datasource.LPRemoteDataSource;
import com.sysabex.passage.landingpage.data.remote.PsjLandingPageService;
import com.sysabex.passage.landingpage.domain.repository.LandingPageRepository;
import com.sysabex.tourist.main.domain.repository.FaceVerificationRepository;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Component for a single ViewModel. It is created only through ViewModelCBuilder, from its two
   * parent components plus the handle and lifecycle.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {

    /**
     * One provider class serves many bindings, chosen by the integer id. Each getN method covers
     * one block of 100 ids.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Fixed for the provider's lifetime, so every get() on one instance resolves the same
       * binding.
       */
      private final int id;

      @Override
      public T get() {
        // Dispatches to one of the per-hundred id blocks.
        switch (id / 100) {
          // Java integer division drops the remainder, so ids 0 to 99 land here, and id 257 gives
          // 257 / 100 = 2 and is served by get2.
          case 0:
          return get0();
          case 1:
          return get1();
          case 2:
          return get2();
          case 3:
          return get3();
          // Only ids 0 to 399 have a block. Any id from 400 up fails here with the id in the
          // message, and it fails when get() is called, not when the provider is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the per-ViewModel inputs. savedStateHandle and viewModelLifecycle must both be set
   * before build().
   */
  private static final class ViewModelCBuilder implements HiltApplication_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The parent components are stored as given, without a null check.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here in the setter with NullPointerException, so build() only ever sees a
      // missing value, never a null one. Calling this again replaces the earlier handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as savedStateHandle: rejected here, and a repeat call replaces the earlier
      // lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked before anything is constructed. If a setter was never
      // called, this fails with IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every ViewModelC this builder produces shares the parent components passed when the
      // builder was created. build() does not clear the fields, so a second call reuses the same
      // handle and lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Application-wide component, where each field is the Provider for one binding. The fields are
   * not final, so each stays null until assigned and must be set before first use.
   */
  private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {
    private Provider<AccountInfoUpdateRemoteDataSourceImpl> accountInfoUpdateRemoteDataSourceImplProvider;

    private Provider<AccountInfoUpdateRepositoryImpl> accountInfoUpdateRepositoryImplProvider;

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
     * Same type as provideLegacyServiceProvider. The two HesabimService bindings are told apart
     * only by field, so using one in place of the other still compiles.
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

    private Provider<PageManagerDataSourceRemoteImpl> pageManagerDataSourceRemoteImplProvider;

    private Provider<PageManagerLocalRepository> pageManagerLocalRepositoryProvider;

    private Provider<PageManagerRepository> pageManagerRepositoryProvider;

    private Provider<PassageEventBus> passageEventBusProvider;

    private Provider<PassageRemoteDataSourceImpl> passageRemoteDataSourceImplProvider;

    private Provider<PassageRepositoryImpl> passageRepositoryImplProvider;

    private Provider<PassageWebEventBusAdapter> passageWebEventBusAdapterProvider;

    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private Provider<PennaRemoteDataSourceImpl> pennaRemoteDataSourceImplProvider;

    private Provider<PennaRepositoryImpl> pennaRepositoryImplProvider;

    private Provider<PostpaidSummaryContentsRepositoryImpl> postpaidSummaryContentsRepositoryImplProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<ProfilePhotoRemoteDataSource> profilePhotoRemoteDataSourceProvider;

    private Provider<ProfilePhotoRepository> profilePhotoRepositoryProvider;

    private Provider<DisasterVictimMicroService> provideDisasterVictimMicroServiceProvider;

    private Provider<DisasterVictimRemoteDataSource> provideDisasterVictimRemoteDataSourceProvider;

    private Provider<DisasterVictimRepository> provideDisasterVictimRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PsjHomeService> provideHomeApiProvider;

    private Provider<HomeRemoteDataSource> provideHomeRemoteDataSourceProvider;

    /**
     * The 2 suffix only keeps this field name apart from provideHomeRemoteDataSourceProvider. This
     * one yields a PsjCategoryRemoteDataSource, not a HomeRemoteDataSource.
     */
    private Provider<PsjCategoryRemoteDataSource> provideHomeRemoteDataSourceProvider2;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<PsjLandingPageService> provideLandingPageApiProvider;

    private Provider<LPRemoteDataSource> provideLandingPageRemoteDataSourceProvider;

    private Provider<LandingPageRepository> provideLandingPageRepositoryProvider;

    /**
     * Second HesabimService binding; see mockCreateProvider.
     */
    private Provider<HesabimService> provideLegacyServiceProvider;

    private Provider<NetworkConfigProvider> provideNetworkConfigProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PageManagerApi> providePageManagerApiProvider;

    private Provider<Pref> providePrefProvider;

    private Provider<PsjCategoryService> providePsjCategoriesServiceProvider;

    private Provider<PsjCategoryRepository> providePsjRepositoryProvider;

    private Provider<Retrofit> provideRetrofitClientProvider;

    private Provider<TlPackagesRemoteDataSource> provideTlPackagesRemoteDataSourceProvider;

    private Provider<UserInfo> provideUserInfoProvider;

    private Provider<TlPackagesMicroService> providesTlPackagesMicoServiceProvider;

    private Provider<TlPackagesRepository> providesTlPackagesRepositoryProvider;

    private Provider<PuzzleTariffRemoteDataSourceImpl> puzzleTariffRemoteDataSourceImplProvider;

    private Provider<PuzzleTariffRepositoryImpl> puzzleTariffRepositoryImplProvider;

    private Provider<QRReaderDataSourceRemoteImpl> qRReaderDataSourceRemoteImplProvider;

    private Provider<QRReaderRepositoryImpl> qRReaderRepositoryImplProvider;

    private Provider<ReopenDemandRemoteDataSourceImpl> reopenDemandRemoteDataSourceImplProvider;

    private Provider<ReopenDemandRepositoryImpl> reopenDemandRepositoryImplProvider;

    private Provider<SearchRemoteDataSourceImpl> searchRemoteDataSourceImplProvider;

    private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    private Provider<ShMsUtil> shMsUtilProvider;

    private Provider<ShakeWinRemoteDataSourceImpl> shakeWinRemoteDataSourceImplProvider;

    private Provider<ShakeWinRepositoryImpl> shakeWinRepositoryImplProvider;

    private Provider<SmartTransactionsRemoteDataSourceImpl> smartTransactionsRemoteDataSourceImplProvider;

    private Provider<SmartTransactionsRepositoryImpl> smartTransactionsRepositoryImplProvider;

    private Provider<SmsMessagesRemoteDataSourceImpl> smsMessagesRemoteDataSourceImplProvider;

    private Provider<SmsMessagesRepositoryImpl> smsMessagesRepositoryImplProvider;

    private Provider<SolAllRegisteredCardRepositoryImpl> solAllRegisteredCardRepositoryImplProvider;

    private Provider<SolUsageRemoteDataSourceImpl> solUsageRemoteDataSourceImplProvider;

    private Provider<SolUsageRepositoryImpl> solUsageRepositoryImplProvider;
  }
}
