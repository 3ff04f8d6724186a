/*
 * Fills six handler fields of a BaseActivity from Dagger providers. The constructor stores one
 * provider per handler. injectMembers then calls get on each provider and passes the result to a
 * matching static setter, which assigns the field directly. The static setters can also be called
 * on their own to set one field without touching the others. The only state kept is the six
 * providers.
 */
package com.sysabex.base;

import com.sysabex.base.login.ExternalAppLinkHandler;
import com.sysabex.base.login.LoyaltyGiftBadgeHandler;
import com.sysabex.base.login.SeamlessLoginHandler;
import com.sysabex.login.handler.LoginHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<LoginHandler> loginHandlerProvider;

  private final Provider<SeamlessLoginHandler> seamlessLoginHandlerProvider;

  private final Provider<LoyaltyGiftBadgeHandler> loyaltyGiftBadgeHandlerProvider;

  private final Provider<ExternalAppLinkHandler> externalAppLinkHandlerProvider;

  private final Provider<CalendarHandler> calendarHandlerProvider;

  private final Provider<ChatbotHandler> chatbotHandlerProvider;

  // The providers are stored, not resolved. Nothing is obtained from them until injectMembers
  // runs, so every injection asks them again.
  public BaseActivity_MembersInjector(Provider<LoginHandler> loginHandlerProvider,
      Provider<SeamlessLoginHandler> seamlessLoginHandlerProvider,
      Provider<LoyaltyGiftBadgeHandler> loyaltyGiftBadgeHandlerProvider,
      Provider<ExternalAppLinkHandler> externalAppLinkHandlerProvider,
      Provider<CalendarHandler> calendarHandlerProvider,
      Provider<ChatbotHandler> chatbotHandlerProvider) {
    this.loginHandlerProvider = loginHandlerProvider;
    this.seamlessLoginHandlerProvider = seamlessLoginHandlerProvider;
    this.loyaltyGiftBadgeHandlerProvider = loyaltyGiftBadgeHandlerProvider;
    this.externalAppLinkHandlerProvider = externalAppLinkHandlerProvider;
    this.calendarHandlerProvider = calendarHandlerProvider;
    this.chatbotHandlerProvider = chatbotHandlerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get is called on each provider once per injection, in this fixed order. Whether that returns
    // a fresh object or a shared one depends on the scope of each binding.
    injectLoginHandler(instance, loginHandlerProvider.get());
    injectSeamlessLoginHandler(instance, seamlessLoginHandlerProvider.get());
    injectLoyaltyGiftBadgeHandler(instance, loyaltyGiftBadgeHandlerProvider.get());
    injectExternalAppLinkHandler(instance, externalAppLinkHandlerProvider.get());
    injectCalendarHandler(instance, calendarHandlerProvider.get());
    injectChatbotHandler(instance, chatbotHandlerProvider.get());
  }

  // Assigns the field directly, so BaseActivity must keep loginHandler visible to this package or
  // this class stops compiling. A null argument is stored as is, without a check.
  public static void injectLoginHandler(BaseActivity instance, LoginHandler loginHandler) {
    instance.loginHandler = loginHandler;
  }

  public static void injectSeamlessLoginHandler(BaseActivity instance,
      SeamlessLoginHandler seamlessLoginHandler) {
    instance.seamlessLoginHandler = seamlessLoginHandler;
  }

  public static void injectLoyaltyGiftBadgeHandler(BaseActivity instance,
      LoyaltyGiftBadgeHandler loyaltyGiftBadgeHandler) {
    instance.loyaltyGiftBadgeHandler = loyaltyGiftBadgeHandler;
  }

  public static void injectExternalAppLinkHandler(BaseActivity instance,
      ExternalAppLinkHandler externalAppLinkHandler) {
    instance.externalAppLinkHandler = externalAppLinkHandler;
  }

  // Like the other setters, this one overwrites whatever value the field already held, so a second
  // injection replaces the earlier handler.
  public static void injectCalendarHandler(BaseActivity instance, CalendarHandler calendarHandler) {
    instance.calendarHandler = calendarHandler;
  }

  public static void injectChatbotHandler(BaseActivity instance, ChatbotHandler chatbotHandler) {
    instance.chatbotHandler = chatbotHandler;
  }
}
