/*
 * Clips a WebView's drawing to a rectangle with rounded corners, rebuilding the clip path on every
 * draw.
 */
package com.sysabex.cpandroidsdk.utils.customviews.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.webkit.WebView

/** WebView of an embedded third party video, clipped to rounded corners. */
class ThirdPartyVideoWebViewRoundedCorner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private val cornerRadius = 12f * resources.displayMetrics.density
    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        // The canvas is in scrolled content coordinates, so the rectangle is offset by the scroll
        // position to stay on the visible area.
        rect.set(scrollX.toFloat(), scrollY.toFloat(), (scrollX + width).toFloat(), (scrollY + height).toFloat())
        clip.reset()
        clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(clip)
        super.onDraw(canvas)
    }
}
