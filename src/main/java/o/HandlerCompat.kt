/*
 * Builds Android handlers that post asynchronous messages and wraps handlers as coroutine
 * dispatchers. createHandler chooses its path by API level, and the object's initializer runs it
 * once for the main looper.
 */
package o

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as HandlerWrapperBase
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerCompat {

    @JvmStatic
    fun wrapHandler(handler: Handler?, str: String?): HandlerWrapperBase? {
        // A null handler throws NullPointerException here; str is passed on as the dispatcher's
        // name.
        return handler!!.asCoroutineDispatcher(str)
    }


    // Creates an asynchronous handler: Handler.createAsync from API 28, the hidden async constructor before it.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            // The static method is invoked reflectively with a null receiver and the looper as its
            // only argument.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true);
        } catch (e: NoSuchMethodException) {
            // If the three-argument constructor is missing, this falls back to an ordinary
            // handler.
            Handler(looper)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Runs once when the object is first touched; any exception is swallowed and the
        // dispatcher is not stored.
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }
}
