/*
 * Shows a CVV help tooltip on the new-card payment screen. The text comes from CMS and is inflated
 * into a custom view. The tooltip points at the CVV icon of either the MasterPass or the regular
 * flow, with the agreement box as sub-target, and a tap anywhere dismisses it.
 */
package com.ralvetro.android.onlineislem.util

import android.view.LayoutInflater
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPaymentNewCardBinding
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.customview.guide.GuideView
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

/**
 * The activity is used both to inflate the tooltip view and to build the guide.
 */
class TooltipCvvUtil(private val context:BaseActivity) {

    class ToolTipObject(val title : String)

    /**
     * The CMS value is read on each call, so a tooltip always shows the current CMS text.
     */
    fun startTooltip(binding: FragmentPaymentNewCardBinding){
        showTooltipObject(ToolTipObject(HesabimApplication.instance.cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager,"payment.card.CVV.desc")),context,binding)
    }

    private fun showTooltipObject(toolTipObject:ToolTipObject, context: BaseActivity,
                                  binding: FragmentPaymentNewCardBinding) {


        // Inflated with no parent, because GuideView takes the view as its message.
        val view = LayoutInflater.from(context).inflate(R.layout.view_tooltip_cvv, null, false)
        val title = view.findViewById<TTextView>(R.id.text_title)
        title?.text = toolTipObject.title

        binding.apply {
            val builder = GuideView.Builder(context)
                .setMessageView(view)
                .setTargetView(if(PaymentProvider.isMasterPassFlow) imageViewCVVMP else imageViewCVV)
                .setSubTargetView(agreementInfoBox)
                .setDismissType(GuideView.DismissType.ANYWHERE)
                .setGravity(GuideView.Gravity.TOP_END)
                .setGuideListener(object : GuideView.GuideListener {
                    // Both callbacks are empty, so showing and dismissing have no side effects.
                    override fun onDismiss() {
                    }

                    override fun onShow() {
                    }
                })
                .setDisableDismissAnimation(true)
                .setShowStartAnimation(false)
                .setDisableLight(true)
                .build()

            builder.show()
        }


    }

}
