package com.obsalio.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.obsalio.ObsalioCarouselObject;
import com.obsalio.ObsalioPushObject;

/**
 * What the app wants to hear about pushes: arrival, open, dismiss, button click, carousel item
 * selection, and token registration.
 */
public interface NMPushActionCallbacks {
    void onPushRegister(Context context, String gcmSenderId, String pushToken);

    void onPushReceive(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject);

    void onPushOpen(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject);

    void onPushDismiss(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject);

    void onPushButtonClicked(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject);

    void onCarouselObjectSelected(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject,
                                  int itemPosition, ObsalioCarouselObject obsalioCarouselObject);
}
