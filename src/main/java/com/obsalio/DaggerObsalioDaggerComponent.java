package com.obsalio;

import android.content.Context;

import dagger.c.g_2;
import dagger.c.q_2;

import i.a.g.f_2;

import javax.inject.Provider;

/**
 * Component that wires the SDK's objects together from one ObsalioDaggerModule and hands them to
 * services, receivers and activities that are created outside it.
 */
final class DaggerObsalioDaggerComponent implements ObsalioDaggerComponent {
  private Provider<ActionManager> actionManagerProvider;

  private Provider<BehaviorManager> behaviorManagerProvider;

  private Provider<CarouselPushManager> carouselPushManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider;

  private Provider<f_2> provideGsonForStorageProvider;

  private Provider<CarouselBuilder> provideCarouselBuilderProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<PersistenceAdapter> providePersistenceAdapterProvider;

  private Provider<ActionPerformer> provideActionPerformerProvider;

  private Provider<Storage> provideStorageProvider;

  private Provider<VolleyNetworkAdapter> volleyNetworkAdapterProvider;

  private Provider<InAppMessageManager> inAppMessageManagerProvider;

  private Provider<Obsalio> obsalioProvider;

  private Provider<NetworkRequester> provideNetworkManagerProvider;

  private Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private Provider<SQLitePersistenceAdapter> sQLitePersistenceAdapterProvider;

  private Provider<PushImageFetcher> pushImageFetcherProvider;

  private Provider<InAppMessageProvider> provideInAppMessageProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<HMSLocationManager> hMSLocationManagerProvider;

  private Provider<ImageFetcher> providesImageFetcherProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<HMSTokenRegistrar> hMSTokenRegistrarProvider;

  private Provider<FBTokenRegistrar> fBTokenRegistrarProvider;

  private Provider<NotificationHelper> providesNotificationHelperProvider;

  private Provider<NetworkAdapter> provideVolleyNetworkAdapterProvider;

  private Provider<RequestSender> requestSenderProvider;

  private Provider<f_2> provideGsonProvider;

  private Provider<NetworkManager.OnNetworkResponseListener> provideNetworkResponseListenerProvider;

  private Provider<GMSLocationManager> gMSLocationManagerProvider;

  private Provider<NMTokenRegistrar> providesNMTokenRegistrarProvider;

  private Provider<StateManager> stateManagerProvider;

  private Provider<EventSender> provideRequestSenderProvider;

  /**
   * Private so that instances come only from Builder.build(), which passes the module it was
   * given.
   */
  private DaggerObsalioDaggerComponent(ObsalioDaggerModule obsalioDaggerModuleParam) {
    initialize(obsalioDaggerModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is handed provider fields that are already assigned. A field
   * passed before its own assignment line would be handed over as null, so a new binding must go
   * below everything it depends on.
   */
  private void initialize(final ObsalioDaggerModule obsalioDaggerModuleParam) {
    // The context provider comes first because storage, persistence, networking, notifications,
    // location and behavior providers below all take it.
    this.provideContextProvider = g_2.b(ObsalioDaggerModule_ProvideContextFactory.create(obsalioDaggerModuleParam));
    this.sharedPreferencesStorageProvider = g_2.b(SharedPreferencesStorage_Factory.create(provideContextProvider));
    this.provideStorageProvider = g_2.b(ObsalioDaggerModule_ProvideStorageFactory.create(obsalioDaggerModuleParam, sharedPreferencesStorageProvider));
    // Two Gson providers are built. StateManager, NetworkManager, InAppMessageManager and
    // ObsalioNotificationHelper use this one, and SQLitePersistenceAdapter uses the storage one on
    // line 96. Keep the two apart when adding a consumer.
    this.provideGsonProvider = g_2.b(ObsalioDaggerModule_ProvideGsonFactory.create(obsalioDaggerModuleParam));
    this.stateManagerProvider = g_2.b(StateManager_Factory.create(provideContextProvider, provideStorageProvider, provideGsonProvider));
    this.provideGsonForStorageProvider = g_2.b(ObsalioDaggerModule_ProvideGsonForStorageFactory.create(obsalioDaggerModuleParam));
    this.sQLitePersistenceAdapterProvider = g_2.b(SQLitePersistenceAdapter_Factory.create(provideContextProvider, provideGsonForStorageProvider));
    this.providePersistenceAdapterProvider = g_2.b(ObsalioDaggerModule_ProvidePersistenceAdapterFactory.create(obsalioDaggerModuleParam, sQLitePersistenceAdapterProvider));
    this.volleyNetworkAdapterProvider = g_2.b(VolleyNetworkAdapter_Factory.create(provideContextProvider));
    this.provideVolleyNetworkAdapterProvider = g_2.b(ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory.create(obsalioDaggerModuleParam, volleyNetworkAdapterProvider));
    // Obsalio is built here only so the network response listener on the next line can be made
    // from it.
    this.obsalioProvider = g_2.b(Obsalio_Factory.create(provideContextProvider));
    this.provideNetworkResponseListenerProvider = g_2.b(ObsalioDaggerModule_ProvideNetworkResponseListenerFactory.create(obsalioDaggerModuleParam, obsalioProvider));
    // NetworkManager needs persistence, the network adapter, state, Gson and the response
    // listener, so every one of those must be assigned above this line.
    this.networkManagerProvider = g_2.b(NetworkManager_Factory.create(provideContextProvider, providePersistenceAdapterProvider, provideVolleyNetworkAdapterProvider, stateManagerProvider, provideGsonProvider, provideNetworkResponseListenerProvider));
    this.provideNetworkManagerProvider = g_2.b(ObsalioDaggerModule_ProvideNetworkManagerFactory.create(obsalioDaggerModuleParam, networkManagerProvider));
    // RequestSender takes the module-provided NetworkRequester, not NetworkManager directly, so
    // the module decides which requester is used.
    this.requestSenderProvider = g_2.b(RequestSender_Factory.create(stateManagerProvider, provideNetworkManagerProvider));
    this.provideRequestSenderProvider = g_2.b(ObsalioDaggerModule_ProvideRequestSenderFactory.create(obsalioDaggerModuleParam, requestSenderProvider));
    this.actionManagerProvider = g_2.b(ActionManager_Factory.create(stateManagerProvider, provideRequestSenderProvider));
    this.provideActionPerformerProvider = g_2.b(ObsalioDaggerModule_ProvideActionPerformerFactory.create(obsalioDaggerModuleParam, actionManagerProvider));
    this.pushImageFetcherProvider = g_2.b(PushImageFetcher_Factory.create(provideContextProvider));
    this.providesImageFetcherProvider = g_2.b(ObsalioDaggerModule_ProvidesImageFetcherFactory.create(obsalioDaggerModuleParam, pushImageFetcherProvider));
    // InAppMessageManager is given requestSenderProvider itself, while ActionManager gets the
    // module's EventSender wrapper from line 106.
    this.inAppMessageManagerProvider = g_2.b(InAppMessageManager_Factory.create(provideActionPerformerProvider, requestSenderProvider, stateManagerProvider, providesImageFetcherProvider, provideGsonProvider));
    this.provideInAppMessageProvider = g_2.b(ObsalioDaggerModule_ProvideInAppMessageProviderFactory.create(obsalioDaggerModuleParam, inAppMessageManagerProvider));
    this.obsalioNotificationHelperProvider = g_2.b(ObsalioNotificationHelper_Factory.create(provideContextProvider, stateManagerProvider, provideGsonProvider));
    this.providesNotificationHelperProvider = g_2.b(ObsalioDaggerModule_ProvidesNotificationHelperFactory.create(obsalioDaggerModuleParam, obsalioNotificationHelperProvider));
    this.carouselPushManagerProvider = g_2.b(CarouselPushManager_Factory.create(provideContextProvider, providesNotificationHelperProvider));
    this.provideCarouselBuilderProvider = g_2.b(ObsalioDaggerModule_ProvideCarouselBuilderFactory.create(obsalioDaggerModuleParam, carouselPushManagerProvider));
    // PushManager is the widest node. It needs the action performer, request sender, in-app
    // provider, carousel builder, image fetcher and notification helper, so it must stay below all
    // of them.
    this.pushManagerProvider = g_2.b(PushManager_Factory.create(stateManagerProvider, provideActionPerformerProvider, requestSenderProvider, provideInAppMessageProvider, provideCarouselBuilderProvider, providesImageFetcherProvider, providesNotificationHelperProvider));
    // The state and push providers are each passed twice. The factory uses the first pair for the
    // constructor and the second pair to set the injected fields again.
    this.hMSTokenRegistrarProvider = g_2.b(HMSTokenRegistrar_Factory.create(stateManagerProvider, pushManagerProvider, stateManagerProvider, pushManagerProvider));
    this.fBTokenRegistrarProvider = g_2.b(FBTokenRegistrar_Factory.create(stateManagerProvider, pushManagerProvider, stateManagerProvider, pushManagerProvider));
    // The module gets both the HMS and Firebase registrars and returns the single NMTokenRegistrar
    // that the token services receive.
    this.providesNMTokenRegistrarProvider = g_2.b(ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory.create(obsalioDaggerModuleParam, hMSTokenRegistrarProvider, fBTokenRegistrarProvider));
    this.gMSLocationManagerProvider = g_2.b(GMSLocationManager_Factory.create(provideContextProvider, stateManagerProvider, provideRequestSenderProvider));
    this.hMSLocationManagerProvider = g_2.b(HMSLocationManager_Factory.create(provideContextProvider, stateManagerProvider, provideRequestSenderProvider));
    // The module picks the LocationManager from the GMS and HMS variants. It also receives the
    // context, presumably to make that choice.
    this.provideLocationManagerProvider = g_2.b(ObsalioDaggerModule_ProvideLocationManagerFactory.create(obsalioDaggerModuleParam, provideContextProvider, gMSLocationManagerProvider, hMSLocationManagerProvider));
    this.behaviorManagerProvider = g_2.b(BehaviorManager_Factory.create(provideContextProvider, stateManagerProvider, requestSenderProvider));
  }

  /**
   * Sets fields on a registrar that was created without the constructor, for example one built by
   * hand and passed to inject(FBTokenRegistrar).
   */
  private FBTokenRegistrar injectFBTokenRegistrar(FBTokenRegistrar instance) {
    FBTokenRegistrar_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    FBTokenRegistrar_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  private HMSTokenRegistrar injectHMSTokenRegistrar(HMSTokenRegistrar instance) {
    HMSTokenRegistrar_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    HMSTokenRegistrar_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  /**
   * The token job service gets only the registrar the module chose, never a concrete HMS or
   * Firebase one.
   */
  private NMTokenRegisterJobService injectNMTokenRegisterJobService(NMTokenRegisterJobService instance) {
    NMTokenRegisterJobService_MembersInjector.injectNmTokenRegistrar(instance, providesNMTokenRegistrarProvider.get());
    return instance;
  }

  private NMTokenRegisterService injectNMTokenRegisterService(NMTokenRegisterService instance) {
    NMTokenRegisterService_MembersInjector.injectNmTokenRegistrar(instance, providesNMTokenRegistrarProvider.get());
    return instance;
  }

  private ObsalioActivityWebView injectObsalioActivityWebView(ObsalioActivityWebView instance) {
    ObsalioActivityWebView_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioActivityWebView_MembersInjector.injectRequestSender(instance, requestSenderProvider.get());
    return instance;
  }

  private ObsalioActivityWebViewFullScreen injectObsalioActivityWebViewFullScreen(ObsalioActivityWebViewFullScreen instance) {
    ObsalioActivityWebViewFullScreen_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioActivityWebViewFullScreen_MembersInjector.injectRequestSender(instance, requestSenderProvider.get());
    return instance;
  }

  private ObsalioActivityWebViewPopup injectObsalioActivityWebViewPopup(ObsalioActivityWebViewPopup instance) {
    ObsalioActivityWebViewPopup_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    ObsalioActivityWebViewPopup_MembersInjector.injectRequestSender(instance, requestSenderProvider.get());
    return instance;
  }

  /**
   * Uses the module's NotificationHelper binding, not ObsalioNotificationHelper directly, so a
   * module override also reaches this service.
   */
  private ObsalioBannerJobService injectObsalioBannerJobService(ObsalioBannerJobService instance) {
    ObsalioBannerJobService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioBannerJobService_MembersInjector.injectHelper(instance, providesNotificationHelperProvider.get());
    return instance;
  }

  private ObsalioBehaviorBroadcastReceiver injectObsalioBehaviorBroadcastReceiver(ObsalioBehaviorBroadcastReceiver instance) {
    ObsalioBehaviorBroadcastReceiver_MembersInjector.injectBehaviorManager(instance, behaviorManagerProvider.get());
    return instance;
  }

  private ObsalioBootReceiver injectObsalioBootReceiver(ObsalioBootReceiver instance) {
    ObsalioBootReceiver_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private ObsalioFirebaseService injectObsalioFirebaseService(ObsalioFirebaseService instance) {
    ObsalioFirebaseService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioFirebaseService_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    return instance;
  }

  private ObsalioGeofenceReceiver injectObsalioGeofenceReceiver(ObsalioGeofenceReceiver instance) {
    ObsalioGeofenceReceiver_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private ObsalioGeofenceService injectObsalioGeofenceService(ObsalioGeofenceService instance) {
    ObsalioGeofenceService_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private ObsalioHMService injectObsalioHMService(ObsalioHMService instance) {
    ObsalioHMService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioHMService_MembersInjector.injectStateManager(instance, stateManagerProvider.get());
    return instance;
  }

  /**
   * This receiver gets the push manager, carousel builder and notification helper together,
   * because it works with all three.
   */
  private ObsalioPushBroadcastReceiver injectObsalioPushBroadcastReceiver(ObsalioPushBroadcastReceiver instance) {
    ObsalioPushBroadcastReceiver_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ObsalioPushBroadcastReceiver_MembersInjector.injectCarouselBuilder(instance, provideCarouselBuilderProvider.get());
    ObsalioPushBroadcastReceiver_MembersInjector.injectNotificationHelper(instance, providesNotificationHelperProvider.get());
    return instance;
  }

  private ObsalioReceiverLocationMode injectObsalioReceiverLocationMode(ObsalioReceiverLocationMode instance) {
    ObsalioReceiverLocationMode_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  private ObsalioReceiverLocationProvider injectObsalioReceiverLocationProvider(ObsalioReceiverLocationProvider instance) {
    ObsalioReceiverLocationProvider_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
    return instance;
  }

  @Override
  public ActionManager actionManager() {
    return actionManagerProvider.get();
  }

  @Override
  public BehaviorManager behaviorManager() {
    return behaviorManagerProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public InAppMessageManager inAppMessageManager() {
    return inAppMessageManagerProvider.get();
  }

  @Override
  public void inject(ObsalioFirebaseService obsalioFirebaseService) {
    injectObsalioFirebaseService(obsalioFirebaseService);
  }

  @Override
  public LocationManager locationManager() {
    return provideLocationManagerProvider.get();
  }

  @Override
  public Obsalio obsalio() {
    return obsalioProvider.get();
  }

  @Override
  public NetworkManager networkManager() {
    return networkManagerProvider.get();
  }

  @Override
  public PushManager pushManager() {
    return pushManagerProvider.get();
  }

  @Override
  public RequestSender requestSender() {
    return requestSenderProvider.get();
  }

  @Override
  public StateManager stateManager() {
    return stateManagerProvider.get();
  }

  @Override
  public void inject(ObsalioHMService obsalioHMService) {
    injectObsalioHMService(obsalioHMService);
  }

  @Override
  public void inject(HMSTokenRegistrar tokenRegistrar) {
    injectHMSTokenRegistrar(tokenRegistrar);
  }

  @Override
  public void inject(FBTokenRegistrar tokenRegistrar) {
    injectFBTokenRegistrar(tokenRegistrar);
  }

  @Override
  public void inject(NMTokenRegisterJobService tokenRegisterJobService) {
    injectNMTokenRegisterJobService(tokenRegisterJobService);
  }

  @Override
  public void inject(NMTokenRegisterService tokenRegisterService) {
    injectNMTokenRegisterService(tokenRegisterService);
  }

  @Override
  public void inject(ObsalioBannerJobService obsalioBannerJobService) {
    injectObsalioBannerJobService(obsalioBannerJobService);
  }

  @Override
  public void inject(ObsalioGeofenceService obsalioGeofenceService) {
    injectObsalioGeofenceService(obsalioGeofenceService);
  }

  @Override
  public void inject(ObsalioGeofenceReceiver obsalioGeofenceReceiver) {
    injectObsalioGeofenceReceiver(obsalioGeofenceReceiver);
  }

  @Override
  public void inject(ObsalioPushBroadcastReceiver obsalioPushBroadcastReceiver) {
    injectObsalioPushBroadcastReceiver(obsalioPushBroadcastReceiver);
  }

  @Override
  public void inject(ObsalioReceiverLocationMode obsalioReceiverLocationMode) {
    injectObsalioReceiverLocationMode(obsalioReceiverLocationMode);
  }

  @Override
  public void inject(ObsalioReceiverLocationProvider obsalioReceiverLocationProvider) {
    injectObsalioReceiverLocationProvider(obsalioReceiverLocationProvider);
  }

  @Override
  public void inject(ObsalioBootReceiver obsalioBootReceiver) {
    injectObsalioBootReceiver(obsalioBootReceiver);
  }

  @Override
  public void inject(ObsalioActivityWebView obsalioActivityWebView) {
    injectObsalioActivityWebView(obsalioActivityWebView);
  }

  @Override
  public void inject(ObsalioActivityWebViewPopup obsalioActivityWebViewPopup) {
    injectObsalioActivityWebViewPopup(obsalioActivityWebViewPopup);
  }

  @Override
  public void inject(ObsalioActivityWebViewFullScreen obsalioActivityWebViewFullScreen) {
    injectObsalioActivityWebViewFullScreen(obsalioActivityWebViewFullScreen);
  }

  @Override
  public void inject(ObsalioBehaviorBroadcastReceiver obsalioBehaviorBroadcastReceiver) {
    injectObsalioBehaviorBroadcastReceiver(obsalioBehaviorBroadcastReceiver);
  }

  /**
   * Intentionally empty. This receiver has no fields set, so calling it changes nothing.
   */
  @Override
  public void inject(ObsalioInAppMessageBroadcastReceiver obsalioInAppMessageBroadcastReceiver) {
  }

  /**
   * Holds the one module the component is built from.
   */
  static final class Builder {
    private ObsalioDaggerModule obsalioDaggerModule;

    private Builder() {
    }

    /**
     * The module must have been set through obsalioDaggerModule() before build(). Each build()
     * call makes a new component with its own set of providers.
     */
    public ObsalioDaggerComponent build() {
      q_2.a(obsalioDaggerModule, ObsalioDaggerModule.class);
      return new DaggerObsalioDaggerComponent(obsalioDaggerModule);
    }

    public Builder obsalioDaggerModule(ObsalioDaggerModule obsalioDaggerModule) {
      this.obsalioDaggerModule = q_2.b(obsalioDaggerModule);
      return this;
    }
  }
}
