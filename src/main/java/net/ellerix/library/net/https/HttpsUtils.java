/*
 * Holds a hostname verifier that forwards every check to the platform default verifier, as it
 * stood when this class loaded.
 */
package net.ellerix.library.net.https;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Description: (https 安全校验)
 */

public class HttpsUtils {
    /**
     * Read once at class initialization, so a later change to the HttpsURLConnection default does
     * not reach this field.
     */
    private static final HostnameVerifier DEFAULT_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public static HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return DEFAULT_HOSTNAME_VERIFIER.verify(hostname, session);
        }
    };
}
