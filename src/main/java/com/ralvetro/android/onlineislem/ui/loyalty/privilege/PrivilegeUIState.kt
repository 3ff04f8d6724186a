/*
 * Closed set of screen states the privilege UI renders: loading, an error message, a list of
 * privileges, or none.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.privilege

import com.ralvetro.data.model.loyalty.LoyaltyGiftPrivilegeInformationDto

sealed class PrivilegeUIState {
    data object Loading : PrivilegeUIState()
    data class Error(val message: String) : PrivilegeUIState()
    data class PrivilegeList(val list: List<LoyaltyGiftPrivilegeInformationDto>) : PrivilegeUIState()
    data object NoPrivilege : PrivilegeUIState()
}
