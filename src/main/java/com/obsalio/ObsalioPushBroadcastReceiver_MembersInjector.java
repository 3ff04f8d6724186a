/*
 * Sets the three injected fields of ObsalioPushBroadcastReceiver. injectMembers asks each provider
 * for a value on every call, in the order push manager, carousel builder, notification helper. It
 * writes the package-private fields directly, so this class has to live in com.obsalio. The
 * receiver injects itself on every onReceive, so the providers are consulted on each broadcast.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObsalioPushBroadcastReceiver_MembersInjector implements MembersInjector<ObsalioPushBroadcastReceiver> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<CarouselBuilder> carouselBuilderProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public ObsalioPushBroadcastReceiver_MembersInjector(Provider<PushManager> pushManagerProvider, Provider<CarouselBuilder> carouselBuilderProvider, Provider<NotificationHelper> notificationHelperProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.carouselBuilderProvider = carouselBuilderProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<ObsalioPushBroadcastReceiver> create(Provider<PushManager> pushManagerProvider, Provider<CarouselBuilder> carouselBuilderProvider, Provider<NotificationHelper> notificationHelperProvider) {
    return new ObsalioPushBroadcastReceiver_MembersInjector(pushManagerProvider, carouselBuilderProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(ObsalioPushBroadcastReceiver instance) {
    injectPushManager(instance, pushManagerProvider.get());
    injectCarouselBuilder(instance, carouselBuilderProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Each static setter assigns a single field directly without consulting any provider, so one
   * dependency can be set on its own.
   */
  public static void injectPushManager(ObsalioPushBroadcastReceiver instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectCarouselBuilder(ObsalioPushBroadcastReceiver instance, CarouselBuilder carouselBuilder) {
    instance.carouselBuilder = carouselBuilder;
  }

  public static void injectNotificationHelper(ObsalioPushBroadcastReceiver instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
