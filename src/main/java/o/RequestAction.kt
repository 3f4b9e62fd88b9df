package o

/** What the server asks next after a step: another step, the end, or the same step again. */
enum class RequestAction { NEXT, SUCCESS, RETRY }
