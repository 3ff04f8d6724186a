package com.ralvetro.android.onlineislem.core;
import com.ralvetro.android.onlineislem.ui.main.opportunities.OpportunitiesActivity;
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalPackagesActivity;
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalPackagesActivity;
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity;
import com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages.OtherPrepaidPackagesActivity;
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.PrepaidActivity;
import com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff.PuzzleTariffActivity;
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.TlPackagesActivity;
import com.ralvetro.android.onlineislem.ui.main.support.appointment.MyAppointmentActivity;
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandActivity;
import com.ralvetro.android.onlineislem.ui.main.support.demands.detail.DemandDetailActivity;
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.MyDemandsActivity;
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.NearestStoreActivity;
import com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapActivity;
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemActivity;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionActivity;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDSStatusSigningMNTFormActivity;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusActivity;
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsActivity;
import com.ralvetro.android.onlineislem.ui.otp.OtpActivity;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity;
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity;
import com.ralvetro.android.onlineislem.ui.qrReader.QRReaderActivity;
import com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchActivity;
import com.ralvetro.android.onlineislem.ui.search.passage.filter.DeviceFilterActivity;
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivity;
import com.ralvetro.android.onlineislem.ui.search.sysabex.filter.PackageFilterActivity;
import com.ralvetro.android.onlineislem.ui.search.sysabex.filter.SysabexDeviceFilterActivity;
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinActivity;
import com.ralvetro.android.onlineislem.ui.splash.SplashActivity;
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperboxFreezeActivity;
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.SuperBoxSettingsActivity;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity;
import com.ralvetro.android.onlineislem.ui.topup.TopUpActivity;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.PaymentConfirmActivity;
import com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest.PaymentRequestActivity;
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.PaymentRecurringListActivity;
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid.PrepaidRecurringOrderListActivity;
import com.ralvetro.android.onlineislem.ui.transferApplication.TransferApplicationActivity;
import com.ralvetro.android.onlineislem.ui.turac.TuracActivity;
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity;
import com.sysabex.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Holds the Hilt component implementations for the application. ActivityCImpl is the component
 * that injects activities and hands out their ViewModel factory.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Hilt component for one activity instance. It holds its two parent components so activity-level
   * bindings can reach singleton-scoped and activity-retained objects without building them again.
   */
  private static final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {
    /**
     * Set once and never reassigned. It is the application-wide parent, shared by every activity
     * component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Set once. It is the retained parent that outlives configuration changes and is handed on to
     * the ViewModel builder below.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each inject override below only forwards to the method of the same name with a trailing 2,
     * which takes the same instance. Adding an activity means adding both the override and its
     * numbered counterpart; renaming either one alone breaks the forwarding.
     */
    @Override
    public void injectOpportunitiesActivity(OpportunitiesActivity opportunitiesActivity) {
      injectOpportunitiesActivity2(opportunitiesActivity);
    }

    @Override
    public void injectAdditionalPackagesActivity(AdditionalPackagesActivity additionalPackagesActivity) {
      injectAdditionalPackagesActivity2(additionalPackagesActivity);
    }

    @Override
    public void injectCorporateAdditionalPackagesActivity(CorporateAdditionalPackagesActivity corporateAdditionalPackagesActivity) {
      injectCorporateAdditionalPackagesActivity2(corporateAdditionalPackagesActivity);
    }

    @Override
    public void injectMainPackagesActivity(MainPackagesActivity mainPackagesActivity) {
      injectMainPackagesActivity2(mainPackagesActivity);
    }

    @Override
    public void injectOtherPrepaidPackagesActivity(
        OtherPrepaidPackagesActivity otherPrepaidPackagesActivity) {
      injectOtherPrepaidPackagesActivity2(otherPrepaidPackagesActivity);
    }

    @Override
    public void injectPrepaidActivity(PrepaidActivity prepaidActivity) {
      injectPrepaidActivity2(prepaidActivity);
    }

    @Override
    public void injectPuzzleTariffActivity(PuzzleTariffActivity puzzleTariffActivity) {
      injectPuzzleTariffActivity2(puzzleTariffActivity);
    }

    @Override
    public void injectTlPackagesActivity(TlPackagesActivity tlPackagesActivity) {
      injectTlPackagesActivity2(tlPackagesActivity);
    }

    @Override
    public void injectMyAppointmentActivity(MyAppointmentActivity myAppointmentActivity) {
      injectMyAppointmentActivity2(myAppointmentActivity);
    }

    @Override
    public void injectDemandActivity(DemandActivity demandActivity) {
      injectDemandActivity2(demandActivity);
    }

    @Override
    public void injectDemandDetailActivity(DemandDetailActivity demandDetailActivity) {
      injectDemandDetailActivity2(demandDetailActivity);
    }

    @Override
    public void injectMyDemandsActivity(MyDemandsActivity myDemandsActivity) {
      injectMyDemandsActivity2(myDemandsActivity);
    }

    @Override
    public void injectNearestStoreActivity(NearestStoreActivity nearestStoreActivity) {
      injectNearestStoreActivity2(nearestStoreActivity);
    }

    @Override
    public void injectNetworkProblemMapActivity(NetworkProblemMapActivity networkProblemMapActivity) {
      injectNetworkProblemMapActivity2(networkProblemMapActivity);
    }

    @Override
    public void injectNetworkProblemActivity(NetworkProblemActivity networkProblemActivity) {
      injectNetworkProblemActivity2(networkProblemActivity);
    }

    @Override
    public void injectMsDigitalSubscriptionActivity(
        MsDigitalSubscriptionActivity msDigitalSubscriptionActivity) {
      injectMsDigitalSubscriptionActivity2(msDigitalSubscriptionActivity);
    }

    @Override
    public void injectMsDSStatusSigningMNTFormActivity(
        MsDSStatusSigningMNTFormActivity msDSStatusSigningMNTFormActivity) {
      injectMsDSStatusSigningMNTFormActivity2(msDSStatusSigningMNTFormActivity);
    }

    @Override
    public void injectMsDigitalSubscriptionStatusActivity(
        MsDigitalSubscriptionStatusActivity msDigitalSubscriptionStatusActivity) {
      injectMsDigitalSubscriptionStatusActivity2(msDigitalSubscriptionStatusActivity);
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
      injectNotificationsActivity2(notificationsActivity);
    }

    @Override
    public void injectOtpActivity(OtpActivity otpActivity) {
      injectOtpActivity2(otpActivity);
    }

    @Override
    public void injectPayBillOfAnotherPersonActivity(
        PayBillOfAnotherPersonActivity payBillOfAnotherPersonActivity) {
      injectPayBillOfAnotherPersonActivity2(payBillOfAnotherPersonActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectQRReaderActivity(QRReaderActivity qRReaderActivity) {
      injectQRReaderActivity2(qRReaderActivity);
    }

    @Override
    public void injectPassageSearchActivity(PassageSearchActivity passageSearchActivity) {
      injectPassageSearchActivity2(passageSearchActivity);
    }

    @Override
    public void injectDeviceFilterActivity(DeviceFilterActivity deviceFilterActivity) {
      injectDeviceFilterActivity2(deviceFilterActivity);
    }

    @Override
    public void injectSysabexSearchActivity(SysabexSearchActivity sysabexSearchActivity) {
      injectSysabexSearchActivity2(sysabexSearchActivity);
    }

    @Override
    public void injectPackageFilterActivity(PackageFilterActivity packageFilterActivity) {
      injectPackageFilterActivity2(packageFilterActivity);
    }

    @Override
    public void injectSysabexDeviceFilterActivity(
        SysabexDeviceFilterActivity sysabexDeviceFilterActivity) {
      injectSysabexDeviceFilterActivity2(sysabexDeviceFilterActivity);
    }

    @Override
    public void injectShakeWinActivity(ShakeWinActivity shakeWinActivity) {
      injectShakeWinActivity2(shakeWinActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSuperboxFreezeActivity(SuperboxFreezeActivity superboxFreezeActivity) {
      injectSuperboxFreezeActivity2(superboxFreezeActivity);
    }

    @Override
    public void injectSuperBoxSettingsActivity(SuperBoxSettingsActivity superBoxSettingsActivity) {
      injectSuperBoxSettingsActivity2(superBoxSettingsActivity);
    }

    @Override
    public void injectSwitchToPostPaidActivity(SwitchToPostPaidActivity switchToPostPaidActivity) {
      injectSwitchToPostPaidActivity2(switchToPostPaidActivity);
    }

    @Override
    public void injectTopUpActivity(TopUpActivity topUpActivity) {
      injectTopUpActivity2(topUpActivity);
    }

    @Override
    public void injectPaymentConfirmActivity(PaymentConfirmActivity paymentConfirmActivity) {
      injectPaymentConfirmActivity2(paymentConfirmActivity);
    }

    @Override
    public void injectPaymentRequestActivity(PaymentRequestActivity paymentRequestActivity) {
      injectPaymentRequestActivity2(paymentRequestActivity);
    }

    @Override
    public void injectPaymentRecurringListActivity(
        PaymentRecurringListActivity paymentRecurringListActivity) {
      injectPaymentRecurringListActivity2(paymentRecurringListActivity);
    }

    @Override
    public void injectPrepaidRecurringOrderListActivity(
        PrepaidRecurringOrderListActivity prepaidRecurringOrderListActivity) {
      injectPrepaidRecurringOrderListActivity2(prepaidRecurringOrderListActivity);
    }

    @Override
    public void injectTransferApplicationActivity(
        TransferApplicationActivity transferApplicationActivity) {
      injectTransferApplicationActivity2(transferApplicationActivity);
    }

    @Override
    public void injectTuracActivity(TuracActivity turacActivity) {
      injectTuracActivity2(turacActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    /**
     * BaseActivity has its own entry point, separate from the per-screen ones above, so a
     * BaseActivity instance can be injected through this component too.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The ViewModel builder gets the singleton and activity-retained components, not this
      // activity component. ViewModels therefore resolve from the retained scope, which survives
      // configuration changes, and cannot take bindings scoped to this single activity. Passing
      // this instance's parents keeps every ViewModel on the same retained graph as the activity
      // that asked for it. A new builder is made on each call; nothing is cached here. The key set
      // from getViewModelKeys() tells Hilt's factory which ViewModel classes it may build itself,
      // so a ViewModel missing from that set is not created through this graph.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }

}
