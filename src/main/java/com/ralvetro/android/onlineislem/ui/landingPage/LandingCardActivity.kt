/*
 * Shows a single group of cards in its own activity, chosen by a CardGroupType passed in the
 * intent. On start it asks a CardActions presenter, built with this activity as its
 * CardListCallback, to load cards. The loading overlay, the reload panel and showCardList react to
 * those callbacks. showCardList places a HomePagerItemFragment for the chosen group into the
 * container. The reload button repeats the load, and the presenter is detached in onDestroy.
 */
package com.ralvetro.android.onlineislem.ui.landingPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LandingCardActivityBinding
import com.ralvetro.android.onlineislem.ui.base.BaseBindingActivity
import com.ralvetro.android.onlineislem.ui.main.home.CardActions
import com.ralvetro.android.onlineislem.ui.main.home.CardListCallback
import com.ralvetro.android.onlineislem.ui.main.home.HomePagerItemFragment
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.card.CardGroupDTO
import com.ralvetro.data.model.response.CardListResponseDTOV3
import com.sysabex.pagemanager.cms.PageTextProvider
import viewbinding.ViewBindingDelegate

class LandingCardActivity : BaseBindingActivity(R.layout.landing_card_activity), CardListCallback {
    val binding: LandingCardActivityBinding by ViewBindingDelegate(LandingCardActivityBinding::class.java)
    /**
     * Created lazily, so the first use is the requestCards call in initViews.
     */
    val presenter: CardActions by lazy { CardActions(this) }

    override fun initViews(bundle: Bundle?) {
        requestCards()
        // The reload panel texts come from the general native page texts under fixed keys.
        binding.layoutCardContentReload.reloadDescription.text =
            PageTextProvider.getText(
                PageManager.NativeGeneralPageManager,
                "v3.reload.general.desc"
            )
        binding.layoutCardContentReload.reloadButton.text =
            PageTextProvider.getText(
                PageManager.NativeGeneralPageManager,
                "v3.reload.general.button.title"
            )
        // A retry simply repeats the same load through the presenter.
        binding.layoutCardContentReload.reloadButton.setOnClickListener {
            requestCards()
        }
        binding.imageViewClose.setOnClickListener {
            finish()
        }
    }

    private fun requestCards() {
        presenter.loadCards()
    }

    override fun onCardsError(cause: String) {
        // Not used on this screen
    }

    override fun onCardsLoaded(responseDto: CardListResponseDTOV3) {
        // Not used on this screen
    }

    override fun showCardList(responseDto: CardListResponseDTOV3) {
        // The extra is read again on each call. If it is missing or not a CardGroupType, the
        // reload panel is shown instead of a fragment.
        val cardGroupType = intent.getSerializableExtra("bundle.key.item") as? CardGroupType
        if (cardGroupType == null) {
            binding.layoutCardContentReload.relativeLayoutCardReloadRoot.visibility = View.VISIBLE
            return
        }
        // The enum's value is used as an index into cardGroupList, so value 1 selects the second
        // group. Using replace with commitNow swaps out any earlier fragment at once, so repeated
        // loads leave one fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                HomePagerItemFragment.newInstance(
                    responseDto.cardGroupList[cardGroupType.value] as CardGroupDTO,
                    "NONE",
                    true
                )
            )
            .commitNow()
    }

    override fun showReloadError(cause: String) {
        binding.layoutCardContentReload.relativeLayoutCardReloadRoot.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.GONE
    }

    override fun onDestroy() {
        // The view is detached from the presenter before the activity itself is torn down.
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        /**
         * Opening the screen through this method ensures the extra that showCardList reads is
         * present under the same key.
         */
        fun createIntent(context: Context, cardGroupType: CardGroupType): Intent =
            Intent(context, LandingCardActivity::class.java).apply {
                putExtra("bundle.key.item", cardGroupType)
            }
    }
}
