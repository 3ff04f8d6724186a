/*
 * Hosts the add-account and remove-account flows, picking the first fragment from a deep-link enum
 * passed through createIntent. Three activity-scoped view models act as navigation signals. When
 * one fires, its observer adds or replaces a fragment and clears the signal so the same step is
 * not pushed again. backPressEnabled is shared by every branch and decides whether a back press
 * reaches super.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.securityQuestion.AddAccountSecurityQuestionFragment
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddAccountListFragmentViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddAccountOtpFragmentViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddAccountSecurityQuestionFragmentViewModel
import extensions.BillSelector
import redirect.DeepLinkNativeScreenEnum

class AccountActivity : BaseAccountActivity(R.layout.activity_add_account) {
    /**
     * Stays null when the intent has no deep-link extra, and then setupScreen sets no initial
     * fragment.
     */
    private var deepLinkScreen: DeepLinkNativeScreenEnum? = null
    /**
     * Turned off once the final account list is shown, so back cannot leave that screen; every
     * other step turns it back on.
     */
    private var backPressEnabled = true

    private val otpViewModel: AddAccountOtpFragmentViewModel by viewModels()
    private val securityViewModel: AddAccountSecurityQuestionFragmentViewModel by viewModels()
    private val listViewModel: AddAccountListFragmentViewModel by viewModels()

    override fun setupScreen(bundle: Bundle?) {
        if (intent.hasExtra("bundle.key.deeplinkscreen")) {
            deepLinkScreen = intent.getSerializableExtra("bundle.key.deeplinkscreen") as DeepLinkNativeScreenEnum
        }
        // Only ADDACCOUNT and REMOVEACCOUNT set a fragment here; any other value or null sets
        // none.
        when (deepLinkScreen) {
            DeepLinkNativeScreenEnum.ADDACCOUNT -> {
                setFragment(AddAccountFragment.newInstance())
                backPressEnabled = true
            }
            DeepLinkNativeScreenEnum.REMOVEACCOUNT -> {
                setFragment(RemoveAccountFragment.newInstance())
                backPressEnabled = true
            }
            else -> {}
        }

        otpViewModel.verified.observe(this) {
            if (it == true) {
                // the block runs only when both values are present
                BillSelector.letBoth(
                    otpViewModel.idNumber.value,
                    otpViewModel.birthDate.value
                ) { id, birthDate ->
                    replaceFragment(AddAccountOtpFragment.newInstance(id, birthDate), true)

                    backPressEnabled = true
                    // Resets the signal, so LiveData redelivering its last true value to an
                    // observer that becomes active again does not push the OTP screen a second
                    // time.
                    otpViewModel.setVerified(false)
                }
            }
        }

        listViewModel.accountList.observe(this) {
            // Reads the current value instead of the lambda argument; both come from the same
            // LiveData.
            val accountList = listViewModel.accountList.value
            accountList?.let {
                // Prevents a second final fragment when the list is emitted again.
                if (supportFragmentManager.fragments.none { f -> f is AddAccountFinalFragment }) {
                    addFragment(AddAccountFinalFragment.newInstance(it), true)
                }

                backPressEnabled = false
                // Also clears the OTP signal, so the verified observer cannot replace the screen
                // after the list has arrived.
                otpViewModel.setVerified(false)
            }
        }

        securityViewModel.showSecurityQuestion.observe(this) {
            if (it == true) {
                addFragment(AddAccountSecurityQuestionFragment.newInstance(), true)

                backPressEnabled = true
                // Resets the signal so the security question fragment is not added again on
                // redelivery.
                securityViewModel.setShowSecurityQuestion(false)
            }
        }
    }

    override fun onBackPressed() {
        // When the flag is off, the press is ignored entirely and nothing is popped or finished.
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }

    companion object {
        fun createIntent(context: Context, deepLinkNativeScreenEnum: DeepLinkNativeScreenEnum): Intent {
            val intent = Intent(context, AccountActivity::class.java)
            // The enum is stored as a Serializable extra under the key that setupScreen reads.
            intent.putExtra("bundle.key.deeplinkscreen", deepLinkNativeScreenEnum)
            return intent
        }
    }
}
