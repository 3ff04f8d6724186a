/*
 * Builds BehaviorManager instances for Dagger. get() draws a context, a state manager and a
 * request sender from their providers on every call and passes them to newInstance. There the
 * state manager and request sender arrive as Object and are cast, so an argument of the wrong type
 * throws ClassCastException. create() only wraps the three providers.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BehaviorManager_Factory implements Factory<BehaviorManager> {
  private final Provider<Context> contextProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  public BehaviorManager_Factory(Provider<Context> contextProvider, Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    this.contextProvider = contextProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  @Override
  public BehaviorManager get() {
    return newInstance(contextProvider.get(), stateManagerProvider.get(), requestSenderProvider.get());
  }

  public static BehaviorManager_Factory create(Provider<Context> contextProvider, Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    return new BehaviorManager_Factory(contextProvider, stateManagerProvider, requestSenderProvider);
  }

  public static BehaviorManager newInstance(Context context, Object stateManager, Object requestSender) {
    return new BehaviorManager(context, (StateManager) stateManager, (RequestSender) requestSender);
  }
}
