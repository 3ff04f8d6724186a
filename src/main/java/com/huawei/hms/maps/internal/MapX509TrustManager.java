/*
 * Builds a new SecureX509TrustManager from the SDK's application context on every call;
 * MapHttpClient pairs it with MapSSLSocketFactory when creating clients. The listed checked
 * failures and IllegalArgumentException are logged and rethrown as one IllegalArgumentException
 * carrying the original cause.
 */
package com.huawei.hms.maps.internal;

import com.huawei.hms.maps.util.LogM;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.X509TrustManager;

public class MapX509TrustManager {
    private static final String TAG = "MapX509TrustManager";

    public synchronized static X509TrustManager getDefault() {
        try {
            return new SecureX509TrustManager(MapSdkContext.getContext().getApplicationContext());
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException | IllegalArgumentException err) {
            LogM.e(TAG, "Failed to get SecureX509TrustManager instance");
            IllegalArgumentException iae = new IllegalArgumentException("Failed to get SecureX509TrustManager instance, " + err,
                    err);
            throw iae;
        }

    }

}
