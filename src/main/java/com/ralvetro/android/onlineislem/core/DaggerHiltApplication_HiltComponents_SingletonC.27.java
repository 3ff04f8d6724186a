package com.ralvetro.android.onlineislem.core;
import com.ralvetro.android.onlineislem.ui.individualTakeover.IndividualTakeoverActivity;
import com.ralvetro.android.onlineislem.ui.landingPage.LandingPageActivity;
import com.ralvetro.android.onlineislem.ui.landingPage.LandingPageActivity_MembersInjector;
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailActivity;
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusActivity;
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusDetailActivity;
import com.ralvetro.android.onlineislem.ui.loyalty.share.GiftBoxShareActivity;
import com.ralvetro.android.onlineislem.ui.main.MainActivity;
import com.ralvetro.android.onlineislem.ui.main.MainActivity_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.SolBillDashBoardActivity;
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsDetailActivity;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailActivity;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.savedcards.TCellSavedCardsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.SolAllRegisteredCardsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.SolAllRegisteredCardsActivity_MembersInjector;
import com.ralvetro.android.onlineislem.ui.main.card.profile.MyProfileActivity;
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.add.AddAccountActivity;
import com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage.CommunicationLanguageSettingsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.SubSettingsActivity;
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.AppInfoActivity;
import com.sysabex.base.BaseActivity_MembersInjector;

/**
 * Outer holder for the application-level component; only its nested activity component and the
 * member-injection methods are shown here.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  // Activity injection helpers that fill in base and screen-specific dependencies on activities.
  private static final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {
    /**
     * Source for every app-wide binding used below. Each injection asks it for a value at
     * injection time rather than caching one in this class.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component that outlives a single activity instance. Only the saved-cards screen takes
     * a binding from it here.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Every method in this class follows the same pattern. It sets the six BaseActivity members
     * first, then any screen-specific ones, and returns the same instance it was given. If a
     * member is added to BaseActivity, a matching line must go into every method here, or that
     * screen is left with the field unset.
     */
    private LandingPageActivity injectLandingPageActivity2(LandingPageActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      // The calendar handler is the one base member resolved through this activity component
      // instead of singletonCImpl. It stays tied to this activity's component while the other five
      // come from the application scope.
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      // Screen-specific members come after the base ones, matching Dagger's rule of injecting
      // supertype members before subtype members. This one is read through a provider field rather
      // than a factory method like the handlers above.
      LandingPageActivity_MembersInjector.injectPmLocalRepository(instance, singletonCImpl.pageManagerLocalRepositoryProvider.get());
      return instance;
    }

    /**
     * The main screen needs four extra members on top of the base six, all taken from
     * singleton-level providers.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      // The unique id comes from whatever generateUniqueIdProvider yields at injection time.
      // Whether repeated injections see the same id depends on that provider's binding, not on
      // this method.
      MainActivity_MembersInjector.injectUniqueId(instance, singletonCImpl.generateUniqueIdProvider.get());
      MainActivity_MembersInjector.injectUserInfo(instance, singletonCImpl.provideUserInfoProvider.get());
      // The event-bus adapter and back-button helper are shared through the singleton component.
      // Any state they hold is visible to other holders of the same binding.
      MainActivity_MembersInjector.injectPassageWebEventBusAdapter(instance, singletonCImpl.passageWebEventBusAdapterProvider.get());
      MainActivity_MembersInjector.injectNavigationBackButtonHelper(instance, singletonCImpl.navigationBackButtonHelperProvider.get());
      return instance;
    }

    /**
     * Like most screens below, this one receives only the base members. Its own fields, if any,
     * are not set by this method.
     */
    private IndividualTakeoverActivity injectIndividualTakeoverActivity2(
        IndividualTakeoverActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private GiftBoxDetailActivity injectGiftBoxDetailActivity2(GiftBoxDetailActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private GiftBoxShareActivity injectGiftBoxShareActivity2(GiftBoxShareActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private BizPlusActivity injectBizPlusActivity2(BizPlusActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private BizPlusDetailActivity injectBizPlusDetailActivity2(BizPlusDetailActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Bill dashboard screen: base members only, in the same order as the other methods.
     */
    private SolBillDashBoardActivity injectSolBillDashBoardActivity2(
        SolBillDashBoardActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SysabexBillSummaryActivity injectSysabexBillSummaryActivity2(
        SysabexBillSummaryActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private LastTopUpsDetailActivity injectLastTopUpsDetailActivity2(
        LastTopUpsDetailActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private MyProductsDetailActivity injectMyProductsDetailActivity2(
        MyProductsDetailActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private AllRegisteredCardsActivity injectAllRegisteredCardsActivity2(
        AllRegisteredCardsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Saved-cards screen: base members only. It takes nothing from the activity-retained
     * component, unlike SolAllRegisteredCardsActivity below.
     */
    private TCellSavedCardsActivity injectTCellSavedCardsActivity2(TCellSavedCardsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * The only method that draws on activityRetainedCImpl. Its repository binding is resolved at
     * the retained level rather than per activity or per application.
     */
    private SolAllRegisteredCardsActivity injectSolAllRegisteredCardsActivity2(
        SolAllRegisteredCardsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      // In Hilt the activity-retained component survives configuration changes such as rotation.
      // Whether the recreated activity gets the same repository object still depends on how
      // pgwRepositoryImpl() is bound.
      SolAllRegisteredCardsActivity_MembersInjector.injectRepository(instance, activityRetainedCImpl.pgwRepositoryImpl());
      return instance;
    }

    /**
     * Profile screen: base members only. Screens reached from here, such as AddAccountActivity,
     * are injected separately with their own method.
     */
    private MyProfileActivity injectMyProfileActivity2(MyProfileActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private AddAccountActivity injectAddAccountActivity2(AddAccountActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private CommunicationLanguageSettingsActivity injectCommunicationLanguageSettingsActivity2(
        CommunicationLanguageSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    private SubSettingsActivity injectSubSettingsActivity2(SubSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * App-info screen: base members only, injected in the same fixed order as every other method
     * here.
     */
    private AppInfoActivity injectAppInfoActivity2(AppInfoActivity instance) {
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
