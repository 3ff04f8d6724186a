/*
 * Shows the last step of adding an account: it lists the accounts passed in its arguments, then on
 * submit either calls the activity-scoped security-question view model or asks the fragment-scoped
 * account view model to add the account. Observers on the account view model chain the rest. A
 * successful add copies isHasSolAccount into the stored login response and starts an account
 * reload. A reloaded list refreshes the stored login data and the active account, then a
 * congratulations dialog ends the activity with result 304. An add error shows a popup that
 * finishes the activity, while a reload error goes straight to the congratulations dialog.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import adapter.AccountListAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentAddAccountFinalBinding
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddAccountSecurityQuestionFragmentViewModel
import com.ralvetro.android.onlineislem.util.AccountUtils
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.response.AccountAddResponseDto
import com.ralvetro.data.model.response.ReloadAccountResponseDto
import extensions.observeAsState
import helpers.DimensionUtils
import com.ralvetro.data.util.AccountUtils as AccountManager

class AddAccountFinalFragment : AccountFragmentBase(R.layout.fragment_add_account_final) {

    val binding by FragmentViewBindingDelegate(FragmentAddAccountFinalBinding::class.java, this)

    /**
     * Resolves to this fragment, so the account view model below lives in the fragment's own store
     * and is recreated for each new fragment instance.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Since the owner is this fragment, the safe casts succeed and the fragment's default extras
     * and factory are used, with the trailing fallbacks only as defaults.
     */
    private val accountViewModel by createViewModelLazy(
        viewModelClass = AccountSettingsViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Scoped to the hosting activity so its state is shared with other fragments of the same
     * activity; requireActivity throws if this is first read while detached.
     */
    private val securityQuestionViewModel by createViewModelLazy(
        viewModelClass = AddAccountSecurityQuestionFragmentViewModel::class,
        storeProducer = {
            requireActivity().viewModelStore
        },
        extrasProducer = {
            requireActivity().defaultViewModelCreationExtras
        },
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        }
    )

    private var accounts: List<AccountDto>? = null
    private var adapter: AccountListAdapter? = null
    /**
     * Set in setupViews and read by submitAccount to choose the submit path; stays false until
     * setupViews runs.
     */
    private var isSolUser = false

    /**
     * Kept in a field so the dialog's own button callback can dismiss it.
     */
    private var dialog: Dialog? = null

    override fun setupViews(rootView: View) {
        if (AccountManager.isSolAccount) {
            binding.textViewTitle.text = getLocalizedText("settings.addaccount.sol.second.sub.category.name")
            binding.textViewDescription.text = getLocalizedText("settings.addaccount.sol.second.description")
        } else {
            binding.textViewTitle.text = getLocalizedText("settings.addaccount.account.list.title")
            binding.textViewDescription.text = getLocalizedText("settings.addaccount.verfying.title")
        }

        binding.buttonClose.setOnClickListener {
            activity?.finish()
        }

        // The list is kept only when every element is an AccountDto.
        val accountList = arguments?.getParcelableArrayList<AccountDto?>("bundle.key.list")?.takeIf {
            it.all { el -> el is AccountDto }
        } as List<AccountDto>?
        accounts = accountList

        // If the argument is missing or has a non-AccountDto element, no adapter or layout manager
        // is attached and the list shows nothing.
        if (accountList != null) {
            adapter = AccountListAdapter(accountList, context)
            binding.recyclerViewAccounts.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewAccounts.adapter = adapter
        }

        // The button is always made visible here; a null title would leave the layout's text in
        // place.
        updateSubmitButton(true, getLocalizedText("settings.addaccount.account.list.submit.button.title"))
        binding.buttonSubmit.setOnClickListener {
            submitAccount()
        }

        isSolUser = AccountManager.isSolAccount

        with(accountViewModel) {
            // Each observer is bound to the view lifecycle, so callbacks stop when the view is
            // destroyed even though the view model outlives it.
            getLoadingLiveData().observeAsState().observe(viewLifecycleOwner) {
                if (it) showLoading() else hideLoading()
            }

            // Null emissions are skipped in this and the following observers.
            getAccountAddResponseLiveData().observeAsState().observe(viewLifecycleOwner) {
                it?.let {
                    handleAccountAddResponse(it)
                }
            }

            getAccountAddErrorLiveData().observeAsState().observe(viewLifecycleOwner) {
                it?.let {
                    showSystemErrorPopup()
                }
            }

            getReloadAccountResponseLiveData().observeAsState().observe(viewLifecycleOwner) {
                it?.let {
                    handleReloadedAccounts(it)
                }
            }

            // A failed reload still ends in the congratulations dialog, but the stored account
            // list and active account are not refreshed.
            getReloadAccountErrorLiveData().observeAsState().observe(viewLifecycleOwner) {
                it?.let {
                    showCongratulations()
                }
            }
        }
    }

    /**
     * SOL users go through the shared security-question flow instead, and the observers below are
     * not triggered by that path.
     */
    fun submitAccount() {
        if (isSolUser) {
            securityQuestionViewModel.submit(true)
        } else {
            accountViewModel.addAccount()
        }
    }

    /**
     * The flag is written before the reload so that handleReloadedAccounts reads the new value
     * when it updates the active account.
     */
    private fun handleAccountAddResponse(it: AccountAddResponseDto) {
        AccountManager.loginResponseDto?.isHasSolAccount =
            it.isHasSolAccount
        accountViewModel.reloadAccounts(true)
    }

    private fun showSystemErrorPopup() {
        // Dismissing the error with OK finishes the activity, so the user cannot retry from this
        // screen.
        val onClickListener = View.OnClickListener {
            activity?.finish()
        }

        showPopup(
            getLocalizedText("settings.addaccount.popup.title"),
            getLocalizedText("settings.addaccount.system.error.message"),
            getLocalizedText("settings.addaccount.ok.button.title"),
            onClickListener
        )
    }

    private fun showCongratulations() {
        showCongratulationsDialog()
    }

    private fun showCongratulationsDialog() {
        dialog = showDialog(
            getLocalizedText("settings.addaccount.congratulations.title"),
            getLocalizedText("settings.addaccount.congratulations.description"),
            getLocalizedText("settings.addaccount.backto.settings.button.title"),
            {
                dialog?.dismiss()

                activity?.apply {
                    // Returns code 304 with the activity's current intent to whoever started it,
                    // before the activity finishes.
                    this.setResult(304, intent)
                    this.finish()

                    context?.let {
                        DimensionUtils.update(it, false)
                    }
                }
            }
        )
    }

    private fun handleReloadedAccounts(reloadAccountResponseDto: ReloadAccountResponseDto) {
        reloadAccountResponseDto.accountList?.let {
            // A null or empty reloaded list leaves the stored account list as it was.
            if (it.isNotEmpty()) {
                AccountManager.loginResponseDto?.accountList = it
            }
        }

        // Unlike the list, this is always overwritten, including with null.
        AccountManager.loginResponseDto?.convergedAccount =
            reloadAccountResponseDto.convergedAccount

        // The active account is updated only when both it and the login response exist, using the
        // isHasSolAccount value stored earlier.
        AccountManager.getActiveAccount()?.let { subscribers ->
            AccountManager.loginResponseDto?.let { accountData ->
                AccountUtils.updateAccount(
                    subscribers,
                    accountData.isHasSolAccount
                )
            }
        }

        showCongratulationsDialog()
    }

    private fun updateSubmitButton(enabled: Boolean, title: String?) {
        title?.let {
            binding.buttonSubmit.text = it
        }
        // Controls visibility only; the button stays enabled while hidden.
        binding.buttonSubmit.isVisible = enabled
    }

    override fun getPageManager() = PageManager.NativeSettingsPageManager

    companion object {
        /**
         * The list must really be an ArrayList (mutableListOf returns one) or the cast throws
         * ClassCastException; the key must match the one read in setupViews.
         */
        fun create(accountList: MutableList<AccountDto>): AddAccountFinalFragment {
            val fragment = AddAccountFinalFragment()
            // Supply input as an argument.
            val args = Bundle()
            args.putParcelableArrayList("bundle.key.list", accountList as ArrayList<AccountDto>)
            fragment.arguments = args
            return fragment
        }
    }
}
