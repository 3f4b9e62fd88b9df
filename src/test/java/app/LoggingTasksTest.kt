/*
 * Checks that two device-id tasks, each built with a plain object, a callback and a null third
 * argument, throw ClassNotFoundException when invoked with an unconfined scope. It also checks
 * that they never reach their callback, which each test tracks with a captured flag.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device-id tasks get their context through a hidden class lookup, whose table is empty in these sources. */
@RunWith(RobolectricTestRunner::class)
class LoggingTasksTest {
    @Test
    fun appSetIdTaskStopsAtItsHiddenLookupWithoutAnId() {
        var called = false
        val task = `Logging$AppSetIdTask`(Any(), { _: String? -> called = true }, null)
        assertThrows(ClassNotFoundException::class.java) { task.invoke(CoroutineScope(Dispatchers.Unconfined), null) }
        // The flag stays false because the lookup throws before any id or token could be passed to
        // the callback.
        assertFalse(called)
    }

    @Test
    fun pushTokenTaskStopsAtItsHiddenLookupWithoutAToken() {
        var called = false
        val task = `Logging$PushTokenTask`(Any(), { _: String?, _: Exception? -> called = true }, null)
        assertThrows(ClassNotFoundException::class.java) { task.invoke(CoroutineScope(Dispatchers.Unconfined), null) }
        assertFalse(called)
    }
}
