/*
 * Adapts a Boolean callback to the view model: every call reports true to onCheckboxStateUpdate
 * and ignores the checked argument.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

internal class CheckboxCheckedUpdate(
    private val viewModel: SwitchConfirmViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        viewModel.onCheckboxStateUpdate(true)
    }
}
