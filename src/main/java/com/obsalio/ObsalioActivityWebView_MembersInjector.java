package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObsalioActivityWebView_MembersInjector implements MembersInjector<ObsalioActivityWebView> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  public ObsalioActivityWebView_MembersInjector(Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  public static MembersInjector<ObsalioActivityWebView> create(Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    return new ObsalioActivityWebView_MembersInjector(stateManagerProvider, requestSenderProvider);
  }

  @Override
  public void injectMembers(ObsalioActivityWebView instance) {
    injectStateManager(instance, stateManagerProvider.get());
    injectRequestSender(instance, requestSenderProvider.get());
  }

  public static void injectStateManager(ObsalioActivityWebView instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectRequestSender(ObsalioActivityWebView instance, RequestSender requestSender) {
    instance.requestSender = requestSender;
  }
}
