/*
 * On each draw, outlines the closed polygon through the vertices, scaled to the view's size; an
 * empty array draws nothing but the base view.
 */
package common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import bcm.core.calibration.dtos.NormalizedVertex

/** Outlines the QR code or ID card found in the frame; the vertices are fractions of the frame's width and height. */
class QrCodeTrackingView(context: Context?) : View(context) {
    private val paint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }
    /**
     * Volatile so that a write from another thread is visible to onDraw; the array is only ever
     * replaced here, never changed in place.
     */
    @Volatile private var vertices: Array<NormalizedVertex> = emptyArray()

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setVertices(vertices: Array<NormalizedVertex>) {
        this.vertices = vertices
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Copied to a local so that one draw uses one array even if setVertices runs meanwhile.
        val corners = vertices
        if (corners.isEmpty()) return
        val path = Path()
        corners.forEachIndexed { i, v ->
            val x = (v.x * width).toFloat()
            val y = (v.y * height).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // Closing the path joins the last vertex back to the first.
        path.close()
        canvas.drawPath(path, paint)
    }
}
