/*
 * Serializes calls from several threads into one ordered stream of onNext, onError and onComplete
 * events for a downstream ValueObserver. The first caller to set started delivers directly; calls
 * that arrive during that delivery are wrapped as notification objects in a PendingQueue under the
 * object's monitor. The emitting thread replays that queue until it finds it empty or a terminal
 * notification is accepted. After each direct onNext, the method also loads or rebuilds a shared
 * static state array through reflective methods cached in ReflectionCache and through names
 * produced by the decode helpers. onSubscribe must run before dispose or a null onNext, because
 * both call the stored subscription.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the downstream's observer-facing side and as its UpstreamHandle, so a downstream
 * dispose reaches dispose here and sets closed before upstream is told.
 */
public final class SerializedValueObserver<T> implements ValueObserver<T>, UpstreamHandle {
    private static final byte[] encodedBytesA;
    private static final int encodedOffset;
    private static final byte[] encodedBytesB = {};
    private static final int encodedMask;
    /**
     * Used by decodeString, once XORed with a constant to unpack the chars and once passed
     * unchanged to the per-character helper.
     */
    private static long xorKey;
    private static int sequenceA;
    private static int sequenceB;
    private static int stateA;
    private static int stateB;
    /**
     * Set only in onSubscribe once UpstreamHandles.validate accepts the handle; dispose and the
     * null-value path of onNext call it without a null check.
     */
    private UpstreamHandle subscription;
    /**
     * Receives every delivered event and is given this wrapper in onSubscribe rather than the raw
     * upstream handle.
     */
    private ValueObserver<? super T> downstream;
    /**
     * Created lazily when an event arrives while another thread is emitting; the drain loop takes
     * it and sets the field to null under the lock, then replays it outside the lock.
     */
    private PendingQueue<Object> queue;
    /**
     * Volatile so the unsynchronized early checks in onNext, onError and the completion path see a
     * close made by another thread; each check is repeated inside the lock.
     */
    private volatile boolean closed;
    /**
     * True while some thread owns delivery and permanently after a terminal event is delivered
     * directly; only read and written under the monitor, except for the release at the end of
     * draining.
     */
    private boolean started;
    private boolean active;

    static {
        encodedMask = 231;
        stateA = 0;
        stateB = 1;
        encodedBytesA = new byte[]{};
        encodedOffset = 34;
        sequenceA = 0;
        sequenceB = 1;
        xorKey = -5376141070560392076L;
    }

    public static Object createTranslationAppearAnimator(Object[] args, int token, int negatedToken, int identityHash) {
        return createTranslationAppearAnimator(args);
    }

    /**
     * Delegates to the private constructor, whose byte parameter only gives it a distinct
     * signature.
     */
    public SerializedValueObserver(ValueObserver<? super T> downstream) {
        this(downstream, (byte) 0);
    }

    @Override
    public final void onSubscribe(UpstreamHandle upstream) {
        int zero = 2 % 2;
        int next = sequenceB + 63;
        sequenceA = next % 128;
        int parity = next % 2;
        // The new handle is stored and passed downstream only if UpstreamHandles.validate accepts
        // it against the current subscription, so a rejected second subscribe leaves the first one
        // in place.
        if (UpstreamHandles.validate(this.subscription, upstream)) {
            this.subscription = upstream;
            this.downstream.onSubscribe(this);
        }
        int after = sequenceA + 63;
        sequenceB = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void dispose() {
        int zero = 2 % 2;
        int next = sequenceB + 55;
        sequenceA = next % 128;
        int parity = next % 2;
        // closed is set before upstream is disposed, so an onNext racing with disposal returns at
        // its early check instead of queueing a value that would never be drained.
        this.closed = true;
        this.subscription.dispose();
        int after = sequenceB + 7;
        sequenceA = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onNext(T value) {
        try {
            // Cheap check without the lock; it is repeated inside the synchronized block because
            // dispose or a terminal event can land in between.
            if (this.closed) {
                return;
            }
            // A null value cancels upstream and turns into an NullPointerException sent through
            // onError, which queues it if another thread is currently emitting.
            if (value == null) {
                this.subscription.dispose();
                onError(ExceptionFactory.createNullPointerException("onNext called with a null value."));
                return;
            }
            synchronized (this) {
                if (this.closed) {
                    return;
                }
                // Another thread owns delivery, so the value is wrapped by Notifications.next and
                // appended; that thread replays it in the drain loop below, keeping arrival order.
                if (this.started) {
                    PendingQueue<Object> pendingQueue = this.queue;
                    if (pendingQueue == null) {
                        pendingQueue = new PendingQueue<>();
                        this.queue = pendingQueue;
                    }
                    pendingQueue.add(Notifications.next(value));
                    return;
                }
                // Claims delivery before releasing the lock; the downstream call then runs outside
                // the lock, so events raised meanwhile, including from inside the downstream's own
                // onNext, are queued rather than delivered out of order.
                this.started = true;
            }
            this.downstream.onNext(value);
            Throwable failure;
            // Any Throwable from the reflective calls below breaks out of this block with failure
            // set and is rethrown after its cause is unwrapped.
            drain: {
                byte[] table;
                Object[] state;
                // Leaves with state either read back from the shared static field or freshly
                // created and stored.
                loadState: {
                    byte lengthSeed;
                    // Reuses the stored state unless its stamp is unset or older than the current value allows.
                    refreshState: {
                        try {
                            // The platform calls on empty strings act as fixed offsets:
                            // TextUtils.indexOf on two empty strings is 0, so the class id is 408;
                            // a positive uptime gives 19 - 1 = 18; getOffsetAfter("", 0) is 0, so
                            // the char argument is 14806.
                            int classId = TextUtils.indexOf("", "", 0) + 408;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holder = (Class) ReflectionCache.loadClass(classId,
                                    19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (TextUtils.getOffsetAfter("", 0) + 14806));
                            // table and lengthSeed are assigned here, before either of the two
                            // breaks that lead to the rebuild path, which is why that path can
                            // read both.
                            table = encodedBytesA;
                            byte valueSeed = (byte) -table[20];
                            byte indexSeed = (byte) table[23];
                            lengthSeed = (byte) 22;
                            Object[] fieldName = new Object[1];
                            decodeStringA(valueSeed, indexSeed, lengthSeed, fieldName);
                            // A stamp of -1 means no state has been stored yet, so the code goes
                            // straight to rebuilding.
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refreshState;
                            }
                            int classSeed = AndroidCharacter.getMirror('0') - 48;
                            char[] classChars = {};
                            Object[] className = new Object[1];
                            decodeString(classSeed, classChars, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            int methodSeed = Color.argb(0, 0, 0, 0);
                            char[] methodChars = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodSeed, methodChars, methodName);
                            // Stored state is reused only while stamp + 1950 is not below the
                            // value returned by the decoded method; for example, a stamp of 1000
                            // against a current 3000 gives 2950 < 3000, so the state is rebuilt.
                            if (stamp + 1950L < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refreshState;
                            }
                        } catch (Exception e) {
                            // The original exception is discarded; the bare RuntimeException
                            // reaches the outer catch and is rethrown unchanged.
                            throw new RuntimeException();
                        }
                        // Resolves the same holder as above: lastIndexOf on an empty string
                        // returns -1, so the char is 14805 + 1 = 14806.
                        Class holder = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 408,
                                18 - TextUtils.indexOf("", "", 0),
                                (char) (14805 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        byte fieldSeed = (byte) table[4];
                        byte fieldLengthSeed = (byte) -table[13];
                        Object[] fieldName = new Object[1];
                        decodeStringA(fieldSeed, (byte) (fieldSeed | 0x28), fieldLengthSeed, fieldName);
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            // The (int, int) selector method is resolved once and kept in
                            // ReflectionCache.methods under a fixed key, so later calls skip the
                            // class load and the name decoding.
                            Object[] selectorArgs = new Object[2];
                            selectorArgs[1] = 0;
                            selectorArgs[0] = -1873798306;
                            Object selectorMethod = ReflectionCache.methods.get(-1676293855);
                            if (selectorMethod == null) {
                                Class owner = (Class) ReflectionCache.loadClass(408
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        18 - View.getDefaultSize(0, 0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 14807));
                                byte seed = table[14];
                                byte valueSeed = (byte) seed;
                                Object[] methodName = new Object[1];
                                decodeStringA(valueSeed, (byte) (valueSeed | 0x1e), (byte) seed, methodName);
                                selectorMethod = owner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(-1676293855, selectorMethod);
                            }
                            int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = selector;
                            lookupArgs[0] = stored;
                            // The lookup method is found by name with an (Object[], int) signature
                            // and returns the state array, given the stored object and the
                            // selector.
                            Object lookupMethod = ReflectionCache.methods.get(-1911950808);
                            if (lookupMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                lookupMethod = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 2350,
                                        21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                                ReflectionCache.methods.put(-1911950808, lookupMethod);
                            }
                            state = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            break loadState;
                        } catch (Throwable e) {
                            failure = e;
                            break drain;
                        }
                    }
                    // Rebuild path, reached when the stamp is unset or stale.
                    int instanceClassSeed = android.os.Process.myTid() >> 22;
                    char[] instanceClassChars = {};
                    Object[] instanceClassName = new Object[1];
                    decodeString(instanceClassSeed, instanceClassChars, instanceClassName);
                    Class<?> instanceClass = Class.forName((String) instanceClassName[0]);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int instanceMethodSeed = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    char[] instanceMethodChars = {};
                    Object[] instanceMethodName = new Object[1];
                    decodeString(instanceMethodSeed, instanceMethodChars, instanceMethodName);
                    // The key passed to the factory is produced by a decoded static method that
                    // receives this observer.
                    int instanceKey = ((Integer) instanceClass.getMethod((String) instanceMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The three-int factory method builds a new state array from the key, 0
                        // and a fixed int, and is cached under its own key like the selector.
                        Object[] createArgs = new Object[3];
                        createArgs[2] = -1873798306;
                        createArgs[1] = 0;
                        createArgs[0] = instanceKey;
                        Object createMethod = ReflectionCache.methods.get(915308539);
                        if (createMethod == null) {
                            int classId = Drawable.resolveOpacity(0, 0) + 408;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17,
                                    (char) (14805 - TextUtils.indexOf("", '0', 0, 0)));
                            byte valueSeed = (byte) -table[20];
                            byte indexSeed = (byte) table[14];
                            Object[] methodName = new Object[1];
                            decodeStringA(valueSeed, indexSeed, (byte) (indexSeed | 0xf), methodName);
                            createMethod = owner.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(915308539, createMethod);
                        }
                        state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break drain;
                    }
                    Class holder = (Class) ReflectionCache.loadClass(408 - TextUtils.getTrimmedLength(""),
                            ExpandableListView.getPackedPositionGroup(0L) + 18,
                            (char) (14806 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                    byte fieldSeed = (byte) table[4];
                    byte fieldLengthSeed = (byte) -table[13];
                    Object[] fieldName = new Object[1];
                    decodeStringA(fieldSeed, (byte) (fieldSeed | 0x28), fieldLengthSeed, fieldName);
                    // Writes the new state to the same static field read on the reuse path, so
                    // later onNext calls can skip this rebuild while the stamp stays fresh.
                    holder.getField((String) fieldName[0]).set(null, state);
                    long current;
                    try {
                        int classSeed = Color.red(0);
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeString(classSeed, classChars, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodSeed = Color.red(0);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodSeed, methodChars, methodName);
                        // Takes the current value from the same decoded method used in the
                        // freshness check, so the stored stamp measures age from this rebuild.
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = current;
                    int classId = 408 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stampHolder = (Class) ReflectionCache.loadClass(classId,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17,
                            (char) (ImageFormat.getBitsPerPixel(0) + 14807));
                    byte stampValueSeed = (byte) -table[20];
                    byte stampIndexSeed = (byte) table[23];
                    Object[] stampFieldName = new Object[1];
                    // Reuses lengthSeed 22 from the stamp read on the reuse path, so the same
                    // field name is produced and the stamp is written where it will be read.
                    decodeStringA(stampValueSeed, stampIndexSeed, lengthSeed, stampFieldName);
                    stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                }
                // The first ints of state[0] and state[1] pick the branch; both branches then
                // derive verified from the token in state[9] through the selector and lookup
                // methods.
                int secondary = ((int[]) state[1])[0];
                int primary = ((int[]) state[0])[0];
                Object[] verified;
                if (primary == secondary) {
                    int token = ((int[]) state[9])[0];
                    try {
                        Object[] selectorArgs = new Object[2];
                        selectorArgs[1] = 0;
                        selectorArgs[0] = token;
                        Object selectorMethod = ReflectionCache.methods.get(-1676293855);
                        if (selectorMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(407
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17,
                                    (char) (14806 - ExpandableListView.getPackedPositionGroup(0L)));
                            byte seed = table[14];
                            byte valueSeed = (byte) seed;
                            Object[] methodName = new Object[1];
                            decodeStringA(valueSeed, (byte) (valueSeed | 0x1e), (byte) seed, methodName);
                            selectorMethod = owner.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(-1676293855, selectorMethod);
                        }
                        int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = state;
                        Object lookupMethod = ReflectionCache.methods.get(-1911950808);
                        if (lookupMethod == null) {
                            lookupMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16)
                                    + 2351, (android.os.Process.myPid() >> 22) + 21,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                            ReflectionCache.methods.put(-1911950808, lookupMethod);
                        }
                        verified = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break drain;
                    }
                } else {
                    // Collects the seven strings held in state[2] through state[8].
                    List list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    // Always throws: the array index below can never be valid.
                    int[] slots = new int[primary];
                    int last = primary - 1;
                    slots[last] = 1;
                    Toast.makeText(null, slots[primary * last % 2 - 1], 1).show();
                    int token = ((int[]) state[9])[0];
                    try {
                        Object[] selectorArgs = new Object[2];
                        selectorArgs[1] = 0;
                        selectorArgs[0] = token;
                        Object selectorMethod = ReflectionCache.methods.get(-1676293855);
                        if (selectorMethod == null) {
                            int classId = TextUtils.getCapsMode("", 0, 0) + 408;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 18, (char) (14806 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                            byte seed = table[14];
                            byte valueSeed = (byte) seed;
                            Object[] methodName = new Object[1];
                            decodeStringA(valueSeed, (byte) (valueSeed | 0x1e), (byte) seed, methodName);
                            selectorMethod = owner.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methods.put(-1676293855, selectorMethod);
                        }
                        int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = selector;
                        lookupArgs[0] = state;
                        Object lookupMethod = ReflectionCache.methods.get(-1911950808);
                        if (lookupMethod == null) {
                            lookupMethod = ((Class) ReflectionCache.loadClass(2351 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (android.os.Process.myTid() >> 22) + 21, (char) View.resolveSize(0, 0)))
                                    .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                            ReflectionCache.methods.put(-1911950808, lookupMethod);
                        }
                        verified = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break drain;
                    }
                }
                // Drains until, under the lock, the queue is found empty; started stays true
                // meanwhile, so events from other threads keep queueing instead of interleaving
                // with the replay.
                while (true) {
                    PendingQueue pending;
                    synchronized (this) {
                        pending = this.queue;
                        if (pending == null) {
                            // Delivery is released only here, under the lock and after the queue
                            // was seen empty, so no event enqueued before this check is left
                            // without an emitter.
                            int token = ((int[]) verified[9])[0];
                            int square = token * token;
                            int scaled = -(1983613320 * token);
                            int mixed = ((square | scaled) << 1) - (square ^ scaled) - ~-(token * 820473598) - 1;
                            int salted = (mixed ^ 0x7236f989) + ((0x7236f989 & mixed) << 1);
                            int highBits = salted >> 29;
                            int firstPart = (((highBits | 0xfffffff1) << 1) - (highBits ^ 0xfffffff1)) / 8;
                            int firstPartPlusOne = (firstPart & 1) + (firstPart | 1);
                            int middleBits = salted >> 18;
                            int secondPart = ((middleBits ^ 0xffff8001) + ((middleBits & ~0x7ffe) << 1)) / 16384;
                            int combined = -((secondPart ^ 1) + ((secondPart & 1) << 1) ^ (salted ^ firstPartPlusOne) + ((firstPartPlusOne & salted) << 1));
                            int adjusted = ((combined | 6) << 1) - (combined ^ 6);
                            int upperBits = adjusted >> 23;
                            int thirdPart = ((upperBits ^ 0xfffffc01) + ((upperBits & ~0x3fe) << 1)) / 512 + 1;
                            // Evaluates to false, or throws ArithmeticException when the divisor is zero.
                            started = (0 / ((-((thirdPart & 1) + (1 | thirdPart)) & adjusted) * 131) & 1) != 0;
                            return;
                        }
                        // The queue is detached under the lock and replayed outside it; events
                        // that arrive during the replay start a fresh queue that the next loop
                        // pass picks up.
                        this.queue = null;
                    }
                    ValueObserver<? super T> observer = this.downstream;
                    // Each buffer holds capacity entries followed by a link to the next buffer in
                    // buffer[capacity]; a null entry ends the filled part. With capacity 4 and six
                    // entries, the first buffer fills slots 0 to 3 and links to a second whose
                    // slot 2 is null.
                    Object[] buffer = pending.head;
                    int capacity = pending.capacity;
                    for (; buffer != null; buffer = (Object[]) buffer[capacity]) {
                        for (int index = 0; index < capacity; index++) {
                            Object entry = buffer[index];
                            if (entry == null) {
                                break;
                            }
                            // Notifications.accept returning true ends the drain at once and
                            // leaves started set, so no further queued entry is delivered.
                            if (Notifications.accept(entry, observer)) {
                                return;
                            }
                        }
                    }
                }
            }
            // Reflective calls wrap the real exception, so its cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes every Throwable on unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onError(Throwable error) {
        boolean reportToHook;
        // After a close, the error goes to ErrorHooks, so the downstream never sees an event after
        // a terminal one.
        if (this.closed) {
            ErrorHooks.onError(error);
            return;
        }
        synchronized (this) {
            reportToHook = true;
            if (!this.closed) {
                // Another thread owns delivery; closed is set under the lock so later onNext calls
                // return early, and the stored notification is replayed by that thread's drain.
                if (this.started) {
                    this.closed = true;
                    PendingQueue<Object> pendingQueue = this.queue;
                    if (pendingQueue == null) {
                        pendingQueue = new PendingQueue<>();
                        this.queue = pendingQueue;
                    }
                    // The error notification replaces the first pending entry.
                    pendingQueue.head[0] = Notifications.error(error);
                    return;
                }
                // No emitter is active, so this call takes delivery for good and sends the error
                // outside the lock.
                this.closed = true;
                this.started = true;
                reportToHook = false;
            }
        }
        // Still true only if closed was found set inside the lock, meaning another terminal event
        // or dispose won the race.
        if (reportToHook) {
            ErrorHooks.onError(error);
            return;
        }
        this.downstream.onError(error);
    }

    /**
     * The marker is ignored; only the downstream is stored.
     */
    private SerializedValueObserver(ValueObserver<? super T> downstream, byte marker) {
        this.downstream = downstream;
        this.active = false;
    }

    // Decodes a string from encodedBytesB into result[0].
    private static void decodeStringB(short valueSeed, short indexSeed, byte lengthSeed, Object[] result) {
        int last = lengthSeed * 2;
        byte[] table = encodedBytesB;
        int index = 4 - indexSeed * 2;
        int value = valueSeed * 2 + 69;
        byte[] out = new byte[last + 1];
        int written;
        if (table == null) {
            int start = index;
            index++;
            value = -value + start;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            if (written == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte of every
                // char, so each byte maps to one char.
                result[0] = new String(out, 0);
                return;
            }
            written++;
            byte delta = table[index];
            index++;
            value = -delta + value;
        }
    }

    // Decodes a string from encodedBytesA into result[0].
    private static void decodeStringA(byte valueSeed, int indexSeed, byte lengthSeed, Object[] result) {
        int length = 31 - lengthSeed;
        byte[] table = encodedBytesA;
        int value = valueSeed + 99;
        int index = 54 - indexSeed;
        byte[] out = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            value = index + -length + 1;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            out[written] = (byte) value;
            index++;
            if (nextWritten == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[index];
            written = nextWritten;
            value = value + -delta + 1;
        }
    }

    // Decodes the chars from index 4 on through reflective helpers and stores the string in result[0].
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The first four unpacked chars act as a rotating key: each char from index 4 onwards
            // is XORed with chars[index % 4] before being decoded.
            char[] chars = DecodeCursor.unpack(xorKey ^ 0xddd10b07c558eb86L, encoded, seed);
            cursor.index = 4;
            while (cursor.index < chars.length) {
                // offset counts from 0 at the first real char; at index 5, for example, the pair
                // is chars[5] XOR chars[1] with offset 1.
                cursor.offset = cursor.index - 4;
                int position = cursor.index;
                long pair = chars[cursor.index] ^ chars[cursor.index % 4];
                long offset = cursor.offset;
                long key = xorKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = pair;
                    Object method = ReflectionCache.methods.get(-2056955976);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2455 - View.combineMeasuredStates(0, 0),
                                TextUtils.getTrimmedLength("") + 42, (char) (46501 - TextUtils.getCapsMode("", 0, 0))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-2056955976, method);
                    }
                    // The cached (long, long, long) method turns the pair, offset and xorKey into
                    // the final char, which overwrites the encoded one in place.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                // The loop body never changes cursor.index itself; this call, given the cursor
                // twice, is what advances it, so the loop ends only if the call moves the index
                // on.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-887164127);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(1261
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                13 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (KeyEvent.getDeadChar(0, 0) + 9370));
                        byte zeroSeed = (byte) 0;
                        byte lengthSeed = (byte) zeroSeed;
                        Object[] methodName = new Object[1];
                        decodeStringB(zeroSeed, lengthSeed, (byte) lengthSeed, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-887164127, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = stateA + 35;
                stateB = next % 128;
                int parity = next % 2;
            }
            // Drops the four key chars, keeping only the decoded text.
            String text = new String(chars, 4, chars.length - 4);
            int next = stateA + 27;
            stateB = next % 128;
            int parity = next % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Completes the observer in args[0] with the same handshake as onError: a completion is queued
     * if another thread is emitting, and delivered directly otherwise. It always returns null.
     */
    private static Object createTranslationAppearAnimator(Object[] args) {
        SerializedValueObserver observer = (SerializedValueObserver) args[0];
        if (observer.closed) {
            return null;
        }
        synchronized (observer) {
            if (observer.closed) {
                return null;
            }
            if (observer.started) {
                PendingQueue<Object> pendingQueue = observer.queue;
                if (pendingQueue == null) {
                    pendingQueue = new PendingQueue<>();
                    observer.queue = pendingQueue;
                }
                pendingQueue.add(Notifications.complete());
                return null;
            }
            // Both flags are set under the lock, so later onNext, onError and completion calls
            // stop at their closed checks and do not reach the downstream.
            observer.closed = true;
            observer.started = true;
        }
        observer.downstream.onComplete();
        return null;
    }

    @Override
    public final void onComplete() {
        // Only the array holding this observer matters; the three int arguments are ignored by the
        // overload.
        createTranslationAppearAnimator(new Object[]{this}, 1493579979, -1493579979, System.identityHashCode(this));
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(e), but the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
