/*
 * Holds one immutable snapshot of an application-status screen: loading flag, optional dialog,
 * order details as pairs, action-button and bottom-sheet texts, and a status-check type with its
 * value.
 */
package com.sysabex.transferapplication.domain.model.applicationstatus

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.sysabex.transferapplication.domain.util.CheckStatusType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so an instance built with no arguments is a valid starting state, and
 * changes are made with copy.
 */
data class ApplicationStatusUiState(
    val isLoading: Boolean = false,
    val dialogState: DialogState? = null,
    val pageTitle: String = "",
    val productId: String = "",
    val description: String = "",
    val orderDetail: ImmutableList<Pair<String, String>> = persistentListOf(),
    val orderId: String = "",
    val status: String? = null,
    val isBottomSheetOpen: Boolean = false,
    val showActionButton: Boolean = true,
    val actionButtonText: String = "",
    val checkStatusType: CheckStatusType? = null,
    val checkStatusValue: String? = null,
    val errorDialogTitle: String = "",
    val errorButtonText: String = "",
    val bottomSheetTitle: String = "",
    val bottomSheetDescriptions: ImmutableList<String> = persistentListOf(),
    val bottomSheetButtonTitle: String = ""
) {
    /**
     * Derived from orderDetail on each read rather than stored, so copy and equals ignore it; one
     * pair gives true, an empty list gives false.
     */
    val showTitleInfoList: Boolean
        get() = orderDetail.isNotEmpty()
}
