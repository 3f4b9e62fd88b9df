/*
 * Runs a finger-selection dialog and draws fingertip overlays on hand images. The public getKeyMap
 * builds two working sets of BcmFingerHand: a first set copied as given, and a second set copied
 * or filled with defaults. It inflates one layout and wires it one way for landscape and another
 * way for every other orientation, giving the callback and both sets to the start-button listener.
 * setupHand mirrors a hand image and attaches one redraw object and two listeners per fingertip,
 * and placeFingertip sizes, tints and places one fingertip from the hand's measured size. Click
 * helpers toggle the second set, and long-click helpers toggle the first set through the selector
 * dispatcher.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import bcm.core.runner.dtos.Finger;
import bcm.core.runner.dtos.Hand;

import com.t3k.bcm.android.sdk.R;
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One instance serves one activity. Its fields carry the dialog and its inflated view from the
 * public getKeyMap, which builds them, to the handlers that later dismiss the dialog or finish the
 * activity.
 */
public class IndentationFixSpanKt {
    /**
     * Source of resources, the layout inflater and the vibrator service, and the context passed to
     * the branding colour lookups. The cancel handlers call finish() on it.
     */
    private final Activity activity;
    /**
     * The portrait branch of getKeyMap reads its titles and labels from this field. The landscape
     * branch reads them from the branding argument passed to that call, so the two branches can
     * show different texts if the two objects differ.
     */
    private final BcmBranding branding;

    /**
     * Set only by the public getKeyMap and replaced on each call. Until then it is null, and every
     * dismiss path checks for null first.
     */
    private bottomRight dialog;

    /**
     * The layout inflated by the most recent getKeyMap call. Every view lookup in that method
     * re-reads this field instead of keeping the local reference.
     */
    private View dialogView;

    /**
     * Flipped by toggleLeftHand before it reports to the callback. Because it starts true, the
     * first toggle reports false, the second true, and so on.
     */
    private boolean leftEnabled;

    /**
     * The right-hand counterpart of leftEnabled, flipped by the static
     * createTranslationAppearAnimator(instance, callback). It also starts true.
     */
    private boolean rightEnabled;

    /**
     * Flipped by toggleCheckedHand and passed on with the hand chosen by the radio button. It
     * starts true, so the first press reports false.
     */
    private boolean flag;

    /**
     * Takes the activity and the branding used by the portrait texts. All three toggle flags start
     * true, so each toggle method reports false on its first call.
     */
    public IndentationFixSpanKt(
        Activity activity,
        BcmBranding branding
    ) {
        PointMode.checkNotNullParameter(activity, "");
        PointMode.checkNotNullParameter(branding, "");

        this.activity = activity;
        this.branding = branding;

        this.leftEnabled = true;
        this.rightEnabled = true;
        this.flag = true;
    }

    /**
     * Dismisses the dialog if getKeyMap has built one. Before the first build the field is null
     * and nothing happens, so the method can be called at any time.
     */
    public final void fastDistinctBy() {
        int i = 2 % 2;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            int counter = accessIndex + 119;
            modelIndex = counter % 128;
            int parity = counter % 2;
            dialog.dismiss();
            if (parity == 0) {
                throw null;
            }
        }
        int counter = accessIndex + 27;
        modelIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Fallback table of shorts. decodeString reads it when trieBytes is null, walking from a
     * computed start index downwards.
     */
    private static short[] TrieNode;
    private static final byte[] decodeBytesB = {};
    private static final int xorMask;          // 0xEB
    private static int tokenIndexA;
    private static int tokenIndexB;
    /**
     * Source table for decodeAscii steps. placeFingertip also reads its length, offset and initial
     * arguments for that decoder from fixed indices in this table.
     */
    private static final byte[] asciiTableA;
    private static final int asciiOffset;
    private static int accessIndex;
    private static int modelIndex;
    /**
     * keyA, keyB and keyC are mixed into decodeString: keyA offsets the table index, keyB goes
     * into the length, and keyC goes into the first-character call. Changing them shifts every
     * string that decodeString builds.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Byte table read by decodeString. Its entries are XORed with the same 64-bit mask and
     * narrowed before use, and the static array itself is never rewritten.
     */
    private static byte[] trieBytes;

    static {
        xorMask = 0xEB;
        IndentationFixSpanKt.tokenIndexA = 0;
        tokenIndexB = 1;
        asciiTableA = new byte[]{};
        asciiOffset = 0xAF;
        accessIndex = 0;
        IndentationFixSpanKt.modelIndex = 1;
        keyA = -957567634;
        keyB = -2062600614;
        keyC = -1323339272;
        trieBytes = new byte[]{};
    }

    /**
     * Static accessor for an instance's inflated dialog view. It returns null until the public
     * getKeyMap has inflated the layout for that instance.
     */
    public static final View createTranslationAppearAnimator(IndentationFixSpanKt instance) {
        int i = 2 % 2;
        int counter = modelIndex + 33;
        accessIndex = counter % 128;
        int parity = counter % 2;
        View dialogView = instance.dialogView;
        if (parity != 0) {
            int trap = 4 / 0;
        }
        return dialogView;
    }

    /**
     * Rebuilds a string into result[0] one character at a time. Each character is the previous one
     * plus a table value adjusted by addend and xorKey, and the tables are read from a computed
     * start index downwards. Helper methods are found by reflection once and cached under fixed
     * integer keys. If any reflective call fails, the underlying cause is rethrown unchecked. A
     * length that is zero or negative yields an empty string.
     */
    private static void decodeString(int lengthSeed, byte xorKey, int startIndex, short addend, int seed,
            Object[] result) {
        try {
            int i = 2 % 2;
            // Shared cursor for the reflective first-character call and the loop below. index is
            // the read position, count is the number of characters produced, getKeyMap holds the
            // newest character and fastDistinctBy holds the previous one.
            setStartIconTintMode state = new setStartIconTintMode();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyB;
            Throwable failure;
            // Each reflective call that fails jumps out of this labelled block with failure set.
            // The success path returns from inside the block, so the unwrapping code after it runs
            // only on error.
            failed: {
                int length;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = lengthKey;
                    mixArgs[0] = lengthSeed;
                    // Cache lookup by integer key. The same key is used again further down, so
                    // both sites must resolve the same method, because whichever call runs first
                    // fills the slot for both.
                    Object mixMethod = getUptimeMillis.DeleteKt.get(654196097);
                    if (mixMethod == null) {
                        Class helper = (Class) getUptimeMillis.fastDistinctBy(1980 - TextUtils.indexOf("", '0', 0, 0),
                                36 - KeyEvent.getDeadChar(0, 0),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte offset = (byte) 0;
                        byte count = (byte) (offset + 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(offset, count, (byte) (count - 1), nameOut);
                        mixMethod = helper.getMethod((String) nameOut[0], int.class, int.class);
                        getUptimeMillis.DeleteKt.put(654196097, mixMethod);
                    }
                    // The raw length is the cached two-int helper applied to lengthSeed and keyB.
                    // A result of -1 means the real length must be read from the tables instead.
                    length = (Integer) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e1) {
                    failure = e1;
                    break failed;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int counter = tokenIndexB + 79;
                    tokenIndexA = counter % 128;
                    int parity = counter % 2;
                    // Builds a converted copy of trieBytes through a single-int helper cached
                    // under its own key. The static array is left unchanged, and a failed
                    // conversion of any byte aborts the whole call.
                    byte[] bytes = IndentationFixSpanKt.trieBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = getUptimeMillis.DeleteKt.get(204265224);
                                if (byteMethod == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helper = (Class) getUptimeMillis.fastDistinctBy(597 - (convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28,
                                            (char) (18604 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                    byte offset = (byte) 0;
                                    byte base = (byte) (offset + 3);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(offset, base, (byte) (base - 3), nameOut);
                                    byteMethod = helper.getMethod((String) nameOut[0], int.class);
                                    getUptimeMillis.DeleteKt.put(204265224, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break failed;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // When the byte table exists the length comes from it, at an index produced by
                    // the same two-int helper. Otherwise the length comes from the short table
                    // TrieNode at startIndex plus the masked keyA.
                    if (bytes != null) {
                        int nextCounter = tokenIndexA + 107;
                        tokenIndexB = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        byte[] table = IndentationFixSpanKt.trieBytes;
                        int indexKey = keyA;
                        int tableIndex;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = indexKey;
                            mixArgs[0] = startIndex;
                            Object mixMethod = getUptimeMillis.DeleteKt.get(654196097);
                            if (mixMethod == null) {
                                Class helper = (Class) getUptimeMillis.fastDistinctBy(1981
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        TextUtils.getOffsetAfter("", 0) + 36,
                                        (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte offset = (byte) 0;
                                byte count = (byte) (offset + 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(offset, count, (byte) (count - 1), nameOut);
                                mixMethod = helper.getMethod((String) nameOut[0], int.class, int.class);
                                getUptimeMillis.DeleteKt.put(654196097, mixMethod);
                            }
                            tableIndex = (Integer) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                        // The table entry and keyB are each XORed with the 64-bit mask and
                        // narrowed to int before being added. The outer byte cast limits the
                        // length to -128..127, so a sum of 200 wraps to -56 and gives an empty
                        // result.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x5dfe6816850f3634L)
                                + (int) (keyB ^ 0x5dfe6816850f3634L));
                    } else {
                        length = (short) ((short) (int) (TrieNode[startIndex
                                + (int) (keyA ^ 0x5dfe6816850f3634L)] ^ 0x5dfe6816850f3634L)
                                + (int) (keyB ^ 0x5dfe6816850f3634L));
                    }
                }
                // Only a positive length produces characters. Any other value leaves the builder
                // empty, so result[0] becomes an empty string.
                if (length > 0) {
                    // The read position starts at the far end of the run and moves downwards. For
                    // example, with startIndex 10, length 5 and a masked keyA of 0, the position
                    // is 13, and the table path adds 1 more.
                    int position = startIndex + length - 2 + (int) (keyA ^ 0x5dfe6816850f3634L);
                    int extra;
                    if (fromTable != 0) {
                        int counter = tokenIndexB + 7;
                        tokenIndexA = counter % 128;
                        int parity = counter % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = position + extra;
                    int seedKey = keyC;
                    Object firstResult;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = seedKey;
                        firstArgs[1] = seed;
                        firstArgs[0] = state;
                        Object firstMethod = getUptimeMillis.DeleteKt.get(734853619);
                        if (firstMethod == null) {
                            int classId = 1387 - View.resolveSizeAndState(0, 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helper = (Class) getUptimeMillis.fastDistinctBy(classId,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21,
                                    (char) (View.combineMeasuredStates(0, 0) + 3201));
                            byte offset = (byte) 0;
                            byte base = (byte) offset;
                            Object[] nameOut = new Object[1];
                            decodeBytes(offset, base, (byte) base, nameOut);
                            firstMethod = helper.getMethod((String) nameOut[0], Object.class, int.class, int.class,
                                    Object.class);
                            getUptimeMillis.DeleteKt.put(734853619, firstMethod);
                        }
                        // The helper receives the state, the seed, keyC and the builder, and
                        // returns the builder. The character appended next is whatever that call
                        // left in state.getKeyMap, so it must set that field.
                        firstResult = ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                    ((StringBuilder) firstResult).append(state.getKeyMap);
                    // The first character becomes the previous character, so each later character
                    // is built relative to the one before it.
                    state.fastDistinctBy = state.getKeyMap;
                    byte[] bytes = IndentationFixSpanKt.trieBytes;
                    if (bytes != null) {
                        int counter = tokenIndexA + 89;
                        tokenIndexB = counter % 128;
                        int count;
                        byte[] decoded;
                        if (counter % 2 == 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                        }
                        // Each byte is XORed with the 64-bit mask and then narrowed, so only the
                        // mask's low byte affects the result.
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5dfe6816850f3634L);
                        }
                        int nextCounter = tokenIndexB + 51;
                        tokenIndexA = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        bytes = decoded;
                    }
                    // Chooses the table for the loop once. The loop itself reads the static array
                    // and applies the XOR again on each read.
                    int useBytes = bytes != null ? 1 : 0;
                    // The count starts at 1 because the first character is already in the builder.
                    // A length of 5 therefore runs four passes and ends with five characters.
                    state.count = 1;
                    while (state.count < length) {
                        int counter = tokenIndexA + 17;
                        tokenIndexB = counter % 128;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            // index is post-decremented, so each read moves one entry down. The
                            // byte cast on value plus addend wraps: for example, 120 + 10 = 130
                            // becomes -126 before the XOR.
                            byte value = (byte) (int) (IndentationFixSpanKt.trieBytes[state.index--]
                                    ^ 0x5dfe6816850f3634L);
                            // The new character is the previous one plus ((value + addend) ^
                            // xorKey), narrowed to char. With a previous value of 100, value 5,
                            // addend 3 and xorKey 2, (8 ^ 2) = 10, so the new value is 110.
                            state.getKeyMap = (char) (state.fastDistinctBy + ((byte) (value + addend) ^ xorKey));
                        } else {
                            short value = (short) (int) (TrieNode[state.index--] ^ 0x5dfe6816850f3634L);
                            state.getKeyMap = (char) (state.fastDistinctBy + ((short) (value + addend) ^ xorKey));
                        }
                        builder.append(state.getKeyMap);
                        state.fastDistinctBy = state.getKeyMap;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the target method in
            // InvocationTargetException, so the cause is the original error. A failure without a
            // cause is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave this method without being declared or
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills length + 14 bytes into a String stored in result[0]. The first byte is initial + 99.
     * Each later byte adds table[position] - 4, and position starts at 66 - offset because it is
     * incremented before each read. For length 2, that gives 16 bytes and reads entries 66 -
     * offset through 80 - offset.
     */
    private static void decodeAscii(int length, byte offset, int initial, Object[] result) {
        byte[] table = asciiTableA;
        int position = 65 - offset;
        int value = initial + 99;
        byte[] decoded = new byte[length + 14];
        int last = length + 13;
        int index;
        if (table == null) {
            value = position + last - 4;
            index = 0;
        } else {
            index = 0;
        }

        // The loop stops only after writing index last, so all length + 14 slots are filled. Every
        // slot after the first depends on all earlier steps.
        while (true) {
            position++;
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor builds each char as the byte's low eight bits with a zero
                // high byte, so a byte of -1 becomes char 255 and never a negative value.
                result[0] = new String(decoded, 0);
                return;
            }
            value = value + table[position] - 4;
            index = next;
        }
    }

    /**
     * Fills count * 3 + 1 characters into result[0]. The first is 106 - base, and each next one
     * subtracts table[position]. position starts at 3 - 3 * offset and is incremented before each
     * read, so count 1 with offset 0 reads entries 4, 5 and 6 and yields four characters.
     */
    private static void decodeBytes(int offset, short base, short count, Object[] result) {
        byte[] table = decodeBytesB;
        int length = count * 3 + 1;
        int value = 106 - base;
        int position = 3 - offset * 3;
        byte[] decoded = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = -position + length;
        } else {
            index = 0;
        }

        while (true) {
            position++;
            int next = index + 1;
            decoded[index] = (byte) value;
            // The check comes before the table read, so the last character costs no table access.
            // A count of 0 ends after the first character without reading the table at all.
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = table[position];
            index = next;
            value = -step + value;
        }
    }

    /**
     * Picks one handler from the two selector ints and runs it on args. Each handler casts fixed
     * slots of args, so the array layout must match the handler the pair selects.
     */
    public static Object fastDistinctBy(Object[] args, int selectorA, int selectorB, int seed) {
        int notA = ~selectorA;
        int notB = ~selectorB;
        int notSeed = ~seed;
        // opaque selector; resolves to the index of the handler to run
        int selector = selectorA * 69 + selectorB * -67
                + (~(selectorA | selectorB) | ~(notA | notB | notSeed) | ~(seed | selectorB)) * -68
                + ~(notA | notSeed | selectorB) * -68 + (~(notB | notSeed) | notA) * 68;
        Object result;
        switch (selector) {
            // Reached when the pair sums to 1, as in onRingLongClick. It needs five slots:
            // instance, both sets, a Hand and a redraw object. It toggles the ring finger's
            // exclusion through case 2, then redraws and returns true.
            case 1: {
                Object[] objects = new Object[4];
                IndentationFixSpanKt instance = (IndentationFixSpanKt) args[0];
                objects[0] = instance;
                // Slots 1 and 2 are copied into a four-slot array, and slot 3 then receives the
                // ring BcmFingerHand, matching the layout that toggleExcludedFinger casts.
                getCoordinatesOfCorner excludedSet = (getCoordinatesOfCorner) (objects[1] = (getCoordinatesOfCorner) args[1]);
                getCoordinatesOfCorner selectedSet = (getCoordinatesOfCorner) (objects[2] = (getCoordinatesOfCorner) args[2]);
                Hand hand = (Hand) args[3];
                exportRootKey32 redraw = (exportRootKey32) args[4];
                int j = 2 % 2;

                PointMode.checkNotNullParameter(instance, "");
                PointMode.checkNotNullParameter(excludedSet, "");
                PointMode.checkNotNullParameter(selectedSet, "");
                PointMode.checkNotNullParameter(hand, "");
                PointMode.checkNotNullParameter(redraw, "");

                objects[3] = new BcmFingerHand(hand, Finger.RING);
                // This pair sums to 2, so the recursive call runs toggleExcludedFinger with the
                // ring finger of the given hand.
                fastDistinctBy(objects, -805844611, 805844613, System.identityHashCode(instance));

                // Redrawing comes after the set change, so the fingertip shows the new state.
                redraw.invoke();
                int counter = accessIndex + 119;
                modelIndex = counter % 128;
                int parity = counter % 2;

                result = true;
                break;
            }
            // Sum 2: toggles exclusion using a four-slot array whose last slot is a BcmFingerHand.
            case 2:
                result = toggleExcludedFinger(args);
                break;
            // Sum 3: dismisses the dialog and hands both sets to the callback. Slot 1 must hold
            // the callback and slots 2 and 3 the two sets.
            case 3:
                result = fastDistinctBy(args);
                break;
            // Sum 4: toggles the index finger's selection through the private getKeyMap and
            // redraws. Unlike case 1 it returns null, so its static caller returns void.
            case 4: {
                IndentationFixSpanKt instance = (IndentationFixSpanKt) args[0];
                getCoordinatesOfCorner excludedSet = (getCoordinatesOfCorner) args[1];
                getCoordinatesOfCorner selectedSet = (getCoordinatesOfCorner) args[2];
                Hand hand = (Hand) args[3];
                exportRootKey32 redraw = (exportRootKey32) args[4];
                int j = 2 % 2;
                PointMode.checkNotNullParameter(instance, "");
                PointMode.checkNotNullParameter(excludedSet, "");
                PointMode.checkNotNullParameter(selectedSet, "");
                PointMode.checkNotNullParameter(hand, "");
                PointMode.checkNotNullParameter(redraw, "");
                instance.getKeyMap(excludedSet, selectedSet, new BcmFingerHand(hand, Finger.INDEX));
                redraw.invoke();
                int counter = modelIndex + 99;
                accessIndex = counter % 128;
                int parity = counter % 2;
                result = null;
                break;
            }
            // Any other sum, including 0 from onDialogCancel, finishes the activity and dismisses
            // the dialog interface held in slot 1.
            default:
                result = createTranslationAppearAnimator(args);
                break;
        }

        return result;
    }

    /**
     * Sizes, tints and places one fingertip overlay on a hand image. It first obtains a state
     * array, either reused from a timed static cache or rebuilt through reflective helpers. A
     * token from that array feeds the horizontal offset. The fingertip's size and colour depend on
     * whether fingerHand is in the excluded set, the selected set or neither, and its X position
     * is mirrored for any hand other than LEFT.
     */
    public static final void placeFingertip(IndentationFixSpanKt instance, ImageView handView,
            ImageView fingertipView, Set excludedSet, Set selectedSet, BcmBranding branding,
            BcmFingerHand fingerHand, float scale, float relativeX, float relativeY) {
        try {
            int i = 2 % 2;
            Throwable failure;
            failed: {
                byte[] table;
                Object[] checkState;
                resolved: {
                    refresh: {
                        try {
                            // Resolves the holder class of the cache. The arguments are assembled
                            // from platform calls on empty or zero inputs.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cacheHolder = (Class) getUptimeMillis.fastDistinctBy(1235
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (62207 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            table = asciiTableA;
                            byte fieldLength = table[24];
                            byte fieldOffset = table[38];
                            byte fieldInitial = table[54];
                            Object[] fieldName = new Object[1];
                            decodeAscii(fieldLength, fieldOffset, fieldInitial, fieldName);
                            // The holder's long field records when the state was last cached. A
                            // value of -1 means nothing is cached, and control jumps to the
                            // rebuild path.
                            long cachedAt = cacheHolder.getField((String) fieldName[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break refresh;
                            }
                            // The cached state stays valid for 1873 units of the clock read below.
                            // With a cache time of 10000, a clock reading of 11000 reuses the
                            // state, and 12000 exceeds 11873 and triggers a rebuild.
                            long expiresAt = cachedAt + 1873L;
                            int classLength = -63 - AndroidCharacter.getMirror('0');
                            byte classKey = (byte) (KeyEvent.keyCodeFromString("") + 11);
                            float minVolume = AudioTrack.getMinVolume();
                            int classStart = -1138989914 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            float secondComplexToFloat = TypedValue.complexToFloat(0);
                            short classAddend = (short) (-115
                                    - (secondComplexToFloat > 0.0F ? 1 : secondComplexToFloat == 0.0F ? 0 : -1));
                            int classSeed = View.combineMeasuredStates(0, 0) - 873482091;
                            Object[] className = new Object[1];
                            // The class and method names are rebuilt by decodeString and loaded by
                            // reflection. The static no-argument method returns a Long that serves
                            // as the current time.
                            decodeString(classLength, classKey, classStart, classAddend, classSeed, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodLength = -111 - KeyEvent.keyCodeFromString("");
                            byte methodKey = (byte) (37 - (android.os.Process.myPid() >> 22));
                            int methodStart = KeyEvent.getDeadChar(0, 0) - 1138989892;
                            short methodAddend = (short) (68 - ExpandableListView.getPackedPositionChild(0L));
                            int methodSeed = Color.red(0) - 873482087;
                            Object[] methodName = new Object[1];
                            decodeString(methodLength, methodKey, methodStart, methodAddend, methodSeed, methodName);
                            if (expiresAt < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                    .longValue()) {
                                break refresh;
                            }
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        int counter = modelIndex + 45;
                        accessIndex = counter % 128;
                        if (counter % 2 != 0) {
                            int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1235;
                            int classGroup = 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            Class cacheHolder = (Class) getUptimeMillis.fastDistinctBy(classId, classGroup,
                                    (char) (62208 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)));
                            byte fieldLength = table[44];
                            byte fieldInitial = table[38];
                            Object[] fieldName = new Object[1];
                            decodeAscii(fieldLength, (byte) 30, fieldInitial, fieldName);
                            // Reuse path: the cached object is read from a static field of the
                            // holder. The same table indices (44 and 38) and offset 30 select the
                            // field that the rebuild path writes.
                            Object cached = cacheHolder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = 1974234002;
                                Object keyMethod = getUptimeMillis.DeleteKt.get(553621673);
                                if (keyMethod == null) {
                                    int helperId = KeyEvent.keyCodeFromString("") + 270;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class helper = (Class) getUptimeMillis.fastDistinctBy(helperId,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 65522));
                                    byte nameLength = table[38];
                                    byte nameInitial = table[51];
                                    Object[] nameOut = new Object[1];
                                    decodeAscii(nameLength, (byte) (nameLength | 0x3e), nameInitial, nameOut);
                                    keyMethod = helper.getMethod((String) nameOut[0], int.class, int.class);
                                    getUptimeMillis.DeleteKt.put(553621673, keyMethod);
                                }
                                // The unpack key comes from the cached two-int helper applied to
                                // 1974234002 and 0. The unpack method, looked up by its plain
                                // name, turns the cached object back into the state array.
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = key;
                                unpackArgs[0] = cached;
                                Object unpackMethod = getUptimeMillis.DeleteKt.get(1062337289);
                                if (unpackMethod == null) {
                                    unpackMethod = ((Class) getUptimeMillis.fastDistinctBy(2413
                                            - TextUtils.lastIndexOf("", '0', 0), -16777185 - Color.rgb(0, 0, 0),
                                            (char) (48 - AndroidCharacter.getMirror('0'))))
                                            .getMethod("getKeyMap", Object[].class, int.class);
                                    getUptimeMillis.DeleteKt.put(1062337289, unpackMethod);
                                }
                                // Breaking to resolved skips the rebuild and goes straight to the
                                // comparison of the state slots.
                                checkState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                break resolved;
                            } catch (Throwable e1) {
                                failure = e1;
                                break failed;
                            }
                        }
                        // Same reuse steps as the branch above, with the same cache keys, so
                        // either branch leaves the same state for the comparison.
                        Class cacheHolder = (Class) getUptimeMillis.fastDistinctBy(1283 - AndroidCharacter.getMirror('0'),
                                TextUtils.lastIndexOf("", '0') + 26, (char) (62208 - Drawable.resolveOpacity(0, 0)));
                        byte fieldLength = table[44];
                        byte fieldInitial = table[38];
                        Object[] fieldName = new Object[1];
                        decodeAscii(fieldLength, (byte) 30, fieldInitial, fieldName);
                        Object cached = cacheHolder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = 1974234002;
                            Object keyMethod = getUptimeMillis.DeleteKt.get(553621673);
                            if (keyMethod == null) {
                                Class helper = (Class) getUptimeMillis.fastDistinctBy(270
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16,
                                        (char) (KeyEvent.keyCodeFromString("") + 65523));
                                byte nameLength = table[38];
                                byte nameInitial = table[51];
                                Object[] nameOut = new Object[1];
                                decodeAscii(nameLength, (byte) (nameLength | 0x3e), nameInitial, nameOut);
                                keyMethod = helper.getMethod((String) nameOut[0], int.class, int.class);
                                getUptimeMillis.DeleteKt.put(553621673, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = cached;
                            Object unpackMethod = getUptimeMillis.DeleteKt.get(1062337289);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) getUptimeMillis.fastDistinctBy(2414
                                        - ExpandableListView.getPackedPositionType(0L),
                                        31 - TextUtils.getOffsetAfter("", 0),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("getKeyMap", Object[].class, int.class);
                                getUptimeMillis.DeleteKt.put(1062337289, unpackMethod);
                            }
                            checkState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                            break resolved;
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                    }
                    // Rebuild path: a class name and a static getter name are rebuilt and invoked
                    // to obtain a Context.
                    int providerLength = -111 - ExpandableListView.getPackedPositionType(0L);
                    byte providerKey = (byte) (KeyEvent.getDeadChar(0, 0) + 52);
                    int providerStart = -1138989829 - AndroidCharacter.getMirror('0');
                    short providerAddend = (short) (-31 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int providerSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 873482091;
                    Object[] providerName = new Object[1];
                    decodeString(providerLength, providerKey, providerStart, providerAddend, providerSeed, providerName);
                    Class<?> providerClass = Class.forName((String) providerName[0]);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int getterLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 112;
                    byte getterKey = (byte) (123 - Color.blue(0));
                    int getterStart = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1138989851;
                    short getterAddend = (short) (51 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int getterSeed = Color.rgb(0, 0, 0) - 856704873;
                    Object[] getterName = new Object[1];
                    decodeString(getterLength, getterKey, getterStart, getterAddend, getterSeed, getterName);
                    // Passing a null argument array to invoke calls the method with no arguments.
                    // The null target works because the getter is static.
                    Context context = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        int counter = accessIndex + 17;
                        modelIndex = counter % 128;
                        int parity = counter % 2;
                        // When a context is returned, the application context is used from here
                        // on. A null context stays null, and caching is skipped below.
                        context = context.getApplicationContext();
                    }
                    int hashClassLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 111;
                    byte hashClassKey = (byte) (5 - android.os.Process.getGidForName(""));
                    int hashClassStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1138989833;
                    short hashClassAddend = (short) (-94 - View.resolveSizeAndState(0, 0, 0));
                    int hashClassSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 873482082;
                    Object[] hashClassName = new Object[1];
                    decodeString(hashClassLength, hashClassKey, hashClassStart, hashClassAddend, hashClassSeed,
                            hashClassName);
                    // A second rebuilt class and method compute an int from this instance. That
                    // int becomes one argument of the check helper.
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int hashMethodLength = -111
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    byte hashMethodKey = (byte) (KeyEvent.normalizeMetaState(0) - 6);
                    float minVolume = AudioTrack.getMinVolume();
                    int hashMethodStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1138989817;
                    short hashMethodAddend = (short) (121 - TextUtils.getTrimmedLength(""));
                    int hashMethodSeed = -873482083 - Drawable.resolveOpacity(0, 0);
                    Object[] hashMethodName = new Object[1];
                    decodeString(hashMethodLength, hashMethodKey, hashMethodStart, hashMethodAddend, hashMethodSeed,
                            hashMethodName);
                    int instanceHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                            .invoke(null, instance)).intValue();
                    try {
                        Object[] checkArgs = new Object[3];
                        // The check helper receives the context, the instance-derived int and the
                        // same 1974234002 constant used for the unpack keys, and returns the new
                        // state array.
                        checkArgs[2] = 1974234002;
                        checkArgs[1] = instanceHash;
                        checkArgs[0] = context;
                        Object checkMethod = getUptimeMillis.DeleteKt.get(-635316791);
                        if (checkMethod == null) {
                            int helperId = 1235 - TextUtils.indexOf("", "", 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class helper = (Class) getUptimeMillis.fastDistinctBy(helperId,
                                    26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 62208));
                            byte nameLength = table[33];
                            byte nameOffset = table[59];
                            byte nameInitial = table[34];
                            Object[] nameOut = new Object[1];
                            decodeAscii(nameLength, nameOffset, nameInitial, nameOut);
                            checkMethod = helper.getMethod((String) nameOut[0], Context.class, int.class, int.class);
                            getUptimeMillis.DeleteKt.put(-635316791, checkMethod);
                        }
                        checkState = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                    // The state and its time are stored only when a context was obtained. With a
                    // null context nothing is stored, so the next call rebuilds again.
                    if (context != null) {
                        Class cacheHolder = (Class) getUptimeMillis.fastDistinctBy(1235
                                - (android.os.Process.myTid() >> 22),
                                25 - Gravity.getAbsoluteGravity(0, 0), (char) (62207 - ImageFormat.getBitsPerPixel(0)));
                        byte stateLength = table[44];
                        byte stateInitial = table[38];
                        Object[] stateField = new Object[1];
                        decodeAscii(stateLength, (byte) 30, stateInitial, stateField);
                        // Writes the state into the same field that the reuse path reads, so calls
                        // within the expiry window skip the rebuild.
                        cacheHolder.getField((String) stateField[0]).set(null, checkState);
                        long now;
                        try {
                            int classLength = Color.blue(0) - 111;
                            byte classKey = (byte) (11 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            int classStart = TextUtils.getOffsetBefore("", 0) - 1138989914;
                            short classAddend = (short) (-115 - (ViewConfiguration.getTapTimeout() >> 16));
                            int classSeed = View.MeasureSpec.getMode(0) - 873482091;
                            Object[] className = new Object[1];
                            decodeString(classLength, classKey, classStart, classAddend, classSeed, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int methodLength = -110
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte methodKey = (byte) (36 - MotionEvent.axisFromString(""));
                            int methodStart = -1138989892 - View.combineMeasuredStates(0, 0);
                            short methodAddend = (short) (69 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int methodSeed = Drawable.resolveOpacity(0, 0) - 873482087;
                            Object[] methodName = new Object[1];
                            decodeString(methodLength, methodKey, methodStart, methodAddend, methodSeed, methodName);
                            // Reads the clock again with the same rebuilt class and method as the
                            // expiry check, so the stored time and later readings come from the
                            // same clock.
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        Class timestampHolder = (Class) getUptimeMillis.fastDistinctBy(TextUtils.indexOf("", "", 0, 0)
                                + 1235, View.getDefaultSize(0, 0) + 25, (char) (62208 - Color.argb(0, 0, 0, 0)));
                        byte fieldLength = table[24];
                        byte fieldOffset = table[38];
                        byte fieldInitial = table[54];
                        Object[] fieldName = new Object[1];
                        decodeAscii(fieldLength, fieldOffset, fieldInitial, fieldName);
                        // Stores the time in the field checked at the top, using the same indices
                        // 24, 38 and 54, which restarts the 1873-unit window.
                        timestampHolder.getField((String) fieldName[0]).set(null, timestamp);
                    }
                }
                // Each of slots 0, 1 and 2 holds an int[] with its value in element 0. Slots 0 and
                // 1 are compared, and slot 2 is the token to unpack with.
                int expected = ((int[]) checkState[1])[0];
                int actual = ((int[]) checkState[0])[0];
                Object[] verified;
                if (actual == expected) {
                    // When the two values match, the token keys a fresh unpack of the state array.
                    // The result, verified, supplies the token used in the offset arithmetic
                    // below.
                    int token = ((int[]) checkState[2])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = token;
                        Object keyMethod = getUptimeMillis.DeleteKt.get(553621673);
                        if (keyMethod == null) {
                            Class helper = (Class) getUptimeMillis.fastDistinctBy((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 270, View.MeasureSpec.getSize(0) + 16,
                                    (char) (MotionEvent.axisFromString("") + 65524));
                            byte nameLength = table[38];
                            byte nameInitial = table[51];
                            Object[] nameOut = new Object[1];
                            decodeAscii(nameLength, (byte) (nameLength | 0x3e), nameInitial, nameOut);
                            keyMethod = helper.getMethod((String) nameOut[0], int.class, int.class);
                            getUptimeMillis.DeleteKt.put(553621673, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = checkState;
                        Object unpackMethod = getUptimeMillis.DeleteKt.get(1062337289);
                        if (unpackMethod == null) {
                            int helperId = 2414 - Color.red(0);
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            unpackMethod = ((Class) getUptimeMillis.fastDistinctBy(helperId,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                    .getMethod("getKeyMap", Object[].class, int.class);
                            getUptimeMillis.DeleteKt.put(1062337289, unpackMethod);
                        }
                        verified = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                } else {
                    int[] trap = new int[actual];
                    int last = actual - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
                    int token = ((int[]) checkState[2])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = token;
                        Object keyMethod = getUptimeMillis.DeleteKt.get(553621673);
                        if (keyMethod == null) {
                            Class helper = (Class) getUptimeMillis.fastDistinctBy(android.os.Process.getGidForName("")
                                    + 271, 16 - Color.red(0),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 65523));
                            byte nameLength = table[38];
                            byte nameInitial = table[51];
                            Object[] nameOut = new Object[1];
                            decodeAscii(nameLength, (byte) (nameLength | 0x3e), nameInitial, nameOut);
                            keyMethod = helper.getMethod((String) nameOut[0], int.class, int.class);
                            getUptimeMillis.DeleteKt.put(553621673, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = checkState;
                        Object unpackMethod = getUptimeMillis.DeleteKt.get(1062337289);
                        if (unpackMethod == null) {
                            unpackMethod = ((Class) getUptimeMillis.fastDistinctBy(2414 - KeyEvent.keyCodeFromString(""),
                                    31 - View.getDefaultSize(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                    .getMethod("getKeyMap", Object[].class, int.class);
                            getUptimeMillis.DeleteKt.put(1062337289, unpackMethod);
                        }
                        verified = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                }
                // requestLayout only schedules a new pass, so the sizes read next come from the
                // last completed layout. Before the first layout they are 0, which makes the
                // fingertip 0 by 0.
                handView.requestLayout();
                int measuredWidth = handView.getMeasuredWidth();
                int measuredHeight = handView.getMeasuredHeight();
                double baseSize;
                double factor;
                // The excluded set is tested first, so a finger that is in both sets is drawn as
                // excluded.
                if (excludedSet.contains(fingerHand)) {
                    int counter = accessIndex + 69;
                    modelIndex = counter % 128;
                    float scaledWidth;
                    if (counter % 2 == 0) {
                        fingertipView.setImageResource(R.drawable.bcm_fingertip_excluded);
                        fingertipView.setColorFilter(branding.fingerExcluded(instance.activity),
                                PorterDuff.Mode.SRC_IN);
                        scaledWidth = measuredWidth / scale;
                    } else {
                        fingertipView.setImageResource(R.drawable.bcm_fingertip_excluded);
                        fingertipView.setColorFilter(branding.fingerExcluded(instance.activity),
                                PorterDuff.Mode.SRC_IN);
                        scaledWidth = measuredWidth * scale;
                    }
                    baseSize = scaledWidth;
                    // Excluded fingertips are enlarged by 1.7, and all others by 1.2.
                    factor = 1.7;
                } else {
                    if (selectedSet.contains(fingerHand)) {
                        int counter = modelIndex + 29;
                        accessIndex = counter % 128;
                        if (counter % 2 != 0) {
                            fingertipView.setImageResource(R.drawable.bcm_fingertip);
                            fingertipView.setColorFilter(branding.fingerSelected(instance.activity),
                                    PorterDuff.Mode.SRC_IN);
                            int trap = 62 / 0;
                        } else {
                            fingertipView.setImageResource(R.drawable.bcm_fingertip);
                            fingertipView.setColorFilter(branding.fingerSelected(instance.activity),
                                    PorterDuff.Mode.SRC_IN);
                        }
                    } else {
                        fingertipView.setImageResource(R.drawable.bcm_fingertip);
                        fingertipView.setColorFilter(branding.fingerUnselected(instance.activity),
                                PorterDuff.Mode.SRC_IN);
                    }
                    // Both selected and unselected fingertips use the hand width times scale. Only
                    // the colour taken from the branding differs.
                    baseSize = measuredWidth * scale;
                    factor = 1.2;
                }
                // Both dimensions are truncated to int. For a 400 by 600 hand at scale 0.1 with
                // factor 1.2, the width is 48 and the height is 72.
                int width = (int) (baseSize * factor);
                float handHeight = measuredHeight;
                int height = (int) (handHeight * scale * factor);
                // The existing layout params are changed in place, and the requestLayout call at
                // the end makes the view pick them up.
                fingertipView.getLayoutParams().width = width;
                fingertipView.getLayoutParams().height = height;
                float handWidth = measuredWidth;
                // The anchor is a fraction of the hand width. With relativeX 0.5 and a width of
                // 400, the anchor is 200.
                float anchorX = relativeX * handWidth;
                // the divisor below is derived from the verified token
                int token = ((int[]) verified[2])[0];
                // All of this is 32-bit int arithmetic, so products that overflow wrap around, and
                // only the low bits of the token affect the result.
                int square = token * token;
                int termA = -(801834916 * token);
                int sumA = (square & termA) + (square | termA);
                int termB = -(token * -1583000832);
                int sumB = ((sumA | termB) << 1) - (termB ^ sumA);
                int mixed = (sumB ^ 0xcde5ee44) + ((0xcde5ee44 & sumB) << 1);
                int high = mixed >> 28;
                int highTerm = ((high ^ 0xffffffe1) + ((high & ~0x1e) << 1)) / 16 + 1;
                int mid = mixed >> 17;
                int midTerm = (((0xffff0001 | mid) << 1) - (mid ^ 0xffff0001)) / 32768;
                int folded = -((mixed & highTerm) + (highTerm | mixed) ^ (midTerm ^ 1) + ((midTerm & 1) << 1));
                int masked = (folded & 3) + (folded | 3);
                int top = masked >> 19;
                int topTerm = ((top & ~0x3ffe) + (top | 0xffffc001)) / 8192;
                int topStep = (topTerm ^ 1) + ((topTerm & 1) << 1);
                // width divided by the bracketed value is integer division, so the offset
                // subtracted from the anchor is a whole number before it becomes a float.
                float left = anchorX - width / (4188 / ((-(((topStep | 1) << 1) - (topStep ^ 1)) & masked) * 698));
                // This is also integer division, so a height of 73 gives 36.0 rather than 36.5.
                float halfHeight = height / 2;
                // For any hand other than LEFT, X is reflected across the hand width. With a width
                // of 400, left at 100 and a fingertip width of 48, left becomes 252.
                if (fingerHand.getHand() != Hand.LEFT) {
                    int counter = accessIndex + 21;
                    modelIndex = counter % 128;
                    int parity = counter % 2;
                    left = handWidth - left - width;
                }
                fingertipView.setX(left);
                // The fingertip is centred vertically on relativeY of the hand height. For a
                // height of 600, relativeY 0.25 and a half height of 36, Y is 114.
                fingertipView.setY(handHeight * relativeY - halfHeight);
                fingerHand.getHand();
                // Rotation is reset to 0 whenever the fingertip is placed, so an earlier rotation
                // is not carried over.
                fingertipView.setRotation(0.0F);
                fingertipView.requestLayout();
                return;
            }
            // Same unwrapping as in decodeString: a reflective failure is rethrown as its cause
            // when it has one.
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
     * Queues the setup of one hand image and its five fingertip views on the hand view. It takes
     * the branding, both sets and the hand that every fingertip's redraw object and listeners
     * share.
     */
    public static final void setupHand(IndentationFixSpanKt instance, BcmBranding branding,
            getCoordinatesOfCorner excludedSet, getCoordinatesOfCorner selectedSet, Hand hand, ImageView handView,
            ImageView firstTipView, ImageView secondTipView, ImageView thirdTipView, ImageView fourthTipView,
            ImageView fifthTipView) {
        int i = 2 % 2;
        // post runs the block later on the view's UI thread, not inside the caller, so the body
        // must not depend on anything the caller does afterwards.
        handView.post(() -> {
            int j = 2 % 2;
            int postCounter = accessIndex + 111;
            modelIndex = postCounter % 128;
            int postParity = postCounter % 2;
            PointMode.checkNotNullParameter(handView, "");
            PointMode.checkNotNullParameter(hand, "");
            PointMode.checkNotNullParameter(firstTipView, "");
            PointMode.checkNotNullParameter(secondTipView, "");
            PointMode.checkNotNullParameter(thirdTipView, "");
            PointMode.checkNotNullParameter(fourthTipView, "");
            PointMode.checkNotNullParameter(fifthTipView, "");
            PointMode.checkNotNullParameter(instance, "");
            PointMode.checkNotNullParameter(excludedSet, "");
            PointMode.checkNotNullParameter(selectedSet, "");
            PointMode.checkNotNullParameter(branding, "");
            float scaleX;
            // Only the left hand is flipped horizontally, with scaleX -1. The right hand keeps
            // scaleX 1, so repeated calls do not compound the flip.
            if (hand == Hand.LEFT) {
                int leftCounter = accessIndex + 81;
                modelIndex = leftCounter % 128;
                if (leftCounter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                scaleX = -1.0F;
            } else {
                scaleX = 1.0F;
            }
            handView.setScaleX(scaleX);
            handView.requestLayout();

            // Each fingertip gets its own redraw class with the same arguments. It is invoked once
            // for the first drawing and then given to both of that view's listeners, so a click or
            // a long click can redraw the same fingertip.
            exportRootKey32 firstUpdate = new IndentationFixSpanKt$getKeyMap(instance, handView, firstTipView,
                    excludedSet, selectedSet, branding, hand);
            firstUpdate.invoke();
            firstTipView.setOnLongClickListener(new OpenDeviceOptions(instance, excludedSet, selectedSet, hand,
                    firstUpdate));
            firstTipView.setOnClickListener(new markSupported(instance, excludedSet, selectedSet, hand, firstUpdate));

            exportRootKey32 secondUpdate = new IndentationFixSpanKt$drawImageRectHPBpro0(instance, handView,
                    secondTipView, excludedSet, selectedSet, branding, hand);
            secondUpdate.invoke();
            secondTipView.setOnLongClickListener(new getTransitionValues(instance, excludedSet, selectedSet, hand,
                    secondUpdate));
            secondTipView.setOnClickListener(new addApi(instance, excludedSet, selectedSet, hand, secondUpdate));

            exportRootKey32 thirdUpdate = new IndentationFixSpanKt$fastDistinctBy(instance, handView, thirdTipView,
                    excludedSet, selectedSet, branding, hand);
            thirdUpdate.invoke();
            thirdTipView.setOnLongClickListener(new newTopicsSyncExecutor(instance, excludedSet, selectedSet, hand,
                    thirdUpdate));
            thirdTipView.setOnClickListener(new setPopupBackgroundDrawable(instance, excludedSet, selectedSet, hand,
                    thirdUpdate));

            exportRootKey32 fourthUpdate = new IndentationFixSpanKt$getCentere0LSkKk(instance, handView,
                    fourthTipView, excludedSet, selectedSet, branding, hand);
            fourthUpdate.invoke();
            fourthTipView.setOnLongClickListener(new accessgetSizeNHjbRcjd(instance, excludedSet, selectedSet, hand,
                    fourthUpdate));
            fourthTipView.setOnClickListener(new ProgressIndicatorKtLinearProgressIndicator4(instance, excludedSet,
                    selectedSet, hand, fourthUpdate));

            exportRootKey32 fifthUpdate = new IndentationFixSpanKt$createTranslationAppearAnimator(instance, handView,
                    fifthTipView, excludedSet, selectedSet, branding, hand);
            fifthUpdate.invoke();
            fifthTipView.setOnLongClickListener(new ProgressIndicatorKtLinearProgressIndicator2(instance, excludedSet,
                    selectedSet, hand, fifthUpdate));
            fifthTipView.setOnClickListener(new ProgressIndicatorKtLinearProgressIndicator5(instance, excludedSet,
                    selectedSet, hand, fifthUpdate));
        });
        int counter = modelIndex + 21;
        accessIndex = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Adds fingerHand to the collection when include is true and removes it otherwise. Adding an
     * entry that is already present or removing one that is absent follows the collection's own
     * rules.
     */
    public static final void fastDistinctBy(getCoordinatesOfCorner fingers, BcmFingerHand fingerHand,
            boolean include) {
        int i = 2 % 2;
        int base = modelIndex;
        int counter = base + 81;
        accessIndex = counter % 128;
        int parity = counter % 2;
        if (!include) {
            fingers.remove(fingerHand);
            return;
        }
        base += 75;
        accessIndex = base % 128;
        int nextParity = base % 2;
        fingers.add(fingerHand);
    }

    /**
     * Builds and shows the selection dialog. The first working set is a copy of previousLeftSet.
     * The second is a copy of previousRightSet, or a default for both hands when that set is
     * empty. The copies are passed to the listeners, so the caller's sets are never changed.
     * Landscape wires two hand buttons, and other orientations wire two radio buttons and an all
     * button.
     */
    public final void getKeyMap(
        Set<BcmFingerHand> previousLeftSet,
        Set<BcmFingerHand> previousRightSet,
        BcmBranding branding,
        isRoundRect<? super Set<BcmFingerHand>, ? super Set<BcmFingerHand>, accessperformTrampolineDispatch> callback
    ) {
        int i = 2 % 2;

        PointMode.checkNotNullParameter(previousLeftSet, "");
        PointMode.checkNotNullParameter(previousRightSet, "");
        PointMode.checkNotNullParameter(branding, "");
        PointMode.checkNotNullParameter(callback, "");

        // This copy is the set that long clicks toggle and that placeFingertip draws as excluded,
        // even though its name says left.
        getCoordinatesOfCorner leftSelectedSet = new getCoordinatesOfCorner<>(previousLeftSet);
        getCoordinatesOfCorner rightSelectedSet;
        // An empty second set gets a default. A non-empty one is copied as it is, whatever hands
        // it contains.
        if (previousRightSet.isEmpty()) {
            List<Finger> fingers = new ArrayList<>();
            for (Finger finger : Finger.values()) {
                int counter = modelIndex + 41;
                accessIndex = counter % 128;
                int parity = counter % 2;
                if (finger == Finger.THUMB) {
                    int thumbCounter = accessIndex + 41;
                    modelIndex = thumbCounter % 128;
                    if (thumbCounter % 2 != 0) {
                        continue;
                    }
                }
                fingers.add(finger);
            }


            // The left-hand default is the first loop's list with the pinky removed.
            List<Finger> leftFingers = new ArrayList<>();
            for (Finger finger : fingers) {
                if (finger != Finger.PINKY) {
                    int counter = modelIndex + 63;
                    accessIndex = counter % 128;
                    if (counter % 2 != 0) {
                        leftFingers.add(finger);
                        throw null;
                    }
                    leftFingers.add(finger);
                }
            }

            PointMode.checkNotNullParameter(leftFingers, "");
            List<BcmFingerHand> leftHands = new ArrayList<>(leftFingers.size());

            for (Finger finger : leftFingers) {
                BcmFingerHand fingerHand =
                    new BcmFingerHand(Hand.LEFT, finger);
                leftHands.add(fingerHand);
            }

            Set leftList = KeyboardOptionsCompanion.ModelResource(leftHands);

            // The right-hand default is every Finger value except the thumb and the pinky.
            List<Finger> rightFingers = new ArrayList<>();
            for (Finger finger : Finger.values()) {
                if (finger != Finger.THUMB) {
                    int counter = modelIndex + 31;
                    accessIndex = counter % 128;
                    if (counter % 2 != 0) {
                        rightFingers.add(finger);
                        int trap = 39 / 0;
                    } else {
                        rightFingers.add(finger);
                    }
                }
            }

            List<Finger> updatedRightFingers = new ArrayList<>();
            for (Finger finger : rightFingers) {
                if (finger != Finger.PINKY) {
                    updatedRightFingers.add(finger);
                }
            }

            PointMode.checkNotNullParameter(updatedRightFingers, "");
            List<BcmFingerHand> mappedRightHands = new ArrayList<>(updatedRightFingers.size());

            for (Finger finger : updatedRightFingers) {
                BcmFingerHand fingerHand = new BcmFingerHand(
                    Hand.RIGHT,
                    finger
                );
                mappedRightHands.add(fingerHand);
            }

            Set rightList = KeyboardOptionsCompanion.ModelResource(mappedRightHands);

            PointMode.checkNotNullParameter(leftList, "");
            PointMode.checkNotNullParameter(rightList, "");
            PointMode.checkNotNullParameter(rightList, "");

            Integer integer;
            if (rightList instanceof Collection) {
                int counter = accessIndex + 41;
                modelIndex = counter % 128;
                int parity = counter % 2;
                integer = ((Collection) rightList).size();
            } else {
                integer = null;
            }

            int expectedSize;
            if (integer != null) {
                int rightSize = integer.intValue();
                expectedSize = leftList.size() + rightSize;
            } else {
                expectedSize = leftList.size() << 1;
            }
            // The helper turns the expected element count into the starting capacity of the
            // combined set.
            int startingIndex = getLegacyModelDirName.fastDistinctBy(expectedSize);

            // A LinkedHashSet keeps insertion order, so the left-hand entries come first and the
            // right-hand entries follow.
            AbstractCollection allHands = new LinkedHashSet<>(startingIndex);
            allHands.addAll((Collection) leftList);
            KeyboardOptionsCompanion.addAll((Collection) allHands, rightList);

            // In the default case this set holds both hands' fingers, so the second set covers
            // both hands.
            rightSelectedSet = new getCoordinatesOfCorner<>((Set) allHands);
        } else {
            rightSelectedSet = new getCoordinatesOfCorner<>(previousRightSet);
        }

        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Every other value, including
        // undefined, takes the portrait branch.
        if (this.activity.getResources().getConfiguration().orientation == 2) {

            bottomRight.Builder dialogBuilder;
            dialogBuilder = new bottomRight.Builder(this.activity);
            dialogBuilder.setCancelable(true);

            Object systemService = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            PointMode.fastDistinctBy(systemService, "");
            // Both branches inflate the same layout with no parent. Each branch looks up only the
            // views it uses, such as the hand buttons here and the radio buttons in the other
            // branch.
            View view = ((LayoutInflater) systemService).inflate(R.layout.bcm_dialog_finger_selection, null);
            PointMode.createTranslationAppearAnimator(view, "");
            this.dialogView = view;

            // Two separate objects are built over the same pair of sets, so changes made through
            // either one are visible to the other.
            final disposeRipple selectFingersLeft = new IndentationFixSpanKt$setMaxEms(this, branding, leftSelectedSet, rightSelectedSet);
            final disposeRipple selectFingersRight = new IndentationFixSpanKt$setIconSize(this, branding, leftSelectedSet, rightSelectedSet);

            View root = this.dialogView;
            if (root == null) {
                PointMode.fastDistinctBy("");
                root = null;
            }

            TextView titleView = ((TextView) (
                    root).findViewById(R.id.tvTitle)
            );

            titleView.setText(branding.txtFingerSelectionTitle());
            root = this.dialogView;
            if (root == null) {
                PointMode.fastDistinctBy("");
                root = null;
            }

            Button startButton = ((Button) (
                root.findViewById(R.id.btnStart))
            );

            startButton.setText(branding.txtFingerSelectionStart());
            root = this.dialogView;
            if (root == null) {
                int counter = accessIndex + 71;
                modelIndex = counter % 128;
                int parity = counter % 2;
                PointMode.fastDistinctBy("");
                root = null;
            }

            final Button leftHandSelect = (Button) (root.findViewById(R.id.btnLeftHand));
            leftHandSelect.setText(branding.txtFingerSelectionLandscapeBtnLeftAll());

            root = this.dialogView;
            if (root == null) {
                PointMode.fastDistinctBy("");
                root = null;
            }

            final Button rightHandSelect = (Button) (root.findViewById(R.id.btnRightHand));
            rightHandSelect.setText(branding.txtFingerSelectionLandscapeBtnRightAll());

            // The object named for the left hand is invoked with Hand.RIGHT, and the one named for
            // the right hand with Hand.LEFT.
            selectFingersLeft.invoke(Hand.RIGHT);
            selectFingersRight.invoke(Hand.LEFT);

            View contentView = this.dialogView;
            if (contentView == null) {
                PointMode.fastDistinctBy("");
                contentView = null;
            }

            // The view is set before create() and the dialog is shown before its cancel listener
            // is attached. A cancel in between would not reach that listener.
            dialogBuilder.setView(contentView);
            this.dialog = dialogBuilder.create();

            bottomRight shownDialog = this.dialog;
            if (shownDialog != null) {
                shownDialog.show();
            }

            shownDialog = this.dialog;

            if (shownDialog != null) {
                shownDialog.setOnCancelListener(new addAll(this));
            }

            // Both hand buttons share one object built from the second set and the two objects
            // above.
            final IndentationFixSpanKt$ComposerImpldoComposelambda38inlinedsortBy1 allFingers = new IndentationFixSpanKt$ComposerImpldoComposelambda38inlinedsortBy1(this, rightSelectedSet, selectFingersLeft, selectFingersRight);

            leftHandSelect.setOnClickListener(new getPins(this, allFingers));
            rightHandSelect.setOnClickListener(new reflectiveQuadTo(this, allFingers));
            contentView = this.dialogView;
            if (contentView == null) {
                PointMode.fastDistinctBy("");
                contentView = null;
            }

            Button coloredStartButton = ((Button) (
                contentView.findViewById(R.id.btnStart))
            );

            // SRC_ATOP tints the button's existing background drawable in place with the branding
            // colour.
            coloredStartButton.getBackground().setColorFilter(
                    branding.fingerSelectedStartButton(
                        this.activity),
                    PorterDuff.Mode.SRC_ATOP
            );
            // The start listener receives the callback and both working sets in the order the
            // callback expects: first set, then second set.
            contentView = this.dialogView;
            if (contentView == null) {
                PointMode.fastDistinctBy("");
                contentView = null;
            }

            ((Button) (
                    contentView.findViewById(R.id.btnStart))
            ).setOnClickListener(
                new ReflectionUtils(this, callback, leftSelectedSet, rightSelectedSet));
        } else {
            // Portrait branch: the same layout, with radio buttons for the hand and one all
            // button.
            bottomRight.Builder dialogBuilder = new bottomRight.Builder(this.activity);
            dialogBuilder.setCancelable(true);

            Object inflaterService = this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            PointMode.fastDistinctBy(inflaterService, "");
            View view = ((LayoutInflater) inflaterService).inflate(R.layout.bcm_dialog_finger_selection, null);
            PointMode.createTranslationAppearAnimator(view, "");
            this.dialogView = view;
            // A single object serves both hands here. Each radio button invokes it with its own
            // Hand.
            final disposeRipple ripple = new IndentationFixSpanKt$DropdownMenuPositionProvider1(this, branding, leftSelectedSet, rightSelectedSet);


            View root = this.dialogView;
            if (root == null) {
                PointMode.fastDistinctBy("");
                root = null;
            }

            ((TextView) (
                root.findViewById(R.id.tvTitle)
            )).setText(this.branding.txtFingerSelectionTitle());

            root = this.dialogView;
            if (root == null) {
                int counter = modelIndex + 25;
                accessIndex = counter % 128;
                int parity = counter % 2;
                PointMode.fastDistinctBy("");
                root = null;
            }

            Button allButton = (Button) (
                root.findViewById(R.id.btnCenterAll)
            );

            root = this.dialogView;
            if (root == null) {
                int counter = modelIndex + 43;
                accessIndex = counter % 128;
                if (counter % 2 != 0) {
                    PointMode.fastDistinctBy("");
                    int trap = 41 / 0;
                } else {
                    PointMode.fastDistinctBy("");
                }
                root = null;
            }

            RadioButton leftRadio = (RadioButton) (
                root.findViewById(R.id.rbLeft)
            );

            leftRadio.setText(this.branding.txtFingerSelectionPortraitRBtnLeft());

            root = this.dialogView;
            if (root == null) {
                int counter = modelIndex + 27;
                accessIndex = counter % 128;
                int parity = counter % 2;
                PointMode.fastDistinctBy("");
                root = null;
            }

            RadioButton rightRadio = (RadioButton) (
                root.findViewById(R.id.rbRight)
            );

            rightRadio.setText(this.branding.txtFingerSelectionPortraitRBtnRight());

            // The left radio button starts checked, matching the invoke with Hand.LEFT a few lines
            // below.
            leftRadio.setChecked(true);

            allButton.setText(this.branding.txtFingerSelectionPortraitBtnAll());

            ripple.invoke(Hand.LEFT);


            root = this.dialogView;
            if (root == null) {
                PointMode.fastDistinctBy("");
                root = null;
            }

            dialogBuilder.setView(root);
            this.dialog = dialogBuilder.create();

            bottomRight shownDialog = this.dialog;
            if (shownDialog != null) {
                shownDialog.show();
            }

            shownDialog = this.dialog;
            if (shownDialog != null) {
                IndentationFixSpanKt owner = this;
                // Cancelling finishes the activity and then dismisses the dialog, the same steps
                // as the dispatcher's default handler.
                shownDialog.setOnCancelListener(dialogInterface -> {
                    int j = 2 % 2;
                    int cancelCounter = modelIndex + 105;
                    accessIndex = cancelCounter % 128;
                    int cancelParity = cancelCounter % 2;
                    PointMode.checkNotNullParameter(owner, "");
                    owner.activity.finish();
                    dialogInterface.dismiss();
                    int doneCounter = accessIndex + 115;
                    modelIndex = doneCounter % 128;
                    if (doneCounter % 2 == 0) {
                        int trap = 83 / 0;
                    }
                });
            }

            leftRadio.setOnClickListener(new accessgetScrollPositionp(ripple));
            rightRadio.setOnClickListener(new setStartTimeNanos(ripple));
            // The all button gets the left radio button, so toggleCheckedHand can report the
            // checked hand together with the flipped flag.
            final IndentationFixSpanKt$LazyStaggeredGridDslKtitems41 allFings = new IndentationFixSpanKt$LazyStaggeredGridDslKtitems41(this, rightSelectedSet, ripple);
            allButton.setOnClickListener(new ProgressIndicatorKtLinearProgressIndicator6(this, leftRadio, allFings));

            root = this.dialogView;
            if (root == null) {
                PointMode.fastDistinctBy("");
                root = null;
            }

            // The start listener receives the callback and both working sets, as in the landscape
            // branch.
            Button startButton = (Button) (root.findViewById(R.id.btnStart));
            startButton.setText(this.branding.txtFingerSelectionStart());

            startButton.setOnClickListener(
                new getEventUptimeMs(this, callback, leftSelectedSet, rightSelectedSet));
        }
    }

    /**
     * Toggles one finger in the second set and always removes it from the first set, so the finger
     * ends up unexcluded either way. A selected finger is removed from both sets, and any other
     * finger is added to the second set. The device vibrates before any change.
     */
    private final void getKeyMap(
        getCoordinatesOfCorner<BcmFingerHand> selectedLeft,
        getCoordinatesOfCorner<BcmFingerHand> selectedRight,
        BcmFingerHand nowBcmFingerHand
    ) {
        int i = 2 % 2;
        int counter = modelIndex + 45;
        accessIndex = counter % 128;
        int parity = counter % 2;

        Context context = this.activity;
        // Uses the MIDDLE vibration value. Vibrator.vibrate needs the VIBRATE permission in the
        // manifest.
        getLarge.getKeyMap vibration = getLarge.getKeyMap.MIDDLE;
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibration.getKeyMap);

        if (selectedRight.contains(nowBcmFingerHand)) {
            int removeCounter = accessIndex + 13;
            modelIndex = removeCounter % 128;
            if (removeCounter % 2 == 0) {
                selectedLeft.remove(nowBcmFingerHand);
                selectedRight.remove(nowBcmFingerHand);
                ((Object) null).hashCode();
                throw null;
            }
            selectedLeft.remove(nowBcmFingerHand);
            selectedRight.remove(nowBcmFingerHand);
        } else {
            selectedLeft.remove(nowBcmFingerHand);
            selectedRight.add(nowBcmFingerHand);
        }
    }

    /**
     * Toggles one finger's exclusion after a LONG vibration. An excluded finger is removed from
     * both sets. Any other finger is added to the excluded set but left in the selected set, and
     * placeFingertip then draws it as excluded because it checks that set first.
     */
    private static Object toggleExcludedFinger(Object[] args) {
        IndentationFixSpanKt instance = (IndentationFixSpanKt) args[0];
        getCoordinatesOfCorner excludedSet = (getCoordinatesOfCorner) args[1];
        getCoordinatesOfCorner selectedSet = (getCoordinatesOfCorner) args[2];
        BcmFingerHand fingerHand = (BcmFingerHand) args[3];
        int i = 2 % 2;
        int counter = accessIndex + 95;
        modelIndex = counter % 128;
        int parity = counter % 2;
        Context context = instance.activity;
        getLarge.getKeyMap vibration = getLarge.getKeyMap.LONG;
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibration.getKeyMap);
        if (excludedSet.contains(fingerHand)) {
            excludedSet.remove(fingerHand);
            selectedSet.remove(fingerHand);
            int removeCounter = accessIndex + 95;
            modelIndex = removeCounter % 128;
            if (removeCounter % 2 == 0) {
                throw null;
            }
            return null;
        }
        excludedSet.add(fingerHand);
        return null;
    }

    /**
     * Long-click helper for the index finger. The pair sums to 2, which selects
     * toggleExcludedFinger, and the method then redraws and returns true.
     */
    public static boolean onIndexLongClick(IndentationFixSpanKt instance, getCoordinatesOfCorner excludedSet,
            getCoordinatesOfCorner selectedSet, Hand hand, exportRootKey32 redraw) {
        int i = 2 % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        PointMode.checkNotNullParameter(hand, "");
        PointMode.checkNotNullParameter(redraw, "");
        fastDistinctBy(new Object[]{instance, excludedSet, selectedSet, new BcmFingerHand(hand, Finger.INDEX)},
                -805844611, 805844613, System.identityHashCode(instance));
        redraw.invoke();
        int counter = modelIndex + 23;
        accessIndex = counter % 128;
        int parity = counter % 2;
        return true;
    }

    /**
     * Handler for sum 3: vibrates, dismisses the dialog if one exists, and then gives both sets to
     * the callback, so the callback runs even without a dialog.
     */
    private static Object fastDistinctBy(Object[] args) {
        IndentationFixSpanKt instance = (IndentationFixSpanKt) args[0];
        isRoundRect callback = (isRoundRect) args[1];
        getCoordinatesOfCorner excludedSet = (getCoordinatesOfCorner) args[2];
        getCoordinatesOfCorner selectedSet = (getCoordinatesOfCorner) args[3];
        int i = 2 % 2;
        int counter = modelIndex + 21;
        accessIndex = counter % 128;
        int parity = counter % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(callback, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        Context context = instance.activity;
        getLarge.getKeyMap vibration = getLarge.getKeyMap.MIDDLE;
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibration.getKeyMap);
        Dialog dialog = instance.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        callback.invoke(excludedSet, selectedSet);
        int doneCounter = accessIndex + 1;
        modelIndex = doneCounter % 128;
        if (doneCounter % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Long-click helper for the pinky. It works like onIndexLongClick, with Finger.PINKY in slot
     * 3.
     */
    public static boolean createTranslationAppearAnimator(IndentationFixSpanKt instance,
            getCoordinatesOfCorner excludedSet, getCoordinatesOfCorner selectedSet, Hand hand,
            exportRootKey32 redraw) {
        int i = 2 % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        PointMode.checkNotNullParameter(hand, "");
        PointMode.checkNotNullParameter(redraw, "");
        fastDistinctBy(new Object[]{instance, excludedSet, selectedSet, new BcmFingerHand(hand, Finger.PINKY)},
                -805844611, 805844613, System.identityHashCode(instance));
        redraw.invoke();
        int counter = accessIndex + 49;
        modelIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Radio handler that shows the right hand by invoking the object with Hand.RIGHT.
     */
    public static void getKeyMap(disposeRipple ripple) {
        int i = 2 % 2;
        int counter = modelIndex + 87;
        accessIndex = counter % 128;
        int parity = counter % 2;
        PointMode.checkNotNullParameter(ripple, "");
        if (parity != 0) {
            ripple.invoke(Hand.RIGHT);
            throw null;
        }
        ripple.invoke(Hand.RIGHT);
    }

    /**
     * Long-click helper for the thumb. It works like onIndexLongClick, with Finger.THUMB in slot
     * 3.
     */
    public static boolean getKeyMap(IndentationFixSpanKt instance, getCoordinatesOfCorner excludedSet,
            getCoordinatesOfCorner selectedSet, Hand hand, exportRootKey32 redraw) {
        int i = 2 % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        PointMode.checkNotNullParameter(hand, "");
        PointMode.checkNotNullParameter(redraw, "");
        fastDistinctBy(new Object[]{instance, excludedSet, selectedSet, new BcmFingerHand(hand, Finger.THUMB)},
                -805844611, 805844613, System.identityHashCode(instance));
        redraw.invoke();
        int counter = modelIndex + 9;
        accessIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = 81 / 0;
        }
        return true;
    }

    /**
     * Click helper for the middle finger: it toggles selection through the private getKeyMap and
     * then redraws.
     */
    public static void onMiddleClick(IndentationFixSpanKt instance, getCoordinatesOfCorner excludedSet,
            getCoordinatesOfCorner selectedSet, Hand hand, exportRootKey32 redraw) {
        int i = 2 % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        PointMode.checkNotNullParameter(hand, "");
        PointMode.checkNotNullParameter(redraw, "");
        instance.getKeyMap(excludedSet, selectedSet, new BcmFingerHand(hand, Finger.MIDDLE));
        redraw.invoke();
        int counter = accessIndex + 93;
        modelIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Radio handler that shows the left hand by invoking the object with Hand.LEFT.
     */
    public static void selectLeftHand(disposeRipple ripple) {
        int i = 2 % 2;
        int counter = accessIndex + 29;
        modelIndex = counter % 128;
        int parity = counter % 2;
        PointMode.checkNotNullParameter(ripple, "");
        ripple.invoke(Hand.LEFT);
        int doneCounter = accessIndex + 111;
        modelIndex = doneCounter % 128;
        if (doneCounter % 2 == 0) {
            int trap = 52 / 0;
        }
    }

    /**
     * Flips flag, vibrates and reports the checked hand together with the new flag value. Starting
     * from true, the first press reports false for whichever radio button is checked.
     */
    public static void toggleCheckedHand(IndentationFixSpanKt instance, RadioButton leftButton,
            isRoundRect callback) {
        int i = 2 % 2;
        int counter = modelIndex + 57;
        accessIndex = counter % 128;
        int parity = counter % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(callback, "");
        instance.flag ^= true;
        Context context = instance.activity;
        getLarge.getKeyMap vibration = getLarge.getKeyMap.MIDDLE;
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibration.getKeyMap);
        Hand hand;
        if (leftButton.isChecked()) {
            hand = Hand.LEFT;
        } else {
            hand = Hand.RIGHT;
            int rightCounter = accessIndex + 61;
            modelIndex = rightCounter % 128;
            int rightParity = rightCounter % 2;
        }
        // The hand comes from the radio button's current state, not from a stored field, so it
        // follows the user's latest choice.
        callback.invoke(hand, instance.flag);
    }

    /**
     * Start handler without vibration: it dismisses the dialog if one exists and then gives both
     * sets to the callback in the order received.
     */
    public static void fastDistinctBy(IndentationFixSpanKt instance, isRoundRect callback,
            getCoordinatesOfCorner excludedSet, getCoordinatesOfCorner selectedSet) {
        int i = 2 % 2;
        int counter = accessIndex + 93;
        modelIndex = counter % 128;
        int parity = counter % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(callback, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        Dialog dialog = instance.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        callback.invoke(excludedSet, selectedSet);
        int doneCounter = accessIndex + 29;
        modelIndex = doneCounter % 128;
        if (doneCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Click helper for the pinky: it toggles selection through the private getKeyMap and then
     * redraws.
     */
    public static void onPinkyClick(IndentationFixSpanKt instance, getCoordinatesOfCorner excludedSet,
            getCoordinatesOfCorner selectedSet, Hand hand, exportRootKey32 redraw) {
        int i = 2 % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        PointMode.checkNotNullParameter(hand, "");
        PointMode.checkNotNullParameter(redraw, "");
        instance.getKeyMap(excludedSet, selectedSet, new BcmFingerHand(hand, Finger.PINKY));
        redraw.invoke();
        int counter = accessIndex + 107;
        modelIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Long-click helper for the middle finger. It works like onIndexLongClick, with Finger.MIDDLE
     * in slot 3.
     */
    public static boolean setMaxEms(IndentationFixSpanKt instance, getCoordinatesOfCorner excludedSet,
            getCoordinatesOfCorner selectedSet, Hand hand, exportRootKey32 redraw) {
        int i = 2 % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        PointMode.checkNotNullParameter(hand, "");
        PointMode.checkNotNullParameter(redraw, "");
        fastDistinctBy(new Object[]{instance, excludedSet, selectedSet, new BcmFingerHand(hand, Finger.MIDDLE)},
                -805844611, 805844613, System.identityHashCode(instance));
        redraw.invoke();
        int counter = accessIndex + 35;
        modelIndex = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Flips leftEnabled, vibrates and reports Hand.LEFT with the new value, so successive presses
     * alternate false, true, false.
     */
    public static void toggleLeftHand(IndentationFixSpanKt instance, isRoundRect callback) {
        int i = 2 % 2;
        int counter = accessIndex + 103;
        modelIndex = counter % 128;
        int parity = counter % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(callback, "");
        instance.leftEnabled ^= true;
        Context context = instance.activity;
        getLarge.getKeyMap vibration = getLarge.getKeyMap.MIDDLE;
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibration.getKeyMap);
        callback.invoke(Hand.LEFT, instance.leftEnabled);
        int doneCounter = accessIndex + 5;
        modelIndex = doneCounter % 128;
        int doneParity = doneCounter % 2;
    }

    /**
     * Right-hand counterpart of toggleLeftHand: it flips rightEnabled and reports Hand.RIGHT with
     * the new value.
     */
    public static void createTranslationAppearAnimator(IndentationFixSpanKt instance, isRoundRect callback) {
        int i = 2 % 2;
        int counter = modelIndex + 71;
        accessIndex = counter % 128;
        int parity = counter % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(callback, "");
        instance.rightEnabled ^= true;
        Context context = instance.activity;
        getLarge.getKeyMap vibration = getLarge.getKeyMap.MIDDLE;
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(vibration.getKeyMap);
        callback.invoke(Hand.RIGHT, instance.rightEnabled);
        int doneCounter = accessIndex + 95;
        modelIndex = doneCounter % 128;
        if (doneCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Click helper for the thumb: it toggles selection through the private getKeyMap and then
     * redraws.
     */
    public static void setIconSize(IndentationFixSpanKt instance, getCoordinatesOfCorner excludedSet,
            getCoordinatesOfCorner selectedSet, Hand hand, exportRootKey32 redraw) {
        int i = 2 % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        PointMode.checkNotNullParameter(hand, "");
        PointMode.checkNotNullParameter(redraw, "");
        instance.getKeyMap(excludedSet, selectedSet, new BcmFingerHand(hand, Finger.THUMB));
        redraw.invoke();
        int counter = accessIndex + 81;
        modelIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Click helper for the ring finger: it toggles selection through the private getKeyMap and
     * then redraws.
     */
    public static void onRingClick(IndentationFixSpanKt instance, getCoordinatesOfCorner excludedSet,
            getCoordinatesOfCorner selectedSet, Hand hand, exportRootKey32 redraw) {
        int i = 2 % 2;
        PointMode.checkNotNullParameter(instance, "");
        PointMode.checkNotNullParameter(excludedSet, "");
        PointMode.checkNotNullParameter(selectedSet, "");
        PointMode.checkNotNullParameter(hand, "");
        PointMode.checkNotNullParameter(redraw, "");
        instance.getKeyMap(excludedSet, selectedSet, new BcmFingerHand(hand, Finger.RING));
        redraw.invoke();
        int counter = accessIndex + 35;
        modelIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Default handler of the dispatcher: it finishes the activity and then dismisses the dialog
     * interface held in slot 1.
     */
    private static Object createTranslationAppearAnimator(Object[] args) {
        IndentationFixSpanKt instance = (IndentationFixSpanKt) args[0];
        DialogInterface dialogInterface = (DialogInterface) args[1];
        int i = 2 % 2;
        int counter = accessIndex + 39;
        modelIndex = counter % 128;
        int parity = counter % 2;
        PointMode.checkNotNullParameter(instance, "");
        instance.activity.finish();
        dialogInterface.dismiss();
        int doneCounter = accessIndex + 73;
        modelIndex = doneCounter % 128;
        int doneParity = doneCounter % 2;
        return null;
    }

    /**
     * Uses the same selector pair and four-slot layout as the long-click helpers, so nowBfh's
     * exclusion is toggled in the first set.
     */
    private final void fastDistinctBy(getCoordinatesOfCorner<BcmFingerHand> leftSelectedSet, getCoordinatesOfCorner<BcmFingerHand> rightSelectedSet, BcmFingerHand nowBfh) {

        fastDistinctBy(new Object[]{this, leftSelectedSet, rightSelectedSet, nowBfh}, -805844611, 805844613, System.identityHashCode(this));
    }

    public static void onDialogCancel(IndentationFixSpanKt instance, DialogInterface dialogInterface) {
        // 694484340 + -694484340 = 0, which selects the default handler. The time seed has no
        // effect on the choice.
        fastDistinctBy(new Object[]{instance, dialogInterface}, 694484340, -694484340,
                (int) System.currentTimeMillis());
    }

    public static boolean onRingLongClick(IndentationFixSpanKt instance, getCoordinatesOfCorner excludedSet,
            getCoordinatesOfCorner selectedSet, Hand hand, exportRootKey32 redraw) {
        // 239052798 + -239052797 = 1, which selects case 1. The Boolean cast depends on that case
        // returning true.
        return (Boolean) fastDistinctBy(new Object[]{instance, excludedSet, selectedSet, hand, redraw}, 239052798,
                -239052797, (int) System.currentTimeMillis());
    }

    public static void fastDistinctBy(IndentationFixSpanKt instance, getCoordinatesOfCorner excludedSet,
            getCoordinatesOfCorner selectedSet, Hand hand, exportRootKey32 redraw) {
        // -1667450603 + 1667450607 = 4, which selects case 4, the index-finger click. Its null
        // result is discarded.
        fastDistinctBy(new Object[]{instance, excludedSet, selectedSet, hand, redraw}, -1667450603, 1667450607,
                (int) System.currentTimeMillis());
    }

    public static void getKeyMap(IndentationFixSpanKt instance, isRoundRect callback,
            getCoordinatesOfCorner excludedSet, getCoordinatesOfCorner selectedSet) {
        // 2000355773 + -2000355770 = 3, which selects case 3. The four slots must be the instance,
        // the callback and the two sets, in that order.
        fastDistinctBy(new Object[]{instance, callback, excludedSet, selectedSet}, 2000355773, -2000355770,
                (int) System.currentTimeMillis());
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it is.
     * The RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
