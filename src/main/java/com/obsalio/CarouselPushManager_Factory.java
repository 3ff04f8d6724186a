/*
 * Builds CarouselPushManager instances for Dagger, drawing a context and a notification helper
 * from their providers on each get() call. newInstance takes the helper as Object and casts it to
 * NotificationHelper, so an argument of the wrong type throws ClassCastException.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselPushManager_Factory implements Factory<CarouselPushManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public CarouselPushManager_Factory(Provider<Context> contextProvider, Provider<NotificationHelper> notificationHelperProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public CarouselPushManager get() {
    return newInstance(contextProvider.get(), notificationHelperProvider.get());
  }

  public static CarouselPushManager_Factory create(Provider<Context> contextProvider, Provider<NotificationHelper> notificationHelperProvider) {
    return new CarouselPushManager_Factory(contextProvider, notificationHelperProvider);
  }

  public static CarouselPushManager newInstance(Context context, Object notificationHelper) {
    return new CarouselPushManager(context, (NotificationHelper) notificationHelper);
  }
}
