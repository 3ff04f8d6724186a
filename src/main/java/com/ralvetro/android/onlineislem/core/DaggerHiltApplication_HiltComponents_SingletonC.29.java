package com.ralvetro.android.onlineislem.core;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDSStatusSigningMNTFormActivity;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusActivity;
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsActivity;
import com.ralvetro.android.onlineislem.ui.otp.OtpActivity;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity;
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity;
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity_MembersInjector;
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
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity_MembersInjector;
import com.ralvetro.android.onlineislem.ui.topup.TopUpActivity;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.PaymentConfirmActivity;
import com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest.PaymentRequestActivity;
import com.sysabex.base.BaseActivity_MembersInjector;

// Activity-level member injection: each method copies the base activity dependencies,
// and some screen-specific dependencies, into an activity instance.
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component that fills injected members of each activity type it covers. Every
   * method sets the same six base-activity handlers, in the same order, and returns the instance
   * it was given. Only PaymentActivity and SwitchToPostPaidActivity add a dependency beyond those
   * six.
   */
  private static final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {
    /**
     * Parent source for app-wide bindings. It supplies the login, seamless login, loyalty gift
     * badge, external app link and chatbot handlers, plus the switch helper provider.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent source for bindings that outlive a single activity instance. Here it is used only for
     * the payment helper provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private MsDSStatusSigningMNTFormActivity injectMsDSStatusSigningMNTFormActivity2(
        MsDSStatusSigningMNTFormActivity instance) {
      // These six base-activity calls are repeated verbatim in every method. A base member set in
      // some methods but not others stays unset on the screens that skip it, so changes to this
      // block must be made in all of them.
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      // The calendar handler is the one base dependency taken from this activity component itself
      // rather than from singletonCImpl, so it is bound at activity level. Every method here uses
      // the same split: five handlers from the app-wide component and this one locally.
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      // Returns the same object that was passed in, not a copy, so the caller keeps working with
      // the activity it already holds.
      return instance;
    }

    private MsDigitalSubscriptionStatusActivity injectMsDigitalSubscriptionStatusActivity2(
        MsDigitalSubscriptionStatusActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private OtpActivity injectOtpActivity2(OtpActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private PayBillOfAnotherPersonActivity injectPayBillOfAnotherPersonActivity2(
        PayBillOfAnotherPersonActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * The base members are set first, then the payment helper from the retained scope. Screens
     * started under the same retained component draw from the same provider.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      // Only this screen gets a payment helper, and it comes from the activity-retained
      // component's provider rather than from singletonCImpl. The helper therefore belongs to the
      // retained scope, not the whole app. Moving it to the singleton component would change which
      // objects share one helper.
      PaymentActivity_MembersInjector.injectPaymentHelper(instance, activityRetainedCImpl.paymentHelperProvider.get());
      return instance;
    }

    private QRReaderActivity injectQRReaderActivity2(QRReaderActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private PassageSearchActivity injectPassageSearchActivity2(PassageSearchActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DeviceFilterActivity injectDeviceFilterActivity2(DeviceFilterActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SysabexSearchActivity injectSysabexSearchActivity2(SysabexSearchActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private PackageFilterActivity injectPackageFilterActivity2(PackageFilterActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SysabexDeviceFilterActivity injectSysabexDeviceFilterActivity2(
        SysabexDeviceFilterActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private ShakeWinActivity injectShakeWinActivity2(ShakeWinActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * This screen receives only the six base-activity members, like most screens here. It has no
     * screen-specific injection.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SuperboxFreezeActivity injectSuperboxFreezeActivity2(SuperboxFreezeActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SuperBoxSettingsActivity injectSuperBoxSettingsActivity2(
        SuperBoxSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * This screen receives the same base set as the others, plus the switch helper from the
     * app-wide component.
     */
    private SwitchToPostPaidActivity injectSwitchToPostPaidActivity2(
        SwitchToPostPaidActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      // The switch helper is read from the singleton component's provider, unlike
      // PaymentActivity's helper, which comes from the retained component. Keep this
      // screen-specific call after the base-activity calls. Dagger sets superclass members before
      // subclass members, and this order matches that.
      SwitchToPostPaidActivity_MembersInjector.injectSwitchHelper(instance, singletonCImpl.switchHelperProvider.get());
      return instance;
    }

    private TopUpActivity injectTopUpActivity2(TopUpActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private PaymentConfirmActivity injectPaymentConfirmActivity2(PaymentConfirmActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private PaymentRequestActivity injectPaymentRequestActivity2(PaymentRequestActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }
  }
}
