/*
 * A fixed confirm bar that inflates a layout with title, total price, currency and a confirm
 * button. The view references are bound during init, so the public setters can be called at any
 * time afterwards. Clicks reach a ProcessConfirmListener only after configure has attached both
 * the listener and the click handler. The open setters let subclasses change how text and button
 * state are applied.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TButton
import com.ralvetro.core.customview.TTextView

open class TStickyConfirmBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var inflateView: View
    private lateinit var txtSumTitle: TTextView
    private lateinit var txtTotalPrice: TTextView
    private lateinit var txtCurrency: TTextView
    private lateinit var btnConfirm: TButton

    private var confirmListener: ProcessConfirmListener? = null

    init {
        inflateView = LayoutInflater.from(context).inflate(R.layout.component_sticky_confirm_box, this, true)
        getInitialView()
    }

    /**
     * Called from init, so every lateinit field is set before any public method runs. Each !!
     * throws if the inflated layout lacks that id.
     */
    private fun getInitialView() {
        txtSumTitle = inflateView.findViewById<TTextView>(R.id.txtSumTitle)!!
        txtTotalPrice = inflateView.findViewById<TTextView>(R.id.txtTotalPrice)!!
        txtCurrency = inflateView.findViewById<TTextView>(R.id.txtPaymentCurrency)!!
        btnConfirm = inflateView.findViewById<TButton>(R.id.buttonProcessConfirm)!!
    }

    /**
     * Calling it again replaces the listener, because the same handler reads confirmListener at
     * click time.
     */
    fun configure(listener: ProcessConfirmListener) {
        confirmListener = listener
        btnConfirm.setOnClickListener(btnConfirmListener)
    }

    private val btnConfirmListener = View.OnClickListener {
        confirmListener?.confirmClicked()
    }

    /**
     * Passes each value to its view as given, so all four texts are replaced together.
     */
    open fun setInfoText(
        sumTitle: String?,
        totalPrice: String?,
        currency: String?,
        confirmButtonText: String?
    ) {
        btnConfirm.setText(confirmButtonText)
        txtSumTitle.setText(sumTitle)
        txtTotalPrice.setText(totalPrice)
        txtCurrency.setText(currency)
    }

    open fun updateTotalPrice(totalPrice: String?) {
        txtTotalPrice.setText(totalPrice)
    }

    open fun setButtonConfirmStatus(isEnabled: Boolean) {
        btnConfirm.isEnabled = isEnabled
    }

    open fun setButtonConfirmText(confirmButtonText: String) {
        btnConfirm.setText(confirmButtonText)
    }

}
