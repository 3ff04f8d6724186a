/*
 * Shows a single banner card from a banner list. The card's DTO goes into the fragment arguments
 * through newInstance, so newInstance has to run before the fragment is shown. populateUI then
 * reads the DTO back in loadBanner. loadBanner binds the gradient background and image, then hands
 * the same DTO to bindButtons and bindTexts. The text alignment helpers edit the root
 * ConstraintLayout in place, using its current constraints as the starting point.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bannerList

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemFragmentBannerlistBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.customview.TTextView
import com.ralvetro.data.model.card.BannerCardDTO
import com.ralvetro.core.extension.loadFromURL
import com.ralvetro.core.extension.makeBackgroundGradient
import com.ralvetro.core.extension.safeLet

class BannerListItemFragment : BaseFragment(R.layout.item_fragment_bannerlist) {

    val binding: ItemFragmentBannerlistBinding by FragmentViewBindingDelegate(ItemFragmentBannerlistBinding::class.java, this)
    /**
     * Holds the DTO read from the arguments; it is filled again each time populateUI runs.
     */
    private var banner: BannerCardDTO? = null

    override fun populateUI(rootView: View) {
        loadBanner()
    }

    private fun loadBanner() {
        // The key must match the one newInstance writes, or nothing is read back.
        banner = arguments?.getParcelable<Parcelable>("bundle.key.bannerdto") as BannerCardDTO

        banner?.let {
            // The gradient background is set only when both start and end colours are present; one
            // null colour skips it and keeps the layout's own background.
            safeLet(it.backgroundStartColor, it.backgroundEndColor) { start, end ->
                binding.layoutRoot.makeBackgroundGradient(start, end)
            }
            binding.imageViewBanner.loadFromURL(it.imageUrl)
            bindButtons(it)
            bindTexts(it)
        }
    }

    /**
     * Title and description are always overwritten. Their colour and alignment change only as the
     * DTO's font colour and style require.
     */
    private fun bindTexts(bannerCardDTO: BannerCardDTO) {
        binding.textViewTitle.text = bannerCardDTO.title
        binding.textViewDescription.text = bannerCardDTO.description
        // The colour is applied only when a hex string is present, for example "#FFFFFF" makes
        // both texts white. An empty or null value keeps the colours from the layout.
        if (!TextUtils.isEmpty(bannerCardDTO.fontColorHex)) {
            val fontColor = Color.parseColor(bannerCardDTO.fontColorHex)
            binding.textViewTitle.setTextColor(fontColor)
            binding.textViewDescription.setTextColor(fontColor)
        }

        // Left-image styles place the texts on the opposite (end) side
        if (bannerCardDTO.style == BannerCardDTO.Style.LEFT_IMAGE_ONE_BUTTON || bannerCardDTO.style == BannerCardDTO.Style.LEFT_IMAGE_TWO_BUTTON) {
            alignTextEnd(binding.textViewTitle)
            alignTextEnd(binding.textViewDescription)
        } else {
            alignTextStart(binding.textViewTitle)
            alignTextStart(binding.textViewDescription)
        }
    }

    /**
     * Cloning first keeps every other constraint in the root layout. Only this view's start anchor
     * is replaced with guidelineStart, and the change is applied at once.
     */
    private fun alignTextStart(textview: TTextView){
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutRoot)
        constraintSet.clear(textview.id, ConstraintSet.START)
        constraintSet.connect(textview.id, ConstraintSet.START,R.id.guidelineStart, ConstraintSet.START, 0)
        constraintSet.applyTo(binding.layoutRoot)
        textview.gravity = Gravity.START
    }
    /**
     * Drops the start anchor and ties the view's right side to guidelineEnd, then gravity pushes
     * the text to the end.
     */
    private fun alignTextEnd(textview: TTextView){
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutRoot)
        constraintSet.clear(textview.id, ConstraintSet.START)
        constraintSet.connect(textview.id, ConstraintSet.RIGHT,R.id.guidelineEnd, ConstraintSet.RIGHT, 0)
        constraintSet.applyTo(binding.layoutRoot)
        textview.gravity = Gravity.END
    }

    /**
     * A null button1 or button2 leaves that button's layout text as it is. A click listener is
     * attached only when the URL is non-empty, so a button without a URL does nothing when tapped.
     */
    private fun bindButtons(bannerCardDTO: BannerCardDTO) {
        bannerCardDTO.button1?.let { button ->
            binding.buttonLeft.text = button.title
            if (!button.url.isNullOrEmpty()) {
                binding.buttonLeft.setOnClickListener {
                    UrlOpener.openUrl(context as FragmentActivity, button.url)
                }
            }
        }

        bannerCardDTO.button2?.let { button ->
            binding.buttonRight.text = button.title
            if (!button.url.isNullOrEmpty()) {
                binding.buttonRight.setOnClickListener {
                    UrlOpener.openUrl(context as FragmentActivity, button.url)
                }
            }
        }

        // The one-button styles hide the left button and leave the right one showing. For example,
        // RIGHT_IMAGE_ONE_BUTTON makes buttonLeft GONE, while every other style makes it VISIBLE.
        if (bannerCardDTO.style == BannerCardDTO.Style.LEFT_IMAGE_ONE_BUTTON
            || bannerCardDTO.style == BannerCardDTO.Style.RIGHT_IMAGE_ONE_BUTTON)
            binding.buttonLeft.visibility = View.GONE else binding.buttonLeft.visibility = View.VISIBLE
    }

    companion object {

        /**
         * Packs the DTO into a Bundle under the key that loadBanner reads.
         */
        fun newInstance(bannerDto: BannerCardDTO): BannerListItemFragment {
            val fragment = BannerListItemFragment()
            val bundle = Bundle()
            bundle.putParcelable("bundle.key.bannerdto", bannerDto)
            fragment.arguments = bundle
            return fragment
        }
    }
}
