/*
 * Runs a wrapped Runnable only after a reflective state check; every class, field and method name
 * involved is produced at runtime by the three decode helpers from the static tables.
 * fastDistinctBy reads a long stamp from a static field. It rebuilds a cached state array through
 * zzdx.getKeyMap$548ba99 when the stamp is -1 or when the value from a reflected no-arg getter has
 * passed stamp + 1900. Otherwise it reuses the cached object after passing it through two
 * reflected helpers. Both paths then compare two int slots of the state before the Runnable may
 * run. Reflected Method and Constructor objects are shared through the getUptimeMillis.DeleteKt
 * map under fixed int keys, and failures are unwrapped and rethrown unchecked through rethrow$.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.android.gms.internal.auth.zzdx;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Wraps a {@link Runnable} that is run by {@link #fastDistinctBy(Object)} after a state check.
 */
final class isTorchInitiallyOn extends setLineSpacingAdd
{
    /**
     * The Runnable goes to the superclass; toString reports disposed=true once the superclass
     * get() returns null.
     */
    isTorchInitiallyOn(Runnable onDispose)
    {
        super(onDispose);
    }

    /**
     * Short table that decodeString reads backwards when getCentere0LSkKk is null, and from which
     * it takes the count in the alternate case when that byte table is null.
     */
    private static short[] drawImageRectHPBpro0;
    /**
     * Source table for decodeMethodName. Its element at index 2 also sets the start, count and
     * seed that decodeString passes each time it resolves a helper method name.
     */
    private static final byte[] lookupNameBytes = {};
    private static final int lookupNameKey;
    /**
     * decodeState and decodeStep are counters that decodeString keeps modulo 128. Their parity
     * picks between its alternative branches, so the branch taken depends on earlier calls.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Source table for decodeName. fastDistinctBy also reads its elements 13, 20, 21 and 37
     * directly to form decodeName's start and length arguments.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameKey;
    /**
     * setMaxEms and setIconSize are counters updated modulo 128 on the way through fastDistinctBy
     * and toString.
     */
    private static int setMaxEms;
    private static int setIconSize;
    /**
     * createTranslationAppearAnimator, fastDistinctBy and getKeyMap are fixed ints that
     * decodeString passes to its reflected helpers or folds into positions and counts. The field
     * fastDistinctBy shares only its name with the method, since Java keeps fields and methods
     * apart.
     */
    private static int createTranslationAppearAnimator;
    private static int fastDistinctBy;
    private static int getKeyMap;
    /**
     * Byte table that decodeString prefers over drawImageRectHPBpro0. When it is non-null,
     * characters are read from it, each byte first XORed with the low byte of 0x5dfe6816850f3634L.
     */
    private static byte[] getCentere0LSkKk;

    static {
        lookupNameKey = 196;
        decodeState = 0;
        decodeStep = 1;
        fieldNameBytes = new byte[]{};
        fieldNameKey = 112;
        setMaxEms = 0;
        setIconSize = 1;
        createTranslationAppearAnimator = -1971963442;
        fastDistinctBy = -2062600590;
        getKeyMap = -95562505;
        getCentere0LSkKk = new byte[]{};
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is erased, so the
     * original object propagates unchanged. The RuntimeException return type only lets callers
     * write throw rethrow$(e), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Expects target to be a Runnable; any other object fails the cast and the ClassCastException
     * is rethrown. Order matters here: the cached or rebuilt state must exist before its two int
     * slots are compared, and only an equal pair lets control reach runnable.run().
     */
    @Override
    protected final void fastDistinctBy(Object target) {
        try {
            int i = 2 % 2;
            Runnable runnable = (Runnable) target;
            Throwable failure;
            // The labelled blocks stand in for flags. break failed carries a caught Throwable to
            // the unwrapping code after this block, break ready skips the rebuild once a cached
            // state is in hand, and break stale jumps to the rebuild.
            failed: {
                byte[] nameBytes;
                Object[] state;
                ready: {
                    byte zero;
                    // Breaking out of this block rebuilds the cached state.
                    stale: {
                        try {
                            // TextUtils.indexOf("", "") is 0, so the length argument is 29.
                            // PointF.length(0, 0) is 0, so the char argument is 18604. Together
                            // the three values select the class that holds the stamp and state
                            // fields.
                            int classId = 597 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int classLength = TextUtils.indexOf("", "") + 29;
                            float length = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) getUptimeMillis.fastDistinctBy(classId, classLength,
                                    (char) (18604 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)));
                            nameBytes = fieldNameBytes;
                            // The field name's start and length come straight from fixed slots of
                            // fieldNameBytes. The same four arguments are used again when the new
                            // stamp is stored, so the read and the write address one field.
                            byte nameStart = (byte) -nameBytes[21];
                            byte nameLength = (byte) nameBytes[37];
                            zero = (byte) 0;
                            Object[] fieldName = new Object[1];
                            decodeName(nameStart, nameLength, zero, fieldName);
                            // getLong(null) reads a static field, so the holder needs no instance.
                            // A stored -1 forces the rebuild without consulting the getter.
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break stale;
                            }
                            // A stamp stays usable for 1900 units of the getter's value. With
                            // stamp 10000 the limit is 11900: a current value of 11000 keeps the
                            // cached state, while 12000 makes 11900 < 12000 true and rebuilds it.
                            long expiry = stamp + 1900L;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int classLengthKey = -47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte classMask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int classPosition = -259592186 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            short classDelta = (short) (72 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int classSeed = -2135089763 - ImageFormat.getBitsPerPixel(0);
                            Object[] valueClassName = new Object[1];
                            decodeString(classLengthKey, classMask, classPosition, classDelta, classSeed, valueClassName);
                            // The class and its no-arg static getter are both named by
                            // decodeString. getDeclaredMethod finds only methods declared on that
                            // class itself, and the result is unboxed from Long.
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            int getterLengthKey = View.resolveSize(0, 0) - 55;
                            byte getterMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int getterPosition = -259592165 - (KeyEvent.getMaxKeyCode() >> 16);
                            short getterDelta = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 98);
                            int getterSeed = TextUtils.lastIndexOf("", '0', 0) - 2135089757;
                            Object[] valueGetterName = new Object[1];
                            decodeString(getterLengthKey, getterMask, getterPosition, getterDelta, getterSeed,
                                    valueGetterName);
                            if (expiry < ((Long) valueClass.getDeclaredMethod((String) valueGetterName[0])
                                    .invoke(null)).longValue()) {
                                break stale;
                            }
                        } catch (Exception ex) {
                            // Any reflective failure in this check becomes a RuntimeException with
                            // no message or cause, unlike the later helpers, whose failures are
                            // unwrapped.
                            throw new RuntimeException();
                        }
                        // Reached only when the stamp is fresh. It reads the cached object from a
                        // second static field whose name is decoded with the same arguments the
                        // rebuild uses when storing state, so this reads what the last rebuild
                        // wrote.
                        Class holder = (Class) getUptimeMillis.fastDistinctBy(597 - View.resolveSizeAndState(0, 0, 0),
                                29 - (android.os.Process.myPid() >> 22),
                                (char) (18604 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                        byte zeroLength = (byte) zero;
                        Object[] fieldName = new Object[1];
                        decodeName(zero, zeroLength, (byte) zeroLength, fieldName);
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            // The key helper takes three ints (840260457, 0, 11 here), and its int
                            // result is paired with the cached object for the check helper.
                            // 840260457 is also the third argument the rebuild passes to
                            // zzdx.getKeyMap$548ba99.
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 11;
                            keyArgs[1] = 0;
                            keyArgs[0] = 840260457;
                            // Lookup-then-resolve: on a miss the Method is found by reflection and
                            // stored under this key. Later calls, including the two other places
                            // that use the same key, then skip the lookup.
                            Object keyMethod = getUptimeMillis.DeleteKt.get(-1405601619);
                            if (keyMethod == null) {
                                int classId = 597 - (ViewConfiguration.getTouchSlop() >> 8);
                                int classLength = TextUtils.indexOf("", "") + 29;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class keyClass = (Class) getUptimeMillis.fastDistinctBy(classId, classLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18603));
                                // The key helper's name also comes from fixed fieldNameBytes
                                // slots, with seed nameLength & 5. getMethod needs the exact
                                // three-int signature, otherwise its NoSuchMethodException becomes
                                // the captured failure.
                                byte nameStart = (byte) (nameBytes[13] - 1);
                                byte nameLength = (byte) nameBytes[20];
                                Object[] methodName = new Object[1];
                                decodeName(nameStart, nameLength, (byte) (nameLength & 5), methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                                getUptimeMillis.DeleteKt.put(-1405601619, keyMethod);
                            }
                            // Method.invoke spreads keyArgs over the three int parameters,
                            // unboxing each Integer, and boxes the int result.
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] checkArgs = new Object[2];
                            checkArgs[1] = key;
                            checkArgs[0] = cached;
                            Object checkMethod = getUptimeMillis.DeleteKt.get(-1169149735);
                            if (checkMethod == null) {
                                int classId = 2410 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int classLength = TextUtils.indexOf("", "") + 4;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                // Unlike the other lookups, this method name is a literal. Its
                                // parameters are Object[] and int, so checkArgs[0] must itself be
                                // an Object[] or invoke throws IllegalArgumentException.
                                checkMethod = ((Class) getUptimeMillis.fastDistinctBy(classId, classLength,
                                        (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 33791)))
                                        .getMethod("fastDistinctBy", Object[].class, int.class);
                                getUptimeMillis.DeleteKt.put(-1169149735, checkMethod);
                            }
                            // The check helper's Object[] return becomes the state, whose first
                            // three elements are read as int[] further on.
                            state = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                            break ready;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    // Rebuild path: decodes a class name and the name of a static method on it
                    // that takes one Object, then calls that method with this wrapper to get an
                    // int code.
                    int lengthKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 54;
                    byte mask = (byte) Color.blue(0);
                    int position = -259592151 - TextUtils.indexOf("", "", 0, 0);
                    short delta = (short) (View.resolveSize(0, 0) - 100);
                    int seed = -2135089753 - KeyEvent.keyCodeFromString("");
                    Object[] className = new Object[1];
                    decodeString(lengthKey, mask, position, delta, seed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    float length = PointF.length(0.0F, 0.0F);
                    int methodLengthKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 54;
                    byte methodMask = (byte) ExpandableListView.getPackedPositionType(0L);
                    float otherLength = PointF.length(0.0F, 0.0F);
                    int methodPosition = -259592136 - (otherLength > 0.0F ? 1 : otherLength == 0.0F ? 0 : -1);
                    short methodDelta = (short) (Color.rgb(0, 0, 0) + 16777230);
                    int methodSeed = (ViewConfiguration.getTapTimeout() >> 16) - 2135089754;
                    Object[] methodName = new Object[1];
                    decodeString(methodLengthKey, methodMask, methodPosition, methodDelta, methodSeed, methodName);
                    int code = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                            .intValue();
                    Object seedObject;
                    try {
                        // Constructs a seed object through a declared int constructor with
                        // argument 501031670, caching the Constructor in the same map under its
                        // own key.
                        Object[] constructorArgs = {501031670};
                        Object constructor = getUptimeMillis.DeleteKt.get(1774864622);
                        if (constructor == null) {
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            constructor = ((Class) getUptimeMillis.fastDistinctBy((packedChild < 0L ? -1
                                    : packedChild == 0L ? 0 : 1) + 566,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32,
                                    (char) (15126 - ExpandableListView.getPackedPositionType(0L))))
                                    .getDeclaredConstructor(int.class);
                            getUptimeMillis.DeleteKt.put(1774864622, constructor);
                        }
                        // newInstance wraps exceptions from the constructor body in
                        // InvocationTargetException, which the exit code unwraps like the method
                        // calls.
                        seedObject = ((Constructor) constructor).newInstance(constructorArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    // Builds the fresh state from the code, the seed object and the same 840260457
                    // that the cached path feeds to the key helper.
                    state = zzdx.getKeyMap$548ba99(code, seedObject, 840260457);
                    Class holder = (Class) getUptimeMillis.fastDistinctBy(597 - (KeyEvent.getMaxKeyCode() >> 16),
                            MotionEvent.axisFromString("") + 30,
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 18604));
                    byte zeroLength = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeName(zero, zeroLength, (byte) zeroLength, fieldName);
                    // Publishes the state to the static field that the fresh-stamp path reads on
                    // later calls.
                    holder.getField((String) fieldName[0]).set(null, state);
                    long currentValue;
                    // Reads the current value anew through a decoded class and getter. When the
                    // stamp was -1, the earlier check stopped before reading it, so no earlier
                    // value exists to reuse.
                    try {
                        int classLengthKey = Color.alpha(0) - 48;
                        byte classMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int classPosition = (byte) KeyEvent.getModifierMetaStateMask() - 259592185;
                        short classDelta = (short) (71 - TextUtils.indexOf("", '0', 0));
                        int classSeed = -2135089762 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] valueClassName = new Object[1];
                        decodeString(classLengthKey, classMask, classPosition, classDelta, classSeed, valueClassName);
                        Class<?> valueClass = Class.forName((String) valueClassName[0]);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int getterLengthKey = -55 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        byte getterMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int getterPosition = View.resolveSize(0, 0) - 259592165;
                        short getterDelta = (short) (Color.alpha(0) - 98);
                        int getterSeed = ExpandableListView.getPackedPositionType(0L) - 2135089758;
                        Object[] valueGetterName = new Object[1];
                        decodeString(getterLengthKey, getterMask, getterPosition, getterDelta, getterSeed,
                                valueGetterName);
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) valueGetterName[0]).invoke(null))
                                .longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    // Boxing to Long suits Field.set on the long field, which unboxes it back.
                    Long stamp = currentValue;
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class stampHolder = (Class) getUptimeMillis.fastDistinctBy(597
                            - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                            View.getDefaultSize(0, 0) + 29, (char) (TextUtils.indexOf("", "", 0) + 18604));
                    byte stampStart = (byte) -nameBytes[21];
                    byte stampLength = (byte) nameBytes[37];
                    Object[] stampName = new Object[1];
                    decodeName(stampStart, stampLength, zero, stampName);
                    // Writing the new stamp into the field the check reads restarts the 1900-unit
                    // window. With a current value of 5000, later calls rebuild only once the
                    // getter returns more than 6900.
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                    int counter = setMaxEms + 39;
                    setIconSize = counter % 128;
                    int parity = counter % 2;
                }
                // Each state element holds its value in slot 0 of an int[]. state[0] and state[1]
                // must match for the wrapped Runnable to run, and state[2] supplies the first
                // argument of the key helper.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int counter = setMaxEms + 93;
                    setIconSize = counter % 128;
                    int parity = counter % 2;
                    // Repeats the key-then-check sequence of the fresh-stamp path, now fed the
                    // stored key from state[2] and the state array itself. The check helper's
                    // return value is dropped here.
                    int storedKey = ((int[]) state[2])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 11;
                        keyArgs[1] = 0;
                        keyArgs[0] = storedKey;
                        Object keyMethod = getUptimeMillis.DeleteKt.get(-1405601619);
                        if (keyMethod == null) {
                            Class keyClass = (Class) getUptimeMillis.fastDistinctBy(ExpandableListView.getPackedPositionChild(0L)
                                    + 598, 29 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (18604 - TextUtils.indexOf("", "")));
                            byte nameStart = (byte) (nameBytes[13] - 1);
                            byte nameLength = (byte) nameBytes[20];
                            Object[] methodName = new Object[1];
                            decodeName(nameStart, nameLength, (byte) (nameLength & 5), methodName);
                            keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                            getUptimeMillis.DeleteKt.put(-1405601619, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = key;
                        checkArgs[0] = state;
                        Object checkMethod = getUptimeMillis.DeleteKt.get(-1169149735);
                        if (checkMethod == null) {
                            checkMethod = ((Class) getUptimeMillis.fastDistinctBy(2410 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    4 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (33792 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                    .getMethod("fastDistinctBy", Object[].class, int.class);
                            getUptimeMillis.DeleteKt.put(-1169149735, checkMethod);
                        }
                        ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                } else {
                    // (actual - 1) * actual multiplies two consecutive ints, which stays even even
                    // after overflow, so the divisor is 0. The division throws ArithmeticException
                    // before any Toast is made, and the outer catch rethrows it, so a mismatch
                    // ends the call here.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    int storedKey = ((int[]) state[2])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 11;
                        keyArgs[1] = 0;
                        keyArgs[0] = storedKey;
                        Object keyMethod = getUptimeMillis.DeleteKt.get(-1405601619);
                        if (keyMethod == null) {
                            Class keyClass = (Class) getUptimeMillis.fastDistinctBy(View.resolveSizeAndState(0, 0, 0) + 597,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 29,
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 18604));
                            byte nameStart = (byte) (nameBytes[13] - 1);
                            byte nameLength = (byte) nameBytes[20];
                            Object[] methodName = new Object[1];
                            decodeName(nameStart, nameLength, (byte) (nameLength & 5), methodName);
                            keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                            getUptimeMillis.DeleteKt.put(-1405601619, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = key;
                        checkArgs[0] = state;
                        Object checkMethod = getUptimeMillis.DeleteKt.get(-1169149735);
                        if (checkMethod == null) {
                            int classId = 2410 - Color.red(0);
                            int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            checkMethod = ((Class) getUptimeMillis.fastDistinctBy(classId, classLength,
                                    (char) (33792
                                    - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1))))
                                    .getMethod("fastDistinctBy", Object[].class, int.class);
                            getUptimeMillis.DeleteKt.put(-1169149735, checkMethod);
                        }
                        ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                // Reached only after the equal-slot branch's check helper has returned without
                // throwing.
                runnable.run();
                int counter = setMaxEms + 55;
                setIconSize = counter % 128;
                int parity = counter % 2;
                return;
            }
            // An exception from a reflected call carries the real error as its cause. The cause is
            // rethrown when present, and the captured Throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // All throwables, including checked ones from Method.invoke or
            // Constructor.newInstance, leave this method unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds RunnableDisposable(disposed=..., value) from the superclass get(). A null value gives
     * RunnableDisposable(disposed=true, null); any other value gives disposed=false followed by
     * that value's string form.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder("RunnableDisposable(disposed=");
        boolean disposed;
        if (get() == null) {
            int step = setIconSize + 53;
            int next = setMaxEms = step % 128;
            int parity = step % 2;
            int followUp = next + 9;
            setIconSize = followUp % 128;
            int followParity = followUp % 2;
            disposed = true;
        } else {
            disposed = false;
        }
        return builder.append(disposed).append(", ").append(get()).append(")").toString();
    }

    /** Decodes a string from the static tables, using helper methods looked up through reflection. */
    private static void decodeString(int lengthKey, byte mask, int position, short delta, int seed, Object[] out) {
        // Gets a length from a reflected helper fed lengthKey. A second helper then sets the first
        // character in mode, and a loop chains count - 1 more, each the previous character plus
        // ((raw + delta) ^ mask), with raw read backwards from the byte or short table. A count of
        // 0 or less yields an empty string, and reflective failures are unwrapped and rethrown as
        // in fastDistinctBy.
        try {
            int i = 2 % 2;
            // mode carries the running state between this method and the append helper.
            // drawImageRectHPBpro0 is the read cursor, getKeyMap the current character,
            // fastDistinctBy the previous character, and getCentere0LSkKk the number of characters
            // produced so far.
            setStartIconTintMode mode = new setStartIconTintMode();
            StringBuilder builder = new StringBuilder();
            int lengthMask = isTorchInitiallyOn.fastDistinctBy;
            Throwable failure;
            failed: {
                int count;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthMask;
                    lengthArgs[0] = lengthKey;
                    Object lengthMethod = getUptimeMillis.DeleteKt.get(654196097);
                    if (lengthMethod == null) {
                        int classId = TextUtils.getCapsMode("", 0, 0) + 1981;
                        long uptime = SystemClock.uptimeMillis();
                        Class helper = (Class) getUptimeMillis.fastDistinctBy(classId,
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 35,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        // The helper's name is decoded with start lookupNameBytes[2], count one
                        // more than that, and seed its negation. The other helper lookups here
                        // keep start and count and vary only the seed.
                        byte first = lookupNameBytes[2];
                        byte nameStart = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeMethodName(nameStart, (byte) (nameStart + 1), (byte) -first, methodName);
                        lengthMethod = helper.getMethod((String) methodName[0], int.class, int.class);
                        getUptimeMillis.DeleteKt.put(654196097, lengthMethod);
                    }
                    // The length helper combines lengthKey with the static fastDistinctBy value.
                    // Its Method shares a map key with the position helper below, so one
                    // resolution serves both.
                    count = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable ex) {
                    failure = ex;
                    break failed;
                }
                int adjusted;
                // A count of -1 marks the alternate case: adjusted becomes 1, the count is
                // recomputed from the tables, and the starting cursor later gets one added.
                if (count == -1) {
                    int step = decodeStep + 13;
                    decodeState = step % 128;
                    int parity = step % 2;
                    adjusted = 1;
                } else {
                    adjusted = 0;
                }
                if (adjusted != 0) {
                    int step = decodeStep + 39;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    // With a non-null byte table, each byte goes through a reflected int-to-Byte
                    // helper into a fresh array; that helper is cached under its own key.
                    byte[] table = isTorchInitiallyOn.getCentere0LSkKk;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = getUptimeMillis.DeleteKt.get(204265224);
                                if (byteMethod == null) {
                                    int classId = 596 - TextUtils.indexOf("", '0', 0);
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class helper = (Class) getUptimeMillis.fastDistinctBy(classId,
                                            30
                                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18604));
                                    byte nameStart = (byte) lookupNameBytes[2];
                                    byte nameNext = (byte) (nameStart + 1);
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(nameStart, nameNext, (byte) (nameNext + 3), methodName);
                                    byteMethod = helper.getMethod((String) methodName[0], int.class);
                                    getUptimeMillis.DeleteKt.put(204265224, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    // The recomputed count comes from the byte table, at an index the position
                    // helper derives from position and createTranslationAppearAnimator, or from
                    // the short table when the byte table is null. Either result is narrowed to
                    // the element width.
                    if (table != null) {
                        int nextStep = decodeState + 49;
                        decodeStep = nextStep % 128;
                        int value;
                        if (nextStep % 2 == 0) {
                            byte[] source = isTorchInitiallyOn.getCentere0LSkKk;
                            int positionMask = isTorchInitiallyOn.createTranslationAppearAnimator;
                            int index;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = positionMask;
                                indexArgs[0] = position;
                                Object indexMethod = getUptimeMillis.DeleteKt.get(654196097);
                                if (indexMethod == null) {
                                    Class helper = (Class) getUptimeMillis.fastDistinctBy(1981
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 36 - Color.blue(0),
                                            (char) TextUtils.indexOf("", "", 0));
                                    byte first = lookupNameBytes[2];
                                    byte nameStart = (byte) first;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(nameStart, (byte) (nameStart + 1), (byte) -first, methodName);
                                    indexMethod = helper.getMethod((String) methodName[0], int.class, int.class);
                                    getUptimeMillis.DeleteKt.put(654196097, indexMethod);
                                }
                                index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            value = (byte) (int) (source[index] | 0x5dfe6816850f3634L)
                                    << (int) (isTorchInitiallyOn.fastDistinctBy / 6772965335542740532L);
                        } else {
                            byte[] source = isTorchInitiallyOn.getCentere0LSkKk;
                            int positionMask = isTorchInitiallyOn.createTranslationAppearAnimator;
                            int index;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = positionMask;
                                indexArgs[0] = position;
                                Object indexMethod = getUptimeMillis.DeleteKt.get(654196097);
                                if (indexMethod == null) {
                                    Class helper = (Class) getUptimeMillis.fastDistinctBy(1980
                                            - ImageFormat.getBitsPerPixel(0),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 36,
                                            (char) KeyEvent.normalizeMetaState(0));
                                    byte first = lookupNameBytes[2];
                                    byte nameStart = (byte) first;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(nameStart, (byte) (nameStart + 1), (byte) -first, methodName);
                                    indexMethod = helper.getMethod((String) methodName[0], int.class, int.class);
                                    getUptimeMillis.DeleteKt.put(654196097, indexMethod);
                                }
                                index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            value = (byte) (int) (source[index] ^ 0x5dfe6816850f3634L)
                                    + (int) (isTorchInitiallyOn.fastDistinctBy ^ 0x5dfe6816850f3634L);
                        }
                        count = (byte) value;
                    } else {
                        count = (short) ((short) (int) (drawImageRectHPBpro0[position
                                + (int) (isTorchInitiallyOn.createTranslationAppearAnimator ^ 0x5dfe6816850f3634L)]
                                ^ 0x5dfe6816850f3634L) + (int) (isTorchInitiallyOn.fastDistinctBy ^ 0x5dfe6816850f3634L));
                    }
                }
                // Non-positive counts skip decoding and leave the builder empty.
                if (count > 0) {
                    int step = decodeStep + 49;
                    decodeState = step % 128;
                    int start;
                    int extra;
                    // The counter's parity chooses between two formulas for the starting cursor,
                    // each plus one when the count came from the alternate case.
                    if (step % 2 != 0) {
                        start = position % count * 2
                                << (int) (isTorchInitiallyOn.createTranslationAppearAnimator - 6772965335542740532L);
                        if (adjusted == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = position + count - 2
                                + (int) (isTorchInitiallyOn.createTranslationAppearAnimator ^ 0x5dfe6816850f3634L);
                        if (adjusted == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    // The cursor moves down by one per character in the loop, so the source is
                    // consumed from this start toward index 0.
                    mode.drawImageRectHPBpro0 = start + extra;
                    int appendSeed = isTorchInitiallyOn.getKeyMap;
                    Object result;
                    try {
                        // The append helper receives mode, the caller's seed, the static getKeyMap
                        // and the builder. Afterwards mode.getKeyMap is appended to the
                        // StringBuilder the helper returns and copied to mode.fastDistinctBy as
                        // the previous character.
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = appendSeed;
                        appendArgs[1] = seed;
                        appendArgs[0] = mode;
                        Object appendMethod = getUptimeMillis.DeleteKt.get(734853619);
                        if (appendMethod == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class helper = (Class) getUptimeMillis.fastDistinctBy(1388
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    KeyEvent.keyCodeFromString("") + 22, (char) (Color.argb(0, 0, 0, 0) + 3201));
                            byte nameStart = (byte) lookupNameBytes[2];
                            byte nameNext = (byte) (nameStart + 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(nameStart, nameNext, (byte) nameNext, methodName);
                            appendMethod = helper.getMethod((String) methodName[0], Object.class, int.class, int.class,
                                    Object.class);
                            getUptimeMillis.DeleteKt.put(734853619, appendMethod);
                        }
                        result = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    ((StringBuilder) result).append(mode.getKeyMap);
                    mode.fastDistinctBy = mode.getKeyMap;
                    byte[] table = isTorchInitiallyOn.getCentere0LSkKk;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int nextStep = decodeState + 1;
                            decodeStep = nextStep % 128;
                            int parity = nextStep % 2;
                            decoded[index] = (byte) (int) (table[index] ^ 0x5dfe6816850f3634L);
                        }
                        table = decoded;
                    }
                    // useBytes is 1 when the byte table is non-null and 0 otherwise, so the byte
                    // table takes priority over drawImageRectHPBpro0.
                    int useBytes = (table != null ? 0 : 1) ^ 1;
                    // Starting the produced count at 1 accounts for the character the helper
                    // already supplied, so the loop adds count - 1 more.
                    mode.getCentere0LSkKk = 1;
                    int loopStep = decodeState + 41;
                    decodeStep = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        int remainder = 3 % 3;
                    }
                    while (mode.getCentere0LSkKk < count) {
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (isTorchInitiallyOn.getCentere0LSkKk[mode.drawImageRectHPBpro0--]
                                    ^ 0x5dfe6816850f3634L);
                            // Each character is a running sum. With a previous character of 100,
                            // (byte) (raw + delta) equal to 5 and mask 0, the next is 105, where
                            // raw is the table entry after its XOR. A wrong value early on
                            // therefore shifts every later character.
                            mode.getKeyMap = (char) (mode.fastDistinctBy + ((byte) (raw + delta) ^ mask));
                        } else {
                            short raw = (short) (int) (drawImageRectHPBpro0[mode.drawImageRectHPBpro0--]
                                    ^ 0x5dfe6816850f3634L);
                            mode.getKeyMap = (char) (mode.fastDistinctBy + ((short) (raw + delta) ^ mask));
                        }
                        builder.append(mode.getKeyMap);
                        mode.fastDistinctBy = mode.getKeyMap;
                        mode.getCentere0LSkKk++;
                    }
                }
                // out[0] is the result channel: callers pass a one-element array and cast the
                // element to String.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** Decodes a name from {@link #fieldNameBytes}. */
    private static void decodeName(byte start, short length, short seed, Object[] out) {
        // Writes length + 9 bytes. The first is 103 - 3 * seed, and each later one subtracts the
        // next source byte and 8, reading fieldNameBytes from start + 4 upward. With seed 1 the
        // first byte is 100; a following source byte of 2 gives 100 - 2 - 8 = 90.
        int current = 103 - seed * 3;
        int index = start + 4;
        byte[] source = fieldNameBytes;
        // Indices run from 0 through last, which is length + 8. The loop stops right after writing
        // index last, so it reads length + 8 source bytes, one before each byte after the first.
        byte[] result = new byte[length + 9];
        int last = length + 8;
        int written = -1;
        if (source == null) {
            int shifted = current + -index;
            index++;
            current = shifted - 8;
            written = -1;
        }
        while (true) {
            written++;
            result[written] = (byte) current;
            if (written == last) {
                // new String(bytes, 0) is the hibyte constructor. It turns each byte into a char
                // whose high byte is 0 and whose low byte is the byte's unsigned value, so no
                // charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            byte value = source[index];
            index++;
            current = current + -value - 8;
        }
    }

    /** Decodes a method name from {@link #lookupNameBytes}. */
    private static void decodeMethodName(int start, int count, short seed, Object[] out) {
        // Builds 1 - 2 * count bytes, so count must be zero or negative. The first byte is 106 -
        // seed, and each later one adds the next byte of lookupNameBytes, read from start + 5
        // upward because index is incremented before every read. With count -2 the array has 5
        // bytes and the loop stops after writing index 4.
        int index = start + 4;
        byte[] source = lookupNameBytes;
        int current = 106 - seed;
        int doubled = count * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (source == null) {
            written = 0;
            current = index + last;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            result[written] = (byte) current;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            current = source[index] + current;
        }
    }
}
