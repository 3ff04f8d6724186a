package com.ralvetro.android.onlineislem.ui.loyalty.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.core.util.addFragment
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts [GiftBoxShareContactFragment], which shares the gift of the given offer with another line.
 */
@AndroidEntryPoint(BaseActivity::class)
class GiftBoxShareActivity : Hilt_GiftBoxShareActivity() {

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)
        addFragment(GiftBoxShareContactFragment.newInstance(intent.getStringExtra(EXTRA_OFFER_ID).orEmpty()))
    }

    // The header keeps the layout's texts; the fragment shows its own labels from the CMS.
    override val sectionTitle: String? get() = null

    override val sectionDescription: String? get() = null

    override fun getPageManager(): PageManager {
        return PageManager.NativeLoyaltyCampaignPageManager
    }

    companion object {
        private const val EXTRA_OFFER_ID = "bundle.key.item"

        fun newIntent(context: Context, offerId: String): Intent {
            return Intent(context, GiftBoxShareActivity::class.java).putExtra(EXTRA_OFFER_ID, offerId)
        }
    }
}
