/*
 * Adds an Accept-Language header, built from the user's language setting, to each request passing
 * through this OkHttp interceptor. On an exception other than SSLPeerUnverifiedException,
 * including one thrown by proceed itself, the request is sent again through proceed without the
 * header.
 */
package o;

import java.io.IOException;
import java.util.Locale;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class AcceptLanguageInterceptor implements Interceptor {
    public static final int $stable = 8;
    private final UserSettings userSettings;

    public AcceptLanguageInterceptor(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request.Builder builderNewBuilder = chain.request().newBuilder();
            // Lower-cased with Locale.ROOT so the value does not depend on the device locale; a
            // constant named EN would send en.
            String lowerCase = this.userSettings.getLanguage().name().toLowerCase(Locale.ROOT);
            return chain.proceed(builderNewBuilder.header("Accept-Language", lowerCase).build());
        } catch (Exception e) {
            // An unverified peer is reported as a synthetic response with code 999
            return e instanceof SSLPeerUnverifiedException
                    ? new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message("").code(999).build()
                    : chain.proceed(chain.request());
        }
    }
}
