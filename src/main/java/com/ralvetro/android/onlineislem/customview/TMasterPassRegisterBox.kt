/*
 * A box with an info text and a confirm text, inflated into itself on construction. configure must
 * run before the confirm text reacts to clicks, because it stores the listener first and only then
 * attaches the handler that calls it. setInfoText can run at any time after construction.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TTextView

class TMasterPassRegisterBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface MasterPassRegisterListener {
        fun confirmClickListener()
    }

    private lateinit var registerListener: MasterPassRegisterListener
    /**
     * Declared above init so the layout is inflated before initialView looks up its children.
     */
    private var inflateView: View =
        LayoutInflater.from(context).inflate(R.layout.component_master_pass_register_box, this, true)
    private lateinit var textBoxInfo: TTextView
    private lateinit var textConfirm: TTextView

    init {
        initialView()
    }

    /**
     * Reads registerListener at click time, so a later configure call changes the target.
     */
    private val confirmListener = OnClickListener { registerListener.confirmClickListener() }

    private fun initialView() {
        textBoxInfo = inflateView.findViewById<TTextView>(R.id.textMasterPassRegisterInfo)!!
        textConfirm = inflateView.findViewById<TTextView>(R.id.textRegisterConfirm)!!
    }

    fun configure(listener: MasterPassRegisterListener) {
        registerListener = listener
        textConfirm.setOnClickListener(confirmListener)
    }

    fun setInfoText(info: String, confirmText: String) {
        textBoxInfo.text = info
        textConfirm.text = confirmText
    }
}
