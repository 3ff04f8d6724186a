/*
 * Builds PushManager instances for Dagger from seven providers, one for each constructor
 * dependency. The constructor or the static create() only stores the providers. Each get() call
 * asks every provider for a value at that moment and hands the seven values to newInstance in
 * constructor order. newInstance casts them and calls the PushManager constructor. Whether two
 * PushManagers share a dependency is decided by that dependency's provider, not by this class.
 */
package com.obsalio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushManager_Factory implements Factory<PushManager> {
  private final Provider<StateManager> stateManagerProvider;

  private final Provider<ActionPerformer> actionPerformerProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<InAppMessageProvider> inAppMessageProvider;

  private final Provider<CarouselBuilder> carouselBuilderProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public PushManager_Factory(
      Provider<StateManager> stateManagerProvider,
      Provider<ActionPerformer> actionPerformerProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<InAppMessageProvider> inAppMessageProvider,
      Provider<CarouselBuilder> carouselBuilderProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.inAppMessageProvider = inAppMessageProvider;
    this.carouselBuilderProvider = carouselBuilderProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public PushManager get() {
    // Values are passed by position, so this order must match the newInstance parameters; swapping
    // two would put a value in the wrong slot and make its cast fail.
    return newInstance(stateManagerProvider.get(), actionPerformerProvider.get(), requestSenderProvider.get(), inAppMessageProvider.get(), carouselBuilderProvider.get(), imageFetcherProvider.get(), notificationHelperProvider.get());
  }

  public static PushManager_Factory create(
      Provider<StateManager> stateManagerProvider,
      Provider<ActionPerformer> actionPerformerProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<InAppMessageProvider> inAppMessageProvider,
      Provider<CarouselBuilder> carouselBuilderProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new PushManager_Factory(stateManagerProvider, actionPerformerProvider, requestSenderProvider, inAppMessageProvider, carouselBuilderProvider, imageFetcherProvider, notificationHelperProvider);
  }

  /**
   * Parameters are typed Object and cast to the constructor types, so a value of the wrong type
   * fails here with ClassCastException rather than at compile time.
   */
  public static PushManager newInstance(Object stateManager, Object actionPerformer,
      Object requestSender, Object inAppMessageProvider, Object carouselBuilder,
      Object imageFetcher, Object notificationHelper) {
    return new PushManager((StateManager) stateManager, (ActionPerformer) actionPerformer, (RequestSender) requestSender, (InAppMessageProvider) inAppMessageProvider, (CarouselBuilder) carouselBuilder, (ImageFetcher) imageFetcher, (NotificationHelper) notificationHelper);
  }
}
