/*
 * Forwards a tap on the building number input container straight to the view model.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

internal class BuildingNoContainerClick(private val viewModel: AddressEditingViewModel): () -> Unit{
    override fun invoke() {
        viewModel.onBuildingNoInputContainerClicked()
    }
}
