/*
 * Builds TLS pieces from the platform defaults. getTrustManager picks the first X509TrustManager
 * from the default TrustManagerFactory on first use and caches it. getSSLSocketFactory wraps that
 * manager in a fresh TLS SSLContext, and getHostnameVerifier returns HttpsURLConnection's default
 * verifier.
 */
package com.eltalio.base_library.http;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for the HTTP client: the platform's trusted certificates and host name check.
 */
public class SSLSocketClient {

    /**
     * Cached after the first successful lookup and shared by all callers; the synchronized getter
     * guards it.
     */
    private static X509TrustManager trustManager;

    public static synchronized X509TrustManager getTrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the system's default trusted
                // certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (Exception e) {
                // A failed lookup is rethrown as an unchecked exception and the cache stays null,
                // so the next call tries again.
                throw new IllegalStateException(e);
            }
            if (trustManager == null) throw new IllegalStateException("no X509TrustManager");
        }
        return trustManager;
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source. A new context is built on every call; only the trust
            // manager is reused.
            context.init(null, new TrustManager[]{getTrustManager()}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
