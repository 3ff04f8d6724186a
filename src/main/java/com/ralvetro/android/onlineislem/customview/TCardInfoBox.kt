/*
 * Compound view for a payment card row that inflates its layout into itself. It holds an
 * empty-card box, a has-card box and a check box used as a radio button. The constructor looks up
 * every child view at once, so the setters and the public view fields can be used right after
 * construction. setEmptyCard and setHasCard each make only their own box visible and fill it, and
 * setHasCard also applies the expired look and the registered-card logo.
 * setOnCustomCheckedListener ties the check box's state to the body's border drawable and to the
 * caller's callbacks.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.customview.TCheckBox
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.extension.maskNumber
import com.ralvetro.core.extension.setCompoundDrawables

open class TCardInfoBox : ConstraintLayout {
    private var inflateView: View
    private var constBody : ConstraintLayout
    var constHasCardBox : ConstraintLayout
    private var constEmptyCardBox : ConstraintLayout
    var cardView: MaterialCardView

    private var txtEmptyCardTitle: TTextView
    var txtCardInfoText: TTextView
    var txtCardName: TTextView
    private var btnCardChange: TTextView

    var imgRadioButton: TCheckBox

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        inflateView = LayoutInflater.from(context).inflate(R.layout.component_selected_card_box, this, true)
        // Each !! throws NullPointerException during construction if the layout lacks that id.
        imgRadioButton = inflateView.findViewById<TCheckBox>(R.id.imageCardRadioButton)!!
        txtEmptyCardTitle = inflateView.findViewById<TTextView>(R.id.textEmptyCardInfoText)!!
        txtCardInfoText = inflateView.findViewById<TTextView>(R.id.textCardInfoText)!!
        txtCardName = inflateView.findViewById<TTextView>(R.id.textCardName)!!
        btnCardChange = inflateView.findViewById<TTextView>(R.id.textCardChange)!!
        constBody = inflateView.findViewById<ConstraintLayout>(R.id.constraintLayoutBody)!!
        constHasCardBox = inflateView.findViewById<ConstraintLayout>(R.id.constraintHasCard)!!
        constEmptyCardBox = inflateView.findViewById<ConstraintLayout>(R.id.constraintEmptyCard)!!
        cardView = inflateView.findViewById<MaterialCardView>(R.id.cardViewPayment)!!
    }

    open fun selectedRadioButton(isChecked:Boolean){
        imgRadioButton.isChecked = isChecked
    }

    open fun setEmptyCard(emptyCard:String){
        // Nothing here hides the has-card box, so it keeps whatever visibility it already had.
        constEmptyCardBox.visibility = View.VISIBLE
        txtEmptyCardTitle.text = emptyCard
    }

    open fun setHasCard(paymentName: String?, cardInfoText: String?, changeText: String?,isRegisterCard: Boolean = false,isMasterPass: Boolean = false,isExpired:Boolean?) {

        // Only an explicit true counts as expired; null and false skip this branch. It clears
        // isSelected on the check box but leaves isChecked as it is.
        if(isExpired == true){
            imgRadioButton.isClickable = false
            imgRadioButton.isSelected = false
            txtCardName.setTextColor(ContextCompat.getColor(context, R.color.color_dee3ed))
        }
        constHasCardBox.visibility = View.VISIBLE
        txtCardInfoText.text = paymentName
        // A null cardInfoText leaves txtCardName's earlier text unchanged; otherwise the text is
        // masked with a 16-character pattern.
        cardInfoText?.let { txtCardName.maskNumber(it, "######********##") }
        if (isRegisterCard) {
            // isMasterPass matters only for a registered card, where it chooses between the two
            // right-side logos.
            if (isMasterPass) txtCardName.setCompoundDrawables(right = AppCompatResources.getDrawable(context, R.drawable.logo_payment_masterpass_item))
            else txtCardName.setCompoundDrawables(right = AppCompatResources.getDrawable(context, R.drawable.ic_logo_payment_paycell_card))

            if(isExpired == true){
                // For a registered, expired card, this grey border and the gray500 colour override
                // the color_dee3ed colour set above.
                constBody.setBackgroundResource(R.drawable.card_view_border_grey500)
                txtCardName.setTextColor(ContextCompat.getColor(context, R.color.gray500))
            }
        } else {
            // Clears all compound drawables, so a logo set by an earlier call on the same view
            // does not remain.
            txtCardName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        btnCardChange.text = changeText
    }
    open fun setOnCustomCheckedListener(
        whenIsChecked : ()->Unit,
        whenIsNotChecked : ()->Boolean,
        isExpired: Boolean?){
        // Replaces any earlier checked-change listener on the check box.
        imgRadioButton.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> {
                    whenIsChecked()
                    constBody.setBackgroundResource(R.drawable.card_view_border)
                }
                // whenIsNotChecked runs only when the box becomes unchecked; true gives the grey
                // border and false the normal one.
                whenIsNotChecked() -> {
                    constBody.setBackgroundResource(R.drawable.card_view_border_grey500)
                }
                else -> {
                    constBody.setBackgroundResource(R.drawable.card_view_border)
                }
            }
        }

    }
}
