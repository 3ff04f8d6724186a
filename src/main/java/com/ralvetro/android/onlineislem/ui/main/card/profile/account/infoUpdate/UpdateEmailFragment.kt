/*
 * Screen for changing the account email: it pre-fills the field with the email passed in its
 * arguments, checks the entry locally on submit, and only then asks UpdateEmailViewModel to send
 * it. The view model's three LiveData streams flow back into this screen: loading flags toggle the
 * spinner, an error text opens a message dialog, and a success response flags the account for
 * refresh and shows a dialog that leaves the screen when tapped. initViews must run before any
 * submit, since it reads the original email and registers the observers and the text watcher.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import bindingdelegate.viewDataBinding
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentUpdateEmailBinding
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.UpdateUserInformationResponseDTO
import livedata.transformed
import refresh.AccountRefreshProvider
import validation.CardValidator

class UpdateEmailFragment: AccountInfoUpdateBaseFragment(R.layout.fragment_update_email) {

    val binding: FragmentUpdateEmailBinding by viewDataBinding()
    private val viewModel: UpdateEmailViewModel by viewModels ()

    private val emailTitleKey = "updateldapinfo.email.title"
    private val submitButtonKey = "updateldapinfo.submit.button.title"
    private val emailFormatErrorTitleKey = "updateldapinfo.emailformaterror.title"
    private val emailFormatErrorTextKey = "updateldapinfo.emailformaterror.text"
    private val emailFormatErrorButtonKey = "updateldapinfo.emailformaterror.button"
    private val emailSuccessTitleKey = "updateldapinfo.emailsuccess.title"
    private val emailSuccessTextKey = "updateldapinfo.emailsuccess.text"
    private val emailSuccessButtonKey = "updateldapinfo.emailsuccess.button"
    private val emailSameErrorTitleKey = "updateldapinfo.emailsameerror.title"
    private val emailSameErrorTextKey = "updateldapinfo.emailsameerror.text"
    private val emailSameErrorButtonKey = "updateldapinfo.emailsameerror.button"
    private val titleKey = "updateldapinfo.title"
    private val subtitleKey = "updateldapinfo.subtitle"
    private val descriptionKey = "updateldapinfo.description"

    /**
     * Set by the text watcher on the first edit and never reset, so reverting to the old text
     * still counts as changed; the same-email check in onSubmitClicked catches that case.
     */
    private var emailChanged = false
    private var originalEmail: String? = null

    /**
     * Null results are skipped; a non-null response first ends loading, then runs the success
     * path.
     */
    private fun observeUpdateResult() {
        viewModel.updateResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                hideLoading()
                showUpdateSuccess(it)
            }
        }
    }

    override fun providePageManager(): PageManager = PageManager.NativeSettingsPageManager

    private fun observeLoading() {
        viewModel.booleanResult.transformed().observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun showUpdateSuccess(result: UpdateUserInformationResponseDTO) {
        // Marks the hosting activity's account data as needing a refresh; when the fragment has no
        // activity this step is skipped.
        activity?.let { AccountRefreshProvider.from(it) }?.setRefreshRequired(true)
        showSuccessDialog(result.resultMessage)
    }

    private fun showSuccessDialog(message: String) {
        // Declared before the listener so the click handler can dismiss the dialog that
        // showActionDialog returns; it is assigned only after that call, which works because a
        // click can only come later.
        var dialog: Dialog? = null
        val onClick: View.OnClickListener = View.OnClickListener {
            dialog?.dismiss()
            activity?.onBackPressed()
        }
        dialog = showActionDialog(
            title = getPageString(emailSuccessTitleKey),
            description = message,
            primaryText = getPageString(emailSuccessButtonKey),
            onPrimaryClick = onClick,
        )
    }

    override fun initViews(rootView: View) {
        binding.textViewBack.setOnClickListener { activity?.onBackPressed() }
        binding.imageViewClose.setOnClickListener {  activity?.finish() }
        binding.buttonBottom.setOnClickListener { onSubmitClicked() }

        binding.textViewBack.text = getPageString(titleKey)
        binding.textViewSectionTitle.text = getPageString(subtitleKey)
        binding.textViewSectionDescription.text = getPageString(descriptionKey)

        // Read from the key that newInstance writes; it is null when the fragment was built
        // without arguments.
        originalEmail = arguments?.getString("bundle.key.email")
        binding.editTextEmail.setText(originalEmail)

        binding.textViewChangeEmailTitle.text = getPageString(emailTitleKey)
        // The watcher is added after setText above, so pre-filling the field does not mark the
        // email as changed.
        addEmailTextWatcher()
        binding.buttonBottom.text = getPageString(submitButtonKey)

        binding.buttonBottom.visibility = View.VISIBLE
        observeUpdateResult()
        observeMessages()
        observeLoading()
    }

    fun onSubmitClicked() {
        if (emailChanged) {
            if (CardValidator.isValidEmail(binding.editTextEmail.text.toString())) {
                if (!originalEmail.equals(binding.editTextEmail.text.toString(), true)) {
                    viewModel.updateUserInformation(binding.editTextEmail.text.toString())
                } else {
                    showInfoDialog(getPageString(emailSameErrorTitleKey), getPageString(emailSameErrorTextKey), getPageString(emailSameErrorButtonKey), null)
                }
            } else {
                showInfoDialog(getPageString(emailFormatErrorTitleKey), getPageString(emailFormatErrorTextKey), getPageString(emailFormatErrorButtonKey), null)
            }
        }

    }

    private fun addEmailTextWatcher() {
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                emailChanged = true
            }

            override fun afterTextChanged(p0: Editable) {

            }
        })
    }

    private fun observeMessages() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let { showErrorMessage(it) }
        }
    }

    private fun showErrorMessage(message: String) {
        showMessageDialog(message = message)
    }

    companion object {
        /**
         * Stores the email under the same key that initViews reads.
         */
        fun newInstance(email: String): UpdateEmailFragment {
            val fragment = UpdateEmailFragment()
            fragment.arguments =
                Bundle().apply {
                    putString(
                        "bundle.key.email",
                        email,
                    )
                }
            return fragment
        }
    }
}
