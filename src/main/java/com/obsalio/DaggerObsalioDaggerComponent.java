/*
 * Builds the SDK's object graph from one ObsalioDaggerModule and serves it in two ways: accessor
 * methods return shared instances, and inject methods set fields on services, receivers,
 * activities and token registrars that other code constructs. initialize() creates every provider
 * once and wraps each in DoubleCheck, so the first get() builds the object and later calls return
 * that same object for the life of this component. Many types are bound twice: a concrete provider
 * built from its factory, and a module method that receives that provider and yields the interface
 * binding, so consumers differ in which of the two they see. Objects are built lazily, only when a
 * get() reaches them.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Component that wires the SDK's objects together from one ObsalioDaggerModule and hands them to
 * services, receivers and activities that are created outside it.
 */
final class DaggerObsalioDaggerComponent implements ObsalioDaggerComponent {
  /**
   * Each provider field is assigned once in initialize() and never changes. Every one wraps its
   * factory in DoubleCheck, so all consumers of a field within this component share one instance.
   */
  private Provider<ActionManager> actionManagerProvider;

  private Provider<BehaviorManager> behaviorManagerProvider;

  private Provider<CarouselPushManager> carouselPushManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ObsalioNotificationHelper> obsalioNotificationHelperProvider;

  private Provider<Gson> provideGsonForStorageProvider;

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

  private Provider<Gson> provideGsonProvider;

  private Provider<NetworkManager.OnNetworkResponseListener> provideNetworkResponseListenerProvider;

  private Provider<GMSLocationManager> gMSLocationManagerProvider;

  private Provider<NMTokenRegistrar> providesNMTokenRegistrarProvider;

  private Provider<StateManager> stateManagerProvider;

  private Provider<EventSender> provideRequestSenderProvider;

  /**
   * Private, so a component is only made through Builder.build(). The constructor creates no SDK
   * objects itself, only the providers that build them on demand.
   */
  private DaggerObsalioDaggerComponent(ObsalioDaggerModule obsalioDaggerModuleParam) {
    initialize(obsalioDaggerModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory's create() is handed the current value of the provider fields
   * it depends on, so a field must be assigned above the first line that passes it. A line moved
   * above its dependencies would hand a null provider to the factory, and the failure would only
   * surface when that object is first requested. For example, stateManagerProvider needs the
   * context, storage and Gson providers, which is why it follows them.
   */
  private void initialize(final ObsalioDaggerModule obsalioDaggerModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideContextFactory.create(obsalioDaggerModuleParam));
    // SharedPreferencesStorage is built from the context and reaches consumers only through the
    // module's Storage binding on the next line.
    this.sharedPreferencesStorageProvider = DoubleCheck.provider(SharedPreferencesStorage_Factory.create(provideContextProvider));
    // The module's storage method receives the concrete SharedPreferencesStorage provider, and its
    // result is what StateManager gets as Storage.
    this.provideStorageProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideStorageFactory.create(obsalioDaggerModuleParam, sharedPreferencesStorageProvider));
    // Two Gson providers are built. StateManager, NetworkManager, InAppMessageManager and
    // ObsalioNotificationHelper use this one, and SQLitePersistenceAdapter uses the storage one on
    // line 96. Keep the two apart when adding a consumer.
    this.provideGsonProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideGsonFactory.create(obsalioDaggerModuleParam));
    this.stateManagerProvider = DoubleCheck.provider(StateManager_Factory.create(provideContextProvider, provideStorageProvider, provideGsonProvider));
    this.provideGsonForStorageProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideGsonForStorageFactory.create(obsalioDaggerModuleParam));
    this.sQLitePersistenceAdapterProvider = DoubleCheck.provider(SQLitePersistenceAdapter_Factory.create(provideContextProvider, provideGsonForStorageProvider));
    // The SQLite adapter is only reachable as the module's PersistenceAdapter binding, which
    // NetworkManager consumes.
    this.providePersistenceAdapterProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidePersistenceAdapterFactory.create(obsalioDaggerModuleParam, sQLitePersistenceAdapterProvider));
    this.volleyNetworkAdapterProvider = DoubleCheck.provider(VolleyNetworkAdapter_Factory.create(provideContextProvider));
    // Same pattern: the concrete Volley adapter is handed to the module, whose NetworkAdapter
    // result goes to NetworkManager.
    this.provideVolleyNetworkAdapterProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory.create(obsalioDaggerModuleParam, volleyNetworkAdapterProvider));
    // Obsalio is built here only so the network response listener on the next line can be made
    // from it.
    this.obsalioProvider = DoubleCheck.provider(Obsalio_Factory.create(provideContextProvider));
    this.provideNetworkResponseListenerProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideNetworkResponseListenerFactory.create(obsalioDaggerModuleParam, obsalioProvider));
    // NetworkManager takes six dependencies: the context, the persistence and network adapters
    // from module bindings, the shared StateManager, the general Gson, and the listener made from
    // Obsalio.
    this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create(provideContextProvider, providePersistenceAdapterProvider, provideVolleyNetworkAdapterProvider, stateManagerProvider, provideGsonProvider, provideNetworkResponseListenerProvider));
    // RequestSender receives NetworkManager through this NetworkRequester binding, while
    // networkManager() returns the concrete instance. A module that returns some other object here
    // would make the two differ.
    this.provideNetworkManagerProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideNetworkManagerFactory.create(obsalioDaggerModuleParam, networkManagerProvider));
    this.requestSenderProvider = DoubleCheck.provider(RequestSender_Factory.create(stateManagerProvider, provideNetworkManagerProvider));
    // From here on there are two bindings of the request sender. The concrete RequestSender goes
    // to InAppMessageManager, PushManager, BehaviorManager, the web view activities and
    // requestSender(), while ActionManager and both location managers get the module's EventSender
    // binding.
    this.provideRequestSenderProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideRequestSenderFactory.create(obsalioDaggerModuleParam, requestSenderProvider));
    this.actionManagerProvider = DoubleCheck.provider(ActionManager_Factory.create(stateManagerProvider, provideRequestSenderProvider));
    // ActionManager reaches InAppMessageManager and PushManager only as the module's
    // ActionPerformer binding.
    this.provideActionPerformerProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideActionPerformerFactory.create(obsalioDaggerModuleParam, actionManagerProvider));
    this.pushImageFetcherProvider = DoubleCheck.provider(PushImageFetcher_Factory.create(provideContextProvider));
    this.providesImageFetcherProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidesImageFetcherFactory.create(obsalioDaggerModuleParam, pushImageFetcherProvider));
    this.inAppMessageManagerProvider = DoubleCheck.provider(InAppMessageManager_Factory.create(provideActionPerformerProvider, requestSenderProvider, stateManagerProvider, providesImageFetcherProvider, provideGsonProvider));
    this.provideInAppMessageProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideInAppMessageProviderFactory.create(obsalioDaggerModuleParam, inAppMessageManagerProvider));
    this.obsalioNotificationHelperProvider = DoubleCheck.provider(ObsalioNotificationHelper_Factory.create(provideContextProvider, stateManagerProvider, provideGsonProvider));
    this.providesNotificationHelperProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidesNotificationHelperFactory.create(obsalioDaggerModuleParam, obsalioNotificationHelperProvider));
    // CarouselPushManager gets the NotificationHelper binding, not ObsalioNotificationHelper
    // directly, and is itself handed out only as the CarouselBuilder binding.
    this.carouselPushManagerProvider = DoubleCheck.provider(CarouselPushManager_Factory.create(provideContextProvider, providesNotificationHelperProvider));
    this.provideCarouselBuilderProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideCarouselBuilderFactory.create(obsalioDaggerModuleParam, carouselPushManagerProvider));
    // PushManager takes seven providers, all assigned above. That is why it comes after the
    // in-app, carousel, image and notification bindings.
    this.pushManagerProvider = DoubleCheck.provider(PushManager_Factory.create(stateManagerProvider, provideActionPerformerProvider, requestSenderProvider, provideInAppMessageProvider, provideCarouselBuilderProvider, providesImageFetcherProvider, providesNotificationHelperProvider));
    this.hMSTokenRegistrarProvider = DoubleCheck.provider(HMSTokenRegistrar_Factory.create(stateManagerProvider, pushManagerProvider, stateManagerProvider, pushManagerProvider));
    // The state and push manager providers are passed twice because FBTokenRegistrar_Factory takes
    // one pair for the constructor and a second pair for the @Inject fields. Passing the same
    // providers makes both point at the same shared instances.
    this.fBTokenRegistrarProvider = DoubleCheck.provider(FBTokenRegistrar_Factory.create(stateManagerProvider, pushManagerProvider, stateManagerProvider, pushManagerProvider));
    // The module receives both registrar providers, and its result is the NMTokenRegistrar given
    // to the token register services. A registrar is only built if something calls get() on its
    // provider.
    this.providesNMTokenRegistrarProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory.create(obsalioDaggerModuleParam, hMSTokenRegistrarProvider, fBTokenRegistrarProvider));
    this.gMSLocationManagerProvider = DoubleCheck.provider(GMSLocationManager_Factory.create(provideContextProvider, stateManagerProvider, provideRequestSenderProvider));
    this.hMSLocationManagerProvider = DoubleCheck.provider(HMSLocationManager_Factory.create(provideContextProvider, stateManagerProvider, provideRequestSenderProvider));
    // The module gets the context plus both location manager providers. Its result is the
    // LocationManager given to the geofence, boot and location receivers, the geofence service and
    // locationManager().
    this.provideLocationManagerProvider = DoubleCheck.provider(ObsalioDaggerModule_ProvideLocationManagerFactory.create(obsalioDaggerModuleParam, provideContextProvider, gMSLocationManagerProvider, hMSLocationManagerProvider));
    this.behaviorManagerProvider = DoubleCheck.provider(BehaviorManager_Factory.create(provideContextProvider, stateManagerProvider, requestSenderProvider));
  }

  /**
   * Sets the registrar's two fields to this component's shared instances. The registrar calls
   * inject(this) on itself, so any values it held before are replaced.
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
   * The service receives whichever registrar the module's NMTokenRegistrar binding yields, not a
   * fixed FB or HMS one.
   */
  private NMTokenRegisterJobService injectNMTokenRegisterJobService(NMTokenRegisterJobService instance) {
    NMTokenRegisterJobService_MembersInjector.injectNmTokenRegistrar(instance, providesNMTokenRegistrarProvider.get());
    return instance;
  }

  private NMTokenRegisterService injectNMTokenRegisterService(NMTokenRegisterService instance) {
    NMTokenRegisterService_MembersInjector.injectNmTokenRegistrar(instance, providesNMTokenRegistrarProvider.get());
    return instance;
  }

  /**
   * The three web view activity injectors are alike: each gets the shared StateManager and the
   * concrete RequestSender, not the EventSender binding.
   */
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
   * The receiver gets the module's CarouselBuilder and NotificationHelper bindings, so these
   * follow any module override, while PushManager is the concrete shared instance.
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

  /**
   * Accessors return the DoubleCheck-held instance, so repeated calls on one component give the
   * same object. The first call may build it together with its dependencies.
   */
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

  /**
   * This is the same Obsalio instance that the network response listener was made from in
   * initialize().
   */
  @Override
  public Obsalio obsalio() {
    return obsalioProvider.get();
  }

  /**
   * Returns the concrete NetworkManager rather than the module's NetworkRequester binding.
   */
  @Override
  public NetworkManager networkManager() {
    return networkManagerProvider.get();
  }

  @Override
  public PushManager pushManager() {
    return pushManagerProvider.get();
  }

  /**
   * Returns the concrete RequestSender, not the module's EventSender binding that ActionManager
   * and the location managers use.
   */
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

  /**
   * The inject methods are overloads chosen at compile time by the argument's declared type. Each
   * one delegates to the private injector that sets that type's fields.
   */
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
   * The body is empty, so this receiver gets no fields from this component.
   */
  @Override
  public void inject(ObsalioInAppMessageBroadcastReceiver obsalioInAppMessageBroadcastReceiver) {
  }

  /**
   * Collects the required module before building and holds no other state.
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
      // Throws IllegalStateException when the module was never set.
      Preconditions.checkBuilderRequirement(obsalioDaggerModule, ObsalioDaggerModule.class);
      return new DaggerObsalioDaggerComponent(obsalioDaggerModule);
    }

    public Builder obsalioDaggerModule(ObsalioDaggerModule obsalioDaggerModule) {
      // A null module is rejected here with NullPointerException, so build() only ever sees a
      // module that was explicitly set, or none at all.
      this.obsalioDaggerModule = Preconditions.checkNotNull(obsalioDaggerModule);
      return this;
    }
  }
}
