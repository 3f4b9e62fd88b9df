/*
 * Draws a rounded card outline centred vertically in a square area, and lets one listener hear
 * every invalidate call.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * Frame that shows where to hold the ID card: a card-shaped outline of the given width and
 * aspect ratio, centred in the square of that width whose corner is at (left, top).
 */
class ViewFinderView(
    context: Context,
    color: Int,
    private val top: Float,
    private val left: Float,
    private val finderWidth: Float,
    private val ratio: Float
) : View(context) {
    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }
    private var onInvalidate: (() -> Unit)? = null

    fun setOnInvalidateListener(listener: () -> Unit) {
        onInvalidate = listener
    }

    override fun invalidate() {
        super.invalidate()
        // Runs after the framework's invalidate on every call, not only when a draw follows.
        onInvalidate?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = finderWidth / ratio
        // Centres the card in the square: a width of 300 and a ratio of 1.5 give a height of 200,
        // so the card starts 50 below top.
        val cardTop = top + (finderWidth - height) / 2
        canvas.drawRoundRect(left, cardTop, left + finderWidth, cardTop + height, 24f, 24f, paint)
    }
}
