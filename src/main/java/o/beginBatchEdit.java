/*
 * Serializes events sent to a wrapped delegate so that only one thread calls it at a time. A
 * caller that finds no delivery in progress claims it by setting scheduled, calls the delegate
 * outside the lock, and then drains any events that other threads queued meanwhile. Callers that
 * find a delivery in progress wrap their event with a LayoutHelperKt helper, append it to the
 * PendingQueue and return. Completion and error set released, after which every later event is
 * dropped. The error path first loads or rebuilds a state array through reflection, using names
 * built from the static tables, and checks it before it forwards the error.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.auth.zzdx;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class beginBatchEdit<T> extends setSystemBarsVisible<T> implements PendingQueue.createTranslationAppearAnimator<Object> {
    /**
     * Static counters shared by every instance and updated without locking; each assignment keeps
     * them in 0..127 through % 128.
     */
    private static int cursorB = 0;
    private static int cursorA = 1;
    private static int stateB = 0;
    private static int stateA = 1;
    /**
     * Source table for unscrambleA; onError passes entries 17, 20 and 21 of it as arguments.
     */
    private static final byte[] encodedBytesA = {};
    /**
     * Only its low three bits (keyB & 7) reach unscrambleA, as the first byte argument.
     */
    private static final int keyB = 241;
    /**
     * Source table for unscrambleB, which is read only when its length argument is above zero.
     */
    private static final byte[] encodedBytesD = {};
    private static final int keyE = 55;
    /**
     * Source table for unscrambleChars; each call copies it before mapping, so the static array
     * itself is never rewritten.
     */
    private static char[] encodedChars = {};
    /**
     * Receives every event; the scheduled flag makes sure only one thread calls it at a time.
     */
    private setSystemBarsVisible<T> delegate;
    /**
     * Guarded by the monitor of this: created lazily by whichever caller first needs to queue, and
     * set back to null by drainQueue when it takes the batch.
     */
    private PendingQueue<Object> pendingQueue;
    /**
     * Guarded by this; true while one thread owns delivery, and cleared only by drainQueue once it
     * finds no queue left.
     */
    private boolean scheduled;
    /**
     * Volatile so the unlocked fast-path checks see it; it is set once, under the lock, by
     * completion or error, and never cleared.
     */
    private volatile boolean released;

    /**
     * Only stores the delegate; nothing is delivered until an event method is called.
     */
    public beginBatchEdit(setSystemBarsVisible<T> setsystembarsvisible) {
        this.delegate = setsystembarsvisible;
    }

    // Entry point that drains the queued notifications; only the first argument is used.
    public static Object runDrain(Object[] args, int tagA, int tagB, int identityHash) {
        return drainQueue(args);
    }

    /**
     * Passes the argument straight to the delegate's createTranslationAppearAnimator, without the
     * lock or the queue, so this call is not ordered against queued events.
     */
    @Override // o.setSystemBarsVisible
    public final void fastDistinctBy(getPlatformStyle<? super T> getplatformstyle) {
        int i = 2 % 2;
        stateB = (stateA + 75) % 128;
        this.delegate.createTranslationAppearAnimator(getplatformstyle);
        stateB = (stateA + 71) % 128;
    }

    @Override // o.setSystemBarsVisible
    public final void onAttach(dist dist) {
        // Unlocked check first; a released instance skips the lock and goes straight to
        // dist.fastDistinctBy() at the end.
        if (!this.released) {
            // Stays true if released turns out to be set inside the lock, so that case also ends
            // at dist.fastDistinctBy().
            boolean alreadyDone = true;
            synchronized (this) {
                if (!this.released) {
                    // Another thread is delivering: queue the wrapped value for it, because
                    // calling the delegate here would run two deliveries at once.
                    if (this.scheduled) {
                        PendingQueue<Object> pendingQueue = this.pendingQueue;
                        if (pendingQueue == null) {
                            pendingQueue = new PendingQueue<>();
                            this.pendingQueue = pendingQueue;
                        }
                        pendingQueue.fastDistinctBy(LayoutHelperKt.wrapAttach(dist));
                        return;
                    }
                    // Claims delivery; from here until drainQueue clears it, other callers queue
                    // instead.
                    this.scheduled = true;
                    alreadyDone = false;
                }
            }
            if (!alreadyDone) {
                // Called outside the lock, so other threads can queue events while the delegate
                // runs.
                this.delegate.onAttach(dist);
                // Delivers whatever was queued during the delegate call; scheduled remains true
                // until drainQueue finds the queue empty.
                runDrain(new Object[]{this}, -1074512203, 1074512203, System.identityHashCode(this));
                return;
            }
        }
        dist.fastDistinctBy();
    }

    @Override // o.setSystemBarsVisible
    public final void getKeyMap(T t) {
        // Example: thread A is inside delegate.getKeyMap(a) when thread B calls getKeyMap(b); B
        // sees scheduled, queues the wrapped b and returns, and A delivers b through accept in its
        // drain.
        if (this.released) {
            return;
        }
        synchronized (this) {
            if (this.released) {
                return;
            }
            if (this.scheduled) {
                PendingQueue<Object> pendingQueue = this.pendingQueue;
                if (pendingQueue == null) {
                    pendingQueue = new PendingQueue<>();
                    this.pendingQueue = pendingQueue;
                }
                pendingQueue.fastDistinctBy(LayoutHelperKt.createTranslationAppearAnimator(t));
                return;
            }
            // Claimed while still holding the lock, so no second thread can pass the check above
            // before this one calls the delegate.
            this.scheduled = true;
        }
        this.delegate.getKeyMap(t);
        runDrain(new Object[]{this}, -1074512203, 1074512203, System.identityHashCode(this));
    }

    @Override // o.setSystemBarsVisible
    public final void createTranslationAppearAnimator() {
        if (this.released) {
            return;
        }
        synchronized (this) {
            if (this.released) {
                return;
            }
            // Set before checking scheduled, so every event that arrives after completion is
            // dropped, even while the completion itself waits in the queue.
            this.released = true;
            if (this.scheduled) {
                PendingQueue<Object> pendingQueue = this.pendingQueue;
                if (pendingQueue == null) {
                    pendingQueue = new PendingQueue<>();
                    this.pendingQueue = pendingQueue;
                }
                // The completion marker goes behind the events already queued, and the thread that
                // owns delivery passes it on in its drain.
                pendingQueue.fastDistinctBy(LayoutHelperKt.completion());
                return;
            }
            this.scheduled = true;
        }
        // No drain follows: scheduled was false, so no queue existed, and released stops any new
        // one from being filled.
        this.delegate.createTranslationAppearAnimator();
    }

    @Override // o.setSystemBarsVisible
    public final void onError(Throwable th) {
        // Every throwable, checked ones included, leaves through rethrow, so the method needs no
        // throws clause.
        try {
            Throwable failure;
            // break failed jumps to the unwrapping at the end, break verified skips the rebuild,
            // and break refresh falls into the rebuild block.
            failed: {
                int i;
                Object[] state;
                verified: {
                    int key;
                    byte[] table;
                    refresh: {
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // getUptimeMillis.fastDistinctBy maps the three computed values to a
                            // Class; the field read from it below holds a long timestamp.
                            Class cls = (Class) getUptimeMillis.fastDistinctBy((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 596,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29,
                                    (char) (18604 - (android.os.Process.myPid() >> 22)));
                            key = keyB;
                            byte b = (byte) (key & 7);
                            table = encodedBytesA;
                            byte b1 = (byte) table[17];
                            // Set to 1 before any exit from this block, so i is definitely
                            // assigned later; it stays 1 unless the branch after the lock resets
                            // it.
                            i = 1;
                            Object[] nameOut = new Object[1];
                            unscrambleA(b, (byte) (b - 1), b1, nameOut);
                            long stamp = cls.getField((String) nameOut[0]).getLong(null);
                            // -1 marks that no state has been stored yet, so the state is rebuilt.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int[] spec = {};
                            Object[] classNameOut = new Object[1];
                            unscrambleChars(spec, null, true, classNameOut);
                            Class<?> clockClass = Class.forName((String) classNameOut[0]);
                            int[] spec1 = {};
                            byte[] mask = {};
                            Object[] methodNameOut = new Object[1];
                            unscrambleChars(spec1, mask, false, methodNameOut);
                            // Rebuilds when the clock has moved more than 2047 past the stamp:
                            // with stamp 10000, a clock of 12100 exceeds 12047 and causes a
                            // rebuild, while 11000 reuses the stored state.
                            if (stamp + 2047L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any reflective failure during the freshness check ends the method
                            // with a bare RuntimeException.
                            throw new RuntimeException();
                        }
                        // The stored state is still fresh: reuse it.
                        Class cls = (Class) getUptimeMillis.fastDistinctBy(Color.alpha(0) + 597,
                                28 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (TextUtils.lastIndexOf("", '0') + 18605));
                        byte b = (byte) -table[21];
                        byte b1 = (byte) table[20];
                        Object[] nameOut = new Object[1];
                        unscrambleA((byte) (key & 7), b, b1, nameOut);
                        // Reads the stored state object that an earlier rebuild wrote.
                        Object cachedState = cls.getField((String) nameOut[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            // Arguments are filled from the highest index down; only their
                            // positions matter to the invoked method.
                            args[2] = 11;
                            args[1] = 0;
                            args[0] = 1662801938;
                            // getUptimeMillis.DeleteKt caches reflective handles by int key, so
                            // each lookup below runs only the first time its key is missing.
                            Object method = getUptimeMillis.DeleteKt.get(-1405601619);
                            if (method == null) {
                                Class cls2 = (Class) getUptimeMillis.fastDistinctBy(597
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.rgb(0, 0, 0) + 16777245,
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 18604));
                                byte b2 = (byte) 0;
                                Object[] methodNameOut = new Object[1];
                                unscrambleA(b2, (byte) (b2 | 0x13), b2, methodNameOut);
                                method = cls2.getMethod((String) methodNameOut[0], int.class, int.class, int.class);
                                getUptimeMillis.DeleteKt.put(-1405601619, method);
                            }
                            // The int result goes, together with the state, into a second method,
                            // which returns the Object[] state array.
                            int intValue = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = new Object[2];
                            args2[1] = intValue;
                            args2[0] = cachedState;
                            Object method2 = getUptimeMillis.DeleteKt.get(-1169149735);
                            if (method2 == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 2409;
                                int i3 = 3 - ImageFormat.getBitsPerPixel(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method2 = ((Class) getUptimeMillis.fastDistinctBy(i2, i3,
                                        (char) (33793 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                        .getMethod("fastDistinctBy", Object[].class, int.class);
                                getUptimeMillis.DeleteKt.put(-1169149735, method2);
                            }
                            state = (Object[]) ((Method) method2).invoke(null, args2);
                            break verified;
                        } catch (Throwable caught) {
                            // Kept so the end of the method can unwrap the cause that the
                            // reflective call wraps.
                            failure = caught;
                            break failed;
                        }
                    }
                    // The stored state is missing or stale: rebuild and store it.
                    int[] spec = {};
                    // The mask picks, per character, which of the two mapping methods
                    // unscrambleChars applies to build the class name.
                    byte[] mask = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                    Object[] classNameOut = new Object[1];
                    unscrambleChars(spec, mask, false, classNameOut);
                    Class<?> cls = Class.forName((String) classNameOut[0]);
                    int[] spec1 = {};
                    byte[] mask1 = {1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                    Object[] methodNameOut = new Object[1];
                    unscrambleChars(spec1, mask1, true, methodNameOut);
                    // The looked-up method is called with this instance and returns an int that
                    // feeds the state builder.
                    int intValue = ((Integer) cls.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
                    Object seed;
                    try {
                        Object[] args = {-602991933};
                        Object constructor = getUptimeMillis.DeleteKt.get(1774864622);
                        if (constructor == null) {
                            constructor = ((Class) getUptimeMillis.fastDistinctBy(564 - TextUtils.indexOf("", '0', 0),
                                    32 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15126)))
                                    .getDeclaredConstructor(int.class);
                            getUptimeMillis.DeleteKt.put(1774864622, constructor);
                        }
                        // The seed object is built from one int through a cached constructor
                        // handle.
                        seed = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // Builds a fresh state array from the int, the seed and the same constant used
                    // by the reuse path.
                    state = zzdx.getKeyMap$548ba99(intValue, seed, 1662801938);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class cls2 = (Class) getUptimeMillis.fastDistinctBy(598
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 29, (char) (TextUtils.indexOf("", '0') + 18605));
                    byte b = (byte) -table[21];
                    byte b1 = (byte) table[20];
                    Object[] fieldNameOut = new Object[1];
                    unscrambleA((byte) (key & 7), b, b1, fieldNameOut);
                    // Stores the new state in the static field so that calls inside the freshness
                    // window reuse it.
                    cls2.getField((String) fieldNameOut[0]).set(null, state);
                    long longValue;
                    try {
                        int[] spec2 = {};
                        Object[] clockNameOut = new Object[1];
                        unscrambleChars(spec2, null, true, clockNameOut);
                        Class<?> clockClass = Class.forName((String) clockNameOut[0]);
                        int[] spec3 = {};
                        byte[] mask2 = {};
                        Object[] clockMethodOut = new Object[1];
                        unscrambleChars(spec3, mask2, false, clockMethodOut);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = longValue;
                    Class cls3 = (Class) getUptimeMillis.fastDistinctBy((ViewConfiguration.getScrollDefaultDelay() >> 16)
                            + 597, 29 - Drawable.resolveOpacity(0, 0), (char) (Color.argb(0, 0, 0, 0) + 18604));
                    byte b2 = (byte) (key & 7);
                    byte b3 = (byte) table[17];
                    Object[] stampNameOut = new Object[1];
                    unscrambleA(b2, (byte) (b2 - 1), b3, stampNameOut);
                    // Stores the current clock value as the stamp, boxed as a Long for Field.set,
                    // which opens a new 2047-unit window.
                    cls3.getField((String) stampNameOut[0]).set(null, stamp);
                }
                // Entries 0 and 1 must each hold the same first int; a mismatch throws a
                // NullPointerException, which leaves through rethrow.
                int expected = ((int[]) state[1])[0];
                if (((int[]) state[0])[0] != expected) {
                    throw null;
                }
                // The same two-step reflective call as in the reuse path, now seeded from
                // state[2][0], produces the checked array used below.
                int seedValue = ((int[]) state[2])[0];
                Object[] checked;
                try {
                    Object[] args = new Object[3];
                    args[2] = 11;
                    args[1] = 0;
                    args[0] = seedValue;
                    Object method = getUptimeMillis.DeleteKt.get(-1405601619);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) getUptimeMillis.fastDistinctBy(596
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (18604 - View.getDefaultSize(0, 0)));
                        byte b = (byte) 0;
                        Object[] methodNameOut = new Object[1];
                        unscrambleA(b, (byte) (b | 0x13), b, methodNameOut);
                        method = cls.getMethod((String) methodNameOut[0], int.class, int.class, int.class);
                        getUptimeMillis.DeleteKt.put(-1405601619, method);
                    }
                    int intValue = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = new Object[2];
                    args2[1] = intValue;
                    args2[0] = state;
                    Object method2 = getUptimeMillis.DeleteKt.get(-1169149735);
                    if (method2 == null) {
                        int i3 = 2410 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int i4 = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float length = PointF.length(0.0F, 0.0F);
                        method2 = ((Class) getUptimeMillis.fastDistinctBy(i3, i4,
                                (char) (33792 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                .getMethod("fastDistinctBy", Object[].class, int.class);
                        getUptimeMillis.DeleteKt.put(-1169149735, method2);
                    }
                    checked = (Object[]) ((Method) method2).invoke(null, args2);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                // An error after completion or after another error goes to ErrorSink.report rather
                // than to the delegate, so at most one terminal event reaches it.
                if (this.released) {
                    ErrorSink.report(th);
                    return;
                }
                synchronized (this) {
                    if (!this.released) {
                        this.released = true;
                        // Delivery in progress: the error notification overwrites slot 0 of the
                        // queue's first chunk, so the draining thread meets it first; the item
                        // that held that slot is replaced.
                        if (this.scheduled) {
                            PendingQueue<Object> pendingQueue = this.pendingQueue;
                            if (pendingQueue == null) {
                                pendingQueue = new PendingQueue<>();
                                this.pendingQueue = pendingQueue;
                            }
                            Object notification = LayoutHelperKt.fastDistinctBy(th);
                            pendingQueue.fastDistinctBy[0] = notification;
                            return;
                        }
                        this.scheduled = true;
                        // Resets i to 0 so that the delegate is notified below.
                        int i3 = ((int[]) checked[2])[0];
                        int i4 = i3 * i3;
                        int i5 = -(1978695538 * i3);
                        int i6 = (i4 ^ i5) + ((i4 & i5) << 1) - ~-(i3 * -849209326) - 1;
                        int i7 = (i6 & 0x208f3f04) + (0x208f3f04 | i6);
                        int i8 = ((i7 >> 28) - 31) / 16 + 1;
                        int i9 = -(((i7 >> 26) - 127) / 64 + 1 ^ ((i7 | i8) << 1) - (i8 ^ i7));
                        int i10 = ((i9 | 6) << 1) - (i9 ^ 6);
                        int i11 = i10 >> 19;
                        int i12 = ((i11 ^ 0xffffc001) + ((i11 & ~0x3ffe) << 1)) / 8192;
                        int i13 = (i12 ^ 1) + ((i12 & 1) << 1);
                        i = 0 / ((-((i13 & 1) + (i13 | 1)) & i10) * 648);
                    }
                }
                // i is still 1 when another thread released first inside the lock, so that case
                // also goes to ErrorSink.
                if (i != 0) {
                    ErrorSink.report(th);
                    return;
                }
                // Called without a following drain: scheduled was false, so no queue existed, and
                // released blocks any new one.
                this.delegate.onError(th);
                return;
            }
            // Reflective calls wrap the real exception, so its cause is thrown when present, and
            // otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from a slice of the encoded character table.
    private static void unscrambleChars(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        try {
            int i = 2 % 2;
            CompatibleWith cursor = new CompatibleWith();
            // spec needs at least four entries: offset, length, shift amount and rotation count.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] chars = encodedChars;
            Throwable failure;
            failed: {
                // Each table character is first passed through a cached reflective int-to-char
                // method, and the decoded copy replaces only the local array.
                if (chars != null) {
                    cursorB = (cursorA + 53) % 128;
                    int count = chars.length;
                    char[] decoded = new char[count];
                    for (int index = 0; index < count; index++) {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = getUptimeMillis.DeleteKt.get(1338625366);
                            if (method == null) {
                                Class cls = (Class) getUptimeMillis.fastDistinctBy(398
                                        - View.resolveSizeAndState(0, 0, 0), TextUtils.lastIndexOf("", '0', 0) + 11,
                                        (char) ExpandableListView.getPackedPositionType(0L));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                unscrambleB(b, b1, (byte) b1, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                getUptimeMillis.DeleteKt.put(1338625366, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        decoded[index] = charValue;
                    }
                    cursorB = (cursorA + 5) % 128;
                    chars = decoded;
                }
                char[] cs = new char[length];
                // Keeps the slice from offset to offset + length - 1, which must lie inside the
                // table.
                System.arraycopy(chars, offset, cs, 0, length);
                // mask needs at least length entries; a 1 selects one two-argument mapping, and
                // any other value selects the other.
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.position = 0;
                    // Each output character is computed from its source and the previous output
                    // character, starting from '\0', so the characters must be produced in order.
                    char previous = '\0';
                    while (true) {
                        if (cursor.position >= length) {
                            cs = masked;
                            break;
                        }
                        cursorA = (cursorB + 13) % 128;
                        if (mask[cursor.position] == 1) {
                            int index = cursor.position;
                            char source = cs[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = getUptimeMillis.DeleteKt.get(516808743);
                                if (method == null) {
                                    Class cls = (Class) getUptimeMillis.fastDistinctBy(KeyEvent.getDeadChar(0, 0) + 2139,
                                            40 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] nameOut = new Object[1];
                                    unscrambleB(b, b1, (byte) (b1 + 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    getUptimeMillis.DeleteKt.put(516808743, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            masked[index] = charValue;
                            cursorA = (cursorB + 47) % 128;
                        } else {
                            int index = cursor.position;
                            char source = cs[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = getUptimeMillis.DeleteKt.get(44931372);
                                if (method == null) {
                                    Class cls = (Class) getUptimeMillis.fastDistinctBy((ViewConfiguration.getTapTimeout()
                                            >> 16) + 991, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23,
                                            (char) View.MeasureSpec.getSize(0));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] nameOut = new Object[1];
                                    unscrambleB(b, b1, (byte) (b1 + 5), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    getUptimeMillis.DeleteKt.put(44931372, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // This branch unwraps and throws directly instead of jumping to
                                // failed; the result is the same unwrapping.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            masked[index] = charValue;
                        }
                        previous = masked[cursor.position];
                        // Advances the cursor.
                        try {
                            // The loop ends only when this call has moved cursor.position up to
                            // length.
                            Object[] args = {cursor, cursor};
                            Object method = getUptimeMillis.DeleteKt.get(2119921212);
                            if (method == null) {
                                Class cls = (Class) getUptimeMillis.fastDistinctBy(TextUtils.getCapsMode("", 0, 0) + 626,
                                        KeyEvent.getDeadChar(0, 0) + 31, (char) (47888 - View.MeasureSpec.getSize(0)));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                unscrambleB(b, b1, (byte) (b1 | 6), nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                getUptimeMillis.DeleteKt.put(2119921212, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                }
                int next = 0;
                // Rotates left by rotation places: for "abcde" with rotation 2, split is 3, "ab"
                // moves to positions 3 and 4, and "cde" to 0 to 2, giving "cdeab"; rotation must
                // not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(cs, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, cs, split, rotation);
                    System.arraycopy(copy, rotation, cs, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= length) {
                            break;
                        }
                        int step = cursorB + 17;
                        cursorA = step % 128;
                        if (step % 2 == 0) {
                            reversed[cursor.position] = cs[length << cursor.position];
                            next = cursor.position;
                            continue;
                        }
                        // Mirrors the position: with length 4, position 0 takes cs[3] and position
                        // 3 takes cs[0].
                        reversed[cursor.position] = cs[length - cursor.position - 1];
                        next = cursor.position + 1;
                    }
                    cs = reversed;
                }
                if (shift > 0) {
                    cursorA = (cursorB + 19) % 128;
                    int position = 0;
                    while (true) {
                        cursor.position = position;
                        if (cursor.position >= length) {
                            break;
                        }
                        // Subtracts spec[2] from every character, so a shift of 3 turns code 100
                        // into 97.
                        cs[cursor.position] = (char) (cs[cursor.position] - spec[2]);
                        position = cursor.position + 1;
                    }
                }
                // The result goes back through out because the method returns nothing.
                out[0] = new String(cs);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes the whole batch under the lock, delivers it outside the lock, and repeats. scheduled
     * is cleared in the same locked step that finds no queue, so nothing can be queued without a
     * thread left to drain it.
     */
    private static Object drainQueue(Object[] args) {
        beginBatchEdit edit = (beginBatchEdit) args[0];
        drain:
        while (true) {
            PendingQueue pendingQueue;
            synchronized (edit) {
                pendingQueue = edit.pendingQueue;
                if (pendingQueue == null) {
                    edit.scheduled = false;
                    return null;
                }
                // Detaching the batch makes events that arrive during delivery start a new queue,
                // which the next pass picks up.
                edit.pendingQueue = null;
            }
            Object[] chunk = pendingQueue.fastDistinctBy;
            // Each chunk holds capacity items plus one extra slot at index capacity that links to
            // the next chunk, or holds null at the end.
            int capacity = pendingQueue.createTranslationAppearAnimator;
            // The last slot of each chunk links to the next chunk.
            for (; chunk != null; chunk = (Object[]) chunk[capacity]) {
                for (int i = 0; i < capacity; i++) {
                    Object item = chunk[i];
                    // A null slot marks the end of the filled part of the chunk.
                    if (item == null) {
                        break;
                    }
                    // When accept returns true, the rest of this batch is skipped and the loop
                    // goes back to take a newer queue or clear scheduled.
                    if (edit.accept(item)) {
                        continue drain;
                    }
                }
            }
        }
    }

    /**
     * Delivers one queued notification to the delegate through LayoutHelperKt.deliver and returns
     * its result, which drainQueue uses to stop the current batch.
     */
    @Override // o.PendingQueue.createTranslationAppearAnimator
    public final boolean accept(Object obj) {
        int i = 2 % 2;
        stateA = (stateB + 43) % 128;
        boolean handled = LayoutHelperKt.deliver(obj, this.delegate);
        int next = stateB + 67;
        stateA = next % 128;
        if (next % 2 == 0) {
            int unused = 66 / 0;
        }
        return handled;
    }

    /**
     * Runs the same drain that follows a direct delivery in onAttach and getKeyMap, for this
     * instance.
     */
    private void flushPending() {
        runDrain(new Object[]{this}, -1074512203, 1074512203, System.identityHashCode(this));
    }

    /**
     * Builds a string of 20 - b bytes. The first byte is 3 * s + 100, and each next byte subtracts
     * the next table entry and 8 from the previous one, starting at index 31 - i. For s = 2 the
     * first byte is 106. new String(bytes, 0) maps each byte to a char whose high byte is zero.
     */
    private static void unscrambleA(short s, int i, byte b, Object[] objArr) {
        int i2 = (s * 3) + 100;
        int i3 = 20 - b;
        int i4 = 30 - i;
        byte[] bArr = encodedBytesA;
        byte[] bArr2 = new byte[i3];
        if (bArr == null) {
            i2 = i2 - i3 - 8;
        }
        int i5 = 0;
        while (true) {
            int i6 = i5 + 1;
            bArr2[i5] = (byte) i2;
            if (i6 == i3) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4++;
            i2 = i2 - bArr[i4] - 8;
            i5 = i6;
        }
    }

    /**
     * Builds a string of 3 * i1 + 1 bytes that starts at s + 112; each later byte adds the table
     * entry just after the previous index, starting at i + 5. Every caller here passes i = -1 and
     * i1 = 0, so the result is one character and the table is never read.
     */
    private static void unscrambleB(int i, int i1, short s, Object[] objArr) {
        int i2 = s + 112;
        byte[] bArr = encodedBytesD;
        int i3 = i + 4;
        int i4 = (i1 * 3) + 1;
        byte[] bArr2 = new byte[i4];
        if (bArr == null) {
            i2 = i3 + i2;
        }
        int i5 = 0;
        while (true) {
            i3++;
            bArr2[i5] = (byte) i2;
            if (++i5 == i4) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2 = bArr[i3] + i2;
        }
    }

    /**
     * The cast to the type variable is erased, so any throwable, checked or not, is thrown
     * unchanged. The declared return type only lets callers write throw rethrow(x); the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
