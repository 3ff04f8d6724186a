/*
 * Adapts a Boolean callback to the view model: every call reports false to onCheckboxStateUpdate
 * and ignores the checked argument.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

internal class CheckboxUncheckedUpdate(
    private val viewModel: SwitchConfirmViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        viewModel.onCheckboxStateUpdate(false)
    }
}
