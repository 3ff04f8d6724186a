/*
 * Dagger factory that builds an HMSLocationManager from three providers; it caches no instance, so
 * each get() reads every provider once and constructs a new manager.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HMSLocationManager_Factory implements Factory<HMSLocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventSender> eventSenderProvider;

  public HMSLocationManager_Factory(Provider<Context> contextProvider, Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider) {
    this.contextProvider = contextProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public HMSLocationManager get() {
    // Providers are read in constructor order: context, state manager, event sender.
    return newInstance(contextProvider.get(), stateManagerProvider.get(), eventSenderProvider.get());
  }

  public static HMSLocationManager_Factory create(Provider<Context> contextProvider, Provider<StateManager> stateManagerProvider, Provider<EventSender> eventSenderProvider) {
    return new HMSLocationManager_Factory(contextProvider, stateManagerProvider, eventSenderProvider);
  }

  /**
   * The context stays typed while the other two arguments arrive as Object and are cast back
   * before the constructor runs.
   */
  public static HMSLocationManager newInstance(Context context, Object stateManager, Object eventSender) {
    return new HMSLocationManager(context, (StateManager) stateManager, (EventSender) eventSender);
  }
}
