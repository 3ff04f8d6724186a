package com.ralvetro.android.onlineislem.core;

import com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity;
import com.ralvetro.android.onlineislem.superonline.billsettings.SolBillSettingsActivity;
import com.ralvetro.android.onlineislem.superonline.campaignchange.SolCampaignChangeActivity;
import com.ralvetro.android.onlineislem.superonline.subscriptioncancellation.SubscriptionCancellationActivity;
import com.ralvetro.android.onlineislem.superonline.superbox5gtransformation.SolSuperbox5GTransformationActivity;
import com.ralvetro.android.onlineislem.superonline.support.demand.SolDemandActivity;
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferActivity;
import com.ralvetro.android.onlineislem.superonline.ui.solrta.SolRTAActivity;
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.SolRtaContractActivity;
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsActivity;
import com.ralvetro.android.onlineislem.ui.decoder.DecoderAsynchFinishActivity;
import com.ralvetro.android.onlineislem.ui.decoder.DecoderGenericPageActivity;
import com.ralvetro.android.onlineislem.ui.decoder.DecoderProductAndProblemListActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DSStatusSigningMNTFormActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange.DSSimCardChangeActivity;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.DSTouristActivity;
import com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimActivity;
import com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageActivity;
import com.sysabex.base.BaseActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds the component implementations for the application scope. ActivityCImpl below reaches
 * application-wide bindings only through its singletonCImpl reference, never through static state.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Activity component implementation; wires the base activity dependencies into the
   * feature activities.
   */
  private static final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {
    /**
     * Kept as a field so child builders can receive this component as their parent. Passing it
     * along ties each fragment component to the activity component that created it.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent for bindings shared across the whole application. Every handler except the calendar
     * one is taken from here, so all activities built by this component share whatever scoping
     * those providers apply.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent that outlives configuration changes. View-model components are built against it, not
     * against this activity component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * View models get only the singleton and retained parents, not this component. They therefore
     * cannot depend on anything bound at activity level and are not tied to one activity instance.
     * An activity-level object a view model needs has to reach it some other way.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment components take all three parents, so fragments can use activity-level bindings as
     * well as the retained and application-wide ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills the six fields declared by the base activity and hands the same instance back so the
     * caller can keep using it. Every inject...2 method below follows the identical pattern. A new
     * field added to the base activity must be injected in each of them, or the affected
     * activities leave it unset.
     */
    private DeeplinkActivity injectDeeplinkActivity2(DeeplinkActivity instance) {
      // Each handler is fetched from its provider method on every injection. Whether the same
      // object comes back for two activities depends on how that provider is scoped.
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      // Unlike the other five, the calendar handler is resolved from this activity component, not
      // from singletonCImpl, so each activity gets it from its own component. Moving it to the
      // singleton side would change which component owns it and how long it lives.
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      // Returning the argument rather than a new object keeps the injected fields on the instance
      // the framework already holds.
      return instance;
    }

    /**
     * The activities from the superonline package receive the same six handlers as the rest. No
     * package gets a separate set here.
     */
    private SolBillSettingsActivity injectSolBillSettingsActivity2(SolBillSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SolCampaignChangeActivity injectSolCampaignChangeActivity2(
        SolCampaignChangeActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SubscriptionCancellationActivity injectSubscriptionCancellationActivity2(
        SubscriptionCancellationActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SolSuperbox5GTransformationActivity injectSolSuperbox5GTransformationActivity2(
        SolSuperbox5GTransformationActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SolDemandActivity injectSolDemandActivity2(SolDemandActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SolTransferActivity injectSolTransferActivity2(SolTransferActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SolRTAActivity injectSolRTAActivity2(SolRTAActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SolRtaContractActivity injectSolRtaContractActivity2(SolRtaContractActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private BillSettingsActivity injectBillSettingsActivity2(BillSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DecoderAsynchFinishActivity injectDecoderAsynchFinishActivity2(
        DecoderAsynchFinishActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DecoderGenericPageActivity injectDecoderGenericPageActivity2(
        DecoderGenericPageActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DecoderProductAndProblemListActivity injectDecoderProductAndProblemListActivity2(
        DecoderProductAndProblemListActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DigitalSubscriptionActivity injectDigitalSubscriptionActivity2(
        DigitalSubscriptionActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DSStatusSigningMNTFormActivity injectDSStatusSigningMNTFormActivity2(
        DSStatusSigningMNTFormActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DigitalSubscriptionStatusActivity injectDigitalSubscriptionStatusActivity2(
        DigitalSubscriptionStatusActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DSSimCardChangeActivity injectDSSimCardChangeActivity2(DSSimCardChangeActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DSTouristActivity injectDSTouristActivity2(DSTouristActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private DisasterVictimActivity injectDisasterVictimActivity2(DisasterVictimActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Last of the per-activity methods. An added activity that extends the base activity needs a
     * matching method here with the same six calls, with the calendar handler still taken from
     * this component.
     */
    private DynamicPageActivity injectDynamicPageActivity2(DynamicPageActivity instance) {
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
