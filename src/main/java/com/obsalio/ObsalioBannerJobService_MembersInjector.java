package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObsalioBannerJobService_MembersInjector implements MembersInjector<ObsalioBannerJobService> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<NotificationHelper> helperProvider;

  public ObsalioBannerJobService_MembersInjector(Provider<PushManager> pushManagerProvider, Provider<NotificationHelper> helperProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ObsalioBannerJobService> create(Provider<PushManager> pushManagerProvider, Provider<NotificationHelper> helperProvider) {
    return new ObsalioBannerJobService_MembersInjector(pushManagerProvider, helperProvider);
  }

  @Override
  public void injectMembers(ObsalioBannerJobService instance) {
    injectPushManager(instance, pushManagerProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectPushManager(ObsalioBannerJobService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectHelper(ObsalioBannerJobService instance, NotificationHelper helper) {
    instance.helper = helper;
  }
}
