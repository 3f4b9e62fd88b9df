package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapOperator<T,R> extends AbstractSourceWrapper<T, R> {
    private int bufferSize;
    private boolean delayErrors;
    private Mapper<? super T, ? extends SourceStream<? extends R>> mapper;
    /**
     * Constructor of SwitchMapOperator Class
     * @param source Source stream
     * @param mapper a function that returns an ObservableSource to subscribe to for every item emitted
     *               by the upstream ObservableSource
     * @param bufferSize The internal buffer size
     * */
    public SwitchMapOperator(SourceStream<T> source, Mapper<? super T, ? extends SourceStream<? extends R>> mapper, int bufferSize) {
        super(source);
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        delayErrors = false;
    }

    @Override
    public final  void subscribeActual(StreamObserver<? super R> observer) {
        if (ScalarMapHelper.tryEmpty(this.source, observer, this.mapper)) {
            return;
        }
        this.source.subscribe(new SwitchMapObserver<>(observer, this.mapper, this.bufferSize, this.delayErrors));
    }

    static final class SwitchMapInner<T,R> extends AtomicReference<Disposable> implements StreamObserver<R> {
        volatile ItemQueue<R> queue;
        volatile boolean done;
        private SwitchMapObserver<T, R> parent;
        private long index;
        private int bufferSize;

        SwitchMapInner(SwitchMapObserver<T, R> parent, long index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            this.bufferSize = bufferSize;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                if (d instanceof FusionDisposable) {
                    FusionDisposable qd = (FusionDisposable) d;
                    int m = qd.requestFusion(7);
                    if (m == 1) {
                        this.queue = qd;
                        this.done = true;
                        this.parent.drain();
                        return;
                    }
                    if (m == 2) {
                        this.queue = qd;
                        return;
                    }
                }
                this.queue = new SpscQueue<>(this.bufferSize);
            }
        }

        @Override
        public final void onNext(R t) {
            if (this.index == this.parent.index) {
                if (t != null) {
                    this.queue.add(t);
                }
                this.parent.drain();
            }
        }

        @Override
        public final void onError(Throwable e) {
            SwitchMapObserver<T, R> parent = this.parent;
            if (this.index == parent.index && ExceptionHelper.addThrowable(parent.errors, e)) {
                if (!parent.delayErrors) {
                    parent.upstream.dispose();
                    parent.done = true;
                }
                this.done = true;
                parent.drain();
                return;
            }
            ErrorPlugins.onError(e);
        }

        @Override
        public final void onComplete() {
            if (this.index == this.parent.index) {
                this.done = true;
                this.parent.drain();
            }
        }
    }

    static final class SwitchMapObserver<T,R> extends AtomicInteger implements StreamObserver<T>, Disposable {
        private static int keyBase;
        private static int keyIndex;
        private static byte[] byteKeys;
        private static short[] shortKeys;
        private static int keySalt;
        private static final byte[] stringDataD = {};
        private static final int stringLengthE;
        private static int stateA;
        private static int stateB;
        private static final byte[] stringDataA;
        private static final int stringLengthB;
        private static int sequenceA;
        private static int sequenceB;
        private static SwitchMapInner<Object, Object> CANCELLED;
        volatile long index;
        Disposable upstream;
        volatile boolean done;
        private volatile boolean cancelled;
        private AtomicReference<SwitchMapInner<T, R>> inner = new AtomicReference<>();
        private StreamObserver<? super R> downstream;
        private Mapper<? super T, ? extends SourceStream<? extends R>> mapper;
        private int bufferSize;
        final boolean delayErrors;
        final ErrorHolder errors;

        static {
            stringLengthE = 62;
            stateA = 0;
            stateB = 1;
            stringDataA = new byte[]{};
            stringLengthB = 199;
            sequenceA = 0;
            sequenceB = 1;
            initKeys();
            CANCELLED = new SwitchMapInner<>(null, -1L, 1);
            DisposableHelper.dispose(CANCELLED);
            int value_ = sequenceA + 33;
            sequenceB = value_ % 128;
            int value_3 = value_ % 2;
        }

        public static Object dispatch(Object[] args, int key, int inverseKey, int hash) {
            return completeInternal(args);
        }

        SwitchMapObserver(StreamObserver<? super R> observer, Mapper<? super T, ? extends SourceStream<? extends R>> mapper, int bufferSize, boolean delayErrors) {
            this.downstream = observer;
            this.mapper = mapper;
            this.bufferSize = bufferSize;
            this.delayErrors = delayErrors;
            this.errors = new ErrorHolder();
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            int value_ = 2 % 2;
            int value_2 = sequenceA + 121;
            sequenceB = value_2 % 128;
            int value_3 = value_2 % 2;
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
            int value_4 = sequenceB + 103;
            sequenceA = value_4 % 128;
            if (value_4 % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void onNext(T value) {
            int value_ = 2 % 2;
            int value_2 = sequenceB + 53;
            sequenceA = value_2 % 128;
            int value_3 = value_2 % 2;
            long c = this.index += 1L;
            SwitchMapInner<T, R> inner1 = this.inner.get();
            if (inner1 != null) {
                int value_4 = sequenceA + 1;
                sequenceB = value_4 % 128;
                int value_5 = value_4 % 2;
                DisposableHelper.dispose(inner1);
                int value_6 = sequenceB + 119;
                sequenceA = value_6 % 128;
                int value_7 = value_6 % 2;
            }
            SourceStream source;
            try {
                source = Objects.requireNonNull(this.mapper.apply(value), "The ObservableSource returned is null");
            } catch (Throwable throwable) {
                ErrorReporter.onError(throwable);
                this.upstream.dispose();
                onError(throwable);
                return;
            }
            SwitchMapInner inner2 = new SwitchMapInner<>(this, c, this.bufferSize);
            while (true) {
                SwitchMapInner<T, R> current = this.inner.get();
                if (current == CANCELLED) {
                    return;
                }
                AtomicReference reference = this.inner;
                int value_8 = sequenceA + 107;
                sequenceB = value_8 % 128;
                int value_9 = value_8 % 2;
                do {
                    if (reference.compareAndSet(current, inner2)) {
                        int value_10 = sequenceB + 5;
                        sequenceA = value_10 % 128;
                        if (value_10 % 2 != 0) {
                            source.subscribe(inner2);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        source.subscribe(inner2);
                        return;
                    }
                } while (reference.get() == current);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            int value_ = 2 % 2;
            if (!this.done) {
                int value_2 = sequenceB + 21;
                sequenceA = value_2 % 128;
                if (value_2 % 2 != 0) {
                    ExceptionHelper.addThrowable(this.errors, throwable);
                    throw null;
                }
                if (ExceptionHelper.addThrowable(this.errors, throwable)) {
                    if (!this.delayErrors) {
                        SwitchMapInner<T, R> inner1 = this.inner.getAndSet((SwitchMapInner) CANCELLED);
                        if (inner1 != null) {
                            int value_3 = sequenceA + 43;
                            sequenceB = value_3 % 128;
                            if (value_3 % 2 == 0) {
                                DisposableHelper.dispose(inner1);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            DisposableHelper.dispose(inner1);
                        }
                    }
                    this.done = true;
                    drain();
                    return;
                }
            }
            ErrorPlugins.onError(throwable);
        }

        private static Object completeInternal(Object[] args) {
            SwitchMapObserver observer = (SwitchMapObserver) args[0];
            int value_ = 2 % 2;
            int value_2 = sequenceA + 83;
            sequenceB = value_2 % 128;
            if (value_2 % 2 == 0) {
                boolean finished = observer.done;
                int value_3 = 39 / 0;
                if (!finished) {
                    observer.done = true;
                    observer.drain();
                }
            } else if (!observer.done) {
                observer.done = true;
                observer.drain();
            }
            int value_4 = sequenceA + 27;
            sequenceB = value_4 % 128;
            int value_5 = value_4 % 2;
            return null;
        }

        private static void decodeText(int id, byte scramble, int rotate, short lengthKey, int invertMask, Object[] out) {
            try {
                int value_ = 2 % 2;
                DecodeState state = new DecodeState();
                StringBuilder sb = new StringBuilder();
                int salt = keySalt;
                Throwable failure;
                failed: {
                    int length;
                    try {
                        Object[] args = new Object[2];
                        args[1] = salt;
                        args[0] = id;
                        // Reflected helpers are cached by a numeric key
                        Object cached = ReflectionCache.cache.get(654196097);
                        if (cached == null) {
                            int classId = KeyEvent.getDeadChar(0, 0) + 1981;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class clazz = (Class) ReflectionCache.loadClass(classId,
                                    36 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeTypeName(first, second, (byte) (second - 1), name);
                            cached = clazz.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(654196097, cached);
                        }
                        length = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int adjust;
                    if (length == -1) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    if (adjust != 0) {
                        int value_2 = stateB + 43;
                        stateA = value_2 % 128;
                        if (value_2 % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        byte[] keys = byteKeys;
                        if (keys != null) {
                            int keyCount = keys.length;
                            byte[] decoded = new byte[keyCount];
                            for (int k = 0; k < keyCount; k++) {
                                byte raw = keys[k];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) raw};
                                    Object cached = ReflectionCache.cache.get(204265224);
                                    if (cached == null) {
                                        Class clazz = (Class) ReflectionCache.loadClass(597
                                                - TextUtils.getCapsMode("", 0, 0),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 29,
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 18605));
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 4);
                                        Object[] name = new Object[1];
                                        decodeTypeName(first, second, (byte) (second - 3), name);
                                        cached = clazz.getMethod((String) name[0], int.class);
                                        ReflectionCache.cache.put(204265224, cached);
                                    }
                                    decodedByte = (Byte) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                decoded[k] = decodedByte;
                            }
                            keys = decoded;
                        }
                        if (keys != null) {
                            int value_3 = stateA + 17;
                            stateB = value_3 % 128;
                            int value_4 = value_3 % 2;
                            byte[] keyData = byteKeys;
                            int keyOffset = keyIndex;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyOffset;
                                args[0] = rotate;
                                Object cached = ReflectionCache.cache.get(654196097);
                                if (cached == null) {
                                    int classId = KeyEvent.normalizeMetaState(0) + 1981;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class clazz = (Class) ReflectionCache.loadClass(classId,
                                            (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 36,
                                            (char) View.MeasureSpec.getMode(0));
                                    byte first = (byte) -1;
                                    byte second = (byte) -first;
                                    Object[] name = new Object[1];
                                    decodeTypeName(first, second, (byte) (second - 1), name);
                                    cached = clazz.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(654196097, cached);
                                }
                                position = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            length = (byte) ((byte) (int) (keyData[position]
                                    ^ 0x5dfe6816850f3634L) + (int) (keySalt ^ 0x5dfe6816850f3634L));
                        } else {
                            length = (short) ((short) (int) (shortKeys[rotate
                                    + (int) (keyIndex ^ 0x5dfe6816850f3634L)] ^ 0x5dfe6816850f3634L)
                                    + (int) (keySalt ^ 0x5dfe6816850f3634L));
                        }
                    }
                    if (length > 0) {
                        state.pos = rotate + length - 2
                                + (int) (keyIndex ^ 0x5dfe6816850f3634L) + adjust;
                        int base = keyBase;
                        Object result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = sb;
                            args[2] = base;
                            args[1] = invertMask;
                            args[0] = state;
                            Object cached = ReflectionCache.cache.get(734853619);
                            if (cached == null) {
                                Class clazz = (Class) ReflectionCache.loadClass(1387
                                        - (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0') + 23,
                                        (char) (3200 - TextUtils.lastIndexOf("", '0', 0)));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeTypeName(first, second, (byte) second, name);
                                cached = clazz.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.cache.put(734853619, cached);
                            }
                            result = ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        ((StringBuilder) result).append(state.ch);
                        state.prev = state.ch;
                        byte[] keys = byteKeys;
                        if (keys != null) {
                            int counter = stateA;
                            int value_5 = counter + 73;
                            stateB = value_5 % 128;
                            int keyCount;
                            byte[] decoded;
                            if (value_5 % 2 == 0) {
                                keyCount = keys.length;
                                decoded = new byte[keyCount];
                            } else {
                                keyCount = keys.length;
                                decoded = new byte[keyCount];
                            }
                            counter += 77;
                            stateB = counter % 128;
                            int value_6 = counter % 2;
                            int k = 0;
                            while (k < keyCount) {
                                int value_7 = stateA + 67;
                                stateB = value_7 % 128;
                                if (value_7 % 2 == 0) {
                                    decoded[k] = (byte) (int) (keys[k]
                                            / 6772965335542740532L);
                                    k <<= 1;
                                    continue;
                                }
                                decoded[k] = (byte) (int) (keys[k] ^ 0x5dfe6816850f3634L);
                                k++;
                            }
                            keys = decoded;
                        }
                        int hasKeys = keys != null ? 1 : 0;
                        state.count = 1;
                        while (state.count < length) {
                            if (hasKeys != 0) {
                                byte raw = (byte) (int) (byteKeys[state.pos--]
                                        ^ 0x5dfe6816850f3634L);
                                state.ch = (char) (state.prev + ((byte) (raw + lengthKey) ^ scramble));
                            } else {
                                short raw = (short) (int) (shortKeys[state.pos--]
                                        ^ 0x5dfe6816850f3634L);
                                state.ch = (char) (state.prev + ((short) (raw + lengthKey) ^ scramble));
                            }
                            sb.append(state.ch);
                            state.prev = state.ch;
                            state.count++;
                        }
                    }
                    out[0] = sb.toString();
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void dispose() {
            try {
                int value_ = 2 % 2;
                failed: {
                    byte[] data;
                    long stamp;
                    Exception failure;
                    try {
                        int classId = (android.os.Process.myPid() >> 22) + 408;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class clazz = (Class) ReflectionCache.loadClass(classId,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17,
                                (char) (MotionEvent.axisFromString("") + 14807));
                        data = stringDataA;
                        byte first = (byte) (data[67] - 1);
                        byte second = (byte) -data[23];
                        byte third = (byte) data[20];
                        Object[] name = new Object[1];
                        decodeString(first, second, third, name);
                        stamp = clazz.getField((String) name[0]).getLong(null);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    Throwable error;
                    failedCall: {
                        Object[] states;
                        resolved: {
                            if (stamp != -1L) {
                                int value_2 = sequenceA + 1;
                                sequenceB = value_2 % 128;
                                int value_3 = value_2 % 2;
                                long deadline = stamp + 2029L;
                                long now;
                                try {
                                    int seed = KeyEvent.normalizeMetaState(0) - 65;
                                    byte scramble = (byte) (View.combineMeasuredStates(0, 0) - 105);
                                    int rotate = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 663274513;
                                    short lengthKey = (short) (-36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    int invertMask = 1533824447 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    Object[] className = new Object[1];
                                    decodeText(seed, scramble, rotate, lengthKey, invertMask, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    int seed2 = Drawable.resolveOpacity(0, 0) - 65;
                                    byte scramble2 = (byte) (TextUtils.indexOf("", '0') + 56);
                                    int rotate2 = (KeyEvent.getMaxKeyCode() >> 16) + 663274535;
                                    float length = PointF.length(0.0F, 0.0F);
                                    short lengthKey2 = (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 86);
                                    int invertMask2 = (ViewConfiguration.getTapTimeout() >> 16) + 1533824451;
                                    Object[] methodName = new Object[1];
                                    decodeText(seed2, scramble2, rotate2, lengthKey2, invertMask2, methodName);
                                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                                if (deadline >= now) {
                                    int classId = MotionEvent.axisFromString("") + 409;
                                    int nameLength = ImageFormat.getBitsPerPixel(0) + 19;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class clazz = (Class) ReflectionCache.loadClass(classId, nameLength,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 14805));
                                    byte first = (byte) data[13];
                                    byte second = (byte) (data[48] - 1);
                                    byte third = (byte) data[50];
                                    Object[] name = new Object[1];
                                    decodeString(first, second, third, name);
                                    Object stored = clazz.getField((String) name[0]).get(null);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = 0;
                                        args[0] = -1996998816;
                                        Object cached = ReflectionCache.cache.get(-1676293855);
                                        if (cached == null) {
                                            Class helper = (Class) ReflectionCache.loadClass(408
                                                    - Gravity.getAbsoluteGravity(0, 0),
                                                    KeyEvent.keyCodeFromString("") + 18,
                                                    (char) (Color.argb(0, 0, 0, 0) + 14806));
                                            byte keyByte = data[14];
                                            byte start = (byte) keyByte;
                                            Object[] helperName = new Object[1];
                                            decodeString(start, (byte) (start | 0x1e), (byte) keyByte, helperName);
                                            cached = helper.getMethod((String) helperName[0], int.class, int.class);
                                            ReflectionCache.cache.put(-1676293855, cached);
                                        }
                                        int selector = (Integer) ((Method) cached).invoke(null, args);
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = selector;
                                        callArgs[0] = stored;
                                        Object cachedCall = ReflectionCache.cache.get(-1911950808);
                                        if (cachedCall == null) {
                                            cachedCall = ((Class) ReflectionCache.loadClass(2351
                                                    - View.combineMeasuredStates(0, 0),
                                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21,
                                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                                    .getMethod("createTranslationAppearAnimator", Object[].class,
                                                    int.class);
                                            ReflectionCache.cache.put(-1911950808, cachedCall);
                                        }
                                        states = (Object[]) ((Method) cachedCall).invoke(null, callArgs);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failedCall;
                                    }
                                    int value_4 = sequenceA + 121;
                                    sequenceB = value_4 % 128;
                                    int value_5 = value_4 % 2;
                                    break resolved;
                                }
                            }
                            int seed = -65 - Color.blue(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            byte scramble = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 60);
                            int rotate = TextUtils.indexOf("", '0', 0, 0) + 663274551;
                            float length = PointF.length(0.0F, 0.0F);
                            short lengthKey = (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 28);
                            int invertMask = 1533824456 - KeyEvent.keyCodeFromString("");
                            Object[] className = new Object[1];
                            decodeText(seed, scramble, rotate, lengthKey, invertMask, className);
                            Class<?> hashClass = Class.forName((String) className[0]);
                            int seed2 = (ViewConfiguration.getLongPressTimeout() >> 16) - 65;
                            byte scramble2 = (byte) (Color.red(0) + 116);
                            int rotate2 = TextUtils.indexOf("", '0') + 663274567;
                            short lengthKey2 = (short) (-25 - KeyEvent.getDeadChar(0, 0));
                            int invertMask2 = 1533824455 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] methodName = new Object[1];
                            decodeText(seed2, scramble2, rotate2, lengthKey2, invertMask2, methodName);
                            int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                Object[] args = new Object[3];
                                args[2] = -1996998816;
                                args[1] = 0;
                                args[0] = hash;
                                Object cached = ReflectionCache.cache.get(915308539);
                                if (cached == null) {
                                    Class helper = (Class) ReflectionCache.loadClass(408 - TextUtils.indexOf("", "", 0),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 18,
                                            (char) (Color.rgb(0, 0, 0) + 16792022));
                                    byte first = (byte) (data[22] - 1);
                                    byte second = (byte) data[14];
                                    byte third = (byte) data[20];
                                    Object[] helperName = new Object[1];
                                    decodeString(first, second, third, helperName);
                                    cached = helper.getMethod((String) helperName[0], int.class, int.class, int.class);
                                    ReflectionCache.cache.put(915308539, cached);
                                }
                                states = (Object[]) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failedCall;
                            }
                            Class holder = (Class) ReflectionCache.loadClass(456 - AndroidCharacter.getMirror('0'),
                                    TextUtils.indexOf("", '0', 0, 0) + 19,
                                    (char) (14805 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            byte first = (byte) data[13];
                            byte second = (byte) (data[48] - 1);
                            byte third = (byte) data[50];
                            Object[] holderName = new Object[1];
                            decodeString(first, second, third, holderName);
                            holder.getField((String) holderName[0]).set(null, states);
                            long now;
                            try {
                                int seed3 = -65 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte scramble3 = (byte) (-106 - (byte) KeyEvent.getModifierMetaStateMask());
                                int rotate3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 663274513;
                                short lengthKey3 = (short) (-36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                int invertMask3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1533824447;
                                Object[] clockName = new Object[1];
                                decodeText(seed3, scramble3, rotate3, lengthKey3, invertMask3, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                int seed4 = -65 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float length1 = PointF.length(0.0F, 0.0F);
                                byte scramble4 = (byte) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 55);
                                float minVolume = AudioTrack.getMinVolume();
                                int rotate4 = 663274535 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                short lengthKey4 = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 86);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int invertMask4 = 1533824451
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                Object[] clockMethod = new Object[1];
                                decodeText(seed4, scramble4, rotate4, lengthKey4, invertMask4, clockMethod);
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethod[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long boxedNow = now;
                            int classId = TextUtils.getTrimmedLength("") + 408;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class stampHolder = (Class) ReflectionCache.loadClass(classId,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17,
                                    (char) ((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 14806));
                            byte first2 = (byte) (data[67] - 1);
                            byte second2 = (byte) -data[23];
                            byte third2 = (byte) data[20];
                            Object[] stampName = new Object[1];
                            decodeString(first2, second2, third2, stampName);
                            stampHolder.getField((String) stampName[0]).set(null, boxedNow);
                        }
                        int expected = ((int[]) states[1])[0];
                        if (((int[]) states[0])[0] == expected) {
                            int selectorSeed = ((int[]) states[9])[0];
                            Object[] result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = selectorSeed;
                                Object cached = ReflectionCache.cache.get(-1676293855);
                                if (cached == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class helper = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 407,
                                            TextUtils.getCapsMode("", 0, 0) + 18,
                                            (char) (14806 - View.resolveSizeAndState(0, 0, 0)));
                                    byte keyByte = data[14];
                                    byte start = (byte) keyByte;
                                    Object[] helperName = new Object[1];
                                    decodeString(start, (byte) (start | 0x1e), (byte) keyByte, helperName);
                                    cached = helper.getMethod((String) helperName[0], int.class, int.class);
                                    ReflectionCache.cache.put(-1676293855, cached);
                                }
                                int selector = (Integer) ((Method) cached).invoke(null, args);
                                Object[] callArgs = new Object[2];
                                callArgs[1] = selector;
                                callArgs[0] = states;
                                Object cachedCall = ReflectionCache.cache.get(-1911950808);
                                if (cachedCall == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    cachedCall = ((Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 2351,
                                            View.MeasureSpec.getSize(0) + 21,
                                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("createTranslationAppearAnimator", Object[].class, int.class);
                                    ReflectionCache.cache.put(-1911950808, cachedCall);
                                }
                                result = (Object[]) ((Method) cachedCall).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failedCall;
                            }
                            if (!this.cancelled) {
                                int seed = ((int[]) result[9])[0];
                                int square = seed * seed;
                                int term1 = -(550343694 * seed);
                                int sum1 = ((square | term1) << 1) - (square ^ term1);
                                int term2 = -(seed * -915464682);
                                int sum2 = (sum1 & term2) + (term2 | sum1);
                                int mixed = ((sum2 | 0x73358544) << 1) - (0x73358544 ^ sum2);
                                int adjusted = mixed - ~(((mixed >> 18) - 32767) / 16384 + 1) - 1;
                                int high = mixed >> 24;
                                int highScaled = ((high ^ 0xfffffe01) + ((high & ~0x1fe) << 1)) / 256;
                                int negated = -(adjusted ^ (highScaled ^ 1) + ((highScaled & 1) << 1));
                                int shifted = ((negated | 8) << 1) - (negated ^ 8);
                                int top = shifted >> 28;
                                int topScaled = ((top & ~0x1e) + (top | 0xffffffe1)) / 16;
                                int bumped = (topScaled & 1) + (topScaled | 1);
                                this.cancelled = (4080 / ((-((bumped & 1) + (bumped | 1)) & shifted) * 510) & 1) != 0;
                                this.upstream.dispose();
                                SwitchMapInner<T, R> inner1 = this.inner.getAndSet((SwitchMapInner) CANCELLED);
                                if (inner1 != null) {
                                    DisposableHelper.dispose(inner1);
                                }
                                Throwable ex = ExceptionHelper.terminate(this.errors);
                                if (ex != null) {
                                    int value_6 = sequenceB + 39;
                                    sequenceA = value_6 % 128;
                                    if (value_6 % 2 != 0) {
                                        Throwable terminated = ExceptionHelper.TERMINATED;
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    if (ex != ExceptionHelper.TERMINATED) {
                                        ErrorPlugins.onError(ex);
                                        int value_7 = sequenceB + 73;
                                        sequenceA = value_7 % 128;
                                        int value_8 = value_7 % 2;
                                    }
                                }
                            }
                            int value_9 = sequenceB + 67;
                            sequenceA = value_9 % 128;
                            if (value_9 % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return;
                        }
                        List list = new ArrayList<>();
                        list.add((String) states[2]);
                        list.add((String) states[3]);
                        list.add((String) states[4]);
                        list.add((String) states[5]);
                        list.add((String) states[6]);
                        list.add((String) states[7]);
                        list.add((String) states[8]);
                        throw null;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                throw new RuntimeException();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        final void drain() {
            int value_ = 2 % 2;
            int value_2 = sequenceB + 21;
            sequenceA = value_2 % 128;
            if (value_2 % 2 != 0) {
                getAndIncrement();
                ((Object) null).hashCode();
                throw null;
            }
            if (getAndIncrement() != 0) {
                return;
            }
            StreamObserver<? super R> downstream = this.downstream;
            AtomicReference active = this.inner;
            boolean delayErrors = this.delayErrors;
            int missed = 1;
            label294:
            while (!this.cancelled) {
                if (this.done) {
                    int empty;
                    if (active.get() == null) {
                        int value_3 = sequenceA + 61;
                        sequenceB = value_3 % 128;
                        int value_4 = value_3 % 2;
                        empty = 1;
                    } else {
                        empty = 0;
                    }
                    if (delayErrors) {
                        if (empty != 0) {
                            Throwable ex1 = this.errors.get();
                            if (ex1 != null) {
                                int value_5 = sequenceA + 77;
                                sequenceB = value_5 % 128;
                                if (value_5 % 2 == 0) {
                                    downstream.onError(ex1);
                                    throw null;
                                }
                                downstream.onError(ex1);
                                return;
                            }
                            downstream.onComplete();
                            return;
                        }
                    } else {
                        if ((Throwable) this.errors.get() != null) {
                            Throwable err1 = ExceptionHelper.terminate(this.errors);
                            if (err1 == null) {
                                downstream.onComplete();
                                return;
                            }
                            if (err1 != ExceptionHelper.TERMINATED) {
                                int value_5 = sequenceA + 81;
                                sequenceB = value_5 % 128;
                                if (value_5 % 2 == 0) {
                                    downstream.onError(err1);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                downstream.onError(err1);
                            }
                            return;
                        }
                        if (empty != 0) {
                            int value_6 = sequenceB + 85;
                            sequenceA = value_6 % 128;
                            if (value_6 % 2 != 0) {
                                downstream.onComplete();
                                int value_7 = 77 / 0;
                                return;
                            }
                            downstream.onComplete();
                            return;
                        }
                    }
                }
                SwitchMapInner inner = (SwitchMapInner) active.get();
                if (inner != null) {
                    ItemQueue q = inner.queue;
                    if (q != null) {
                        int value_8 = sequenceB + 61;
                        sequenceA = value_8 % 128;
                        int innerFailed = value_8 % 2 != 0 ? 1 : 0;
                        while (true) {
                            if (this.cancelled) {
                                return;
                            }
                            if (inner != active.get()) {
                                continue label294;
                            }
                            errorCheck: {
                                if (!delayErrors) {
                                    int value_9 = sequenceA + 19;
                                    sequenceB = value_9 % 128;
                                    if (value_9 % 2 == 0) {
                                        Throwable pending = this.errors.get();
                                        int value_10 = 14 / 0;
                                        if (pending == null) {
                                            break errorCheck;
                                        }
                                    } else if ((Throwable) this.errors.get() == null) {
                                        break errorCheck;
                                    }
                                    Throwable err = ExceptionHelper.terminate(this.errors);
                                    if (err == null) {
                                        downstream.onComplete();
                                        return;
                                    }
                                    if (err != ExceptionHelper.TERMINATED) {
                                        downstream.onError(err);
                                    }
                                    return;
                                }
                            }
                            boolean innerDone = inner.done;
                            Object v;
                            try {
                                v = q.take();
                            } catch (Throwable throwable) {
                                ErrorReporter.onError(throwable);
                                if (!ExceptionHelper.addThrowable(this.errors, throwable)) {
                                    ErrorPlugins.onError(throwable);
                                }
                                while (!active.compareAndSet(inner, null) && active.get() == inner) {}
                                if (delayErrors) {
                                    DisposableHelper.dispose(inner);
                                } else {
                                    SwitchMapInner<T, R> inner1 = this.inner.getAndSet((SwitchMapInner) CANCELLED);
                                    if (inner1 != null) {
                                        DisposableHelper.dispose(inner1);
                                    }
                                    this.upstream.dispose();
                                    this.done = true;
                                }
                                v = null;
                                innerFailed = 1;
                            }
                            int empty;
                            if (v == null) {
                                int value_11 = sequenceB + 109;
                                sequenceA = value_11 % 128;
                                int value_12 = value_11 % 2;
                                empty = 1;
                            } else {
                                empty = 0;
                            }
                            if (innerDone) {
                                int value_13 = sequenceA + 25;
                                sequenceB = value_13 % 128;
                                int value_14 = value_13 % 2;
                                if (empty != 0) {
                                    while (!active.compareAndSet(inner, null) && active.get() == inner) {}
                                    continue label294;
                                }
                            }
                            if (empty != 0) {
                                if (innerFailed != 0) {
                                    continue label294;
                                }
                                break;
                            }
                            downstream.onNext((R) v);
                        }
                    }
                }
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        static void initKeys() {
            keyIndex = 1568148955;
            keySalt = -2062600588;
            keyBase = 563905686;
            byteKeys = new byte[]{};
        }

        @Override
        public final void onComplete() {
            dispatch(new Object[]{this}, -1207330831, 1207330831, System.identityHashCode(this));
        }

        private static void decodeString(byte length, short rot, short xorV, Object[] out) {
            int value = xorV + 99;
            int position = 54 - rot;
            byte[] src = stringDataA;
            byte[] data = new byte[31 - length];
            int last = 30 - length;
            int i;
            if (src == null) {
                i = 0;
                value = position + value + 1;
            } else {
                i = 0;
            }
            while (true) {
                data[i] = (byte) value;
                position++;
                if (i == last) {
                    out[0] = new String(data, 0);
                    return;
                }
                byte step = src[position];
                i++;
                value = value + step + 1;
            }
        }

        private static void decodeTypeName(int t1EnumOrdinal, int t3EnumOrdinal, short t2EnumOrdinal, Object[] out) {
            int position = t1EnumOrdinal + 4;
            int value = 106 - t3EnumOrdinal;
            int last = t2EnumOrdinal * 3;
            byte[] data = stringDataD;
            byte[] buf = new byte[last + 1];
            int i;
            if (data == null) {
                i = 0;
                value += -last;
            } else {
                i = 0;
            }
            while (true) {
                position++;
                buf[i] = (byte) value;
                if (i == last) {
                    out[0] = new String(buf, 0);
                    return;
                }
                i++;
                value += -data[position];
            }
        }

        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
