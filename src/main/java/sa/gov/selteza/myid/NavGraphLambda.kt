/*
 * Registers the app's Compose navigation routes, but only after a check on a cached pair of int
 * arrays lets startup continue. invoke reads a long stamp from a static field of a runtime-loaded
 * class. If the stamp is -1 or too old, it recomputes a data array through reflected static
 * methods, stores it, and stores the current clock value as the new stamp; otherwise it reuses the
 * stored array. Class, field and method names are built at run time by the companion's decodeName,
 * decodeCipherName, decodeLookupName and decryptString. If the array's two leading ints differ,
 * invoke throws before any route is added; otherwise it registers fourteen routes.
 */
package sa.gov.selteza.myid

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.composable
import common.CipherState
import common.MainActivityComposables
import common.MismatchReport
import common.RuntimeClasses
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity-1 function object used as the NavHost builder block; it keeps the activity, controller and
 * face-instructions flag only to pass them to the per-screen lambdas it creates.
 */
@OptIn(ExperimentalAnimationApi::class)
internal class NavGraphLambda(
    private val activity: MainActivity,
    private val controller: NavHostController,
    private val faceInstructionsOption: Boolean
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a NavGraphBuilder fails here with ClassCastException before any
        // lookup runs.
        val builder = p1 as NavGraphBuilder
        val data: Array<Any?>
        val nameKey: Byte = -1
        val nameLength = (nameKey + 1).toByte()
        // The stored check result is reused unless its stamp is -1 or lags the current value by more than 2029.
        val storedValid = try {
            // With the standard values, Color.rgb(0, 0, 0) is -16777216, so the first argument is
            // 103; a touch slop below 256 gives 18; combineMeasuredStates(0, 0) is 0, giving char
            // 42204. The loads at 67, 102, 122 and 144 reduce to the same three arguments.
            val holder = RuntimeClasses.loadClass(
                Color.rgb(0, 0, 0) + 16777319,
                18 - (ViewConfiguration.getTouchSlop() shr 8),
                (42204 - View.combineMeasuredStates(0, 0)).toChar()
            ) as Class<*>
            val nameSeed = (fieldNameSeed ushr 2).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeName(nameSeed.toShort(), nameKey.toInt(), nameLength.toShort(), stampName)
            // getLong(null) reads a static long field, so the stamp is shared by every instance
            // and call.
            val stamp = holder.getField(stampName[0] as String).getLong(null)
            // -1 means no result has been stored yet, so the data array must be computed.
            if (stamp == -1L) {
                false
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                // Thread priorities range from -20 to 19, so (priority + 20) shr 6 is 0 and the
                // requested length is 22.
                decryptString(((Process.getThreadPriority(0) + 20) shr 6) + 22, intArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString((ViewConfiguration.getTouchSlop() shr 8) + 15, intArrayOf(), clockMethodName)
                // Worked example: with stamp 1000, a clock value of 3029 still reuses the stored
                // array (1000 + 2029 >= 3029), while 3030 forces recomputation.
                stamp + 2029L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in the stamp lookup is replaced by a bare RuntimeException with no
            // cause.
            throw RuntimeException()
        }
        if (storedValid) {
            val holder = RuntimeClasses.loadClass(
                103 - (ViewConfiguration.getTapTimeout() shr 16),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 18,
                (42203 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            ) as Class<*>
            val dataKey: Byte = 8
            val dataOffset = (dataKey.toInt() ushr 2).toByte()
            val dataName = arrayOfNulls<Any>(1)
            decodeName(dataKey.toShort(), dataOffset.toInt(), (dataOffset + 5).toShort(), dataName)
            data = holder.getField(dataName[0] as String).get(null) as Array<Any?>
        } else {
            // Resolves a static method taking one Object and calls it with this lambda; its Int
            // result is the only input to the array-building method below.
            val checksum = try {
                val args = arrayOf<Any?>(this)
                // Both the key and the offset come from the sixth byte b of classNameData: key b +
                // 1, offset -b. decodeLookupName therefore yields 16 - 2 * (b + 1) bytes.
                val classKey = (classNameData[5] + 1).toByte()
                val classOffset = (-classNameData[5]).toByte()
                val checkerName = arrayOfNulls<Any>(1)
                decodeLookupName(classKey, classOffset.toInt(), classOffset, checkerName)
                val checker = Class.forName(checkerName[0] as String)
                val methodKey = (classNameData[5] + 1).toByte()
                val methodOffset = methodKey
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeLookupName(methodKey, methodOffset.toInt(), methodOffset, checkMethodName)
                checker.getMethod(checkMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            data = try {
                val args = arrayOf<Any?>(checksum)
                // methodCache is keyed by a fixed int for each target method, so reflection lookup
                // happens only on the first miss; the key must stay unique to this method.
                var method = RuntimeClasses.methodCache.get(1062962368)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val holder = RuntimeClasses.loadClass(
                        104 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 18,
                        (42204 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                    ) as Class<*>
                    // The offset and the negated length key come from fieldNameData[17] and [18];
                    // seed 0 makes the first name byte 97.
                    val methodOffset = fieldNameData[17]
                    val methodLength = (-fieldNameData[18]).toByte()
                    val buildMethodName = arrayOfNulls<Any>(1)
                    decodeName(0, methodOffset.toInt(), methodLength.toShort(), buildMethodName)
                    // The parameter type is primitive int, so only a method declared with int
                    // matches; invoke unboxes the checksum.
                    method = holder.getMethod(buildMethodName[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(1062962368, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val dataHolder = RuntimeClasses.loadClass(
                102 - TextUtils.indexOf("", '0', 0),
                Process.getGidForName("") + 19,
                (View.MeasureSpec.getMode(0) + 42204).toChar()
            ) as Class<*>
            val dataKey: Byte = 8
            val dataOffset = (dataKey.toInt() ushr 2).toByte()
            val dataName = arrayOfNulls<Any>(1)
            decodeName(dataKey.toShort(), dataOffset.toInt(), (dataOffset + 5).toShort(), dataName)
            dataHolder.getField(dataName[0] as String).set(null, data)
            val current = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptString(KeyEvent.getDeadChar(0, 0) + 22, intArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString(15 - (ViewConfiguration.getDoubleTapTimeout() shr 16), intArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val complexToFloat = TypedValue.complexToFloat(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val stampHolder = RuntimeClasses.loadClass(
                103 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                18 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                (Color.blue(0) + 42204).toChar()
            ) as Class<*>
            val nameSeed = (fieldNameSeed ushr 2).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeName(nameSeed.toShort(), nameKey.toInt(), nameLength.toShort(), stampName)
            stampHolder.getField(stampName[0] as String).set(null, current)
        }
        // Layout relied on here: data[0] and data[1] are IntArrays whose first elements are
        // compared, and data[2] is a String.
        val expected = (data[1] as IntArray)[0]
        val actual = (data[0] as IntArray)[0]
        // On a mismatch the values are reported and the app then fails on purpose with an out-of-range index.
        if (actual != expected) {
            val list: MutableList<String> = ArrayList()
            list.add(data[2] as String)
            // The report object is built from both values, the constant 16 and a one-element list
            // holding data[2]; its result is not kept.
            MismatchReport(actual, expected, 16, list)
            val crash = IntArray(actual)
            val last = actual - 1
            crash[last] = 1
            Toast.makeText(null, crash[actual * last % 2 - 1], 1).show()
        }
        // Each route wraps its screen object with composableLambdaInstance using a distinct
        // integer key, and tracking is on; the keys must stay distinct for each screen.
        builder.composable(
            route = "WELCOME",
            content = composableLambdaInstance(
                -316775113, true,
                NavGraphLambdaWelcome(activity)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        // The braces declare a path argument, so navigation must use a concrete string such as the
        // route with loginType filled in.
        builder.composable(
            route = "LOGIN/{loginType}",
            content = composableLambdaInstance(
                -1807253600, true, NavGraphLambdaLogin(
                    activity
                )
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        // The OTP and face-auth screens get the NavHostController rather than the activity.
        builder.composable(
            route = "OTP/{mobile}",
            content = composableLambdaInstance(
                777041215, true, NavGraphLambdaOtp(
                    controller
                )
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        // PIN is the only route whose content comes ready-made from MainActivityComposables
        // instead of a new composableLambdaInstance.
        builder.composable(
            route = "PIN",
            content = MainActivityComposables.pinContent()
        )
        builder.composable(
            route = "PIN_CONFIRM",
            content = composableLambdaInstance(
                1650663549, true,
                NavGraphLambdaPinConfirm(activity)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        // Only this screen receives the faceInstructionsOption value given to the constructor.
        builder.composable(
            route = "FACE_INSTRUCTIONS",
            content = composableLambdaInstance(
                -60008932, true,
                NavGraphLambdaFaceInstructions(activity, faceInstructionsOption)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        builder.composable(
            route = "FACE_AUTH",
            content = composableLambdaInstance(
                -1770681413, true,
                NavGraphLambdaFaceAuth(controller)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )

        // Six path arguments: a navigation string must supply all of them, in this order.
        builder.composable(
            route = "QUESTION_CHALLENGE/{title}/{description}/{step}/{inputType}/{inputMin}/{inputMax}",
            content = composableLambdaInstance(
                813613402, true,
                NavGraphLambdaQuestion(controller)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        builder.composable(
            route = "PRINT_VERIFICATION_VIEW",
            content = composableLambdaInstance(
                -897059079, true,
                NavGraphLambdaPrint(controller)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        builder.composable(
            route = "GENERIC_SUCCESS/{description}",
            content = composableLambdaInstance(
                1687235736, true,
                NavGraphLambdaGenericSuccess(activity)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        builder.composable(
            route = "SUCCESS",
            content = composableLambdaInstance(
                390619040, true,
                NavGraphLambdaSuccess(activity)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        // A route with an empty string is registered alongside the named ones.
        builder.composable(
            route = "",
            content = composableLambdaInstance(
                -1320053441, true,
                NavGraphLambdaStart(activity)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        builder.composable(
            route = "ABOUT_AUTH",
            content = composableLambdaInstance(
                1264241374, true,
                NavGraphLambdaAbout(activity)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        builder.composable(
            route = "SETTINGS",
            content = composableLambdaInstance(
                -446431107, true,
                NavGraphLambdaSettings(activity)
            ) as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
        )
        // Function1<Any?, Any?> must return a value, so Unit is returned explicitly.
        return Unit
    }

    companion object {
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()
        @JvmField
        val methodNameSeed: Int = 143
        /**
         * Delta table read by decodeName; bytes at the chosen offset are added, minus 19 each, to
         * build names.
         */
        @JvmField
        val fieldNameData: ByteArray = byteArrayOf()
        @JvmField
        val fieldNameSeed: Int = 69
        private var classNameData: ByteArray = byteArrayOf()
        @JvmField
        val keySeed: Int = 128
        /**
         * Source of the per-block key schedule used by decryptString after each entry passes
         * through a reflected int-to-int method.
         */
        private var cipherKeys: IntArray = intArrayOf()

        // Decrypts packed int pairs block by block with a 16-round Feistel cipher and keeps the first `length` chars.
        private fun decryptString(length: Int, packed: IntArray, out: Array<Any?>) {
            // One CipherState holds the block index and both halves for the whole call and is
            // passed to reflected helpers.
            val state = CipherState()
            val block = CharArray(4)
            // Each packed int yields two 16-bit chars, so the buffer holds packed.size * 2 chars
            // and length must not exceed that.
            val chars = CharArray(packed.size shl 1)
            var keys = cipherKeys
            val cacheKey = -1558080116
            // Both this loop and the one at 326 map cipherKeys through the same cached method (key
            // -1558080116); this pass only fixes keyCount, while the schedule is filled from the
            // second pass.
            if (keys != null) {
                val count = keys.size
                val decoded = IntArray(count)
                for (k in 0 until count) {
                    val raw = keys[k]
                    val value = try {
                        val args = arrayOf<Any?>(raw)
                        var method = RuntimeClasses.methodCache.get(cacheKey)
                        if (method == null) {
                            // With the standard values, both lookups reduce to (183, 15, char
                            // 46108), so either loop may fill the cache.
                            val first = 183 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val holder = RuntimeClasses.loadClass(
                                first,
                                14 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 46108).toChar()
                            ) as Class<*>
                            val nameOffset: Byte = 0
                            val nameLength = nameOffset
                            val keyMethodName = arrayOfNulls<Any>(1)
                            // With all three arguments 0, decodeCipherName returns a one-byte name
                            // without reading methodNameData.
                            decodeCipherName(nameOffset, nameLength, nameLength, keyMethodName)
                            method = holder.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[k] = value
                }
                keys = decoded
            }
            val keyCount = keys.size
            val schedule = IntArray(keyCount)
            var scheduleSource = cipherKeys
            if (scheduleSource != null) {
                val count = scheduleSource.size
                val decoded = IntArray(count)
                for (k in 0 until count) {
                    val raw = scheduleSource[k]
                    val value = try {
                        val args = arrayOf<Any?>(raw)
                        var method = RuntimeClasses.methodCache.get(cacheKey)
                        if (method == null) {
                            val holder = RuntimeClasses.loadClass(
                                TextUtils.indexOf("", '0') + 184,
                                15 - View.MeasureSpec.getMode(0),
                                (46108 - KeyEvent.keyCodeFromString("")).toChar()
                            ) as Class<*>
                            val nameOffset: Byte = 0
                            val nameLength = nameOffset
                            val keyMethodName = arrayOfNulls<Any>(1)
                            decodeCipherName(nameOffset, nameLength, nameLength, keyMethodName)
                            method = holder.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[k] = value
                }
                scheduleSource = decoded
            }
            // The schedule is read at indices 0 to 17, so at least 18 keys are needed.
            System.arraycopy(scheduleSource, 0, schedule, 0, keyCount)
            state.index = 0
            while (state.index < packed.size) {
                // Pair i, i + 1 is split into four 16-bit chars and recombined, so left equals
                // packed[i] and right equals packed[i + 1]; an odd-length array fails at i + 1.
                block[0] = (packed[state.index] shr 16).toChar()
                block[1] = packed[state.index].toChar()
                block[2] = (packed[state.index + 1] shr 16).toChar()
                block[3] = packed[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // permuteKeys changes the schedule in place before and after each block, so later
                // blocks use a different key order.
                CipherState.permuteKeys(schedule)
                // Each of the 16 rounds XORs left with its key, mixes it through roundFunction and
                // a reflected helper, then moves right into left and the result into right.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = RuntimeClasses.methodCache.get(-439752233)
                        if (method == null) {
                            val holder = RuntimeClasses.loadClass(
                                183 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                Color.red(0) + 15,
                                (46107 - Process.getGidForName("")).toChar()
                            ) as Class<*>
                            val nameOffset: Byte = 0
                            val nameSeed = (nameOffset + 5).toByte()
                            val roundMethodName = arrayOfNulls<Any>(1)
                            decodeCipherName(nameOffset, nameSeed, (nameSeed - 5).toByte(), roundMethodName)
                            method = holder.getMethod(
                                roundMethodName[0] as String,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            RuntimeClasses.methodCache.put(-439752233, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the last round's exchange before the two output whitening keys,
                // schedule[16] and schedule[17], are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                val leftHalf = state.left
                val rightHalf = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(schedule)
                // The block at index i fills chars 2i through 2i + 3.
                chars[state.index shl 1] = block[0]
                chars[(state.index shl 1) + 1] = block[1]
                chars[(state.index shl 1) + 2] = block[2]
                chars[(state.index shl 1) + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = RuntimeClasses.methodCache.get(-191836177)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val holder = RuntimeClasses.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 451,
                            3 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (TextUtils.indexOf("", '0', 0) + 15405).toChar()
                        ) as Class<*>
                        val nameSeed = methodNameData.size.toByte()
                        val advanceMethodName = arrayOfNulls<Any>(1)
                        decodeCipherName(0, nameSeed, (nameSeed - 4).toByte(), advanceMethodName)
                        method = holder.getMethod(advanceMethodName[0] as String, Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-191836177, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept, so one decryption can yield a name shorter
            // than its padded blocks.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds lengthKey * 2 + 4 bytes: the first is seed + 97, and each next adds
         * fieldNameData[index] - 19, with index running from offset + 5; for example, lengthKey 0
         * reads three table bytes. Values are cut to a byte, and each byte becomes a char with
         * high byte 0.
         */
        private fun decodeName(seed: Short, offset: Int, lengthKey: Short, out: Array<Any?>) {
            var index = offset + 4
            val length = lengthKey * 2 + 4
            val source = fieldNameData
            var value = seed + 97
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (source == null) {
                value = last + index - 19
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                pos++
                value = value + source[index] - 19
            }
        }

        private fun decodeCipherName(offsetKey: Byte, seed: Byte, lengthKey: Byte, out: Array<Any?>) {
            val source = methodNameData
            val length = lengthKey * 2 + 1
            var value = seed + 106
            var index = 4 - offsetKey * 4
            val bytes = ByteArray(length)
            var pos = 0
            if (source == null) {
                index++
                value += length
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (++pos == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source[index]
                index++
                value = delta + value
            }
        }

        /**
         * Builds 16 - lengthKey * 2 bytes: the first is seed + 105, and each next adds the next
         * classNameData byte plus 2, starting at offset * 15 + 4. lengthKey 3 gives 10 bytes;
         * lengthKey 8 or more gives a length of 0 or less, which the array allocation rejects.
         */
        private fun decodeLookupName(lengthKey: Byte, offset: Int, seed: Byte, out: Array<Any?>) {
            var value = seed + 105
            val length = 16 - lengthKey * 2
            val source = classNameData
            var index = offset * 15 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (source == null) {
                value = index++ + last + 2
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source[index]
                index++
                pos = next
                value = value + delta + 2
            }
        }
    }
}
