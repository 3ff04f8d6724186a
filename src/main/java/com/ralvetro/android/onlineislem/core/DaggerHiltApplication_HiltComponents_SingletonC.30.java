package com.ralvetro.android.onlineislem.core;

import android.app.Activity;
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.PaymentRecurringListActivity;
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid.PrepaidRecurringOrderListActivity;
import com.ralvetro.android.onlineislem.ui.transferApplication.TransferApplicationActivity;
import com.ralvetro.android.onlineislem.ui.turac.TuracActivity;
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity;
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity_MembersInjector;
import com.ralvetro.android.onlineislem.util.HiltTestActivity;
import com.sysabex.base.BaseActivity;
import com.sysabex.base.BaseActivity_MembersInjector;
import com.sysabex.castlemock.ui.MockActivity;
import dagger.internal.Preconditions;

/**
 * Holds the activity-level component and its builder, both tied to one SingletonCImpl.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {

  /**
   * Activity component that fills activity fields. Every handler except the calendar one comes
   * from the shared singletonCImpl.
   */
  private static final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * MockActivity takes no injected fields, so this method leaves the instance unchanged.
     */
    @Override
    public void injectMockActivity(MockActivity activity) {
    }

    /**
     * HiltTestActivity takes no injected fields either, so this call does nothing.
     */
    @Override
    public void injectHiltTestActivity(HiltTestActivity activity) {
    }

    /**
     * Sets the six BaseActivity handlers first, then the two WebViewActivity fields. Returns the
     * same instance it was given, now filled in.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.externalAppLinkHandlerImpl());
      // The calendar handler comes from this activity component's own calendarHandlerImpl(), not
      // from singletonCImpl.
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.chatbotHandlerImpl());
      // Each WebViewActivity injection calls get() on the shared provider at that moment, once for
      // the unique id and once for the user info.
      WebViewActivity_MembersInjector.injectUniqueId(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.generateUniqueIdProvider.get());
      WebViewActivity_MembersInjector.injectUserInfo(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.provideUserInfoProvider.get());
      return instance;
    }

    /**
     * Same six BaseActivity handlers in the same order as the other activity types. TuracActivity
     * adds no fields of its own.
     */
    private TuracActivity injectTuracActivity2(TuracActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Injection for a plain BaseActivity. Any subclass without its own method here gets only these
     * six handlers.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Only the six BaseActivity handlers; PaymentRecurringListActivity has no extra injected
     * fields here.
     */
    private PaymentRecurringListActivity injectPaymentRecurringListActivity2(
        PaymentRecurringListActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Only the six BaseActivity handlers; TransferApplicationActivity has no extra injected fields
     * here.
     */
    private TransferApplicationActivity injectTransferApplicationActivity2(
        TransferApplicationActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.chatbotHandlerImpl());
      return instance;
    }

    /**
     * Only the six BaseActivity handlers; PrepaidRecurringOrderListActivity has no extra injected
     * fields here.
     */
    private PrepaidRecurringOrderListActivity injectPrepaidRecurringOrderListActivity2(
        PrepaidRecurringOrderListActivity instance) {
      BaseActivity_MembersInjector.injectLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loginHandlerImpl());
      BaseActivity_MembersInjector.injectSeamlessLoginHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.seamlessLoginHandlerImpl());
      BaseActivity_MembersInjector.injectLoyaltyGiftBadgeHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.loyaltyGiftBadgeHandlerImpl());
      BaseActivity_MembersInjector.injectExternalAppLinkHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.externalAppLinkHandlerImpl());
      BaseActivity_MembersInjector.injectCalendarHandler(instance, calendarHandlerImpl());
      BaseActivity_MembersInjector.injectChatbotHandler(instance, DaggerHiltApplication_HiltComponents_SingletonC.ActivityCImpl.this.singletonCImpl.chatbotHandlerImpl());
      return instance;
    }
  }

  /**
   * Collects the one Activity an activity component needs, then builds it against the given
   * singleton and retained components.
   */
  private static final class ActivityCBuilder implements HiltApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The parent components are fixed when the builder is made; only the activity is supplied
     * later.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here, so the stored field is either unset or non-null.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ActivityC build() {
      // Fails if activity() was never called, so no component is built without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each call to build() creates a new component around the stored activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
