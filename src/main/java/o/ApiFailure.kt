package o

/**
 * A call that did not reach a readable answer: the exception, the HTTP status when there was one,
 * and whether it was handled.
 */
class ApiFailure(val exception: Exception, val code: Int?, val handled: Boolean)
