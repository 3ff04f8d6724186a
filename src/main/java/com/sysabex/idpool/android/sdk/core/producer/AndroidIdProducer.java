/*
 * Looks up the device's advertising identifier on a background thread and hands the result to the
 * callback passed to produce. doInBackground picks the provider by calling
 * isGooglePlayServicesAvailable. onPostExecute delivers the result through the callback field
 * rather than the parameter. So if produce is called again before an earlier call finishes, both
 * results reach the newest callback.
 */
package com.sysabex.idpool.android.sdk.core.producer;

import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.sysabex.idpool.android.sdk.IdPool;

public class AndroidIdProducer implements InfoProducer {

    private ProducerResultReady callback;

    /**
     * Produces the advertising ID of the device through Google Play services, or through
     * Huawei Mobile Services when Play services are unavailable. Yields "00" when ad
     * tracking is limited and null on failure.
     */
    @Override
    public void produce(final ProducerResultReady callback) {
        this.callback = callback;
        // The identifier lookups block, so they run in doInBackground, while onPostExecute runs on
        // the main thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // Stays null when the client returns no info or when any exception is thrown.
                String adId = null;
                try {
                    if (isGooglePlayServicesAvailable()) {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(IdPool.context());
                        if (adInfo != null) {
                            if (!adInfo.isLimitAdTrackingEnabled()) {
                                adId = adInfo.getId();
                            } else {
                                adId = "00";
                            }
                        }
                    } else {
                        com.huawei.hms.ads.identifier.AdvertisingIdClient.Info adInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(IdPool.context());
                        if (adInfo != null) {
                            if (!adInfo.isLimitAdTrackingEnabled()) {
                                adId = adInfo.getId();
                            } else {
                                adId = "00";
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return adId;
            }

            @Override
            protected void onPostExecute(String newId) {
                AndroidIdProducer.this.callback.OnProducerResultReady(newId);
            }
        }.execute();
    }

    private Boolean isGooglePlayServicesAvailable() {
        int result = GoogleApiAvailabilityLight
                .getInstance()
                .isGooglePlayServicesAvailable(IdPool.context());
        // Any status other than SUCCESS, such as missing or outdated services, sends the lookup to
        // the Huawei client.
        return (result == ConnectionResult.SUCCESS);
    }
}
