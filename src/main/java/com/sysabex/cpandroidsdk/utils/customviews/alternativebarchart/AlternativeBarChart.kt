/*
 * A custom View that draws a stacked two-segment bar per pie, with grid lines, axis labels and
 * warning icons, and shows a tooltip when a bar or icon is tapped. setBarChartModel must run
 * before the first draw, because onDraw reads the lateinit model and maxValue. onDraw records each
 * bar's and icon's rectangle in map under keys such as "0+CHART" or "0+WARNING". onTouchEvent
 * tests the press position against those rectangles and builds a DynamicTooltip from the matching
 * pie's bars. Bar heights scale the values by maxValue against the view height minus 50dp, shifted
 * 20dp down from the top.
 */
package com.sysabex.cpandroidsdk.utils.customviews.alternativebarchart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.tooltip.DynamicTooltip
import com.sysabex.cpandroidsdk.data.model.tooltip.DynamicTooltipMessage
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import java.util.LinkedHashMap
import kotlin.math.min

internal class AlternativeBarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Hit rectangles for tapping, keyed by pie index plus "+CHART" or "+WARNING". Each redraw
     * overwrites the same keys, and setBarChartModel empties the map.
     */
    private val map = LinkedHashMap<String, RectF>()
    private val labelPaint: Paint
    private val linePaint: Paint
    private val xAsisTagPaint: Paint

    /**
     * Lower end of the y-axis label range. Only read in drawXLines.
     */
    private var minValue = 0

    private lateinit var barChartModel: ChartModel.ChartData
    private lateinit var template: Template
    /**
     * Divisor for every bar height and the top of the label range. It is copied from yMaxValue,
     * and the draw code unwraps it with !!.
     */
    private var maxValue: Double? = null

    /**
     * Captured on ACTION_DOWN. ACTION_UP hit-tests with these values, not with the release point.
     */
    private var touchX = 0f
    private var touchY = 0f

    init {
        labelPaint = Paint().apply {
            // scaledDensity makes the label size follow the user's font scale as well as screen
            // density.
            textSize = 12f * resources.displayMetrics.scaledDensity
            textAlign = Paint.Align.RIGHT
            typeface = ResourcesCompat.getFont(context, R.font.greycliff_regular)
        }

        xAsisTagPaint = Paint().apply {
            textSize = 10f * resources.displayMetrics.scaledDensity
            textAlign = Paint.Align.RIGHT
            typeface = ResourcesCompat.getFont(context, R.font.greycliff_extrabold)
        }

        linePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.neutral5_400)
            strokeWidth = toDp(1f)
        }
    }

    /**
     * White fill painted over the rounded lower ends of the bars, so each bar looks flat where it
     * meets the x axis.
     */
    private val redundantPartColor by lazy {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    /**
     * Multiplies a dp amount by density to get pixels, e.g. 16dp at density 2 gives 32px.
     */
    private fun toDp(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The plot spans 12.5% to 87.5% of the width; with width 800 that is x 100 to 700.
        val canvasStartStartX = canvas.width * .125f
        val canvasEndX = canvas.width * .875f
        val canvasBottom = canvas.height.toFloat()
        val barWidth = toDp(16f)

        // Grid and labels are drawn first so the bars paint over them.
        drawYAxisTagAndLine(canvas)
        drawXAxisTag(canvas)
        drawXLines(canvas)

        // Y Ekseni çizgisini çiz
        canvas.drawLine(canvasStartStartX, toDp(20f), canvasStartStartX, canvasBottom - toDp(30f), linePaint)

        val totalBars = barChartModel.pies!!.size

        // With the 20dp top offset added later, zero lands at height minus 30dp, where the y axis
        // line ends.
        val totalChartHeight = canvasBottom - toDp(50f)

        barChartModel.pies!!.forEachIndexed { index, PIE ->
            val paintRedundandTop = Paint().apply {
                color = PIE.bars!![0].color!!.start.preventColorNull()
            }

            val paintRedundantBottom = Paint().apply {
                color = PIE.bars!![1].color!!.start.preventColorNull()
            }

            // Several bars get equal gaps: width 800 (canvasEndX 700), barWidth 32 and 3 bars give
            // spacing (700-96)/4 = 151. Bar 0 then starts at 100+151 = 251 and bar 1 at
            // 100+183+151 = 434, plus paddingLeft.
            val startX: Float = if (barChartModel.pies!!.size == 1) {
                paddingLeft + canvasStartStartX + ((canvasEndX - barWidth) / 2)
            } else {
                val usableWidth = canvasEndX - (totalBars * barWidth)
                val spacing = usableWidth / (totalBars + 1)
                paddingLeft + canvasStartStartX + (index * (barWidth + spacing)) + spacing
            }

            val endX = startX + barWidth
            // Top of the whole stack, from the sum of both values. At density 1 with chart height
            // 400, values 30 and 20 and max 100: 400 - 400*50/100 + 20 = 220.
            val barTopY = totalChartHeight - ((totalChartHeight * (PIE.bars!![0].value?.toFloat()!! + PIE.bars!![1].value?.toFloat()!!)) / maxValue?.toFloat()!!) + toDp(
                20f
            )

            // Top of the bars[0] segment alone; the same example gives 400 - 120 + 20 = 300. It is
            // drawn over the taller bars[1] rectangle, so bars[1]'s colour shows only above it.
            val barTopYRedundant = totalChartHeight - ((totalChartHeight * (PIE.bars!![0].value!!.toFloat())) / maxValue?.toFloat()!!) + toDp(
                20f
            )

            // Y of the zero line. Both segments start 4dp below it so their rounded lower corners
            // fall inside the white cover.
            val barTopYOriginal = totalChartHeight + toDp(20f)
            val barBottomY = canvasBottom

            // Üst kısım (Üst radius yuvarlatılmış)
            canvas.drawRoundRect(startX, barTopYOriginal + toDp(4f), endX, barTopY, toDp(4f), toDp(4f), paintRedundantBottom)

            // alt kısım
            canvas.drawRoundRect(startX, barTopYOriginal + toDp(4f), endX, barTopYRedundant, toDp(4f), toDp(4f), paintRedundandTop)

            // Covers everything from the zero line down past the bottom of the view, over a strip
            // 10dp wider than the bar on each side.
            canvas.drawRect(
                startX - toDp(10f), barBottomY + toDp(40f), endX + toDp(10f), barTopYOriginal, redundantPartColor
            )

            // Çizgileri aşma
            drawFirstXLine(canvas)

            // If either segment has a warning, a 12dp icon is drawn just above the stack top.
            val warningTopBar = PIE.bars!![0].isWarning
            val warningBottomBar = PIE.bars!![1].isWarning

            if (warningTopBar == true || warningBottomBar == true) {
                val warningIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_warning, null)
                val iconX = startX + (barWidth / 2)
                val iconY = barTopY
                val iconRect = RectF(iconX - toDp(6f), iconY - toDp(16f), iconX + toDp(6f), iconY - toDp(4f))
                warningIcon?.setBounds(iconRect.left.toInt(), iconRect.top.toInt(), iconRect.right.toInt(), iconRect.bottom.toInt())
                warningIcon?.draw(canvas)


                // Registered for tapping, so the icon opens the warning tooltip rather than the
                // bar tooltip.
                map["${index}+WARNING"] = iconRect
            }

            // Top here is canvasBottom and bottom is barTopY, so top is greater than bottom.
            // onTouchEvent accepts both orderings and uses min() to find the upper edge.
            val chartRect = RectF(startX - .5f, canvasBottom, endX + .5f, barTopY)
            map["${index}+CHART"] = chartRect

            labelPaint.textAlign = Paint.Align.CENTER
            // xAxis needs an entry for each pie index. The label is centred under the bar, with a
            // 10dp tick above it.
            canvas.drawText(barChartModel.xAxis!![index], startX + (barWidth / 2), canvas.height - toDp(2F), labelPaint)
            canvas.drawLine(startX + (barWidth / 2), totalChartHeight + toDp(30f), startX + (barWidth / 2), totalChartHeight + toDp(20f), linePaint)

        }
    }

    /**
     * Redraws the baseline at height minus 30dp, over the white cover that hid it.
     */
    private fun drawFirstXLine(canvas: Canvas) {
        val startX = width * .125f
        val startY = height - toDp(50f)

        canvas.drawLine(startX, startY + toDp(20f), width.toFloat(), startY + toDp(20f), linePaint)
    }

    /**
     * The y-axis title sits at 20dp from the top, level with the top grid line, and has its own
     * 10dp tick.
     */
    private fun drawYAxisTagAndLine(canvas: Canvas) {
        val yAxisTag = barChartModel.yAxisTag!!
        val startX = width * .125f
        val startY = 20f

        canvas.drawText(yAxisTag, startX - toDp(20f), toDp(startY + 5f), labelPaint)
        canvas.drawLine(startX - toDp(10f), toDp(startY), startX, toDp(startY), linePaint) // tütükçeyi çizer
    }


    private fun drawXAxisTag(canvas: Canvas) {
        val tag = barChartModel.xAxisTag!!
        val startX = width * .125f

        canvas.drawText(tag, startX, height - toDp(2f), xAsisTagPaint)
    }

    /**
     * Lines are spaced startY/6 apart from startY up to 0, each shifted down 20dp. For example,
     * startY 600 puts them 100px apart.
     */
    private fun drawXLines(canvas: Canvas) {
        val startY = height - toDp(50F)
        val startX = width * .125f

        // Seven grid lines; labels and ticks only on the 0th, 2nd and 4th
        for (item in 0..6) {
            val yTag = startY - (startY * item) / 6

            if (item == 0 || item == 2 || item == 4) {
                // With max 120, item 2 gives 0 + 120*2/6 = 40.0. Its text size shrinks 0.2dp per
                // character, so "40.0" is drawn at 11.2dp.
                val yValue = minValue + ((maxValue!!.toFloat() - minValue) * item) / 6
                val yLabel = Paint().apply {
                    textSize = toDp(12f - (yValue.toString().length * .2f))
                    textAlign = Paint.Align.RIGHT
                    typeface = ResourcesCompat.getFont(context, R.font.greycliff_regular)
                }
                canvas.drawText(yValue.toString(), startX - toDp(20f), yTag + toDp(25f), yLabel)
                canvas.drawLine(startX - toDp(10f), yTag + toDp(20f), startX, yTag + toDp(20f), linePaint) // tütükçeyi çizer
            }

            canvas.drawLine(startX, yTag + toDp(20f), width.toFloat(), yTag + toDp(20f), linePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                true
            }

            // Every stored rectangle containing the press point gets a tooltip, so an overlap
            // opens more than one.
            MotionEvent.ACTION_UP -> {
                map.forEach {
                    if (it.value.left <= touchX && touchX <= it.value.right) {
                        if (it.value.bottom <= touchY && touchY <= it.value.top || (it.value.top <= touchY && touchY <= it.value.bottom)) {
                            val dynamicMap = LinkedHashMap<String, String>()
                            // The pie index is read from the part of the key before the '+'.
                            val pie = barChartModel.pies?.get(it.key.substringBefore('+').toInt())

                            // A warning rectangle yields a title and colour pair plus content from
                            // the first bar that has a warning. A bar rectangle yields content
                            // from bars[0]'s tooltip, or bars[1]'s if bars[0] is null, and no
                            // pair.
                            val color: Pair<String, String>? = if (pie == null) {
                                null
                            } else if (!it.key.contains("CHART")) {
                                val warning = pie.bars?.get(0)?.warning
                                    ?: pie.bars?.get(1)?.warning

                                warning?.content?.forEach { data ->
                                    dynamicMap[data.key!!] = data.valX!!
                                }

                                Pair(warning?.title!!, warning.color!!)
                            } else {
                                val bar = pie.bars?.get(0)
                                    ?: pie.bars?.get(1)
                                bar?.tooltip?.content?.forEach { data ->
                                    dynamicMap[data.key!!] = data.valX!!
                                }
                                null
                            }
                            val dynamicTooltipMessage = DynamicTooltipMessage(color, dynamicMap)
                            val dynamicTooltip = DynamicTooltip(context, dynamicTooltipMessage, template.chartsTooltip?.backgroundColor)

                            // Converts the rectangle's horizontal centre and its upper edge to
                            // screen coordinates for the popup.
                            val targetLocationOnScreen = IntArray(2)
                            this.getLocationOnScreen(targetLocationOnScreen)

                            dynamicTooltip.show(
                                x = (targetLocationOnScreen[0].toFloat() + it.value.centerX()).toInt(),
                                y = (targetLocationOnScreen[1].toFloat() + min(it.value.top, it.value.bottom)).toInt()
                            )
                        }
                    }
                }
                true
            }

            else -> false
        }
    }

    /**
     * Stores the model and template and empties the hit map. It does not request a redraw itself.
     */
    fun setBarChartModel(template: Template, barChartModel: ChartModel.ChartData) {
        this.barChartModel = barChartModel
        map.clear()
        maxValue = barChartModel.yMaxValue
        this.template = template
    }
}
