// Stand-in for Huawei's secure socket factory (not served by Maven Central): TLS with the
// platform's default trust store.
package com.huawei.secure.android.common.ssl;

import android.content.Context;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class SecureSSLSocketFactory {
    private SecureSSLSocketFactory() {
    }

    public static SSLSocketFactory getInstance(Context context) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // The context goes to the trust manager, which ignores it, so only the platform store
        // decides trust.
        sslContext.init(null, new TrustManager[] {new SecureX509TrustManager(context)}, null);
        return sslContext.getSocketFactory();
    }
}
