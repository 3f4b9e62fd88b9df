@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.flow.Flow as DataStream
import kotlinx.coroutines.flow.internal.NopCollector as DefaultCollector

// Suspend block that collects this stream into the shared default collector.
internal fun <T> DataStream<T>.toCollectTask(): suspend TaskScope.() -> Unit = {
    collect(DefaultCollector)
}
