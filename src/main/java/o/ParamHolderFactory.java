/*
 * Builds ParamHolder objects for an InstanceFactory. get() hands off to createHolder, which first
 * obtains a state array through reflective static calls and only then pulls one value from each of
 * its three providers into a new ParamHolder. The state array and a long stamp live in static
 * fields of a class found through ReflectionCache. The array is reused while the stamp is recent
 * against a value from another reflectively named method; otherwise it is rebuilt from an
 * application Context and stored with a new stamp. Class, method and field names come from
 * decodeChars, decodeFieldName and decodeMethodName, and resolved Method objects are kept in
 * ReflectionCache.methodCache under fixed integer keys.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;

/**
 * Keeps no per-call data apart from the three providers, so each successful get builds a new
 * ParamHolder while the cached state is shared through static fields by every instance.
 */
public final class ParamHolderFactory implements InstanceFactory {
    // Encoded data read by decodeMethodName.
    private static final byte[] methodNameData = {};
    private static final int nameShift;
    /**
     * decodeChars reads this seed and writes decodeCounter from it; the parity of the seed plus a
     * constant picks which per-character branch runs.
     */
    private static int decodeSeed;
    private static int decodeCounter;
    // Encoded data read by decodeFieldName.
    private static final byte[] fieldNameData;
    /**
     * createHolder passes mask & 3 and mask & 0x2a to decodeFieldName; with 157 those are 1 and 8,
     * so each such call decodes with start 1, offset 8 and shift 0, and yields the same name every
     * time.
     */
    private static final int nameMask;
    /**
     * flowSeed and flowCounter are stepped in get and createHolder: a constant is added to one and
     * the sum modulo 128 is stored in the other.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * decodeChars combines every mixed character value with this key XORed with a fixed constant.
     */
    private static long charKey;
    /**
     * Each of the three providers is called exactly once per successful createHolder, in the order
     * source, entry, structure, and only after the state step has finished without a throwable.
     */
    private final InstanceProvider<ParamSource> sourceProvider;
    private final InstanceProvider<ParamGroup.Entry> entryProvider;
    private final InstanceProvider<ViewStructureCompat> structureProvider;

    static {
        nameShift = 30;
        decodeSeed = 0;
        decodeCounter = 1;
        fieldNameData = new byte[]{};
        nameMask = 157;
        flowCounter = 0;
        flowSeed = 1;
        charKey = 6413189541857268703L;
    }

    /**
     * Returns the holder built by createHolder; the counter arithmetic before and after the call
     * only updates the shared flowCounter and flowSeed.
     */
    @Override
    public final Object get() {
        int i = 2 % 2;
        int step = flowSeed + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        ParamHolder holder = createHolder();
        int exitStep = flowCounter + 75;
        flowSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public ParamHolderFactory(InstanceProvider<ParamSource> sourceProvider,
            InstanceProvider<ParamGroup.Entry> entryProvider,
            InstanceProvider<ViewStructureCompat> structureProvider) {
        this.sourceProvider = sourceProvider;
        this.entryProvider = entryProvider;
        this.structureProvider = structureProvider;
    }

    /**
     * Uses three nested labelled blocks as its control flow. Breaking out of refresh rebuilds the
     * state, breaking out of loaded skips to the checks with the reused state, and breaking out of
     * failed jumps to the unwrapping at the end with failure set. The state is always produced
     * before any provider is called.
     */
    private ParamHolder createHolder() {
        try {
            int i = 2 % 2;
            int step = flowSeed + 95;
            flowCounter = step % 128;
            int parity = step % 2;
            Throwable failure;
            failed: {
                byte zero;
                Object[] state;
                loaded: {
                    byte zeroCopy;
                    byte[] data;
                    refresh: {
                        // Reuses the stored state unless it is missing or too old.
                        try {
                            // Resolves the class whose static fields hold the stored state and its
                            // stamp; the same class is resolved again before reading the cached
                            // state and before storing a fresh one.
                            Class holderClass = (Class) ReflectionCache.findClass(382 - Drawable.resolveOpacity(0, 0),
                                    15 - android.os.Process.getGidForName(""), (char) KeyEvent.keyCodeFromString(""));
                            zero = (byte) 0;
                            zeroCopy = (byte) zero;
                            data = fieldNameData;
                            // The stamp field name is chosen by fieldNameData[20]; the store path
                            // uses that same index, so it reads and writes one field.
                            byte nameIndex = (byte) data[20];
                            Object[] nameOut = new Object[1];
                            decodeFieldName(zero, zeroCopy, nameIndex, nameOut);
                            // Reads the stamp as a static long, hence the null receiver.
                            long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            // A stamp of -1 is treated as nothing stored yet, so the state is
                            // rebuilt.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            // Decodes a class name and a method name; the class is loaded with
                            // Class.forName, and its no-argument static method must return a Long
                            // that is compared with the stamp.
                            int sourceClassKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 36761;
                            char[] sourceClassChars = {};
                            Object[] sourceClassOut = new Object[1];
                            decodeChars(sourceClassKey, sourceClassChars, sourceClassOut);
                            Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                            int sourceMethodKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 28387;
                            char[] sourceMethodChars = {};
                            Object[] sourceMethodOut = new Object[1];
                            decodeChars(sourceMethodKey, sourceMethodChars, sourceMethodOut);
                            // The stored state is reused while the current value exceeds the stamp
                            // by at most 1893. Example: with stamp 10000, a current value of 11893
                            // keeps the cache (11893 is not less than 11893), while 11894 forces a
                            // rebuild.
                            if (stamp + 1893L < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ignored) {
                            // Any exception while reading the stamp or the current value becomes a
                            // bare RuntimeException, so the original cause is not kept.
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectionCache.findClass(382 - TextUtils.getOffsetAfter("", 0),
                                (KeyEvent.getMaxKeyCode() >> 16) + 16, (char) View.MeasureSpec.getMode(0));
                        // The state field name starts from the negated fieldNameData[21] with
                        // index fieldNameData[17]; the store path uses the same pair so both touch
                        // the same field.
                        byte nameStart = (byte) -data[21];
                        byte nameIndex = (byte) data[17];
                        Object[] nameOut = new Object[1];
                        decodeFieldName(zero, nameStart, nameIndex, nameOut);
                        // Reads the stored state object from the static field; it is handed to
                        // getKeyMap together with the derived key.
                        Object cached = holderClass.getField((String) nameOut[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = -855652548;
                            // The two-int key method is looked up once and memoized under
                            // 264868354; later calls, including those in the state checks, reuse
                            // that Method.
                            Object keyMethod = ReflectionCache.methodCache.get(264868354);
                            if (keyMethod == null) {
                                int classKey = 382 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int classLength = ExpandableListView.getPackedPositionType(0L) + 16;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class keyClass = (Class) ReflectionCache.findClass(classKey, classLength,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                int mask = nameMask;
                                Object[] methodNameOut = new Object[1];
                                decodeFieldName((byte) (mask & 3), (byte) (mask & 0x2a), zero, methodNameOut);
                                keyMethod = keyClass.getMethod((String) methodNameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(264868354, keyMethod);
                            }
                            // Derives an int key from the fixed pair (-855652548, 0); the rebuild
                            // path passes the same constant, so both paths work with matching key
                            // material.
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = key;
                            mixArgs[0] = cached;
                            Object mixMethod = ReflectionCache.methodCache.get(1677580754);
                            if (mixMethod == null) {
                                mixMethod = ((Class) ReflectionCache.findClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 2406, (ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("getKeyMap", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1677580754, mixMethod);
                            }
                            // The array returned by getKeyMap for the stored object and the key
                            // becomes the state for this call, and control skips the rebuild.
                            state = (Object[]) ((Method) mixMethod).invoke(null, mixArgs);
                            break loaded;
                        } catch (Throwable thrown) {
                            // Any throwable from these reflective calls is kept and handled by the
                            // shared unwrapping at the end.
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Rebuild path: decodes a class and a no-argument static method whose result
                    // is used as a Context.
                    int contextClassKey = 50273 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char[] contextClassChars = {};
                    Object[] contextClassOut = new Object[1];
                    decodeChars(contextClassKey, contextClassChars, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    int contextMethodKey = View.combineMeasuredStates(0, 0) + 50207;
                    char[] contextMethodChars = {};
                    Object[] contextMethodOut = new Object[1];
                    decodeChars(contextMethodKey, contextMethodChars, contextMethodOut);
                    // Passing null as the argument array is accepted by Method.invoke for a method
                    // with no parameters.
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    // A null Context is still passed on to the state method, but it also turns off
                    // the store step below.
                    if (context != null) {
                        int contextStep = flowCounter + 49;
                        flowSeed = contextStep % 128;
                        if (contextStep % 2 == 0) {
                            context.getApplicationContext();
                            throw null;
                        }
                        // Keeps the application Context rather than whatever Context the static
                        // method returned.
                        context = context.getApplicationContext();
                    }
                    int selfClassKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1993;
                    char[] selfClassChars = {};
                    Object[] selfClassOut = new Object[1];
                    decodeChars(selfClassKey, selfClassChars, selfClassOut);
                    Class<?> selfClass = Class.forName((String) selfClassOut[0]);
                    int selfMethodKey = 56237 - View.resolveSizeAndState(0, 0, 0);
                    char[] selfMethodChars = {};
                    Object[] selfMethodOut = new Object[1];
                    decodeChars(selfMethodKey, selfMethodChars, selfMethodOut);
                    // Computes an int from this factory through a static method that takes one
                    // Object; the result is the second state argument.
                    int selfKey = ((Integer) selfClass.getMethod((String) selfMethodOut[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        // The state method receives the Context, the int computed from this
                        // factory and the same -855652548 constant used on the reuse path.
                        Object[] stateArgs = new Object[3];
                        stateArgs[2] = -855652548;
                        stateArgs[1] = selfKey;
                        stateArgs[0] = context;
                        Object stateMethod = ReflectionCache.methodCache.get(1223202878);
                        if (stateMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class stateClass = (Class) ReflectionCache.findClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 382, (KeyEvent.getMaxKeyCode() >> 16) + 16,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                            int mask = nameMask;
                            Object[] methodNameOut = new Object[1];
                            decodeFieldName((byte) (mask & 3), (byte) (mask & 0x2a), zero, methodNameOut);
                            // The method name is decoded with the same arguments as the two-int
                            // key method, so the two share one name and getMethod picks between
                            // them by the parameter types (Context, int, int).
                            stateMethod = stateClass.getMethod((String) methodNameOut[0], Context.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1223202878, stateMethod);
                        }
                        state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Stores the fresh state together with its time stamp.
                    if (context != null) {
                        // Runs only with a non-null Context. Without one, the new state serves
                        // this call but nothing is stored, so the stamp keeps its old value and a
                        // later call rebuilds again.
                        Class holderClass = (Class) ReflectionCache.findClass(381 - TextUtils.lastIndexOf("", '0', 0),
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte nameStart = (byte) -data[21];
                        byte nameIndex = (byte) data[17];
                        Object[] nameOut = new Object[1];
                        decodeFieldName(zero, nameStart, nameIndex, nameOut);
                        // The state field is written before the stamp. If reading the current
                        // value then fails, the new state is left stored next to the old stamp.
                        holderClass.getField((String) nameOut[0]).set(null, state);
                        long now;
                        try {
                            // The class and method keys match the ones used in the freshness
                            // check, so the stamp and the later comparison come from the same
                            // source.
                            int sourceClassKey = 36760 - ExpandableListView.getPackedPositionChild(0L);
                            char[] sourceClassChars = {};
                            Object[] sourceClassOut = new Object[1];
                            decodeChars(sourceClassKey, sourceClassChars, sourceClassOut);
                            Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                            int sourceMethodKey = 28387 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char[] sourceMethodChars = {};
                            Object[] sourceMethodOut = new Object[1];
                            decodeChars(sourceMethodKey, sourceMethodChars, sourceMethodOut);
                            now = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ignored) {
                            throw new RuntimeException();
                        }
                        // Field.set unboxes the Long into the long stamp field.
                        Long stampValue = now;
                        int stampClassKey = View.resolveSize(0, 0) + 382;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class stampClass = (Class) ReflectionCache.findClass(stampClassKey,
                                17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        // Writes the stamp through the same fieldNameData[20] index the freshness
                        // check reads.
                        byte stampIndex = (byte) data[20];
                        Object[] stampNameOut = new Object[1];
                        decodeFieldName(zero, zeroCopy, stampIndex, stampNameOut);
                        stampClass.getField((String) stampNameOut[0]).set(null, stampValue);
                        int storeStep = flowSeed + 91;
                        flowCounter = storeStep % 128;
                        int storeParity = storeStep % 2;
                    }
                }
                // The state must hold at least four elements: state[0], state[1] and state[3] are
                // int arrays whose first elements are read, or a ClassCastException or index error
                // is thrown.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // Compares the first values of state[0] and state[1]; either way the state is then
                // passed on to getKeyMap.
                if (actual == expected) {
                    int flag = ((int[]) state[3])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        // The key is derived from the first value of state[3] and 0, then
                        // getKeyMap is called with the state and that key; its result is not kept.
                        keyArgs[0] = flag;
                        Object keyMethod = ReflectionCache.methodCache.get(264868354);
                        if (keyMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class keyClass = (Class) ReflectionCache.findClass(383
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    16 - View.combineMeasuredStates(0, 0), (char) View.getDefaultSize(0, 0));
                            int mask = nameMask;
                            Object[] methodNameOut = new Object[1];
                            decodeFieldName((byte) (mask & 3), (byte) (mask & 0x2a), zero, methodNameOut);
                            keyMethod = keyClass.getMethod((String) methodNameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(264868354, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = key;
                        mixArgs[0] = state;
                        Object mixMethod = ReflectionCache.methodCache.get(1677580754);
                        if (mixMethod == null) {
                            int classKey = TextUtils.getCapsMode("", 0, 0) + 2406;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            mixMethod = ((Class) ReflectionCache.findClass(classKey,
                                    3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("getKeyMap", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1677580754, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    // The key derivation and getKeyMap call here take the same arguments as in the
                    // matching branch.
                    int flag = ((int[]) state[3])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = flag;
                        Object keyMethod = ReflectionCache.methodCache.get(264868354);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.findClass(382 - Drawable.resolveOpacity(0, 0),
                                    TextUtils.lastIndexOf("", '0') + 17, (char) (KeyEvent.getMaxKeyCode() >> 16));
                            int mask = nameMask;
                            Object[] methodNameOut = new Object[1];
                            decodeFieldName((byte) (mask & 3), (byte) (mask & 0x2a), zero, methodNameOut);
                            keyMethod = keyClass.getMethod((String) methodNameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(264868354, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = key;
                        mixArgs[0] = state;
                        Object mixMethod = ReflectionCache.methodCache.get(1677580754);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionCache.findClass(2406 - TextUtils.indexOf("", "", 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("getKeyMap", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1677580754, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                // Reached only after the state step completes, so no provider is called when a
                // reflective step throws.
                ParamSource source = sourceProvider.get();
                ParamGroup.Entry entry = entryProvider.get();
                ViewStructureCompat structure = structureProvider.get();
                return new ParamHolder(source, entry, structure);
            }
            // Reflective calls wrap exceptions from the invoked method in an
            // InvocationTargetException, so the cause is thrown when present and the throwable
            // itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only satisfies the compiler while the
            // original throwable, checked or not, leaves this method unchanged.
            throw rethrow(undeclared);
        }
    }

    // Decodes chars into a string stored in out[0].
    private static void decodeChars(int key, char[] chars, Object[] out) {
        try {
            int i = 2 % 2;
            // The cipher state carries the key and the current index, and is passed as both object
            // arguments of the mix and advance methods. The loops never increment the index
            // themselves, so moving through the characters depends on the advance method changing
            // cipher.index.
            CharCipherState cipher = new CharCipherState();
            cipher.key = key;
            int length = chars.length;
            // Runs in two passes: the first maps each input character through the mix method into
            // mixed, and the second copies those values into chars and calls the advance method
            // after each one.
            long[] mixed = new long[length];
            cipher.index = 0;
            int step = decodeSeed + 81;
            decodeCounter = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                if (cipher.index >= chars.length) {
                    char[] result = new char[length];
                    // The index is reset before the second pass, so the advance method must move
                    // it through 0..length-1 once more.
                    cipher.index = 0;
                    while (true) {
                        if (cipher.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each mixed value.
                        result[cipher.index] = (char) (int) mixed[cipher.index];
                        try {
                            Object[] advanceArgs = {cipher, cipher};
                            Object advanceMethod = ReflectionCache.methodCache.get(515623491);
                            // The two-object advance method is memoized under 515623491; its class
                            // and name are resolved on the first call that finds the cache empty.
                            if (advanceMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class advanceClass = (Class) ReflectionCache.findClass(1981
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        36 - ExpandableListView.getPackedPositionType(0L), (char) Color.red(0));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] methodNameOut = new Object[1];
                                // The name is decoded with start 1, length 0 and offset -1.
                                decodeMethodName(one, zero, (byte) (zero - 1), methodNameOut);
                                advanceMethod = advanceClass.getMethod((String) methodNameOut[0], Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(515623491, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int branchStep = decodeSeed + 71;
                decodeCounter = branchStep % 128;
                // Both branches call the same mix and advance methods and store into mixed at the
                // index held before the advance; they differ only in how the value is combined
                // with charKey.
                if (branchStep % 2 == 0) {
                    int index = cipher.index;
                    char current = chars[cipher.index];
                    long value;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = cipher;
                        mixArgs[1] = cipher;
                        mixArgs[0] = (int) current;
                        // The mix method (int, Object, Object) is memoized under -708225467 and
                        // returns a Long for the current character.
                        Object mixMethod = ReflectionCache.methodCache.get(-708225467);
                        if (mixMethod == null) {
                            Class mixClass = (Class) ReflectionCache.findClass((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 2017, (ViewConfiguration.getFadingEdgeLength() >> 16) + 18,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 45340));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodNameOut = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1), methodNameOut);
                            mixMethod = mixClass.getMethod((String) methodNameOut[0], int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-708225467, mixMethod);
                        }
                        value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Combines the mixed value with charKey XORed with the constant; because ^
                    // binds tighter than |, the constant is applied to charKey before the OR.
                    mixed[index] = value
                            | ParamHolderFactory.charKey ^ 0xf86600afcc4a1962L;
                    try {
                        Object[] advanceArgs = {cipher, cipher};
                        Object advanceMethod = ReflectionCache.methodCache.get(515623491);
                        if (advanceMethod == null) {
                            Class advanceClass = (Class) ReflectionCache.findClass((ViewConfiguration.getTouchSlop() >> 8)
                                    + 1981, 36 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (android.os.Process.myTid() >> 22));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] methodNameOut = new Object[1];
                            decodeMethodName(one, zero, (byte) (zero - 1), methodNameOut);
                            advanceMethod = advanceClass.getMethod((String) methodNameOut[0], Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(515623491, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        // Goes on to the next character only when the advance call succeeded; a
                        // failure leaves the loop and reaches the unwrapping below.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int index = cipher.index;
                    char current = chars[cipher.index];
                    long value;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = cipher;
                        mixArgs[1] = cipher;
                        mixArgs[0] = (int) current;
                        Object mixMethod = ReflectionCache.methodCache.get(-708225467);
                        if (mixMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class mixClass = (Class) ReflectionCache.findClass(2017
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    17 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (45339 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodNameOut = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1), methodNameOut);
                            mixMethod = mixClass.getMethod((String) methodNameOut[0], int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-708225467, mixMethod);
                        }
                        value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    mixed[index] = value
                            ^ (ParamHolderFactory.charKey ^ 0xf86600afcc4a1962L);
                    try {
                        Object[] advanceArgs = {cipher, cipher};
                        Object advanceMethod = ReflectionCache.methodCache.get(515623491);
                        if (advanceMethod == null) {
                            Class advanceClass = (Class) ReflectionCache.findClass(1981 - Drawable.resolveOpacity(0, 0),
                                    36 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] methodNameOut = new Object[1];
                            decodeMethodName(one, zero, (byte) (zero - 1), methodNameOut);
                            advanceMethod = advanceClass.getMethod((String) methodNameOut[0], Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(515623491, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Same unwrapping as in createHolder: the cause of a wrapped reflective exception is
            // thrown when present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a name from fieldNameData into out[0].
    private static void decodeFieldName(byte start, byte offset, int shift, Object[] out) {
        // Builds count bytes, where count is 20 minus shift. The first byte is 103 - 3*start, and
        // each later byte is the previous one minus data[position] minus 8, with position counting
        // up from offset + 4. Example: start 1, offset 8, shift 0 gives 20 bytes, the first being
        // 100, with the rest read from data[12] through data[30].
        int value = 103 - start * 3;
        int position = offset + 4;
        byte[] data = fieldNameData;
        // A shift of 20 or more leaves no room for the first byte: 20 fails on writing it and
        // larger values fail when the array is created.
        int count = 20 - shift;
        byte[] bytes = new byte[count];
        int written;
        if (data == null) {
            value = value + -position - 8;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == count) {
                // The hibyte constructor with 0 turns each byte into the char (b & 0xff), so the
                // result is always Latin-1.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -data[position] - 8;
            position++;
            written = next;
        }
    }

    // Decodes a name from methodNameData into out[0].
    private static void decodeMethodName(short start, int length, short offset, Object[] out) {
        byte[] data = methodNameData;
        // Produces length*4 + 1 bytes. The first is 108 - start, and each later byte subtracts
        // data[position], with position incremented before each write so that the first read is
        // data[offset + 5]. With length 0, as in every call here, only the first byte is produced
        // and methodNameData is never read.
        int last = length * 4;
        int position = offset + 4;
        int value = 108 - start;
        byte[] bytes = new byte[last + 1];
        int written = -1;
        if (data == null) {
            value = -value + position;
            written = -1;
        }
        while (true) {
            written++;
            position++;
            bytes[written] = (byte) value;
            if (written == last) {
                // Each byte becomes the char (b & 0xff), as with decodeFieldName.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -data[position] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
