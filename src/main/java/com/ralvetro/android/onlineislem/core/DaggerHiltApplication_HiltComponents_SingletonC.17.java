package com.ralvetro.android.onlineislem.core;
import com.google.common.collect.ImmutableSet;
import com.ralvetro.android.onlineislem.di.UserInfoModule;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di.LastTopUpsModule;
import com.ralvetro.android.onlineislem.ui.main.explore.di.ExploreModule;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di.PrepaidPackagesModule;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.remote.TlPackagesMicroService;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.datasource.TlPackagesRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di.TlPackagesModule;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.repository.TlPackagesRepository;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule;
import com.ralvetro.data.di.BillModule;
import com.ralvetro.data.di.ClientReportModule;
import com.ralvetro.data.di.OmccNetworkModule;
import com.ralvetro.data.di.RemoteDataModule;
import com.ralvetro.data.di.SeamlessFlowModule;
import com.ralvetro.data.network.HesabimService;
import com.ralvetro.data.network.config.NetworkConfigProvider;
import com.ralvetro.data.network.datasources.notifications.smsmessages.SmsMessagesRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.profile.account.infoUpdate.AccountInfoUpdateRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.smartTransactions.SmartTransactionsRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.solusage.SolUsageRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.demands.reopen.ReopenDemandRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.sysabex.SysabexRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.sysabexMain.SysabexMainRemoteDataSourceImpl;
import com.ralvetro.data.network.repositories.notifications.smsmessages.SmsMessagesRepositoryImpl;
import com.ralvetro.data.network.repositories.paymentsystem.SolAllRegisteredCardRepositoryImpl;
import com.ralvetro.data.network.repositories.profile.infoUpdate.AccountInfoUpdateRepositoryImpl;
import com.ralvetro.data.network.repositories.qrreader.QRReaderRepositoryImpl;
import com.ralvetro.data.network.repositories.smartTransactions.SmartTransactionsRepositoryImpl;
import com.ralvetro.data.network.repositories.solusage.SolUsageRepositoryImpl;
import com.ralvetro.data.network.repositories.support.demands.reopen.ReopenDemandRepositoryImpl;
import com.ralvetro.data.network.repositories.sysabex.SysabexRepositoryImpl;
import com.ralvetro.data.network.repositories.sysabexMain.SysabexMainRepositoryImpl;
import com.sysabex.analytics.LogcatHelper;
import com.sysabex.base.HesabimApplication_MembersInjector;
import com.sysabex.local.pref.Prefs;
import com.sysabex.pagemanager.cms.CmsCommon;
import com.sysabex.pagemanager.cms.CmsHelper;
import com.sysabex.pagemanager.di.PageManagerModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

public final class DaggerHiltApplication_HiltComponents_SingletonC {

    /**
     * Application-wide component: it holds one provider per binding, and every object built here
     * is shared for the life of the application.
     */
    private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {

        private Provider<SmsMessagesRemoteDataSourceImpl> smsMessagesRemoteDataSourceImplProvider;

        private Provider<SmsMessagesRepositoryImpl> smsMessagesRepositoryImplProvider;

        private Provider<SolAllRegisteredCardRepositoryImpl> solAllRegisteredCardRepositoryImplProvider;

        private Provider<SolUsageRemoteDataSourceImpl> solUsageRemoteDataSourceImplProvider;

        private Provider<SolUsageRepositoryImpl> solUsageRepositoryImplProvider;

        private Provider<AccountInfoUpdateRemoteDataSourceImpl> accountInfoUpdateRemoteDataSourceImplProvider;

        private Provider<AccountInfoUpdateRepositoryImpl> accountInfoUpdateRepositoryImplProvider;

        private Provider<TlPackagesMicroService> providesTlPackagesMicoServiceProvider;

        private Provider<TlPackagesRemoteDataSource> provideTlPackagesRemoteDataSourceProvider;

        private Provider<TlPackagesRepository> providesTlPackagesRepositoryProvider;

        private Provider<SysabexRemoteDataSourceImpl> sysabexRemoteDataSourceImplProvider;

        private Provider<SysabexRepositoryImpl> sysabexRepositoryImplProvider;

        private Provider<SysabexMainRemoteDataSourceImpl> sysabexMainRemoteDataSourceImplProvider;

        private Provider<SysabexMainRepositoryImpl> sysabexMainRepositoryImplProvider;

        private Provider<QRReaderRepositoryImpl> qRReaderRepositoryImplProvider;

        private Provider<ReopenDemandRemoteDataSourceImpl> reopenDemandRemoteDataSourceImplProvider;

        private Provider<ReopenDemandRepositoryImpl> reopenDemandRepositoryImplProvider;

        private Provider<SmartTransactionsRemoteDataSourceImpl> smartTransactionsRemoteDataSourceImplProvider;

        private Provider<SmartTransactionsRepositoryImpl> smartTransactionsRepositoryImplProvider;

        private Provider<NetworkConfigProvider> provideNetworkConfigProvider;

        private Provider<HesabimService> provideLegacyServiceProvider;

        private Provider<HesabimService> mockCreateProvider;

        private Provider<Prefs> prefsProvider;

        private Provider<CmsHelper> cmsHelperProvider;

        private Provider<CmsCommon> cmsCommonProvider;

        private Provider<LogcatHelper> logcatHelperProvider;

        private Provider<String> generateUniqueIdProvider;

        /**
         * Self-reference handed to each SwitchingProvider and builder so they can reach the other
         * providers of this same component.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Assigns the providers only. Wrapping in DoubleCheck.provider defers construction to the
         * first get() and caches that instance, so each binding is built at most once, even under
         * concurrent calls. Every field must be assigned here before anything calls get() on it.
         */
        private void initialize2(final ApplicationContextModule applicationContextModuleParam,
            final BillModule billModuleParam, final ClientReportModule clientReportModuleParam,
            final ExploreModule exploreModuleParam, final LastTopUpsModule lastTopUpsModuleParam,
            final com.sysabex.local.di.Module moduleParam, final OmccNetworkModule omccNetworkModuleParam,
            final PageManagerModule pageManagerModuleParam,
            final PayBillOfAnotherPersonModule payBillOfAnotherPersonModuleParam,
            final PrepaidPackagesModule prepaidPackagesModuleParam, final RemoteDataModule remoteDataModuleParam,
            final SeamlessFlowModule seamlessFlowModuleParam,
            final SwitchToPostPaidModule switchToPostPaidModuleParam, final TlPackagesModule tlPackagesModuleParam,
            final UserInfoModule userInfoModuleParam) {
          // The integer picks which binding this SwitchingProvider builds. The ids are not in
          // field order (the repository often has a lower id than its remote data source), so an
          // id must be copied exactly, never renumbered to follow the lines.
          this.qRReaderRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<QRReaderRepositoryImpl>(singletonCImpl, 99));
          this.reopenDemandRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<ReopenDemandRemoteDataSourceImpl>(singletonCImpl, 102));
          this.reopenDemandRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ReopenDemandRepositoryImpl>(singletonCImpl, 101));
          this.smartTransactionsRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<SmartTransactionsRemoteDataSourceImpl>(singletonCImpl, 104));
          this.smartTransactionsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SmartTransactionsRepositoryImpl>(singletonCImpl, 103));
          this.smsMessagesRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<SmsMessagesRemoteDataSourceImpl>(singletonCImpl, 106));
          this.smsMessagesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SmsMessagesRepositoryImpl>(singletonCImpl, 105));
          this.solAllRegisteredCardRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SolAllRegisteredCardRepositoryImpl>(singletonCImpl, 107));
          this.solUsageRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<SolUsageRemoteDataSourceImpl>(singletonCImpl, 109));
          this.solUsageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SolUsageRepositoryImpl>(singletonCImpl, 108));
          this.accountInfoUpdateRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountInfoUpdateRemoteDataSourceImpl>(singletonCImpl, 111));
          this.accountInfoUpdateRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountInfoUpdateRepositoryImpl>(singletonCImpl, 110));
          this.providesTlPackagesMicoServiceProvider = DoubleCheck.provider(new SwitchingProvider<TlPackagesMicroService>(singletonCImpl, 114));
          this.provideTlPackagesRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TlPackagesRemoteDataSource>(singletonCImpl, 113));
          this.providesTlPackagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TlPackagesRepository>(singletonCImpl, 112));
          this.sysabexRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<SysabexRemoteDataSourceImpl>(singletonCImpl, 116));
          this.sysabexRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SysabexRepositoryImpl>(singletonCImpl, 115));
          this.sysabexMainRemoteDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider<SysabexMainRemoteDataSourceImpl>(singletonCImpl, 118));
          this.sysabexMainRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SysabexMainRepositoryImpl>(singletonCImpl, 117));
        }

        @Override
        public void injectHiltApplication(HiltApplication hiltApplication) {
          // Delegates so that the injecting method can return the instance while this override
          // keeps the void signature.
          injectHiltApplication2(hiltApplication);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
          // An empty set leaves Hilt's fragment getContext fix in its default, enabled state.
          // Adding a value here would change that behaviour for every fragment.
          return ImmutableSet.<Boolean>of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
          // A fresh builder on each call, but every activity-retained component built from it sees
          // the same singleton providers as this component.
          return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Calling get() here builds each of these singletons as soon as the application is
         * injected. A failure in any one of them therefore surfaces during application start-up.
         */
        private HiltApplication injectHiltApplication2(HiltApplication instance) {
          HesabimApplication_MembersInjector.injectHesabimService(instance, provideLegacyServiceProvider.get());
          // Both the real and the mock HesabimService are constructed and injected, whichever of
          // the two the application ends up using.
          HesabimApplication_MembersInjector.injectHesabimMockService(instance, mockCreateProvider.get());
          // The provider itself is passed, not an instance, so Prefs is built only when the
          // application first asks for it.
          HesabimApplication_MembersInjector.injectPrefsProvider(instance, prefsProvider);
          HesabimApplication_MembersInjector.injectCmsHelper(instance, cmsHelperProvider.get());
          HesabimApplication_MembersInjector.injectCmsCommon(instance, cmsCommonProvider.get());
          HesabimApplication_MembersInjector.injectLogcatHelper(instance, logcatHelperProvider.get());
          HesabimApplication_MembersInjector.injectNetworkConfigProvider(instance, provideNetworkConfigProvider.get());
          // The id is read once here. The application keeps this string for the rest of its life.
          HesabimApplication_MembersInjector.injectUniqueId(instance, generateUniqueIdProvider.get());
          return instance;
        }

        /**
         * One generic provider class for many bindings: the id, not the type parameter, decides
         * what it produces. T is unchecked, so an id paired with the wrong T would only fail at
         * the point of use.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
          private final SingletonCImpl singletonCImpl;

          private final int id;

          SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
          }

        }
    }
}
