/*
 * Lazily builds the app's dependency component through ComponentManager, and while the base
 * context is attached runs two checks that reach classes, fields and methods by reflection and
 * compare paired integer results. decodeName, nameFromTable and nameFromSmallTable turn static
 * tables and int keys into the names passed to Class.forName, getField and getMethod. Reflected
 * members are kept in ReflectionCache.cache under fixed int keys, and failures are unwrapped to
 * their cause and rethrown unchecked through sneakyThrow. The static counter pairs are shared by
 * every call: each step updates one counter from the other modulo 128 and branches on its parity,
 * so call order (Android runs attachBaseContext before onCreate) decides which branches run.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import common.ReflectionCache;

/**
 * Base application that creates the dependency component lazily and checks the
 * integrity values while the base context is attached.
 */
public abstract class BaseApplication extends Application implements ComponentProvider {
    /**
     * Read by decodeName only when byteTable is null; its index is startIndex plus offsetKey XORed
     * with the long constant and truncated to int.
     */
    private static short[] shortTable;
    /**
     * Holds the deltas that nameFromSmallTable adds to its running byte value; it is read only
     * when more than one character is requested.
     */
    private static final byte[] smallNameTable = {};
    private static final int smallNameKey;
    /**
     * decodeName writes this from decodeToggle plus a constant modulo 128, so the value stays
     * within 0..127.
     */
    private static int decodeCounter;
    /**
     * Starts at 1, so the first parity test in decodeName sees 1 + 109 = 110, which is even, and
     * selects the table fallback when the reflected length is -1.
     */
    private static int decodeToggle;
    /**
     * Holds the deltas used by nameFromTable; attachBaseContext reads it at fixed indexes up to
     * 85, so it must hold at least 86 entries or those reads throw ArrayIndexOutOfBoundsException.
     */
    private static final byte[] nameTable;
    private static final int nameKey;
    /**
     * Written by getComponent's partner step and by attachBaseContext; onCreate and getComponent
     * branch on parities derived from it and from flowToggle.
     */
    private static int flowCounter;
    /**
     * Starts at 1; onCreate computes 1 + 63 = 64, which is even, so the first onCreate on a fresh
     * class takes the normal path.
     */
    private static int flowToggle;
    /**
     * Passed with startIndex to the reflected index method, and, XORed with the long constant and
     * truncated to int, it shifts every table index decodeName reads.
     */
    private static int offsetKey;
    /**
     * Passed with lengthIndex to the reflected length method and mixed into the fallback length
     * formulas in decodeName.
     */
    private static int lengthKey;
    /**
     * Passed as the third argument of the reflected call that yields the first character of each
     * decoded name.
     */
    private static int charKey;
    /**
     * When non-null, decodeName reads characters from this table walking backward; when null it
     * reads shortTable instead.
     */
    private static byte[] byteTable;
    /**
     * Guards the injection block so it runs once per instance even if onCreate is called again.
     */
    private boolean injected = false;
    /**
     * Owns the lazily created component; the supplier below runs only when getComponent is first
     * asked for it.
     */
    private final ComponentManager componentManager;

    static {
        smallNameKey = 20;
        decodeCounter = 0;
        decodeToggle = 1;
        nameTable = new byte[]{};
        nameKey = 74;
        flowCounter = 0;
        flowToggle = 1;
        offsetKey = 1247601664;
        lengthKey = -2062600659;
        charKey = -713540402;
        byteTable = new byte[]{};
    }

    /**
     * Registers a supplier instead of building the component now, so the module can receive this
     * application before its context is attached.
     */
    public BaseApplication() {
        // Captured because inside the anonymous supplier `this` would refer to the supplier, not
        // the application.
        BaseApplication self = this;
        componentManager = new ComponentManager(new ComponentSupplier() {
            @Override
            public final Object createComponent() {
                // The byte argument selects a Builder constructor; the builder is filled field by
                // field rather than through setter methods.
                GeneratedComponent.Builder builder = new GeneratedComponent.Builder((byte) 0);
                ContextModule module = new ContextModule(self);
                builder.contextModule = module;
                // Dagger's checkBuilderRequirement throws IllegalStateException naming
                // ContextModule when the field is null; it was assigned just above, so this check
                // passes here.
                dagger.internal.Preconditions.checkBuilderRequirement(builder.contextModule,
                        ContextModule.class);
                // The component receives the same module that holds this application, so every
                // binding it creates resolves the context from it.
                return new GeneratedComponent.ComponentImpl(builder.contextModule, (byte) 0);
            }
        });
    }

    /**
     * Returns the managed component after one parity step: with flowCounter at 0, step is 1,
     * flowToggle becomes 1 and the odd step returns normally; an even step fetches the component
     * and then throws NullPointerException.
     */
    @Override
    public final Object getComponent() {
        int ignored = 2 % 2;
        // The step is reduced modulo 128 when stored, so flowToggle stays in 0..127 no matter how
        // often this runs.
        int step = flowCounter + 1;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            componentManager.getComponent();
            ((Object) null).hashCode();
            throw null;
        }
        return componentManager.getComponent();
    }

    /**
     * Injects once and then runs the platform's onCreate; both parity tests read the same
     * flowToggle, because the first step writes flowCounter, not flowToggle.
     */
    @Override
    public void onCreate() {
        int ignored = 2 % 2;
        // Example: flowToggle 1 gives step 64, even, so onCreate goes on; flowToggle 2 gives 65,
        // odd, and the next lines throw NullPointerException before super.onCreate.
        int step = flowToggle + 63;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Setting the flag before fetching the component means a failure in the fetch or the casts
        // still leaves the block marked as done.
        if (!injected) {
            injected = true;
            // The casts are checked at run time, so a component that is not a Finger, or an
            // application that is not an InjectionTarget, fails here with ClassCastException.
            Finger injector = (Finger) getComponent();
            InjectionTarget target = (InjectionTarget) this;
        }
        // Runs after injection so that anything the platform's onCreate triggers can already see
        // injected members.
        super.onCreate();
        // The offsets 63 and 55 differ by 8, so endStep has the same parity as the first step;
        // when the first test passed, this one passes too.
        int endStep = flowToggle + 55;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Attaches the context, then runs two checks that each reuse a recent stored result or compute
     * and store a new one, compare two ints from it, and feed a third value to a reflected decode
     * call. Any throwable, checked or not, leaves through sneakyThrow.
     */
    @Override
    public void attachBaseContext(Context context) {
        // The outer try lets the reflective calls throw checked exceptions without this override
        // declaring them; everything is rethrown unchanged at the bottom.
        try {
            int ignored = 2 % 2;
            // With flowToggle at 1 this sets flowCounter to 16, which the later step at nextStep
            // turns into 139 and a flowToggle of 11.
            int step = flowToggle + 15;
            flowCounter = step % 128;
            int stepParity = step % 2;
            // The base context is attached first because the later reflective calls pass this
            // application as an argument and may need its context.
            super.attachBaseContext(context);
            Throwable failure;
            // Reflective failures break out of this block with failure set, so one
            // unwrap-and-rethrow path at the bottom serves every call site.
            failed: {
                byte[] table;
                Object[] firstValues;
                // Leaves firstValues set from the cache path or the fresh path; both paths must
                // yield an Object[] with int arrays at indexes 0, 1 and 2.
                firstCheck: {
                    // The stored result is reused only while its timestamp is recent enough.
                    firstCache: {
                        try {
                            // Each argument combines a constant with a platform call reduced to a
                            // sign or shifted value; a sign expression such as (x > 0 ? 1 : x == 0
                            // ? 0 : -1) adds only -1, 0 or 1.
                            Class holderClass = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 597,
                                    29 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 18605));
                            table = nameTable;
                            byte nameFirst = (byte) table[62];
                            byte nameLength = (byte) -table[33];
                            Object[] fieldName = new Object[1];
                            // The field name is built with offset first | 0x41 and length
                            // -table[33]; the stamp written at the end of the fresh path uses the
                            // same recipe, so reads and writes hit the same field.
                            nameFromTable(nameFirst, (byte) (nameFirst | 0x41), nameLength, fieldName);
                            long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored time of -1 marks that no result has been saved, so the
                            // fresh path runs.
                            if (storedTime == -1L) {
                                break firstCache;
                            }
                            // Example: a stored time of 10000 gives an expiry of 12009; a clock
                            // reading of 12010 recomputes, while 12009 still reuses the stored
                            // result.
                            long expiry = storedTime + 2009L;
                            int classSeed = -1349978778 - (byte) KeyEvent.getModifierMetaStateMask();
                            int classLength = -4 - android.os.Process.getGidForName("");
                            // PointF.length(0, 0) is the hypotenuse of a zero vector, 0.0, so the
                            // sign term it feeds is 0.
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            short classShift = (short) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) - 97);
                            byte classMask = (byte) (TextUtils.lastIndexOf("", '0') - 89);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            int classStart = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 816590283;
                            Object[] className = new Object[1];
                            decodeName(classSeed, classLength, classShift, classMask, classStart, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodSeed = (KeyEvent.getMaxKeyCode() >> 16) - 1349978773;
                            long nanosAgain = SystemClock.elapsedRealtimeNanos();
                            int methodLength = (nanosAgain < 0L ? -1 : nanosAgain == 0L ? 0 : 1) - 11;
                            short methodShift = (short) (116 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte methodMask = (byte) (96 - TextUtils.indexOf("", '0', 0, 0));
                            int methodStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 816590305;
                            Object[] methodName = new Object[1];
                            decodeName(methodSeed, methodLength, methodShift, methodMask, methodStart, methodName);
                            // The clock class and no-argument method names come from decodeName;
                            // the method's result is unboxed from Long and compared with the
                            // expiry.
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break firstCache;
                            }
                        } catch (Exception error) {
                            // Any reflective exception in the freshness test becomes a
                            // RuntimeException with no cause, which the outer catch rethrows as
                            // is.
                            throw new RuntimeException();
                        }
                        // Cache hit: reads the saved value from the field named with the table[12]
                        // and table[13] recipe, the same field the fresh path writes firstValues
                        // into.
                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 598;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ReflectionCache.loadClass(classId,
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 29,
                                (char) (18605 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                        byte nameFirst = (byte) table[62];
                        byte nameOffset = (byte) table[12];
                        byte nameLength = (byte) table[13];
                        Object[] fieldName = new Object[1];
                        nameFromTable(nameFirst, nameOffset, nameLength, fieldName);
                        Object cachedValue = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] hashArgs = new Object[3];
                            // The array is filled from the last slot down, so the reflected call
                            // receives 724816522, 0 and 11 in that order; the fresh path passes
                            // the same 724816522 to its computation.
                            hashArgs[2] = 11;
                            hashArgs[1] = 0;
                            hashArgs[0] = 724816522;
                            // The Method is looked up once and kept under this key; later calls in
                            // this method and in later attachments reuse it without reflection.
                            Object hashMethod = ReflectionCache.cache.get(-1405601619);
                            if (hashMethod == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class hashClass = (Class) ReflectionCache.loadClass(597 - (degrees
                                        > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 29 - Color.green(0),
                                        (char) (18604 - Color.alpha(0)));
                                byte methodFirst = (byte) table[42];
                                byte methodOffset = (byte) (table[22] - 1);
                                byte methodLength = (byte) table[85];
                                Object[] methodName = new Object[1];
                                nameFromTable(methodFirst, methodOffset, methodLength, methodName);
                                // getMethod finds only public methods, including inherited ones,
                                // with exactly three int parameters; a missing method throws
                                // NoSuchMethodException into the failure path.
                                hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(-1405601619, hashMethod);
                            }
                            // The Integer result is unboxed and becomes the key that decodes the
                            // stored value.
                            int hashKey = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[1] = hashKey;
                            decodeArgs[0] = cachedValue;
                            Object decodeMethod = ReflectionCache.cache.get(-1169149735);
                            if (decodeMethod == null) {
                                decodeMethod = ((Class) ReflectionCache.loadClass(2410
                                        - (ViewConfiguration.getEdgeSlop() >> 16),
                                        3 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (TextUtils.lastIndexOf("", '0') + 33793)))
                                        .getMethod("fastDistinctBy", Object[].class, int.class);
                                // This key is shared with the second decode after the hash
                                // comparison, so whichever runs first fills it.
                                ReflectionCache.cache.put(-1169149735, decodeMethod);
                            }
                            // The decoded stored value must be an Object[]; a different type
                            // throws ClassCastException, which the catch below routes to the
                            // failure path.
                            firstValues = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
                            // Skips the fresh computation, leaving firstValues from the stored
                            // value.
                            break firstCheck;
                        } catch (Throwable error) {
                            // Method.invoke wraps exceptions from the called code in
                            // InvocationTargetException; the unwrap at the bottom rethrows the
                            // wrapped cause.
                            failure = error;
                            break failed;
                        }
                    }
                    // Fresh path: the names of a class and of its static method taking one Object
                    // are decoded, and that method is called with this application to get an int.
                    int classSeed = View.resolveSize(0, 0) - 1349978768;
                    int classLength = -9 - View.resolveSize(0, 0);
                    short classShift = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 67);
                    byte classMask = (byte) (TextUtils.getCapsMode("", 0, 0) + 1);
                    int classStart = 816590319 - View.resolveSize(0, 0);
                    Object[] className = new Object[1];
                    decodeName(classSeed, classLength, classShift, classMask, classStart, className);
                    Class<?> hashSource = Class.forName((String) className[0]);
                    int methodSeed = (KeyEvent.getMaxKeyCode() >> 16) - 1349978769;
                    int methodLength = View.combineMeasuredStates(0, 0) - 9;
                    short methodShift = (short) (-52 - TextUtils.indexOf("", '0', 0));
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    byte methodMask = (byte) (-44 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                    long uptime = SystemClock.uptimeMillis();
                    int methodStart = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 816590333;
                    Object[] methodName = new Object[1];
                    decodeName(methodSeed, methodLength, methodShift, methodMask, methodStart, methodName);
                    // getMethod with Object.class matches only a method declared with an Object
                    // parameter, not one taking a narrower type.
                    int contextHash = ((Integer) hashSource.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object generator;
                    try {
                        // The constructor receives -1029948173; the constructor lookup is cached
                        // under its own key like the methods.
                        Object[] ctorArgs = {-1029948173};
                        Object constructor = ReflectionCache.cache.get(1774864622);
                        if (constructor == null) {
                            constructor = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 565,
                                    TextUtils.lastIndexOf("", '0') + 33,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 15126)))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.cache.put(1774864622, constructor);
                        }
                        // Constructor.newInstance wraps a throw from the constructor in
                        // InvocationTargetException, which the unwrap below turns back into the
                        // original exception.
                        generator = ((Constructor) constructor).newInstance(ctorArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    // Combines the int from this application, the constructed object and the key
                    // 724816522 that the cache path also uses into the values compared below.
                    firstValues = zad.fastDistinctBy$548ba99(contextHash, generator, 724816522);
                    int holderId = 597 - Color.green(0);
                    int holderLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 29;
                    float friction = ViewConfiguration.getScrollFriction();
                    Class holderClass = (Class) ReflectionCache.loadClass(holderId, holderLength,
                            (char) (18605 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)));
                    byte nameFirst = (byte) table[62];
                    byte nameOffset = (byte) table[12];
                    byte nameLength = (byte) table[13];
                    Object[] fieldName = new Object[1];
                    nameFromTable(nameFirst, nameOffset, nameLength, fieldName);
                    // Saves the new values in the field the cache path reads, so an attachment
                    // within the window reuses them instead of recomputing.
                    holderClass.getField((String) fieldName[0]).set(null, firstValues);
                    long now;
                    try {
                        int clockSeed = KeyEvent.keyCodeFromString("") - 1349978777;
                        int clockLength = TextUtils.lastIndexOf("", '0', 0, 0) - 2;
                        short clockShift = (short) (TextUtils.lastIndexOf("", '0', 0) - 96);
                        byte clockMask = (byte) (View.MeasureSpec.getSize(0) - 90);
                        int clockStart = 816590284 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] clockClassName = new Object[1];
                        decodeName(clockSeed, clockLength, clockShift, clockMask, clockStart, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int timeSeed = (ViewConfiguration.getTouchSlop() >> 8) - 1349978773;
                        int timeLength = -10 - Color.argb(0, 0, 0, 0);
                        short timeShift = (short) (117 - View.resolveSizeAndState(0, 0, 0));
                        byte timeMask = (byte) (Gravity.getAbsoluteGravity(0, 0) + 97);
                        int timeStart = android.os.Process.getGidForName("") + 816590306;
                        Object[] timeMethodName = new Object[1];
                        decodeName(timeSeed, timeLength, timeShift, timeMask, timeStart, timeMethodName);
                        // The same clock class and method recipe as the freshness test, so the
                        // stored stamp and later comparisons use one time source.
                        now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception error) {
                        // As in the freshness test, a reflective exception here becomes a
                        // RuntimeException without a cause.
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; storing it into a long field
                    // unboxes it again.
                    Long timestamp = now;
                    int timeHolderId = ExpandableListView.getPackedPositionChild(0L) + 598;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class timeHolderClass = (Class) ReflectionCache.loadClass(timeHolderId,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29,
                            (char) (18604 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                    byte stampFirst = (byte) table[62];
                    byte stampLength = (byte) -table[33];
                    Object[] stampField = new Object[1];
                    nameFromTable(stampFirst, (byte) (stampFirst | 0x41), stampLength, stampField);
                    // Writes the stamp last, after the values, so a stamp is never newer than the
                    // values it covers.
                    timeHolderClass.getField((String) stampField[0]).set(null, timestamp);
                }
                // Index 1 holds the expected int and index 0 the computed one; each is the first
                // element of an int[].
                int expectedHash = ((int[]) firstValues[1])[0];
                int actualHash = ((int[]) firstValues[0])[0];
                if (actualHash != expectedHash) {
                    // A mismatch fails the attachment with a RuntimeException whose message is the
                    // computed value.
                    throw new RuntimeException(String.valueOf(actualHash));
                }
                // Example: flowCounter 16 from the first step gives 139, so flowToggle becomes 11.
                int nextStep = flowCounter + 123;
                flowToggle = nextStep % 128;
                int nextParity = nextStep % 2;
                // The third entry keys a decode of firstValues itself; the decode's return value
                // is dropped, so only a throw from it affects the attachment.
                int resultKey = ((int[]) firstValues[2])[0];
                try {
                    Object[] hashArgs = new Object[3];
                    hashArgs[2] = 11;
                    hashArgs[1] = 0;
                    // Same reflected hash method and argument layout as the cache path, with the
                    // key from firstValues in place of the fixed 724816522.
                    hashArgs[0] = resultKey;
                    Object hashMethod = ReflectionCache.cache.get(-1405601619);
                    if (hashMethod == null) {
                        int hashClassId = 597 - View.MeasureSpec.getSize(0);
                        long uptime = SystemClock.uptimeMillis();
                        Class hashClass = (Class) ReflectionCache.loadClass(hashClassId,
                                30 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 18604));
                        byte nameFirst = (byte) table[42];
                        byte nameOffset = (byte) (table[22] - 1);
                        byte nameLength = (byte) table[85];
                        Object[] methodName = new Object[1];
                        nameFromTable(nameFirst, nameOffset, nameLength, methodName);
                        hashMethod = hashClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                        ReflectionCache.cache.put(-1405601619, hashMethod);
                    }
                    int hashKey = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                    Object[] decodeArgs = new Object[2];
                    decodeArgs[1] = hashKey;
                    // Passing firstValues as the single first element of the argument array makes
                    // it the Object[] parameter of the reflected method.
                    decodeArgs[0] = firstValues;
                    Object decodeMethod = ReflectionCache.cache.get(-1169149735);
                    if (decodeMethod == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        decodeMethod = ((Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1) + 2410, TextUtils.indexOf("", "", 0, 0) + 4,
                                (char) (View.MeasureSpec.getSize(0) + 33792)))
                                .getMethod("fastDistinctBy", Object[].class, int.class);
                        ReflectionCache.cache.put(-1169149735, decodeMethod);
                    }
                    ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                Object[] secondValues;
                // Second check with the same shape as the first: a shorter window of 1939, a
                // different holder class, and values and stamp kept in differently named fields.
                secondCheck: {
                    secondCache: {
                        try {
                            long realtime = SystemClock.elapsedRealtime();
                            Class holderClass = (Class) ReflectionCache.loadClass(409
                                    - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                                    TextUtils.getCapsMode("", 0, 0) + 18,
                                    (char) (14806 - (KeyEvent.getMaxKeyCode() >> 16)));
                            // On this holder the stamp lives in the field built with the table[12]
                            // and table[13] recipe, matching the stamp write at the end of the
                            // fresh path below.
                            byte nameFirst = (byte) table[62];
                            byte nameOffset = (byte) table[12];
                            byte nameLength = (byte) table[13];
                            Object[] fieldName = new Object[1];
                            nameFromTable(nameFirst, nameOffset, nameLength, fieldName);
                            long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored -1 again means nothing saved yet, so the fresh path runs.
                            if (storedTime == -1L) {
                                break secondCache;
                            }
                            // Example: a stored time of 5000 gives an expiry of 6939, so a clock
                            // reading of 6940 or more recomputes.
                            long expiry = storedTime + 1939L;
                            int classSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1349978777;
                            int classLength = -4 - TextUtils.indexOf("", '0');
                            short classShift = (short) (-97 - (ViewConfiguration.getScrollBarSize() >> 8));
                            long uptime = SystemClock.uptimeMillis();
                            byte classMask = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 91);
                            int classStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 816590284;
                            Object[] className = new Object[1];
                            decodeName(classSeed, classLength, classShift, classMask, classStart, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodSeed = -1349978773 - View.MeasureSpec.getSize(0);
                            int methodLength = (android.os.Process.myPid() >> 22) - 10;
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            short methodShift = (short) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 117);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            byte methodMask = (byte) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 96);
                            int methodStart = 816590305 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] methodName = new Object[1];
                            decodeName(methodSeed, methodLength, methodShift, methodMask, methodStart, methodName);
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break secondCache;
                            }
                        } catch (Exception error) {
                            throw new RuntimeException();
                        }
                        // Both branches decode the stored value the same way and differ only in
                        // the key method's second argument; with flowToggle 11 the step is 116,
                        // even, so the 0 branch runs.
                        int branchStep = flowToggle + 105;
                        flowCounter = branchStep % 128;
                        Object cachedResult;
                        if (branchStep % 2 != 0) {
                            Class holderClass = (Class) ReflectionCache.loadClass(408
                                    - (ViewConfiguration.getTapTimeout() >> 16), 18 - TextUtils.indexOf("", "", 0),
                                    (char) (14806 - TextUtils.getOffsetBefore("", 0)));
                            byte nameFirst = (byte) table[59];
                            byte nameOffset = (byte) table[73];
                            byte nameLength = (byte) table[52];
                            Object[] fieldName = new Object[1];
                            nameFromTable(nameFirst, nameOffset, nameLength, fieldName);
                            // The stored second-round values are read from the field built from
                            // table[59], table[73] and table[52], the field the fresh path writes.
                            Object cachedValue = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 1;
                                // The key method gets 1308297164 and 1 here; the fresh path passes
                                // the same 1308297164 to its generator.
                                keyArgs[0] = 1308297164;
                                Object keyMethod = ReflectionCache.cache.get(-1676293855);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 408, (ViewConfiguration.getLongPressTimeout() >> 16) + 18,
                                            (char) (View.combineMeasuredStates(0, 0) + 14806));
                                    byte keyByte = table[46];
                                    byte keyFirst = (byte) keyByte;
                                    Object[] methodName = new Object[1];
                                    // The method name uses offset keyFirst | 0x27 and table[46] as
                                    // both first byte and length value.
                                    nameFromTable(keyFirst, (byte) (keyFirst | 0x27), (byte) keyByte, methodName);
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(-1676293855, keyMethod);
                                }
                                // The Integer key is unboxed and passed with the stored value to
                                // the decode method.
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] decodeArgs = new Object[2];
                                decodeArgs[1] = key;
                                decodeArgs[0] = cachedValue;
                                Object decodeMethod = ReflectionCache.cache.get(-1911950808);
                                if (decodeMethod == null) {
                                    // The decode method takes an Object[] and an int and is cached
                                    // under its own key, shared with the final decode calls.
                                    decodeMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 2351, 21 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) Color.red(0)))
                                            .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                                    ReflectionCache.cache.put(-1911950808, decodeMethod);
                                }
                                // The result is kept as an Object and cast once after the branch.
                                cachedResult = ((Method) decodeMethod).invoke(null, decodeArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                        } else {
                            Class holderClass = (Class) ReflectionCache.loadClass(408 - View.resolveSizeAndState(0, 0, 0),
                                    18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (14854 - AndroidCharacter.getMirror('0')));
                            byte nameFirst = (byte) table[59];
                            byte nameOffset = (byte) table[73];
                            byte nameLength = (byte) table[52];
                            Object[] fieldName = new Object[1];
                            nameFromTable(nameFirst, nameOffset, nameLength, fieldName);
                            Object cachedValue = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                // Same as the other branch except for the second argument 0.
                                keyArgs[0] = 1308297164;
                                Object keyMethod = ReflectionCache.cache.get(-1676293855);
                                if (keyMethod == null) {
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    float minVolume = AudioTrack.getMinVolume();
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class keyClass = (Class) ReflectionCache.loadClass(408
                                            - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18,
                                            (char) (14807 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1)));
                                    byte keyByte = table[46];
                                    byte keyFirst = (byte) keyByte;
                                    Object[] methodName = new Object[1];
                                    nameFromTable(keyFirst, (byte) (keyFirst | 0x27), (byte) keyByte, methodName);
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(-1676293855, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] decodeArgs = new Object[2];
                                decodeArgs[1] = key;
                                decodeArgs[0] = cachedValue;
                                Object decodeMethod = ReflectionCache.cache.get(-1911950808);
                                if (decodeMethod == null) {
                                    decodeMethod = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 2351,
                                            20 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) KeyEvent.keyCodeFromString("")))
                                            .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                                    ReflectionCache.cache.put(-1911950808, decodeMethod);
                                }
                                cachedResult = ((Method) decodeMethod).invoke(null, decodeArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                        }
                        try {
                            // A result that is not an Object[] throws ClassCastException here and
                            // is routed to the failure path.
                            secondValues = (Object[]) cachedResult;
                            break secondCheck;
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                    // Fresh path: same decoded class and method recipe as the first round's fresh
                    // path, again called with this application.
                    int classSeed = -1349978768 - TextUtils.getCapsMode("", 0, 0);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int classLength = -9 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                    short classShift = (short) (67 - (ViewConfiguration.getTapTimeout() >> 16));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    byte classMask = (byte) (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    int classStart = 816590319 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] className = new Object[1];
                    decodeName(classSeed, classLength, classShift, classMask, classStart, className);
                    Class<?> hashSource = Class.forName((String) className[0]);
                    int methodSeed = -1349978769 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int methodLength = -9 - TextUtils.getOffsetAfter("", 0);
                    short methodShift = (short) (-51 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte methodMask = (byte) (Color.green(0) - 44);
                    int methodStart = (ViewConfiguration.getScrollBarSize() >> 8) + 816590334;
                    Object[] methodName = new Object[1];
                    decodeName(methodSeed, methodLength, methodShift, methodMask, methodStart, methodName);
                    int contextHash = ((Integer) hashSource.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] generatorArgs = new Object[3];
                        // Arguments are the int from this application, 0 and 1308297164, passed to
                        // a static method taking three ints.
                        generatorArgs[2] = 1308297164;
                        generatorArgs[1] = 0;
                        generatorArgs[0] = contextHash;
                        Object generatorMethod = ReflectionCache.cache.get(915308539);
                        if (generatorMethod == null) {
                            int generatorClassId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 408;
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class generatorClass = (Class) ReflectionCache.loadClass(generatorClassId,
                                    17 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14806));
                            byte nameFirst = (byte) table[62];
                            byte nameLength = (byte) -table[33];
                            Object[] generatorName = new Object[1];
                            // This name uses the first | 0x41 recipe on the generator's own class,
                            // cached under 915308539.
                            nameFromTable(nameFirst, (byte) (nameFirst | 0x41), nameLength, generatorName);
                            generatorMethod = generatorClass.getMethod((String) generatorName[0], int.class, int.class, int.class);
                            ReflectionCache.cache.put(915308539, generatorMethod);
                        }
                        // The generator must return an Object[]; a different type throws
                        // ClassCastException and is routed to the failure path.
                        secondValues = (Object[]) ((Method) generatorMethod).invoke(null, generatorArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    int holderId = 407 - TextUtils.lastIndexOf("", '0', 0);
                    int holderLength = TextUtils.getTrimmedLength("") + 18;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holderClass = (Class) ReflectionCache.loadClass(holderId, holderLength,
                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 14806));
                    byte nameFirst = (byte) table[59];
                    byte nameOffset = (byte) table[73];
                    byte nameLength = (byte) table[52];
                    Object[] fieldName = new Object[1];
                    nameFromTable(nameFirst, nameOffset, nameLength, fieldName);
                    // Saves the new values where the cache path reads them.
                    holderClass.getField((String) fieldName[0]).set(null, secondValues);
                    long now;
                    try {
                        int clockSeed = View.MeasureSpec.getSize(0) - 1349978777;
                        float friction = ViewConfiguration.getScrollFriction();
                        int clockLength = -2 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                        short clockShift = (short) (-98 - TextUtils.indexOf("", '0', 0));
                        byte clockMask = (byte) (Color.argb(0, 0, 0, 0) - 90);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int clockStart = 816590285 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        Object[] clockClassName = new Object[1];
                        decodeName(clockSeed, clockLength, clockShift, clockMask, clockStart, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int timeSeed = TextUtils.lastIndexOf("", '0', 0) - 1349978772;
                        int timeLength = ExpandableListView.getPackedPositionType(0L) - 10;
                        short timeShift = (short) (MotionEvent.axisFromString("") + 118);
                        byte timeMask = (byte) (97 - TextUtils.getOffsetAfter("", 0));
                        long uptime = SystemClock.uptimeMillis();
                        int timeStart = 816590306 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        Object[] timeMethodName = new Object[1];
                        decodeName(timeSeed, timeLength, timeShift, timeMask, timeStart, timeMethodName);
                        // Same clock recipe as the first round, so both rounds stamp with the same
                        // time source.
                        now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception error) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolderClass = (Class) ReflectionCache.loadClass(407 - TextUtils.indexOf("", '0'),
                            18 - (KeyEvent.getMaxKeyCode() >> 16), (char) (TextUtils.indexOf("", '0') + 14807));
                    byte stampFirst = (byte) table[62];
                    byte stampOffset = (byte) table[12];
                    byte stampLength = (byte) table[13];
                    Object[] stampField = new Object[1];
                    nameFromTable(stampFirst, stampOffset, stampLength, stampField);
                    // Stamp written after the values, as in the first round.
                    timeHolderClass.getField((String) stampField[0]).set(null, timestamp);
                }
                // Same comparison layout as the first round: index 1 expected, index 0 computed.
                int secondExpected = ((int[]) secondValues[1])[0];
                int secondActual = ((int[]) secondValues[0])[0];
                if (secondActual == secondExpected) {
                    // Example: after the fresh path flowCounter is still 16, giving 55, odd, so
                    // the branch reading index 9 runs; after the cache path with step 116 it gives
                    // 155, also odd.
                    int finalStep = flowCounter + 39;
                    flowToggle = finalStep % 128;
                    if (finalStep % 2 == 0) {
                        // This branch needs secondValues to hold an int[] of at least two elements
                        // at index 53.
                        int finalKey = ((int[]) secondValues[53])[1];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = finalKey;
                            Object keyMethod = ReflectionCache.cache.get(-1676293855);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(408
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        TextUtils.lastIndexOf("", '0') + 19,
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14806));
                                byte keyByte = table[46];
                                byte keyFirst = (byte) keyByte;
                                Object[] methodName = new Object[1];
                                nameFromTable(keyFirst, (byte) (keyFirst | 0x27), (byte) keyByte, methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.cache.put(-1676293855, keyMethod);
                            }
                            // The key is derived from the chosen entry, and the decode result is
                            // dropped; a throw leaves through the failure path, otherwise the
                            // method returns here.
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[1] = key;
                            decodeArgs[0] = secondValues;
                            Object decodeMethod = ReflectionCache.cache.get(-1911950808);
                            if (decodeMethod == null) {
                                int decodeClassId = TextUtils.indexOf("", '0', 0, 0) + 2352;
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                decodeMethod = ((Class) ReflectionCache.loadClass(decodeClassId,
                                        22 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                        .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                                ReflectionCache.cache.put(-1911950808, decodeMethod);
                            }
                            ((Method) decodeMethod).invoke(null, decodeArgs);
                            return;
                        } catch (Throwable error) {
                            // Falls out of the comparison to the shared unwrap below.
                            failure = error;
                        }
                    } else {
                        // Index 9 must hold an int[]; its first element seeds the key.
                        int finalKey = ((int[]) secondValues[9])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = finalKey;
                            Object keyMethod = ReflectionCache.cache.get(-1676293855);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(408
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18,
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 14806));
                                byte keyByte = table[46];
                                byte keyFirst = (byte) keyByte;
                                Object[] methodName = new Object[1];
                                nameFromTable(keyFirst, (byte) (keyFirst | 0x27), (byte) keyByte, methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.cache.put(-1676293855, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[1] = key;
                            decodeArgs[0] = secondValues;
                            Object decodeMethod = ReflectionCache.cache.get(-1911950808);
                            if (decodeMethod == null) {
                                float friction = ViewConfiguration.getScrollFriction();
                                decodeMethod = ((Class) ReflectionCache.loadClass((friction > 0.0F ? 1
                                        : friction == 0.0F ? 0 : -1) + 2350,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 21,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                        .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                                ReflectionCache.cache.put(-1911950808, decodeMethod);
                            }
                            ((Method) decodeMethod).invoke(null, decodeArgs);
                            return;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }
                } else {
                    // Entries 2 through 8 must be Strings, or the casts throw ClassCastException.
                    List messages = new ArrayList<>();
                    messages.add((String) secondValues[2]);
                    messages.add((String) secondValues[3]);
                    messages.add((String) secondValues[4]);
                    messages.add((String) secondValues[5]);
                    messages.add((String) secondValues[6]);
                    messages.add((String) secondValues[7]);
                    messages.add((String) secondValues[8]);
                    // The product of two consecutive ints is even, even after overflow, so the
                    // divisor is 0 and integer division throws ArithmeticException before makeText
                    // runs; the outer catch rethrows it.
                    Toast.makeText(null, secondActual / ((secondActual - 1) * secondActual % 2), 0).show();
                    int finalKey = ((int[]) secondValues[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = finalKey;
                        Object keyMethod = ReflectionCache.cache.get(-1676293855);
                        if (keyMethod == null) {
                            int keyClassId = 408 - (android.os.Process.myPid() >> 22);
                            int keyClassLength = TextUtils.indexOf("", '0', 0, 0) + 19;
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            Class keyClass = (Class) ReflectionCache.loadClass(keyClassId, keyClassLength,
                                    (char) (14806 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)));
                            byte keyByte = table[46];
                            byte keyFirst = (byte) keyByte;
                            Object[] methodName = new Object[1];
                            nameFromTable(keyFirst, (byte) (keyFirst | 0x27), (byte) keyByte, methodName);
                            keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.cache.put(-1676293855, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = key;
                        decodeArgs[0] = secondValues;
                        Object decodeMethod = ReflectionCache.cache.get(-1911950808);
                        if (decodeMethod == null) {
                            int decodeClassId = TextUtils.getOffsetAfter("", 0) + 2351;
                            int decodeClassLength = 21 - TextUtils.getCapsMode("", 0, 0);
                            long uptime = SystemClock.uptimeMillis();
                            decodeMethod = ((Class) ReflectionCache.loadClass(decodeClassId, decodeClassLength,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1)))
                                    .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                            ReflectionCache.cache.put(-1911950808, decodeMethod);
                        }
                        ((Method) decodeMethod).invoke(null, decodeArgs);
                        return;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
            }
            // Exceptions from reflective calls usually arrive wrapped, so the cause is rethrown
            // when present and the caught throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw keeps the compiler's flow analysis
            // satisfied.
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes a name from the byte or short tables into out[0]. */
    private static void decodeName(int seed, int lengthIndex, short shift, byte mask, int startIndex, Object[] out) {
        // Builds a string of length characters: the length comes from a reflected call, with a
        // table-based fallback when it returns -1; the first character comes from another
        // reflected call, and each later one from the previous character plus ((entry + shift) ^
        // mask), reading the table backward.
        try {
            int ignored = 2 % 2;
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = BaseApplication.lengthKey;
            int length;
            try {
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = lengthKeyValue;
                lengthArgs[0] = lengthIndex;
                // This cache key is shared with the start-index lookups below, so one reflected
                // method serves both the length and the index.
                Object lengthMethod = ReflectionCache.cache.get(654196097);
                if (lengthMethod == null) {
                    int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 1981;
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    Class methodClass = (Class) ReflectionCache.loadClass(classId,
                            36 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte nameBase = (byte) 0;
                    byte nameCount = (byte) nameBase;
                    Object[] methodName = new Object[1];
                    // Every method name in this file's decodeName comes from nameFromSmallTable
                    // with count 0, so each is one character long.
                    nameFromSmallTable(nameBase, nameCount, (byte) (nameCount + 1), methodName);
                    lengthMethod = methodClass.getMethod((String) methodName[0], int.class, int.class);
                    ReflectionCache.cache.put(654196097, lengthMethod);
                }
                // The Integer result is unboxed; -1 is the only value that can send decoding to
                // the table fallback.
                length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int fallback;
            // The fallback needs both -1 and an even step; with decodeToggle 1 the step is 110, so
            // fallback becomes 1 and decodeCounter 110.
            if (length == -1) {
                int step = decodeToggle + 109;
                decodeCounter = step % 128;
                if (step % 2 == 0) {
                    fallback = 1;
                } else {
                    fallback = 0;
                }
            } else {
                fallback = 0;
            }
            Throwable failure;
            failed: {
                if (fallback != 0) {
                    // The loop builds a converted copy of byteTable through a reflected
                    // int-to-Byte method; the copy only decides, through its null check, whether
                    // the byte path or the short path runs.
                    byte[] table = BaseApplication.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte decodedByte;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = ReflectionCache.cache.get(204265224);
                                if (byteMethod == null) {
                                    Class byteClass = (Class) ReflectionCache.loadClass(597
                                            - TextUtils.indexOf("", "", 0, 0), 28 - TextUtils.indexOf("", '0'),
                                            (char) (Color.green(0) + 18604));
                                    byte nameBase = (byte) 0;
                                    byte nameCount = (byte) nameBase;
                                    Object[] methodName = new Object[1];
                                    nameFromSmallTable(nameBase, nameCount, (byte) (nameCount + 3), methodName);
                                    byteMethod = byteClass.getMethod((String) methodName[0], int.class);
                                    ReflectionCache.cache.put(204265224, byteMethod);
                                }
                                // The Byte result is unboxed; a method that returns another type
                                // throws ClassCastException into the failure path.
                                decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            decoded[index] = decodedByte;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        // Example: decodeToggle 1 gives 18, even, so the XOR branch runs and
                        // decodeCounter becomes 18.
                        int step = decodeToggle + 17;
                        decodeCounter = step % 128;
                        int decodedLength;
                        if (step % 2 != 0) {
                            byte[] source = BaseApplication.byteTable;
                            int offsetKeyValue = BaseApplication.offsetKey;
                            int sourceIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetKeyValue;
                                indexArgs[0] = startIndex;
                                Object indexMethod = ReflectionCache.cache.get(654196097);
                                if (indexMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class indexClass = (Class) ReflectionCache.loadClass(1982
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            36 - ExpandableListView.getPackedPositionType(0L),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte nameBase = (byte) 0;
                                    byte nameCount = (byte) nameBase;
                                    Object[] methodName = new Object[1];
                                    nameFromSmallTable(nameBase, nameCount, (byte) (nameCount + 1), methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(654196097, indexMethod);
                                }
                                // The index method is the same cached method used for the length,
                                // called with startIndex and offsetKey.
                                sourceIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            // A byte's magnitude is far below the long constant, so the first
                            // remainder leaves the entry unchanged; the length becomes that byte
                            // modulo the int value of lengthKey.
                            decodedLength = (byte) (int) (source[sourceIndex] % 6772965335542740532L)
                                    % (int) (BaseApplication.lengthKey
                                    % 6772965335542740532L);
                        } else {
                            byte[] source = BaseApplication.byteTable;
                            int offsetKeyValue = BaseApplication.offsetKey;
                            int sourceIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetKeyValue;
                                indexArgs[0] = startIndex;
                                Object indexMethod = ReflectionCache.cache.get(654196097);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ReflectionCache.loadClass(1981
                                            - Drawable.resolveOpacity(0, 0), 36 - Color.red(0),
                                            (char) (48 - AndroidCharacter.getMirror('0')));
                                    byte nameBase = (byte) 0;
                                    byte nameCount = (byte) nameBase;
                                    Object[] methodName = new Object[1];
                                    nameFromSmallTable(nameBase, nameCount, (byte) (nameCount + 1), methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(654196097, indexMethod);
                                }
                                sourceIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            // Here the entry and lengthKey are each XORed with the long constant,
                            // truncated to int and added.
                            decodedLength = (byte) (int) (source[sourceIndex] ^ 0x5dfe6816850f3634L)
                                    + (int) (BaseApplication.lengthKey
                                    ^ 0x5dfe6816850f3634L);
                        }
                        // Truncating to byte keeps the fallback length within -128..127, so at
                        // most 127 characters come from this path.
                        length = (byte) decodedLength;
                    } else {
                        // When the byte table is null, the length comes from shortTable with the
                        // same XOR and offset terms, truncated to short.
                        length = (short) ((short) (int) (shortTable[startIndex
                                + (int) (BaseApplication.offsetKey ^ 0x5dfe6816850f3634L)]
                                ^ 0x5dfe6816850f3634L)
                                + (int) (BaseApplication.lengthKey
                                ^ 0x5dfe6816850f3634L));
                    }
                }
                // A length of zero or less skips decoding, and out[0] receives an empty string.
                if (length > 0) {
                    // Starts at the last entry of the run so the loop can walk backward; the
                    // fallback adds one to the start position.
                    state.position = startIndex + length - 2
                            + (int) (BaseApplication.offsetKey ^ 0x5dfe6816850f3634L) + fallback;
                    int charKeyValue = BaseApplication.charKey;
                    Object output;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = charKeyValue;
                        appendArgs[1] = seed;
                        // The array is filled from the last slot down, so the call receives state,
                        // seed, charKey and builder in that order.
                        appendArgs[0] = state;
                        Object appendMethod = ReflectionCache.cache.get(734853619);
                        if (appendMethod == null) {
                            Class appendClass = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 1387,
                                    AndroidCharacter.getMirror('0') - 26,
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 3201));
                            byte nameBase = (byte) 0;
                            byte nameCount = (byte) nameBase;
                            Object[] methodName = new Object[1];
                            nameFromSmallTable(nameBase, nameCount, (byte) nameCount, methodName);
                            // getMethod needs parameters declared exactly as Object, int, int,
                            // Object.
                            appendMethod = appendClass.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(734853619, appendMethod);
                        }
                        output = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    ((StringBuilder) output).append(state.current);
                    state.previous = state.current;
                    // The XORed copy decides only whether bytes or shorts are read; the loop reads
                    // byteTable directly and XORs each entry.
                    byte[] table = BaseApplication.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5dfe6816850f3634L);
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    // Starts at 1 because the first character is already in place, so the loop
                    // adds length - 1 more.
                    state.index = 1;
                    // Each character is derived from the previous one and the next table entry.
                    while (state.index < length) {
                        int step = decodeToggle + 45;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        if (useBytes != 0) {
                            // Post-decrement makes each step read one entry lower, walking the run
                            // backward from state.position.
                            byte value = (byte) (int) (BaseApplication.byteTable[state.position--]
                                    ^ 0x5dfe6816850f3634L);
                            // Example: previous character 97, entry 3, shift 0 and mask 0 give 97
                            // + 3 = 100; a nonzero mask flips bits of the shifted entry before it
                            // is added.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0x5dfe6816850f3634L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The result goes out through the one-element array because the method returns
                // void.
                out[0] = builder.toString();
                return;
            }
            // Same unwrap as attachBaseContext: a wrapped cause is rethrown in place of the
            // reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a name from the name table into out[0]. */
    private static void nameFromTable(byte first, int offset, byte lengthKey, Object[] out) {
        // Writes 31 - lengthKey bytes: the first is first + 99 and each later one adds the next
        // table entry minus 4, reading from offset + 5 upward; lengthKey must be at most 30, or
        // the array is empty or negative and this throws.
        int current = first + 99;
        byte[] table = nameTable;
        int position = offset + 4;
        // Example: lengthKey 28 gives a 3-byte array and last 2, so table entries offset + 5 and
        // offset + 6 are read.
        byte[] bytes = new byte[31 - lengthKey];
        int last = 30 - lengthKey;
        int index;
        // With no table, the starting value comes from position and last instead of first.
        if (table == null) {
            index = 0;
            current = position + last - 4;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor uses the int as the high byte of each char,
                // so with 0 each byte maps to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            // The running value is truncated to a byte only when stored, so intermediate sums may
            // leave the byte range.
            current = current + table[position] - 4;
        }
    }

    /** Builds a name from the small name table into out[0]. */
    private static void nameFromSmallTable(short base, byte count, int offset, Object[] out) {
        // Writes 1 - 4 * count bytes starting from 106 - offset and adds one table entry per
        // further byte; with count 0 the array has one byte, last is 0 and the loop returns before
        // reading the table.
        byte[] table = smallNameTable;
        int current = 106 - offset;
        int scaledCount = count * 4;
        // Each unit of base moves the start four entries further into the table, past four leading
        // entries.
        int position = base * 4 + 4;
        byte[] bytes = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int index;
        // With no table, the starting value is position + last instead of 106 - offset.
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            current = position + last;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            // The sum is kept as an int and truncated to a byte only when stored.
            current = delta + current;
        }
    }

    /**
     * Rethrows any throwable without a throws clause: callers let T be inferred as an unchecked
     * type, and the erased cast leaves the original throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets call sites write throw sneakyThrow(x),
        // but the method itself never returns.
        throw (T) thrown;
    }
}
