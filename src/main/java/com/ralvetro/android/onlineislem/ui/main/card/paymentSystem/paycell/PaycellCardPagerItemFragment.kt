/*
 * Renders one card page for the Paycell card pager: a fixed card image with the masked card number
 * laid over it in four 4-character groups. The card DTO comes from the arguments set by
 * newInstance. The image loads only after the context is checked, because Glide rejects a
 * destroyed activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.paycell

import android.content.ContextWrapper
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import bindingdelegate.viewBindingFactory
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemCreditcardPagerBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.data.model.payment.PaycellCardDTO
import logging.AppLogger

class PaycellCardPagerItemFragment  : BaseFragment(R.layout.item_creditcard_pager) {

    val binding by viewBindingFactory<ItemCreditcardPagerBinding>()

    override fun setupViews(rootView: View) {
        // The cast throws unless the bundle holds a PaycellCardDTO under KEY_INFO_DTO.
        val dto = arguments?.getParcelable<Parcelable>(KEY_INFO_DTO) as PaycellCardDTO
        val maskedCardNo = dto.maskedCardNo
        binding.apply {
            // Load the card image only while the hosting screen is still alive
            context?.let {
                val cardActivity = it as? AppCompatActivity
                val host: Any = it
                val hostFragment = host as? Fragment
                if (cardActivity != null && !cardActivity.isDestroyed && !cardActivity.isFinishing) {
                    Glide.with(it).load(R.drawable.paycell_kart_withoutnumbers).into(iconImage)
                } else if (hostFragment != null && hostFragment.isAdded && !hostFragment.isRemoving) {
                    Glide.with(it).load(R.drawable.paycell_kart_withoutnumbers).into(iconImage)
                } else if (it is ContextWrapper) {
                    val baseContext = it.baseContext
                    if (baseContext is AppCompatActivity && !baseContext.isDestroyed && !baseContext.isFinishing) {
                        Glide.with(it).load(R.drawable.paycell_kart_withoutnumbers).into(iconImage)
                    }
                }
            }

                // "1234********5678" gives "1234", "****", "****" and "5678", and characters past
                // 16 are ignored. A 10-character number fills the first two groups, and then
                // substring(8, 12) throws. The exception is logged, and the remaining fields keep
                // their previous text.
                maskedCardNo?.let {
                    try {
                        titleText.text = it.substring(0, 4)
                        detailText.text = it.substring(4, 8)
                        footerText.text = it.substring(8, 12)
                        subtitleText.text = it.substring(12, 16)
                    } catch (e: Exception) {
                        AppLogger.log("maskedCardNo" + e.localizedMessage)
                    }
                }
        }
    }

    companion object {
        private const val KEY_INFO_DTO = "bundle.key.item"

        /**
         * The DTO is stored as a Parcelable so it survives the fragment being recreated.
         */
        fun newInstance(paycellCard: PaycellCardDTO): PaycellCardPagerItemFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_INFO_DTO, paycellCard)
            return PaycellCardPagerItemFragment().apply {
                arguments = bundle
            }
        }

    }
}
