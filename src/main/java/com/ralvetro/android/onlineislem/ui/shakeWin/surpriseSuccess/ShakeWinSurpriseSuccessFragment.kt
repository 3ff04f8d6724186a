/*
 * Shows the shake-and-win success screen as a Compose view, built from a gift object passed in the
 * fragment arguments. newInstance stores the object under a bundle key, and onCreateView reads it
 * back under the same key. onCreateView then picks an offer id and joins it onto CMS keys to fetch
 * the screen's text, button label, images and button link. The view model is scoped to the
 * activity, so the offers it saves are shared with other fragments of that activity.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.surpriseSuccess

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinSurpriseSuccessBinding
import com.ralvetro.android.onlineislem.ui.base.BaseBindingFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinSpecialOfferScreen
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.shakewin.ShakeAfterGiftDTO
import com.sysabex.local.cms.model.PageManager

class ShakeWinSurpriseSuccessFragment :
    BaseBindingFragment<FragmentShakewinSurpriseSuccessBinding>(R.layout.fragment_shakewin_surprise_success) {

    /**
     * Scoped to the hosting activity, so saveInitialOffers and getActiveOffer work on state that
     * outlives this fragment.
     */
    private val shakeWinViewModel by activityViewModels<ShakeWinViewModel>()
    /**
     * Set only in onCreateView from the arguments, so the fragment must be built through
     * newInstance; otherwise reading it during composition throws.
     */
    private lateinit var shakeAfterGiftDTO: ShakeAfterGiftDTO

    override fun populateUI(rootView: View) {
    }

    override val pageManager: PageManager = PageManager.NativeShakeAndWinPageManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        arguments?.let {
            // The key must match the one written in newInstance.
            shakeAfterGiftDTO = it.getParcelable<Parcelable>("bundle.key.shake.after.gift") as ShakeAfterGiftDTO
        }
        view.setContent {
            // A single offer is used as is; otherwise the offers are saved and the chosen or active one is used
            val offerId = if (shakeAfterGiftDTO.offerList?.size == 1) {
                shakeAfterGiftDTO.offerList?.first()
            } else {
                // An empty list also lands here, since its size is not 1; a null list, or a saved
                // result without an id, falls back to the activity's active offer.
                shakeAfterGiftDTO.offerList?.let {
                    shakeWinViewModel.saveInitialOffers(it)
                }?.offerId ?: shakeWinViewModel.getActiveOffer()?.offerId
            }

            // Each per-offer key is the prefix plus the id, e.g. id 7 gives
            // "shakeafter.success.text.7"; a null id is joined as the text "null".
            ShakeWinSpecialOfferScreen(
                title = cmsHelper.getCmsValueAsString(
                    PageManager.NativeShakeAndWinPageManager,
                    "shakeafter.success.general.title"
                ),
                desc = cmsHelper.getCmsValueAsString(
                    PageManager.NativeShakeAndWinPageManager,
                    "shakeafter.success.text." + offerId
                ),
                buttonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeShakeAndWinPageManager,
                    "shakeafter.success.buttontext." + offerId
                ),
                imageUrl = cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeShakeAndWinPageManager,
                    "shakeafter.success.image.offerid." + offerId
                ),
                onClickBack = {
                    activity?.finish()
                },
                onClickButton = {
                    requireActivity().redirectDeeplink(
                        cmsHelper.getPropertyValueFromDb(
                            PageManager.NativeShakeAndWinPageManager,
                            "shakeafter.success.buttonlink." + offerId
                        )
                    )
                },
                defaultImageUrl = cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeShakeAndWinPageManager,
                    "redesign.shakeafter.success.general.image"
                ),
            )
        }
        return view
    }

    companion object {
        /**
         * Puts the gift object in the arguments so it is restored with the fragment.
         */
        fun newInstance(shakeAfterGiftDTO: ShakeAfterGiftDTO): ShakeWinSurpriseSuccessFragment {
            return ShakeWinSurpriseSuccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bundle.key.shake.after.gift", shakeAfterGiftDTO)
                }
            }
        }
    }
}
