package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import common.BaseActivity;
import common.IndexHolder;
import o.ComponentProvider;
import sa.gov.selteza.myid.MainActivity;

public abstract class BaseMainActivity extends BaseActivity implements ComponentProvider {
    private static final byte[] shiftTable = {};
    private static final int keyMask;
    private static int stateA;
    private static int stateB;
    private static final byte[] stringTable;
    private static final int seed;
    private static int cursorA;
    private static int cursorB;
    private static long keyMap;
    private static char[] charTable;
    private volatile ComponentManager recomposer;
    private final Object lock = new Object();
    boolean attached = false;

    static {
        keyMask = 233;
        stateA = 0;
        stateB = 1;
        stringTable = new byte[]{};
        seed = 91;
        cursorA = 0;
        cursorB = 1;
        keyMap = -7432005877672588115L;
        charTable = new char[]{};
    }

    public BaseMainActivity() {
        final BaseMainActivity self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseMainActivity activity = self;
                if (!activity.attached) {
                    activity.attached = true;
                    ((MainActivityInjector) activity.getComponent()).inject((MainActivity) activity);
                }
            }
        });
    }

    @Override
    public final Object getComponent() {
        int ignored = 2 % 2;
        int step = cursorB + 35;
        cursorA = step % 128;
        if (step % 2 != 0) {
            obtainRecomposer().getComponent();
            throw null;
        }
        Object component = obtainRecomposer().getComponent();
        int nextStep = cursorA + 15;
        cursorB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return component;
    }

    private ComponentManager obtainRecomposer() {
        if (recomposer == null) {
            synchronized (lock) {
                if (recomposer == null) {
                    recomposer = new ComponentManager(this);
                }
            }
        }
        return recomposer;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int ignored = 2 % 2;
        int step = cursorB + 83;
        cursorA = step % 128;
        int parity = step % 2;
        ViewModelProvider.Factory factory = ViewModelFactoryWrapper.wrap(this,
                super.getDefaultViewModelProviderFactory());
        int nextStep = cursorB + 57;
        cursorA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return factory;
    }

    // Builds a string of the given length from the char table, passing each char through reflective helpers.
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;
            Throwable failure;
            while (true) {
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= length) {
                            String result = new String(chars);
                            int resultStep = stateB + 33;
                            stateA = resultStep % 128;
                            if (resultStep % 2 != 0) {
                                int trap = 65 / 0;
                                out[0] = result;
                                return;
                            }
                            out[0] = result;
                            return;
                        }
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ClassResolver.cache.get(-1331719280);
                            if (method == null) {
                                int classId = 886 - android.os.Process.getGidForName("");
                                int classSize = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ClassResolver.resolve(classId, classSize,
                                        (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeKeyed(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.cache.put(-1331719280, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                int step = stateA + 65;
                stateB = step % 128;
                int parity = step % 2;
                int slot = holder.index;
                char encoded = charTable[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ClassResolver.cache.get(-542462293);
                    if (method == null) {
                        Class type = (Class) ClassResolver.resolve(1235 - Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25,
                                (char) (62208 - KeyEvent.keyCodeFromString("")));
                        byte first = (byte) (keyMask & 7);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeKeyed(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ClassResolver.cache.put(-542462293, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                long position = holder.index;
                long seedKey = keyMap;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedKey;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ClassResolver.cache.get(-89050860);
                    if (method == null) {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ClassResolver.resolve(887
                                - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 28,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte first = (byte) 3;
                        byte second = (byte) (first - 3);
                        Object[] name = new Object[1];
                        decodeKeyed(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ClassResolver.cache.put(-89050860, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                values[slot] = decoded;
                try {
                    Object[] args = {holder, holder};
                    Object method = ClassResolver.cache.get(-1331719280);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classId = 887 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int classSize = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28;
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ClassResolver.resolve(classId, classSize,
                                (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeKeyed(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.cache.put(-1331719280, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Loads or refreshes the cached payloads through reflection and runs their checks.
    @Override
    public void attachBaseContext(Context context) {
        try {
            int ignored = 2 % 2;
            int step = cursorB + 17;
            cursorA = step % 128;
            if (step % 2 != 0) {
                super.attachBaseContext(context);
                ((Object) null).hashCode();
                throw null;
            }
            super.attachBaseContext(context);
            int nextStep = cursorB + 113;
            cursorA = nextStep % 128;
            int parity = nextStep % 2;
            Throwable failure;
            failed: {
                byte[] table;
                Object[] payload;
                payloadReady: {
                    refreshPayload: {
                        try {
                            int classId = 408 - TextUtils.getCapsMode("", 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class holder = (Class) ClassResolver.resolve(classId,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17,
                                    (char) (14806 - View.resolveSize(0, 0)));
                            table = stringTable;
                            byte first = (byte) table[46];
                            byte last = (byte) -table[13];
                            Object[] fieldName = new Object[1];
                            decodeBytes(first, (byte) (first | 0x46), last, fieldName);
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refreshPayload;
                            }
                            int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char key = (char) (36179
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                            Object[] className = new Object[1];
                            decodeChars(offset, key, length, className);
                            Class<?> clock = Class.forName((String) className[0]);
                            int methodOffset = 22 - Color.blue(0);
                            char methodKey = (char) (6295 - View.getDefaultSize(0, 0));
                            int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                            Object[] methodName = new Object[1];
                            decodeChars(methodOffset, methodKey, methodLength, methodName);
                            if (stamp + 1908L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refreshPayload;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        int classId = 407 - TextUtils.indexOf("", '0');
                        int classSize = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ClassResolver.resolve(classId, classSize,
                                (char) (14807
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                        byte first = (byte) table[12];
                        byte last = (byte) -table[52];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, (byte) 62, last, fieldName);
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = -1339077553;
                            Object keyMethod = ClassResolver.cache.get(-1676293855);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolve(408
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        18 - TextUtils.getOffsetAfter("", 0), (char) (Color.blue(0) + 14806));
                                byte nameFirst = (byte) -table[62];
                                byte nameSecond = (byte) -table[7];
                                byte nameThird = (byte) table[46];
                                Object[] name = new Object[1];
                                decodeBytes(nameFirst, nameSecond, nameThird, name);
                                keyMethod = keyClass.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.cache.put(-1676293855, keyMethod);
                            }
                            int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] decodeArgs = new Object[2];
                            decodeArgs[1] = keyValue;
                            decodeArgs[0] = cached;
                            Object decodeMethod = ClassResolver.cache.get(-1911950808);
                            if (decodeMethod == null) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                long uptime = SystemClock.uptimeMillis();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                decodeMethod = ((Class) ClassResolver.resolve(2352
                                        - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                        22 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                                ClassResolver.cache.put(-1911950808, decodeMethod);
                            }
                            payload = (Object[]) ((Method) decodeMethod).invoke(null, decodeArgs);
                            break payloadReady;
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = 38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char key = (char) (40594 - View.getDefaultSize(0, 0));
                    int length = 64 - AndroidCharacter.getMirror('0');
                    Object[] className = new Object[1];
                    decodeChars(offset, key, length, className);
                    Class<?> source = Class.forName((String) className[0]);
                    int methodOffset = 53 - View.MeasureSpec.getMode(0);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    char methodKey = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1);
                    int methodLength = ImageFormat.getBitsPerPixel(0) + 17;
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodLength, methodName);
                    int seedValue = ((Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] buildArgs = new Object[3];
                        buildArgs[2] = -1339077553;
                        buildArgs[1] = 0;
                        buildArgs[0] = seedValue;
                        Object buildMethod = ClassResolver.cache.get(915308539);
                        if (buildMethod == null) {
                            Class buildClass = (Class) ClassResolver.resolve(408
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    17 - ImageFormat.getBitsPerPixel(0),
                                    (char) (14854 - AndroidCharacter.getMirror('0')));
                            byte first = (byte) table[46];
                            byte last = (byte) table[33];
                            Object[] name = new Object[1];
                            decodeBytes(first, (byte) first, last, name);
                            buildMethod = buildClass.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassResolver.cache.put(915308539, buildMethod);
                        }
                        payload = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    Class holder = (Class) ClassResolver.resolve(408
                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18, (char) (14806 - Color.alpha(0)));
                    byte first = (byte) table[12];
                    byte last = (byte) -table[52];
                    Object[] fieldName = new Object[1];
                    decodeBytes(first, (byte) 62, last, fieldName);
                    holder.getField((String) fieldName[0]).set(null, payload);
                    long now;
                    try {
                        int clockOffset = ViewConfiguration.getScrollBarSize() >> 8;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char clockKey = (char) (36179 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        long elapsed = SystemClock.elapsedRealtime();
                        int clockLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 21;
                        Object[] clockName = new Object[1];
                        decodeChars(clockOffset, clockKey, clockLength, clockName);
                        Class<?> clock = Class.forName((String) clockName[0]);
                        int timeOffset = 22 - Color.red(0);
                        char timeKey = (char) (6295 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int timeLength = 63 - AndroidCharacter.getMirror('0');
                        Object[] timeName = new Object[1];
                        decodeChars(timeOffset, timeKey, timeLength, timeName);
                        now = ((Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class stampHolder = (Class) ClassResolver.resolve(408 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                            (char) (14806 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                    byte stampFirst = (byte) table[46];
                    byte stampLast = (byte) -table[13];
                    Object[] stampField = new Object[1];
                    decodeBytes(stampFirst, (byte) (stampFirst | 0x46), stampLast, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                int expected = ((int[]) payload[1])[0];
                int actual = ((int[]) payload[0])[0];
                if (actual == expected) {
                    int token = ((int[]) payload[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = token;
                        Object keyMethod = ClassResolver.cache.get(-1676293855);
                        if (keyMethod == null) {
                            int classId = View.combineMeasuredStates(0, 0) + 408;
                            int classSize = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class keyClass = (Class) ClassResolver.resolve(classId, classSize,
                                    (char) (14805
                                    - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)));
                            byte nameFirst = (byte) -table[62];
                            byte nameSecond = (byte) -table[7];
                            byte nameThird = (byte) table[46];
                            Object[] name = new Object[1];
                            decodeBytes(nameFirst, nameSecond, nameThird, name);
                            keyMethod = keyClass.getMethod((String) name[0], int.class, int.class);
                            ClassResolver.cache.put(-1676293855, keyMethod);
                        }
                        int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = keyValue;
                        decodeArgs[0] = payload;
                        Object decodeMethod = ClassResolver.cache.get(-1911950808);
                        if (decodeMethod == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            decodeMethod = ((Class) ClassResolver.resolve((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 2351, 21 - Color.argb(0, 0, 0, 0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                            ClassResolver.cache.put(-1911950808, decodeMethod);
                        }
                        ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                } else {
                    List messages = new ArrayList<>();
                    messages.add((String) payload[2]);
                    messages.add((String) payload[3]);
                    messages.add((String) payload[4]);
                    messages.add((String) payload[5]);
                    messages.add((String) payload[6]);
                    messages.add((String) payload[7]);
                    messages.add((String) payload[8]);
                    int[] slots = new int[actual];
                    int lastSlot = actual - 1;
                    slots[lastSlot] = 1;
                    Toast.makeText(null, slots[actual * lastSlot % 2 - 1], 1).show();
                    int token = ((int[]) payload[9])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = token;
                        Object keyMethod = ClassResolver.cache.get(-1676293855);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 409,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 18,
                                    (char) (KeyEvent.normalizeMetaState(0) + 14806));
                            byte nameFirst = (byte) -table[62];
                            byte nameSecond = (byte) -table[7];
                            byte nameThird = (byte) table[46];
                            Object[] name = new Object[1];
                            decodeBytes(nameFirst, nameSecond, nameThird, name);
                            keyMethod = keyClass.getMethod((String) name[0], int.class, int.class);
                            ClassResolver.cache.put(-1676293855, keyMethod);
                        }
                        int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = keyValue;
                        decodeArgs[0] = payload;
                        Object decodeMethod = ClassResolver.cache.get(-1911950808);
                        if (decodeMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            decodeMethod = ((Class) ClassResolver.resolve(2351
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    KeyEvent.getDeadChar(0, 0) + 21, (char) Color.argb(0, 0, 0, 0)))
                                    .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                            ClassResolver.cache.put(-1911950808, decodeMethod);
                        }
                        ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    int branchStep = cursorA + 75;
                    cursorB = branchStep % 128;
                    if (branchStep % 2 == 0) {
                        int trap = 3 / 5;
                    }
                }
                Object[] checkPayload;
                checkReady: {
                    refreshCheck: {
                        try {
                            int classId = 597 - View.MeasureSpec.getSize(0);
                            int classSize = 28 - android.os.Process.getGidForName("");
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ClassResolver.resolve(classId, classSize,
                                    (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1)
                                    + 18603));
                            byte first = (byte) table[46];
                            byte last = (byte) table[33];
                            Object[] fieldName = new Object[1];
                            decodeBytes(first, (byte) first, last, fieldName);
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refreshCheck;
                            }
                            int offset = View.MeasureSpec.getSize(0);
                            char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 36179);
                            int length = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Object[] className = new Object[1];
                            decodeChars(offset, key, length, className);
                            Class<?> clock = Class.forName((String) className[0]);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int methodOffset = 23 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char methodKey = (char) (6295
                                    - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                            int methodLength = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] methodName = new Object[1];
                            decodeChars(methodOffset, methodKey, methodLength, methodName);
                            if (stamp + 1991L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refreshCheck;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        int loadStep = cursorA + 13;
                        cursorB = loadStep % 128;
                        Object loaded;
                        if (loadStep % 2 == 0) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class holder = (Class) ClassResolver.resolve(598
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    29 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (18603 - TextUtils.lastIndexOf("", '0')));
                            byte first = (byte) table[46];
                            byte last = (byte) -table[13];
                            Object[] fieldName = new Object[1];
                            decodeBytes(first, (byte) (first | 0x46), last, fieldName);
                            Object cached = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[3];
                                keyArgs[2] = 85;
                                keyArgs[1] = 1;
                                keyArgs[0] = 400286731;
                                Object keyMethod = ClassResolver.cache.get(-1405601619);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ClassResolver.resolve(Color.alpha(0) + 597,
                                            29 - Color.green(0), (char) (TextUtils.indexOf("", "", 0, 0) + 18604));
                                    byte nameFirst = (byte) table[54];
                                    byte nameSecond = (byte) table[83];
                                    byte nameThird = (byte) table[48];
                                    Object[] name = new Object[1];
                                    decodeBytes(nameFirst, nameSecond, nameThird, name);
                                    keyMethod = keyClass.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.cache.put(-1405601619, keyMethod);
                                }
                                int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] decodeArgs = new Object[2];
                                decodeArgs[1] = keyValue;
                                decodeArgs[0] = cached;
                                Object decodeMethod = ClassResolver.cache.get(-1169149735);
                                if (decodeMethod == null) {
                                    decodeMethod = ((Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 2410,
                                            (android.os.Process.myPid() >> 22) + 4,
                                            (char) (33792 - View.resolveSize(0, 0))))
                                            .getMethod("fastDistinctBy", Object[].class, int.class);
                                    ClassResolver.cache.put(-1169149735, decodeMethod);
                                }
                                loaded = ((Method) decodeMethod).invoke(null, decodeArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                        } else {
                            Class holder = (Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 598,
                                    29 - View.getDefaultSize(0, 0), (char) (TextUtils.getCapsMode("", 0, 0) + 18604));
                            byte first = (byte) table[46];
                            byte last = (byte) -table[13];
                            Object[] fieldName = new Object[1];
                            decodeBytes(first, (byte) (first | 0x46), last, fieldName);
                            Object cached = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[3];
                                keyArgs[2] = 11;
                                keyArgs[1] = 0;
                                keyArgs[0] = 400286731;
                                Object keyMethod = ClassResolver.cache.get(-1405601619);
                                if (keyMethod == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class keyClass = (Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 597, View.MeasureSpec.getMode(0) + 29,
                                            (char) (18604 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                                    byte nameFirst = (byte) table[54];
                                    byte nameSecond = (byte) table[83];
                                    byte nameThird = (byte) table[48];
                                    Object[] name = new Object[1];
                                    decodeBytes(nameFirst, nameSecond, nameThird, name);
                                    keyMethod = keyClass.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.cache.put(-1405601619, keyMethod);
                                }
                                int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] decodeArgs = new Object[2];
                                decodeArgs[1] = keyValue;
                                decodeArgs[0] = cached;
                                Object decodeMethod = ClassResolver.cache.get(-1169149735);
                                if (decodeMethod == null) {
                                    decodeMethod = ((Class) ClassResolver.resolve(2410 - KeyEvent.normalizeMetaState(0),
                                            4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (char) (Drawable.resolveOpacity(0, 0) + 33792)))
                                            .getMethod("fastDistinctBy", Object[].class, int.class);
                                    ClassResolver.cache.put(-1169149735, decodeMethod);
                                }
                                loaded = ((Method) decodeMethod).invoke(null, decodeArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                        }
                        try {
                            checkPayload = (Object[]) loaded;
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        int doneStep = cursorA + 111;
                        cursorB = doneStep % 128;
                        if (doneStep % 2 == 0) {
                            int trap = 3 / 3;
                        }
                        break checkReady;
                    }
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 36;
                    char key = (char) (40593 - ImageFormat.getBitsPerPixel(0));
                    int length = 64 - AndroidCharacter.getMirror('0');
                    Object[] className = new Object[1];
                    decodeChars(offset, key, length, className);
                    Class<?> source = Class.forName((String) className[0]);
                    int methodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 53;
                    char methodKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int methodLength = TextUtils.indexOf("", '0', 0) + 17;
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodLength, methodName);
                    int seedValue = ((Integer) source.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object keyObject;
                    try {
                        Object[] ctorArgs = {1893626823};
                        Object ctor = ClassResolver.cache.get(1774864622);
                        if (ctor == null) {
                            ctor = ((Class) ClassResolver.resolve(565 - (KeyEvent.getMaxKeyCode() >> 16),
                                    Color.alpha(0) + 32,
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15126)))
                                    .getDeclaredConstructor(int.class);
                            ClassResolver.cache.put(1774864622, ctor);
                        }
                        keyObject = ((Constructor) ctor).newInstance(ctorArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    checkPayload = zzdx.getKeyMap$548ba99(seedValue, keyObject, 400286731);
                    int classId = (ViewConfiguration.getTouchSlop() >> 8) + 597;
                    int classSize = 29 - TextUtils.getOffsetBefore("", 0);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class holder = (Class) ClassResolver.resolve(classId, classSize,
                            (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 18603));
                    byte first = (byte) table[46];
                    byte last = (byte) -table[13];
                    Object[] fieldName = new Object[1];
                    decodeBytes(first, (byte) (first | 0x46), last, fieldName);
                    holder.getField((String) fieldName[0]).set(null, checkPayload);
                    long now;
                    try {
                        int clockOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
                        char clockKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36179);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int clockLength = 22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        Object[] clockName = new Object[1];
                        decodeChars(clockOffset, clockKey, clockLength, clockName);
                        Class<?> clock = Class.forName((String) clockName[0]);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int timeOffset = 23 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        char timeKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6295);
                        int timeLength = 15 - View.MeasureSpec.getSize(0);
                        Object[] timeName = new Object[1];
                        decodeChars(timeOffset, timeKey, timeLength, timeName);
                        now = ((Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class stampHolder = (Class) ClassResolver.resolve(598
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            View.resolveSizeAndState(0, 0, 0) + 29,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18604));
                    byte stampFirst = (byte) table[46];
                    byte stampLast = (byte) table[33];
                    Object[] stampField = new Object[1];
                    decodeBytes(stampFirst, (byte) stampFirst, stampLast, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                int checkExpected = ((int[]) checkPayload[1])[0];
                if (((int[]) checkPayload[0])[0] != checkExpected) {
                    throw null;
                }
                int finalStep = cursorB + 11;
                cursorA = finalStep % 128;
                if (finalStep % 2 != 0) {
                    int token = ((int[]) checkPayload[5])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 4;
                        keyArgs[1] = 1;
                        keyArgs[0] = token;
                        Object keyMethod = ClassResolver.cache.get(-1405601619);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 597,
                                    -16777187 - Color.rgb(0, 0, 0),
                                    (char) (18604 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
                            byte nameFirst = (byte) table[54];
                            byte nameSecond = (byte) table[83];
                            byte nameThird = (byte) table[48];
                            Object[] name = new Object[1];
                            decodeBytes(nameFirst, nameSecond, nameThird, name);
                            keyMethod = keyClass.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassResolver.cache.put(-1405601619, keyMethod);
                        }
                        int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = keyValue;
                        decodeArgs[0] = checkPayload;
                        Object decodeMethod = ClassResolver.cache.get(-1169149735);
                        if (decodeMethod == null) {
                            decodeMethod = ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') + 2362,
                                    4 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 33793)))
                                    .getMethod("fastDistinctBy", Object[].class, int.class);
                            ClassResolver.cache.put(-1169149735, decodeMethod);
                        }
                        ((Method) decodeMethod).invoke(null, decodeArgs);
                        return;
                    } catch (Throwable error) {
                        failure = error;
                    }
                } else {
                    int token = ((int[]) checkPayload[2])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 11;
                        keyArgs[1] = 0;
                        keyArgs[0] = token;
                        Object keyMethod = ClassResolver.cache.get(-1405601619);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                                    + 597, (android.os.Process.myPid() >> 22) + 29,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 18605));
                            byte nameFirst = (byte) table[54];
                            byte nameSecond = (byte) table[83];
                            byte nameThird = (byte) table[48];
                            Object[] name = new Object[1];
                            decodeBytes(nameFirst, nameSecond, nameThird, name);
                            keyMethod = keyClass.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassResolver.cache.put(-1405601619, keyMethod);
                        }
                        int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = keyValue;
                        decodeArgs[0] = checkPayload;
                        Object decodeMethod = ClassResolver.cache.get(-1169149735);
                        if (decodeMethod == null) {
                            decodeMethod = ((Class) ClassResolver.resolve(2410 - View.resolveSizeAndState(0, 0, 0),
                                    4 - View.MeasureSpec.getSize(0), (char) (KeyEvent.normalizeMetaState(0) + 33792)))
                                    .getMethod("fastDistinctBy", Object[].class, int.class);
                            ClassResolver.cache.put(-1169149735, decodeMethod);
                        }
                        ((Method) decodeMethod).invoke(null, decodeArgs);
                        return;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onPause() {
        int ignored = 2 % 2;
        int step = cursorA + 109;
        cursorB = step % 128;
        int parity = step % 2;
        super.onPause();
        int nextStep = cursorA + 85;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onResume() {
        int ignored = 2 % 2;
        int step = cursorA + 57;
        cursorB = step % 128;
        int parity = step % 2;
        super.onResume();
        int nextStep = cursorA + 79;
        cursorB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        int ignored = 2 % 2;
        int step = cursorA + 77;
        cursorB = step % 128;
        int parity = step % 2;
        super.onStart();
        int nextStep = cursorA + 43;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int ignored = 2 % 2;
        int step = cursorB + 101;
        cursorA = step % 128;
        int parity = step % 2;
        super.onCreate(savedInstanceState);
        if (parity != 0) {
            throw null;
        }
    }

    // Builds a string from the byte table, each byte derived from the previous one.
    private static void decodeBytes(byte start, int endColor, int alpha, Object[] out) {
        int index = 73 - endColor;
        int value = 103 - start;
        byte[] table = stringTable;
        byte[] result = new byte[31 - alpha];
        int last = 30 - alpha;
        int position;
        if (table == null) {
            value = index + -value - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + -table[index] - 4;
        }
    }

    // Builds a string from the shift table, each byte derived from the previous one.
    private static void decodeKeyed(short start, int length, byte offset, Object[] out) {
        byte[] table = shiftTable;
        int index = 3 - offset * 4;
        int size = 1 - length * 3;
        int value = start + 98;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            value = -value + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            value = -table[index] + value;
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
