/*
 * Shows a raise offer screen. On setup it asks the view model to check for an offer, wires the
 * back and activate buttons, then attaches four observers. Offer data switches the screen between
 * the offer layout and the no-offer views and may replace the title. The activation response opens
 * a popup, and message streams show either a toast or a dialog that closes the screen.
 */
package com.ralvetro.android.onlineislem.ui.raise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityRaiseBinding
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.base.BasePopupDTO
import com.ralvetro.data.model.enums.PopupType
import livedata.toLiveData
import viewbinding.ViewBindingDelegate

class RaiseActivity : BaseRaiseActivity(R.layout.activity_raise) {

    val binding by ViewBindingDelegate(ActivityRaiseBinding::class.java)
    private val viewModel by viewModels<RaiseViewModel>()

    override val pageManager: PageManager
        get() = PageManager.RaisePageManager

    override val screenName: String
        get() = ""

    override fun initViews(savedInstanceState: Bundle?) {
        // The check starts before any observer is attached, so its result reaches this screen only
        // if the returned streams replay their latest value.
        viewModel.checkRaise()

        binding.backButton.setOnClickListener { onBackPressed() }
        // This is only the starting title; showTitle replaces it when offer data carries a
        // non-null title.
        binding.titleTextView.text = getTextByKey("Raise.objection.title")

        binding.activateButton.setOnClickListener {
            viewModel.activateRaiseOffer()
        }

        /**
         * ObserveLiveData
         */
        observeOffer()
        observeOfferState()
        observeDialogMessages()
        observeToastMessages()
    }

    /**
     * ObserveLiveData
     */
    private fun observeToastMessages() =
        viewModel.getToastMessage().toLiveData().observe(this, { showMessage(it, false) })

    private fun observeDialogMessages() =
        viewModel.getDialogMessage().toLiveData().observe(this, { showMessage(it, true) })

    private fun observeOfferState() {
        viewModel.getActivateOfferResponse().observe(this) {
            showPopup(it.popupContent)
        }
    }

    private fun observeOffer() {
        viewModel.getRaiseOffer.observe(this, {
            // A null offer is ignored and leaves the current views as they are.
            if (it == null) return@observe

            if (it.hasAvailableOffer) showAvailableOffer(it.description, it.button1?.title)
            else showNoOfferMessage(it.noAvailableOfferDescription)

            it.title?.run { showTitle(this) }
        })
    }

    /****
     * Method Show*
     ***/
    fun showTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun showPopup(popupDto: BasePopupDTO) {
        // For CONFIRM popups the action closes the activity; for every other type it only
        // dismisses the current dialog.
        val actionBtnClick = if (popupDto.popupType == PopupType.CONFIRM) {
            View.OnClickListener { finish() }
        } else View.OnClickListener { getDialog()?.dismiss() }

        // CONFIRM popups become an info dialog whose button finishes the screen, while other types
        // go through the generic popup dialog.
        val dialog = when {
            popupDto.popupType == PopupType.CONFIRM -> createInfoDialog(
                title = popupDto.popupTitle,
                content = popupDto.popupDescription,
                actionTitle = popupDto.popupButtonTitle,
                action = View.OnClickListener { finish() }
            )
            else -> createPopupDialog(
                popupDto = popupDto,
                actionBtnClickListener = actionBtnClick
            )
        }
        displayDialog(dialog)
    }

    /**
     * Dialog messages end the screen when their button is pressed, but toasts leave it open.
     */
    fun showMessage(message: String, isPopup: Boolean) {
        if (isPopup) showMessageDialog(
            content = message,
            btnClick = View.OnClickListener { finish() })
        else showToast(message)
    }

    /**
     * Shows the offer layout and hides both no-offer views, and showNoOfferMessage does the
     * reverse, so each offer update leaves one state visible.
     */
    fun showAvailableOffer(desc: String?, title: String?) {
        binding.run {
            descriptionTextView.text = desc
            activateButton.text = title
            offerLayout.visibility = View.VISIBLE
            noOfferTextView.visibility = View.GONE
            noOfferView.visibility = View.GONE
        }
    }

    fun showNoOfferMessage(desc: String?) {
        binding.run {
            noOfferTextView.text = desc
            noOfferTextView.visibility = View.VISIBLE
            noOfferView.visibility = View.VISIBLE
            offerLayout.visibility = View.GONE
        }
    }

    /***
     * Override Methods
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, because the screen loads its own data.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RaiseActivity::class.java)
        }
    }
}
