/*
 * Supplies NotificationHelper by fetching an ObsalioNotificationHelper from its provider and
 * passing it through ObsalioDaggerModule.providesNotificationHelper.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidesNotificationHelperFactory implements Factory<NotificationHelper> {
  private final ObsalioDaggerModule module;

  private final Provider<ObsalioNotificationHelper> notificationHelperProvider;

  public ObsalioDaggerModule_ProvidesNotificationHelperFactory(ObsalioDaggerModule module, Provider<ObsalioNotificationHelper> notificationHelperProvider) {
    this.module = module;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public NotificationHelper get() {
    // Goes back to the provider on every call, because this object stores no result.
    return providesNotificationHelper(module, notificationHelperProvider.get());
  }

  public static ObsalioDaggerModule_ProvidesNotificationHelperFactory create(ObsalioDaggerModule module, Provider<ObsalioNotificationHelper> notificationHelperProvider) {
    return new ObsalioDaggerModule_ProvidesNotificationHelperFactory(module, notificationHelperProvider);
  }

  public static NotificationHelper providesNotificationHelper(ObsalioDaggerModule instance, Object notificationHelper) {
    // The Object argument is cast to ObsalioNotificationHelper, so any other type throws
    // ClassCastException. checkNotNullFromProvides throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationHelper((ObsalioNotificationHelper) notificationHelper));
  }
}
