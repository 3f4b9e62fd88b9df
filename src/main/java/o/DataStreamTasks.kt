package o

// Suspend block that collects this stream into the shared default collector.
internal fun <T> DataStream<T>.toCollectTask(): suspend TaskScope.() -> Unit = {
    collect(DefaultCollector)
}
