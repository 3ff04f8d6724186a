/*
 * Handles a continue click in two steps: the view model maps the flow type to an event resource
 * id, which is sent as an event tagged with the form route. Then the flow type, number and switch
 * flag go to onContinueClicked.
 */
package com.ralvetro.account.presentation.add.form

import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes

class ContinueClickAction(
    private val viewModel: AccountFormViewModel,
    private val flowType: Int,
    private val number: String,
    private val isSwitchVerifyIDFlow: Boolean
) : () -> Unit {
    override fun invoke() {
        val resId = viewModel.checkFlowTypeAndSendResIdForClickEvent(flowType)
        viewModel.sendAccountFormGAEvent(
            eventResId = resId,
            screenRoute = AddAccountRoutes.FormRoute()
        )
        viewModel.onContinueClicked(
            type = flowType,
            number = number,
            isSwitchVerifyIDFlow = isSwitchVerifyIDFlow
        )
    }
}
