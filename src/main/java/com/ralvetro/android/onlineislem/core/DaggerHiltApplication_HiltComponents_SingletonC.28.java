package com.ralvetro.android.onlineislem.core;

import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.UsageCardDetailActivity;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuSelectDebtTypeToPayActivity;
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail.TLStatusItemisedActivity;
import com.ralvetro.android.onlineislem.ui.main.invitation.InvitationActivity;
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
import com.sysabex.base.BaseActivity_MembersInjector;

/*
 * Activity injection helpers for the activity component, which push the shared
 * base handlers into each screen.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. It resolves its own bindings, such as the calendar handler, and
   * fetches the app-wide handlers from singletonCImpl. Each inject method fills in the members
   * that BaseActivity declares and returns the same object it was given.
   */
  private static final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {

    /**
     * Final, so it is assigned once when this component is built. Every inject method below reads
     * it for five of the six handlers, so it must hold the parent component before any screen is
     * injected.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Sets the six handler fields that BaseActivity declares on this screen, then returns the same
     * instance. A caller can therefore inject and go on using the screen in one expression. Every
     * inject method in this class repeats the same six calls. A handler added to BaseActivity must
     * be added to each of them, or that screen keeps the field unset.
     */
    private OpportunitiesActivity injectOpportunitiesActivity2(OpportunitiesActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      // This is the only handler resolved by this activity component rather than by
      // singletonCImpl. Moving the call to singletonCImpl would change which component owns the
      // object the screen receives.
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Only the BaseActivity members are set here. AdditionalPackagesActivity gets no field of its
     * own from this method.
     */
    private AdditionalPackagesActivity injectAdditionalPackagesActivity2(
        AdditionalPackagesActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Same six BaseActivity handlers as the other screens. No member specific to
     * CorporateAdditionalPackagesActivity is set here.
     */
    private CorporateAdditionalPackagesActivity injectCorporateAdditionalPackagesActivity2(
        CorporateAdditionalPackagesActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Fills only the BaseActivity handlers. The calendar handler again comes from this activity
     * component and the rest from the singleton component.
     */
    private MainPackagesActivity injectMainPackagesActivity2(MainPackagesActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Same injection list as the other package screens. Keep it in step with them when
     * BaseActivity gains or loses a handler.
     */
    private OtherPrepaidPackagesActivity injectOtherPrepaidPackagesActivity2(
        OtherPrepaidPackagesActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets the six BaseActivity handlers on PrepaidActivity and returns that same instance.
     */
    private PrepaidActivity injectPrepaidActivity2(PrepaidActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets only the BaseActivity members. PuzzleTariffActivity receives nothing else from this
     * method.
     */
    private PuzzleTariffActivity injectPuzzleTariffActivity2(PuzzleTariffActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Same six handlers as the other package screens. The calendar handler is still the
     * activity-component one.
     */
    private TlPackagesActivity injectTlPackagesActivity2(TlPackagesActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets the six BaseActivity handlers on MyAppointmentActivity. The calendar handler comes from
     * calendarHandlerImpl() on this component.
     */
    private MyAppointmentActivity injectMyAppointmentActivity2(MyAppointmentActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets only the BaseActivity members on DemandActivity.
     */
    private DemandActivity injectDemandActivity2(DemandActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Identical to the DemandActivity method. The detail screen gets the same set of handlers and
     * no extra field.
     */
    private DemandDetailActivity injectDemandDetailActivity2(DemandDetailActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets the six BaseActivity handlers on MyDemandsActivity and returns it.
     */
    private MyDemandsActivity injectMyDemandsActivity2(MyDemandsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets only the BaseActivity handlers. NearestStoreActivity receives no screen-specific member
     * here.
     */
    private NearestStoreActivity injectNearestStoreActivity2(NearestStoreActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Same list as NetworkProblemActivity. Both network screens get identical BaseActivity
     * handlers.
     */
    private NetworkProblemMapActivity injectNetworkProblemMapActivity2(
        NetworkProblemMapActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets the six BaseActivity handlers on NetworkProblemActivity. Keep it aligned with the map
     * screen above.
     */
    private NetworkProblemActivity injectNetworkProblemActivity2(NetworkProblemActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets only the BaseActivity members on UsageCardDetailActivity.
     */
    private UsageCardDetailActivity injectUsageCardDetailActivity2(UsageCardDetailActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets the six BaseActivity handlers on InvitationActivity and returns the same instance.
     */
    private InvitationActivity injectInvitationActivity2(InvitationActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Same six handlers as every other screen in this component. TLStatusItemisedActivity gets no
     * extra field.
     */
    private TLStatusItemisedActivity injectTLStatusItemisedActivity2(
        TLStatusItemisedActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets only the BaseActivity members on TkuSelectDebtTypeToPayActivity. Five of them come from
     * singletonCImpl and the calendar handler from this component.
     */
    private TkuSelectDebtTypeToPayActivity injectTkuSelectDebtTypeToPayActivity2(
        TkuSelectDebtTypeToPayActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Sets the six BaseActivity handlers on MsDigitalSubscriptionActivity. A handler added to
     * BaseActivity must also be added here.
     */
    private MsDigitalSubscriptionActivity injectMsDigitalSubscriptionActivity2(
        MsDigitalSubscriptionActivity instance) {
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
