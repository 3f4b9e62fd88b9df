/*
 * Builds one merged stream from the buffered and debounced transformers of the owning
 * StreamOperators, but only after a reflectively loaded state array passes a check. invoke applies
 * buffered first. It then reads a timestamp from a holder class and reuses the cached state when
 * the timestamp is set and recent. Otherwise it loads a fresh array from a Context and stores it
 * together with the current clock value. The first ints of the array's first two slots must be
 * equal before debounced is applied and both flows are merged. decrypt, decodeName and
 * decodeMethodName build the class, method and field names that these reflective steps need.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

// Merges the buffered and debounced streams once the reflectively loaded state has been verified.
final class ReflectiveInvoker implements Function<Flow<ScanEvent>, Flow<ScanEvent>> {
  private static final byte[] cipherBytesA = {};
  private static final int cipherSeed;
  /**
   * decodeTick and decodeTock are counters kept in 0..127 that decrypt advances as it works. Their
   * parity chooses where the table pass starts and which shift slot is subtracted.
   */
  private static int decodeTick;
  private static int decodeTock;
  private static final byte[] cipherBytes;
  private static final int cipherOffset;
  /**
   * applyTick and applyTock are counters kept in 0..127 that apply and invoke advance. Their
   * parity chooses which of two code branches looks up the same reflective members.
   */
  private static int applyTick;
  private static int applyTock;
  private static char[] cipherChars;
  /**
   * Gives access to the StreamOperators whose buffered and debounced transformers are combined
   * here.
   */
  private WrappingTransformer wrapper;

  static {
    cipherSeed = 178;
    decodeTick = 0;
    decodeTock = 1;
    cipherBytes = new byte[]{};
    cipherOffset = 137;
    applyTick = 0;
    applyTock = 1;
    cipherChars = new char[]{};
  }

  // Decodes a hidden string from cipherChars into out[0].
  private static void decrypt(int[] params, byte[] flags, boolean reverse, Object[] out) {
    try {
      int zero = 2 % 2;
      IndexHolder cursor = new IndexHolder();
      // params carries offset, length, shift and rotation in slots 0 to 3. Slot 4 is read as a
      // second shift value. The result is built from length characters starting at offset, so
      // offset plus length must fit inside the table.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = ReflectiveInvoker.cipherChars;
      Throwable failure;
      decode: {
        // When the table is present, each of its characters is first mapped through a reflective
        // static method that takes an int and returns a Character. The mapped copy then replaces
        // the table for the remaining steps.
        if (source != null) {
          int tick = decodeTick + 125;
          decodeTock = tick % 128;
          int count;
          char[] mapped;
          int index;
          if (tick % 2 == 0) {
            count = source.length;
            mapped = new char[count];
            index = 1;
          } else {
            count = source.length;
            mapped = new char[count];
            index = 0;
          }
          for (; index < count; index++) {
            int tock = decodeTock + 61;
            decodeTick = tock % 128;
            int parity = tock % 2;
            char original = source[index];
            char charValue;
            try {
              Object[] args = {(int) original};
              // Methods found by reflection are cached in ReflectionCache.methods under fixed int
              // ids. The class is therefore loaded, and its method name built, only on the first
              // use of each id.
              Object method = ReflectionCache.methods.get(1338625366);
              if (method == null) {
                // The id, size and char given to loadClass are built from constants combined with
                // values returned by the Android platform at run time. The class chosen therefore
                // depends on those values.
                Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 399,
                        10 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte start = (byte) -1;
                byte next = (byte) (start + 1);
                Object[] name = new Object[1];
                decodeMethodName(start, next, (byte) next, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1338625366, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mapped[index] = charValue;
          }
          source = mapped;
        }
        // Only the slice offset..offset+length of the mapped table is decoded. A length of 0
        // yields an empty string.
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // With flags present, each character is rebuilt from itself and the previously decoded
        // character. Flag 1 and flag 0 choose two different reflective methods that take two ints.
        if (flags != null) {
          char[] decoded = new char[length];
          cursor.index = 0;
          char previous = '\0';
          while (true) {
            if (cursor.index >= length) {
              chars = decoded;
              break;
            }
            int tick = decodeTick + 101;
            decodeTock = tick % 128;
            int parity = tick % 2;
            if (flags[cursor.index] == 1) {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methods.get(516808743);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  int classId = 2139 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                  int classSize = 40 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class type = (Class) ReflectionCache.loadClass(classId, classSize,
                          (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                  byte start = (byte) -1;
                  byte next = (byte) (start + 1);
                  Object[] name = new Object[1];
                  decodeMethodName(start, next, (byte) (next + 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(516808743, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = charValue;
            } else {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methods.get(44931372);
                if (method == null) {
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  float minVolume = AudioTrack.getMinVolume();
                  Class type = (Class) ReflectionCache.loadClass((zoomTimeout < 0L ? -1
                          : zoomTimeout == 0L ? 0 : 1) + 990,
                          (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23,
                          (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                  byte start = (byte) -1;
                  byte next = (byte) (start + 1);
                  Object[] name = new Object[1];
                  decodeMethodName(start, next, (byte) (next + 5), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(44931372, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Unlike the other reflective steps in this loop, a failure here is thrown at
                // once, using its cause when it has one.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              decoded[position] = charValue;
            }
            // The decoded character becomes the previous value for the next position, so each
            // output depends on everything decoded before it.
            previous = decoded[cursor.index];
            try {
              // The same cursor object is passed as both arguments. The loop ends only when this
              // call moves cursor.index forward, because nothing else in the loop changes it.
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methods.get(2119921212);
              if (method == null) {
                int classId = TextUtils.indexOf("", '0') + 627;
                int classSize = (KeyEvent.getMaxKeyCode() >> 16) + 31;
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class type = (Class) ReflectionCache.loadClass(classId, classSize,
                        (char) ((threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1) + 47887));
                byte start = (byte) -1;
                byte next = (byte) (start + 1);
                Object[] name = new Object[1];
                decodeMethodName(start, next, (byte) (next | 6), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(2119921212, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
        }
        // Rotation moves the first rotation characters to the end. For example, with length 5 and
        // rotation 2, abcde becomes cdeab. rotation must not exceed length.
        if (rotation > 0) {
          int tick = decodeTick + 111;
          decodeTock = tick % 128;
          int parity = tick % 2;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reverses the buffer in place of the old one; for example, abc becomes cba.
        if (reverse) {
          char[] reversed = new char[length];
          cursor.index = 0;
          int tock = decodeTock + 79;
          decodeTick = tock % 128;
          int parity = tock % 2;
          while (cursor.index < length) {
            reversed[cursor.index] = chars[length - cursor.index - 1];
            cursor.index++;
          }
          chars = reversed;
        }
        // Subtracts a shift from every character. The counter's parity chooses params[4] or
        // params[2] at each position, so params needs five slots whenever shift is positive. For
        // example, d minus 3 gives a.
        if (shift > 0) {
          int tock = decodeTock + 41;
          decodeTick = tock % 128;
          int parity = tock % 2;
          int next = 0;
          while (true) {
            cursor.index = next;
            if (cursor.index >= length) {
              break;
            }
            int step = decodeTock + 81;
            decodeTick = step % 128;
            if (step % 2 != 0) {
              chars[cursor.index] = (char) (chars[cursor.index] - params[4]);
            } else {
              chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
            }
            next = cursor.index + 1;
          }
        }
        // The finished characters are returned through out[0], because the method itself returns
        // nothing.
        out[0] = new String(chars);
        return;
      }
      // Reached only through break decode after a reflective failure. The wrapped cause is thrown
      // in preference to the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Any Throwable, checked ones included, leaves through reThrow even though the method
      // declares no exceptions.
      throw reThrow(undeclared);
    }
  }

  ReflectiveInvoker(WrappingTransformer wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Flow<ScanEvent> apply(Flow<ScanEvent> upstream) {
    int zero = 2 % 2;
    // Advances the shared counter and then delegates to invoke, which does all of the work.
    int tick = applyTick + 99;
    applyTock = tick % 128;
    int parity = tick % 2;
    Flow<ScanEvent> result = invoke(upstream);
    if (parity == 0) {
      int trap = 86 / 0;
    }
    return result;
  }

  private Flow<ScanEvent> invoke(Flow<ScanEvent> upstream) {
    try {
      int zero = 2 % 2;
      // buffered is applied to upstream before any state check. A result that is not a Flow is
      // wrapped, so that both inputs to merge are Flows.
      Stream<ScanEvent> bufferedSource = Objects.requireNonNull(wrapper.outer.buffered,
              "composer is null").apply(upstream);
      Objects.requireNonNull(bufferedSource, "source is null");
      Flow bufferedFlow = bufferedSource instanceof Flow ? (Flow) bufferedSource
              : new WrappedFlow<>(bufferedSource);
      // debounced is only read here. It is applied after the state check has passed.
      StreamTransformer<ScanEvent, ScanEvent> debounced = wrapper.outer.debounced;
      Throwable failure;
      failed: {
        byte[] bytes;
        Object[] state;
        loaded: {
          // Falls through to a fresh load when the cached state is missing or outdated.
          stale: {
            // The holder class found by loadClass exposes a static long timestamp field, whose
            // name decodeName builds from cipherBytes.
            try {
              float minVolume = AudioTrack.getMinVolume();
              Class type = (Class) ReflectionCache.loadClass(1235
                      - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      24 - TextUtils.lastIndexOf("", '0', 0, 0),
                      (char) ((android.os.Process.myTid() >> 22) + 62208));
              // cipherBytes supplies the seeds for every decodeName call in this method, so these
              // index positions must exist in the table.
              bytes = cipherBytes;
              byte start = (byte) bytes[25];
              byte next = (byte) bytes[38];
              Object[] name = new Object[1];
              decodeName(start, next, (byte) (next | 0x3d), name);
              long lastCheck = type.getField((String) name[0]).getLong(null);
              // A stored value of -1 means that no state has been saved, so a fresh load follows.
              if (lastCheck == -1L) {
                break stale;
              }
              int[] clockParams = {};
              byte[] clockFlags = {};
              Object[] clockClassName = new Object[1];
              decrypt(clockParams, clockFlags, false, clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              int[] timeParams = {};
              byte[] timeFlags = {};
              Object[] timeMethodName = new Object[1];
              decrypt(timeParams, timeFlags, false, timeMethodName);
              // The cached state counts as stale once the clock method returns more than lastCheck
              // plus 2007. For example, with lastCheck 1000, a clock value of 3008 is stale and
              // 3007 is not.
              if (lastCheck + 2007L < ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0])
                      .invoke(null)).longValue()) {
                break stale;
              }
            } catch (Exception exception) {
              // Any exception from this check becomes a RuntimeException with neither a message
              // nor a cause.
              throw new RuntimeException();
            }
            // The two parity branches read the same holder field and call it through the same two
            // cached method ids, 553621673 and 1062337289. They differ only in how the loadClass
            // arguments are computed.
            int tick = applyTock + 121;
            applyTick = tick % 128;
            Object cached;
            if (tick % 2 != 0) {
              int classId = (byte) KeyEvent.getModifierMetaStateMask() + 1236;
              float maxVolume = AudioTrack.getMaxVolume();
              long elapsedNanos = SystemClock.elapsedRealtimeNanos();
              Class type = (Class) ReflectionCache.loadClass(classId,
                      26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                      (char) (62209
                      - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)));
              byte start = (byte) bytes[38];
              byte next = (byte) -bytes[54];
              Object[] name = new Object[1];
              decodeName(start, next, (byte) (next | 0x1b), name);
              Object stored = type.getField((String) name[0]).get(null);
              try {
                Object[] keyArgs = new Object[2];
                keyArgs[1] = 0;
                keyArgs[0] = 1796116450;
                Object keyMethod = ReflectionCache.methods.get(553621673);
                if (keyMethod == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class keyType = (Class) ReflectionCache.loadClass(271
                          - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                          (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16,
                          (char) (65523 - View.resolveSizeAndState(0, 0, 0)));
                  byte first = (byte) -bytes[44];
                  byte second = (byte) bytes[4];
                  byte third = (byte) bytes[34];
                  Object[] keyName = new Object[1];
                  decodeName(first, second, third, keyName);
                  keyMethod = keyType.getMethod((String) keyName[0], int.class, int.class);
                  ReflectionCache.methods.put(553621673, keyMethod);
                }
                // The first call turns the constant 1796116450 and 0 into an int key. getKeyMap is
                // then called with the stored object and that key, and its result is taken as the
                // cached state.
                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                Object[] readArgs = new Object[2];
                readArgs[1] = key;
                readArgs[0] = stored;
                Object readMethod = ReflectionCache.methods.get(1062337289);
                if (readMethod == null) {
                  readMethod = ((Class) ReflectionCache.loadClass(2414
                          - (ViewConfiguration.getTouchSlop() >> 8), 30 - TextUtils.indexOf("", '0'),
                          (char) (KeyEvent.getMaxKeyCode() >> 16)))
                          .getMethod("getKeyMap", Object[].class, int.class);
                  ReflectionCache.methods.put(1062337289, readMethod);
                }
                cached = ((Method) readMethod).invoke(null, readArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
            } else {
              int classId = 1235 - (KeyEvent.getMaxKeyCode() >> 16);
              int classSize = 25 - (ViewConfiguration.getJumpTapTimeout() >> 16);
              long cpuTime = android.os.Process.getElapsedCpuTime();
              Class type = (Class) ReflectionCache.loadClass(classId, classSize,
                      (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 62207));
              byte start = (byte) bytes[38];
              byte next = (byte) -bytes[54];
              Object[] name = new Object[1];
              decodeName(start, next, (byte) (next | 0x1b), name);
              Object stored = type.getField((String) name[0]).get(null);
              try {
                Object[] keyArgs = new Object[2];
                keyArgs[1] = 0;
                keyArgs[0] = 1796116450;
                Object keyMethod = ReflectionCache.methods.get(553621673);
                if (keyMethod == null) {
                  int keyClassId = Color.blue(0) + 270;
                  int keyClassSize = 16 - TextUtils.getCapsMode("", 0, 0);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class keyType = (Class) ReflectionCache.loadClass(keyClassId, keyClassSize,
                          (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 65522));
                  byte first = (byte) -bytes[44];
                  byte second = (byte) bytes[4];
                  byte third = (byte) bytes[34];
                  Object[] keyName = new Object[1];
                  decodeName(first, second, third, keyName);
                  keyMethod = keyType.getMethod((String) keyName[0], int.class, int.class);
                  ReflectionCache.methods.put(553621673, keyMethod);
                }
                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                Object[] readArgs = new Object[2];
                readArgs[1] = key;
                readArgs[0] = stored;
                Object readMethod = ReflectionCache.methods.get(1062337289);
                if (readMethod == null) {
                  readMethod = ((Class) ReflectionCache.loadClass(2414 - Color.alpha(0),
                          ExpandableListView.getPackedPositionChild(0L) + 32,
                          (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                          .getMethod("getKeyMap", Object[].class, int.class);
                  ReflectionCache.methods.put(1062337289, readMethod);
                }
                cached = ((Method) readMethod).invoke(null, readArgs);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
            }
            try {
              // A result that is not an Object[] fails this cast and leaves through the failed
              // block.
              state = (Object[]) cached;
              break loaded;
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
          }
          // Fresh load: a class named by decrypt and a static no-argument method on it supply a
          // Context, which is narrowed to its application context when it is not null.
          int[] contextParams = {};
          byte[] contextFlags = {};
          Object[] contextClassName = new Object[1];
          decrypt(contextParams, contextFlags, true, contextClassName);
          Class<?> contextClass = Class.forName((String) contextClassName[0]);
          int[] getterParams = {};
          byte[] getterFlags = {};
          Object[] getterName = new Object[1];
          decrypt(getterParams, getterFlags, false, getterName);
          Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
          if (context != null) {
            context = context.getApplicationContext();
          }
          // The hash comes from a static method, found by name, that is given this invoker. The
          // Context, the hash and the constant 1796116450 are then passed to a reflective loader
          // that returns the new state array.
          int[] hashParams = {};
          byte[] hashFlags = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
          Object[] hashClassName = new Object[1];
          decrypt(hashParams, hashFlags, false, hashClassName);
          Class<?> hashClass = Class.forName((String) hashClassName[0]);
          int[] hashMethodParams = {};
          byte[] hashMethodFlags = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
          Object[] hashMethodName = new Object[1];
          decrypt(hashMethodParams, hashMethodFlags, false, hashMethodName);
          int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                  .invoke(null, this)).intValue();
          try {
            Object[] loadArgs = new Object[3];
            loadArgs[2] = 1796116450;
            loadArgs[1] = hash;
            loadArgs[0] = context;
            Object loadMethod = ReflectionCache.methods.get(-635316791);
            if (loadMethod == null) {
              int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1235;
              int classSize = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25;
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              Class loadType = (Class) ReflectionCache.loadClass(classId, classSize,
                      (char) (62208
                      - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
              byte first = (byte) bytes[40];
              byte second = (byte) bytes[46];
              byte third = (byte) -bytes[30];
              Object[] loadName = new Object[1];
              decodeName(first, second, third, loadName);
              loadMethod = loadType.getMethod((String) loadName[0], Context.class, int.class, int.class);
              ReflectionCache.methods.put(-635316791, loadMethod);
            }
            // Method ids are shared with the cached path, so a Method found in either path is
            // reused by the other.
            state = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break failed;
          }
          // The new state and the current clock value are written back only when a Context was
          // found. With a null Context the loaded state is used for this call alone, and nothing
          // is stored.
          if (context != null) {
            int tick = applyTick + 41;
            applyTock = tick % 128;
            Long time;
            Class timeHolder;
            Object timeFieldName;
            saved: {
              clockFailed: {
                Exception error;
                // Each branch first stores state into the holder field. It then reads the clock
                // and keeps both the clock value and the name of the timestamp field for the write
                // below.
                if (tick % 2 == 0) {
                  Class stateHolder = (Class) ReflectionCache.loadClass(1235
                          - (ViewConfiguration.getEdgeSlop() >> 16),
                          View.resolveSizeAndState(0, 0, 0) + 25,
                          (char) (62208 - ExpandableListView.getPackedPositionType(0L)));
                  byte start = (byte) bytes[38];
                  byte next = (byte) -bytes[54];
                  Object[] stateField = new Object[1];
                  decodeName(start, next, (byte) (next | 0x1b), stateField);
                  stateHolder.getField((String) stateField[0]).set(null, state);
                  long longValue;
                  try {
                    int[] clockParams = {};
                    byte[] clockFlags = {};
                    Object[] clockClassName = new Object[1];
                    decrypt(clockParams, clockFlags, false, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int[] timeParams = {};
                    byte[] timeFlags = {};
                    Object[] timeMethodName = new Object[1];
                    decrypt(timeParams, timeFlags, false, timeMethodName);
                    longValue = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0], new Class[1])
                            .invoke(null)).longValue();
                  } catch (Exception exception) {
                    error = exception;
                    break clockFailed;
                  }
                  time = longValue;
                  timeHolder = (Class) ReflectionCache.loadClass(1235 - TextUtils.getOffsetAfter("", 0),
                          (ViewConfiguration.getFadingEdgeLength() >> 16) + 25,
                          (char) (62208 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                  byte first = (byte) bytes[25];
                  byte second = (byte) bytes[38];
                  Object[] timeField = new Object[1];
                  decodeName(first, second, (byte) (second | 0x3d), timeField);
                  timeFieldName = timeField[0];
                  break saved;
                }
                int classId = 1235 - Gravity.getAbsoluteGravity(0, 0);
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class stateHolder = (Class) ReflectionCache.loadClass(classId,
                        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 24,
                        (char) (Drawable.resolveOpacity(0, 0) + 62208));
                byte start = (byte) bytes[38];
                byte next = (byte) -bytes[54];
                Object[] stateField = new Object[1];
                decodeName(start, next, (byte) (next | 0x1b), stateField);
                stateHolder.getField((String) stateField[0]).set(null, state);
                long longValue;
                try {
                  int[] clockParams = {};
                  byte[] clockFlags = {};
                  Object[] clockClassName = new Object[1];
                  decrypt(clockParams, clockFlags, false, clockClassName);
                  Class<?> clockClass = Class.forName((String) clockClassName[0]);
                  int[] timeParams = {};
                  byte[] timeFlags = {};
                  Object[] timeMethodName = new Object[1];
                  decrypt(timeParams, timeFlags, false, timeMethodName);
                  longValue = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0])
                          .invoke(null)).longValue();
                } catch (Exception exception) {
                  error = exception;
                  break clockFailed;
                }
                time = longValue;
                int holderId = 1235 - View.MeasureSpec.getSize(0);
                int holderSize = 25 - Color.red(0);
                long holderTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                timeHolder = (Class) ReflectionCache.loadClass(holderId, holderSize,
                        (char) (62209
                        - (holderTimeout < 0L ? -1 : holderTimeout == 0L ? 0 : 1)));
                byte first = (byte) bytes[25];
                byte second = (byte) bytes[38];
                Object[] timeField = new Object[1];
                decodeName(first, second, (byte) (second | 0x3d), timeField);
                timeFieldName = timeField[0];
                break saved;
              }
              // Reached only when reading the clock failed. The error is dropped and a
              // RuntimeException without a cause is thrown.
              throw new RuntimeException();
            }
            // Writing the clock value into the same timestamp field read at the start lets a later
            // call within 2007 clock units reuse this state.
            timeHolder.getField((String) timeFieldName).set(null, time);
          }
        }
        // state must hold int arrays in slots 0, 1 and 2. Values 7 and 7 pass this check, while 7
        // and 9 throw a RuntimeException with the message 7.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        if (actual != expected) {
          throw new RuntimeException(String.valueOf(actual));
        }
        int tick = applyTock + 99;
        applyTick = tick % 128;
        int parity = tick % 2;
        // The first int of slot 2 is turned into a key, which is passed with the whole state array
        // to getKeyMap. The returned value is discarded, so only a thrown failure changes the
        // outcome here.
        int token = ((int[]) state[2])[0];
        try {
          Object[] keyArgs = new Object[2];
          keyArgs[1] = 0;
          keyArgs[0] = token;
          Object keyMethod = ReflectionCache.methods.get(553621673);
          if (keyMethod == null) {
            Class keyType = (Class) ReflectionCache.loadClass(270 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16,
                    (char) (Gravity.getAbsoluteGravity(0, 0) + 65523));
            byte first = (byte) -bytes[44];
            byte second = (byte) bytes[4];
            byte third = (byte) bytes[34];
            Object[] keyName = new Object[1];
            decodeName(first, second, third, keyName);
            keyMethod = keyType.getMethod((String) keyName[0], int.class, int.class);
            ReflectionCache.methods.put(553621673, keyMethod);
          }
          int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
          Object[] readArgs = new Object[2];
          readArgs[1] = key;
          readArgs[0] = state;
          Object readMethod = ReflectionCache.methods.get(1062337289);
          if (readMethod == null) {
            readMethod = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 2414,
                    31 - View.MeasureSpec.getSize(0), (char) (TextUtils.lastIndexOf("", '0') + 1)))
                    .getMethod("getKeyMap", Object[].class, int.class);
            ReflectionCache.methods.put(1062337289, readMethod);
          }
          ((Method) readMethod).invoke(null, readArgs);
        } catch (Throwable thrown) {
          failure = thrown;
          break failed;
        }
        // debounced runs on the same upstream as buffered. WrappingTransformer shares that
        // upstream through MulticastFlow, so both transformers see the same events.
        Stream<ScanEvent> debouncedSource = Objects.requireNonNull(debounced, "composer is null")
                .apply(upstream);
        Objects.requireNonNull(debouncedSource, "source is null");
        Flow debouncedFlow;
        if (debouncedSource instanceof Flow) {
          debouncedFlow = (Flow) debouncedSource;
          int step = applyTick + 111;
          applyTock = step % 128;
          int stepParity = step % 2;
        } else {
          WrappedFlow wrappedSource = new WrappedFlow<>(debouncedSource);
          int step = applyTick + 69;
          applyTock = step % 128;
          int stepParity = step % 2;
          debouncedFlow = wrappedSource;
        }
        // The merged output interleaves first-match events from buffered with match-lost events
        // from debounced, in the order they arrive.
        return Flow.merge(bufferedFlow, debouncedFlow);
      }
      // Every break failed lands here. The wrapped cause is thrown when there is one, and
      // otherwise the failure itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw reThrow(undeclared);
    }
  }

  /**
   * Builds a string of 31 - lengthSeed bytes. The first byte is 103 - valueSeed. Each following
   * byte is the previous one minus the next cipherBytes entry and minus 4, starting after index
   * indexSeed + 4. For example, lengthSeed 29 gives a two-byte result. String(byte[], 0) maps each
   * byte to the char with the same low 8 bits.
   */
  private static void decodeName(short lengthSeed, short valueSeed, int indexSeed, Object[] out) {
    byte[] bytes = cipherBytes;
    int index = indexSeed + 4;
    int value = 103 - valueSeed;
    byte[] result = new byte[31 - lengthSeed];
    int last = 30 - lengthSeed;
    int position = -1;
    if (bytes == null) {
      value = value + -index - 4;
      position = -1;
    }
    while (true) {
      position++;
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      index++;
      value = value + -bytes[index] - 4;
    }
  }

  /**
   * Builds a string of 1 - 2 * lengthSeed bytes. It starts from valueSeed + 112 and adds one
   * cipherBytesA entry per byte after the first. When lengthSeed is 0, as every caller here
   * passes, the length is 1 and the loop returns before reading the table.
   */
  private static void decodeMethodName(int indexSeed, int lengthSeed, byte valueSeed, Object[] out) {
    int index = indexSeed + 4;
    int value = valueSeed + 112;
    int length = 1 - lengthSeed * 2;
    byte[] bytes = cipherBytesA;
    byte[] result = new byte[length];
    int position;
    if (bytes == null) {
      position = 0;
      value += length;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      result[position] = (byte) value;
      if (++position == length) {
        out[0] = new String(result, 0);
        return;
      }
      value += bytes[index];
    }
  }

  /**
   * The cast to the inferred type T lets any Throwable be thrown without being declared. The
   * method never returns, and callers write throw reThrow(...) only so that the statement ends
   * their method.
   */
  private static <T extends Throwable> RuntimeException reThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
