/*
 * Delivers the elements of an array to an ItemObserver one call at a time, then signals
 * completion, and also lets the observer pull the same elements as a queue. subscribeObserver
 * wraps the observer and array in a fresh ArrayIterator and passes it to the observer through
 * onStart. Unless the stopped flag was set during that call, it pushes each element in order. A
 * null element ends the run with onFailure, and dispose halts the loop through a volatile flag. In
 * pull mode the observer drains the iterator through next and isEmpty; next first runs a
 * reflective state lookup, and every method shares a pair of static counters.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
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

import java.lang.reflect.Method;
import java.util.Objects;

/**
 * Keeps one array and replays it to every observer that subscribes; the constructor stores the
 * reference without copying, so changes to the array's contents show up in later subscriptions.
 */
public final class ArraySource<T> extends BaseSource<T>
{
    /**
     * Handed unchanged to each new ArrayIterator, which reads elements straight from it.
     */
    private T[] items;
    
    public ArraySource(final T[] items) {
        this.items = items;
    }
    
    @Override
    public final void subscribeObserver(final ItemObserver<? super T> observer) {
        // A new iterator is made per subscription, so each observer gets its own index, stopped
        // and disposed flags over the same array.
        final ArrayIterator<T> arrayIterator = new ArrayIterator<T>(observer, this.items);
        // onStart runs before any element is sent, so the observer can call requestMode, begin or
        // dispose first and so change how or whether the loop below runs.
        observer.onStart(arrayIterator);
        // A stopped iterator means the observer will pull elements through next itself, so the
        // push loop is skipped entirely and neither onItem nor onDone is called here.
        if (arrayIterator.stopped) {
            return;
        }
        final T[] source = arrayIterator.source;
        for (int length = source.length, i = 0; i < length; ++i) {
            // Checked before every element, so an observer that disposes inside onItem receives
            // nothing more, not even onDone.
            if (arrayIterator.disposed) {
                return;
            }
            final T t = source[i];
            // Example with {a, null, c}: onItem(a) runs, then onFailure gets "The element at index
            // 1 is null" and the method returns, so c is never sent and onDone is never called.
            if (t == null) {
                arrayIterator.observer.onFailure(new NullPointerException(new StringBuilder("The element at index ").append(i).append(" is null").toString()));
                return;
            }
            arrayIterator.observer.onItem(t);
        }
        // A dispose that arrives after the last onItem still suppresses completion.
        if (!arrayIterator.disposed) {
            arrayIterator.observer.onDone();
        }
    }
    
    /**
     * Serves both as the handle passed to onStart and as a pull queue over the array, with index
     * marking the next element that next will return.
     */
    static final class ArrayIterator<T> extends BaseItemQueue<T>
    {
        /**
         * Source table for decodeShort; every shown call passes seed 0, which makes decodeShort
         * write only its first byte and never read this table.
         */
        private static final byte[] shortTable = {};
        private static final int spareSeed;
        /**
         * decodeStep and decodeBase are counters that decode advances modulo 128; they have no
         * effect on the characters it produces.
         */
        private static int decodeStep;
        private static int decodeBase;
        /**
         * Byte table that decodeBytes walks to build member names, starting from an offset chosen
         * by each caller.
         */
        private static final byte[] nameTable;
        /**
         * Its low bits, masked with 5, feed the seed argument of several decodeBytes calls in
         * next.
         */
        private static final int nameKey;
        /**
         * stepIndex and stepBase are static, so every iterator instance shares them; each method
         * advances them modulo 128, and their parity picks branches in applyMode, next, isEmpty
         * and begin.
         */
        private static int stepIndex;
        private static int stepBase;
        /**
         * When not null, decode passes each entry through a reflective mapping before it takes its
         * slice.
         */
        private static char[] charTable;
        /**
         * Position of the next element for next; it equals source.length once the queue is drained
         * or after begin.
         */
        private int index;
        /**
         * Volatile, so a dispose call made on any thread is seen by the push loop in
         * subscribeObserver.
         */
        volatile boolean disposed;
        /**
         * Written by applyMode and read by subscribeObserver only after onStart returns.
         */
        boolean stopped;
        final ItemObserver<? super T> observer;
        final T[] source;
        
        static {
            spareSeed = 234;
            decodeStep = 0;
            decodeBase = 1;
            nameTable = new byte[] {};
            nameKey = 123;
            // The counters start at 0 and 1, so the first applyMode call sees stepBase 1 and
            // computes step 32.
            stepIndex = 0;
            stepBase = 1;
            charTable = new char[] {};
        }
        
        /**
         * Ignores lowKey, highKey and mode and forwards args to applyMode, which expects args[0]
         * to be an ArrayIterator and args[1] a Number.
         */
        public static Object dispatchMode(final Object[] args, final int lowKey, final int highKey, final int mode) {
            return applyMode(args);
        }
        
        ArrayIterator(final ItemObserver<? super T> observer, final T[] source) {
            this.observer = observer;
            this.source = source;
        }
        
        // Marks the iterator as stopped when the requested mode has its lowest bit set
        private static Object applyMode(final Object[] args) {
            final ArrayIterator iterator = (ArrayIterator) args[0];
            // Only bit 0 of the mode matters below; for example, modes 1 and 3 can set stopped,
            // while 2 cannot.
            final int mode = ((Number) args[1]).intValue();
            int i = 2 % 2;
            // The result also depends on the shared counter: with stepBase 1, step is 32 and even,
            // so mode 1 sets stopped and returns 1; with stepBase 2, step is 33 and odd, and 0 is
            // returned whatever the mode.
            int step = stepBase + 31;
            int stepValue = step % 128;
            stepIndex = stepValue;
            if (step % 2 != 0 || (mode & 1) == 0) {
                // The path that leaves stopped alone also advances stepBase; for example, step 33
                // gives stepIndex 33, then 33 + 107 = 140 leaves stepBase at 12.
                stepValue += 107;
                stepBase = stepValue % 128;
                int parity = stepValue % 2;
                return 0;
            }
            // Once set, subscribeObserver skips its push loop and leaves delivery to the
            // observer's calls to next.
            iterator.stopped = true;
            return 1;
        }
        
        // Refreshes the cached state through reflection, then hands out the next element
        @Override
        public final T next() {
            // Any Throwable raised inside, including checked ones from reflection, is passed to
            // sneakyThrow, so it reaches the caller even though next declares no checked
            // exceptions.
            try {
                int i = 2 % 2;
                int step = stepIndex + 89;
                int stepValue = step % 128;
                stepBase = stepValue;
                if (step % 2 == 0) {
                    throw null;
                }
                // The position is read here, but this.index is written only after the state lookup
                // succeeds, so a failure in the lookup leaves the queue position unchanged.
                int index = this.index;
                stepValue += 93;
                stepIndex = stepValue % 128;
                int parity = stepValue % 2;
                Throwable e;
                // The labels route control: breaking out of failed carries a Throwable to the
                // unwrapping code at the end, breaking out of ready skips the rebuild once a state
                // array is in hand, and breaking out of refresh falls through to the rebuild.
                failed: {
                    byte[] table;
                    byte zero;
                    Object[] state;
                    ready: {
                        int key;
                        refresh: {
                            try {
                                // Reads a static long stamp field, whose name decodeBytes builds,
                                // from the Class returned by ClassResolver.loadClass; the stamp
                                // governs whether the cached state may be reused.
                                Class holderClass = (Class) ClassResolver.loadClass(382
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16,
                                        (char) (android.os.Process.getGidForName("") + 1));
                                key = nameKey;
                                table = nameTable;
                                byte offset = (byte) -table[21];
                                zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytes((byte) (key & 5), offset, zero, nameOut);
                                long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
                                // A stamp of -1 means no state has been stored yet, so the state
                                // is rebuilt.
                                if (stamp == -1L) {
                                    break refresh;
                                }
                                int[] clockSpec = {};
                                byte[] clockFlags = {};
                                Object[] clockOut = new Object[1];
                                decode(clockSpec, clockFlags, false, clockOut);
                                Class<?> clockClass = Class.forName((String) clockOut[0]);
                                int[] nowSpec = {};
                                byte[] nowFlags = {};
                                Object[] nowOut = new Object[1];
                                decode(nowSpec, nowFlags, false, nowOut);
                                // A clock value is read through a reflected static no-argument
                                // method; if the stamp plus 1899 is less than that value, the
                                // cached state counts as stale and is rebuilt.
                                if (stamp + 1899L < ((Long) clockClass.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception ex) {
                                // Any reflective failure while checking the stamp becomes a bare
                                // RuntimeException, and the original exception is not attached.
                                throw new RuntimeException();
                            }
                            // Reuse path: the counter's parity picks one of two branches that make
                            // the same lookups and differ only in how the loadClass arguments are
                            // computed.
                            int branch = stepBase + 25;
                            stepIndex = branch % 128;
                            Object result;
                            if (branch % 2 != 0) {
                                // With these inputs the arguments are fixed: Color.alpha(0) is 0,
                                // giving 382, and PointF.length(0, 0) is 0, giving 16.
                                int classId = Color.alpha(0) + 382;
                                float length = PointF.length(0.0F, 0.0F);
                                Class holderClass = (Class) ClassResolver.loadClass(classId,
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16,
                                        (char) TextUtils.getTrimmedLength(""));
                                byte low = (byte) (5 & key);
                                byte high = (byte) table[37];
                                Object[] nameOut = new Object[1];
                                decodeBytes(low, (byte) (low - 1), high, nameOut);
                                // The cached value is read from a static field of the holder class
                                // and then passed to getKeyMap together with a slot number.
                                Object cached = holderClass.getField((String) nameOut[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    keyArgs[0] = -1854444320;
                                    // Method objects are looked up once and stored in
                                    // ClassResolver.methodCache under integer keys, so later calls
                                    // skip getMethod; each later site that looks up the same key
                                    // reuses the entry stored here.
                                    Object keyMethod = ClassResolver.methodCache.get(264868354);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) ClassResolver.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                                0) + 382, 16 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                (char) View.MeasureSpec.getMode(0));
                                        byte keyShift = (byte) table[20];
                                        Object[] methodOut = new Object[1];
                                        decodeBytes(zero, (byte) (zero | 0x13), keyShift, methodOut);
                                        keyMethod = keyClass.getMethod((String) methodOut[0], int.class, int.class);
                                        ClassResolver.methodCache.put(264868354, keyMethod);
                                    }
                                    // The slot comes from a reflected static method called with a
                                    // constant and 0; it selects the entry that getKeyMap returns.
                                    int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = slot;
                                    lookupArgs[0] = cached;
                                    Object lookupMethod = ClassResolver.methodCache.get(1677580754);
                                    if (lookupMethod == null) {
                                        int lookupId = KeyEvent.keyCodeFromString("") + 2406;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        lookupMethod = ((Class) ClassResolver.loadClass(lookupId,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                                .getMethod("getKeyMap", Object[].class, int.class);
                                        ClassResolver.methodCache.put(1677580754, lookupMethod);
                                    }
                                    // getKeyMap(cached, slot) yields the value used as the state
                                    // array; a failure here or in the cast below leaves through
                                    // failed.
                                    result = ((Method) lookupMethod).invoke(null, lookupArgs);
                                } catch (Throwable ex) {
                                    e = ex;
                                    break failed;
                                }
                            } else {
                                // axisFromString("") contributes to classId here, and
                                // elapsedRealtimeNanos is positive while the device is running, so
                                // the size argument comes out as 16.
                                int classId = MotionEvent.axisFromString("") + 383;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class holderClass = (Class) ClassResolver.loadClass(classId,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte low = (byte) (5 & key);
                                byte high = (byte) table[37];
                                Object[] nameOut = new Object[1];
                                decodeBytes(low, (byte) (low - 1), high, nameOut);
                                Object cached = holderClass.getField((String) nameOut[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    keyArgs[0] = -1854444320;
                                    Object keyMethod = ClassResolver.methodCache.get(264868354);
                                    if (keyMethod == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class keyClass = (Class) ClassResolver.loadClass(383
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 16,
                                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                        byte keyShift = (byte) table[20];
                                        Object[] methodOut = new Object[1];
                                        decodeBytes(zero, (byte) (zero | 0x13), keyShift, methodOut);
                                        keyMethod = keyClass.getMethod((String) methodOut[0], int.class, int.class);
                                        ClassResolver.methodCache.put(264868354, keyMethod);
                                    }
                                    int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = slot;
                                    lookupArgs[0] = cached;
                                    Object lookupMethod = ClassResolver.methodCache.get(1677580754);
                                    if (lookupMethod == null) {
                                        lookupMethod = ((Class) ClassResolver.loadClass(2406
                                                - Gravity.getAbsoluteGravity(0, 0), 4 - TextUtils.getCapsMode("", 0, 0),
                                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("getKeyMap", Object[].class, int.class);
                                        ClassResolver.methodCache.put(1677580754, lookupMethod);
                                    }
                                    result = ((Method) lookupMethod).invoke(null, lookupArgs);
                                } catch (Throwable ex) {
                                    e = ex;
                                    break failed;
                                }
                            }
                            try {
                                state = (Object[]) result;
                                break ready;
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                        }
                        // Rebuild path, reached when the stamp is -1 or stale.
                        int[] contextSpec = {};
                        byte[] contextFlags = {};
                        Object[] contextClassOut = new Object[1];
                        decode(contextSpec, contextFlags, true, contextClassOut);
                        Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                        int[] getterSpec = {};
                        byte[] getterFlags = {};
                        Object[] getterOut = new Object[1];
                        decode(getterSpec, getterFlags, true, getterOut);
                        // A Context is obtained from a reflected static no-argument getter invoked
                        // with null arguments; the application context is used when one is
                        // available.
                        Context context = (Context) contextClass.getMethod((String) getterOut[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int[] helperSpec = {};
                        byte[] helperFlags = {1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                        Object[] helperOut = new Object[1];
                        decode(helperSpec, helperFlags, true, helperOut);
                        Class<?> helperClass = Class.forName((String) helperOut[0]);
                        int[] codeSpec = {};
                        byte[] codeFlags = {1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                        Object[] codeOut = new Object[1];
                        decode(codeSpec, codeFlags, true, codeOut);
                        // A reflected static helper is applied to this iterator to give an int,
                        // which then becomes one of the inputs that produce the new state.
                        int objectCode = ((Integer) helperClass.getMethod((String) codeOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] initArgs = new Object[3];
                            initArgs[2] = -1854444320;
                            initArgs[1] = objectCode;
                            initArgs[0] = context;
                            Object initMethod = ClassResolver.methodCache.get(1223202878);
                            if (initMethod == null) {
                                int classId = 382 - TextUtils.indexOf("", "", 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class initClass = (Class) ClassResolver.loadClass(classId,
                                        17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                                byte initShift = (byte) table[20];
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0x13), initShift, nameOut);
                                initMethod = initClass.getMethod((String) nameOut[0], Context.class, int.class, int.class);
                                ClassResolver.methodCache.put(1223202878, initMethod);
                            }
                            // The new state array comes from a static method taking the context,
                            // that int and a constant.
                            state = (Object[]) ((Method) initMethod).invoke(null, initArgs);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        // The new state and the current clock value are stored only when a context
                        // was found; with no context nothing is stored, and the next call rebuilds
                        // again.
                        if (context != null) {
                            Class holderClass = (Class) ClassResolver.loadClass(381 - TextUtils.indexOf("", '0', 0),
                                    16 - Color.argb(0, 0, 0, 0),
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                            byte low = (byte) (key & 5);
                            byte high = (byte) table[37];
                            Object[] fieldOut = new Object[1];
                            decodeBytes(low, (byte) (low - 1), high, fieldOut);
                            holderClass.getField((String) fieldOut[0]).set(null, state);
                            long now;
                            try {
                                int[] clockSpec = {};
                                byte[] clockFlags = {};
                                Object[] clockOut = new Object[1];
                                decode(clockSpec, clockFlags, false, clockOut);
                                Class<?> clockClass = Class.forName((String) clockOut[0]);
                                int[] nowSpec = {};
                                byte[] nowFlags = {};
                                Object[] nowOut = new Object[1];
                                decode(nowSpec, nowFlags, false, nowOut);
                                now = ((Long) clockClass.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            Long stamp = now;
                            Class stampClass = (Class) ClassResolver.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 382, TextUtils.getOffsetAfter("", 0) + 16,
                                    (char) (TextUtils.lastIndexOf("", '0') + 1));
                            byte offset = (byte) -table[21];
                            Object[] stampOut = new Object[1];
                            decodeBytes((byte) (5 & key), offset, zero, stampOut);
                            // Saving the clock value as the stamp lets later calls within the 1899
                            // window take the reuse path.
                            stampClass.getField((String) stampOut[0]).set(null, stamp);
                        }
                    }
                    // The state array must hold int arrays at slots 0, 1 and 3; the first entries
                    // of slots 0 and 1 are compared to pick the branch below.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    Object[] checked;
                    // On a match, a second getKeyMap call on the state, with a slot derived from
                    // state[3][0], gives the checked array whose slot 3 drives the message
                    // arithmetic further down.
                    if (actual == expected) {
                        int checkCode = ((int[]) state[3])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = checkCode;
                            Object keyMethod = ClassResolver.methodCache.get(264868354);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.loadClass(382 - TextUtils.indexOf("", ""),
                                        64 - AndroidCharacter.getMirror('0'), (char) (android.os.Process.myPid() >> 22));
                                byte keyShift = (byte) table[20];
                                Object[] methodOut = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0x13), keyShift, methodOut);
                                keyMethod = keyClass.getMethod((String) methodOut[0], int.class, int.class);
                                ClassResolver.methodCache.put(264868354, keyMethod);
                            }
                            int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = slot;
                            lookupArgs[0] = state;
                            Object lookupMethod = ClassResolver.methodCache.get(1677580754);
                            if (lookupMethod == null) {
                                lookupMethod = ((Class) ClassResolver.loadClass(TextUtils.getTrimmedLength("") + 2406,
                                        4 - KeyEvent.keyCodeFromString(""), (char) TextUtils.indexOf("", "", 0)))
                                        .getMethod("getKeyMap", Object[].class, int.class);
                                ClassResolver.methodCache.put(1677580754, lookupMethod);
                            }
                            checked = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                    } else {
                        // Always throws; reached only when the state check does not match
                        int[] guard = new int[actual];
                        int last = actual - 1;
                        guard[last] = 1;
                        Toast.makeText(null, guard[actual * last % 2 - 1], 1).show();
                        // After the line above, this mirrors the matching branch but computes its
                        // loadClass arguments from other platform calls.
                        int checkCode = ((int[]) state[3])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = checkCode;
                            Object keyMethod = ClassResolver.methodCache.get(264868354);
                            if (keyMethod == null) {
                                int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 382;
                                int classSize = 64 - AndroidCharacter.getMirror('0');
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class keyClass = (Class) ClassResolver.loadClass(classId, classSize,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte keyShift = (byte) table[20];
                                Object[] methodOut = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0x13), keyShift, methodOut);
                                keyMethod = keyClass.getMethod((String) methodOut[0], int.class, int.class);
                                ClassResolver.methodCache.put(264868354, keyMethod);
                            }
                            int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = slot;
                            lookupArgs[0] = state;
                            Object lookupMethod = ClassResolver.methodCache.get(1677580754);
                            if (lookupMethod == null) {
                                lookupMethod = ((Class) ClassResolver.loadClass(TextUtils.lastIndexOf("", '0') + 2407,
                                        KeyEvent.getDeadChar(0, 0) + 4, (char) View.combineMeasuredStates(0, 0)))
                                        .getMethod("getKeyMap", Object[].class, int.class);
                                ClassResolver.methodCache.put(1677580754, lookupMethod);
                            }
                            checked = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                    }
                    // Hands out an element only after the state lookup has completed.
                    T[] array = source;
                    // When index has reached the array length the queue is drained and null is
                    // returned, the same condition under which isEmpty reports true.
                    if (index != array.length) {
                        // The index advances before the null check, so a null element is passed
                        // over: for {a, null}, the first call returns a, the second throws
                        // NullPointerException with index now 2, and a third returns null.
                        this.index = index + 1;
                        T item = array[index];
                        // The first entry of checked[3] feeds the integer mixing below, which
                        // yields the start index passed to substring for the exception message.
                        int value = ((int[]) checked[3])[0];
                        int mixed = value * value - ~-(319094791 * value) - 1 - ~-(value * -1950393065) - 1;
                        int masked = (mixed & 0xeff3b3e1) + (0xeff3b3e1 | mixed);
                        int upper = masked >> 17;
                        int quotient = ((0xffff0001 ^ upper) + ((upper & ~0xfffe) << 1)) / 32768;
                        int adjusted = (quotient ^ 1) + ((quotient & 1) << 1);
                        int top = masked >> 27;
                        int offset = -((masked ^ adjusted) + ((adjusted & masked) << 1) ^ ((top & ~0x3e) + (top | 0xffffffc1)) / 32 + 1) + 5;
                        int sign = offset >> 24;
                        int scaled = (((sign | 0xfffffe01) << 1) - (sign ^ 0xfffffe01)) / 256;
                        int divisor = ((scaled | 1) << 1) - (scaled ^ 1);
                        // Objects.requireNonNull returns a non-null element unchanged and throws
                        // NullPointerException with the computed message if it is null.
                        return Objects.requireNonNull(item,
                                "2|10|The array element is null"
                                .substring(1300 / ((offset & -((divisor & 1) + (divisor | 1))) * 52)));
                    }
                    return null;
                }
                // Reflection wraps exceptions from the called method in InvocationTargetException,
                // so the cause, when present, is rethrown in place of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
        
        // Rebuilds a string from the character table using the given spec and flags
        private static void decode(final int[] spec, final byte[] flags, final boolean reverse, final Object[] out) {
            // spec must hold four ints: slot 0 is the start in the character table, slot 1 the
            // length, slot 2 the shift and slot 3 the rotation.
            try {
                int i = 2 % 2;
                IndexHolder cursor = new IndexHolder();
                int start = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] chars = charTable;
                Throwable e;
                failed: {
                    // Mapping the whole table costs one reflective call per entry, on every call,
                    // before the slice is taken.
                    if (chars != null) {
                        int tableLength = chars.length;
                        char[] mapped = new char[tableLength];
                        int pos = 0;
                        while (pos < tableLength) {
                            char c = chars[pos];
                            char charValue;
                            try {
                                Object[] mapArgs = {(int) c};
                                Object mapMethod = ClassResolver.methodCache.get(1338625366);
                                if (mapMethod == null) {
                                    Class mapClass = (Class) ClassResolver.loadClass(398 - TextUtils.indexOf("", "", 0),
                                            10 - KeyEvent.normalizeMetaState(0),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] nameOut = new Object[1];
                                    decodeShort(low, high, (byte) high, nameOut);
                                    mapMethod = mapClass.getMethod((String) nameOut[0], int.class);
                                    ClassResolver.methodCache.put(1338625366, mapMethod);
                                }
                                // The reflected one-argument method turns each table char, passed
                                // as an int, into a Character.
                                charValue = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                            mapped[pos] = charValue;
                            pos++;
                            int step = decodeBase + 13;
                            decodeStep = step % 128;
                            int parity = step % 2;
                        }
                        chars = mapped;
                    }
                    char[] result = new char[length];
                    // start plus length must fit inside the table, or System.arraycopy throws
                    // IndexOutOfBoundsException.
                    System.arraycopy(chars, start, result, 0, length);
                    if (flags != null) {
                        char[] mixed = new char[length];
                        cursor.position = 0;
                        // Each output char is mixed with the previous output char, starting from
                        // '\0', so every character depends on the one before it.
                        char previous = '\0';
                        while (true) {
                            if (cursor.position >= length) {
                                result = mixed;
                                break;
                            }
                            int step = decodeStep + 73;
                            decodeBase = step % 128;
                            // Both arms of the conditional test flags == 1; a flag of 1 picks the
                            // first reflected mixing method and any other value picks the second.
                            if (step % 2 == 0 ? flags[cursor.position] == 1 : flags[cursor.position] == 1) {
                                int target = cursor.position;
                                char current = result[cursor.position];
                                char charValue;
                                try {
                                    Object[] mixArgs = new Object[2];
                                    mixArgs[1] = (int) previous;
                                    mixArgs[0] = (int) current;
                                    Object mixMethod = ClassResolver.methodCache.get(516808743);
                                    if (mixMethod == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class mixClass = (Class) ClassResolver.loadClass((maxVolume > 0.0F ? 1
                                                : maxVolume == 0.0F ? 0 : -1) + 2138,
                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 40,
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                                        byte low = (byte) 0;
                                        byte high = (byte) (low + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeShort(low, high, (byte) (high - 1), nameOut);
                                        mixMethod = mixClass.getMethod((String) nameOut[0], int.class, int.class);
                                        ClassResolver.methodCache.put(516808743, mixMethod);
                                    }
                                    charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                                } catch (Throwable ex) {
                                    e = ex;
                                    break failed;
                                }
                                mixed[target] = charValue;
                            } else {
                                int target = cursor.position;
                                char current = result[cursor.position];
                                char charValue;
                                try {
                                    Object[] mixArgs = new Object[2];
                                    mixArgs[1] = (int) previous;
                                    mixArgs[0] = (int) current;
                                    Object mixMethod = ClassResolver.methodCache.get(44931372);
                                    if (mixMethod == null) {
                                        Class mixClass = (Class) ClassResolver.loadClass(-16776225 - Color.rgb(0, 0, 0),
                                                TextUtils.indexOf("", '0', 0) + 24,
                                                (char) TextUtils.getTrimmedLength(""));
                                        byte low = (byte) 0;
                                        byte high = (byte) (low + 5);
                                        Object[] nameOut = new Object[1];
                                        decodeShort(low, high, (byte) (high - 5), nameOut);
                                        mixMethod = mixClass.getMethod((String) nameOut[0], int.class, int.class);
                                        ClassResolver.methodCache.put(44931372, mixMethod);
                                    }
                                    charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                                } catch (Throwable ex) {
                                    // This branch unwraps and rethrows the cause directly instead
                                    // of going through failed, which ends the same way.
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                mixed[target] = charValue;
                            }
                            // The char just written becomes the input for the next position,
                            // linking the chain.
                            previous = mixed[cursor.position];
                            try {
                                // The cursor is passed to a reflected method as both arguments;
                                // the loop ends only once that call has moved cursor.position to
                                // length or beyond.
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = ClassResolver.methodCache.get(2119921212);
                                if (advanceMethod == null) {
                                    int classId = View.resolveSizeAndState(0, 0, 0) + 626;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class advanceClass = (Class) ClassResolver.loadClass(classId,
                                            32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 47888));
                                    byte low = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeShort(low, (byte) (low | 6), low, nameOut);
                                    advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ClassResolver.methodCache.put(2119921212, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                        }
                    }
                    int pos;
                    // Rotates left by rotation places: for length 5 and rotation 2, "abcde"
                    // becomes "cdeab"; rotation must not exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        int step = decodeStep + 9;
                        decodeBase = step % 128;
                        int parity = step % 2;
                        char[] copy = new char[length];
                        pos = 0;
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    } else {
                        pos = 0;
                    }
                    // Reversal runs after the rotation, so "cdeab" becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        while (true) {
                            cursor.position = pos;
                            if (cursor.position >= length) {
                                break;
                            }
                            reversed[cursor.position] = result[length - cursor.position - 1];
                            pos = cursor.position + 1;
                        }
                        result = reversed;
                    }
                    // Every char is lowered by spec[2]; for example, with a shift of 3, 'd'
                    // becomes 'a'.
                    if (shift > 0) {
                        int step = decodeStep + 79;
                        decodeBase = step % 128;
                        int parity = step % 2;
                        int next = 0;
                        while (true) {
                            cursor.position = next;
                            if (cursor.position >= length) {
                                break;
                            }
                            result[cursor.position] = (char) (result[cursor.position] - spec[2]);
                            next = cursor.position + 1;
                        }
                    }
                    // The result is returned through out[0] rather than as a return value, the
                    // same way every helper here hands back its string.
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
        
        @Override
        public final boolean isEmpty() {
            int i = 2 % 2;
            boolean empty;
            // The queue is empty once index has reached the array length, either because next
            // drained it or because begin moved index to the end.
            if (index == source.length) {
                int step = stepBase + 67;
                stepIndex = step % 128;
                int parity = step % 2;
                empty = true;
            } else {
                empty = false;
            }
            int step = stepBase + 57;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return empty;
        }
        
        @Override
        public final void begin() {
            int i = 2 % 2;
            int base = stepBase;
            int step = base + 13;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                index = source.length;
                ((Object) null).hashCode();
                throw null;
            }
            // Moving index to the end makes isEmpty return true and next return null right away;
            // the push loop in subscribeObserver does not read index.
            index = source.length;
            base += 15;
            stepIndex = base % 128;
            int parity = base % 2;
        }
        
        @Override
        public final void dispose() {
            int i = 2 % 2;
            int step = stepBase + 99;
            stepIndex = step % 128;
            int parity = step % 2;
            // Stops the push loop before its next element and suppresses onDone; next does not
            // read this flag.
            disposed = true;
            int nextStep = stepIndex + 31;
            stepBase = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        
        @Override
        public final int requestMode(final int mode) {
            // Packs this and the mode into the argument array that applyMode expects; the two int
            // keys are ignored on the way, and the result is 1 when stopped was set, otherwise 0.
            return (int)dispatchMode(new Object[] { this, mode }, -171141575, 171141575, mode);
        }
        
        // Rebuilds a string from the name byte table
        private static void decodeBytes(int seed, short offset, int extra, Object[] out) {
            // Writes extra + 9 bytes: the first is seed * 3 + 100, and each later one is the
            // previous value minus table[pos] minus 8, with pos starting at 31 - offset and moving
            // forward one entry per byte.
            byte[] table = nameTable;
            int pos = 31 - offset;
            // For example, seed 1 gives 103, and a table entry of 2 then gives 103 - 2 - 8 = 93;
            // values wrap when cast to byte.
            int value = seed * 3 + 100;
            byte[] bytes = new byte[extra + 9];
            int last = extra + 8;
            done: {
                int delta;
                int count;
                if (table == null) {
                    delta = last;
                    count = 0;
                } else {
                    int at = 0;
                    bytes[at] = (byte) value;
                    count = at + 1;
                    if (at == last) {
                        break done;
                    }
                    delta = table[pos];
                }
                while (true) {
                    pos++;
                    value = value + -delta - 8;
                    int at = count;
                    bytes[at] = (byte) value;
                    count = at + 1;
                    if (at == last) {
                        break;
                    }
                    delta = table[pos];
                }
            }
            // The String(byte[], int) constructor with high byte 0 turns each byte into the char
            // with that low byte.
            out[0] = new String(bytes, 0);
        }
        
        // Rebuilds a short string from the short byte table
        private static void decodeShort(byte seed, byte base, short offset, Object[] out) {
            // Builds 1 - seed * 3 bytes starting from base + 112 and subtracts table entries for
            // each further byte; with seed 0, as in every shown call, only one byte is written, so
            // base 1 gives 113.
            int span = seed * 3;
            int value = base + 112;
            byte[] table = shortTable;
            int pos = 4 - offset * 2;
            byte[] bytes = new byte[1 - span];
            int last = 0 - span;
            int at;
            if (table == null) {
                value += -pos;
                pos++;
                at = 0;
            } else {
                at = 0;
            }
            while (true) {
                bytes[at] = (byte) value;
                if (at == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                at++;
                value += -table[pos];
                pos++;
            }
        }
        
        /**
         * The unchecked cast to T is erased, so the Throwable is thrown as is without being
         * wrapped, and the RuntimeException return type lets callers write throw sneakyThrow(x) so
         * the compiler treats that path as ending.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable obj) throws T {
            throw (T) obj;
        }
    }
}
