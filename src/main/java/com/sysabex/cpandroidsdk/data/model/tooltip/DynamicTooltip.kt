/*
 * Shows a popup tooltip above a screen point, filled with the view a DynamicTooltipMessage builds.
 * Construction inflates the layout, inserts the content and measures it once. show then creates a
 * fresh PopupWindow and places it by which third of the screen width the point falls in. It also
 * moves the arrow triangle to match, tints the card and triangle from the template, and displays
 * the window. The popup view and binding are shared across show calls, but popupWindow is only
 * assigned inside show, so show must run before anything reads it.
 */
package com.sysabex.cpandroidsdk.data.model.tooltip

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.databinding.DynamicTooltipLayoutBinding
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

class DynamicTooltip(
    val context: Context,
    content: DynamicTooltipMessage,
    private var tooltipTemplate: String?
) {

    private lateinit var popupWindow: PopupWindow

    /**
     * Inflated while the object is built, before init, because init and binding both need it;
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    private val popupView: View = getPopupView()

    /**
     * Sizes in pixels from the measure in init; triangleWidth is read after the parent measure,
     * which also measures the triangle child.
     */
    private var tooltipWidth: Int
    private var tooltipHeight: Int
    private var triangleWidth: Int

    init {
        val contentLayout = popupView.findViewById<LinearLayout>(R.id.lytMain)!!
        contentLayout.addView(content.getView(context))
        // UNSPECIFIED lets the content take its natural size, so the widths reflect the message
        // text rather than a parent limit.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        tooltipWidth = popupView.measuredWidth
        tooltipHeight = popupView.measuredHeight
        val triangleView = popupView.findViewById<View>(R.id.triangle)!!
        triangleWidth = triangleView.measuredWidth
    }

    /**
     * Binds the same popupView that init filled, so cardView2 and triangle refer to views inside
     * the shown window.
     */
    private val binding: DynamicTooltipLayoutBinding =
        DynamicTooltipLayoutBinding.bind(popupView)

    private fun adjustTooltipPosition(
        tooltipX: Int,
        tooltipY: Int,
        tooltipWidth: Int,
        tooltipHeight: Int
    ): Pair<Pair<Int, Int>, Position> {
        val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
        val sectionWidth = screenWidth / 3
        // Splits the screen width into thirds: on a 1080 px screen, x 100 gives section 0, x 500
        // section 1 and x 900 section 2.
        val sectionIndex = (tooltipX / sectionWidth).toInt()
        // The top edge sits the tooltip height plus a 20 px gap above tooltipY; for example,
        // tooltipY 800 and height 150 give 630.
        val adjustedY = tooltipY - tooltipHeight - 20
        return when (sectionIndex) {
            0 -> {
                val adjustedX = tooltipX - tooltipWidth + 300 + triangleWidth / 2
                adjustedX to adjustedY to Position.RIGHT
            }

            2 -> {
                val adjustedX = tooltipX - 300 - triangleWidth / 2
                adjustedX to adjustedY to Position.LEFT
            }

            else -> {
                val adjustedX = tooltipX - tooltipWidth / 2
                adjustedX to adjustedY to Position.TOP
            }
        }
    }

    private fun getPopupView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.dynamic_tooltip_layout, null)
    }

    private fun getPopupWindow(): PopupWindow {
        val popupWindow = PopupWindow(
            popupView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The window is informed of touch events outside its bounds.
        popupWindow.isOutsideTouchable = true
        return popupWindow
    }

    private fun getPosition(sectionIndex: Int): Position = when (sectionIndex) {
        0 -> Position.RIGHT
        2 -> Position.LEFT
        else -> Position.TOP
    }

    private fun setPopupBackgroundColor(binding: DynamicTooltipLayoutBinding) {
        // The same color from tooltipTemplate goes on the card and the triangle, so the arrow
        // matches the card.
        val color = tooltipTemplate.preventColorNull()
        binding.cardView2.setCardBackgroundColor(color)
        binding.triangle.background.setTint(color)
    }

    private fun setTrianglePosition(popupView: View, adjustedX: Int) {
        val triangleView = popupView.findViewById<View>(R.id.triangle)!!
        val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
        val sectionWidth = screenWidth / 3
        val newSectionIndex = adjustedX / sectionWidth

        val triangleLayoutParams =
            triangleView.layoutParams as LinearLayout.LayoutParams
        triangleView.layoutParams = triangleLayoutParams

        // The arrow sits at a quarter, half or three quarters of the tooltip width, centred by
        // subtracting half its own width; for example, width 400 and triangle 20 give margins 90,
        // 190 and 290. Section values above 3 leave the margin as it was.
        if (newSectionIndex < 1.3) {
            triangleLayoutParams.leftMargin = tooltipWidth / 4 - (triangleWidth / 2)
        } else if (newSectionIndex < 2) {
            triangleLayoutParams.leftMargin = tooltipWidth / 2 - (triangleWidth / 2)
        } else if (newSectionIndex <= 3) {
            triangleLayoutParams.leftMargin =
                (tooltipWidth - tooltipWidth / 4) - (triangleWidth / 2)
        }

        // Rotation is reset and the triangle is made visible on every call.
        triangleView.rotation = 0f
        triangleView.visibility = View.VISIBLE
    }

    fun show(x: Int, y: Int) {
        // A new PopupWindow wrapping the shared popupView is built on each call.
        popupWindow = getPopupWindow()

        popupWindow.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val tooltipWidth = popupWindow.contentView.measuredWidth
        val tooltipHeight = popupWindow.contentView.measuredHeight
        val adjustedPosition =
            adjustTooltipPosition(x, y, tooltipWidth, tooltipHeight)
        // Only the Y of the adjusted position is used here; X is computed below with the finer 1.3
        // threshold.
        val adjustedY = adjustedPosition.first.second

        val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
        val sectionWidth = screenWidth / 3
        // Fractional section index, compared against 1.3 and 2, the same thresholds
        // setTrianglePosition uses for the arrow margins.
        val sectionIndex = x / sectionWidth

        // Shifts the left edge so the arrow lies under x: on a 1080 px screen with width 400, x
        // 200 (0.56) gives 100, x 600 (1.67) gives 400 and x 900 (2.5) gives 600; an x past three
        // sections stays as x.
        val adjustedX = when {
            sectionIndex < 1.3 -> x - (tooltipWidth / 4)
            sectionIndex < 2 -> x - (tooltipWidth / 2)
            sectionIndex <= 3 -> x - (tooltipWidth - tooltipWidth / 4)
            else -> x
        }

        setTrianglePosition(popupView, x)
        setPopupBackgroundColor(binding)
        // With NO_GRAVITY, adjustedX and adjustedY are offsets from the window's top-left corner.
        popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, adjustedX, adjustedY)
    }

    /**
     * Side the tooltip is placed on, as returned by adjustTooltipPosition and getPosition.
     */
    enum class Position {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
}
