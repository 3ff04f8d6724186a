/*
 * Supplies the TLS socket factory used by the map HTTP clients, obtained from
 * SecureSSLSocketFactory with the SDK's application context. Each listed failure, checked or not,
 * is logged and rethrown as an IllegalArgumentException that keeps the original as its cause, so
 * callers handle one unchecked type.
 */
package com.huawei.hms.maps.internal;

import com.huawei.hms.maps.util.LogM;

import com.huawei.secure.android.common.ssl.SecureSSLSocketFactory;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLSocketFactory;

public class MapSSLSocketFactory {

    private static final String TAG = "MapSSLSocketFactory";

    public static synchronized SSLSocketFactory getDefault() {
        try {
            return SecureSSLSocketFactory.getInstance(MapSdkContext.getContext().getApplicationContext());
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException | IllegalAccessException | KeyManagementException | IllegalArgumentException err) {
            LogM.e(TAG, "Failed to get SecureSSLSocketFactory instance, ");
            IllegalArgumentException iae = new IllegalArgumentException("Failed to get SecureSSLSocketFactory instance, " + err,
                    err);
            throw iae;
        }
    }

}
