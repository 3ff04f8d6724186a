package com.ralvetro.android.onlineislem.core;

import androidx.fragment.app.Fragment;
import com.ralvetro.android.onlineislem.di.UserInfoModule;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.datasource.SolTransferRemoteDataSource;
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionEsimActivationFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionEsimPageFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionFinishFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionLineTypeSelectionFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionNewLineFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionNewProductGsmFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionErrorInfoFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionIdentityScannerFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusBarcodeFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusBarcodeScanningFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusCommunicationNumberFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusFinalFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusOrderListFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionVideoRecordFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.findBestPackageForYou.DigitalSubscriptionFindBestPackageForYouFragment;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.intro.DigitalSubscriptionIntroFragment;
import com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageFragment;
import com.ralvetro.android.onlineislem.ui.loyalty.SysabexGiftFragment;
import com.ralvetro.android.onlineislem.ui.main.app.SysabexAppFragment;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di.LastTopUpsModule;
import com.ralvetro.android.onlineislem.ui.main.explore.di.ExploreModule;
import com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens.ExploreFragment;
import com.ralvetro.android.onlineislem.ui.main.opportunities.home.OpportunitiesFragment;
import com.ralvetro.android.onlineislem.ui.main.packages.SolPackageFragment;
import com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageFragment;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di.PrepaidPackagesModule;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di.TlPackagesModule;
import com.ralvetro.android.onlineislem.ui.main.support.demands.reopen.ReopenDemandFragment;
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemListFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDSProcessBottomSheetDialogFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionActivationMethodFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionContactInformationFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionEsimActivationFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionEsimPageFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionFinishFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionLineTypeSelectionFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionMsLineFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionNewProductGsmFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDSStatusBarcodeInformationFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionEdevletRedirectFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionErrorInfoFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionIdentityScannerFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusBarcodeFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusBarcodeScanningFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusCommunicationNumberFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusFinalFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusOrderListFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionVideoRecordFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.filtering.MsDSPackageFilterFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.findBestPackageForYou.MsDigitalSubscriptionFindBestPackageForYouFragment;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.intro.MsDigitalSubscriptionIntroFragment;
import com.ralvetro.android.onlineislem.ui.notifications.smsMessages.SmsMessagesFragment;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule;
import com.ralvetro.android.onlineislem.ui.search.passage.main.PassageSearchMainFragment;
import com.ralvetro.android.onlineislem.ui.search.sysabex.main.SysabexSearchMainFragment;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.PaymentConfirmFragment;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.PaymentOtpFragment;
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.PaymentRecurringListFragment;
import com.ralvetro.data.di.BillModule;
import com.ralvetro.data.di.ClientReportModule;
import com.ralvetro.data.di.OmccNetworkModule;
import com.ralvetro.data.di.RemoteDataModule;
import com.ralvetro.data.di.SeamlessFlowModule;
import com.sysabex.pagemanager.di.PageManagerModule;
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeMemoryLocalDataSourceImpl;
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeRemoteDataSourceImpl;
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeMemoryLocalDataSource;
import com.sysabex.superonline.campaignchange.domain.datasource.CampaignChangeRemoteDataSource;
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository;
import com.sysabex.superonline.campaignchange.domain.repository.FilterRepository;
import com.sysabex.superonline.cancellation.domain.datasource.SubscriptionCancellationRemoteDataSource;
import com.sysabex.superonline.cancellation.domain.repository.SubscriptionCancellationRepository;
import com.sysabex.superonline.superbox5GTransformation.domain.repository.Superbox5GTransformationRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Application-wide component for the app, created through its static Builder. Of all the modules
 * it takes, only the application context has to be supplied by the caller; the rest fall back to
 * default instances.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  public static final class Builder {
    private BillModule billModule;

    private ClientReportModule clientReportModule;

    private ExploreModule exploreModule;

    private LastTopUpsModule lastTopUpsModule;

    private ApplicationContextModule applicationContextModule;

    /**
     * The fully qualified name keeps this field from being confused with java.lang.Module, whose
     * simple name is visible in every file without an import.
     */
    private com.sysabex.local.di.Module module;

    private OmccNetworkModule omccNetworkModule;

    private PageManagerModule pageManagerModule;

    private PayBillOfAnotherPersonModule payBillOfAnotherPersonModule;

    private PrepaidPackagesModule prepaidPackagesModule;

    private RemoteDataModule remoteDataModule;

    private SeamlessFlowModule seamlessFlowModule;

    private SwitchToPostPaidModule switchToPostPaidModule;

    private TlPackagesModule tlPackagesModule;

    private UserInfoModule userInfoModule;

    /**
     * The constructor is private, so callers outside this class cannot create a Builder directly.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument fails here with NullPointerException, when the value is supplied, instead
      // of later when build() runs.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public HiltApplication_HiltComponents.SingletonC build() {
      // Only the application context module has no default, so build() throws
      // IllegalStateException unless applicationContextModule() was called first. Every other
      // module below gets a new instance when left unset.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each null check only fills in a missing module, so a module that is already set is kept as
      // it is. This relies on each of these module classes having a public no-argument
      // constructor.
      if (billModule == null) {
        this.billModule = new BillModule();
      }
      if (clientReportModule == null) {
        this.clientReportModule = new ClientReportModule();
      }
      if (exploreModule == null) {
        this.exploreModule = new ExploreModule();
      }
      if (lastTopUpsModule == null) {
        this.lastTopUpsModule = new LastTopUpsModule();
      }
      if (module == null) {
        this.module = new com.sysabex.local.di.Module();
      }
      if (omccNetworkModule == null) {
        this.omccNetworkModule = new OmccNetworkModule();
      }
      if (pageManagerModule == null) {
        this.pageManagerModule = new PageManagerModule();
      }
      if (payBillOfAnotherPersonModule == null) {
        this.payBillOfAnotherPersonModule = new PayBillOfAnotherPersonModule();
      }
      if (prepaidPackagesModule == null) {
        this.prepaidPackagesModule = new PrepaidPackagesModule();
      }
      if (remoteDataModule == null) {
        this.remoteDataModule = new RemoteDataModule();
      }
      if (seamlessFlowModule == null) {
        this.seamlessFlowModule = new SeamlessFlowModule();
      }
      if (switchToPostPaidModule == null) {
        this.switchToPostPaidModule = new SwitchToPostPaidModule();
      }
      if (tlPackagesModule == null) {
        this.tlPackagesModule = new TlPackagesModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      // At this point every module argument is non-null: the context module passed the check
      // above, and each other field was filled in by its own null check.
      return new SingletonCImpl(applicationContextModule, billModule, clientReportModule, exploreModule, lastTopUpsModule, module, omccNetworkModule, pageManagerModule, payBillOfAnotherPersonModule, prepaidPackagesModule, remoteDataModule, seamlessFlowModule, switchToPostPaidModule, tlPackagesModule, userInfoModule);
    }
  }

  /**
   * Fragment-level component. Every inject method below has an empty body, so a call leaves the
   * fragment exactly as it was. A fragment that relies on fields set through one of these methods
   * will still have those fields unset afterwards.
   */
  private static final class FragmentCImpl extends HiltApplication_HiltComponents.FragmentC {
    /**
     * This is the first of the empty inject methods. Adding an injected member to one of these
     * fragments means the matching method must also set it, or the member stays at its default
     * value.
     */
    @Override
    public void injectDigitalSubscriptionErrorInfoFragment(
        DigitalSubscriptionErrorInfoFragment digitalSubscriptionErrorInfoFragment) {
    }

    @Override
    public void injectDigitalSubscriptionEsimActivationFragment(
        DigitalSubscriptionEsimActivationFragment digitalSubscriptionEsimActivationFragment) {
    }

    @Override
    public void injectDigitalSubscriptionEsimPageFragment(
        DigitalSubscriptionEsimPageFragment digitalSubscriptionEsimPageFragment) {
    }

    @Override
    public void injectDigitalSubscriptionFindBestPackageForYouFragment(
        DigitalSubscriptionFindBestPackageForYouFragment digitalSubscriptionFindBestPackageForYouFragment) {
    }

    @Override
    public void injectDigitalSubscriptionFinishFragment(
        DigitalSubscriptionFinishFragment digitalSubscriptionFinishFragment) {
    }

    @Override
    public void injectDigitalSubscriptionIdentityScannerFragment(
        DigitalSubscriptionIdentityScannerFragment digitalSubscriptionIdentityScannerFragment) {
    }

    @Override
    public void injectDigitalSubscriptionIntroFragment(
        DigitalSubscriptionIntroFragment digitalSubscriptionIntroFragment) {
    }

    @Override
    public void injectDigitalSubscriptionLineTypeSelectionFragment(
        DigitalSubscriptionLineTypeSelectionFragment digitalSubscriptionLineTypeSelectionFragment) {
    }

    @Override
    public void injectDigitalSubscriptionNewLineFragment(
        DigitalSubscriptionNewLineFragment digitalSubscriptionNewLineFragment) {
    }

    @Override
    public void injectDigitalSubscriptionNewProductGsmFragment(
        DigitalSubscriptionNewProductGsmFragment digitalSubscriptionNewProductGsmFragment) {
    }

    @Override
    public void injectDigitalSubscriptionStatusBarcodeFragment(
        DigitalSubscriptionStatusBarcodeFragment digitalSubscriptionStatusBarcodeFragment) {
    }

    @Override
    public void injectDigitalSubscriptionStatusBarcodeScanningFragment(
        DigitalSubscriptionStatusBarcodeScanningFragment digitalSubscriptionStatusBarcodeScanningFragment) {
    }

    @Override
    public void injectDigitalSubscriptionStatusCommunicationNumberFragment(
        DigitalSubscriptionStatusCommunicationNumberFragment digitalSubscriptionStatusCommunicationNumberFragment) {
    }

    @Override
    public void injectDigitalSubscriptionStatusFinalFragment(
        DigitalSubscriptionStatusFinalFragment digitalSubscriptionStatusFinalFragment) {
    }

    @Override
    public void injectDigitalSubscriptionStatusOrderListFragment(
        DigitalSubscriptionStatusOrderListFragment digitalSubscriptionStatusOrderListFragment) {
    }

    @Override
    public void injectDigitalSubscriptionVideoRecordFragment(
        DigitalSubscriptionVideoRecordFragment digitalSubscriptionVideoRecordFragment) {
    }

    @Override
    public void injectDynamicPageFragment(DynamicPageFragment dynamicPageFragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
    }

    @Override
    public void injectMsDSPackageFilterFragment(MsDSPackageFilterFragment msDSPackageFilterFragment) {
    }

    @Override
    public void injectMsDSProcessBottomSheetDialogFragment(
        MsDSProcessBottomSheetDialogFragment msDSProcessBottomSheetDialogFragment) {
    }

    @Override
    public void injectMsDSStatusBarcodeInformationFragment(
        MsDSStatusBarcodeInformationFragment msDSStatusBarcodeInformationFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionActivationMethodFragment(
        MsDigitalSubscriptionActivationMethodFragment msDigitalSubscriptionActivationMethodFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionContactInformationFragment(
        MsDigitalSubscriptionContactInformationFragment msDigitalSubscriptionContactInformationFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionEdevletRedirectFragment(
        MsDigitalSubscriptionEdevletRedirectFragment msDigitalSubscriptionEdevletRedirectFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionErrorInfoFragment(
        MsDigitalSubscriptionErrorInfoFragment msDigitalSubscriptionErrorInfoFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionEsimActivationFragment(
        MsDigitalSubscriptionEsimActivationFragment msDigitalSubscriptionEsimActivationFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionEsimPageFragment(
        MsDigitalSubscriptionEsimPageFragment msDigitalSubscriptionEsimPageFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionFindBestPackageForYouFragment(
        MsDigitalSubscriptionFindBestPackageForYouFragment msDigitalSubscriptionFindBestPackageForYouFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionFinishFragment(
        MsDigitalSubscriptionFinishFragment msDigitalSubscriptionFinishFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionIdentityScannerFragment(
        MsDigitalSubscriptionIdentityScannerFragment msDigitalSubscriptionIdentityScannerFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionIntroFragment(
        MsDigitalSubscriptionIntroFragment msDigitalSubscriptionIntroFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionLineTypeSelectionFragment(
        MsDigitalSubscriptionLineTypeSelectionFragment msDigitalSubscriptionLineTypeSelectionFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionMsLineFragment(
        MsDigitalSubscriptionMsLineFragment msDigitalSubscriptionMsLineFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionNewProductGsmFragment(
        MsDigitalSubscriptionNewProductGsmFragment msDigitalSubscriptionNewProductGsmFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionStatusBarcodeFragment(
        MsDigitalSubscriptionStatusBarcodeFragment msDigitalSubscriptionStatusBarcodeFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionStatusBarcodeScanningFragment(
        MsDigitalSubscriptionStatusBarcodeScanningFragment msDigitalSubscriptionStatusBarcodeScanningFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionStatusCommunicationNumberFragment(
        MsDigitalSubscriptionStatusCommunicationNumberFragment msDigitalSubscriptionStatusCommunicationNumberFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionStatusFinalFragment(
        MsDigitalSubscriptionStatusFinalFragment msDigitalSubscriptionStatusFinalFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionStatusOrderListFragment(
        MsDigitalSubscriptionStatusOrderListFragment msDigitalSubscriptionStatusOrderListFragment) {
    }

    @Override
    public void injectMsDigitalSubscriptionVideoRecordFragment(
        MsDigitalSubscriptionVideoRecordFragment msDigitalSubscriptionVideoRecordFragment) {
    }

    @Override
    public void injectNetworkProblemListFragment(
        NetworkProblemListFragment networkProblemListFragment) {
    }

    @Override
    public void injectOpportunitiesFragment(OpportunitiesFragment opportunitiesFragment) {
    }

    @Override
    public void injectPassageSearchMainFragment(PassageSearchMainFragment passageSearchMainFragment) {
    }

    @Override
    public void injectPaymentConfirmFragment(PaymentConfirmFragment paymentConfirmFragment) {
    }

    @Override
    public void injectPaymentOtpFragment(PaymentOtpFragment paymentOtpFragment) {
    }

    @Override
    public void injectPaymentRecurringListFragment(
        PaymentRecurringListFragment paymentRecurringListFragment) {
    }

    @Override
    public void injectReopenDemandFragment(ReopenDemandFragment reopenDemandFragment) {
    }

    @Override
    public void injectSmsMessagesFragment(SmsMessagesFragment smsMessagesFragment) {
    }

    @Override
    public void injectSolPackageFragment(SolPackageFragment solPackageFragment) {
    }

    @Override
    public void injectSysabexAppFragment(SysabexAppFragment sysabexAppFragment) {
    }

    @Override
    public void injectSysabexGiftFragment(SysabexGiftFragment sysabexGiftFragment) {
    }

    @Override
    public void injectSysabexPackageFragment(SysabexPackageFragment sysabexPackageFragment) {
    }

    @Override
    public void injectSysabexSearchMainFragment(SysabexSearchMainFragment sysabexSearchMainFragment) {
    }
  }

  /**
   * Builds one fragment component per Fragment. It holds the singleton, activity-retained and
   * activity component instances it was created with, so the fragment component it returns is tied
   * to those parents.
   */
  private static final class FragmentCBuilder implements HiltApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * The three parent components are fixed here and never change. Only the fragment is supplied
     * afterwards, through fragment().
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected with NullPointerException as soon as it is passed in.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.FragmentC build() {
      // If fragment() was never called, build() throws IllegalStateException, so a fragment
      // component never exists without its Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The parents are passed in the same order as they are held by this builder: singleton, then
      // activity-retained, then activity, then the fragment.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Activity-retained component. Its providers supply the repository and data source types for
   * campaign change, subscription cancellation, Superbox 5G transformation, transfer and
   * filtering. Callers obtain these through a Provider instead of holding the instances directly.
   */
  private static final class ActivityRetainedCImpl extends HiltApplication_HiltComponents.ActivityRetainedC {
    /**
     * Fields named binds… are typed by the domain interface, and this is the type that consumers
     * depend on. The …ImplProvider fields further down are typed by the concrete class.
     */
    private Provider<CampaignChangeRepository> bindsCampaignChangeRepositoryProvider;

    private Provider<CampaignChangeRemoteDataSource> bindsCampaignChangeRemoteDataSourceProvider;

    private Provider<CampaignChangeMemoryLocalDataSource> bindsCampaignChangeMemoryLocalDataSourceProvider;

    private Provider<SubscriptionCancellationRepository> bindsSubscriptionCancellationRepositoryProvider;

    private Provider<SubscriptionCancellationRemoteDataSource> bindsSubscriptionCancellationRemoteDataSourceProvider;

    /**
     * This provider is typed by the concrete implementation, separate from the interface-typed
     * provider above it. Removing it would leave the interface provider for the same data source
     * without a concrete source to draw from.
     */
    private Provider<CampaignChangeRemoteDataSourceImpl> campaignChangeRemoteDataSourceImplProvider;

    /**
     * This is the concrete provider for the in-memory local data source, paired with the
     * interface-typed provider at the top of the class in the same way.
     */
    private Provider<CampaignChangeMemoryLocalDataSourceImpl> campaignChangeMemoryLocalDataSourceImplProvider;

    private Provider<Superbox5GTransformationRepository> bindsSuperbox5GTransformationRepositoryProvider;

    private Provider<SolTransferRepository> bindsSolTransferRepositoryProvider;

    /**
     * The field name says DataSource, but the provided type is SolTransferRemoteDataSource. Code
     * that looks the field up by name must use bindsSolTransferDataSourceProvider.
     */
    private Provider<SolTransferRemoteDataSource> bindsSolTransferDataSourceProvider;

    private Provider<FilterRepository> bindsFilterRepositoryProvider;
  }
}
