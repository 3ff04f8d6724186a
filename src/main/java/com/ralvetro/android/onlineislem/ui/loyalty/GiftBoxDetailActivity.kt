/*
 * Hosts the gift-box detail screens: a caller builds an Intent with newIntent, which wraps a
 * Bundle under one extra key, and populateUI reads that Bundle back and picks a fragment by the
 * detail type stored in it. Each type reads its own keys from the same Bundle, so the caller must
 * fill in the keys that match the chosen type. A missing bundle, a missing or unknown type, or
 * CORP_NO_DATA adds no fragment.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitQr.GiftBoxCorpBenefitQrFragment
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch.GiftBoxCorpBenefitSearchFragment
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail.GiftBoxCorpBenefitDetailFragment
import com.ralvetro.core.util.addFragment
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto

/**
 * Hediye kutusu alt detay sayfaları ve kurumsal hediye kutusu ekranları için
 * bu sınıf kullanılacak
 */
class GiftBoxDetailActivity: Hilt_GiftBoxDetailActivity() {

    companion object {
        /**
         * The given Bundle is nested whole as one extra, not merged into the Intent extras, so
         * populateUI must read it with getBundleExtra under the same key.
         */
        fun newIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, GiftBoxDetailActivity::class.java).apply {
                putExtra("bundle.key", bundle)
            }
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        val bundle = intent.getBundleExtra("bundle.key")
        bundle?.apply {
            // The safe cast gives null when the key is absent or holds another type, and null
            // falls through to the no-op branch.
            val giftBoxType = this.getSerializable("bundle.key.gift.box.detail.type") as? GiftBoxDetailType
            setFragmentByDetailType(this, giftBoxType)
        }
    }

    /**
     * Gelen tipin hangi fragmenti ekrana basması gerektiğinin hesaplandığı fonksiyon
     */
    private fun setFragmentByDetailType(bundle: Bundle, giftBoxDetailType: GiftBoxDetailType?) {
        when(giftBoxDetailType) {
            // The category and search types differ only in the type handed to the same search
            // fragment; the category list is null if its key was not set.
            GiftBoxDetailType.CORP_CATEGORY -> {
                val categoryList = bundle.getParcelableArrayList<LoyaltyCorpBenefitCategoryDto>("bundle.key.loyalty.corp.category.list")
                addFragment(GiftBoxCorpBenefitSearchFragment.newInstance(GiftBoxDetailType.CORP_CATEGORY, categoryList))
            }
            GiftBoxDetailType.CORP_SEARCH -> {
                val categoryList = bundle.getParcelableArrayList<LoyaltyCorpBenefitCategoryDto>("bundle.key.loyalty.corp.category.list")
                addFragment(GiftBoxCorpBenefitSearchFragment.newInstance(GiftBoxDetailType.CORP_SEARCH, categoryList))
            }
            GiftBoxDetailType.CORP_SEARCH_WITH_HISTORY -> {
                val categoryList = bundle.getParcelableArrayList<LoyaltyCorpBenefitCategoryDto>("bundle.key.loyalty.corp.category.list")
                addFragment(GiftBoxCorpBenefitSearchFragment.newInstance(GiftBoxDetailType.CORP_SEARCH_WITH_HISTORY, categoryList))
            }
            GiftBoxDetailType.CORP_CATEGORY_DETAIL -> {
                val categoryList = bundle.getParcelableArrayList<LoyaltyCorpBenefitCategoryDto>("bundle.key.loyalty.corp.category.list")
                // getInt returns 0 when the order key is missing, so the fragment then receives 0.
                val categoryOrder = bundle.getInt("bundle.key.loyalty.corp.category.order")
                addFragment(GiftBoxCorpBenefitSearchFragment.newInstance(GiftBoxDetailType.CORP_CATEGORY_DETAIL, categoryList, categoryOrder))
            }
            GiftBoxDetailType.CORP_ITEM_DETAIL -> {
                // The benefit is passed on as read, as a Serializable without a cast.
                val corpBenefit = bundle.getSerializable("bundle.key.loyalty.corp.benefit")
                val categoryName = bundle.getString("bundle.key.loyalty.corp.benefit.category.name")
                addFragment(GiftBoxCorpBenefitDetailFragment.newInstance(corpBenefit, categoryName))
            }
            GiftBoxDetailType.CORP_QR_CODE -> {
                val qrCode = bundle.getString("bundle.key.loyalty.corp.benefit.qr.code")
                // A missing QR string becomes an empty string before it reaches the fragment.
                addFragment(GiftBoxCorpBenefitQrFragment.newInstance(qrCode.orEmpty()))
            }
            // Both CORP_NO_DATA and a null type leave the activity without an added fragment.
            GiftBoxDetailType.CORP_NO_DATA, null -> Unit
        }
    }
}
