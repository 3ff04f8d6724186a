/*
 * Compound view that inflates an agreement row into itself, holding a text view and a check box,
 * and forwards taps on them to an AgreementInfoListener. The constructor inflates the layout and
 * looks up the child views, so every setter can use them right away. Taps do nothing until
 * configure stores the listener and attaches the two click handlers. The setInfoText overloads
 * fill the text as plain text, as a styled sub-text or with an inline image, while setCheckBox and
 * isCheckBoxChecked write and read the box directly.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TCheckBox
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.extension.addImage
import com.ralvetro.core.extension.boldColorSubTextInText

open class TAgreementInfoBox : ConstraintLayout {
    private var inflateView: View
    private lateinit var rootView : ConstraintLayout
    private lateinit var txtValue: TTextView
    lateinit var agreementBox: TCheckBox
    private var agreementInfoListener: AgreementInfoListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        inflateView = LayoutInflater.from(context).inflate(R.layout.component_aggrement_info_box, this, true)
        getInitialView()
    }

    /**
     * Reads agreementBox.isChecked at the moment of the click and passes it on; with no listener
     * configured, the tap is ignored.
     */
    private val agreementCheckBoxListener =
        OnClickListener { agreementInfoListener?.let { it.agreementCheckClick(agreementBox.isChecked) } }

    private val agreementDetailListener =
        OnClickListener { agreementInfoListener?.let { it.agreementDetail() } }

    fun configure(
        listener:
        AgreementInfoListener,
        viewHeight: Int? = 0,
    ) {
        // The 0.2 vertical bias is applied for any value except exactly 0, including null, so the
        // default of 0 leaves the layout untouched while a value such as 120 triggers it.
        if (viewHeight != 0 || viewHeight==null){
            rootViewSetConstraint()
        }
        agreementInfoListener = listener
        agreementBox.setOnClickListener(agreementCheckBoxListener)
        txtValue.setOnClickListener(agreementDetailListener)
    }

    private fun getInitialView() {
        // Each !! makes construction throw NullPointerException if the inflated layout lacks that
        // id.
        txtValue = inflateView.findViewById<TTextView>(R.id.txtAgreementInfo)!!
        agreementBox = inflateView.findViewById<TCheckBox>(R.id.agreementCheckBox)!!
        rootView = inflateView.findViewById<ConstraintLayout>(R.id.rootAgreement)!!
    }

    open fun setInfoText(valueInfo: Spanned) {
        txtValue.text = valueInfo
    }

    open fun setInfoText(valueInfo: String) {
        txtValue.text = valueInfo
    }

    open fun setInfoText(
        valueInfo: String,
        subValueInfo: String,
        textColor: Int,
    ) {
        // An empty valueInfo leaves whatever text was set before, and the same holds in the
        // overload below.
        if (valueInfo.isNotEmpty()) txtValue.boldColorSubTextInText(
            valueInfo,
            subValueInfo,
            textColor,
        )
    }
    open fun setInfoText(
        valueInfo: String,
        subValueInfo: String,
        textColor: Int,
        imgSubText: String,
        @DrawableRes imgSrc: Int,
    ) {
        if (valueInfo.isNotEmpty()) {
            txtValue.boldColorSubTextInText(valueInfo, subValueInfo, textColor)
            // The image is placed at imgSubText only after the styling, with a fixed width of 250
            // and a fixed height of 50.
            txtValue.addImage(atText = imgSubText, imgSrc = imgSrc, imgWidth = 250, imgHeight = 50)
        }
    }

    open fun setCheckBox(status: Boolean) {
        agreementBox.isChecked = status
    }

    open fun isCheckBoxChecked():Boolean{
       return agreementBox.isChecked
    }

    private fun rootViewSetConstraint(){
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootView)
        constraintSet.setVerticalBias(R.id.rootAgreement, 0.2f)
        constraintSet.applyTo(rootView)
    }
}
