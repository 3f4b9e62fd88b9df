/*
 * Plain mutable state: count starts at zero and lastTime at the epoch, and reset sets the count to
 * the given value, not always to zero.
 */
package o

import java.util.Date

/**
 * How many error reports the current window holds, and when the window began.
 */
class Throttle {
    private var count = 0
    private var lastTime = Date(0)

    fun count(): Int = count

    fun lastTime(): Date = lastTime

    fun setLastTime(time: Date) {
        lastTime = time
    }

    fun reset(count: Int) {
        this.count = count
    }
}
