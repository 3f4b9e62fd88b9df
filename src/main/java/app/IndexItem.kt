package app

/** One past operation of the operation history, as the server lists it. */
class IndexItem(
    val trafficLight: TrafficLight,
    val status: String,
    val service: String,
    val entity: String,
    val timestamp: String,
    val isNested: Boolean,
    val otp: String?,
    val description: String?
)

/** How an operation ended: done, passed on, refused. */
enum class TrafficLight { GREEN, YELLOW, RED }

/** Where the operation history's request stands. */
enum class LoadState { LOADING, LOADED, ERROR }
