/*
 * Checks that CameraPermissionObserver, built with the application, a true flag and a
 * NavigationManager, sends a navigation command only after the camera permission has been granted.
 * A resume without the permission emits nothing, while a pause and resume after granting emits
 * PUSH_REPLACE to DRAWER_VIEW.
 */
package o

import android.Manifest
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import common.NavigationCommand
import common.NavigationManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraPermissionObserverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * createUnsafe skips the main-thread check, so the owner can be built as a field; in this test
     * the observer is driven only through direct onStateChanged calls.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Test
    fun aGrantSeenOnResumeReplacesTheScreenWithTheDrawer() = runBlocking {
        val navigation = NavigationManager()
        val observer = CameraPermissionObserver(app, true, navigation)

        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        // withTimeoutOrNull returns null when no command arrives within 200 ms, which shows that
        // the first resume emitted nothing.
        assertNull(withTimeoutOrNull(200) { navigation.commands.first() })

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is in place before the pause and resume pair, so the second resume sees it.
        observer.onStateChanged(owner, Lifecycle.Event.ON_PAUSE)
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        // first() suspends until the command is emitted.
        assertEquals(NavigationCommand(NavigationType.PUSH_REPLACE, "DRAWER_VIEW"), navigation.commands.first())
    }
}
