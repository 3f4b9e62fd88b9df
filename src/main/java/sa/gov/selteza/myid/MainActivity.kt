package sa.gov.selteza.myid

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController

import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.google.gson.Gson

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import javax.inject.Inject

import app.BaseMainActivity

import o.NavigationType
import o.ThemeMode

import common.AppTheme
import common.AppearanceConfig
import common.ArabicTranslations
import common.EnglishTranslations
import common.IndexHolder
import common.IntegrityChecker
import common.IntegrityReport
import common.Language
import common.LocaleConfig
import common.NavigationCommand
import common.NavigationDefaults
import common.NavigationLog
import common.NavigationManager
import common.PreferencesHolder
import common.ReflectionCache
import common.ScreenInfo
import common.ScreenSize
import common.SettingsRepository

class MainActivity : BaseMainActivity() {

    @Inject
    lateinit var preferencesHolder: PreferencesHolder

    lateinit var keyguardManager: KeyguardManager

    @Inject
    lateinit var navigationManager: NavigationManager

    private lateinit var screenInfo: ScreenInfo
    private var authenticationDone = false
    private lateinit var appearance: AppearanceConfig
    private lateinit var localeConfig: LocaleConfig

    @Inject
    lateinit var settingsRepository: SettingsRepository

    // Biometric error codes that mean the user dismissed the prompt
    private val cancelErrorCodes = listOf(13, 5, 10)
    private val requestCode = 200
    private val gson = Gson()

    private var deviceCredentialLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                authenticationDone = true
                finishActivity(-1)
                if (currentRoute == "LOCAL_AUTH") {
                    navigationManager.commands.dispatch(NavigationCommand(NavigationType.PUSH_REPLACE, "DRAWER_VIEW"))
                }
                if (currentRoute == "BIOMETRICS_MISSING") {
                    if (keyguardManager.isKeyguardSecure) {
                        if (BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                            navigationManager.commands.dispatch(NavigationCommand(NavigationType.PUSH_REPLACE, "DRAWER_VIEW"))
                            return@registerForActivityResult
                        }
                    }
                }
            } else {
                authenticationDone = true
                finishActivity(-1)
                navigationManager.commands.dispatch(NavigationCommand(NavigationType.PUSH_REPLACE, "LOCAL_AUTH"))
            }
        }

    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    private var notificationPermissionRequested = false

    @OptIn(ExperimentalAnimationApi::class)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (IntegrityChecker.isCompromised()) {
            throw ArithmeticException()
        }

        keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val destination= when(preferencesHolder.prefManager?.isFastLoginEnabled()==true){
            true->{
                "FAST_ROOT"
            }

            false ->{
                "AUTH_ROOT"
            }
        }

        setContent {
            val navController = rememberAnimatedNavController()
            val lifecycleOwner = LocalLifecycleOwner.current
            val themeMode by settingsRepository.themeModeFlow().collectAsState()
            val language by settingsRepository.languageFlow().collectAsState()
            val enterDirection = if (language == Language.AR) AnimatedContentTransitionScope.SlideDirection.Right
            else AnimatedContentTransitionScope.SlideDirection.Left
            val exitDirection = if (language == Language.AR) AnimatedContentTransitionScope.SlideDirection.Left
            else AnimatedContentTransitionScope.SlideDirection.Right
            val isDarkTheme = when (themeMode) {
                ThemeMode.SYSTEM -> isSystemInDarkTheme()
                ThemeMode.LIGHT -> false
                ThemeMode.DARK -> true
            }
            val configuration = LocalConfiguration.current
            appearance = AppearanceConfig(isDarkTheme, language == Language.AR)
            localeConfig = LocaleConfig(language)
            screenInfo = ScreenInfo(
                if (configuration.screenWidthDp <= 360) ScreenSize.SMALL else ScreenSize.MEDIUM,
                configuration.screenWidthDp,
                configuration.screenHeightDp
            )

            AppTheme(isDarkTheme) {
                MainNavHost(
                    activity = this@MainActivity,
                    navController = navController,
                    startDestination = destination,
                    language = language,
                    enterDirection = enterDirection,
                    exitDirection = exitDirection,
                    isDarkTheme = isDarkTheme,
                )
            }

            LaunchedEffect(Unit) {
                navigationManager.commands.collect { command ->
                    navigate(command, currentRoute, navController)
                }
            }

            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        checkPermissions()
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
    }

    private fun hasCameraPermission(): Boolean {
        // Asked once: each request pauses and resumes the activity, and every resume checks again.
        if (!notificationPermissionRequested) {
            notificationPermissionRequested = true
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
        }
        return ContextCompat.checkSelfPermission(
            this@MainActivity,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun authenticate() {
        if (currentRoute != "PRINT_VERIFICATION_VIEW" && currentRoute != "NFC_VIEW") {
            if (Build.VERSION.SDK_INT <= 29) {
                if (keyguardManager.isKeyguardSecure) {
                    val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                        (if (localeConfig.language == Language.AR) ArabicTranslations.translations()
                        else EnglishTranslations.translations())["global"]!!["nafath"]!!,
                        (if (localeConfig.language == Language.AR) ArabicTranslations.translations()
                        else EnglishTranslations.translations())["biometrics"]!!["description"]!!
                    )
                    deviceCredentialLauncher.launch(intent, null)
                    return
                }
                navigationManager.commands.dispatch(NavigationCommand(NavigationType.PUSH_REPLACE, "BIOMETRICS_MISSING"))
                return
            }
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
                .setTitle(
                    (if (localeConfig.language == Language.AR) ArabicTranslations.translations()
                    else EnglishTranslations.translations())["biometrics"]!!["giveBio"]!!
                )
                .setSubtitle(
                    (if (localeConfig.language == Language.AR) ArabicTranslations.translations()
                    else EnglishTranslations.translations())["biometrics"]!!["description"]!!
                )
                .build()
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    authenticationDone = true
                    if (currentRoute == "LOCAL_AUTH") {
                        navigationManager.commands.dispatch(NavigationCommand(NavigationType.PUSH_REPLACE, "DRAWER_VIEW"))
                    }
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    if (cancelErrorCodes.contains(errorCode)) {
                        finish()
                    } else {
                        navigationManager.commands.dispatch(NavigationCommand(NavigationType.PUSH_REPLACE, "LOCAL_AUTH"))
                    }
                }
            }
            BiometricPrompt(this, callback).authenticate(promptInfo)
        }
    }

    fun checkPermissions() {
        val granted = hasCameraPermission()
        if (!granted && currentRoute != "PERMISSIONS") {
            navigationManager.commands.dispatch(NavigationCommand(NavigationType.PUSH_REPLACE, "PERMISSIONS"))
        }
        if (hasCameraPermission() && currentRoute == "PERMISSIONS") {
            navigationManager.commands.dispatch(NavigationCommand(NavigationType.PUSH_REPLACE, "WELCOME"))
        }
    }

    fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
    }

    // Runs two integrity checks through reflectively resolved members and reports a mismatch
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        run firstCheck@{
            var values: Array<Any?>? = null
            var cached = false
            run readCache@{
                var expiry = 0L
                var now = 0L
                try {
                    val holder = ReflectionCache.loadClass(
                        (android.os.Process.myPid() shr 22) + 183,
                        TextUtils.indexOf("", '0', 0) + 16,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 46108).toChar()
                    ) as Class<*>
                    val startIndex = memberNameData[5]
                    val lengthCode = memberNameData[16]
                    val initialValue = (memberNameData[7] + 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(startIndex.toInt(), lengthCode.toShort(), initialValue.toInt(), fieldName)
                    val stamp = holder.getField(fieldName[0] as String).getLong(null)
                    if (stamp == -1L) {
                        return@readCache
                    }
                    expiry = stamp + 1958L
                    val offset = ViewConfiguration.getPressedStateDuration() shr 16
                    val length = Gravity.getAbsoluteGravity(0, 0) + 22
                    val key = Drawable.resolveOpacity(0, 0).toChar()
                    val className = arrayOfNulls<Any>(1)
                    decodeString(offset, length, key, className)
                    val clockClass = Class.forName(className[0] as String)
                    val methodOffset = 22 - KeyEvent.normalizeMetaState(0)
                    val methodLength = 14 - ExpandableListView.getPackedPositionChild(0L)
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val methodKey = (packedPosition.compareTo(0L) + 1).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(methodOffset, methodLength, methodKey, methodName)
                    now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (expiry >= now) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val holder = ReflectionCache.loadClass(
                        183 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        TextUtils.getOffsetAfter("", 0) + 15,
                        (MotionEvent.axisFromString("") + 46109).toChar()
                    ) as Class<*>
                    val lengthCode = memberNameData[29]
                    val initialValue = (MEMBER_NAME_SEED ushr 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(0, lengthCode.toShort(), initialValue.toInt(), fieldName)
                    values = holder.getField(fieldName[0] as String).get(null) as Array<Any?>?
                    cached = true
                }
            }
            if (!cached) {
                val applicationContext = context?.applicationContext ?: return@firstCheck
                val contextCode = try {
                    val args = arrayOf<Any?>(this)
                    val startIndex = classNameData[5]
                    val valueCode = (startIndex - 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeClassName(startIndex, valueCode, valueCode, className)
                    val owner = Class.forName(className[0] as String)
                    val methodStart = (classNameData[5] - 1).toByte()
                    val methodValue = classNameData[5]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeClassName(methodStart, methodValue, (methodValue - 1).toByte(), methodName)
                    owner.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val marker = try {
                    val args = arrayOf<Any?>(1282249835)
                    var constructor = ReflectionCache.cache.get(849814810)
                    if (constructor == null) {
                        constructor = (ReflectionCache.loadClass(
                            163 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 19,
                            (56316 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(849814810, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = marker
                    args[2] = 0
                    args[1] = contextCode
                    args[0] = applicationContext
                    var method = ReflectionCache.cache.get(-1146302642)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val holder = ReflectionCache.loadClass(
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 183,
                            Color.argb(0, 0, 0, 0) + 15,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46108).toChar()
                        ) as Class<*>
                        val startIndex = (MEMBER_NAME_SEED and 7).toByte()
                        val lengthCode = (startIndex - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMemberName(startIndex.toInt(), lengthCode.toShort(), lengthCode.toInt(), methodName)
                        method = holder.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 215,
                                43 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>
                        )
                        ReflectionCache.cache.put(-1146302642, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val valuesHolder = ReflectionCache.loadClass(
                    TextUtils.indexOf("", "", 0) + 183,
                    15 - TextUtils.getCapsMode("", 0, 0),
                    (46107 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                ) as Class<*>
                val valuesLength = memberNameData[29]
                val valuesInitial = (MEMBER_NAME_SEED ushr 1).toByte()
                val valuesField = arrayOfNulls<Any>(1)
                decodeMemberName(0, valuesLength.toShort(), valuesInitial.toInt(), valuesField)
                valuesHolder.getField(valuesField[0] as String).set(null, values)
                val now = try {
                    val offset = android.os.Process.myTid() shr 22
                    val length = 22 - TextUtils.getCapsMode("", 0, 0)
                    val key = TextUtils.getOffsetAfter("", 0).toChar()
                    val className = arrayOfNulls<Any>(1)
                    decodeString(offset, length, key, className)
                    val clockClass = Class.forName(className[0] as String)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val methodOffset = 23 - uptimeMillis.compareTo(0L)
                    val methodLength = 15 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val methodKey = (1 - zoomControlsTimeout.compareTo(0L)).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(methodOffset, methodLength, methodKey, methodName)
                    clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.loadClass(
                    183 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    15 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (46108 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                ) as Class<*>
                val data = memberNameData
                val startIndex = data[5]
                val lengthCode = data[16]
                val initialValue = (data[7] + 1).toByte()
                val stampField = arrayOfNulls<Any>(1)
                decodeMemberName(startIndex.toInt(), lengthCode.toShort(), initialValue.toInt(), stampField)
                stampHolder.getField(stampField[0] as String).set(null, now)
            }
            val expected = (values!![1] as IntArray)[0]
            val actual = (values!![0] as IntArray)[0]
            if (actual != expected) {
                IntegrityReport(actual, expected, 2)
                Toast.makeText(null, actual + (null as Int?)!!, 1).show()
            }
        }

        var values: Array<Any?>? = null
        var cached = false
        run readCache@{
            try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val holder = ReflectionCache.loadClass(
                    uptimeMillis.compareTo(0L) + 141,
                    TextUtils.lastIndexOf("", '0') + 4,
                    (MotionEvent.axisFromString("") + 1).toChar()
                ) as Class<*>
                val startIndex = memberNameData[5]
                val lengthCode = memberNameData[16]
                val initialValue = (memberNameData[7] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeMemberName(startIndex.toInt(), lengthCode.toShort(), initialValue.toInt(), fieldName)
                val stamp = holder.getField(fieldName[0] as String).getLong(null)
                if (stamp == -1L) {
                    return@readCache
                }
                val offset = Color.alpha(0)
                val length = 22 - TextUtils.getCapsMode("", 0, 0)
                val key = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val className = arrayOfNulls<Any>(1)
                decodeString(offset, length, key, className)
                val clockClass = Class.forName(className[0] as String)
                val methodOffset = 22 - (ViewConfiguration.getTapTimeout() shr 16)
                val methodLength = 15 - Color.argb(0, 0, 0, 0)
                val minVolume = AudioTrack.getMinVolume()
                val methodKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodOffset, methodLength, methodKey, methodName)
                if (stamp + 1902L < clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long) {
                    return@readCache
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val holder = ReflectionCache.loadClass(
                (ViewConfiguration.getTouchSlop() shr 8) + 142,
                TextUtils.getOffsetBefore("", 0) + 3,
                View.resolveSize(0, 0).toChar()
            ) as Class<*>
            val lengthCode = memberNameData[29]
            val initialValue = (MEMBER_NAME_SEED ushr 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(0, lengthCode.toShort(), initialValue.toInt(), fieldName)
            values = holder.getField(fieldName[0] as String).get(null) as Array<Any?>?
            cached = true
        }
        if (!cached) {
            val contextCode = try {
                val args = arrayOf<Any?>(this)
                val startIndex = classNameData[5]
                val valueCode = (startIndex - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(startIndex, valueCode, valueCode, className)
                val owner = Class.forName(className[0] as String)
                val methodStart = (classNameData[5] - 1).toByte()
                val methodValue = classNameData[5]
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(methodStart, methodValue, (methodValue - 1).toByte(), methodName)
                owner.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 0
                args[0] = contextCode
                var method = ReflectionCache.cache.get(-845724445)
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        142 - View.resolveSizeAndState(0, 0, 0),
                        2 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    val lengthCode = memberNameData[42]
                    val initialValue = memberNameData[20]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(10, lengthCode.toShort(), initialValue.toInt(), methodName)
                    method = holder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-845724445, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val minVolume = AudioTrack.getMinVolume()
            val valuesHolder = ReflectionCache.loadClass(
                142 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                3 - ExpandableListView.getPackedPositionType(0L),
                (-1 - MotionEvent.axisFromString("")).toChar()
            ) as Class<*>
            val valuesLength = memberNameData[29]
            val valuesInitial = (MEMBER_NAME_SEED ushr 1).toByte()
            val valuesField = arrayOfNulls<Any>(1)
            decodeMemberName(0, valuesLength.toShort(), valuesInitial.toInt(), valuesField)
            valuesHolder.getField(valuesField[0] as String).set(null, values)
            val now = try {
                val offset = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                val length = 22 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val key = View.MeasureSpec.getSize(0).toChar()
                val className = arrayOfNulls<Any>(1)
                decodeString(offset, length, key, className)
                val clockClass = Class.forName(className[0] as String)
                val methodOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 22
                val methodLength = 15 - Gravity.getAbsoluteGravity(0, 0)
                val methodKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodOffset, methodLength, methodKey, methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val maxVolume = AudioTrack.getMaxVolume()
            val stampHolder = ReflectionCache.loadClass(
                143 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                3 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            ) as Class<*>
            val data = memberNameData
            val startIndex = data[5]
            val lengthCode = data[16]
            val initialValue = (data[7] + 1).toByte()
            val stampField = arrayOfNulls<Any>(1)
            decodeMemberName(startIndex.toInt(), lengthCode.toShort(), initialValue.toInt(), stampField)
            stampHolder.getField(stampField[0] as String).set(null, now)
        }
        val expected = (values!![1] as IntArray)[0]
        val actual = (values!![0] as IntArray)[0]
        if (actual != expected) {
            val list: MutableList<String> = ArrayList()
            list.add(values!![2] as String)
            list.add(values!![3] as String)
            list.add(values!![4] as String)
            list.add(values!![5] as String)
            list.add(values!![6] as String)
            list.add(values!![7] as String)
            IntegrityReport(actual, expected, 1, list)
            Toast.makeText(null, actual + (null as Int?)!!, 1).show()
        }
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onPause() {
        super.onPause()
    }
    public override fun onResume() {
        super.onResume()
    }

    companion object {
        private var nameKey = 0L
        private lateinit var encodedChars: CharArray

        @JvmField
        val methodNameData = byteArrayOf()
        const val METHOD_NAME_SEED = 52

        @JvmField
        val memberNameData = byteArrayOf()
        const val MEMBER_NAME_SEED = 65

        private val classNameData = byteArrayOf()
        const val CLASS_NAME_SEED = 238

        var currentRoute: String

        /** Set once a session's transaction id has been handed over (MaterialTimePickerBuilder). */
        @JvmStatic
        var sessionReady = false

        init {
            initDecryptionData()
            currentRoute = NavigationDefaults.startCommand().route
        }

        fun navigate(command: NavigationCommand, route: String, navController: NavHostController) {
            if (route != command.route || command.type == NavigationDefaults.repeatableCommand().type) {
                when (command.type) {
                    NavigationType.PUSH -> navController.navigate(command.route)
                    NavigationType.PUSH_REPLACE -> {
                        navController.navigate(command.route) {
                            popUpTo(0) { inclusive = true }
                        }
                    }
                    NavigationType.POP -> {
                        if (navController.currentBackStack.value.size > 3) {
                            navController.popBackStack()
                        }
                    }
                    NavigationType.POP_TO -> navController.popBackStack(command.route, false)
                    NavigationType.DEFAULT -> NavigationLog.record("Default")
                    else -> {}
                }
                currentRoute = navController.currentDestination?.route ?: currentRoute
            }
        }

        @JvmStatic
        fun noOp() {}

        /** The route now on screen; screens that switch their view in place (the drawer, NFC) set it. */
        @JvmStatic
        fun setActiveView(route: String) {
            currentRoute = route
        }

        fun initDecryptionData() {
            nameKey = 2353493289891932098L
            encodedChars = charArrayOf()
        }

        // Decodes a string from the encoded character table through reflectively resolved helpers
        private fun decodeString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            val counter = IndexHolder()
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[offset + counter.index]
                val charValue = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.cache.get(-356212135)
                    if (method == null) {
                        val classOffset = 692 - AndroidCharacter.getMirror('0').code
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            classOffset,
                            4 - uptimeMillis.compareTo(0L),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero.toInt(), (zero + 1).toByte(), methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-356212135, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = counter.index.toLong()
                val keyValue = nameKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = step
                    args[0] = charValue
                    var method = ReflectionCache.cache.get(-805156582)
                    if (method == null) {
                        val classOffset = 1070 - TextUtils.getOffsetBefore("", 0)
                        val classLength = TextUtils.getTrimmedLength("") + 26
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            classOffset,
                            classLength,
                            (1883 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-805156582, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ReflectionCache.cache.get(1391238791)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            556 - (ViewConfiguration.getTapTimeout() shr 16),
                            KeyEvent.getModifierMetaStateMask().toByte() + 38,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero.toInt(), zero, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1391238791, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ReflectionCache.cache.get(1391238791)
                    if (method == null) {
                        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(
                            threadTimeMillis.compareTo(-1L) + 555,
                            36 - TextUtils.lastIndexOf("", '0'),
                            (android.os.Process.myTid() shr 22).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero.toInt(), zero, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1391238791, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
        }

        private fun decodeMemberName(startIndex: Int, lengthCode: Short, initialValue: Int, result: Array<Any?>) {
            val data = memberNameData
            var value = initialValue + 82
            var index = startIndex * 3 + 4
            val length = 28 - lengthCode
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                value = length + index - 17
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value + data[index] - 17
                index++
            }
        }

        private fun decodeMethodName(lengthCode: Byte, startIndex: Int, valueCode: Byte, result: Array<Any?>) {
            val data = methodNameData
            val length = 1 - lengthCode * 4
            var index = startIndex * 4 + 4
            var value = 105 - valueCode
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                position = 0
                value = index + value
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data[index]
                index++
            }
        }

        private fun decodeClassName(startIndex: Byte, valueCode: Byte, lengthCode: Byte, result: Array<Any?>) {
            val data = classNameData
            var index = startIndex * 15 + 4
            val length = lengthCode * 4 + 16
            var value = 106 - valueCode
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                val previous = index
                index++
                value = previous + -length + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = data[index]
                index++
                value = value + -current + 2
                position = next
            }
        }
    }
}
