/*
 * Supplies a scan configuration whose licensing wraps a key string decoded once in the
 * constructor, and whose branding is a new ScanBranding on each call. The constructor reads 849
 * chars from a byte string, derives a shift byte, and hands both to decodeString. decodeString
 * undoes a two-character table substitution and then applies an XOR pass. Helper methods are found
 * by reflection and memoised in ReflectionCache.methods under integer keys. The static counters
 * stateA, stateB, centerState and distinctState are shared, unsynchronized state that branding,
 * licensing, createBranding and decodeString update modulo 128, and their parity picks branches.
 */
package config;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmGlobalConfig;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class BcmScanConfig extends BcmGlobalConfig implements Serializable {
    public static final int $stable;
    /**
     * Byte source that decodeName sums over; when it is null, decodeName raises its starting value
     * by the group count instead.
     */
    private static final byte[] encodedBytes;
    private static final int keyMask = 159;
    /**
     * Counters kept in 0..127 by the % 128 on every update; the parity of stateB plus an offset
     * chooses the start index of the table loop and the stride and mask of the XOR pass.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int centerState = 0;
    private static int distinctState = 1;
    /**
     * Passed through the reflected char mapping to give the table width used as key in
     * decodeString.
     */
    private static char keyMapChar = '\ubef7';
    /**
     * Substitution table; each entry goes through the same reflected mapping before lookup, and an
     * empty array makes that loop run zero times.
     */
    private static char[] cachedChars = new char[0];

    /**
     * Interned decoded key, handed to Offline on each licensing() call.
     */
    private final String bcm_key;

    public BcmScanConfig() {
        try {
            // For double-tap timeouts below 65536 ms the shift yields 0, so length is 849,
            // matching the buffer size.
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 849;
            char[] cs = new char[849];

            // ByteBuffer's default big-endian order makes each two bytes of the ISO-8859-1
            // encoding one char of cs.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 849);

            long timePart = SystemClock.uptimeMillis();
            // b is 95 minus the sign of the uptime, so a positive uptime gives 94 and zero gives
            // 95; decodeString subtracts b from unpaired characters.
            byte b = (byte) (95 - (timePart < 0L ? -1 : timePart == 0L ? 0 : 1));

            Object[] objArr = new Object[1];

            decodeString(length, cs, b, objArr);

            // intern() makes every equal key string share one instance.
            this.bcm_key = ((String) objArr[0]).intern();
        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as UnsupportedEncodingException unchanged instead
            // of wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public BcmBranding branding() {
        // createBranding sets distinctState from centerState, so second is computed from the value
        // it left, not from the one first used.
        int first = distinctState + 41;
        centerState = first % 128;

        BcmBranding result = (BcmBranding) createBranding();

        int second = distinctState + 27;
        centerState = second % 128;

        if (second % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return result;
    }

    @Override
    public BcmGlobalConfig.BcmLicensing licensing() {
        // A new Offline licensing object is built from bcm_key on each call rather than cached.
        BcmGlobalConfig.BcmLicensing offline = (BcmGlobalConfig.BcmLicensing) new Offline(this.bcm_key);

        int step = distinctState + 33;

        centerState = step % 128;

        if (step % 2 != 0) {
            throw null;
        }
        return offline;
    }

    private static ScanBranding createBranding() {
        ScanBranding text = new ScanBranding();

        // Reads centerState as set by branding() just before, so the call order fixes which branch
        // runs.
        int step = centerState + 25;
        distinctState = step % 128;

        if (step % 2 == 0) {
            throw null;
        }

        return text;
    }

    // Decodes the obfuscated key: pairwise lookups in a substitution table, then an XOR pass.
    private static void decodeString(int length, char[] charArr, byte b, Object[] out) {
        try {
            DecodeState state = new DecodeState();

            // The converted copy replaces table only for this call; cachedChars itself is never
            // reassigned.
            char[] table = cachedChars;

            if (table != null) {
                int step = stateB + 87;

                stateA = step % 128;

                int tableLength;
                char[] converted;
                int counter;
                // With stateB at its initial 1 the step is 88, which is even, so counter starts at
                // 0; an odd step leaves converted[0] as '\0'.
                if (step % 2 != 0) {
                    tableLength = table.length;
                    converted = new char[tableLength];
                    counter = 1;
                } else {
                    tableLength = table.length;
                    converted = new char[tableLength];
                    counter = 0;
                }

                for (; counter < tableLength; counter++) {
                    char c = table[counter];
                    char decoded;
                    try {
                        Object[] objArr2 = new Object[1];
                        objArr2[0] = (int) c;
                        // Cache miss resolves the class and looks the method up once; the key is
                        // reused below, so the later lookup for keyMapChar hits the cache.
                        Object member = ReflectionCache.methods.get(2038541563);
                        if (member == null) {
                            Class clazz = (Class) ReflectionCache.resolveClass(
                                    View.MeasureSpec.getSize(0) + 156,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 33606)
                            );
                            member = clazz.getMethod("", int.class);
                            ReflectionCache.methods.put(2038541563, member);
                        }
                        decoded = (Character) ((Method) member).invoke(null, objArr2);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException,
                        // so unwrapping the cause lets the original exception propagate.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    converted[counter] = decoded;
                }
                table = converted;
            }

            char key;
            try {
                Object[] objArr3 = new Object[1];
                // key is the table width: a cell at row r and column c sits at index r * key + c.
                objArr3[0] = (int) keyMapChar;
                Object member3 = ReflectionCache.methods.get(2038541563);
                if (member3 == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class clazz3 = (Class) ReflectionCache.resolveClass(
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 156,
                            14 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (33604 - TextUtils.lastIndexOf("", '0', 0, 0))
                    );
                    member3 = clazz3.getMethod("", int.class);
                    ReflectionCache.methods.put(2038541563, member3);
                }
                key = (Character) ((Method) member3).invoke(null, objArr3);
            } catch (Throwable throwable1) {
                Throwable cause = throwable1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable1;
            }

            char[] arr = new char[length];

            int pairLength;

            // An odd trailing character is only shifted back.
            if ((length % 2) != 0) {
                pairLength = length - 1;

                arr[pairLength] = (char) (charArr[pairLength] - b);
            } else {
                pairLength = length;
            }

            // Pairs are decoded two characters at a time, so index always stays even inside the
            // loop.
            if (pairLength > 1) {
                state.index = 0;

                while (state.index < pairLength) {
                    int step = stateB + 83;
                    stateA = step % 128;

                    state.first = charArr[state.index];
                    state.second = charArr[state.index + 1];

                    // Identical characters skip the table and are only shifted back by b, like a
                    // trailing odd character.
                    if (state.first == state.second) {
                        int sameStep = stateA + 83;
                        stateB = sameStep % 128;

                        arr[state.index] = (char) (state.first - b);
                        arr[state.index + 1] = (char) (state.second - b);
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, which this method does not assign before here,
                        // so their values come from state's defaults or from these reflected
                        // calls.
                        int result;
                        try {
                            Object[] objArr6 = new Object[13];
                            objArr6[12] = state;
                            objArr6[11] = (int) key;
                            objArr6[10] = state;
                            objArr6[9] = state;
                            objArr6[8] = (int) key;
                            objArr6[7] = state;
                            objArr6[6] = state;
                            objArr6[5] = (int) key;
                            objArr6[4] = state;
                            objArr6[3] = state;
                            objArr6[2] = (int) key;
                            objArr6[1] = state;
                            objArr6[0] = state;

                            Object member2 = ReflectionCache.methods.get(-1367556124);
                            if (member2 == null) {
                                Class class2 = (Class) ReflectionCache.resolveClass(
                                        1436 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        Gravity.getAbsoluteGravity(0, 0) + 10,
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())
                                );
                                byte groupName = (byte) 0;
                                byte methodName2 = (byte) (groupName + 1);
                                Object[] objArr7 = new Object[1];
                                // With a group index of 0, decodeName writes only its starting
                                // value and returns before reading encodedBytes.
                                decodeName(groupName, methodName2, (byte) (methodName2 - 1), objArr7);
                                String encodedName = (String) objArr7[0];
                                member2 = class2.getMethod(
                                        encodedName,
                                        Object.class,
                                        Object.class,
                                        int.class,
                                        Object.class,
                                        Object.class,
                                        int.class,
                                        Object.class,
                                        Object.class,
                                        int.class,
                                        Object.class,
                                        Object.class,
                                        int.class,
                                        Object.class
                                );
                                ReflectionCache.methods.put(-1367556124, member2);
                            }

                            result = (Integer) ((Method) member2).invoke(null, objArr6);
                        } catch (Throwable throwable2) {
                            Throwable cause = throwable2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable2;
                        }

                        // The reflected result equal to secondColumn selects the case where the
                        // first output comes from a second reflected index and the second from the
                        // second cell's own position.
                        if (result == state.secondColumn) {
                            int tableIndex;
                            try {
                                Object[] objArr4 = new Object[11];
                                objArr4[10] = state;
                                objArr4[9] = (int) key;
                                objArr4[8] = state;
                                objArr4[7] = (int) key;
                                objArr4[6] = (int) key;
                                objArr4[5] = state;
                                objArr4[4] = state;
                                objArr4[3] = (int) key;
                                objArr4[2] = (int) key;
                                objArr4[1] = state;
                                objArr4[0] = state;

                                Object itemType = ReflectionCache.methods.get(-1958820090);
                                if (itemType == null) {
                                    Class itemClass = (Class) ReflectionCache.resolveClass(
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1260,
                                            ExpandableListView.getPackedPositionType(0L) + 13,
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 9370)
                                    );

                                    byte encodedByte = (byte) 0;
                                    byte methodNameSize = encodedByte;
                                    Object[] objArr5 = new Object[1];
                                    decodeName(encodedByte, methodNameSize, methodNameSize, objArr5);

                                    String methodName = (String) objArr5[0];
                                    itemType = itemClass.getMethod(
                                            methodName,
                                            Object.class,
                                            Object.class,
                                            int.class,
                                            int.class,
                                            Object.class,
                                            Object.class,
                                            int.class,
                                            int.class,
                                            Object.class,
                                            int.class,
                                            Object.class
                                    );
                                    ReflectionCache.methods.put(-1958820090, itemType);
                                }

                                tableIndex = (Integer) ((Method) itemType).invoke(null, objArr4);
                            } catch (Throwable throwable3) {
                                Throwable cause = throwable3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable3;
                            }

                            // For example, with key 5, row 2 and column 3 give index 13.
                            int rowStart = state.secondRow * key + state.secondColumn;

                            arr[state.index] = table[tableIndex];
                            arr[state.index + 1] = table[rowStart];
                        } else if (state.firstRow == state.secondRow) {
                            int rowStep = stateB + 95;
                            stateA = rowStep % 128;

                            state.firstColumn = ((state.firstColumn + key) - 1) % key;
                            state.secondColumn = ((state.secondColumn + key) - 1) % key;

                            int rowVal = state.firstRow * key + state.firstColumn;
                            int colVal = state.secondRow * key + state.secondColumn;

                            arr[state.index] = table[rowVal];
                            arr[state.index + 1] = table[colVal];
                        } else {
                            // Different rows: the two cells swap columns, so with key 5, rows 1
                            // and 2 with columns 3 and 0 give indices 5 and 13.
                            int rowVal3 = state.firstRow * key + state.secondColumn;
                            int colVal3 = state.secondRow * key + state.firstColumn;

                            arr[state.index] = table[rowVal3];
                            arr[state.index + 1] = table[colVal3];
                        }
                    }

                    state.index += 2;
                }
            }

            // stateB does not change in this loop, so one branch holds throughout: an odd step
            // masks every 25th char with 11881, an even one masks every char with 13722.
            int current = 0;

            while (current < length) {
                int xorStep = stateB + 107;
                stateA = xorStep % 128;

                if (xorStep % 2 != 0) {
                    int val1 = arr[current];
                    arr[current] = (char) (val1 ^ 11881);
                    current += 25;
                    continue;
                }
                int val2 = arr[current];
                arr[current] = (char) (val2 ^ 13722);
                current++;
            }

            // The decoded chars become the result through the caller's one-element array.
            out[0] = new String(arr);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Emits groupIndex * 4 + 1 bytes: the first is 67 - endIndex, and each next one adds
     * encodedBytes at an index that starts at 4 - 4 * indexSeed and rises by one per byte.
     */
    private static void decodeName(int indexSeed, int endIndex, byte groupIndex, Object[] output) {
        int key = 3 - indexSeed * 4;
        int data = 67 - endIndex;
        byte[] source = encodedBytes;

        int totalGroups = groupIndex * 4;
        byte[] resultBytes = new byte[totalGroups + 1];

        int decodeGroupIndex = 0;
        if (source == null) {
            data = totalGroups + data;
        }

        while (true) {
            key++;
            resultBytes[decodeGroupIndex] = (byte) data;

            if (decodeGroupIndex == totalGroups) {
                // The hibyte constructor builds each char from high byte 0 and the stored byte, so
                // each char lies in 0..255.
                output[0] = new String(resultBytes, 0);
                return;
            }

            decodeGroupIndex++;
            data = data + source[key];
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // An empty encodedBytes is non-null, so decodeName keeps its starting value unchanged.
        byte[] arr = new byte[0];
        encodedBytes = arr;
        $stable = 0;
    }
}
