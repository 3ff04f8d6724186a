/*
 * Shows the user's email and phone on an account update screen and sends taps on their change
 * buttons to view models shared across the activity. setupViews fills in the localized header
 * texts, starts a user-information fetch and subscribes to the user data, error and loading
 * streams. When the session-expiry signal fires, the same fetch runs again. Each response
 * delivered rebinds the email and phone rows and their click listeners, so the buttons act on the
 * values from the latest response. Any reported error opens a dialog whose dismissal closes the
 * whole activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentAccountInfoUpdateBinding
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeEmailFragmentViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeGsmFragmentViewModel
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.GetUserInformationResponseDTO
import ec.SessionMonitor
import sf.viewBinding
import tf.liveData

class AccountInfoUpdateFragment :
    AccountInfoUpdateBaseFragment(R.layout.fragment_account_info_update) {

    companion object {
        fun newInstance() = AccountInfoUpdateFragment().apply {
            arguments = Bundle()
        }
    }

    val binding: FragmentAccountInfoUpdateBinding by viewBinding()
    /**
     * activityViewModels scopes these two view models to the host activity, so other fragments of
     * that activity get the same instances when updateEmail or updateGsm is called; viewModel
     * below is scoped to this fragment only.
     */
    val addEmailViewModel by activityViewModels<AddChangeEmailFragmentViewModel>()
    val changeGsmViewModel by activityViewModels<AddChangeGsmFragmentViewModel>()
    private val viewModel by viewModels<AccountInfoUpdateViewModel>()

    /**
     * These keys are looked up through localized() to get the displayed text, so changing one
     * changes which text the screen shows.
     */
    private val updateInfoTitleKey = "updateldapinfo.title"
    private val updateInfoSubTitleKey = "updateldapinfo.subtitle"
    private val updateInfoDescriptionKey = "updateldapinfo.description"

    private val emailTitleKey = "updateldapinfo.email.title"
    private val emailWaitingApproveKey = "updateldapinfo.waitingapproval.title"
    private val gsmTitleKey = "updateldapinfo.gsm.title"

    override fun pageManager(): PageManager {
        return PageManager.NativeSettingsPageManager
    }

    override fun setupViews(rootView: View) {
        with(binding) {
            txtToolbarBack.setOnClickListener {
                activity?.onBackPressed()
            }

            imgClose.setOnClickListener {
                activity?.finish()
            }
            updateInfoTitleKey.localized().also {
                txtToolbarBack.text = it
            }

            updateInfoSubTitleKey.localized().also {
                txtSubTitle.text = it
            }

            updateInfoDescriptionKey.localized().also {
                txtTitleDescription.text = it
            }

            viewModel.fetchUserInformation()
            // When the fragment has no activity, no session observer is attached and only the
            // first fetch runs.
            activity?.let {
                val sessionMonitor = SessionMonitor.get(it)
                // Reload the user information and reset the session check flag
                sessionMonitor.sessionExpired()?.observe(this@AccountInfoUpdateFragment) {
                    viewModel.fetchUserInformation()
                    sessionMonitor.setSessionChecking(false)
                }
            }
            observeUserInformation()
            observeErrors()
            observeLoading()
        }
    }

    private fun showUserInformation(response: GetUserInformationResponseDTO) {
        with(binding) {
            emailTitleKey.localized().also {
                txtEmailTitle.text = it
            }

            // Email change
            setEmailClickListener(null)
            if (!TextUtils.isEmpty(response.email)) {
                txtUserEmail.text = response.email
                setEmailClickListener(response.email)
            }

            // A pending approval shows the waiting text, hides the add button and makes the email
            // change button unclickable.
            if (response.waitingEmailApprove) {
                emailWaitingApproveKey.localized().also {
                    txtAccountState.text = it
                }
                txtAccountState.visibility = View.VISIBLE
                btnAdd.visibility = View.GONE
                btnEmailChange.isClickable = false
            }

            // Gsm change
            with(binding) {
                gsmTitleKey.localized().also {
                    txtPhoneTitle.text = it
                }
                if (!TextUtils.isEmpty(response.msisdn)) {
                    txtUserPhone.text = response.msisdn
                }

                // The listener is bound whenever msisdn is non-null, even if it is empty; a null
                // msisdn keeps whatever listener an earlier response set.
                response.msisdn?.let {
                    setGsmClickListener(it)
                }
            }
        }
    }

    /**
     * A non-empty email is passed to updateEmail; an empty string sends an empty string, and null
     * makes the tap do nothing.
     */
    private fun setEmailClickListener(email: String?) {
        binding.btnEmailChange.setOnClickListener {
            if (!TextUtils.isEmpty(email)) {
                email?.let {
                    addEmailViewModel.updateEmail(it)
                }
            } else {
                email?.let {
                    addEmailViewModel.updateEmail("")
                }
            }
        }
    }


    private fun setGsmClickListener(msisdn: String) {
        binding.btnPhoneChange.setOnClickListener {
            changeGsmViewModel.updateGsm(msisdn)
        }
    }


    /**
     * Dismissing the dialog finishes the host activity, so any error from the view model ends this
     * flow.
     */
    private fun showErrorDialog(errorMessage: String) {
        showMessageDialog(
            title = errorMessage,
            onDialogDismiss = {
                activity?.finish()
            }
        )
    }

    private fun observeUserInformation() {
        // Null values are skipped, so the rows keep the last shown data instead of being cleared.
        viewModel.userInformation.observe(viewLifecycleOwner) {
            it?.let {
                showUserInformation(it)
            }
        }
    }

    private fun observeErrors() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let {
                showErrorDialog(it)
            }
        }
    }

    private fun observeLoading() {
        // A true value shows the loading indicator and a false value hides it.
        viewModel.loadingState().liveData.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }
}
