/*
 * Serves as the completion callback of the repository's confirm call. Whatever result it receives,
 * it calls the handler's no-argument method and then drops the presenter's session, as logout
 * does. The method is resolved through the same ClassResolver cache entry that logout uses.
 */
package o

import android.text.TextUtils
import android.util.TypedValue
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal class SessionCoroutine(
    private val presenter: OfflinePresenter
) : (ApiResult<Boolean>) -> Unit {
    /**
     * The result is not inspected, so success and failure are handled alike.
     */
    override fun invoke(result: ApiResult<Boolean>) {
        val handler = presenter.handler
        try {
            var method = ClassResolver.methodCache[-1924270033]
            if (method == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ClassResolver.loadClass(
                    TextUtils.indexOf("", '0', 0) + 2561,
                    ExpandableListView.getPackedPositionGroup(0L) + 9,
                    (21597 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                ) as Class<*>).getMethod("fastDistinctBy")
                ClassResolver.methodCache[-1924270033] = method
            }
            (method as Method).invoke(handler)
        } catch (e: Throwable) {
            // A failure here propagates before the session is cleared, leaving it set.
            throw e.cause ?: e
        }
        presenter.sessionManager.session = null
    }
}
