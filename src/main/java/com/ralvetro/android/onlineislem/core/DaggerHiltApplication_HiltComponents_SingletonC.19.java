package com.ralvetro.android.onlineislem.core;

import androidx.fragment.app.Fragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionIdentityInfoFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionIdentityInfoFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionOtpFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionOtpFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionPackageListFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionPackageListFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionSearchNumberFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionSearchNumberFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionSummaryFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionSummaryFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionTypeFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionTypeFragment_MembersInjector;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DSStatusActivationMethodFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionFaceVerificationFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusAgreementFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusNfcInformationFragment;
import com.ralvetro.android.onlineislem.ui.main.home.HomeFragment;
import com.ralvetro.android.onlineislem.ui.main.home.SolHomeFragment;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di.TlPackagesModule_ProvideTlPackagesRemoteDataSourceFactory;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di.TlPackagesModule_ProvidesTlPackagesMicoServiceFactory;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di.TlPackagesModule_ProvidesTlPackagesRepositoryFactory;
import com.ralvetro.android.onlineislem.ui.main.passage.basket.PassageFragmentBasket;
import com.ralvetro.android.onlineislem.ui.main.passage.favorite.PassageFragmentFavorite;
import com.ralvetro.android.onlineislem.ui.main.passage.myAccount.PassageOpportunitiesFragment;
import com.ralvetro.android.onlineislem.ui.main.passage.order.PassageFragmentOrder;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.NearestStoreFragment;
import com.ralvetro.android.onlineislem.ui.main.webview.ToggleWebViewFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionIdentityInfoFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionOtpFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionPackageListFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionSearchNumberFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionSummaryFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionTypeFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDSStatusActivationMethodFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionFaceVerificationFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusAgreementFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusNfcInformationFragment;
import com.ralvetro.android.onlineislem.ui.search.passage.autocomplete.PassageAutoCompletePagingAdapter;
import com.ralvetro.android.onlineislem.ui.search.passage.autocomplete.PassageSearchAutocompleteFragment;
import com.ralvetro.android.onlineislem.ui.search.passage.result.PassageSearchResultFragment;
import com.ralvetro.android.onlineislem.ui.search.sysabex.adapter.SysabexSearchAdapter;
import com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.AutoCompletePagingAdapter;
import com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.SysabexSearchAutocompleteFragment;
import com.ralvetro.android.onlineislem.ui.search.sysabex.result.SysabexSearchResultFragment;
import com.ralvetro.android.onlineislem.ui.turac.TuracFragment;
import com.ralvetro.data.network.datasources.notifications.smsmessages.SmsMessagesRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.profile.account.infoUpdate.AccountInfoUpdateRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.qrreader.QRReaderDataSourceRemoteImpl;
import com.ralvetro.data.network.datasources.smartTransactions.SmartTransactionsRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.solusage.SolUsageRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.support.demands.reopen.ReopenDemandRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.sysabex.SysabexRemoteDataSourceImpl;
import com.ralvetro.data.network.datasources.sysabexMain.SysabexMainRemoteDataSourceImpl;
import com.ralvetro.data.network.repositories.notifications.smsmessages.SmsMessagesRepositoryImpl;
import com.ralvetro.data.network.repositories.paymentsystem.SolAllRegisteredCardRepositoryImpl;
import com.ralvetro.data.network.repositories.profile.infoUpdate.AccountInfoUpdateRepositoryImpl;
import com.ralvetro.data.network.repositories.smartTransactions.SmartTransactionsRepositoryImpl;
import com.ralvetro.data.network.repositories.solusage.SolUsageRepositoryImpl;
import com.ralvetro.data.network.repositories.support.demands.reopen.ReopenDemandRepositoryImpl;
import com.ralvetro.data.network.repositories.sysabex.SysabexRepositoryImpl;
import com.ralvetro.data.network.repositories.sysabexMain.SysabexMainRepositoryImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;

/**
 * Root holder for the application's Dagger Hilt component graph. Only the singleton component and
 * the fragment component are declared in this file.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Singleton-level component. Every binding it creates is reached through one of its provider
   * fields, and each provider is a SwitchingProvider carrying an integer id.
   */
  private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {
    /**
     * Self reference, so that code inside the component and code in nested classes reach bindings
     * the same way, through singletonCImpl.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves many bindings: the id picks which object get() builds. This avoids
     * a separate Provider class for every binding. Ids must be unique, and each id must match a
     * case in the right getN method.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Binding selector. Its hundreds digit picks the getN method and the full value picks the
       * case inside it. For example, 113 goes to get1 and then to case 113.
       */
      private final int id;

      /**
       * Handles ids 100 to 118. The unchecked cast holds only if the provider field that owns this
       * id is declared with the type that its case builds.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          case 100: // com.ralvetro.data.network.datasources.qrreader.QRReaderDataSourceRemoteImpl
          // Several remote data sources here (ids 100, 102, 104, 106, 109, 111, 116 and 118) are
          // built on the same provideLegacyServiceProvider. Whether they share one service
          // instance depends on how that provider is scoped.
          return (T) new QRReaderDataSourceRemoteImpl(singletonCImpl.provideLegacyServiceProvider.get());

          case 101: // com.ralvetro.data.network.repositories.support.demands.reopen.ReopenDemandRepositoryImpl
          // A repository case only asks the provider of its remote data source. Each repository
          // and data source pair uses consecutive ids: 101 with 102, 103 with 104, and so on. The
          // id order does not control build order, which follows the get() calls.
          return (T) new ReopenDemandRepositoryImpl(singletonCImpl.reopenDemandRemoteDataSourceImplProvider.get());

          case 102: // com.ralvetro.data.network.datasources.support.demands.reopen.ReopenDemandRemoteDataSourceImpl
          return (T) new ReopenDemandRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());

          case 103: // com.ralvetro.data.network.repositories.smartTransactions.SmartTransactionsRepositoryImpl
          return (T) new SmartTransactionsRepositoryImpl(singletonCImpl.smartTransactionsRemoteDataSourceImplProvider.get());

          case 104: // com.ralvetro.data.network.datasources.smartTransactions.SmartTransactionsRemoteDataSourceImpl
          return (T) new SmartTransactionsRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());

          case 105: // com.ralvetro.data.network.repositories.notifications.smsmessages.SmsMessagesRepositoryImpl
          return (T) new SmsMessagesRepositoryImpl(singletonCImpl.smsMessagesRemoteDataSourceImplProvider.get());

          case 106: // com.ralvetro.data.network.datasources.notifications.smsmessages.SmsMessagesRemoteDataSourceImpl
          return (T) new SmsMessagesRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());

          case 107: // com.ralvetro.data.network.repositories.paymentsystem.SolAllRegisteredCardRepositoryImpl
          // Unlike its neighbours, this repository gets its data source from a component method
          // call rather than a provider field's get(). So no SwitchingProvider id stands behind
          // that dependency.
          return (T) new SolAllRegisteredCardRepositoryImpl(singletonCImpl.solAllRegisteredCardRepositoryRemoteDataSourceImpl());

          case 108: // com.ralvetro.data.network.repositories.solusage.SolUsageRepositoryImpl
          return (T) new SolUsageRepositoryImpl(singletonCImpl.solUsageRemoteDataSourceImplProvider.get());

          case 109: // com.ralvetro.data.network.datasources.solusage.SolUsageRemoteDataSourceImpl
          return (T) new SolUsageRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());

          case 110: // com.ralvetro.data.network.repositories.profile.infoUpdate.AccountInfoUpdateRepositoryImpl
          return (T) new AccountInfoUpdateRepositoryImpl(singletonCImpl.accountInfoUpdateRemoteDataSourceImplProvider.get());

          case 111: // com.ralvetro.data.network.datasources.profile.account.infoUpdate.AccountInfoUpdateRemoteDataSourceImpl
          return (T) new AccountInfoUpdateRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());

          case 112: // TlPackages repository
          // TlPackages chain: the repository (112) needs the remote data source (113), which needs
          // the service (114), which needs the Retrofit client. A get() on 112 resolves all three
          // from the bottom up. All three go through the tlPackagesModule instance held by the
          // component.
          return (T) TlPackagesModule_ProvidesTlPackagesRepositoryFactory.providesTlPackagesRepository(singletonCImpl.tlPackagesModule, singletonCImpl.provideTlPackagesRemoteDataSourceProvider.get());

          case 113: // TlPackages remote data source
          // Reached from case 112 and from any other user of
          // provideTlPackagesRemoteDataSourceProvider.
          return (T) TlPackagesModule_ProvideTlPackagesRemoteDataSourceFactory.provideTlPackagesRemoteDataSource(singletonCImpl.tlPackagesModule, singletonCImpl.providesTlPackagesMicoServiceProvider.get());

          case 114: // TlPackages micro service
          // The Mico spelling comes from the module's method name and must match it exactly.
          return (T) TlPackagesModule_ProvidesTlPackagesMicoServiceFactory.providesTlPackagesMicoService(singletonCImpl.tlPackagesModule, singletonCImpl.provideRetrofitClientProvider.get());

          case 115: // com.ralvetro.data.network.repositories.sysabex.SysabexRepositoryImpl
          return (T) new SysabexRepositoryImpl(singletonCImpl.sysabexRemoteDataSourceImplProvider.get());

          case 116: // com.ralvetro.data.network.datasources.sysabex.SysabexRemoteDataSourceImpl
          return (T) new SysabexRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());

          case 117: // com.ralvetro.data.network.repositories.sysabexMain.SysabexMainRepositoryImpl
          return (T) new SysabexMainRepositoryImpl(singletonCImpl.sysabexMainRemoteDataSourceImplProvider.get());

          case 118: // com.ralvetro.data.network.datasources.sysabexMain.SysabexMainRemoteDataSourceImpl
          return (T) new SysabexMainRemoteDataSourceImpl(singletonCImpl.provideLegacyServiceProvider.get());

          // An id in the 100s with no case here, such as 119, fails loudly instead of returning
          // null. A missing case shows up on first use, not as a null dependency later.
          default: throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        // Integer division sends the id to its group: 0 to 99 go to get0, 100 to 199 go to get1.
        // Java truncates toward zero, so negative ids from -99 to -1 also land in case 0.
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          // Ids of 200 or more have no group method and throw here. Adding a binding past 199
          // needs a new getN method and a new case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fragment-level component. It keeps references to its parent singleton, activity-retained and
   * activity components, so that its bindings can draw on any of them.
   */
  private static final class FragmentCImpl extends HiltApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, kept in the same style as the singleton component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment passed in is not stored. Nothing in this component reads the fragment itself;
     * the adapters below use the enclosing activity.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Builds a new adapter on every call, with no caching. Each fragment that needs one gets its
     * own instance, tied to the activity context and not to the fragment.
     */
    private PassageAutoCompletePagingAdapter passageAutoCompletePagingAdapter() {
      return new PassageAutoCompletePagingAdapter(activityCImpl.activity);
    }

    /**
     * Builds a new instance on every call, bound to the activity, just like the paging adapters.
     */
    private SysabexSearchAdapter sysabexSearchAdapter() {
      return new SysabexSearchAdapter(activityCImpl.activity);
    }

    /**
     * Builds a new instance on every call, bound to the activity, just like the adapter above.
     */
    private AutoCompletePagingAdapter autoCompletePagingAdapter() {
      return new AutoCompletePagingAdapter(activityCImpl.activity);
    }

    /**
     * Each public inject method only forwards to a private inject...2 method that does the field
     * assignments. The returned instance is ignored here.
     */
    @Override
    public void injectDigitalSubscriptionIdentityInfoFragment(
        DigitalSubscriptionIdentityInfoFragment digitalSubscriptionIdentityInfoFragment) {
      injectDigitalSubscriptionIdentityInfoFragment2(digitalSubscriptionIdentityInfoFragment);
    }

    @Override
    public void injectDigitalSubscriptionOtpFragment(
        DigitalSubscriptionOtpFragment digitalSubscriptionOtpFragment) {
      injectDigitalSubscriptionOtpFragment2(digitalSubscriptionOtpFragment);
    }

    @Override
    public void injectDigitalSubscriptionPackageListFragment(
        DigitalSubscriptionPackageListFragment digitalSubscriptionPackageListFragment) {
      injectDigitalSubscriptionPackageListFragment2(digitalSubscriptionPackageListFragment);
    }

    @Override
    public void injectDigitalSubscriptionSearchNumberFragment(
        DigitalSubscriptionSearchNumberFragment digitalSubscriptionSearchNumberFragment) {
      injectDigitalSubscriptionSearchNumberFragment2(digitalSubscriptionSearchNumberFragment);
    }

    @Override
    public void injectDigitalSubscriptionSummaryFragment(
        DigitalSubscriptionSummaryFragment digitalSubscriptionSummaryFragment) {
      injectDigitalSubscriptionSummaryFragment2(digitalSubscriptionSummaryFragment);
    }

    @Override
    public void injectDigitalSubscriptionTypeFragment(
        DigitalSubscriptionTypeFragment digitalSubscriptionTypeFragment) {
      injectDigitalSubscriptionTypeFragment2(digitalSubscriptionTypeFragment);
    }

    @Override
    public void injectDSStatusActivationMethodFragment(
        DSStatusActivationMethodFragment dSStatusActivationMethodFragment) {
      injectDSStatusActivationMethodFragment2(dSStatusActivationMethodFragment);
    }

    @Override
    public void injectDigitalSubscriptionFaceVerificationFragment(
        DigitalSubscriptionFaceVerificationFragment digitalSubscriptionFaceVerificationFragment) {
      injectDigitalSubscriptionFaceVerificationFragment2(digitalSubscriptionFaceVerificationFragment);
    }

    @Override
    public void injectDigitalSubscriptionStatusAgreementFragment(
        DigitalSubscriptionStatusAgreementFragment digitalSubscriptionStatusAgreementFragment) {
      injectDigitalSubscriptionStatusAgreementFragment2(digitalSubscriptionStatusAgreementFragment);
    }

    @Override
    public void injectDigitalSubscriptionStatusNfcInformationFragment(
        DigitalSubscriptionStatusNfcInformationFragment digitalSubscriptionStatusNfcInformationFragment) {
      injectDigitalSubscriptionStatusNfcInformationFragment2(digitalSubscriptionStatusNfcInformationFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectSolHomeFragment(SolHomeFragment solHomeFragment) {
      injectSolHomeFragment2(solHomeFragment);
    }

    @Override
    public void injectPassageFragmentBasket(PassageFragmentBasket passageFragmentBasket) {
      injectPassageFragmentBasket2(passageFragmentBasket);
    }

    @Override
    public void injectPassageFragmentFavorite(PassageFragmentFavorite passageFragmentFavorite) {
      injectPassageFragmentFavorite2(passageFragmentFavorite);
    }

    @Override
    public void injectPassageOpportunitiesFragment(
        PassageOpportunitiesFragment passageOpportunitiesFragment) {
      injectPassageOpportunitiesFragment2(passageOpportunitiesFragment);
    }

    @Override
    public void injectPassageFragmentOrder(PassageFragmentOrder passageFragmentOrder) {
      injectPassageFragmentOrder2(passageFragmentOrder);
    }

    @Override
    public void injectNearestStoreFragment(NearestStoreFragment nearestStoreFragment) {
      injectNearestStoreFragment2(nearestStoreFragment);
    }

    @Override
    public void injectToggleWebViewFragment(ToggleWebViewFragment toggleWebViewFragment) {
      injectToggleWebViewFragment2(toggleWebViewFragment);
    }

    @Override
    public void injectMsDigitalSubscriptionIdentityInfoFragment(
        MsDigitalSubscriptionIdentityInfoFragment msDigitalSubscriptionIdentityInfoFragment) {
      injectMsDigitalSubscriptionIdentityInfoFragment2(msDigitalSubscriptionIdentityInfoFragment);
    }

    @Override
    public void injectMsDigitalSubscriptionOtpFragment(
        MsDigitalSubscriptionOtpFragment msDigitalSubscriptionOtpFragment) {
      injectMsDigitalSubscriptionOtpFragment2(msDigitalSubscriptionOtpFragment);
    }

    @Override
    public void injectMsDigitalSubscriptionPackageListFragment(
        MsDigitalSubscriptionPackageListFragment msDigitalSubscriptionPackageListFragment) {
      injectMsDigitalSubscriptionPackageListFragment2(msDigitalSubscriptionPackageListFragment);
    }

    @Override
    public void injectMsDigitalSubscriptionSearchNumberFragment(
        MsDigitalSubscriptionSearchNumberFragment msDigitalSubscriptionSearchNumberFragment) {
      injectMsDigitalSubscriptionSearchNumberFragment2(msDigitalSubscriptionSearchNumberFragment);
    }

    @Override
    public void injectMsDigitalSubscriptionSummaryFragment(
        MsDigitalSubscriptionSummaryFragment msDigitalSubscriptionSummaryFragment) {
      injectMsDigitalSubscriptionSummaryFragment2(msDigitalSubscriptionSummaryFragment);
    }

    @Override
    public void injectMsDigitalSubscriptionTypeFragment(
        MsDigitalSubscriptionTypeFragment msDigitalSubscriptionTypeFragment) {
      injectMsDigitalSubscriptionTypeFragment2(msDigitalSubscriptionTypeFragment);
    }

    @Override
    public void injectMsDSStatusActivationMethodFragment(
        MsDSStatusActivationMethodFragment msDSStatusActivationMethodFragment) {
      injectMsDSStatusActivationMethodFragment2(msDSStatusActivationMethodFragment);
    }

    @Override
    public void injectMsDigitalSubscriptionFaceVerificationFragment(
        MsDigitalSubscriptionFaceVerificationFragment msDigitalSubscriptionFaceVerificationFragment) {
      injectMsDigitalSubscriptionFaceVerificationFragment2(msDigitalSubscriptionFaceVerificationFragment);
    }

    @Override
    public void injectMsDigitalSubscriptionStatusAgreementFragment(
        MsDigitalSubscriptionStatusAgreementFragment msDigitalSubscriptionStatusAgreementFragment) {
      injectMsDigitalSubscriptionStatusAgreementFragment2(msDigitalSubscriptionStatusAgreementFragment);
    }

    @Override
    public void injectMsDigitalSubscriptionStatusNfcInformationFragment(
        MsDigitalSubscriptionStatusNfcInformationFragment msDigitalSubscriptionStatusNfcInformationFragment) {
      injectMsDigitalSubscriptionStatusNfcInformationFragment2(msDigitalSubscriptionStatusNfcInformationFragment);
    }

    @Override
    public void injectPassageSearchAutocompleteFragment(
        PassageSearchAutocompleteFragment passageSearchAutocompleteFragment) {
      injectPassageSearchAutocompleteFragment2(passageSearchAutocompleteFragment);
    }

    @Override
    public void injectPassageSearchResultFragment(
        PassageSearchResultFragment passageSearchResultFragment) {
      injectPassageSearchResultFragment2(passageSearchResultFragment);
    }

    @Override
    public void injectSysabexSearchAutocompleteFragment(
        SysabexSearchAutocompleteFragment sysabexSearchAutocompleteFragment) {
      injectSysabexSearchAutocompleteFragment2(sysabexSearchAutocompleteFragment);
    }

    @Override
    public void injectSysabexSearchResultFragment(
        SysabexSearchResultFragment sysabexSearchResultFragment) {
      injectSysabexSearchResultFragment2(sysabexSearchResultFragment);
    }

    @Override
    public void injectTuracFragment(TuracFragment turacFragment) {
      injectTuracFragment2(turacFragment);
    }

    /**
     * Fragments use the same ViewModel factory source as their host activity. ViewModels that a
     * fragment asks for therefore come from the activity's factory setup.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Member injection sets fields on an instance that already exists, not through constructors.
     * The repository comes from the singleton component's provider, so its lifetime is whatever
     * that provider gives and not tied to the fragment.
     */
    private DigitalSubscriptionIdentityInfoFragment injectDigitalSubscriptionIdentityInfoFragment2(
        DigitalSubscriptionIdentityInfoFragment instance) {
      DigitalSubscriptionIdentityInfoFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private DigitalSubscriptionOtpFragment injectDigitalSubscriptionOtpFragment2(
        DigitalSubscriptionOtpFragment instance) {
      // This fragment gets two singleton-level dependencies. Each injector call sets one field,
      // and neither call reads the other's result.
      DigitalSubscriptionOtpFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      DigitalSubscriptionOtpFragment_MembersInjector.injectPageManagerRepository(instance, singletonCImpl.pageManagerRepositoryProvider.get());
      return instance;
    }

    private DigitalSubscriptionPackageListFragment injectDigitalSubscriptionPackageListFragment2(
        DigitalSubscriptionPackageListFragment instance) {
      // Same two dependencies as the type fragment below, set in reverse order. The calls are
      // independent, so the order has no effect.
      DigitalSubscriptionPackageListFragment_MembersInjector.injectPennaRepository(instance, singletonCImpl.pennaRepositoryImplProvider.get());
      DigitalSubscriptionPackageListFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private DigitalSubscriptionSearchNumberFragment injectDigitalSubscriptionSearchNumberFragment2(
        DigitalSubscriptionSearchNumberFragment instance) {
      DigitalSubscriptionSearchNumberFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private DigitalSubscriptionSummaryFragment injectDigitalSubscriptionSummaryFragment2(
        DigitalSubscriptionSummaryFragment instance) {
      DigitalSubscriptionSummaryFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      return instance;
    }

    private DigitalSubscriptionTypeFragment injectDigitalSubscriptionTypeFragment2(
        DigitalSubscriptionTypeFragment instance) {
      DigitalSubscriptionTypeFragment_MembersInjector.injectDigitalSubscriptionRepository(instance, singletonCImpl.digitalSubscriptionRepositoryImplProvider.get());
      DigitalSubscriptionTypeFragment_MembersInjector.injectPennaRepository(instance, singletonCImpl.pennaRepositoryImplProvider.get());
      return instance;
    }
  }
}
