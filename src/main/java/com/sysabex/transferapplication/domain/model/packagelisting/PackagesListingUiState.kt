/*
 * Immutable state for a package listing screen, holding loading and popup flags, an optional
 * dialog, display texts, category names and package cards.
 */
package com.sysabex.transferapplication.domain.model.packagelisting

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Both lists default to empty persistent lists; as ImmutableList they cannot be changed in place,
 * so updating them means building a new state, for example with copy.
 */
data class PackagesListingUiState(
    val isLoading: Boolean = false,
    val dialogState: DialogState? = null,
    val errorDialogTitle: String = "",
    val errorButtonText: String = "",
    val categoryList: ImmutableList<String> = persistentListOf(),
    val pageTitle: String = "",
    val descriptionText: String = "",
    val headerText: String = "",
    val infoDialogTitle: String = "",
    val infoDialogDeclineButtonText: String = "",
    val infoDialogAcceptButtonText: String = "",
    val showPackageDetailPopup: Boolean = false,
    val packages: ImmutableList<SquareSmallPackageCardUiState> = persistentListOf(),
)
