/*
 * Runs the subscription to an upstream source on a scheduler. subscribeActual wraps the downstream
 * observer in SubscribeOnObserver and hands that wrapper to the downstream's onSubscribe first. It
 * then schedules a task that subscribes the source with the wrapper. The wrapper is itself an
 * atomic reference holding the scheduled task's disposable, and it keeps the source's disposable
 * in a second reference, so dispose releases both. onNext and onError are forwarded directly,
 * while onComplete first runs a reflective check whose result is cached in static fields with a
 * timestamp, and forwards completion only when two values in that result match.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.zad;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowInfoKtWindowFocusObserver2<T> extends BaseOperator<T, T> {
    /**
     * Scheduler that runs the subscribe task; set in the constructor and read by each
     * subscribeActual call.
     */
    private Scheduler scheduler;

    /**
     * Sits between the source and the downstream observer and is also the disposable the
     * downstream receives. The inherited atomic value holds the scheduled task's disposable, while
     * upstream holds the one the source delivers through onSubscribe.
     */
    static final class SubscribeOnObserver<T> extends AtomicReference<WeakEntryRef> implements Observer<T>, WeakEntryRef {
        /**
         * Byte table read by decodeMethodName as successive differences, starting at an index
         * derived from its dataOffset argument.
         */
        private static final byte[] METHOD_NAME_DATA = {};
        private static final int METHOD_NAME_SEED;
        /**
         * decodeChars adds constants to decodeSeed and keeps the result modulo 128 in decodeState;
         * these updates do not change what is decoded.
         */
        private static int decodeSeed;
        private static int decodeState;
        /**
         * Byte table read by decodeName; each table byte, plus 8, is subtracted from the running
         * value to give the next output byte.
         */
        private static final byte[] NAME_DATA;
        /**
         * Its low two bits (13 & 3 = 1) are passed as the start argument to decodeName for the
         * stamp and result field names.
         */
        private static final int NAME_SEED;
        /**
         * Shared by all instances: methods add a constant to one counter, keep the sum modulo 128
         * in the other, and some branch on the sum's parity.
         */
        private static int branchState;
        private static int branchSeed;
        /**
         * cipherKey0 and cipherKey3 go straight into the reflected round function, while
         * cipherKey1 and cipherKey2 are first XORed with a long constant and cut back to 16 bits
         * by a char cast.
         */
        private static char cipherKey0;
        private static char cipherKey1;
        private static char cipherKey2;
        private static char cipherKey3;
        /**
         * Receives every forwarded signal; fixed at construction.
         */
        private Observer<? super T> downstream;
        /**
         * Holds the disposable from the source's onSubscribe so that disposeDownstream can reach
         * it.
         */
        private AtomicReference<WeakEntryRef> upstream;

        SubscribeOnObserver(Observer<? super T> observer) {
            this.downstream = observer;
            this.upstream = new AtomicReference<>();
        }

        @Override
        public final void dispose() {
            // Wraps this observer in a one-element array; invokeDispose does not read the three
            // int arguments and only delegates to disposeDownstream.
            invokeDispose(new Object[]{this}, -2058317713, 2058317713, System.identityHashCode(this));
        }

        @Override
        public final void onSubscribe(WeakEntryRef disposable) {
            int zero = 2 % 2;
            // Adds 125 to branchSeed; with the initial branchSeed of 1 the sum is 126, which is
            // even, so the normal path below runs.
            int entrySeed = branchSeed + 125;
            branchState = entrySeed % 128;
            // On the odd path the upstream disposable is still stored before throw null raises a
            // NullPointerException.
            if (entrySeed % 2 != 0) {
                DisposableHelper.setOnce(this.upstream, disposable);
                throw null;
            }
            // Storing the source's disposable here is what lets a later dispose reach the
            // upstream.
            DisposableHelper.setOnce(this.upstream, disposable);
            int exitSeed = branchSeed + 17;
            branchState = exitSeed % 128;
            int exitParity = exitSeed % 2;
        }

        @Override
        public final void onNext(T t) {
            int zero = 2 % 2;
            // Same parity scheme with 105: from branchSeed 1 the sum is 106, which is even, so the
            // item is forwarded once and the method returns normally.
            int entrySeed = branchSeed + 105;
            branchState = entrySeed % 128;
            if (entrySeed % 2 != 0) {
                // On the odd path the item is still delivered before the NullPointerException, so
                // the downstream sees it even though onNext then fails.
                this.downstream.onNext(t);
                ((Object) null).hashCode();
                throw null;
            }
            this.downstream.onNext(t);
            // Unlike the entry step, this step reads branchState and writes branchSeed. That makes
            // onNext the only method in this class that changes branchSeed, and so the parity the
            // other methods see next.
            int exitSeed = branchState + 65;
            branchSeed = exitSeed % 128;
            int exitParity = exitSeed % 2;
        }

        @Override
        public final void onError(Throwable th) {
            int zero = 2 % 2;
            // Errors are forwarded unconditionally; the counter updates around the call do not
            // affect control flow here.
            int entrySeed = branchSeed + 115;
            branchState = entrySeed % 128;
            int entryParity = entrySeed % 2;
            this.downstream.onError(th);
            int exitSeed = branchSeed + 85;
            branchState = exitSeed % 128;
            int exitParity = exitSeed % 2;
        }

        // Decodes an obfuscated string from pairs of characters over 16 rounds.
        private static void decodeChars(int length, char[] encoded, Object[] out) {
            try {
                int zero = 2 % 2;
                // Only the position field is used, as the cursor into encoded; after each pair it
                // changes only through the reflected call.
                AnimationDescription cursor = new AnimationDescription();
                // decoded spans the whole input, but only the first length chars become the
                // result, so length must not exceed encoded.length.
                char[] decoded = new char[encoded.length];
                cursor.position = 0;
                // The input is consumed two chars at a time, so an odd-length input would index
                // past its end on the last pair.
                char[] pair = new char[2];
                while (cursor.position < encoded.length) {
                    pair[0] = encoded[cursor.position];
                    pair[1] = encoded[cursor.position + 1];
                    int pairSeed = decodeSeed + 31;
                    decodeState = pairSeed % 128;
                    int pairParity = pairSeed % 2;
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                    // round mixes in a different value; after two rounds it is already negative
                    // (58224 - 2 * 40503 = -22782).
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        failed: {
                            if (round < 16) {
                                char rightHalf = pair[1];
                                char leftHalf = pair[0];
                                // By operator precedence this is (leftHalf + sum) XOR ((leftHalf
                                // << 4) + key), where key is cipherKey1 XORed with the long
                                // constant and narrowed to a char.
                                int mixedLeft = leftHalf + sum
                                        ^ (leftHalf << 4) + (char) (int) (cipherKey1 ^ 0xd665c9d759b44d3cL);
                                int shiftedLeft = leftHalf >>> 5;
                                char firstKey = cipherKey0;
                                char newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) firstKey;
                                    args[2] = shiftedLeft;
                                    args[1] = mixedLeft;
                                    args[0] = (int) rightHalf;
                                    // The round function is looked up in ReflectionHelper.cache
                                    // under a fixed key and resolved only on a miss, then stored,
                                    // so later rounds and pairs reuse the same Method.
                                    Object method = ReflectionHelper.cache.get(84440702);
                                    if (method == null) {
                                        int classId = 2455 - TextUtils.getOffsetBefore("", 0);
                                        int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionHelper.forName(classId, nameLength,
                                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                + 46500))).getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionHelper.cache.put(84440702, method);
                                    }
                                    // Static call with four ints: the old right half, the mixed
                                    // value, the shifted left half and cipherKey0; the returned
                                    // Character becomes the new right half.
                                    newRight = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    // Any failure leaves the labelled block for the shared handler
                                    // below, which throws the wrapped cause when one exists, so
                                    // callers see the reflected method's own exception.
                                    break failed;
                                }
                                pair[1] = newRight;
                                char nextLeft = pair[0];
                                // The second half-round mirrors the first: it mixes the freshly
                                // computed right half with cipherKey2 and passes cipherKey3 to the
                                // same function to replace the left half.
                                int mixedRight = newRight + sum
                                        ^ (newRight << 4) + (char) (int) (cipherKey2 ^ 0xd665c9d759b44d3cL);
                                int shiftedRight = newRight >>> 5;
                                char secondKey = cipherKey3;
                                char newLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondKey;
                                    args[2] = shiftedRight;
                                    args[1] = mixedRight;
                                    args[0] = (int) nextLeft;
                                    Object method = ReflectionHelper.cache.get(84440702);
                                    if (method == null) {
                                        // Uses the same cache key as the first half-round, so this
                                        // lookup runs only if that one has not already filled the
                                        // cache.
                                        method = ((Class) ReflectionHelper.forName(2455
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                Drawable.resolveOpacity(0, 0) + 42,
                                                (char) (TextUtils.lastIndexOf("", '0') + 46502)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionHelper.cache.put(84440702, method);
                                    }
                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                pair[0] = newLeft;
                                // The next round uses a smaller sum; once round reaches 16 the
                                // loop leaves through the write-back below.
                                sum -= 40503;
                                round++;
                                int roundSeed = decodeSeed + 13;
                                decodeState = roundSeed % 128;
                                int roundParity = roundSeed % 2;
                                continue;
                            }
                            // Both halves are written back at the indexes they were read from, so
                            // decoded keeps the input's layout pair by pair.
                            decoded[cursor.position] = pair[0];
                            decoded[cursor.position + 1] = pair[1];
                            // advances the cursor to the next pair
                            try {
                                Object[] args = {cursor, cursor};
                                // The cursor-advance method is cached under its own key; its name
                                // comes from decodeMethodName, and it takes two Object parameters,
                                // both given the cursor.
                                Object method = ReflectionHelper.cache.get(-1448906902);
                                if (method == null) {
                                    int classId = 1195 - Color.alpha(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class helperClass = (Class) ReflectionHelper.forName(classId,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 39, (char) (11655 - TextUtils.indexOf("", "", 0, 0)));
                                    byte start = (byte) 0;
                                    byte offset = (byte) start;
                                    Object[] methodName = new Object[1];
                                    // With halfLength 0, decodeMethodName sets last to 0, so the
                                    // name is a single character and no table byte is read.
                                    decodeMethodName(start, offset, (byte) offset, methodName);
                                    method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionHelper.cache.put(-1448906902, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Leaves the round loop; the outer while then compares the cursor
                                // with encoded.length to decide whether another pair follows.
                                break;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Shared failure exit for the three reflective calls: a throwable that has
                        // a cause is replaced by that cause, and one without a cause is thrown
                        // itself.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Chars past length are dropped.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable thrown) {
                // rethrow lets checked throwables from reflection pass through without being
                // declared.
                throw rethrow(thrown);
            }
        }

        // Runs a stored integrity check before forwarding the completion downstream.
        @Override
        public final void onComplete() {
            try {
                int zero = 2 % 2;
                // This block is left when reading the stamp field or the clock fails; control then
                // reaches the RuntimeException after it, which carries no cause.
                checkFailed: {
                    int nameSeed;
                    byte[] nameData;
                    long stamp;
                    Exception failure;
                    try {
                        // The holder class is resolved by ReflectionHelper.forName from three
                        // computed arguments; every holder lookup below uses the same form.
                        Class holder = (Class) ReflectionHelper.forName(597 - Color.green(0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 30,
                                (char) (18604 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                        nameSeed = NAME_SEED;
                        nameData = NAME_DATA;
                        // Byte 17 of NAME_DATA is the lengthOffset for the stamp name, and that
                        // value minus 4 is its dataOffset; the same bytes are reused when the
                        // stamp is written back at the end.
                        byte stampKey = (byte) nameData[17];
                        Object[] stampName = new Object[1];
                        decodeName((byte) (nameSeed & 3), stampKey, (byte) (stampKey - 4), stampName);
                        // Static long read with getLong(null); the value -1 skips the cached
                        // branch and forces a fresh computation.
                        stamp = holder.getField((String) stampName[0]).getLong(null);
                    } catch (Exception thrown) {
                        failure = thrown;
                        break checkFailed;
                    }
                    Throwable invokeFailure;
                    invokeFailed: {
                        Object[] result;
                        resultReady: {
                            if (stamp != -1L) {
                                int stampSeed = branchSeed + 65;
                                branchState = stampSeed % 128;
                                int stampParity = stampSeed % 2;
                                // The cached result is reused only while the clock reading is at
                                // most stamp + 2002; for example, a stamp of 1000 stays valid up
                                // to a reading of 3002.
                                long deadline = stamp + 2002L;
                                long now;
                                try {
                                    int classNameLength = 70 - AndroidCharacter.getMirror('0');
                                    char[] className = {};
                                    Object[] classOut = new Object[1];
                                    // decodeChars supplies both the clock class name and its
                                    // method name; that method must be static, take no arguments
                                    // and return a long, since it is invoked with a null receiver
                                    // and unboxed as Long.
                                    decodeChars(classNameLength, className, classOut);
                                    Class<?> clockClass = Class.forName((String) classOut[0]);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int methodNameLength = (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 15;
                                    char[] methodName = {};
                                    Object[] methodOut = new Object[1];
                                    decodeChars(methodNameLength, methodName, methodOut);
                                    now = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null))
                                            .longValue();
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    break checkFailed;
                                }
                                // Inside the window, the stored result field is read and passed
                                // with a hash to fastDistinctBy, and its Object[] return becomes
                                // result; outside the window, control falls through to recompute.
                                if (deadline >= now) {
                                    Class holder = (Class) ReflectionHelper.forName(597
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            29 - KeyEvent.normalizeMetaState(0),
                                            (char) (18603 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                    // The result field name uses byte 20 and the negated byte 21
                                    // of NAME_DATA; the same pair is used when a fresh result is
                                    // stored, so the read and the write target one field.
                                    byte resultKey = (byte) nameData[20];
                                    byte resultEnd = (byte) -nameData[21];
                                    Object[] resultName = new Object[1];
                                    decodeName((byte) (nameSeed & 3), resultKey, resultEnd, resultName);
                                    Object stored = holder.getField((String) resultName[0]).get(null);
                                    try {
                                        Object[] hashArgs = new Object[3];
                                        // Fixed arguments for the three-int hash method; the
                                        // comparison paths call it again with the result's third
                                        // value in place of the first constant.
                                        hashArgs[2] = 11;
                                        hashArgs[1] = 0;
                                        hashArgs[0] = -681249814;
                                        Object hashMethod = ReflectionHelper.cache.get(-1405601619);
                                        if (hashMethod == null) {
                                            Class hashClass = (Class) ReflectionHelper.forName(597
                                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                                    29 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    (char) (18604 - (KeyEvent.getMaxKeyCode() >> 16)));
                                            byte start = (byte) 0;
                                            byte offset = (byte) start;
                                            Object[] hashName = new Object[1];
                                            decodeName(start, offset, (byte) (offset | 0x13), hashName);
                                            hashMethod = hashClass.getMethod((String) hashName[0], int.class, int.class,
                                                    int.class);
                                            ReflectionHelper.cache.put(-1405601619, hashMethod);
                                        }
                                        int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = hash;
                                        lookupArgs[0] = stored;
                                        Object lookupMethod = ReflectionHelper.cache.get(-1169149735);
                                        if (lookupMethod == null) {
                                            lookupMethod = ((Class) ReflectionHelper.forName(TextUtils.indexOf("", '0', 0)
                                                    + 2411, 4 - View.resolveSize(0, 0),
                                                    (char) (33792 - View.getDefaultSize(0, 0))))
                                                    .getMethod("fastDistinctBy", Object[].class, int.class);
                                            ReflectionHelper.cache.put(-1169149735, lookupMethod);
                                        }
                                        // Static call taking the stored object as an Object[]
                                        // together with the hash; the cast return must hold int
                                        // arrays at indexes 0, 1 and 2 for the comparison below.
                                        result = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                        break resultReady;
                                    } catch (Throwable thrown) {
                                        invokeFailure = thrown;
                                        break invokeFailed;
                                    }
                                }
                            }
                            // Recompute path, taken when the stamp is -1 or the window has passed.
                            int helperNameLength = TextUtils.getOffsetBefore("", 0) + 16;
                            char[] helperName = {};
                            Object[] helperOut = new Object[1];
                            decodeChars(helperNameLength, helperName, helperOut);
                            Class<?> helperClass = Class.forName((String) helperOut[0]);
                            int hashNameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
                            char[] hashName = {};
                            Object[] hashOut = new Object[1];
                            decodeChars(hashNameLength, hashName, hashOut);
                            // The helper method takes this observer as its single Object argument
                            // and returns an Integer, which is unboxed into identity.
                            int identity = ((Integer) helperClass.getMethod((String) hashOut[0], Object.class)
                                    .invoke(null, this)).intValue();
                            Object token;
                            try {
                                // The token comes from a cached constructor taking one int, called
                                // with a fixed argument.
                                Object[] tokenArgs = {2013391017};
                                Object constructor = ReflectionHelper.cache.get(1774864622);
                                if (constructor == null) {
                                    constructor = ((Class) ReflectionHelper.forName(564 - TextUtils.lastIndexOf("", '0'),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 33, (char) (Color.blue(0) + 15126)))
                                            .getDeclaredConstructor(int.class);
                                    ReflectionHelper.cache.put(1774864622, constructor);
                                }
                                token = ((Constructor) constructor).newInstance(tokenArgs);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invokeFailed;
                            }
                            // The fresh result comes from zad.fastDistinctBy$548ba99 with the
                            // identity, the token and the same constant that the cached path
                            // passes as its first hash argument.
                            result = zad.fastDistinctBy$548ba99(identity, token, -681249814);
                            Class resultHolder = (Class) ReflectionHelper.forName(TextUtils.lastIndexOf("", '0', 0, 0)
                                    + 598, KeyEvent.getDeadChar(0, 0) + 29,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18604));
                            byte resultKey = (byte) nameData[20];
                            byte resultEnd = (byte) -nameData[21];
                            Object[] resultName = new Object[1];
                            decodeName((byte) (nameSeed & 3), resultKey, resultEnd, resultName);
                            // Storing the fresh result in the static field lets later completions
                            // within the window reuse it instead of recomputing.
                            resultHolder.getField((String) resultName[0]).set(null, result);
                            long now;
                            try {
                                int clockNameLength = TextUtils.indexOf("", '0', 0, 0) + 23;
                                char[] clockName = {};
                                Object[] clockOut = new Object[1];
                                // The clock is read again after computing, so the stamp marks when
                                // the result was stored rather than when completion started.
                                decodeChars(clockNameLength, clockName, clockOut);
                                Class<?> clockClass = Class.forName((String) clockOut[0]);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int timeNameLength = (packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 16;
                                char[] timeName = {};
                                Object[] timeOut = new Object[1];
                                decodeChars(timeNameLength, timeName, timeOut);
                                now = ((Long) clockClass.getDeclaredMethod((String) timeOut[0]).invoke(null))
                                        .longValue();
                            } catch (Exception thrown) {
                                // A failing clock read here becomes a RuntimeException without the
                                // original cause.
                                throw new RuntimeException();
                            }
                            Long stampValue = now;
                            Class stampHolder = (Class) ReflectionHelper.forName(597 - TextUtils.getCapsMode("", 0, 0),
                                    29 - TextUtils.getTrimmedLength(""),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 18605));
                            byte stampKey = (byte) nameData[17];
                            Object[] stampName = new Object[1];
                            decodeName((byte) (nameSeed & 3), stampKey, (byte) (stampKey - 4), stampName);
                            // The stamp is written last, so a failure while computing or storing
                            // the result leaves the old stamp, and the next completion takes the
                            // recompute path again.
                            stampHolder.getField((String) stampName[0]).set(null, stampValue);
                        }
                        // Compares the first element of result[1] with the first element of
                        // result[0]; only equal values let completion through.
                        int expected = ((int[]) result[1])[0];
                        int actual = ((int[]) result[0])[0];
                        if (actual == expected) {
                            int matchSeed = branchSeed + 41;
                            branchState = matchSeed % 128;
                            int matchParity = matchSeed % 2;
                            // On a match, the first value of the third array is hashed and passed
                            // back with the whole result to fastDistinctBy; its return is
                            // discarded.
                            int code = ((int[]) result[2])[0];
                            try {
                                Object[] hashArgs = new Object[3];
                                hashArgs[2] = 11;
                                hashArgs[1] = 0;
                                hashArgs[0] = code;
                                Object hashMethod = ReflectionHelper.cache.get(-1405601619);
                                if (hashMethod == null) {
                                    int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 597;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class hashClass = (Class) ReflectionHelper.forName(classId,
                                            30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) (18604 - (android.os.Process.myPid() >> 22)));
                                    byte start = (byte) 0;
                                    byte offset = (byte) start;
                                    Object[] hashMethodName = new Object[1];
                                    decodeName(start, offset, (byte) (offset | 0x13), hashMethodName);
                                    hashMethod = hashClass.getMethod((String) hashMethodName[0], int.class, int.class,
                                            int.class);
                                    ReflectionHelper.cache.put(-1405601619, hashMethod);
                                }
                                int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = hash;
                                lookupArgs[0] = result;
                                Object lookupMethod = ReflectionHelper.cache.get(-1169149735);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ReflectionHelper.forName(2410 - Color.alpha(0),
                                            4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (33792 - View.resolveSizeAndState(0, 0, 0))))
                                            .getMethod("fastDistinctBy", Object[].class, int.class);
                                    ReflectionHelper.cache.put(-1169149735, lookupMethod);
                                }
                                ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invokeFailed;
                            }
                        } else {
                            // (actual - 1) * actual is a product of consecutive ints and so always
                            // even, even after overflow, which makes the divisor 0. The division
                            // throws ArithmeticException before makeText runs, and the outer catch
                            // rethrows it, so this branch never forwards completion.
                            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                            int code = ((int[]) result[2])[0];
                            try {
                                Object[] hashArgs = new Object[3];
                                hashArgs[2] = 11;
                                hashArgs[1] = 0;
                                hashArgs[0] = code;
                                Object hashMethod = ReflectionHelper.cache.get(-1405601619);
                                if (hashMethod == null) {
                                    Class hashClass = (Class) ReflectionHelper.forName(TextUtils.getOffsetAfter("", 0)
                                            + 597, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29,
                                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 18604));
                                    byte start = (byte) 0;
                                    byte offset = (byte) start;
                                    Object[] hashMethodName = new Object[1];
                                    decodeName(start, offset, (byte) (offset | 0x13), hashMethodName);
                                    hashMethod = hashClass.getMethod((String) hashMethodName[0], int.class, int.class,
                                            int.class);
                                    ReflectionHelper.cache.put(-1405601619, hashMethod);
                                }
                                int hash = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = hash;
                                lookupArgs[0] = result;
                                Object lookupMethod = ReflectionHelper.cache.get(-1169149735);
                                if (lookupMethod == null) {
                                    int classId = ExpandableListView.getPackedPositionType(0L) + 2410;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    lookupMethod = ((Class) ReflectionHelper.forName(classId,
                                            4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (33792 - KeyEvent.keyCodeFromString(""))))
                                            .getMethod("fastDistinctBy", Object[].class, int.class);
                                    ReflectionHelper.cache.put(-1169149735, lookupMethod);
                                }
                                ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invokeFailed;
                            }
                        }
                        // Reached only through the match branch, so downstream completion depends
                        // on the comparison succeeding.
                        this.downstream.onComplete();
                        return;
                    }
                    // Failures inside the reflective invocations are unwrapped to their cause when
                    // one exists, as in decodeChars.
                    Throwable cause = invokeFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeFailure;
                }
                // Reached only when the stamp field or the clock could not be read.
                throw new RuntimeException();
            } catch (Throwable thrown) {
                // Passes any throwable from the check on unchanged, checked ones included, instead
                // of completing downstream.
                throw rethrow(thrown);
            }
        }

        static {
            // Initial counter values: branchSeed 1 makes the entry sums in onSubscribe, onNext and
            // disposeDownstream even (126, 106 and 50), so their normal paths run first.
            METHOD_NAME_SEED = 238;
            decodeSeed = 0;
            decodeState = 1;
            NAME_DATA = new byte[]{};
            NAME_SEED = 13;
            branchState = 0;
            branchSeed = 1;
            cipherKey0 = '\u5c3d';
            cipherKey1 = '\u3a1e';
            cipherKey2 = '\udba4';
            cipherKey3 = '\ua068';
        }

        /**
         * Entry point used by dispose; salt, inverseSalt and identity are accepted but only args
         * reaches disposeDownstream.
         */
        public static Object invokeDispose(Object[] args, int salt, int inverseSalt, int identity) {
            return disposeDownstream(args);
        }

        private static Object disposeDownstream(Object[] args) {
            // args[0] must be a SubscribeOnObserver, or the cast throws ClassCastException.
            SubscribeOnObserver observer = (SubscribeOnObserver) args[0];
            int zero = 2 % 2;
            // With branchSeed 1 the entry sum is 50, which is even, so the throw after disposing
            // is skipped; the exit sum 86 is also even, so null is returned.
            int entrySeed = branchSeed + 49;
            branchState = entrySeed % 128;
            int entryParity = entrySeed % 2;
            // Disposes the source's disposable first, then whatever the observer's own atomic
            // value holds, which is the scheduled task's disposable once subscribeActual has
            // stored it.
            DisposableHelper.dispose(observer.upstream);
            DisposableHelper.dispose(observer);
            // Both parity throws come after disposal, so resources are already released when
            // either one fires.
            if (entryParity != 0) {
                throw null;
            }
            int exitSeed = branchSeed + 85;
            branchState = exitSeed % 128;
            if (exitSeed % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        // Decodes a field or method name from NAME_DATA.
        private static void decodeName(byte start, byte lengthOffset, byte dataOffset, Object[] out) {
            // The first output byte is start * 3 + 100; each following byte is the previous one
            // minus the next table byte minus 8, computed in int and then cut to a byte.
            int value = start * 3 + 100;
            byte[] data = NAME_DATA;
            // Reading begins at 31 - dataOffset; for the stamp name dataOffset is lengthOffset
            // minus 4, so reading starts four entries later than 31 - lengthOffset.
            int position = 31 - dataOffset;
            // 20 - lengthOffset bytes are produced, so lengthOffset 0 gives a 20-byte name and
            // reads table indexes position through position + 18.
            byte[] decoded = new byte[20 - lengthOffset];
            int last = 19 - lengthOffset;
            int index;
            if (data == null) {
                int previous = position;
                position++;
                value = previous + -value - 8;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                decoded[index] = (byte) value;
                if (index == last) {
                    // new String(bytes, hibyte) with hibyte 0 makes one char per byte with a zero
                    // high byte, so each char lies in 0 to 255.
                    out[0] = new String(decoded, 0);
                    return;
                }
                index++;
                byte step = data[position];
                position++;
                value = value + -step - 8;
            }
        }

        // Decodes a method name from METHOD_NAME_DATA.
        private static void decodeMethodName(int dataOffset, byte halfLength, int start, Object[] out) {
            // Produces halfLength * 2 + 1 bytes: the first is start * 2 + 116, and each next one
            // subtracts the next table byte, reading from index 4 - dataOffset * 2.
            int last = halfLength * 2;
            byte[] data = METHOD_NAME_DATA;
            int value = start * 2 + 116;
            int position = 4 - dataOffset * 2;
            byte[] decoded = new byte[last + 1];
            int index;
            if (data == null) {
                index = 0;
                int next = position;
                next++;
                value = position + -value;
                position = next;
            } else {
                index = 0;
            }
            while (true) {
                decoded[index] = (byte) value;
                if (index == last) {
                    // As in decodeName, each byte becomes a char with a zero high byte.
                    out[0] = new String(decoded, 0);
                    return;
                }
                index++;
                byte step = data[position];
                position++;
                value += -step;
            }
        }

        /**
         * The erased generic cast lets any Throwable, checked or not, leave a method that does not
         * declare it; the RuntimeException return type only lets callers write throw rethrow(x) so
         * the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Task handed to the scheduler; when run, it subscribes the parent's source with the wrapper
     * observer, so the source's subscription happens on the scheduler's thread.
     */
    final class DisposeRunnable implements Runnable {
        /**
         * Captured outer instance; its source is read when the task runs, not when the task is
         * created.
         */
        private WindowInfoKtWindowFocusObserver2 parent;
        private final SubscribeOnObserver<T> observer;

        DisposeRunnable(SubscribeOnObserver<T> observer) {
            this.parent = WindowInfoKtWindowFocusObserver2.this;
            this.observer = observer;
        }

        @Override
        public final void run() {
            this.parent.source.subscribe(this.observer);
        }
    }

    /**
     * Only stores the scheduler; nothing is scheduled until subscribeActual runs.
     */
    public WindowInfoKtWindowFocusObserver2(Source<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // The downstream's onSubscribe is called before scheduling, so the downstream holds a
        // disposable before any signal can arrive from the scheduler thread.
        SubscribeOnObserver parentObserver = new SubscribeOnObserver<>(observer);
        observer.onSubscribe(parentObserver);
        // The scheduler's disposable is stored into the wrapper itself, which is why
        // SubscribeOnObserver extends AtomicReference and why disposeDownstream disposes the
        // observer as well as upstream.
        DisposableHelper.setOnce(parentObserver, this.scheduler.scheduleDirect(new DisposeRunnable(parentObserver)));
    }
}
