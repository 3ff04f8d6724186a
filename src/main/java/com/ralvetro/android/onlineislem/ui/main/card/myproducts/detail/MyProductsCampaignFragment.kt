/*
 * Shows the details of one product campaign. newInstance puts a CampaignDto into the argument
 * bundle as a Serializable, and populateUI reads it back into the companion's campaign field.
 * populateUI then fills the name, the start and end date titles and values, and two buttons.
 * Clicking a button passes its url to UrlOpener with a callback that starts UrlLauncher on the
 * fragment's activity, cast to BaseActivity. A view is left as the layout defines it whenever its
 * text is null or empty.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsMycampaignsBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.navigation.UrlLauncher
import com.ralvetro.core.binding.viewBinding
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.sysabex.hesabim.client.dto.common.ButtonDto
import com.sysabex.hesabim.client.dto.product.CampaignDto

class MyProductsCampaignFragment : BaseFragment(R.layout.layout_myproducts_mycampaigns) {

    val binding: LayoutMyproductsMycampaignsBinding by viewBinding()

    override fun populateUI(rootView: View) {
        // The cast throws if the arguments are missing or hold no campaign, so the fragment must
        // be built with newInstance.
        campaign = arguments?.getSerializable(BUNDLE_KEY_CAMPAIGN) as CampaignDto
        if (!TextUtils.isEmpty(campaign.campaignName)) {
            binding.campaignName.text = campaign.campaignName
        }

        if (!TextUtils.isEmpty(campaign.startDateTitle)) {
            // A title such as "Start" is shown as "Start: " so it reads as a label before the
            // date.
            binding.startDateTitle.text = (campaign.startDateTitle + ": ")
        }

        if (!TextUtils.isEmpty(campaign.startDate)) {
            binding.startDate.text = (campaign.startDate)
        }

        if (!TextUtils.isEmpty(campaign.endDateTitle)) {
            binding.endDateTitle.text = (campaign.endDateTitle + ": ")
        }

        if (!TextUtils.isEmpty(campaign.endDate)) {
            binding.endDate.text = (campaign.endDate)
        }

        // Text and click listener are set only when a title exists; visibility is not touched, so
        // the layout's default applies.
        campaign.detailInfoButton?.let { detailInfoButton ->
            if (!TextUtils.isEmpty(detailInfoButton.title)) {
                binding.detailInfoButton.text = (detailInfoButton.title)
                binding.detailInfoButton.setOnClickListener {
                    openDetailInfoUrl(detailInfoButton, this, it)
                }
            }
        }


        // The button is shown whenever the DTO has it, even with an empty title (the layout text
        // then stays), and set to GONE when it is null.
        campaign.chooseApplicationButton?.let { chooseApplicationButton ->
            binding.chooseApplicationButton.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(chooseApplicationButton.title)) {
                binding.chooseApplicationButton.text = (chooseApplicationButton.title)
            }
            binding.chooseApplicationButton.setOnClickListener {
                openChooseApplicationUrl(chooseApplicationButton, this, it)
            }
        } ?: run { binding.chooseApplicationButton.visibility = View.GONE }
    }

    companion object {
        private const val BUNDLE_KEY_CAMPAIGN = "bundle.key.campaign"

        /**
         * Lives in the companion, so one value is shared by every instance and overwritten by each
         * populateUI call.
         */
        private lateinit var campaign: CampaignDto

        fun newInstance(campaign: CampaignDto): MyProductsCampaignFragment {
            val fragment = MyProductsCampaignFragment()

            val args = Bundle()
            args.putSerializable(
                BUNDLE_KEY_CAMPAIGN,
                campaign
            )
            fragment.arguments = args

            return fragment
        }

        private fun openDetailInfoUrl(buttonDto: ButtonDto, fragment: MyProductsCampaignFragment, v: View?) {
            val buttonUrl = buttonDto.url
            // With a null or empty url the click does nothing.
            if (!TextUtils.isEmpty(buttonUrl)) {
                UrlOpener.openUrl(fragment.activity, buttonUrl) { activity, url ->
                    UrlLauncher.launch(
                        (activity as BaseActivity),
                        url
                    )
                }
            }
        }

        /**
         * Same steps as openDetailInfoUrl, applied to the choose-application button's url.
         */
        private fun openChooseApplicationUrl(
            buttonDto: ButtonDto,
            fragment: MyProductsCampaignFragment,
            v: View?
        ) {
            val buttonUrl = buttonDto.url
            if (!TextUtils.isEmpty(buttonUrl)) {
                UrlOpener.openUrl(fragment.activity, buttonUrl) { activity, url ->
                    UrlLauncher.launch(
                        (activity as BaseActivity),
                        url
                    )
                }
            }
        }
    }
}
