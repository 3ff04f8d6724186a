package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObsalioActivityWebViewPopup_MembersInjector implements MembersInjector<ObsalioActivityWebViewPopup> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  public ObsalioActivityWebViewPopup_MembersInjector(Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.requestSenderProvider = requestSenderProvider;
  }

  public static MembersInjector<ObsalioActivityWebViewPopup> create(Provider<StateManager> stateManagerProvider, Provider<RequestSender> requestSenderProvider) {
    return new ObsalioActivityWebViewPopup_MembersInjector(stateManagerProvider, requestSenderProvider);
  }

  @Override
  public void injectMembers(ObsalioActivityWebViewPopup instance) {
    injectStateManager(instance, stateManagerProvider.get());
    injectRequestSender(instance, requestSenderProvider.get());
  }

  public static void injectStateManager(ObsalioActivityWebViewPopup instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectRequestSender(ObsalioActivityWebViewPopup instance, RequestSender requestSender) {
    instance.requestSender = requestSender;
  }
}
