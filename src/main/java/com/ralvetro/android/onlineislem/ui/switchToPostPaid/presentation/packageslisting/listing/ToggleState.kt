/*
 * Names the two positions of the contract toggle, with or without contract.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

enum class ToggleState {
    WITH_CONTRACT,
    WITHOUT_CONTRACT
}
