/*
 * Passes each msisdn unchanged to the wrapped switch callback.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

private class SwitchAccountFlowForwarder(
    private val switchAccountFlow: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(msisdn: String) = switchAccountFlow(msisdn)
}
