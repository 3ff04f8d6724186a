/*
 * Lists the logged-in user's other accounts and removes one through confirmation, success and
 * failure dialogs. On view setup it reads the cached login response from AccountManager. A
 * converged user sees, after a one-second pause, every account whose msisdn differs from the login
 * msisdn; any other user sees a no-account view. The remove button opens a confirmation whose yes
 * button calls the view model's removeAccount, and the view model's loading, response and error
 * streams then toggle the loader or open a result dialog. On success the cached login response is
 * rewritten so later reads see the reduced list, and OK finishes the host activity with a result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import com.ralvetro.data.util.AccountUtils as AccountManager
import adapters.AccountListAdapter
import android.app.Dialog
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentRemoveAccountBinding
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.response.RemoveAccountResponseDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.toSingleEvent
import tracking.ClickTracker
import utils.DimensionUtils
import com.sysabex.pagemanager.cms.PageTextProvider

/**
 * Screen that lets the user remove their secondary accounts.
 * Shows the accounts of a converged login except the logged-in one and
 * confirms the removal through dialogs.
 */
class RemoveAccountFragment : BillCardUiState(
    R.layout.fragment_remove_account
) {

    companion object {
        /**
         * Returns a fragment with an empty arguments Bundle, so code that reads arguments finds a
         * non-null bundle.
         */
        fun newInstance() =
            RemoveAccountFragment().apply {
                arguments = Bundle()
            }

        /**
         * These are text keys, not resource ids; each is resolved through the getString(String)
         * overload this fragment calls.
         */
        private const val TITLE_KEY = "settings.removeaccount.information.title"
        private const val NO_ACCOUNT_KEY = "settings.removeaccount.no.account"
        private const val SUBMIT_BUTTON_KEY = "settings.removeaccount.submit.button.title"
        private const val VERIFYING_MESSAGE_KEY = "settings.removeaccount.verfying.message"

        private const val OK_BUTTON_KEY = "settings.removeaccount.ok.button.title"
        private const val CANCEL_BUTTON_KEY = "settings.removeaccount.cancel.button.title"
        private const val YES_BUTTON_KEY = "settings.removeaccount.yes.button.title"
        private const val SUCCESS_MESSAGE_KEY = "settings.removeaccount.success.message"
        private const val POPUP_TITLE_KEY = "settings.removeaccount.popup.title"

        private const val FAIL_TITLE_KEY = "settings.removeaccount.fail.title"
        private const val FAIL_MESSAGE_KEY = "settings.removeaccount.fail.message"

        private const val SCREEN_TITLE_KEY = "v3.profile.removeaccount.title"

        /**
         * Resolved through ClickTracker.getText when the success click event is sent.
         */
        private const val GA_CATEGORY_KEY = "gaevent.category.function"
        private const val GA_ACTION_KEY = "gaevent.action.hesap.cikar"
        private const val GA_LABEL_KEY = "gaevent.label.success"
    }

    /**
     * Assigned only inside the converged-user coroutine, so it stays null for non-converged or
     * logged-out users.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: AccountListAdapter? = null
    /**
     * Held so the dialog's OK handler dismisses this exact instance; each new result dialog
     * replaces the reference.
     */
    private var successDialog: Dialog? = null
    private var failDialog: Dialog? = null

    val binding by FragmentViewBindingDelegate(FragmentRemoveAccountBinding::class.java, this)
    private val viewModel by viewModels<AccountSettingsViewModel>()

    /**
     * The title is empty because populateUI writes the header text into tvHeader.
     */
    override fun getToolbarTitle(): String = ""

    override fun getPageManager(): PageManager = PageManager.NativeSettingsPageManager

    /**
     * Wires button listeners and observers for the view.
     */
    override fun populateUI(rootView: View) {
        with(binding) {
            tvHeader.setOnClickListener { onBackClicked(it) }
            ivClose.setOnClickListener { onCloseClicked(it) }
            btnRemove.setOnClickListener { onRemoveClicked(it) }
            tvHeader.text = PageTextProvider.getText(PageManager.NativeGeneralPageManager, getBackTitleKey())
            tvInfoMessage.text = getString(SCREEN_TITLE_KEY)
            // A null login response and a non-converged user both end in the same no-account view.
            val user = AccountManager.loginResponseDto
            if (user != null) {
                val convergedAccount = user.convergedAccount
                if (convergedAccount) {
                    // Its converged user
                    clNoAccountView.visibility = View.GONE
                    layoutLoading.clLoadingView.visibility = View.VISIBLE
                    // The coroutine is bound to the view lifecycle. If the view is destroyed
                    // during the one-second delay, the list is never built.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        layoutLoading.clLoadingView.visibility = View.GONE

                        val accountsIncuded = ArrayList<AccountDto>()
                        val accounts: List<AccountDto>? = user.accountList
                        if (accounts != null) {
                            for (i in accounts.indices) {
                                // Example: accounts A, B and C with loginMsisdn B give the list
                                // [A, C]. If every account matches, the adapter gets an empty
                                // list, but the remove button is still shown.
                                if (accounts[i].msisdn != user.loginMsisdn) // Skip already activated account
                                    accountsIncuded.add(accounts[i])
                            }
                        }
                        adapter = AccountListAdapter(accountsIncuded, context)
                        layoutManager = LinearLayoutManager(context)
                        rvAccount.layoutManager = layoutManager
                        rvAccount.adapter = adapter
                        rvAccount.visibility = View.VISIBLE

                        tvInfo.text = getString(TITLE_KEY)
                        // The button reuses the confirmation dialog's title text as its label.
                        showMessage(getString(SUBMIT_BUTTON_KEY))
                    }
                } else {
                    // Its not converged
                    clLoading.visibility = View.GONE
                    tvLoadingDesc.text = getString(NO_ACCOUNT_KEY)
                    clNoAccountView.visibility = View.VISIBLE
                }
            } else {
                clLoading.visibility = View.GONE
                tvLoadingDesc.text = getString(NO_ACCOUNT_KEY)
                clNoAccountView.visibility = View.VISIBLE
            }
            // Observers are attached with viewLifecycleOwner, so they are dropped when the view is
            // destroyed.
            viewModel.loading.toSingleEvent().observe(viewLifecycleOwner) {
                if (it) showLoading()
                else hideLoading()
            }
            viewModel.removeAccountResponse.toSingleEvent().observe(viewLifecycleOwner) {
                // Null responses and null error messages emitted by the view model are ignored.
                if (it != null) showSuccessDialog(it)
            }
            viewModel.errorMessage.toSingleEvent().observe(viewLifecycleOwner) {
                if (it != null) showFailureDialog()
            }
        }
    }

    private fun onBackClicked(view: View) {
        // Back pops through the activity's back handling, while the close icon finishes the whole
        // activity.
        activity?.onBackPressed()
    }

    private fun onCloseClicked(view: View) {
        activity?.finish()
    }

    private fun onRemoveClicked(view: View) = showConfirmDialog()

    private fun showMessage(message: String) {
        with(binding) {
            btnRemove.text = message
            btnRemove.visibility = View.VISIBLE
        }
    }

    private fun onConfirmRemove(view: View) {
        // Dismisses the dialog held in the inherited dialog property before the removal request
        // starts.
        dialog?.dismiss()
        viewModel.removeAccount()
    }

    private fun onCancelRemove(view: View) {
        dialog?.dismiss()
    }

    /**
     * True for a running activity, an added fragment, or a wrapper around a running activity.
     */
    private fun isAlive(owner: Any): Boolean = when {
        // An activity counts as alive only when it is neither destroyed nor finishing. A finishing
        // AppCompatActivity fails here and falls to the ContextWrapper branch, because it is also
        // a ContextWrapper.
        owner is AppCompatActivity && !owner.isDestroyed && !owner.isFinishing -> true
        owner is Fragment && owner.isAdded && !owner.isRemoving -> true
        // The ContextWrapper branch is true only when the wrapped base context is itself a live
        // AppCompatActivity.
        owner is ContextWrapper -> (owner.baseContext as? AppCompatActivity)
            ?.let { !it.isDestroyed && !it.isFinishing } ?: false
        else -> false
    }

    private fun showFailureDialog() {
        // Only the analytics call depends on the context being alive; the failure dialog is shown
        // either way.
        context?.let {
            if (isAlive(it)) {
                AnalyticsTracker.logEvent(
                    it.resources.getString(R.string.gtm_event_category_profile),
                    it.resources.getString(R.string.gtm_event_action_account_remove),
                    it.resources.getString(R.string.gtm_event_label_remove_account_fail)
                )
            }
        }
        failDialog = showErrorDialog(
            getString(FAIL_TITLE_KEY),
            getString(FAIL_MESSAGE_KEY),
            getString(OK_BUTTON_KEY)
        ) {
            onFailOkClicked(it)
        }
    }

    private fun onFailOkClicked(view: View) {
        failDialog?.dismiss()
    }

    private fun showSuccessDialog(response: RemoveAccountResponseDto) {
        context?.let { ctx ->
            if (isAlive(ctx)) {
                AnalyticsTracker.logEvent(
                    ctx.resources.getString(R.string.gtm_event_category_profile),
                    ctx.resources.getString(R.string.gtm_event_action_account_remove),
                    ctx.resources.getString(R.string.gtm_event_label_remove_account_success)
                )
            }
        }
        // This click event is sent on every success, unlike the AnalyticsTracker call above, which
        // needs a live context.
        ClickTracker.sendEvent(
            ClickTracker.getText(GA_CATEGORY_KEY),
            ClickTracker.getText(GA_ACTION_KEY),
            ClickTracker.getText(GA_LABEL_KEY)
        )

        // Mutating the cached login response makes the new account list visible to any later
        // reader. Clearing convergedAccount means this screen would next show the no-account view.
        AccountManager.loginResponseDto?.let {
            // Set account list to be updated immediatly
            it.accountList = response.accountList
            it.convergedAccount = false
            it.showAddAccountButton = true
            it.hasSolAccount = false

            // If the active account is not available on converted account list
            // reset lastactive account to first account
            AccountManager.getAccountList(false)?.let { convertedAccountList ->
                if (AccountManager.activeAccountIndex >= convertedAccountList.size) {
                    AccountManager.activeAccountIndex = 0
                }
            }
        }
        successDialog = showInfoDialog(
            getString(POPUP_TITLE_KEY),
            getString(SUCCESS_MESSAGE_KEY),
            getString(OK_BUTTON_KEY)
        ) {
            onSuccessOkClicked(it)
        }
    }

    private fun onSuccessOkClicked(view: View) {
        successDialog?.dismiss()
        val activity = activity
        activity?.let {
            // The host activity's own intent is returned as result data with code 304 before the
            // activity finishes.
            activity.setResult(304, activity.intent)
            activity.finish()
            // finish only requests closing and does not detach the fragment here, so the context
            // is normally still available.
            context?.let { ctx ->
                DimensionUtils.update(ctx, false)
            }
        }
    }

    fun showConfirmDialog() {
        // The arguments are, in order: title, message, yes label, yes handler, cancel label and
        // cancel handler. Only the yes handler triggers removal.
        showDialog(
            createConfirmationDialog(
                getString(SUBMIT_BUTTON_KEY),
                getString(VERIFYING_MESSAGE_KEY),
                getString(YES_BUTTON_KEY),
                { onConfirmRemove(it) },
                getString(CANCEL_BUTTON_KEY),
                { onCancelRemove(it) }
            )
        )
    }
}
