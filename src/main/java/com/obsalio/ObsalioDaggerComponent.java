/*
 * Declares the SDK's single dependency graph, built from ObsalioDaggerModule. The accessor methods
 * hand out the shared managers. Each inject method fills the @Inject fields of a service, receiver
 * or activity that Android creates itself, which therefore cannot get its dependencies through a
 * constructor. The module takes a Context in its constructor, so whoever builds the component must
 * pass a module instance.
 */
package com.obsalio;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ObsalioDaggerModule.class)
interface ObsalioDaggerComponent {
    ActionManager actionManager();

    BehaviorManager behaviorManager();

    Context context();

    InAppMessageManager inAppMessageManager();

    LocationManager locationManager();

    Obsalio obsalio();

    NetworkManager networkManager();

    PushManager pushManager();

    RequestSender requestSender();

    StateManager stateManager();

    void inject(ObsalioFirebaseService obsalioFirebaseService);

    void inject(ObsalioHMService obsalioHMService);

    void inject(HMSTokenRegistrar tokenRegistrar);

    void inject(FBTokenRegistrar tokenRegistrar);

    void inject(NMTokenRegisterJobService tokenRegisterJobService);

    void inject(NMTokenRegisterService tokenRegisterService);

    void inject(ObsalioBannerJobService obsalioBannerJobService);

    void inject(ObsalioGeofenceService obsalioGeofenceService);

    void inject(ObsalioGeofenceReceiver obsalioGeofenceReceiver);

    void inject(ObsalioPushBroadcastReceiver obsalioPushBroadcastReceiver);

    void inject(ObsalioReceiverLocationMode obsalioReceiverLocationMode);

    void inject(ObsalioReceiverLocationProvider obsalioReceiverLocationProvider);

    void inject(ObsalioBootReceiver obsalioBootReceiver);

    void inject(ObsalioActivityWebView obsalioActivityWebView);

    void inject(ObsalioActivityWebViewPopup obsalioActivityWebViewPopup);

    void inject(ObsalioActivityWebViewFullScreen obsalioActivityWebViewFullScreen);

    void inject(ObsalioBehaviorBroadcastReceiver obsalioBehaviorBroadcastReceiver);

    void inject(ObsalioInAppMessageBroadcastReceiver obsalioInAppMessageBroadcastReceiver);
}
