/*
 * Keeps the application Context it is built with and offers it, plus the concrete SDK classes
 * Dagger can build, as the interfaces the rest of the graph asks for. Most methods just return
 * their argument typed as an interface, so swapping an implementation means changing one parameter
 * type here. Every binding is @Singleton, so within one component each interface resolves to one
 * shared object. The two Gson instances are told apart only by the @Named qualifier.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Binds the SDK's interfaces to their implementations, and picks the Google or Huawei variant
 * of push token registration and location by what the device has.
 */
@Module
class ObsalioDaggerModule {
    /**
     * Set once at construction and returned by provideContext. It is also the Context that the
     * Google-availability check in providesNMTokenRegistrar uses.
     */
    private final Context context;

    ObsalioDaggerModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    Storage provideStorage(SharedPreferencesStorage storage) {
        return storage;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return GsonUtil.gson();
    }

    @Provides
    @Singleton
    @Named("gsonForStorage")
    Gson provideGsonForStorage() {
        // Nulls are kept so that a queued body still clears the attributes it sends as null.
        return GsonUtil.builder().serializeNulls().create();
    }

    @Provides
    @Singleton
    PersistenceAdapter providePersistenceAdapter(SQLitePersistenceAdapter persistenceAdapter) {
        return persistenceAdapter;
    }

    @Provides
    @Singleton
    NetworkAdapter provideVolleyNetworkAdapter(VolleyNetworkAdapter networkAdapter) {
        return networkAdapter;
    }

    @Provides
    @Singleton
    NetworkManager.OnNetworkResponseListener provideNetworkResponseListener(Obsalio obsalio) {
        return obsalio;
    }

    @Provides
    @Singleton
    NetworkRequester provideNetworkManager(NetworkManager networkManager) {
        return networkManager;
    }

    @Provides
    @Singleton
    EventSender provideRequestSender(RequestSender requestSender) {
        return requestSender;
    }

    @Provides
    @Singleton
    ActionPerformer provideActionPerformer(ActionManager actionManager) {
        return actionManager;
    }

    @Provides
    @Singleton
    ImageFetcher providesImageFetcher(PushImageFetcher imageFetcher) {
        return imageFetcher;
    }

    @Provides
    @Singleton
    InAppMessageProvider provideInAppMessageProvider(InAppMessageManager inAppMessageManager) {
        return inAppMessageManager;
    }

    @Provides
    @Singleton
    NotificationHelper providesNotificationHelper(ObsalioNotificationHelper notificationHelper) {
        return notificationHelper;
    }

    @Provides
    @Singleton
    CarouselBuilder provideCarouselBuilder(CarouselPushManager carouselPushManager) {
        return carouselPushManager;
    }

    @Provides
    @Singleton
    NMTokenRegistrar providesNMTokenRegistrar(HMSTokenRegistrar hmsTokenRegistrar, FBTokenRegistrar fbTokenRegistrar) {
        // Both registrars are built before this runs. The Firebase one is returned when Google
        // APIs are available, otherwise the Huawei one.
        return ObsalioProviderChecker.isGoogleApiAvailable(context) ? fbTokenRegistrar : hmsTokenRegistrar;
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager(Context context, GMSLocationManager gmsLocationManager,
                                           HMSLocationManager hmsLocationManager) {
        // Makes the same choice as the token registrar, but checks the injected Context rather
        // than the field.
        return ObsalioProviderChecker.isGoogleApiAvailable(context) ? gmsLocationManager : hmsLocationManager;
    }
}
