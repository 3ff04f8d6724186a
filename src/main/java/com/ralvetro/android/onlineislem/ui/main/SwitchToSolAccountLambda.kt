/*
 * Callback that starts the view model's account switch flow, but only when a previous account was
 * captured.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.data.model.account.AccountDto

internal class SwitchToSolAccountLambda(
    private val previousAccountDto: AccountDto?,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // The account is not passed on; being non-null is only a guard.
        previousAccountDto?.apply {
            mainActivity.mainViewModel.handleSolAccountSwitchFlow()
        }
    }
}
