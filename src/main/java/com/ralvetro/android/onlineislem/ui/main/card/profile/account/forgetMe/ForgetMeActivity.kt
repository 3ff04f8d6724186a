/*
 * Shows a screen that asks the user to confirm a forget-me request and reports the outcome in
 * popups. setupViews fills every visible text from localized keys, wires the main button to a
 * confirm dialog and subscribes to the LiveData of ForgetMeViewModel. Confirming calls
 * submitForgetMe, whose loading, result and error values then drive the loader, a success popup or
 * a general error popup.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.forgetMe

import com.ralvetro.data.util.AccountUtils as AccountManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityForgetmeBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import livedata.converted
import viewbinding.viewBinding

@AndroidEntryPoint
class ForgetMeActivity : BaseActivity(R.layout.activity_forgetme) {
    /**
     * Holds the confirm popup so its own click listeners, which are created before it exists, can
     * dismiss it; it is reassigned on each tap of the main button.
     */
    private var dialog: Dialog? = null

    /**
     * Lookup keys passed to localizedString; in the body text, "{0}" is replaced by the active
     * account's msisdn in setupViews.
     */
    private val bodyTextKey = "forgetme.body.text"
    private val buttonTitleKey = "forgetme.button.title"
    private val popupTitleKey = "forgetme.popup.title"
    private val popupDescriptionKey = "forgetme.popup.description"
    private val popupCancelButtonKey = "forgetme.popup.cancel.button.text"
    private val popupSubmitButtonKey = "forgetme.popup.submit.button.text"
    private val successPopupTitleKey = "forgetme.success.popup.title"
    private val successPopupDescriptionKey = "forgetme.success.popup.description"
    private val successPopupSubmitButtonKey = "forgetme.success.popup.submit.button.text"
    private val generalErrorTitleKey = "popup.generalerror.title"
    private val generalErrorDescriptionKey = "popup.generalerror.description"
    private val generalErrorButtonKey = "popup.generalerror.button.text"
    private val titleKey = "forgetme.title"
    private val subtitleKey = "forgetme.subtitle"
    private val descriptionKey = "forgetme.description"

    /**
     * Gives callers a launch intent with no extras, so the screen needs no arguments.
     */
    companion object Navigator{
        fun createIntent(context: Context): Intent {
            return Intent(context, ForgetMeActivity::class.java)
        }
    }

    val binding: ActivityForgetmeBinding by viewBinding(this)

    private val viewModel: ForgetMeViewModel by viewModels()

    /**
     * Both listeners read the dialog field when clicked, so they dismiss whichever popup was
     * assigned last. Submit dismisses before starting the request, which keeps the loader from
     * appearing under an open popup.
     */
    private fun showForgetMeDialog() {
        dialog = createConfirmPopup(
            localizedString(popupTitleKey),
            localizedString(popupDescriptionKey),
            localizedString(popupSubmitButtonKey),
            View.OnClickListener {
                dialog?.dismiss()
                viewModel.submitForgetMe()
            },
            localizedString(popupCancelButtonKey),
            View.OnClickListener {
                dialog?.dismiss()
            }
        )

    }

    override fun setupViews(bundle: Bundle?) = with(binding) {
        // Tapping the title behaves like back navigation, while the close button finishes the
        // activity directly.
        textViewTitle.setOnClickListener {
            onBackPressed()
        }
        buttonClose.setOnClickListener {
            finish()
        }
        textViewTitle.text = localizedString(titleKey)
        textViewSubtitle.text = localizedString(subtitleKey)
        textViewDescription.text = localizedString(descriptionKey)
        // Substitutes the active account's msisdn for "{0}" in the localized body text.
        textViewBody.text = localizedString(
            bodyTextKey
        ).replace("{0}", AccountManager.getActiveAccount()?.msisdn.toString())
        buttonForgetMe.text = localizedString(buttonTitleKey)
        buttonForgetMe.setOnClickListener {
            showForgetMeDialog()
        }

        // These observers follow the activity lifecycle. LiveData hands its latest value to a new
        // observer, so a view model that outlives the activity can trigger the loader or a popup
        // again.
        observeLoading()
        observeSuccess()
        observeErrors()

        viewModel.loading.observe(this@ForgetMeActivity) {

        }
    }

    private fun observeErrors() {
        // The emitted message is not read; every error shows the same localized general error
        // popup.
        viewModel.errorMessage.observe(this@ForgetMeActivity) {
            showMessagePopup(
                localizedString(generalErrorTitleKey),
                localizedString(generalErrorDescriptionKey),
                localizedString(generalErrorButtonKey),
            )
        }
    }

    private fun observeSuccess() {
        // The response content is not read; any emitted value shows the success popup.
        viewModel.forgetMeResult.observe(this@ForgetMeActivity) {
            showPopupDialog(
                createMessagePopup(
                    localizedString(successPopupTitleKey),
                    localizedString(successPopupDescriptionKey),
                    localizedString(successPopupSubmitButtonKey)
                )
            )
        }
    }

    private fun observeLoading() {
        // Each Boolean emitted after conversion shows the loader when true and hides it when
        // false.
        viewModel.loading.converted().observe(this@ForgetMeActivity) { isLoading ->
            if (isLoading) {
                showLoader()
            } else {
                hideLoader()
            }
        }
    }

    /**
     * Returns a fixed page manager for this screen.
     */
    override fun pageManager(): PageManager {
        return PageManager.NativeSettingsPageManager
    }

    override fun pageTitle(): String {
        return ""
    }
}
