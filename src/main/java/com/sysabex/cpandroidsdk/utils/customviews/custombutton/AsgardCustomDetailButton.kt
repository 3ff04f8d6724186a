/*
 * Wraps an inflated detail-button layout, a text view plus an arrow icon, in a ConstraintLayout
 * that callers restyle after construction. Every constructor calls init, so the binding exists
 * before any setter runs. setTemplate applies size, text, underline and one colour to both text
 * and icon, and text or setTextAndArrowColor can later override parts of that. A click on the
 * outer layout hides both children and then reports true to the caller's lambda.
 */
package com.sysabex.cpandroidsdk.utils.customviews.custombutton

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.AsgardCustomDetailButtonLayoutBinding
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.extensions.toIntSafely

class AsgardCustomDetailButton : ConstraintLayout, LifecycleObserver {

    private lateinit var binding: AsgardCustomDetailButtonLayoutBinding

    private var detailTextUrl: String = ""

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view; the
     * lateinit binding is only assigned here.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.asgard_custom_detail_button_layout,
            this,
            true
        )
    }

    /**
     * Each call replaces the previous listener on the outer layout. After a click the text and
     * icon stay GONE, since nothing here makes them visible again.
     */
    fun addOnClickListener(onClick: (Boolean) -> Unit) {
        binding.lytDetailButton.setOnClickListener {
            binding.btnDetail.visibility = View.GONE
            binding.btnDetailIcon.visibility = View.GONE
            onClick(true)
        }
    }

    fun detailTextUrl(detailTextUrl: String) {
        this.detailTextUrl = detailTextUrl
    }

    /**
     * Assigning the flag instead of OR-ing it clears any other paint flags on the text.
     */
    fun makeTextUnderlined() {
        binding.btnDetail.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * With a null template and no explicit size, the text size is left unchanged, the text is set
     * to null, and both colours come from preventColorNull(null). The size is applied in scaled
     * pixels, so a resolved size of 14 gives 14sp.
     */
    fun setTemplate(detailsButtonTemplate: Template.Button?, isArrowVisible: Boolean = true, differentTextSizeFromTemplate: Int? = null) {
        // An explicit size wins over the template's font size (which falls back to 12)
        (differentTextSizeFromTemplate ?: detailsButtonTemplate?.text?.font?.size?.toIntSafely(
            12
        ))?.let { binding.btnDetail.textSize = it.toFloat() }
        binding.btnDetail.text = detailsButtonTemplate?.text?.defaultValue
        binding.btnDetail.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.btnDetail.setTextColor(detailsButtonTemplate?.text?.color.preventColorNull())
        binding.btnDetailIcon.setColorFilter(
            detailsButtonTemplate?.text?.color.preventColorNull()
        )
        binding.btnDetailIcon.isVisible = isArrowVisible
    }

    fun text(text: String?) {
        binding.btnDetail.text = text
    }

    fun setTextAndArrowColor(color: String?) {
        binding.btnDetail.setTextColor(color.preventColorNull("#0C509F"))
        binding.btnDetailIcon.setColorFilter(color.preventColorNull("#0C509F"))
    }
}
