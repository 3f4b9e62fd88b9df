/*
 * Passes each AssignedBoundingBox it receives to BoundingBoxHandler.handle, along with the
 * handler, calibration, context, set and queue stored at construction. It does this only after a
 * reflective check returns a result whose first two int slots match. That result is reused from a
 * static field while a stored time stamp plus 1895 is at least a clock reading; otherwise it is
 * recomputed and stored with a fresh stamp. Class, method and field names for reflection are
 * decoded at run time, and resolved Methods are cached in ClassLookup.methodCache under fixed int
 * keys.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import bcm.core.runner.dtos.AssignedBoundingBox;

import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Each instance is bound to one handler and one set of inputs, and accept is its only entry point.
 * The decoding helpers are static and work on the class-wide tables and counters, so every
 * instance shares them.
 */
public final class SnapshotWeakSet implements Consumer {
    /**
     * Byte table read by decodeFromTableG. After the first output byte, each byte is the previous
     * one minus the entry at the current position.
     */
    private static final byte[] tableG = {};
    private static final int tableGKey;
    /**
     * Parity counters for decodeIntKeyed. Each update adds a constant to decodeCounter and stores
     * the sum modulo 128 in decodeState, so that value stays in 0..127. The low bit of the sum
     * picks a branch.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Read only by decodeFromTableD, which subtracts each entry and a further 7 from the running
     * byte value.
     */
    private static final byte[] tableD;
    private static final int tableDKey;
    /**
     * Read by decodeFromTableA, and also by accept at indexes 6, 9, 17 and 40 to build the decoder
     * arguments themselves.
     */
    private static final byte[] tableA;
    /**
     * accept derives decoder offsets from this value. For example, tableAKey - 3 is 21 and 21 >>>
     * 2 is 5, so decodeFromTableA starts at position 24 - 21 = 3 and builds 5 + 9 = 14 bytes.
     */
    private static final int tableAKey;
    /**
     * accept adds 85, 41, 25 or 21 to one of these two counters and keeps the sum modulo 128 in
     * the other. Starting from acceptCounter 1, the first sum is 86, which is even, so the first
     * call takes the stamp-checking path and acceptState becomes 86.
     */
    private static int acceptState;
    private static int acceptCounter;
    /**
     * Key array for decodeIntKeyed. Each entry is mapped through a reflective int-to-int method
     * before use, and the block rounds read round keys 0 through 17, so at least 18 entries are
     * needed.
     */
    private static int[] codes;
    /**
     * These five references are stored as given by the constructor and read only when a box is
     * forwarded to BoundingBoxHandler.handle.
     */
    private BcmDeviceCalibration calibration;
    private Context context;
    private LinkedList queue;
    private Set set;
    private BoundingBoxHandler parentContext;

    static {
        // Runs before any decoder, so tables and keys are in place on first use. The counters
        // start at fixed values, which makes the first parity choices in accept and decodeIntKeyed
        // predictable.
        tableGKey = 167;
        decodeCounter = 0;
        decodeState = 1;
        tableD = new byte[]{};
        tableDKey = 105;
        tableA = new byte[]{};
        tableAKey = 24;
        acceptState = 0;
        acceptCounter = 1;
        codes = new int[]{};
    }

    /**
     * Only stores references and does no work until accept, so the set and queue are read in
     * whatever state they are in when a box is forwarded.
     */
    public SnapshotWeakSet(BoundingBoxHandler parentContext, BcmDeviceCalibration bcmDeviceCalibration, Context context, Set set, LinkedList linkedList) {
        this.parentContext = parentContext;
        this.calibration = bcmDeviceCalibration;
        this.context = context;
        this.set = set;
        this.queue = linkedList;
    }

    // Runs a reflective check (its result is cached in static fields while the stored time stamp is recent)
    // and hands the box to the handler only when the check passes.
    @Override
    public final void accept(Object item) {
        // Every Throwable leaves through rethrow, so checked exceptions, and the causes unwrapped
        // from reflective failures, escape a Consumer method that cannot declare them.
        try {
            int i = 2 % 2;
            // Local copies of three fields used by the final forward; set and queue are read from
            // the fields directly at that point.
            BoundingBoxHandler parentContext = this.parentContext;
            BcmDeviceCalibration calibration = this.calibration;
            Context context = this.context;
            // The parity of this sum chooses the path. An even sum leads to the stamp check that
            // decides between the cached and the refreshed result.
            int next = acceptCounter + 85;
            acceptState = next % 128;
            int branch = next % 2;
            Throwable error;
            failure: {
                byte[] table;
                Object[] result;
                resolved: {
                    int key;
                    refresh: {
                        cached: {
                            broken: {
                                Exception failureCause;
                                try {
                                    // An even sum reads the stored stamp, where -1 means no stamp
                                    // is held. A stamp close enough to the clock reading jumps to
                                    // the cached block; any other case jumps to the refresh block.
                                    if (branch == 0) {
                                        Class holder = (Class) ClassLookup.findClass(View.MeasureSpec.getSize(0)
                                                + 398, (ViewConfiguration.getJumpTapTimeout() >> 16) + 10,
                                                (char) (android.os.Process.myTid() >> 22));
                                        table = tableA;
                                        // The same three values (table[40], the key minus 3, and
                                        // that result shifted right by 2) name the field that the
                                        // refresh block writes later. This keeps the read and the
                                        // write on one field.
                                        byte first = (byte) table[40];
                                        key = tableAKey;
                                        byte second = (byte) (key - 3);
                                        Object[] name = new Object[1];
                                        decodeFromTableA(first, second, (byte) (second >>> 2), name);
                                        long stamp = holder.getField((String) name[0]).getLong(null);
                                        if (stamp != -1L) {
                                            // Color.argb(0, 0, 0, 0) is 0, so 22 chars are kept
                                            // from the decoded block output.
                                            int nameLength = Color.argb(0, 0, 0, 0) + 22;
                                            int[] data = {};
                                            Object[] className = new Object[1];
                                            decodeIntKeyed(nameLength, data, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            // axisFromString returns -1 for a name it does not
                                            // know, so this length comes to 15 chars.
                                            int methodLength = 14 - MotionEvent.axisFromString("");
                                            int[] methodData = {};
                                            Object[] methodName = new Object[1];
                                            decodeIntKeyed(methodLength, methodData, methodName);
                                            // Freshness test. For example, with a stamp of 10000,
                                            // a clock value of 11000 passes (11895 >= 11000) and
                                            // the cached result is reused, while a clock value of
                                            // 12000 fails and a new result is computed.
                                            if (stamp + 1895L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                    .longValue()) {
                                                // Leaving the labelled block here continues at the
                                                // cached-result code below. The result is then used
                                                // without calling the check method again.
                                                break cached;
                                            }
                                        }
                                        // Reached when the stamp is -1 or too old. The refresh
                                        // block is entered only through this jump, so key and
                                        // table always hold the tableA values set above when it
                                        // runs.
                                        break refresh;
                                    }
                                    int classId = 398 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class holder = (Class) ClassLookup.findClass(classId,
                                            11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte first = (byte) tableA[40];
                                    byte second = (byte) (tableAKey - 3);
                                    Object[] name = new Object[1];
                                    decodeFromTableA(first, second, (byte) (second >>> 2), name);
                                    holder.getField((String) name[0]).getLong(null);
                                } catch (Exception e) {
                                    failureCause = e;
                                    break broken;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception e) {
                                        failureCause = e;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Cached path: reads the stored result from a static field. The field name
                        // is decoded with table[6] - 1 as both first and second argument and that
                        // value OR 0x16 as the third, the same arguments the refresh block uses
                        // when it stores a result.
                        Class holder = (Class) ClassLookup.findClass((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                + 398, TextUtils.indexOf("", '0', 0) + 11, (char) TextUtils.getCapsMode("", 0, 0));
                        byte first = (byte) (table[6] - 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFromTableA(first, second, (byte) (second | 0x16), name);
                        Object cachedResult = holder.getField((String) name[0]).get(null);
                        try {
                            // The three ints passed to this method are -145414157, 0 and 17. The
                            // same constant, -145414157, goes to the check method on refresh.
                            Object[] indexArgs = new Object[3];
                            indexArgs[2] = 17;
                            indexArgs[1] = 0;
                            indexArgs[0] = -145414157;
                            // The Method is resolved and decoded only when the cache has no entry
                            // for 1222611475. Later calls, from this site or the matching one
                            // below, reuse the stored Method.
                            Object indexMethod = ClassLookup.methodCache.get(1222611475);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ClassLookup.findClass(398 - TextUtils.indexOf("", "", 0, 0),
                                        KeyEvent.normalizeMetaState(0) + 10, (char) TextUtils.getCapsMode("", 0, 0));
                                byte nameFirst = (byte) table[17];
                                byte nameSecond = (byte) -table[9];
                                byte nameThird = (byte) (table[6] - 1);
                                Object[] indexName = new Object[1];
                                decodeFromTableA(nameFirst, nameSecond, nameThird, indexName);
                                indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(1222611475, indexMethod);
                            }
                            // The int returned here picks, through the second cached method, the
                            // Object[] that becomes result. The cached object is passed to that
                            // method as its first argument.
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = cachedResult;
                            Object lookupMethod = ClassLookup.methodCache.get(1880584732);
                            if (lookupMethod == null) {
                                int lookupId = ExpandableListView.getPackedPositionType(0L) + 2334;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                lookupMethod = ((Class) ClassLookup.findClass(lookupId,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16,
                                        (char) View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("drawImageRectHPBpro0", Object[].class, int.class);
                                ClassLookup.methodCache.put(1880584732, lookupMethod);
                            }
                            // Leaving resolved skips the refresh block and goes straight to
                            // comparing the result slots.
                            result = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            break resolved;
                        } catch (Throwable e) {
                            // Stored for the shared handler at the end of the method, which
                            // rethrows the cause if one is present and otherwise rethrows the
                            // error itself.
                            error = e;
                            break failure;
                        }
                    }
                    // Refresh path. It gets a Context through a reflective static no-argument
                    // call, gets an int by passing this object to another reflective static
                    // method, and then calls a four-argument check method whose Object[] result is
                    // stored together with a new stamp.
                    int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                    int[] data = {};
                    Object[] className = new Object[1];
                    decodeIntKeyed(nameLength, data, className);
                    Class<?> appClass = Class.forName((String) className[0]);
                    int methodLength = 17 - TextUtils.lastIndexOf("", '0', 0);
                    int[] methodData = {};
                    Object[] methodName = new Object[1];
                    decodeIntKeyed(methodLength, methodData, methodName);
                    // invoke with a null argument array is treated as a call with no arguments.
                    Context appContext = (Context) appClass.getMethod((String) methodName[0]).invoke(null, null);
                    // A null Context skips the narrowing step and is passed on unchanged as the
                    // check's Context argument. A non-null one is replaced by its application
                    // context.
                    if (appContext != null) {
                        int step = acceptCounter + 41;
                        acceptState = step % 128;
                        int stepParity = step % 2;
                        appContext = appContext.getApplicationContext();
                    }
                    int hashClassLength = 16 - KeyEvent.keyCodeFromString("");
                    int[] hashClassData = {};
                    Object[] hashClassName = new Object[1];
                    decodeIntKeyed(hashClassLength, hashClassData, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int hashMethodLength = (android.os.Process.myPid() >> 22) + 16;
                    int[] hashMethodData = {};
                    Object[] hashMethodName = new Object[1];
                    decodeIntKeyed(hashMethodLength, hashMethodData, hashMethodName);
                    // This instance itself is the only argument, so the int depends on which
                    // SnapshotWeakSet runs the check.
                    int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // Slot order matches the parameter list passed to getMethod (Context, int,
                        // int, int): the context, the hash from above, 0, and -145414157.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = -145414157;
                        checkArgs[2] = 0;
                        checkArgs[1] = hash;
                        checkArgs[0] = appContext;
                        byte[] dTable = tableD;
                        byte first = (byte) dTable[14];
                        byte second = (byte) first;
                        Object[] checkClassName = new Object[1];
                        decodeFromTableD(first, second, (byte) second, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodFirst = dTable[40];
                        byte methodSecond = (byte) dTable[14];
                        Object[] checkMethodName = new Object[1];
                        decodeFromTableD((byte) methodFirst, methodSecond, (byte) methodFirst, checkMethodName);
                        result = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int storeId = ExpandableListView.getPackedPositionType(0L) + 398;
                    float length = PointF.length(0.0F, 0.0F);
                    Class store = (Class) ClassLookup.findClass(storeId,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 10, (char) View.combineMeasuredStates(0, 0));
                    // Same decoder arguments as the cached read, so the next call that finds a
                    // fresh stamp reads back this very result.
                    byte first = (byte) (table[6] - 1);
                    byte second = (byte) first;
                    Object[] fieldName = new Object[1];
                    decodeFromTableA(first, second, (byte) (second | 0x16), fieldName);
                    store.getField((String) fieldName[0]).set(null, result);
                    long now;
                    // Any failure in finding or calling the clock method becomes a
                    // RuntimeException with no cause attached.
                    try {
                        int clockClassLength = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
                        int[] clockClassData = {};
                        Object[] clockClassName = new Object[1];
                        decodeIntKeyed(clockClassLength, clockClassData, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int clockMethodLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                        int[] clockMethodData = {};
                        Object[] clockMethodName = new Object[1];
                        decodeIntKeyed(clockMethodLength, clockMethodData, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The stamp is boxed as Long because Field.set takes an Object.
                    Long stamp = now;
                    int stampId = TextUtils.getOffsetAfter("", 0) + 398;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stampStore = (Class) ClassLookup.findClass(stampId,
                            11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getTouchSlop() >> 8));
                    // Writes to the field that the freshness test reads: table and key still hold
                    // tableA and tableAKey from that path.
                    byte stampFirst = (byte) table[40];
                    byte stampSecond = (byte) (key - 3);
                    Object[] stampName = new Object[1];
                    decodeFromTableA(stampFirst, stampSecond, (byte) (stampSecond >>> 2), stampName);
                    stampStore.getField((String) stampName[0]).set(null, stamp);
                    // Updates acceptCounter for the next call. With acceptState at 86 after the
                    // first call, 86 + 25 = 111, so the next sum is 111 + 85 = 196, which is even
                    // again.
                    int step = acceptState + 25;
                    acceptCounter = step % 128;
                    int stepParity = step % 2;
                }
                // result must hold at least five slots, with slots 0, 1 and 4 each being an int[]
                // of at least one element. A shorter array or another type throws, and the
                // exception leaves through rethrow.
                int expected = ((int[]) result[1])[0];
                // Matching first elements are the only way the box is forwarded to the handler.
                if (((int[]) result[0])[0] == expected) {
                    // Slot 4 supplies the first argument of the cached three-int method, where the
                    // cached path used the constant.
                    int code = ((int[]) result[4])[0];
                    try {
                        Object[] indexArgs = new Object[3];
                        indexArgs[2] = 17;
                        indexArgs[1] = 0;
                        indexArgs[0] = code;
                        // Same cache key as the cached path, so whichever site runs first resolves
                        // the Method for both.
                        Object indexMethod = ClassLookup.methodCache.get(1222611475);
                        if (indexMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class indexClass = (Class) ClassLookup.findClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 398,
                                    10 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte nameFirst = (byte) table[17];
                            byte nameSecond = (byte) -table[9];
                            byte nameThird = (byte) (table[6] - 1);
                            Object[] indexName = new Object[1];
                            decodeFromTableA(nameFirst, nameSecond, nameThird, indexName);
                            indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class, int.class);
                            ClassLookup.methodCache.put(1222611475, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = index;
                        lookupArgs[0] = result;
                        Object lookupMethod = ClassLookup.methodCache.get(1880584732);
                        if (lookupMethod == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            lookupMethod = ((Class) ClassLookup.findClass((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 2334, TextUtils.getOffsetBefore("", 0) + 17,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("drawImageRectHPBpro0", Object[].class, int.class);
                            ClassLookup.methodCache.put(1880584732, lookupMethod);
                        }
                        ((Method) lookupMethod).invoke(null, lookupArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int step = acceptCounter + 21;
                    acceptState = step % 128;
                    int stepParity = step % 2;
                    // item is cast here, so an element that is not an AssignedBoundingBox raises
                    // ClassCastException. The outer catch rethrows it unchanged through rethrow.
                    BoundingBoxHandler.handle(parentContext, calibration, context,
                            set, queue, (AssignedBoundingBox) item);
                    return;
                }
                // When the slots differ, the handler is never called. Two reflective results on
                // result are collected into a list, and the method then ends by throwing.
                List values = new ArrayList<>();
                Object firstValue;
                try {
                    Object[] args = {result};
                    // Each cached Method in this path has its own key (251743516 and -49712931),
                    // separate from the keys of the forwarding path.
                    Object method = ClassLookup.methodCache.get(251743516);
                    if (method == null) {
                        method = ((Class) ClassLookup.findClass(KeyEvent.keyCodeFromString("") + 2334,
                                17 - KeyEvent.normalizeMetaState(0), (char) (-1 - MotionEvent.axisFromString(""))))
                                .getMethod("fastDistinctBy", Object[].class);
                        ClassLookup.methodCache.put(251743516, method);
                    }
                    firstValue = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                values.add(firstValue);
                Object secondValue;
                try {
                    Object[] args = {result};
                    Object method = ClassLookup.methodCache.get(-49712931);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ClassLookup.findClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 2334,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17,
                                (char) View.MeasureSpec.getSize(0))).getMethod("", Object[].class);
                        ClassLookup.methodCache.put(-49712931, method);
                    }
                    secondValue = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                values.add(secondValue);
                throw null;
            }
            // Shared exit for every reflective failure that jumped out of failure. Rethrowing the
            // cause when present unwraps InvocationTargetException.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Also catches the exceptions thrown directly inside the block, so nothing leaves
            // accept except through rethrow.
            throw rethrow(thrown);
        }
    }

    // Decodes charCount chars from data with a 16-round Feistel network keyed by codes.
    private static void decodeIntKeyed(int charCount, int[] data, Object[] out) {
        // As in accept, any Throwable, including unwrapped reflective causes, is rethrown through
        // rethrow so the method declares nothing.
        try {
            int i = 2 % 2;
            // state carries the running left and right halves and the block position between
            // calls. block holds four chars, and chars gets two chars per input int.
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = codes;
            Throwable error;
            failure: {
                // Maps each key through the int-to-int method cached under 204086478. Of this
                // mapped copy, only its length is used afterwards, to size roundKeys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int raw = keys[k];
                        int value;
                        try {
                            Object[] args = {raw};
                            Object method = ClassLookup.methodCache.get(204086478);
                            if (method == null) {
                                int classId = 597 - View.MeasureSpec.getMode(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class holder = (Class) ClassLookup.findClass(classId,
                                        30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (-16758612 - Color.rgb(0, 0, 0)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // Every decodeFromTableG call in this method passes 0 as its size,
                                // so each method name is a single char worked out from the start
                                // value alone. The table is never read for these names.
                                decodeFromTableG(first, second, (byte) (second | 7), name);
                                method = holder.getMethod((String) name[0], int.class);
                                ClassLookup.methodCache.put(204086478, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        mapped[k] = value;
                    }
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // A second mapping of codes through the same cached method. This copy, not keys,
                // is copied into roundKeys.
                int[] source = codes;
                if (source != null) {
                    int step = decodeCounter + 81;
                    decodeState = step % 128;
                    int[] mapped;
                    int k;
                    int sourceCount;
                    // While decodeCounter is 0, 0 + 81 = 81 and 0 + 111 = 111 are both odd. So the
                    // pass starts at index 0 and every element takes the branch that advances k.
                    if (step % 2 == 0) {
                        sourceCount = source.length;
                        mapped = new int[sourceCount];
                        k = 1;
                    } else {
                        sourceCount = source.length;
                        mapped = new int[sourceCount];
                        k = 0;
                    }
                    while (k < sourceCount) {
                        int innerStep = decodeCounter + 111;
                        decodeState = innerStep % 128;
                        if (innerStep % 2 == 0) {
                            int raw = source[k];
                            int value;
                            try {
                                Object[] args = {raw};
                                Object method = ClassLookup.methodCache.get(204086478);
                                if (method == null) {
                                    Class holder = (Class) ClassLookup.findClass(TextUtils.getOffsetAfter("", 0)
                                            + 597, 29 - ExpandableListView.getPackedPositionType(0L),
                                            (char) (18604 - ExpandableListView.getPackedPositionGroup(0L)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeFromTableG(first, second, (byte) (second | 7), name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ClassLookup.methodCache.put(204086478, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            mapped[k] = value;
                        } else {
                            int raw = source[k];
                            int value;
                            try {
                                Object[] args = {raw};
                                Object method = ClassLookup.methodCache.get(204086478);
                                if (method == null) {
                                    int classId = 597 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int classSize = 29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class holder = (Class) ClassLookup.findClass(classId, classSize,
                                            (char) (18605 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeFromTableG(first, second, (byte) (second | 7), name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ClassLookup.methodCache.put(204086478, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // This branch rethrows at once instead of jumping to the shared
                                // handler, after unwrapping the invoke cause in the same way.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[k] = value;
                            k++;
                        }
                    }
                    source = mapped;
                }
                // Copies keyCount entries, so source must be at least as long as keys. Both come
                // from codes, so their lengths are equal.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // The position starts at the first int of data. Only calls that receive state can
                // move it after this point.
                state.index = 0;
                int step = decodeCounter + 15;
                decodeState = step % 128;
                int stepParity = step % 2;
                blocks: while (true) {
                    // Each block reads two ints, at state.index and state.index + 1, so data must
                    // hold whole pairs. An odd length would read past the end on the last block.
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Each half is a 32-bit int rebuilt from its two 16-bit chars. For
                        // example, chars 0x0001 and 0x0002 give 0x00010002.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are shuffled before and after every block, so each block
                        // sees a different key order.
                        FeistelState.shuffleKeys(roundKeys);
                        // Sixteen rounds of the same step. The left half is XORed with that
                        // round's key, mixed, and passed to the reflective round function. The old
                        // right half then becomes the new left half, and the function's result
                        // becomes the new right half.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = FeistelState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ClassLookup.methodCache.get(1624891904);
                                if (method == null) {
                                    int classId = TextUtils.getOffsetBefore("", 0) + 929;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class holder = (Class) ClassLookup.findClass(classId,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
                                    byte first = (byte) 0;
                                    byte second = (byte) tableG.length;
                                    Object[] name = new Object[1];
                                    decodeFromTableG(first, (byte) first, second, name);
                                    method = holder.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ClassLookup.methodCache.put(1624891904, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            // Swapping the halves each round is what lets the next round work on
                            // the other half.
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap from the last round, then XORs in round keys 16 and 17.
                        // These are the highest indexes read, which is why codes needs at least 18
                        // entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // Unsigned shifts split each half back into two chars without carrying the
                        // sign into the high char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        FeistelState.shuffleKeys(roundKeys);
                        // A block of two ints at state.index becomes four chars written from 2 *
                        // state.index, so the output keeps the input order.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // The state object is passed twice. This call ends each block, and
                            // after it the loop tests state.index again.
                            Object[] args = {state, state};
                            Object method = ClassLookup.methodCache.get(788271705);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class holder = (Class) ClassLookup.findClass(1368
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        20 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) (MotionEvent.axisFromString("") + 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeFromTableG(first, second, (byte) second, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                ClassLookup.methodCache.put(788271705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first charCount chars are kept. For example, 12 ints give 24 chars,
                    // and a charCount of 22 drops the last two. A charCount above data.length * 2
                    // throws.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            // Reached only when a reflective call jumped out of the loop. The cause of an
            // InvocationTargetException is rethrown in its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from tableD into out[0].
    private static void decodeFromTableD(int size, byte start, int offset, Object[] out) {
        // offset 0 starts reading at position 34 (33, then incremented before the first read),
        // while offset 1 starts at position 4.
        int position = 33 - offset * 30;
        byte[] table = tableD;
        // The first output byte is 99 - start * 4 and comes straight from the arguments, without
        // reading the table.
        int value = 99 - start * 4;
        // size 0 gives 63 bytes and size 1 gives 31. A size of 2 or more makes the length negative
        // and the array allocation throws.
        int shift = size * 32;
        byte[] bytes = new byte[63 - shift];
        int last = 62 - shift;
        int index;
        if (table == null) {
            value = last + -position - 7;
            index = 0;
        } else {
            index = 0;
        }
        // Writes the current byte, stops after index equals last, and otherwise advances both
        // counters and subtracts the next table entry plus 7.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor takes a high byte of 0, so each char equals the byte's
                // unsigned value, in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value = value + -table[position] - 7;
        }
    }

    // Decodes a string from tableA into out[0].
    private static void decodeFromTableA(byte start, int offset, short extra, Object[] out) {
        // Same offset for the same table position: the tableAKey-based offset of 21 used in accept
        // gives a starting position of 3, and the first table read is at 4.
        int position = 24 - offset;
        // extra is the output length minus 9. An extra of 5 gives 14 bytes, and an extra below -9
        // makes the allocation throw.
        int count = extra + 9;
        byte[] table = tableA;
        // The first byte is start + 99, computed before any table read.
        int value = start + 99;
        byte[] bytes = new byte[count];
        int index;
        if (table == null) {
            value = value + -count + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // next is checked before the table is read, so the final byte does not consume an
            // extra entry.
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == count) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each later byte is the previous value minus the entry plus 2, truncated to a byte
            // when stored.
            value = value + -table[position] + 2;
            index = next;
        }
    }

    // Decodes a string from tableG into out[0].
    private static void decodeFromTableG(short offset, byte size, int start, Object[] out) {
        byte[] table = tableG;
        // The first byte is 104 - start. The output has size * 4 + 1 bytes, so size 0 gives a
        // single byte.
        int value = 104 - start;
        int last = size * 4;
        // With offset 0, position starts at 3 and is incremented before use, so the first entry
        // subtracted is table[4].
        int position = 3 - offset * 3;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            index = -1;
            value = -position + last;
        }
        // The index is incremented before the write, which is why it starts at -1. The loop stops
        // once the byte at index last is written, before reading the table again.
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[position] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, whether it
        // is checked or not. Callers write throw rethrow(e) so the compiler treats that path as
        // ended, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
