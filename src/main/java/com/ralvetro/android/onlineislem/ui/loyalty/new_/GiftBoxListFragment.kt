/*
 * Shows the signed-in user's gift box offers in a list and handles what happens when one is
 * picked. setupObservers asks the GiftBoxViewModel, which is shared with the activity, to load
 * gift boxes. showGiftBoxList then either fills the RecyclerView or shows an empty-state text. A
 * pick reaches the fragment through the popup manager's popupData. handleGiftBoxInformation logs
 * an analytics event and branches on the offer's action type: it may show a popup, send an SMS,
 * open a URL or start the share screen. Button handlers are closures over the picked gift box, and
 * selecting or hiding an offer is passed to the presenter, whose onDestroy is called before the
 * fragment's own.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.new_


import com.ralvetro.android.onlineislem.extension.showErrorDialog
import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.databinding.FragmentGiftBoxListBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxPopupManager
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.share.GiftBoxShareActivity
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.enums.LoyaltyActionType
import com.ralvetro.data.model.enums.PopupType
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import viewbinding.dataBinding
import helper.KeyboardUtil
import com.ralvetro.data.util.AccountUtils as AccountManager

/**
 * The fragment passes itself to GiftBoxListPresenter, so the presenter gets a reference it can
 * call back into through these overrides.
 */
class GiftBoxListFragment : BaseFragment(R.layout.fragment_gift_box_list), ErrorDisplayer {
    val binding: FragmentGiftBoxListBinding by dataBinding()
    /**
     * activityViewModels scopes one GiftBoxViewModel to the host activity, so a category selection
     * stored there by other screens is read here through selectedCategoryNames.
     */
    private val viewModel by activityViewModels<GiftBoxViewModel>()
    /**
     * The presenter is created lazily, on first use. onDestroy also touches it, so it is built
     * there even if nothing used it before.
     */
    val presenter: GiftBoxListContracts.Presenter by lazy {
        GiftBoxListPresenter(this)
    }

    override val pageManager: PageManager
        get() = PageManager.NativeLoyaltyCampaignPageManager

    /**
     * This is null if the fragment has no activity on first access. Every use goes through ?., so
     * the popup flow is skipped in that case.
     */
    private val popupManager by lazy {
        activity?.let { GiftBoxPopupManager.create(it) }
    }
    /**
     * The launcher is registered as a property initializer, because result launchers must be
     * registered before the fragment starts. Only RESULT_OK with a non-null Intent finishes the
     * host activity; any other result leaves the list on screen.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            activity?.finish()
        }
    }

    companion object {
        fun createFragment(): GiftBoxListFragment {
            return GiftBoxListFragment()
        }
    }

    /**
     * The cause text is not used; every cause shows the same error dialog.
     */
    override fun showError(cause: String) {
        this.showErrorDialog()
    }

    /**
     * A load starts only for a signed-in user, but the observers are attached either way. When
     * category names are set, they are passed so the load uses that selection.
     */
    override fun setupObservers(rootView: View) {
        if (AccountManager.isLoggedIn()) {
            if (viewModel.selectedCategoryNames.value != null) {
                viewModel.loadGiftBox(viewModel.selectedCategoryNames.value)
            } else {
                viewModel.loadGiftBox()
            }
        }
        // The fragment is the lifecycle owner here, so these callbacks stop once it is destroyed.
        viewModel.giftBoxes.observe(this, androidx.lifecycle.Observer { listOfGiftBox ->
            showGiftBoxList(listOfGiftBox)
        })
        viewModel.errorMessage.observe(this, androidx.lifecycle.Observer {
            showErrorMessage(it)
        })
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * If the response has no popupContent, showDialog receives null. ERROR popups get a button
     * that only dismisses the dialog; every other type goes through createDialog.
     */
    override fun showActivateOfferResult(responseDto: LoyaltyActivateOfferResponseDto) {
        showDialog(
            responseDto.popupContent?.let {
                if (it.popupType == PopupType.ERROR) {
                    createErrorDialog(
                        it,
                        onErrorPopupButtonClick()
                    )
                } else {
                    createDialog(
                        it
                    )
                }
            }
        )
    }

    /**
     * A null list and an empty list end the same way: the scroll view is hidden and the localized
     * not-found text is shown.
     */
    private fun showGiftBoxList(listOfGiftBox: List<LoyaltyGiftBoxInformationDto>?) {
        listOfGiftBox?.let {

            if (it.isEmpty()) {
                binding.nestedScrollView.visibility = View.GONE
                binding.textViewGiftBoxEmptyList.visibility = View.VISIBLE
                binding.textViewGiftBoxEmptyList.text = getLocalizedText("loyaltycampaign.gift.record.not.found")
            } else {
                // A new layout manager and adapter are set on every emission, so each update
                // rebuilds the whole list.
                binding.recyclerViewGiftBoxList.layoutManager = LinearLayoutManager(context)
                // The true flag and the highPriorityGiftBoxes list are passed only when that list
                // has entries; otherwise the adapter gets false and no second list.
                if (!viewModel.highPriorityGiftBoxes.value.isNullOrEmpty()) {
                    binding.recyclerViewGiftBoxList.adapter =
                        ChatbotAction(
                            it, activity,
                            true,
                            viewModel.highPriorityGiftBoxes.value
                        )
                } else {
                    binding.recyclerViewGiftBoxList.adapter =
                        ChatbotAction(
                            it, activity,
                            false
                        )
                }
                binding.nestedScrollView.visibility = View.VISIBLE
                binding.textViewGiftBoxEmptyList.visibility = View.GONE
            }
        } ?: run {
            binding.nestedScrollView.visibility = View.GONE
            binding.textViewGiftBoxEmptyList.visibility = View.VISIBLE
            binding.textViewGiftBoxEmptyList.text = getLocalizedText("loyaltycampaign.gift.record.not.found")
        }

        // Popup manager state management
        popupManager?.popupData?.observe(this, Observer {
            it?.let {
                handleGiftBoxInformation(it)
            }

        })
    }


    /** Handling Popup ve Buton Aksiyonlarına göre kullanıcı yönlendirme olayları
     */

    private fun handleGiftBoxInformation(giftBox: LoyaltyGiftBoxInformationDto) {
        // The analytics event fires on every pick, before any branch, with the gift box title as
        // its label. It is skipped only when the fragment has no context.
        context?.let {
            val eventCategory = it.getString(R.string.gtm_event_category_giftbox)
            val eventAction = it.getString(R.string.gtm_event_action_gift_click)
            AnalyticsTracker.trackEvent(
                category = eventCategory,
                action = eventAction,
                label = giftBox.title
            )
        }

        // All handlers are built up front, but building one has no effect; each acts only when its
        // button is clicked.
        val onOpenButtonClick = onOpenButtonClick(giftBox)
        val onCloseClick = onCloseClick()
        val onHideOfferClick = onHideOfferClick(giftBox)
        val onShareClick = onShareClick(giftBox)
        val onActivateClick = onActivateClick(giftBox)

        // A missing showValidationPopUp counts as false, which means the action runs at once
        // without a confirming popup.
        val hasValidationPopup = giftBox.showValidationPopUp ?: false
        when (giftBox.loyaltyActionType) {
            // For WRITE, shareable picks the primary button. When true, it opens the share screen;
            // when false, it hides the offer. The same flag also sets hasCloseBtn.
            LoyaltyActionType.WRITE -> {
                val shareable = giftBox.shareable ?: false
                if (shareable) {
                    giftBox.loyaltyPopup?.let { popup ->
                        showDialog(
                            createPopup(
                                title            = popup.popupTitle,
                                description      = popup.popupDescription,
                                buttonText       = popup.actionText ?: getLocalizedText(""),
                                action           = onShareClick,
                                buttonSecondary  = popup.shareableText ?: getLocalizedText("loyalty.campaign.share.popup.button.text"),
                                closeBtnAction   = onCloseClick,
                                hasCloseBtn      = shareable
                            )
                        )
                    }
                } else {
                    giftBox.loyaltyPopup?.let { popup ->
                        showDialog(
                            createPopup(
                                title            = popup.popupTitle,
                                description      = popup.popupDescription,
                                buttonText       = popup.actionText ?: getLocalizedText("loyalty.campaign.activate.popup.button.text"),
                                action           = onHideOfferClick,
                                buttonSecondary  = popup.shareableText ?: ActivityHelper.getDefaultText(),
                                closeBtnAction   = onCloseClick,
                                hasCloseBtn      = shareable
                            )
                        )
                    }
                }
            }

            // SMS offers need an offerId; without one nothing happens. For example, offerId "42"
            // with no validation popup sends an SMS built from the keys loyalty.sms.shortcode.42
            // and loyalty.sms.body.text.42, then calls selectOffer("42").
            LoyaltyActionType.SMS -> giftBox.offerId?.let { actionId ->
                if (hasValidationPopup) {
                    giftBox.loyaltyPopup?.let { popup ->
                        showDialog(
                            createActionPopup(
                                title           = popup.popupTitle,
                                description     = popup.popupDescription,
                                buttonText      = popup.actionText ?: ActivityHelper.getDefaultText(),
                                action          = onActivateClick,
                                buttonSecondary = popup.shareableText ?: getLocalizedText("loyalty.campaign.cancel.popup.button.text"),
                                closeBtnAction  = onCloseClick
                            )
                        )
                    }

                } else {
                    // Sending Sms Event.
                    sendSmsForOffer(actionId)
                    presenter.selectOffer(actionId)
                }
            }

            // With a validation popup, the user confirms first, and onOpenButtonClick then repeats
            // the same steps as the else branch below.
            LoyaltyActionType.FORWARDING -> {
                if (hasValidationPopup) {
                    giftBox.loyaltyPopup?.let { popup ->
                        showDialog(
                            createActionPopup(
                                title           = popup.popupTitle,
                                description     = popup.popupDescription,
                                buttonText      = popup.actionText ?: ActivityHelper.getDefaultText(),
                                action          = onOpenButtonClick,
                                buttonSecondary = popup.shareableText ?: getLocalizedText("loyalty.campaign.cancel.popup.button.text"),
                                closeBtnAction  = onCloseClick
                            )
                        )
                    }
                } else {
                    // Goes to button URL.
                    giftBox.button?.url?.let { url ->
                        val result = UrlOpener.openUrl(context as BaseActivity, url)
                        // The selection is reported whether or not UrlOpener handled the URL.
                        giftBox.offerId?.let { actionId ->
                            presenter.selectOffer(actionId)
                        }

                        // If URl can not be handled inner application, handles here.
                        if (!result.isHandled()) {
                            // When the app cannot handle the URL itself, it is stored as
                            // deeplinkUrl on the application instance, and then the activity
                            // finishes.
                            HesabimApplication.getInstance().deeplinkUrl = url
                            activity?.finish()
                        }

                    }
                }
            }
            // QRWRITE opens the URL but neither reports a selection nor checks whether the URL was
            // handled.
            LoyaltyActionType.QRWRITE -> giftBox.button?.url?.let { url ->
                UrlOpener.openUrl(context as BaseActivity, url)
            }
            else -> {}
        }

        // Setting popupData to null after every branch, including types with no action, means a
        // later emission comes only from a new pick.
        popupManager?.setPopup(popupData = null)
    }


    /**
     * Each returned closure captures the gift box, so a click acts on the offer that was picked
     * when its popup was built.
     */
    private fun onShareClick(giftBoxInformation: LoyaltyGiftBoxInformationDto): (View) -> Unit {
        return fun(_: View) {
            giftBoxInformation.offerId?.let {
                // The dialog is dismissed only when an offerId exists. The share screen's result
                // comes back to resultLauncher.
                resultLauncher.launch(GiftBoxShareActivity.createIntent(activity as BaseActivity, it))
                dialog?.dismiss()
            }
        }
    }

    private fun onErrorPopupButtonClick(): (View) -> Unit {
        return fun(_: View) {
            dialog?.dismiss()
        }
    }

    /**
     * The dialog closes first. The SMS and the selection happen only when offerId is present.
     */
    private fun onActivateClick(giftBoxInformation: LoyaltyGiftBoxInformationDto): (View) -> Unit {
        return fun(_: View) {
            dialog?.dismiss()
            giftBoxInformation.offerId?.let {
                sendSmsForOffer(it)
                presenter.selectOffer(it)
            }
        }
    }

    /**
     * Does nothing when offerId is null; otherwise it passes the id to presenter.hideOffer.
     */
    private fun onHideOfferClick(giftBoxInformation: LoyaltyGiftBoxInformationDto): (View) -> Unit {
        return fun(_: View) {
            giftBoxInformation.offerId?.let { presenter.hideOffer(it) }
        }
    }

    private fun onCloseClick(): (View) -> Unit {
        return fun(_: View) {
            dialog?.dismiss()
        }
    }

    /**
     * Matches the FORWARDING branch with no validation popup, except that it first dismisses the
     * confirming dialog.
     */
    private fun onOpenButtonClick(giftBoxInformation: LoyaltyGiftBoxInformationDto): (View) -> Unit {
        return fun(_: View) {
            dialog?.dismiss()
            giftBoxInformation.button?.url?.let { url ->
                val result = UrlOpener.openUrl(context as BaseActivity, url)
                giftBoxInformation.offerId?.let { actionId ->
                    presenter.selectOffer(actionId)
                }
                // If URl can not be handled inner application, handles here.
                if (!result.isHandled()) {
                    HesabimApplication.getInstance().deeplinkUrl = url
                    activity?.finish()
                }
            }
        }
    }

    /**
     * The recipient and body come from localized-text keys built from offerId. The SMS is sent
     * through KeyboardUtil only while the fragment has an activity.
     */
    private fun sendSmsForOffer(offerId: String) {
        val recipient: String = getLocalizedText("loyalty.sms.shortcode.$offerId")
        val body: String = getLocalizedText("loyalty.sms.body.text.$offerId")
        activity?.let {
            KeyboardUtil.sendSms(it, recipient, body)
        }
    }

}
