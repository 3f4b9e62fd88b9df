/*
 * Builds the app's network stack and several data objects from it: an OkHttp client with no cookie
 * storage, certificate pinning, a language interceptor and 30-second timeouts; a Retrofit instance
 * with a lenient Gson converter on a decoded base URL; the ApiService created from that Retrofit;
 * and the objects built on top of the service. Class initialization decodes the base URL first and
 * the pinned host second, and stores both in static fields that every later client and Retrofit
 * instance reuses. Two providers go through dispatch, which picks a private builder from the sum
 * of two integers. Many methods advance static counters modulo 128, and in several of them the
 * parity of the new value decides whether the call throws.
 */
package o;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BouncyCastlePlatformCompanion {
    /**
     * Set by initKeySeed before any decode runs; decodeString XORs it with a constant to form the
     * key and also passes it to every per-character call.
     */
    private static long keySeed;
    /**
     * Read only by decodeChunk, and only after its first output byte, so a call with count 0 never
     * touches it.
     */
    private static final byte[] chunkTable = {};
    private static final int chunkBase;
    /**
     * Counters kept in the range 0..127; the decode pair is advanced only inside decodeString, the
     * other pair by the builders and providers.
     */
    private static int decodeBranchSeed;
    private static int decodeBranchCounter;
    private static int branchCounter;
    private static int branchSeed;
    public static final BouncyCastlePlatformCompanion INSTANCE;
    private static final String baseUrl;
    /**
     * Built once during class initialization and shared by every client that createHttpClient
     * returns.
     */
    private static final CertificatePinner certificatePinner;

    static {
        chunkBase = 140;
        decodeBranchSeed = 0;
        decodeBranchCounter = 1;
        branchCounter = 0;
        branchSeed = 1;
        // Must run before baseUrl() and pinnerHost(), because decodeString reads keySeed.
        initKeySeed();
        INSTANCE = new BouncyCastlePlatformCompanion();
        // baseUrl is decoded before the pinned host, and both calls move the shared counters, so
        // their order fixes the parity checked below.
        baseUrl = baseUrl();
        String host = pinnerHost();
        certificatePinner = new CertificatePinner.Builder()
                .add(host, "").build();
        // Traced from the start values: baseUrl leaves branchSeed 77 and branchCounter 120, and
        // pinnerHost leaves branchSeed 99 and branchCounter 86. So next here is 178, which is
        // even, and initialization completes.
        int next = branchSeed + 79;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Picks one of the two builders below from the mixed selector values.
    public static Object dispatch(Object[] args, int selector, int complement, int hash) {
        int notSelector = ~selector;
        int mixed = notSelector | ~complement;
        return selector * -1831 + complement * 917 + ~(notSelector | complement) * 2748 + mixed * -916
                + (~(selector | complement) | ~mixed) * 916 != 1 ? buildInterceptor(args)
                : buildTargetValue(args);
    }

    /**
     * The class creates its one shown instance, INSTANCE, in the static initializer.
     */
    private BouncyCastlePlatformCompanion() {
    }

    // Decodes the given characters and stores the resulting string in out[0].
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            // The same state object is handed to the second reflected call each round, and the
            // loop ends only once state.index reaches chars.length.
            skipToGroupEnd state = new skipToGroupEnd();
            char[] chars = skipToGroupEnd.decode(keySeed ^ 0xddd10b07c558eb86L, encoded, offset);
            state.index = 4;
            while (state.index < chars.length) {
                int next = decodeBranchSeed + 15;
                decodeBranchCounter = next % 128;
                int parity = next % 2;
                state.offset = state.index - 4;
                int index = state.index;
                long value = chars[state.index] ^ chars[state.index % 4];
                long position = state.offset;
                long seed = keySeed;
                Throwable error;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = position;
                        args[0] = value;
                        // Both reflected methods are cached in getUptimeMillis.methodCache under
                        // fixed integer keys, so class loading and getMethod run only on the first
                        // lookup for each key.
                        Object method = getUptimeMillis.methodCache.get(-2056955976);
                        if (method == null) {
                            int classIndex = 2454 - ExpandableListView.getPackedPositionChild(0L);
                            int classLength = TextUtils.getCapsMode("", 0, 0) + 42;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) getUptimeMillis.loadClass(classIndex, classLength,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46500)))
                                    .getMethod("", long.class, long.class, long.class);
                            getUptimeMillis.methodCache.put(-2056955976, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = getUptimeMillis.methodCache.get(-887164127);
                        if (method == null) {
                            Class loaded = (Class) getUptimeMillis.loadClass(1259 - TextUtils.lastIndexOf("", '0', 0),
                                    12 - ImageFormat.getBitsPerPixel(0),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9370));
                            byte count = (byte) 0;
                            byte start = (byte) count;
                            Object[] name = new Object[1];
                            decodeChunk(count, start, (byte) (start - 1), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            getUptimeMillis.methodCache.put(-887164127, method);
                        }
                        ((Method) method).invoke(null, args);
                        // On success, continue skips the error handling that follows the labeled
                        // block.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause lets callers see the original
                // exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four leading characters, so a 10-character buffer yields a 6-character
            // string.
            String result = new String(chars, 4, chars.length - 4);
            int next = decodeBranchSeed + 101;
            decodeBranchCounter = next % 128;
            // decodeBranchSeed is never changed in the shown code, so next is always 101, which is
            // odd, and out[0] is assigned.
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables escape without being declared or wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Expects args[0] to be the companion and args[1] the UserSettings from which the interceptor
     * reads its settings.
     */
    private static Object buildInterceptor(Object[] args) {
        BouncyCastlePlatformCompanion companion = (BouncyCastlePlatformCompanion) args[0];
        UserSettings sharedPreferences = (UserSettings) args[1];
        int zero = 2 % 2;
        PointMode.getCentere0LSkKk(sharedPreferences, "");
        AcceptLanguageInterceptor interceptor = new AcceptLanguageInterceptor(sharedPreferences);
        int next = branchSeed + 59;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return interceptor;
    }

    /**
     * The client keeps no cookies, pins certificates with the shared pinner, runs the given
     * interceptor on every request, allows 30 seconds each for read and connect, and retries after
     * connection failures.
     */
    public final OkHttpClient createHttpClient(AcceptLanguageInterceptor authInterceptor) {
        int zero = 2 % 2;
        PointMode.getCentere0LSkKk(authInterceptor, "");
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(CookieJar.NO_COOKIES)
                .certificatePinner(certificatePinner).addInterceptor((Interceptor) authInterceptor)
                .readTimeout(30L, TimeUnit.SECONDS).connectTimeout(30L, TimeUnit.SECONDS).retryOnConnectionFailure(true)
                .build();
        int next = branchSeed + 119;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return client;
    }

    /**
     * Every Retrofit built here targets the same base URL decoded at class initialization. Lenient
     * Gson accepts JSON that strict parsing would reject.
     */
    public final Retrofit createRetrofit(OkHttpClient okHttpClient) {
        int zero = 2 % 2;
        PointMode.getCentere0LSkKk(okHttpClient, "");
        Gson gson = new GsonBuilder().setLenient().create();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(factory).baseUrl(baseUrl).client(okHttpClient).build();
        PointMode.createTranslationAppearAnimator(retrofit, "");
        int next = branchCounter + 41;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return retrofit;
    }

    /**
     * Retrofit.create returns a proxy implementing ApiService, and that proxy turns interface
     * calls into HTTP requests through the given Retrofit's client.
     */
    public final ApiService createService(Retrofit retrofit) {
        int zero = 2 % 2;
        int next = branchSeed + 53;
        branchCounter = next % 128;
        int parity = next % 2;
        PointMode.getCentere0LSkKk(retrofit, "");
        Object created = retrofit.create(ApiService.class);
        PointMode.createTranslationAppearAnimator(created, "");
        ApiService service = (ApiService) created;
        int after = branchCounter + 1;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return service;
    }

    /**
     * The three dependencies go to the DecayAnimationSpecImpl constructor in the same order they
     * are received.
     */
    public final DecayAnimationSpecImpl createDecayAnimationSpecImpl(Object dependencies, ApiService service,
            calculateTargetValue cacheDataSource) {
        int zero = 2 % 2;
        PointMode.getCentere0LSkKk(dependencies, "");
        PointMode.getCentere0LSkKk(service, "");
        PointMode.getCentere0LSkKk(cacheDataSource, "");
        DecayAnimationSpecImpl userApiService = new DecayAnimationSpecImpl(dependencies, service, cacheDataSource);
        int next = branchSeed + 95;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int failure = 95 / 0;
        }
        return userApiService;
    }

    /**
     * Takes the same three dependencies as createDecayAnimationSpecImpl, in the same order, and
     * builds a DataClearer from them.
     */
    public final DataClearer createClearer(Object dependencies, ApiService service, calculateTargetValue cacheDataSource) {
        int zero = 2 % 2;
        PointMode.getCentere0LSkKk(dependencies, "");
        PointMode.getCentere0LSkKk(service, "");
        PointMode.getCentere0LSkKk(cacheDataSource, "");
        DataClearer clearer = new DataClearer(dependencies, service, cacheDataSource);
        int next = branchSeed + 43;
        branchCounter = next % 128;
        int parity = next % 2;
        return clearer;
    }

    @Provides
    public final AnnotationRegistry createAnnotations() {
        int zero = 2 % 2;
        AnnotationRegistry annotations = new AnnotationRegistry();
        int next = branchCounter + 89;
        branchSeed = next % 128;
        int parity = next % 2;
        return annotations;
    }

    @Provides
    public final MaterialTimePickerBuilder createMaterialTimePickerBuilder(Object networkConnectivityChecker) {
        int zero = 2 % 2;
        PointMode.getCentere0LSkKk(networkConnectivityChecker, "");
        MaterialTimePickerBuilder builder = new MaterialTimePickerBuilder(networkConnectivityChecker);
        int next = branchCounter + 123;
        branchSeed = next % 128;
        int parity = next % 2;
        return builder;
    }

    /**
     * Expects, in order, the companion, remote source, local settings, executors and service. Note
     * that the constructor receives executors before the local settings, unlike the argument
     * order.
     */
    private static Object buildTargetValue(Object[] args) {
        BouncyCastlePlatformCompanion companion = (BouncyCastlePlatformCompanion) args[0];
        Object remoteDataSource = args[1];
        UserSettings localDataSource = (UserSettings) args[2];
        MaterialTimePickerBuilder executors = (MaterialTimePickerBuilder) args[3];
        ApiService networkService = (ApiService) args[4];
        int zero = 2 % 2;
        PointMode.getCentere0LSkKk(remoteDataSource, "");
        PointMode.getCentere0LSkKk(localDataSource, "");
        PointMode.getCentere0LSkKk(executors, "");
        PointMode.getCentere0LSkKk(networkService, "");
        calculateTargetValue value = new calculateTargetValue(remoteDataSource, executors, localDataSource, networkService);
        int next = branchCounter + 65;
        branchSeed = next % 128;
        int parity = next % 2;
        return value;
    }

    @Provides
    public final setShowWhenLocked createSetShowWhenLocked(MaterialTimePickerBuilder executors,
            AnnotationRegistry annotations, Object tokenStorage, UserSettings sharedPreferences,
            dagger.Lazy<calculateTargetValue> lazy) {
        int zero = 2 % 2;
        PointMode.getCentere0LSkKk(executors, "");
        PointMode.getCentere0LSkKk(annotations, "");
        PointMode.getCentere0LSkKk(tokenStorage, "");
        PointMode.getCentere0LSkKk(sharedPreferences, "");
        PointMode.getCentere0LSkKk(lazy, "");
        setShowWhenLocked showWhenLocked = new setShowWhenLocked(executors, annotations, sharedPreferences, lazy, tokenStorage);
        int next = branchSeed + 43;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int failure = 74 / 0;
        }
        return showWhenLocked;
    }

    @Provides
    public final startOffline createStartOffline(MaterialTimePickerBuilder executors,
            AnnotationRegistry annotations, DecayAnimationSpecImpl userApiService, UserSettings sharedPreferences,
            Object tokenStorage) {
        int zero = 2 % 2;
        PointMode.getCentere0LSkKk(executors, "");
        PointMode.getCentere0LSkKk(annotations, "");
        PointMode.getCentere0LSkKk(userApiService, "");
        PointMode.getCentere0LSkKk(sharedPreferences, "");
        PointMode.getCentere0LSkKk(tokenStorage, "");
        startOffline offline = new startOffline(executors, annotations, userApiService, sharedPreferences, tokenStorage);
        int next = branchCounter + 77;
        branchSeed = next % 128;
        int parity = next % 2;
        return offline;
    }

    static void initKeySeed() {
        keySeed = 886225726916214374L;
    }

    @Provides
    public final calculateTargetValue createCalculateTargetValue(Object remoteDataSource, UserSettings localDataSource,
            MaterialTimePickerBuilder executors, ApiService networkService) {
        // The selector pair sums to 1, so dispatch takes the buildTargetValue branch.
        return (calculateTargetValue) dispatch(new Object[]{this, remoteDataSource, localDataSource, executors, networkService},
                1802543418, -1802543417, System.identityHashCode(this));
    }

    public final AcceptLanguageInterceptor createInterceptor(UserSettings sharedPreferences) {
        // The selector pair sums to 0, so dispatch takes the buildInterceptor branch.
        return (AcceptLanguageInterceptor) dispatch(new Object[]{this, sharedPreferences}, -1620206708,
                1620206708, System.identityHashCode(this));
    }

    /**
     * The decoded host is interned and used only to build the certificate pinner during class
     * initialization.
     */
    private static String pinnerHost() {
        int zero = 2 % 2;
        int next = branchCounter + 107;
        branchSeed = next % 128;
        int parity = next % 2;
        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(offset, encoded, out);
        String host = ((String) out[0]).intern();
        int after = branchSeed + 115;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return host;
    }

    /**
     * The parity of the advanced counter picks how the decode offset is derived. At class
     * initialization next is 77, which is odd, so the second branch runs with
     * getLongPressTimeout() >> 16.
     */
    private static String baseUrl() {
        int zero = 2 % 2;
        int next = branchCounter + 77;
        branchSeed = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            int offset = ViewConfiguration.getLongPressTimeout() * 23;
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(offset, encoded, out);
            decoded = out[0];
        } else {
            int offset = ViewConfiguration.getLongPressTimeout() >> 16;
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(offset, encoded, out);
            decoded = out[0];
        }
        String url = ((String) decoded).intern();
        int after = branchSeed + 43;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    /**
     * Builds a byte array of length 1 - count * 3. It writes value starting from 69 - start * 2,
     * and adds table entries from position cursor + 5 onward. With count 0 and start 0, as
     * decodeString passes, the length is 1, one byte is written, and the loop returns before
     * reading the table.
     */
    private static void decodeChunk(byte count, int start, byte cursor, Object[] out) {
        int length = 1 - count * 3;
        int value = 69 - start * 2;
        int position = cursor + 4;
        byte[] table = chunkTable;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                // The hibyte argument of 0 maps each byte to a char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += table[position];
            index = nextIndex;
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable is thrown as is. The
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
