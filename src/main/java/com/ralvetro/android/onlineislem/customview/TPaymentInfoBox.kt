/*
 * A key-and-value row with a left icon, inflated into itself when built. The lookups in init bind
 * the three children that the open setters then fill, so subclasses can override how the icon or
 * texts are set.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TTextView

open class TPaymentInfoBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must stay above init, because property initializers and init blocks run in order and
     * getInitialView reads this view.
     */
    private var inflateView: View =
        LayoutInflater.from(context).inflate(R.layout.component_payment_info_box, this, true)
    private lateinit var imgLeftIcon: AppCompatImageView
    private lateinit var txtKey: TTextView
    private lateinit var txtValue: TTextView

    init {
        getInitialView()
    }

    open fun setLeftIcon(@DrawableRes icon: Int) {
        imgLeftIcon.setImageResource(icon)
    }

    private fun getInitialView() {
        txtKey = inflateView.findViewById<TTextView>(R.id.txtInfoKey)!!
        txtValue = inflateView.findViewById<TTextView>(R.id.txtInfoValue)!!
        imgLeftIcon = inflateView.findViewById<AppCompatImageView>(R.id.imageLeftIcon)!!
    }

    /**
     * Null values leave the texts empty.
     */
    open fun setInfoText(keyInfo: String?, valueInfo: String?) {
        txtKey.text = keyInfo
        txtValue.text = valueInfo
    }
}
