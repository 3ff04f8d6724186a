/*
 * Shows a screen for choosing between an offer and a related offer in the shake-and-win flow,
 * filled from a parcelable DTO and an offer id passed through fragment arguments. newInstance
 * writes those arguments, and populateUI reads them back, reports the related offer to the
 * activity-scoped ShakeWinViewModel, binds the texts and wires buttons that either record the
 * selected offer in the view model or open a deep link. onResume checks two global AppVariables
 * flags, clears the one it acts on, and either shows an error dialog or switches the shared view
 * model's screen. Analytics events go out when the screen is shown and when either choice button
 * is tapped.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentShakewinFoldOfferBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinScreenType
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.AppVariables
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.shakewin.SelectiveOfferRelatedDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

class ShakeWinFoldOfferFragment : BaseFragment(R.layout.fragment_shakewin_fold_offer) {

    val binding: FragmentShakewinFoldOfferBinding by FragmentViewBindingDelegate(
        FragmentShakewinFoldOfferBinding::class.java,
        this
    )
    private var offerId: String? = null
    private var selectiveOfferRelatedDto: SelectiveOfferRelatedDto? = null
    /**
     * activityViewModels returns the instance owned by the host activity, so screen changes and
     * selections made here are seen by other fragments of the same activity.
     */
    private val shakeWinViewModel: ShakeWinViewModel by activityViewModels()

    companion object {
        fun newInstance(selectiveOfferRelatedDto: SelectiveOfferRelatedDto?, offerId: String?) =
            ShakeWinFoldOfferFragment().apply {
                val bundle = Bundle()
                // The offer id is stored only when the DTO is non-null, so a null DTO leaves the
                // bundle empty and populateUI later skips the view-model call and the error
                // observer.
                selectiveOfferRelatedDto?.let {
                    bundle.putParcelable("bundle.key.response", it)
                    bundle.putString("bundle.key.offer.id", offerId)
                }
                this.arguments = bundle
            }
    }

    override fun populateUI(rootView: View) {
        arguments?.let { bundle ->
            selectiveOfferRelatedDto =
                bundle.getParcelable("bundle.key.response")
            offerId = bundle.getString("bundle.key.offer.id")
        }

        offerId?.let {
            shakeWinViewModel.selectedRelatedOffer(offerId = it)
            // Registered only when an offer id exists. It is tied to viewLifecycleOwner, so it is
            // removed when this fragment's view is destroyed.
            shakeWinViewModel.errorInfoLiveData.nonNull().observe(viewLifecycleOwner) { errorInfo ->
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    activity,
                    description = errorInfo,
                )
            }
        }

        with(binding)
        {
            // When the DTO is missing, no view is bound and no listener is set, not even on the
            // close button.
            selectiveOfferRelatedDto?.let { offerRelatedDto ->
                setDataGAEvent(
                    getString(R.string.gtm_event_action_shakewin_fold_offer_screen),
                    "${offerRelatedDto.offerName},${offerRelatedDto.relatedOfferName}"
                )
                textViewFirstItemValue.text = offerRelatedDto.offerName
                textViewSecondItemValue.text = offerRelatedDto.relatedOfferName
                textViewDescStart.text = offerRelatedDto.text1
                textViewTitle.text = offerRelatedDto.text2
                textViewDescEnd.text = offerRelatedDto.text3

                offerRelatedDto.button1?.let { button ->

                    buttonContinue.text = button.title ?: ""
                    buttonContinue.setOnClickListener {
                        // offerId is read at tap time. If it is null, the tap sends no event and
                        // selects nothing.
                        offerId?.let {
                            setDataGAEvent(
                                getString(R.string.gtm_event_action_shakewin_fold_offer_choice),
                                button.title ?: ""
                            )
                            shakeWinViewModel.setSelectedOffer(offer = it)
                        }
                    }
                }

                offerRelatedDto.button2?.let { button ->
                    buttonFoldOffer.text = button.title ?: ""
                    buttonFoldOffer.setOnClickListener {
                        setDataGAEvent(
                            getString(R.string.gtm_event_action_shakewin_fold_offer_choice),
                            button.title ?: ""
                        )
                        redirectUrl(button.url)
                    }
                }

                imageViewClose.setOnClickListener {
                    requireActivity().finish()
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()

        // Only the first matching branch runs. If both flags are set, the failure is handled here
        // and the success flag stays set until a later resume.
        when {
            AppVariables.isShakeAndWinActivationFailed -> {
                // The flag is cleared before the dialog is shown, so each failure produces one
                // dialog rather than one on every resume.
                AppVariables.isShakeAndWinActivationFailed = false
                dialog = TDialogFactoryCommon.showTwoButtonErrorDialog(
                    activity,
                    getCmsValueAsString("shakeit.paid.error.popup.title"),
                    getCmsValueAsString("shakeit.paid.error.description"),
                    getCmsValueAsString("shakeit.paid.error.popup.button.title"),
                    {
                        // The positive button redirects and dismisses only when the DTO has a
                        // button2. Otherwise the tap does nothing and the dialog stays open.
                        selectiveOfferRelatedDto?.button2?.let {
                            redirectUrl(it.url)
                            dialog?.dismiss()
                        }
                    },
                    getCmsValueAsString("shakeit.paid.error.popup.cancel.button.title"),
                    { dialog?.dismiss() })
            }

            AppVariables.isShakeAndWinActivationSuccess -> {
                AppVariables.isShakeAndWinActivationSuccess = false
                shakeWinViewModel.setCurrentScreen(ShakeWinScreenType.SHAKEWINPAIDACTIVATE)
            }
        }
    }

    private fun redirectUrl(url: String?) {
        ifNotNull(activity, url) { a, u -> a.redirectDeeplink(deepLinkUrl = u) }
    }

    /**
     * The category always comes from the shake-and-win string resource; only the action and label
     * change between calls.
     */
    private fun setDataGAEvent(action: String, label: String) {
        AnalyticsUtil.sendGAEvent(
            getString(R.string.gtm_event_category_shakewin),
            action,
            label
        )
    }

    override val pageManager get() = PageManager.NativeShakeAndWinPageManager
}
