/*
 * Shows a card whose background is a rounded left-to-right gradient built from a template's start,
 * center and end colours, with a corner triangle tinted in the start colour. Inflation happens
 * once at construction, and each setTemplate call replaces the card background with a new
 * drawable.
 */
package com.sysabex.cpandroidsdk.utils.customviews.customcardview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.AsgardCustomCardviewLayoutBinding
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

@Suppress("MagicNumber")
class AsgardCustomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var binding: AsgardCustomCardviewLayoutBinding

    /**
     * Must stay above the init block, because Kotlin runs property initialisers and init blocks in
     * source order and init reads this value.
     */
    val inflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    init {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.asgard_custom_cardview_layout,
            this,
            true
        )
    }

    /**
     * Converts dp to pixels by screen density; for example, 10f at density 2.0 gives 20 px.
     */
    private fun toDp(value: Float) = value * binding.root.resources.displayMetrics.density
    fun setTemplate(detailsButtonTemplate: Template.GradientColor?, isTriangleVisible: Boolean = true) {
        // The triangle gets the raw start value, while each gradient stop below substitutes
        // "#FFFFFF" for a missing colour before preventColorNull.
        binding.viewCornerTriangle.background.setTint(detailsButtonTemplate?.start.preventColorNull())
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = toDp(10f)
        gradientDrawable.colors = intArrayOf(
            (detailsButtonTemplate?.start ?: "#FFFFFF").preventColorNull(),
            (detailsButtonTemplate?.center ?: "#FFFFFF").preventColorNull(),
            (detailsButtonTemplate?.end ?: "#FFFFFF").preventColorNull()
        )
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        binding.crdvCustom.background = gradientDrawable
        binding.viewCornerTriangle.isVisible = isTriangleVisible
    }
}
